/*
 * Writes records into parcels, reads them back through MultiTypeCreator, and checks which fields
 * survive and which defaults fill the gaps. roundTrip writes a ServiceRequest with the static
 * MultiTypeCreator.writeToParcel and reads it back as kind 12. The other tests build raw
 * field-tagged parcels with obj and putInt from ParcelRecordsTest and with the SafeParcelWriter
 * helpers, then decode them with read. The ParcelledWindow shadow lets a DataHolder's
 * CursorWindows cross a parcel: it writes only a row count and, on reading, rebuilds an empty
 * two-column window with that many rows.
 */
package app.parcel;

import static app.nearby.ParcelRecordsTest.obj;
import static app.nearby.ParcelRecordsTest.putInt;
import static app.nearby.ParcelRecordsTest.read;
import static app.parcel2.SafeParcelWriter.*;
import static org.junit.Assert.*;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.CursorWindow;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNativeCursorWindow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import app.intent.IntentResultImpl;
import app.service.ServiceRequest;

@RunWith(RobolectricTestRunner.class)
public class ServiceRecordsTest {
    private static ServiceRequest roundTrip(ServiceRequest request) {
        Parcel p = Parcel.obtain();
        MultiTypeCreator.writeToParcel(request, p, 0);
        // Writing leaves the position at the end of the data, so without this rewind the reader
        // would start past everything that was written.
        p.setDataPosition(0);
        // The creator is built for kind 12, and the test casts its result to ServiceRequest.
        return (ServiceRequest) new MultiTypeCreator(12).createFromParcel(p);
    }

    @Test
    public void serviceRequestRoundTrips() {
        Binder accessor = new Binder();
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Account account = new Account("a@example.com", "com.example");
        // Every field is filled here, and apiFeatures holds a single null element to check that
        // null entries inside an array survive the trip.
        ServiceRequest out = roundTrip(new ServiceRequest(6, 1, 2, "pkg", accessor, new Scope[] {new Scope("s", 3)},
                extras, account, new ApiFeature[] {new ApiFeature("f", 2, 0)}, new ApiFeature[] {null}, true, 4, true, "tag"));
        // The scalar fields are joined into one string, so a failure shows every value at once.
        assertEquals("6 1 2 pkg true 4 true tag", out.version + " " + out.serviceId + " " + out.clientVersion + " "
                + out.packageName + " " + out.requestsConnectionInfo + " " + out.throttleReason + " " + out.privileged
                + " " + out.attributionTag);
        // assertSame, not assertEquals: a local Binder read back in the same process is the very
        // same object.
        assertSame(accessor, out.accountAccessor);
        assertEquals("s 3 v f 2 0", out.scopes[0].name + " " + out.scopes[0].version + " " + out.extras.getString("k")
                + " " + out.features[0].name + " " + out.features[0].version + " " + out.features[0].versionCode);
        assertEquals(account, out.account);
        assertNull(out.apiFeatures[0]);

        // Here every optional field is null, false or 0, to see what the reader puts in place of
        // what was never written.
        out = roundTrip(new ServiceRequest(6, 1, 2, null, null, null, null, null, null, null, false, 0, false, null));
        // The reader hands back the shared defaultScopes instance itself, so identity is checked
        // rather than an empty copy.
        assertSame(ServiceRequest.defaultScopes, out.scopes);
        // Missing extras come back as an empty Bundle, never as null.
        assertTrue(out.extras.isEmpty());
        assertSame(ServiceRequest.defaultFeatures, out.features);
        // features and apiFeatures both fall back to the same defaultFeatures instance.
        assertSame(ServiceRequest.defaultFeatures, out.apiFeatures);
        assertNull(out.packageName);
        assertNull(out.account);
    }

