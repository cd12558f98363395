/*
 * Stand-in for the emoji font provider, which this machine lacks: a system app's ContentProvider
 * that the emoji library finds through the action "androidx.content.action.LOAD_EMOJI_FONT". It
 * serves one font, a copy of DejaVu Sans (Debian's fonts-dejavu-core) with a 'meta' table added
 * whose 'Emji' entry lists the emoji that the run gives, built with the library's own flatbuffer
 * classes.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.emoji2.text.flatbuffer.FlatBufferBuilder;
import androidx.emoji2.text.flatbuffer.MetadataItem;
import androidx.emoji2.text.flatbuffer.MetadataList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class EmojiFontProviderStandIn extends ContentProvider {
    public static final String PACKAGE = "com.example.fonts";
    static final String FONT = "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf";
    static File font;

    // Lists the provider as a system package's, as the emoji library looks for it, without
    // starting it: the resolver does not reach it until install() creates it.
    public static ProviderInfo list() throws Exception {
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = PACKAGE;
        pkg.applicationInfo = new ApplicationInfo();
        pkg.applicationInfo.packageName = PACKAGE;
        pkg.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        pkg.signatures = new Signature[] {new Signature("0102")};
        ProviderInfo provider = new ProviderInfo();
        provider.packageName = PACKAGE;
        provider.name = EmojiFontProviderStandIn.class.getName();
        provider.authority = PACKAGE + ".provider";
        provider.exported = true;
        provider.applicationInfo = pkg.applicationInfo;
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(pkg);
        pm.addOrUpdateProvider(provider);
        pm.addIntentFilterForProvider(new ComponentName(PACKAGE, provider.name),
                new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
        return provider;
    }

    // Lists and starts the provider; its font holds metadata for each emoji (a code point sequence).
    public static void install(int[]... emoji) throws Exception {
        font = fontWith(emoji);
        Robolectric.buildContentProvider(EmojiFontProviderStandIn.class).create(list());
    }

    static File fontWith(int[][] emoji) throws IOException {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int[] items = new int[emoji.length];
        for (int i = 0; i < emoji.length; i++) {
            int codepoints = MetadataItem.createCodepointsVector(builder, emoji[i]);
            items[i] = MetadataItem.createMetadataItem(builder, i, false, (short) 0, (short) 0,
                    (short) 2048, (short) 2048, codepoints);
        }
        int list = MetadataList.createMetadataList(builder, 1, MetadataList.createListVector(builder, items), 0);
        MetadataList.finishMetadataListBuffer(builder, list);
        byte[] data = builder.sizedByteArray();

        // The 'meta' table: version 1, flags 0, reserved 0, one data map ('Emji' at offset 28).
        ByteBuffer meta = ByteBuffer.allocate(28 + data.length);
        meta.putInt(1).putInt(0).putInt(0).putInt(1).putInt(tag("Emji")).putInt(28).putInt(data.length).put(data);

        // The table directory gets one record more, in tag order; every table moves up by 16.
        ByteBuffer in = ByteBuffer.wrap(Files.readAllBytes(Paths.get(FONT)));
        int count = in.getShort(4) & 0xffff;
        int directoryEnd = 12 + 16 * count;
        int metaTag = tag("meta");
        int tables = count + 1;
        int entrySelector = 31 - Integer.numberOfLeadingZeros(tables);
        int searchRange = 16 << entrySelector;
        int metaOffset = (in.capacity() + 16 + 3) & ~3;
        ByteBuffer out = ByteBuffer.allocate(metaOffset + meta.capacity());
        out.putInt(in.getInt(0)).putShort((short) tables).putShort((short) searchRange)
                .putShort((short) entrySelector).putShort((short) (tables * 16 - searchRange));
        boolean placed = false;
        for (int i = 0; i < count; i++) {
            int record = 12 + 16 * i;
            if (!placed && Integer.compareUnsigned(in.getInt(record), metaTag) > 0) {
                out.putInt(metaTag).putInt(0).putInt(metaOffset).putInt(meta.capacity());
                placed = true;
            }
            out.putInt(in.getInt(record)).putInt(in.getInt(record + 4))
                    .putInt(in.getInt(record + 8) + 16).putInt(in.getInt(record + 12));
        }
        if (!placed) {
            out.putInt(metaTag).putInt(0).putInt(metaOffset).putInt(meta.capacity());
        }
        out.put(in.array(), directoryEnd, in.capacity() - directoryEnd);
        out.position(metaOffset);
        out.put(meta.array());

        File file = File.createTempFile("emoji", ".ttf");
        file.deleteOnExit();
        Files.write(file.toPath(), out.array());
        return file;
    }

    static int tag(String name) {
        return ByteBuffer.wrap(name.getBytes(StandardCharsets.US_ASCII)).getInt();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    // One row: the font, as file 1, regular weight, not italic, result 0 (found).
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "file_id", "font_ttc_index",
                "font_variation_settings", "font_weight", "font_italic", "result_code"});
        cursor.addRow(new Object[] {1, 1, 0, null, 400, 0, 0});
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(font, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
