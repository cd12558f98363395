package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.emoji2.text.k_2;

import com.google.android.gms.wearable.internal.DataItemAssetParcelable;

public final class ParcelCreatorDispatcher implements Parcelable.Creator {

    // Selects which parcelable type this creator reads and allocates.
    public final int type;

    public ParcelCreatorDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0: {
                int end = k_2.N0(parcel);
                String str = null;
                java.util.ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            str = k_2.t(parcel, tag);
                            break;
                        case 3:
                            items = k_2.w(parcel, tag, NearbyNode.CREATOR);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new StringWithItems(str, items);
            }
            case 1: {
                int end = k_2.N0(parcel);
                String str = null;
                String str2 = null;
                String str3 = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            str = k_2.t(parcel, tag);
                            break;
                        case 3:
                            str2 = k_2.t(parcel, tag);
                            break;
                        case 4:
                            str3 = k_2.t(parcel, tag);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new Endpoint(str, str2, str3);
            }
            case 2: {
                int end = k_2.N0(parcel);
                boolean flag = false;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1:
                            str = k_2.t(parcel, tag);
                            break;
                        case 2:
                            flag = k_2.o0(parcel, tag);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new StringFlag(str, flag);
            }
            case 3: {
                int end = k_2.N0(parcel);
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new IntValue(intValue);
            }
            case 4: {
                int end = k_2.N0(parcel);
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new IntValueAlt(intValue);
            }
            case 5: {
                int end = k_2.N0(parcel);
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new CountHolder(intValue);
            }
            case 6: {
                int end = k_2.N0(parcel);
                java.util.ArrayList items = null;
                int intValue = 0;
                boolean flag = false;
                boolean flag2 = false;
                boolean flag3 = false;
                boolean flag4 = false;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        case 2:
                            flag = k_2.o0(parcel, tag);
                            break;
                        case 3:
                            flag2 = k_2.o0(parcel, tag);
                            break;
                        case 4:
                            flag3 = k_2.o0(parcel, tag);
                            break;
                        case 5:
                            flag4 = k_2.o0(parcel, tag);
                            break;
                        case 6:
                            items = k_2.w(parcel, tag, StringFlag.CREATOR);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new FlagsWithItems(intValue, flag, flag2, flag3, flag4, items);
            }
            case 7: {
                int end = k_2.N0(parcel);
                String str = null;
                String str2 = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            str = k_2.t(parcel, tag);
                            break;
                        case 3:
                            str2 = k_2.t(parcel, tag);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new DataItemAssetParcelable(str, str2);
            }
            case 8: {
                int end = k_2.N0(parcel);
                android.net.Uri uri = null;
                android.os.Bundle bundle = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            uri = (android.net.Uri) k_2.s(parcel, tag, android.net.Uri.CREATOR);
                            break;
                        case 4:
                            bundle = k_2.p(parcel, tag);
                            break;
                        case 5:
                            bytes = k_2.q(parcel, tag);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new ConfigRecord(uri, bundle, bytes);
            }
            case 9: {
                int end = k_2.N0(parcel);
                int intValue = 0;
                int intValue2 = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        case 3:
                            intValue2 = k_2.q0(parcel, tag);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new IntPair(intValue, intValue2);
            }
            case 10: {
                int end = k_2.N0(parcel);
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1:
                            bytes = k_2.q(parcel, tag);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new ByteBlob(bytes);
            }
            case 11: {
                int end = k_2.N0(parcel);
                java.util.ArrayList items = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        case 3:
                            items = k_2.w(parcel, tag, StringWithItems.CREATOR);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new IntWithBlobList(intValue, items);
            }
            case 12: {
                int end = k_2.N0(parcel);
                com.google.android.gms.wearable.AppTheme theme = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        case 3:
                            theme = (com.google.android.gms.wearable.AppTheme) k_2.s(parcel, tag, com.google.android.gms.wearable.AppTheme.CREATOR);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new ThemeHolder(intValue, theme);
            }
            case 13: {
                int end = k_2.N0(parcel);
                int intValue = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        case 2:
                            flag = k_2.o0(parcel, tag);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new IntFlag(intValue, flag);
            }
            case 14: {
                int end = k_2.N0(parcel);
                StringWithItems itemHolder = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        case 3:
                            itemHolder = (StringWithItems) k_2.s(parcel, tag, StringWithItems.CREATOR);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new IntWithHolder(intValue, itemHolder);
            }
            case 15: {
                int end = k_2.N0(parcel);
                android.os.ParcelFileDescriptor descriptor = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        case 3:
                            descriptor = (android.os.ParcelFileDescriptor) k_2.s(parcel, tag, android.os.ParcelFileDescriptor.CREATOR);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new DescriptorHolder(intValue, descriptor);
            }
            case 16: {
                int end = k_2.N0(parcel);
                android.os.ParcelFileDescriptor descriptor = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        case 3:
                            descriptor = (android.os.ParcelFileDescriptor) k_2.s(parcel, tag, android.os.ParcelFileDescriptor.CREATOR);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new DescriptorHolderAlt(intValue, descriptor);
            }
            case 17: {
                int end = k_2.N0(parcel);
                int intValue = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        case 3:
                            flag = k_2.o0(parcel, tag);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new IntFlagAlt(intValue, flag);
            }
            case 18: {
                int end = k_2.N0(parcel);
                int intValue = 0;
                boolean flag = false;
                boolean flag2 = false;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        case 3:
                            flag = k_2.o0(parcel, tag);
                            break;
                        case 4:
                            flag2 = k_2.o0(parcel, tag);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new IntTwoFlags(intValue, flag, flag2);
            }
            case 19: {
                int end = k_2.N0(parcel);
                int intValue = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        case 3:
                            flag = k_2.o0(parcel, tag);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new IntFlagB(intValue, flag);
            }
            case 20: {
                int end = k_2.N0(parcel);
                String str = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        case 3:
                            str = k_2.t(parcel, tag);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new ResultData(str, intValue);
            }
            case 21: {
                int end = k_2.N0(parcel);
                com.google.android.gms.wearable.ConnectionConfiguration configuration = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        case 3:
                            configuration = (com.google.android.gms.wearable.ConnectionConfiguration) k_2.s(parcel, tag, com.google.android.gms.wearable.ConnectionConfiguration.CREATOR);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new ConfigHolder(intValue, configuration);
            }
            case 22: {
                int end = k_2.N0(parcel);
                com.google.android.gms.wearable.ConnectionConfiguration[] configurations = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        case 3:
                            configurations = (com.google.android.gms.wearable.ConnectionConfiguration[]) k_2.v(parcel, tag, com.google.android.gms.wearable.ConnectionConfiguration.CREATOR);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new ConfigArrayHolder(intValue, configurations);
            }
            case 23: {
                int end = k_2.N0(parcel);
                java.util.ArrayList items = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        case 3:
                            items = k_2.w(parcel, tag, NearbyNode.CREATOR);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new IntWithItems(intValue, items);
            }
            case 24: {
                int end = k_2.N0(parcel);
                ConfigRecord record = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        case 3:
                            record = (ConfigRecord) k_2.s(parcel, tag, ConfigRecord.CREATOR);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new IntWithBundle(intValue, record);
            }
            case 25: {
                int end = k_2.N0(parcel);
                String str = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        case 3:
                            str = k_2.t(parcel, tag);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new StringIntAlt(str, intValue);
            }
            case 26: {
                int end = k_2.N0(parcel);
                java.util.ArrayList items = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        case 2:
                            items = k_2.w(parcel, tag, ByteBlob.CREATOR);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new IntWithBlobs(intValue, items);
            }
            case 27: {
                int end = k_2.N0(parcel);
                android.os.ParcelFileDescriptor descriptor = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        case 3:
                            descriptor = (android.os.ParcelFileDescriptor) k_2.s(parcel, tag, android.os.ParcelFileDescriptor.CREATOR);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new DescriptorHolderB(intValue, descriptor);
            }
            case 28: {
                int end = k_2.N0(parcel);
                NearbyNode nearbyNode = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        case 3:
                            nearbyNode = (NearbyNode) k_2.s(parcel, tag, NearbyNode.CREATOR);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new IntWithItemRef(intValue, nearbyNode);
            }
            default: {
                int end = k_2.N0(parcel);
                String str = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2:
                            intValue = k_2.q0(parcel, tag);
                            break;
                        case 3:
                            str = k_2.t(parcel, tag);
                            break;
                        default:
                            k_2.I0(parcel, tag);
                            break;
                    }
                }
                k_2.y(parcel, end);
                return new StringIntDefault(str, intValue);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new StringWithItems[size];
            case 1:
                return new Endpoint[size];
            case 2:
                return new StringFlag[size];
            case 3:
                return new IntValue[size];
            case 4:
                return new IntValueAlt[size];
            case 5:
                return new CountHolder[size];
            case 6:
                return new FlagsWithItems[size];
            case 7:
                return new DataItemAssetParcelable[size];
            case 8:
                return new ConfigRecord[size];
            case 9:
                return new IntPair[size];
            case 10:
                return new ByteBlob[size];
            case 11:
                return new IntWithBlobList[size];
            case 12:
                return new ThemeHolder[size];
            case 13:
                return new IntFlag[size];
            case 14:
                return new IntWithHolder[size];
            case 15:
                return new DescriptorHolder[size];
            case 16:
                return new DescriptorHolderAlt[size];
            case 17:
                return new IntFlagAlt[size];
            case 18:
                return new IntTwoFlags[size];
            case 19:
                return new IntFlagB[size];
            case 20:
                return new ResultData[size];
            case 21:
                return new ConfigHolder[size];
            case 22:
                return new ConfigArrayHolder[size];
            case 23:
                return new IntWithItems[size];
            case 24:
                return new IntWithBundle[size];
            case 25:
                return new StringIntAlt[size];
            case 26:
                return new IntWithBlobs[size];
            case 27:
                return new DescriptorHolderB[size];
            case 28:
                return new IntWithItemRef[size];
            default:
                return new StringIntDefault[size];
        }
    }
}
