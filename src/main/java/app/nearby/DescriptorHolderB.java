/*
 * Stores an int with a ParcelFileDescriptor, which this class never closes.
 */
package app.nearby;

import android.os.ParcelFileDescriptor;

import parcel.ParcelBase;

public final class DescriptorHolderB extends ParcelBase {
    public final int value;
    public final ParcelFileDescriptor descriptor;

    public DescriptorHolderB(int value, ParcelFileDescriptor descriptor) {
        this.value = value;
        this.descriptor = descriptor;
    }
}
