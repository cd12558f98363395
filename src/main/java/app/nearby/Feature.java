/*
 * Holds versionMajor and versionMinor with a byte array, all final and set only by the
 * constructor.
 */
package app.nearby;

import parcel.ParcelBase;

public final class Feature extends ParcelBase {
    public final int versionMajor;
    public final int versionMinor;
    public final byte[] bytes;

    public Feature(int versionMajor, int versionMinor, byte[] bytes) {
        this.versionMajor = versionMajor;
        this.versionMinor = versionMinor;
        this.bytes = bytes;
    }
}
