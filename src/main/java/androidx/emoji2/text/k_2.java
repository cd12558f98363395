/*
 * Static readers walk a Parcel laid out by SafeParcelWriter and share only the parcel's position:
 * a reader reads the header with N0 to learn the end, then dispatches each field word on its low
 * 16 bits to a typed reader or skips it with I0, and finishes with y, as skipObject shows. Each
 * typed reader must be called right after its field word is read, because each one first takes the
 * payload size through s0. The instance methods are empty hooks that subclasses override to act as
 * action bar or emoji load callbacks.
 */
package androidx.emoji2.text;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

import tasks.ParcelFormatException;

/**
 * Shared base of the app's own obfuscated helpers: static readers of the field format that
 * SafeParcelWriter writes, a child view lookup, and the callbacks of an action bar and of an emoji
 * metadata load, which do nothing unless a subclass overrides them.
 */
public abstract class k_2 {

    // Readers of SafeParcelWriter's format. An object is a header word with id 20293 and its
    // length, then fields; a field word holds the id in its low 16 bits and the payload size in
    // its high 16 bits, or 0xffff there and the size in the next word.

    /** Reads an object header and returns the position where the object ends. */
    public static int N0(Parcel parcel) {
        int header = parcel.readInt();
        // The size is read before start is taken, because for an extended word s0 reads one more
        // int and the fields begin after it.
        int size = s0(parcel, header);
        int start = parcel.dataPosition();
        // Only the low 16 bits are compared, as an unsigned char, so the size bits above them
        // never affect the check.
        if ((char) header != 20293) {
            throw new ParcelFormatException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        // end below start catches a size whose sum wraps past Integer.MAX_VALUE, or a negative
        // extended size; end past dataSize catches a length longer than the parcel.
        if (end < start || end > parcel.dataSize()) {
            throw new ParcelFormatException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    /** The payload size of the field whose word was just read; the payload follows. */
    public static int s0(Parcel parcel, int field) {
        // For example, word 0x00080003 gives size 8 from its high bits, while 0xFFFF0003 makes the
        // size the next int; the unsigned shift keeps the 16-bit size non-negative.
        return (field & 0xffff0000) != 0xffff0000 ? field >>> 16 : parcel.readInt();
    }

    /**
     * The fixed-width readers call this, so a field written with another width throws before any
     * payload byte is read.
     */
    private static void size(Parcel parcel, int field, int expected) {
        int size = s0(parcel, field);
        if (size != expected) {
            throw new ParcelFormatException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static int q0(Parcel parcel, int field) {
        size(parcel, field, 4);
        return parcel.readInt();
    }

    public static boolean o0(Parcel parcel, int field) {
        size(parcel, field, 4);
        // Any non-zero int reads as true, not only 1.
        return parcel.readInt() != 0;
    }

    public static long r0(Parcel parcel, int field) {
        size(parcel, field, 8);
        return parcel.readLong();
    }

    /** Skips a field, such as one the reader has no case for. */
    public static void I0(Parcel parcel, int field) {
        int size = s0(parcel, field);
        // The payload is never parsed, so an unknown field of any type costs one jump to the next
        // field word.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Checks that the fields ended exactly where the object header said. */
    public static void y(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParcelFormatException("Overread allowed size end=" + end, parcel);
        }
    }

    /** Reads past a whole object whose fields the caller does not use. */
    public static void skipObject(Parcel parcel) {
        int end = N0(parcel);
        while (parcel.dataPosition() < end) {
            // Each pass reads a field word and jumps over its payload; the loop stops once the
            // position reaches the end that N0 returned.
            I0(parcel, parcel.readInt());
        }
        y(parcel, end);
    }

    // The readers below give null for a field of size 0 and continue after the field's declared
    // size, wherever the payload's own reader stopped.

    public static String t(Parcel parcel, int field) {
        int size = s0(parcel, field);
        int start = parcel.dataPosition();
        // A size-0 field has no payload, so returning here already leaves the position at the next
        // field word.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Moving to start + size, rather than trusting where readString stopped, keeps any padding
        // inside the field from being read as the next field word.
        parcel.setDataPosition(start + size);
        return value;
    }

    public static byte[] q(Parcel parcel, int field) {
        int size = s0(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle p(Parcel parcel, int field) {
        int size = s0(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static IBinder p0(Parcel parcel, int field) {
        int size = s0(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder value = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList u(Parcel parcel, int field) {
        int size = s0(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }

    /** A nested object, read by creator. */
    public static Object s(Parcel parcel, int field, Parcelable.Creator creator) {
        int size = s0(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** A list as SafeParcelWriter.writeParcelableList writes it. */
    public static ArrayList w(Parcel parcel, int field, Parcelable.Creator creator) {
        int size = s0(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The payload starts with the element count, and each element then has its own size word,
        // read by element: for count 2 with sizes 0 and 40, the list is null followed by one
        // object.
        int count = parcel.readInt();
        ArrayList list = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            list.add(element(parcel, creator));
        }
        parcel.setDataPosition(start + size);
        return list;
    }

    /** An array as SafeParcelWriter.writeParcelableArray writes it, typed by creator.newArray. */
    public static Object[] v(Parcel parcel, int field, Parcelable.Creator creator) {
        int size = s0(parcel, field);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // newArray sizes the array from the count, so the array's type comes from the creator.
        Object[] array = creator.newArray(parcel.readInt());
        for (int i = 0; i < array.length; i++) {
            array[i] = element(parcel, creator);
        }
        parcel.setDataPosition(start + size);
        return array;
    }

    // One list or array element: a size word, 0 for null, then that many bytes of the element.
    private static Object element(Parcel parcel, Parcelable.Creator creator) {
        int size = parcel.readInt();
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        Object value = creator.createFromParcel(parcel);
        // Jumping by the element's own size keeps the next element aligned even when the creator
        // reads fewer bytes than were written.
        parcel.setDataPosition(start + size);
        return value;
    }

    /** The child of root with this id, or null when there is none. */
    public static View findChildViewById(View root, int id) {
        // View.findViewById also matches root itself and searches the whole subtree, not only the
        // direct children.
        return root.findViewById(id);
    }

    /** Releases an action bar that is being replaced. */
    public void onDestroy() {
    }

    /** Reports that the emoji metadata could not be loaded. */
    public void onLoadFailed(Throwable throwable) {
    }

    /** Reports the loaded emoji metadata. */
    public void onLoaded(MetadataRepo metadata) {
    }
}
