/*
 * Checks the app's parcel records against parcels in SafeParcelWriter's format. Each object is a
 * header carrying id 20293 followed by fields, and each field is an id and size pair followed by
 * its data. read writes a value and parses it back with a creator, obj lets a test write an object
 * field by field, and putInt writes one int field. The tests cover records that round-trip
 * themselves, nested objects and lists read by creators chosen with ParcelCreator or
 * ParcelCreatorDispatcher, and the error messages for malformed input.
 */
package app.nearby;

import static app.parcel2.SafeParcelWriter.*;
import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.function.Consumer;

import tasks.ParcelFormatException;

@RunWith(RobolectricTestRunner.class)
public class ParcelRecordsTest {
    // An object in SafeParcelWriter's format whose fields the test writes one by one.
    public static Parcelable obj(Consumer<Parcel> fields) {
        return new Parcelable() {
            public int describeContents() {
                return 0;
            }

            public void writeToParcel(Parcel p, int flags) {
                // finishHeader takes the position writeHeader returned, so it must be called after
                // every field is written.
                int header = writeHeader(p, 20293);
                fields.accept(p);
                finishHeader(p, header);
            }
        };
    }

    public static void putInt(Parcel p, int id, int value) {
        // Size 4 matches the single int that follows, which is the size readers check for an int
        // field.
        writeIntPair(p, id, 4);
        p.writeInt(value);
    }

    // The app's creators are raw: the caller's type picks T.
    public static <T> T read(Parcelable.Creator creator, Parcelable value) {
        // Rewind before parsing, because writing leaves the position at the end.
        Parcel p = Parcel.obtain();
        value.writeToParcel(p, 0);
        p.setDataPosition(0);
        // The cast to T is unchecked, so a creator that yields the wrong record fails with
        // ClassCastException at the caller's assignment.
        return (T) creator.createFromParcel(p);
    }

    @Test
    public void firstCommitTypesRoundTrip() {
        NearbyNode node = read(NearbyNode.CREATOR, new NearbyNode("n1", "Watch", 2, true));
        // toString prints name, id, hops and nearby, so all four fields must survive the round
        // trip.
        assertEquals("Node{Watch, id=n1, hops=2, isNearby=true}", node.toString());
        ConnectionFlags flags = read(ConnectionFlags.CREATOR, new ConnectionFlags(7, true));
        assertEquals(7, flags.code);
        assertTrue(flags.flag);
        assertEquals(42, ((IdParcel) read(IdParcel.CREATOR, new IdParcel(42))).value);
        PeerRecord peer = read(PeerRecord.CREATOR, new PeerRecord(3, new Endpoint("e1", "Phone", "x")));
        assertEquals(3, peer.index);
        // Endpoint is nested inside PeerRecord, so its three strings must come back in their own
        // places.
        assertEquals("e1 Phone x", peer.target.id + " " + peer.target.name + " " + peer.target.detail);
    }

    @Test
    public void nodeListKeepsOrderAndNulls() {
        NearbyNode node = new NearbyNode("n1", "Watch", 1, false);
        // The list holds a node and then a null, and the reader must keep the null in second
        // place.
        IntWithItems items = read(IntWithItems.CREATOR, new IntWithItems(5, new java.util.ArrayList(Arrays.asList(node, null))));
        assertEquals(5, items.statusCode);
        assertEquals(node.toString(), items.nodes.get(0).toString());
        assertNull(items.nodes.get(1));
    }

