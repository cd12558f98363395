package app.parcel;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import app.binder.BinderStub;
import app.binder.BinderSupport;
import app.service.CertificateSource;
import app.wrapper.ObjectHolder;

public abstract class CertificateData extends BinderStub implements CertificateSource {
    public final int certHash;
    
    /**
     * Only exactly 25 bytes are accepted; any other length throws IllegalArgumentException. The
     * hash is computed once here from the byte content, and both hashCode and transaction 2 return
     * it.
     */
    public CertificateData(byte[] bArr) {
        super("com.google.android.gms.common.internal.ICertData");
        if (bArr.length != 25) {
            throw new IllegalArgumentException();
        }
        this.certHash = Arrays.hashCode(bArr);
    }
    
    /**
     * ISO-8859-1 maps each char from 0 to 255 to a single byte. Chars above 255 become '?', so
     * such input loses information.
     */
    public static byte[] toLatin1Bytes(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support ISO-8859-1, so this branch cannot be reached.
            throw new AssertionError(e);
        }
    }
    
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            parcel2.writeNoException();
            parcel2.writeInt(this.certHash);
            return true;
        }
        
        byte[] certificate = getCertificateBytes();
        ObjectHolder wrapper = new ObjectHolder(certificate);
        // The no-exception marker must come before the payload, because the caller reads it first.
        parcel2.writeNoException();
        
        int writeStrongBinder = BinderSupport.initialized;
        parcel2.writeStrongBinder(wrapper);
        
        return true;
    }
    
    @Override
    public final boolean equals(Object obj) {
        CertificateSource other;
        if (obj != null && obj instanceof CertificateData) {
            try {
                // keeps the RemoteException handler valid for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                other = (CertificateSource) obj;
                
                // Comparing hashes first avoids fetching both byte arrays whenever the contents
                // already differ.
                if (((CertificateData) other).certHash != this.certHash) {
                    return false;
                }
                
                byte[] bArr = ((CertificateData) other).getCertificateBytes();
                return Arrays.equals((byte[]) new ObjectHolder(bArr).value, getCertificateBytes());
            } catch (RemoteException e) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            }
        }
        return false;
    }
    
    public abstract byte[] getCertificateBytes();
    
    @Override
    public final int hashCode() {
        return this.certHash;
    }
}
