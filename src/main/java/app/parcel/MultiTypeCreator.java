/*
 * Rebuilds one of thirteen kinds of object from a parcel, choosing the kind by the type number
 * given at construction. It also writes a ServiceRequest in the same layout that its default
 * branch reads. Every branch except type 3 follows one pattern: take an end bound from k_2.N0,
 * read int headers until the parcel position reaches that bound, dispatch on the low 16 bits of
 * each header as a field id, and hand unknown ids to k_2.I0. It then calls k_2.y with the bound
 * and builds the object from the collected values. Fields that never arrive keep their starting
 * values. newArray uses the same numbering.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.emoji2.text.k_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

import app.intent.IntentResult;
import app.intent.IntentResultImpl;
import app.parcel2.SafeParcelWriter;
import app.service.AccountRequest;
import app.service.AccountResponse;
import app.service.ConnectionDetails;
import app.service.ConnectionSettings;
import app.service.InvocationRecord;
import app.service.InvocationReport;
import app.service.RootSettings;
import app.service.ServiceRequest;

public final class MultiTypeCreator implements Parcelable.Creator {
    /**
     * Picks the branch in both createFromParcel and newArray. Values 0 to 11 each map to their own
     * kind, and every other value, negatives included, maps to ServiceRequest.
     */
    public final int type;

    public MultiTypeCreator(int type) {
        this.type = type;
    }

    /**
     * Writes field ids 1 to 8 and 10 to 15, the same ids the default branch of createFromParcel
     * reads, so a creator whose type lies outside 0 to 11 can read the result back. No field 9 is
     * written. Each int or boolean is a writeIntPair call with its id and 4, followed by the raw
     * int, with booleans as 1 or 0. Strings, binders, arrays, bundles and parcelables each go
     * through the matching SafeParcelWriter helper along with their id.
     */
    public static void writeToParcel(ServiceRequest request, Parcel dest, int flags) {
        // The value returned here has to reach finishHeader after the last field, so any new field
        // must be written between these two calls.
        int header = SafeParcelWriter.writeHeader(dest, 20293);
        SafeParcelWriter.writeIntPair(dest, 1, 4);
        dest.writeInt(request.version);
        SafeParcelWriter.writeIntPair(dest, 2, 4);
        dest.writeInt(request.serviceId);
        SafeParcelWriter.writeIntPair(dest, 3, 4);
        dest.writeInt(request.clientVersion);
        SafeParcelWriter.writeString(dest, 4, request.packageName);
        SafeParcelWriter.writeStrongBinder(dest, 5, request.accountAccessor);
        SafeParcelWriter.writeParcelableArray(dest, 6, request.scopes, flags);
        SafeParcelWriter.writeBundle(dest, 7, request.extras);
        SafeParcelWriter.writeParcelable(dest, 8, request.account, flags);
        SafeParcelWriter.writeParcelableArray(dest, 10, request.features, flags);
        SafeParcelWriter.writeParcelableArray(dest, 11, request.apiFeatures, flags);
        SafeParcelWriter.writeIntPair(dest, 12, 4);
        dest.writeInt(request.requestsConnectionInfo ? 1 : 0);
        SafeParcelWriter.writeIntPair(dest, 13, 4);
        dest.writeInt(request.throttleReason);
        SafeParcelWriter.writeIntPair(dest, 14, 4);
        dest.writeInt(request.privileged ? 1 : 0);
        SafeParcelWriter.writeString(dest, 15, request.attributionTag);
        SafeParcelWriter.finishHeader(dest, header);
    }

    @Override
    public final Object createFromParcel(Parcel p0) {
        switch (type) {
            case 0: {
                // This bound ends the header loop and is passed to k_2.y once the loop is done.
                // The same steps repeat in each looping branch below.
                int parcelSize = k_2.N0(p0);
                int version = 0;
                String name = null;
                // versionCode starts at -1 while version starts at 0, so a parcel without field 3
                // gives an ApiFeature whose versionCode is -1.
                long versionCode = -1;
                while (p0.dataPosition() < parcelSize) {
                    int exchangedHeader = p0.readInt();
                    // The char cast keeps only the low 16 bits as the field id, while the full
                    // header is still passed to the reader call for that field. For example, a
                    // header of 0x00040002 is handled as field 2.
                    switch ((char) exchangedHeader) {
                        case 1:
                            name = k_2.t(p0, exchangedHeader);
                            break;
                        case 2:
                            version = k_2.q0(p0, exchangedHeader);
                            break;
                        case 3:
                            versionCode = k_2.r0(p0, exchangedHeader);
                            break;
                        default:
                            // An unknown id goes to k_2.I0 instead of ending the loop, so a parcel
                            // with extra fields still yields its known ones.
                            k_2.I0(p0, exchangedHeader);
                            break;
                    }
                }
                k_2.y(p0, parcelSize);
                return new ApiFeature(name, version, versionCode);
            }
            case 1: {
                int v = k_2.N0(p0);
                String str = null;
                int i = 0;
                while (p0.dataPosition() < v) {
                    int exchangedHeader = p0.readInt();
                    switch ((char) exchangedHeader) {
                        case 1:
                            i = k_2.q0(p0, exchangedHeader);
                            break;
                        case 2:
                            str = k_2.t(p0, exchangedHeader);
                            break;
                        default:
                            k_2.I0(p0, exchangedHeader);
                            break;
                    }
                }
                k_2.y(p0, v);
                // Field 1 holds the int and field 2 the string, but Scope takes the string first,
                // so the argument order is the reverse of the ids.
                return new Scope(str, i);
            }
            case 2: {
                int v = k_2.N0(p0);
                int i = 0;
                String s = null;
                PendingIntent pendingIntent = null;
                ConnectionOutcome result = null;
                while (p0.dataPosition() < v) {
                    int exchangedHeader = p0.readInt();
                    switch ((char) exchangedHeader) {
                        case 1:
                            i = k_2.q0(p0, exchangedHeader);
                            break;
                        case 2:
                            s = k_2.t(p0, exchangedHeader);
                            break;
                        case 3:
                            // Nested parcelables are read through the CREATOR of their own type:
                            // PendingIntent for field 3 and ConnectionOutcome for field 4.
                            pendingIntent = (PendingIntent) k_2.s(p0, exchangedHeader, PendingIntent.CREATOR);
                            break;
                        case 4:
                            result = (ConnectionOutcome) k_2.s(p0, exchangedHeader, ConnectionOutcome.CREATOR);
                            break;
                        default:
                            k_2.I0(p0, exchangedHeader);
                            break;
                    }
                }
                k_2.y(p0, v);
                // Fields 1 to 4 become the Status arguments in id order, and a missing field stays
                // 0 or null.
                return new Status(i, s, pendingIntent, result);
            }
            case 3: {
                // This branch has no header loop. The parcel must hold a parcelable PendingIntent
                // followed by an int, in that order, and IntentResult's class loader is used to
                // load the parcelable.
                ClassLoader loader = IntentResult.class.getClassLoader();
                PendingIntent pendingIntent = p0.readParcelable(loader);
                // Any nonzero int reads as true, not only 1.
                boolean z = p0.readInt() != 0;
                return new IntentResultImpl(pendingIntent, z);
            }
            case 4: {
                int y = k_2.N0(p0);
                int number = 0;
                String[] strings = null;
                CursorWindow[] cursorWindows = null;
                Bundle bundle = null;
                int i = 0;
                while (p0.dataPosition() < y) {
                    int exchangedHeader = p0.readInt();
                    switch ((char) exchangedHeader) {
                        case 1:
                            // The string array is read inline. The value from k_2.s0 is treated as
                            // the field's byte length, counted from the position just after it,
                            // and a length of 0 leaves strings null.
                            int length = k_2.s0(p0, exchangedHeader);
                            int after = p0.dataPosition();
                            if (length == 0) {
                                strings = null;
                                break;
                            } else {
                                strings = p0.createStringArray();
                                // After createStringArray, the position jumps to the field start
                                // plus its length, so the next header is read from the end of this
                                // field no matter how much the array read used. With after at 100
                                // and length 48, reading resumes at 148.
                                p0.setDataPosition(length + after);
                                break;
                            }
                        case 2:
                            cursorWindows = (CursorWindow[]) k_2.v(p0, exchangedHeader, CursorWindow.CREATOR);
                            break;
                        case 3:
                            i = k_2.q0(p0, exchangedHeader);
                            break;
                        case 4:
                            bundle = k_2.p(p0, exchangedHeader);
                            break;
                        // Field 1000 supplies the first DataHolder constructor argument. Because
                        // values are only collected during the loop, it still counts when it
                        // arrives after fields 1 to 4.
                        case 1000:
                            number = k_2.q0(p0, exchangedHeader);
                            break;
                        default:
                            k_2.I0(p0, exchangedHeader);
                            break;
                    }
                }
                k_2.y(p0, y);
                // The two lookup tables below are built after construction, from
                // dataHolder.columns and dataHolder.windows rather than from the local arrays.
                DataHolder dataHolder = new DataHolder(number, strings, cursorWindows, i, bundle);
                // column name -> column index
                dataHolder.columnBundle = new Bundle();
                // If a column name appears more than once, it ends up mapped to its last index,
                // because putInt overwrites.
                for (int m = 0; m < dataHolder.columns.length; m++) {
                    dataHolder.columnBundle.putInt(dataHolder.columns[m], m);
                }
                // first row offset of every cursor window
                int numRows = 0;
                dataHolder.windowRowOffsets = new int[dataHolder.windows.length];
                // Each offset is the running total of rows from earlier windows, with rows that
                // overlap the previous end subtracted. Two windows starting at 0 with 10 rows and
                // at 10 with 5 rows give {0, 10}. If the second window instead started at 8, the
                // offsets would still be {0, 10}, but the total would become 13 rather than 15.
                // With no windows, there are no offsets.
                int startPos = numRows;
                for (int m = 0; m < dataHolder.windows.length; m++) {
                    dataHolder.windowRowOffsets[m] = startPos;
                    // Algebraically, this update sets startPos to the window's start position plus
                    // its row count. Each offset is therefore the end of the previous window, and
                    // the first offset is 0. After a total of 10, a window at 12 with 5 rows moves
                    // startPos to 12 + 5 = 17.
                    startPos += dataHolder.windows[m].getNumRows() - (startPos - dataHolder.windows[m].getStartPosition());
                }
                return dataHolder;
            }
            case 5: {
                int y = k_2.N0(p0);
                int i = 0;
                ArrayList invocations = null;
                while (p0.dataPosition() < y) {
                    int exchangedHeader = p0.readInt();
                    switch ((char) exchangedHeader) {
                        case 1:
                            i = k_2.q0(p0, exchangedHeader);
                            break;
                        case 2:
                            // Field 2 is read as a list through InvocationRecord.CREATOR, and if
                            // the field is absent the list stays null.
                            invocations = k_2.w(p0, exchangedHeader, InvocationRecord.CREATOR);
                            break;
                        default:
                            k_2.I0(p0, exchangedHeader);
                            break;
                    }
                }
                k_2.y(p0, y);
                return new InvocationReport(i, invocations);
            }
            case 6: {
                int parcelSize = k_2.N0(p0);
                int itemSize = 0;
                int maxPageTitleUserLength = 0;
                int defaultPageTitleUserLength = 0;
                int currentPageTitleInitLength = 0;
                long expiration = 0;
                long length = 0;
                String pageTitleLeft = null;
                String pageSubtitleLeft = null;
                // Only field 9 starts at -1. The other ints and longs start at 0 and the strings
                // start at null, so a record that lacks field 9 can be told apart from one that
                // sent 0.
                int maxPageSubtitleUserLength = -1;
                while (p0.dataPosition() < parcelSize) {
                    int exchangedHeader = p0.readInt();
                    switch ((char) exchangedHeader) {
                        case 1:
                            itemSize = k_2.q0(p0, exchangedHeader);
                            break;
                        case 2:
                            maxPageTitleUserLength = k_2.q0(p0, exchangedHeader);
                            break;
                        case 3:
                            defaultPageTitleUserLength = k_2.q0(p0, exchangedHeader);
                            break;
                        case 4:
                            expiration = k_2.r0(p0, exchangedHeader);
                            break;
                        case 5:
                            length = k_2.r0(p0, exchangedHeader);
                            break;
                        case 6:
                            pageTitleLeft = k_2.t(p0, exchangedHeader);
                            break;
                        case 7:
                            pageSubtitleLeft = k_2.t(p0, exchangedHeader);
                            break;
                        case 8:
                            currentPageTitleInitLength = k_2.q0(p0, exchangedHeader);
                            break;
                        case 9:
                            maxPageSubtitleUserLength = k_2.q0(p0, exchangedHeader);
                            break;
                        default:
                            k_2.I0(p0, exchangedHeader);
                            break;
                    }
                }
                k_2.y(p0, parcelSize);
                // The constructor arguments follow field ids 1 to 9 in order.
                return new InvocationRecord(itemSize, maxPageTitleUserLength, defaultPageTitleUserLength, expiration, length, pageTitleLeft, pageSubtitleLeft, currentPageTitleInitLength, maxPageSubtitleUserLength);
            }
            case 7: {
                int parcelSize = k_2.N0(p0);
                int version = 0;
                Account account = null;
                int lastPageTitleTakeNLength = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while (p0.dataPosition() < parcelSize) {
                    int exchangedHeader = p0.readInt();
                    switch ((char) exchangedHeader) {
                        case 1:
                            version = k_2.q0(p0, exchangedHeader);
                            break;
                        case 2:
                            // Field 2 is a nested Account read through Account.CREATOR, and field
                            // 4 is a nested GoogleSignInAccount read through its own CREATOR.
                            // Either one stays null if absent.
                            account = (Account) k_2.s(p0, exchangedHeader, Account.CREATOR);
                            break;
                        case 3:
                            lastPageTitleTakeNLength = k_2.q0(p0, exchangedHeader);
                            break;
                        case 4:
                            googleSignInAccount = (GoogleSignInAccount) k_2.s(p0, exchangedHeader, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            k_2.I0(p0, exchangedHeader);
                            break;
                    }
                }
                k_2.y(p0, parcelSize);
                return new AccountRequest(version, account, lastPageTitleTakeNLength, googleSignInAccount);
            }
            case 8: {
                int parcelSize = k_2.N0(p0);
                int version = 0;
                IBinder iBinder = null;
                ConnectionOutcome result = null;
                boolean pack = false;
                boolean pack2 = false;
                while (p0.dataPosition() < parcelSize) {
                    int exchangedHeader = p0.readInt();
                    switch ((char) exchangedHeader) {
                        case 1:
                            version = k_2.q0(p0, exchangedHeader);
                            break;
                        case 2:
                            // The binder in field 2 is read with k_2.p0, the same call the default
                            // branch uses for its field 5.
                            iBinder = k_2.p0(p0, exchangedHeader);
                            break;
                        case 3:
                            result = (ConnectionOutcome) k_2.s(p0, exchangedHeader, ConnectionOutcome.CREATOR);
                            break;
                        case 4:
                            pack = k_2.o0(p0, exchangedHeader);
                            break;
                        case 5:
                            pack2 = k_2.o0(p0, exchangedHeader);
                            break;
                        default:
                            k_2.I0(p0, exchangedHeader);
                            break;
                    }
                }
                k_2.y(p0, parcelSize);
                return new AccountResponse(version, iBinder, result, pack, pack2);
            }
            case 9: {
                int y = k_2.N0(p0);
                int version = 0;
                boolean pack = false;
                boolean pack2 = false;
                int i = 0;
                int count = 0;
                while (p0.dataPosition() < y) {
                    int exchangedHeader = p0.readInt();
                    switch ((char) exchangedHeader) {
                        case 1:
                            version = k_2.q0(p0, exchangedHeader);
                            break;
                        case 2:
                            pack = k_2.o0(p0, exchangedHeader);
                            break;
                        case 3:
                            pack2 = k_2.o0(p0, exchangedHeader);
                            break;
                        case 4:
                            i = k_2.q0(p0, exchangedHeader);
                            break;
                        case 5:
                            count = k_2.q0(p0, exchangedHeader);
                            break;
                        default:
                            k_2.I0(p0, exchangedHeader);
                            break;
                    }
                }
                k_2.y(p0, y);
                // Fields 1 to 5 become the RootSettings arguments in id order.
                return new RootSettings(version, pack, pack2, i, count);
            }
            case 10: {
                int y = k_2.N0(p0);
                Bundle bundle = null;
                ConnectionSettings settings = null;
                int i = 0;
                ApiFeature[] cs = null;
                while (p0.dataPosition() < y) {
                    int exchangedHeader = p0.readInt();
                    switch ((char) exchangedHeader) {
                        case 1:
                            bundle = k_2.p(p0, exchangedHeader);
                            break;
                        case 2:
                            cs = (ApiFeature[]) k_2.v(p0, exchangedHeader, ApiFeature.CREATOR);
                            break;
                        case 3:
                            i = k_2.q0(p0, exchangedHeader);
                            break;
                        case 4:
                            settings = (ConnectionSettings) k_2.s(p0, exchangedHeader, ConnectionSettings.CREATOR);
                            break;
                        default:
                            k_2.I0(p0, exchangedHeader);
                            break;
                    }
                }
                k_2.y(p0, y);
                // ConnectionDetails is built empty and then filled one field at a time. Field 3
                // becomes connectionCount and field 4 becomes a nested ConnectionSettings.
                ConnectionDetails details = new ConnectionDetails();
                details.extras = bundle;
                details.features = cs;
                details.connectionCount = i;
                details.settings = settings;
                return details;
            }
            case 11: {
                int y = k_2.N0(p0);
                RootSettings rootSettings = null;
                int[] i2 = null;
                int[] i3 = null;
                boolean pack = false;
                boolean pack2 = false;
                int i = 0;
                while (p0.dataPosition() < y) {
                    int exchangedHeader = p0.readInt();
                    switch ((char) exchangedHeader) {
                        case 1:
                            // The nested RootSettings is read through RootSettings.CREATOR.
                            rootSettings = (RootSettings) k_2.s(p0, exchangedHeader, RootSettings.CREATOR);
                            break;
                        case 2:
                            pack = k_2.o0(p0, exchangedHeader);
                            break;
                        case 3:
                            pack2 = k_2.o0(p0, exchangedHeader);
                            break;
                        case 4:
                            // The int arrays in fields 4 and 6 use the same inline pattern as the
                            // DataHolder column names. A length of 0 gives null; otherwise the
                            // array is read and the position jumps to the end of the field.
                            int size = k_2.s0(p0, exchangedHeader);
                            int start = p0.dataPosition();
                            if (size == 0) {
                                i2 = null;
                                break;
                            } else {
                                i2 = p0.createIntArray();
                                p0.setDataPosition(size + start);
                                break;
                            }
                        case 5:
                            i = k_2.q0(p0, exchangedHeader);
                            break;
                        case 6:
                            int size2 = k_2.s0(p0, exchangedHeader);
                            int start2 = p0.dataPosition();
                            if (size2 == 0) {
                                i3 = null;
                                break;
                            } else {
                                i3 = p0.createIntArray();
                                p0.setDataPosition(size2 + start2);
                                break;
                            }
                        default:
                            k_2.I0(p0, exchangedHeader);
                            break;
                    }
                }
                k_2.y(p0, y);
                // The argument order is the root settings, the booleans from fields 2 and 3, the
                // array from field 4, the int from field 5, then the array from field 6.
                return new ConnectionSettings(rootSettings, pack, pack2, i2, i, i3);
            }
            // Reached for every type outside 0 to 11, and it reads back what writeToParcel writes,
            // field for field.
            default: {
                int parcelSize = k_2.N0(p0);
                // Missing scope and feature arrays fall back to ServiceRequest's shared defaults
                // instead of null, and a missing bundle becomes a new empty Bundle. Fields 10 and
                // 11 both start from the same defaultFeatures array.
                Scope[] scopes = ServiceRequest.defaultScopes;
                Bundle bundle = new Bundle();
                ApiFeature[] features = ServiceRequest.defaultFeatures;
                ApiFeature[] apiFeatures = features;
                
                int g = 0;
                int version = 0;
                int lastPageTitleTakeNLength = 0;
                String str = null;
                IBinder binder = null;
                Account account = null;
                String s = null;
                boolean z = false;
                int j = 0;
                boolean flag = false;
                
                while (p0.dataPosition() < parcelSize) {
                    int exchangedHeader = p0.readInt();
                    switch ((char) exchangedHeader) {
                        case 1:
                            // Field 1, written from request.version, is kept in g. Field 2,
                            // written from serviceId, lands in version, and field 3, written from
                            // clientVersion, lands in lastPageTitleTakeNLength.
                            g = k_2.q0(p0, exchangedHeader);
                            break;
                        case 2:
                            version = k_2.q0(p0, exchangedHeader);
                            break;
                        case 3:
                            lastPageTitleTakeNLength = k_2.q0(p0, exchangedHeader);
                            break;
                        case 4:
                            str = k_2.t(p0, exchangedHeader);
                            break;
                        case 5:
                            binder = k_2.p0(p0, exchangedHeader);
                            break;
                        case 6:
                            scopes = (Scope[]) k_2.v(p0, exchangedHeader, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = k_2.p(p0, exchangedHeader);
                            break;
                        case 8:
                            account = (Account) k_2.s(p0, exchangedHeader, Account.CREATOR);
                            break;
                        // Field 9 has no case here and writeToParcel never writes it, so if it
                        // appears it goes to k_2.I0.
                        case 10:
                            features = (ApiFeature[]) k_2.v(p0, exchangedHeader, ApiFeature.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (ApiFeature[]) k_2.v(p0, exchangedHeader, ApiFeature.CREATOR);
                            break;
                        case 12:
                            z = k_2.o0(p0, exchangedHeader);
                            break;
                        case 13:
                            j = k_2.q0(p0, exchangedHeader);
                            break;
                        case 14:
                            flag = k_2.o0(p0, exchangedHeader);
                            break;
                        case 15:
                            s = k_2.t(p0, exchangedHeader);
                            break;
                        default:
                            k_2.I0(p0, exchangedHeader);
                            break;
                    }
                }
                
                k_2.y(p0, parcelSize);
                // The constructor arguments follow field id order, and fields 12 to 15 arrive as
                // z, j, flag and s.
                return new ServiceRequest(g, version, lastPageTitleTakeNLength, str, binder, scopes, bundle, account, features, apiFeatures, z, j, flag, s);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new ApiFeature[size];
                
            case 1:
                return new Scope[size];
                
            case 2:
                return new Status[size];
                
            case 3:
                return new IntentResult[size];
                
            case 4:
                return new DataHolder[size];
                
            case 5:
                return new InvocationReport[size];
                
            case 6:
                return new InvocationRecord[size];
                
            case 7:
                return new AccountRequest[size];
                
            case 8:
                return new AccountResponse[size];
                
            case 9:
                return new RootSettings[size];
                
            case 10:
                return new ConnectionDetails[size];
                
            case 11:
                return new ConnectionSettings[size];
                
            default:
                return new ServiceRequest[size];
        }
    }
}
