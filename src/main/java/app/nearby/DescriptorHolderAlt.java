/*
 * Holds an int and a ParcelFileDescriptor; nothing here ever closes the descriptor.
 */
package app.nearby;

import android.os.ParcelFileDescriptor;

import parcel.ParcelBase;

public final class DescriptorHolderAlt extends ParcelBase {
    public final int value;
    public final ParcelFileDescriptor descriptor;

    public DescriptorHolderAlt(int value, ParcelFileDescriptor descriptor) {
        this.value = value;
        this.descriptor = descriptor;
    }
}
