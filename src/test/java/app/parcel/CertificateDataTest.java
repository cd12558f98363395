/*
 * Tests CertificateData as a binder. A caller sends the interface token and a code: code 1 answers
 * with the certificate bytes inside an ObjectHolder binder, code 2 answers with their hash, and
 * other codes go unanswered. It also checks that equality compares byte contents.
 */
package app.parcel;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.service.CertificateSource;
import app.wrapper.ObjectHolder;

@RunWith(RobolectricTestRunner.class)
public class CertificateDataTest {
    // A caller supplies the bytes.
    static final class Certificate extends CertificateData {
        final byte[] bytes;

        Certificate(byte[] bytes) {
            super(bytes);
            this.bytes = bytes;
        }

        @Override
        public byte[] getCertificateBytes() {
            return bytes;
        }
    }

    private static Parcel call(Certificate cert, int code, boolean answered) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.common.internal.ICertData");
        // transact returns whether the code was handled, and each call states which result it
        // expects.
        assertEquals(answered, cert.transact(code, data, reply, 0));
        // Rewind so the test reads the reply from its start.
        reply.setDataPosition(0);
        return reply;
    }

    @Test
    public void answersBytesAndHash() throws RemoteException {
        // The prefix "certificate " has 12 characters, so the accented letter lands at byte 12,
        // and Latin-1 keeps it as the single byte 0xe9.
        byte[] bytes = CertificateData.toLatin1Bytes("certificate \u00e9 01234567890");
        assertEquals((byte) 0xe9, bytes[12]);
        Certificate cert = new Certificate(bytes);
        Parcel reply = call(cert, 1, true);
        // readException must come first, because a handled call writes its exception status ahead
        // of the answer.
        reply.readException();
        // assertSame shows the holder returns the very array the certificate holds.
        assertSame(bytes, ((ObjectHolder) reply.readStrongBinder()).value);
        reply = call(cert, 2, true);
        reply.readException();
        assertEquals(Arrays.hashCode(bytes), reply.readInt());
        // Code 3 is not handled, so transact must return false.
        call(cert, 3, false);

        // A cloned array with the same contents compares equal, while changing one byte or using
        // another CertificateSource does not.
        assertEquals(cert, new Certificate(bytes.clone()));
        byte[] other = bytes.clone();
        other[0]++;
        assertNotEquals(cert, new Certificate(other));
        assertNotEquals(cert, new CertificateSource() {});
        assertThrows(IllegalArgumentException.class, () -> new Certificate(new byte[24]));
    }
}
