/*
 * Written in the SafeParcelWriter layout and read back through CREATOR type 23. ApiCallback
 * decodes it for transaction code 1 and hands statusCode and nodes to the pending node query.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcel.ParcelBase;
import app.parcel2.SafeParcelWriter;

// The wearable service's answer to the node query: a status code and the connected nodes.
public final class IntWithItems extends ParcelBase {
    public static final Parcelable.Creator<IntWithItems> CREATOR = new ParcelCreatorDispatcher(23);
    public final int statusCode;
    public final ArrayList nodes;

    public IntWithItems(int statusCode, ArrayList nodes) {
        this.statusCode = statusCode;
        this.nodes = nodes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ids 2 and 3 must match ParcelCreatorDispatcher type 23.
        int header = SafeParcelWriter.writeHeader(dest, 20293);
        // Field 2 is written by hand, with the status code following as a bare 4-byte int, so the
        // size given here must stay 4 for an int reader such as q0 to accept it.
        SafeParcelWriter.writeIntPair(dest, 2, 4);
        dest.writeInt(statusCode);
        // The list is written the way k_2.w reads it: a count, then each element behind its own
        // size word.
        SafeParcelWriter.writeParcelableList(dest, 3, nodes);
        SafeParcelWriter.finishHeader(dest, header);
    }
}
