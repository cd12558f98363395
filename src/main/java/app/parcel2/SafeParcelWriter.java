/*
 * Writes values into a Parcel as tagged, length-prefixed fields, and separately detects a
 * qualifying watch device. Each non-null value gets a header from writeHeader: a tag int, then a
 * placeholder length int. The value is then written, and finishHeader goes back to fill in the
 * byte length. The array and list writers nest a second framing per element: an int count, then
 * for each element either 0 or its own backpatched byte size. The device check caches its two
 * feature lookups in public static fields that live for the whole process.
 */
package app.parcel2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public abstract class SafeParcelWriter {
    // Cache for watch feature check
    public static Boolean watchFeature;
    // Cache for cn.google feature check
    public static Boolean cnGoogleFeature;
    
    /**
     * Both caches start null and are filled on first need. cn.google is queried only after the
     * watch feature is found, so on a non-watch device cnGoogleFeature stays null.
     */
    public static boolean isWearDevice(Context gmsCoreContext) {
        PackageManager pm = gmsCoreContext.getPackageManager();
        
        // Check watch feature using cache to avoid superfluous queries
        if (watchFeature == null) {
            watchFeature = pm.hasSystemFeature(PackageManager.FEATURE_WATCH);
        }

        // Unboxing the cached flag; a non-watch device returns false here without any further
        // lookup.
        if (!watchFeature) return false;

        // Check cn.google using cache to avoid superfluous queries
        if (cnGoogleFeature == null) {
            cnGoogleFeature = pm.hasSystemFeature("cn.google");
        }

        // A watch: true only with cn.google on API 30 or later
        return cnGoogleFeature && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Like every single-value writer below, a null value writes nothing at all, so the field is
     * absent from the Parcel rather than encoded as null.
     */
    public static void writeBundle(Parcel dest, int fieldId, Bundle value) {
        if (value == null) return;
        int startPos = writeHeader(dest, fieldId);
        dest.writeBundle(value);
        finishHeader(dest, startPos);
    }

    public static void writeByteArray(Parcel dest, int fieldId, byte[] value) {
        if (value == null) return;
        int startPos = writeHeader(dest, fieldId);
        dest.writeByteArray(value);
        finishHeader(dest, startPos);
    }

    public static void writeStrongBinder(Parcel dest, int fieldId, IBinder value) {
        if (value == null) return;
        int startPos = writeHeader(dest, fieldId);
        dest.writeStrongBinder(value);
        finishHeader(dest, startPos);
    }

    public static void writeParcelable(Parcel dest, int fieldId, Parcelable value, int flags) {
        if (value == null) return;
        int startPos = writeHeader(dest, fieldId);
        value.writeToParcel(dest, flags);
        finishHeader(dest, startPos);
    }

    public static void writeString(Parcel dest, int fieldId, String value) {
        if (value == null) return;
        int startPos = writeHeader(dest, fieldId);
        dest.writeString(value);
        finishHeader(dest, startPos);
    }

    public static void writeStringList(Parcel dest, int fieldId, List value) {
        if (value == null) return;
        int startPos = writeHeader(dest, fieldId);
        dest.writeStringList(value);
        finishHeader(dest, startPos);
    }

    /**
     * Layout after the header: the element count, then per element either the int 0 for null, or a
     * size int followed by the element's own bytes.
     */
    public static void writeParcelableArray(Parcel out, int fieldId, Parcelable[] list, int flags) {
        if (list == null) return;
        int listPos = writeHeader(out, fieldId);
        int length = list.length;
        out.writeInt(length);
        for (int i = 0; i < length; i++) {
            Parcelable item = list[i];
            if (item == null) {
                out.writeInt(0);
            } else {
                // The int 1 written next is only a placeholder. Once the item is written, the
                // cursor jumps back and overwrites it with the item's byte size, then returns to
                // the end. For example, an item written from 200 to 220 turns the int at 196 into
                // 20.
                int headerPos = out.dataPosition();
                out.writeInt(1);
                int dataPos = out.dataPosition();
                item.writeToParcel(out, flags);
                int endPos = out.dataPosition();
                out.setDataPosition(headerPos);
                out.writeInt(endPos - dataPos);
                out.setDataPosition(endPos);
            }
        }
        finishHeader(out, listPos);
    }

    /**
     * Same layout as the array writer, but every element is written with flags 0. Each element is
     * cast to Parcelable, so a non-Parcelable element throws ClassCastException partway through,
     * leaving a half-written field.
     */
    public static void writeParcelableList(Parcel out, int fieldId, List list) {
        if (list == null) return;
        int listPos = writeHeader(out, fieldId);
        int size = list.size();
        out.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable item = (Parcelable) list.get(i);
            if (item == null) {
                out.writeInt(0);
            } else {
                int pos = out.dataPosition();
                out.writeInt(1);
                int pos2 = out.dataPosition();
                item.writeToParcel(out, 0);
                int pos3 = out.dataPosition();
                out.setDataPosition(pos);
                out.writeInt(pos3 - pos2);
                out.setDataPosition(pos3);
            }
        }
        finishHeader(out, listPos);
    }

    /**
     * The tag keeps the field id in the low 16 bits and sets all upper 16 bits. The returned
     * position is just past the zero placeholder. For example, starting at 100, the tag fills
     * 100-104, the placeholder fills 104-108, and 108 is returned.
     */
    public static int writeHeader(Parcel dest, int fieldId) {
        dest.writeInt(fieldId | 0xffff0000);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    public static void finishHeader(Parcel dest, int startPos) {
        int endPos = dest.dataPosition();
        // An int is 4 bytes, so startPos - 4 is the placeholder from writeHeader. Continuing the
        // header example, data ending at 128 stores 20 at 104, and the cursor is then restored to
        // 128 so later writes append.
        dest.setDataPosition(startPos - 4);
        dest.writeInt(endPos - startPos);
        dest.setDataPosition(endPos);
    }

    /**
     * Packs both values into one int with no length word: fieldId 3 and val 5 give 0x00050003. A
     * fieldId wider than 16 bits would overlap val's bits.
     */
    public static void writeIntPair(Parcel parcel, int fieldId, int val) {
        parcel.writeInt(fieldId | (val << 16));
    }
}
