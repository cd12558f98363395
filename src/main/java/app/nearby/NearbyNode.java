/*
 * Describes a node by id, label, hop count and nearby flag. It writes them as fields 2 to 5, which
 * ParcelCreator kind 3 reads back, and treats two nodes as equal when their node ids match.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelBase;
import app.parcel2.SafeParcelWriter;

public final class NearbyNode extends ParcelBase {
    public static final Parcelable.Creator<NearbyNode> CREATOR = new ParcelCreator(3);
    public final int hops;
    public final String label;
    public final boolean nearby;
    public final String nodeId;

    public NearbyNode(String nodeId, String label, int hops, boolean nearby) {
        this.nodeId = nodeId;
        this.label = label;
        this.hops = hops;
        this.nearby = nearby;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (!(other instanceof NearbyNode)) {
            return false;
        }
        // Only nodeId is compared, so nodes with the same id but different label or hops are
        // equal; a null nodeId on the other node throws NullPointerException.
        return ((NearbyNode) other).nodeId.equals(this.nodeId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.nodeId.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // For id "a1", label "Phone", 2 hops and nearby true this gives Node{Phone, id=a1, hops=2,
        // isNearby=true}.
        return "Node{" + this.label + ", id=" + this.nodeId + ", hops=" + this.hops + ", isNearby=" + this.nearby + "}";
    }

    @Override // parcel.ParcelBase
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.writeHeader(dest, 20293);
        SafeParcelWriter.writeString(dest, 2, this.nodeId);
        SafeParcelWriter.writeString(dest, 3, this.label);
        SafeParcelWriter.writeIntPair(dest, 4, 4);
        dest.writeInt(this.hops);
        SafeParcelWriter.writeIntPair(dest, 5, 4);
        dest.writeInt(this.nearby ? 1 : 0);
        SafeParcelWriter.finishHeader(dest, header);
    }
}