    @Test
    public void nestedRecordsAndLists() {
        // Written by hand: id 1 is a string, id 3 a nested peer object, id 6 a float, id 7 a
        // nested flags object and id 99 an int.
        Parcelable descriptor = obj(p -> {
            writeString(p, 1, "dev");
            writeParcelable(p, 3, obj(q -> { writeString(q, 1, "peer"); putInt(q, 3, 6); }), 0);
            // A float field is an id 6 and size 4 pair followed by the raw float.
            writeIntPair(p, 6, 4);
            p.writeFloat(1.5f);
            writeParcelable(p, 7, obj(q -> { writeStringList(q, 2, Arrays.asList("a", "b")); putInt(q, 1, 1); }), 0);
            putInt(p, 99, 0); // no case reads id 99: skipped
        });
        // ParcelCreator(14) reads a GroupRecord from an int under id 1 and a list of nested
        // objects under id 2, each read as a ServiceDescriptor.
        GroupRecord group = read(new ParcelCreator(14), obj(p -> {
            putInt(p, 1, 9);
            writeParcelableList(p, 2, Arrays.asList(descriptor, descriptor));
        }));
        assertEquals(9, group.id);
        // No field for entry was written, so it stays null.
        assertNull(group.entry);
        assertEquals(2, group.descriptors.size());
        ServiceDescriptor d = (ServiceDescriptor) group.descriptors.get(1);
        assertEquals("dev", d.deviceId);
        // serviceId was not written either, so it is null too.
        assertNull(d.serviceId);
        assertEquals("peer", d.peerInfo.name);
        // Inside the nested peer object, id 1 gave name and id 3 gave second.
        assertEquals(6, d.peerInfo.second);
        assertEquals(1.5f, d.txPower, 0);
        assertEquals(Arrays.asList("a", "b"), d.flags.names);
        // The int 1 written under id 1 reads back as true.
        assertTrue(d.flags.flag);

        Bundle extras = new Bundle();
        extras.putInt("k", 4);
        // ParcelCreatorDispatcher(24) reads an IntWithBundle whose field 3 holds a record with a
        // Uri, a Bundle and a byte array.
        IntWithBundle holder = read(new ParcelCreatorDispatcher(24), obj(p -> {
            putInt(p, 2, 1);
            writeParcelable(p, 3, obj(q -> {
                writeParcelable(q, 2, Uri.parse("wear://node/path"), 0);
                writeBundle(q, 4, extras);
                writeByteArray(q, 5, new byte[] {1, 2});
            }), 0);
        }));
        assertEquals("wear://node/path", holder.record.uri.toString());
        assertEquals(4, holder.record.extras.getInt("k"));
        assertArrayEquals(new byte[] {1, 2}, holder.record.data);
    }

    private static String fails(Parcelable.Creator creator, Parcel p) {
        // Rewind first, because written leaves the position at the end.
        p.setDataPosition(0);
        return assertThrows(ParcelFormatException.class, () -> creator.createFromParcel(p)).getMessage();
    }

    private static Parcel written(Parcelable value) {
        Parcel p = Parcel.obtain();
        value.writeToParcel(p, 0);
        return p;
    }

    @Test
    public void badInputThrows() {
        // Field 6 of the ParcelCreator(13) record must be 4 bytes, but the pair declares 8, so
        // reading fails and the message gives the bad size in decimal and hex.
        assertEquals("Expected size 4 got 8 (0x8)", fails(new ParcelCreator(13), written(obj(p -> {
            writeIntPair(p, 6, 8);
            p.writeLong(0);
        }))));
        // A field NearbyNode reads as 4 bytes is declared with size 2 and fails the same way.
        assertEquals("Expected size 4 got 2 (0x2)", fails(NearbyNode.CREATOR, written(obj(p -> writeIntPair(p, 4, 2)))));
        // A header of another id.
        Parcel p = Parcel.obtain();
        // 0xffff sits in the high half with 1 rather than 20293 in the low half, so the reader
        // refuses an object with another id.
        p.writeInt(0xffff0001);
        p.writeInt(0);
        fails(NearbyNode.CREATOR, p);
        // The object claims 4 bytes, its one field takes 8.
        p = Parcel.obtain();
        // The header is correct, but its length of 4 ends the object before field 2, whose pair
        // and int take 8 bytes.
        p.writeInt(0xffff0000 | 20293);
        p.writeInt(4);
        putInt(p, 2, 1);
        fails(IdParcel.CREATOR, p);
    }
}
