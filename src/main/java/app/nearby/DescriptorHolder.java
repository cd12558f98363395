/*
 * Pairs an int with a ParcelFileDescriptor; the class never closes the descriptor itself.
 */
package app.nearby;

import android.os.ParcelFileDescriptor;

import parcel.ParcelBase;

public final class DescriptorHolder extends ParcelBase {
    public final int value;
    public final ParcelFileDescriptor descriptor;

    public DescriptorHolder(int value, ParcelFileDescriptor descriptor) {
        this.value = value;
        this.descriptor = descriptor;
    }
}