    @Test
    public void smallerKinds() {
        // Kind 2 decodes to Status. Fields 1, 2 and 4 are written and 3 is skipped, so the reader
        // must step over the gap to reach the nested object in field 4, which becomes outcome.
        Status status = read(new MultiTypeCreator(2), obj(p -> {
            putInt(p, 1, 8);
            writeString(p, 2, "late");
            writeParcelable(p, 4, obj(q -> putInt(q, 1, 2)), 0);
        }));
        assertEquals(8, status.statusCode);
        assertEquals("late", status.message);
        assertNotNull(status.outcome);
        // No field 3: versionCode stays -1.
        ApiFeature feature = read(ApiFeature.CREATOR, obj(p -> writeString(p, 1, "f")));
        assertEquals(-1, feature.versionCode);

        // FLAG_IMMUTABLE is passed because recent Android versions refuse a PendingIntent that
        // states neither mutability flag.
        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("x"),
                PendingIntent.FLAG_IMMUTABLE);
        Parcel p = Parcel.obtain();
        // Kind 3 is not field-tagged: the reader expects a plain parcelable followed by a raw int,
        // in that order, and the 2 written here reads back as flag set.
        p.writeParcelable(intent, 0);
        p.writeInt(2);
        p.setDataPosition(0);
        // Kind 3 is read straight from the parcel, without the obj or read helpers, because its
        // layout has no field headers.
        IntentResultImpl result = (IntentResultImpl) new MultiTypeCreator(3).createFromParcel(p);
        assertEquals(intent, result.pendingIntent);
        assertTrue(result.flag);
    }

    /**
     * Builds a two-column window whose rows are allocated but left empty; start is the window's
     * first row position in the whole result.
     */
    private static CursorWindow window(int start, int rows) {
        CursorWindow window = new CursorWindow("w");
        window.setNumColumns(2);
        window.setStartPosition(start);
        for (int i = 0; i < rows; i++) {
            window.allocRow();
        }
        return window;
    }

    // Robolectric cannot parcel a CursorWindow: this one carries its row count instead.
    @Implements(value = CursorWindow.class, callNativeMethodsByDefault = true)
    public static class ParcelledWindow extends ShadowNativeCursorWindow {
        /**
         * Calls CursorWindow's private static native methods by name through reflection, so the
         * shadow's real native implementations do the work.
         */
        private static Object call(String name, ClassParameter<?>... args) {
            return ReflectionHelpers.callStaticMethod(CursorWindow.class, name, args);
        }

        @Implementation
        protected static void nativeWriteToParcel(long window, Parcel p) {
            // Only the row count is written. Column count and cell contents are lost, which is
            // enough for the DataHolder test because it checks only names and row offsets.
            p.writeInt((int) call("nativeGetNumRows", from(long.class, window)));
        }

        @Implementation
        protected static long nativeCreateFromParcel(Parcel p) {
            // Creates a fresh window named "w" with 4096 bytes and two columns, matching what
            // window() builds.
            long window = (long) call("nativeCreate", from(String.class, "w"), from(int.class, 4096));
            call("nativeSetNumColumns", from(long.class, window), from(int.class, 2));
            // Reads back the count written by nativeWriteToParcel and allocates that many empty
            // rows; a count of 0 gives a window with no rows.
            for (int rows = p.readInt(); rows > 0; rows--) {
                call("nativeAllocRow", from(long.class, window));
            }
            return window;
        }
    }

    @Test
    @Config(shadows = ParcelledWindow.class)
    public void dataHolderMapsColumnsAndWindowOffsets() {
        // Kind 4 decodes to DataHolder. Field 1, the column names, is written by hand between
        // writeHeader and finishHeader, field 2 holds the windows, and field 1000 holds version 1.
        DataHolder holder = read(new MultiTypeCreator(4), obj(p -> {
            int header = writeHeader(p, 1);
            p.writeStringArray(new String[] {"id", "name"});
            finishHeader(p, header);
            writeParcelableArray(p, 2, new CursorWindow[] {window(0, 10), window(10, 5)}, 0);
            putInt(p, 1000, 1);
        }));
        assertEquals(1, holder.version);
        // columnBundle maps each column name to its index, and "name" is the second column, so it
        // gets 1.
        assertEquals(1, holder.columnBundle.getInt("name"));
        // Offsets are where each window begins in the combined rows: 0 for the first, then 10
        // because the first window holds 10 rows.
        assertArrayEquals(new int[] {0, 10}, holder.windowRowOffsets);
    }
}
