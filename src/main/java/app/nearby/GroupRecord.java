/*
 * Holds an int id, a raw list of descriptors and one NamedEntry, each set once.
 */
package app.nearby;

import java.util.ArrayList;

import parcel.ParcelBase;

public final class GroupRecord extends ParcelBase {
    public final int id;
    public final ArrayList descriptors;
    public final NamedEntry entry;

    public GroupRecord(int id, ArrayList descriptors, NamedEntry entry) {
        this.id = id;
        this.descriptors = descriptors;
        this.entry = entry;
    }
}
