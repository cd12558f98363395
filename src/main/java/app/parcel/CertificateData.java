/*
 * Wraps a 25-byte certificate as a binder object that answers two transaction codes. Code 1
 * replies with the bytes from getCertificateBytes wrapped in an ObjectHolder, and code 2 replies
 * with a hash fixed at construction. Subclasses supply getCertificateBytes, and equality and
 * hashing use that hash together with those bytes.
 */
package app.parcel;

import android.os.Parcel;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import app.binder.BinderStub;
import app.service.CertificateSource;
import app.wrapper.ObjectHolder;

public abstract class CertificateData extends BinderStub implements CertificateSource {
    public final int certHash;
    
    public CertificateData(byte[] bytes) {
        super("com.google.android.gms.common.internal.ICertData");
        // Any other length is rejected before hashing, so certHash always comes from a 25-byte
        // array.
        if (bytes.length != 25) {
            throw new IllegalArgumentException();
        }
        this.certHash = Arrays.hashCode(bytes);
    }
    
    /**
     * ISO-8859-1 turns each char into one byte, so a 25-char string gives the 25 bytes the
     * constructor needs. Every Java platform must support this charset.
     */
    public static byte[] toLatin1Bytes(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
    
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Codes other than 1 and 2 return false and write nothing to reply.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            reply.writeNoException();
            reply.writeInt(this.certHash);
            return true;
        }
        
        byte[] certificate = getCertificateBytes();
        ObjectHolder wrapper = new ObjectHolder(certificate);
        reply.writeNoException();
        
        reply.writeStrongBinder(wrapper);
        
        return true;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CertificateData) {
            CertificateData other = (CertificateData) obj;
            
            // The cached hash acts as a quick filter, and only matching hashes go on to a full
            // byte comparison.
            if (other.certHash != this.certHash) {
                return false;
            }
            
            return Arrays.equals(other.getCertificateBytes(), getCertificateBytes());
        }
        return false;
    }
    
    public abstract byte[] getCertificateBytes();
    
    @Override
    public final int hashCode() {
        return this.certHash;
    }
}
