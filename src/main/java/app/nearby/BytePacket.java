/*
 * Holds a byte array with two ints, head and headOff, stored without checks.
 */
package app.nearby;

import parcel.ParcelBase;

public final class BytePacket extends ParcelBase {
    public final int head;
    public final int headOff;
    public final byte[] bytes;

    public BytePacket(int head, int headOff, byte[] bytes) {
        this.head = head;
        this.headOff = headOff;
        this.bytes = bytes;
    }
}
