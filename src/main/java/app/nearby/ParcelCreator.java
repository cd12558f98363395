/*
 * Rebuilds seventeen record types from a Parcel. createFromParcel and newArray both switch on the
 * kind fixed at construction, and each type's CREATOR names its kind: ConnectionFlags uses 1,
 * NearbyNode 3, PeerRecord 4 and IdParcel 11. Every reading branch has one shape. k_2.N0 gives an
 * end position, and a loop reads one int tag per field and picks the field by the tag's low 16
 * bits. Ids it does not know go to k_2.I0, and k_2.y receives the same end position after the
 * loop. Fields never seen keep their defaults of 0, false or null.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.emoji2.text.k_2;

import tasks.ParcelFormatException;

import java.util.ArrayList;

// Creator shared by the parcelable types of this package; `kind` selects the type to read.
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Values 0 to 15 select a specific type; any other value, negative included, reaches the
     * default branch in both methods and yields FlagRecord.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        // newArray uses the same numbering, so adding or moving a type means changing both
        // switches together.
        switch (kind) {
            case 0: {
                int headerEnd = k_2.N0(parcel);
                byte[] bytes = null;
                int versionMajor = 0;
                int versionMinor = 0;
                while (parcel.dataPosition() < headerEnd) {
                    int fieldStart = parcel.readInt();
                    // Masking keeps the low 16 bits as the field id; a tag of 0x00040003 gives id
                    // 3, the byte array.
                    int paramId = fieldStart & 0xFFFF;
                    switch (paramId) {
                        case 1:
                            // Fields 1 and 2 both go through k_2.q0 into separate ints; field 3 is
                            // the only one read with k_2.q.
                            versionMajor = k_2.q0(parcel, fieldStart);
                            break;
                        case 2:
                            versionMinor = k_2.q0(parcel, fieldStart);
                            break;
                        case 3:
                            bytes = k_2.q(parcel, fieldStart);
                            break;
                        default:
                            // An id outside 1 to 3 is handed to k_2.I0 with its full tag and
                            // leaves every local unchanged.
                            k_2.I0(parcel, fieldStart);
                            break;
                    }
                }
                k_2.y(parcel, headerEnd);
                // If a field id appears twice the later value wins, since each hit simply
                // reassigns its local; a parcel without field 3 gives a null byte array.
                return new Feature(versionMajor, versionMinor, bytes);
            }
            case 1: {
                // int code + boolean flag.
                int payloadEnd = k_2.N0(parcel);
                int code = 0;
                boolean flag = false;
                while (parcel.dataPosition() < payloadEnd) {
                    int data = parcel.readInt();
                    // The char cast keeps the same low 16 bits as the 0xFFFF mask in case 0; a tag
                    // of 0x00040002 selects id 2, the flag.
                    switch ((char) data) {
                        // These ids match ConnectionFlags.writeToParcel, which puts code under
                        // field 1 and flag under field 2.
                        case 1:
                            code = k_2.q0(parcel, data);
                            break;
                        case 2:
                            flag = k_2.o0(parcel, data);
                            break;
                        default:
                            k_2.I0(parcel, data);
                            break;
                    }
                }
                k_2.y(parcel, payloadEnd);
                return new ConnectionFlags(code, flag);
            }
            case 2: {
                // payloadSize is compared with dataPosition, so it serves as an end position just
                // like headerEnd above.
                int payloadSize = k_2.N0(parcel);
                int first = 0;
                int second = 0;
                String name = null;
                while (parcel.dataPosition() < payloadSize) {
                    int field = parcel.readInt();
                    switch ((char)field) {
                        case 1:
                            name = k_2.t(parcel, field);
                            break;
                        case 2:
                            first = k_2.q0(parcel, field);
                            break;
                        case 3:
                            second = k_2.q0(parcel, field);
                            break;
                        default:
                            k_2.I0(parcel, field);
                            break;
                    }
                }
                k_2.y(parcel, payloadSize);
                // NamedEntry receives name, first, second, which are ids 1, 2 and 3 in that order.
                return new NamedEntry(name, first, second);
            }
            case 3: {
                // NearbyNode — String nodeId (field 2), String label (field 3), int hops (field 4), boolean nearby (field 5)
                int headerEnd = k_2.N0(parcel);
                String nodeId = null;
                String label = null;
                int hops = 0;
                boolean nearby = false;
                while (parcel.dataPosition() < headerEnd) {
                    int fieldStart = parcel.readInt();
                    int paramId = fieldStart & 0xFFFF;
                    // The chain tests ids 2, 3 and 4, then sends every id other than 5 to k_2.I0,
                    // so only id 5 reaches the final else that sets nearby.
                    if (paramId == 2) {
                        nodeId = k_2.t(parcel, fieldStart);
                    } else if (paramId == 3) {
                        label = k_2.t(parcel, fieldStart);
                    } else if (paramId == 4) {
                        hops = k_2.q0(parcel, fieldStart);
                    } else if (paramId != 5) {
                        k_2.I0(parcel, fieldStart);
                    } else {
                        nearby = k_2.o0(parcel, fieldStart);
                    }
                }
                k_2.y(parcel, headerEnd);
                // These ids mirror NearbyNode.writeToParcel; a parcel without field 2 yields a
                // node with a null nodeId, which NearbyNode's hashCode and equals dereference.
                return new NearbyNode(nodeId, label, hops, nearby);
            }
            case 4: {
                int payloadEnd = k_2.N0(parcel);
                Endpoint endpoint = null;
                int index = 0;
                while (parcel.dataPosition() < payloadEnd) {
                    int tok = parcel.readInt();
                    switch ((char)tok) {
                        case 2: {
                            index = k_2.q0(parcel, tok);
                            break;
                        }
                        case 3: {
                            // Id 3 is passed to k_2.s together with Endpoint.CREATOR and the
                            // result is cast to Endpoint; without id 3 the target stays null.
                            endpoint = (Endpoint)k_2.s(parcel, tok, Endpoint.CREATOR);
                            break;
                        }
                        default: {
                            k_2.I0(parcel, tok);
                            break;
                        }
                    }
                }
                k_2.y(parcel, payloadEnd);
                // PeerRecord.writeToParcel writes index as field 2 and target as field 3, matching
                // the ids read here.
                return new PeerRecord(index, endpoint);
            }
            case 5: {
                int end = k_2.N0(parcel);
                long timestamp = 0;
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int field = parcel.readInt();
                    // Each known id ends in continue, so only unmatched ids drop out of the switch
                    // to the k_2.I0 call after it.
                    switch ((char)field) {
                        case 2:
                            first = k_2.t(parcel, field);
                            continue;
                        case 3:
                            second = k_2.t(parcel, field);
                            continue;
                        case 4:
                            // Field 4 is the only one here read with k_2.r0, into a long that
                            // stays 0 when the field is missing.
                            timestamp = k_2.r0(parcel, field);
                            continue;
                    }
                    k_2.I0(parcel, field);
                }
                k_2.y(parcel, end);
                return new TimedRecord(first, second, timestamp);
            }
            case 6: {
                int size = k_2.N0(parcel);
                String text = null;
                int value = 0;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    // The int arrives as id 2 and the text as id 3, while TextRecord takes the
                    // text first.
                    switch ((char)field) {
                        case 2:
                            value = k_2.q0(parcel, field);
                            break;
                        case 3:
                            text = k_2.t(parcel, field);
                            break;
                        default:
                            k_2.I0(parcel, field);
                            break;
                    }
                }
                k_2.y(parcel, size);
                return new TextRecord(text, value);
            }
            case 7: {
                int payloadEnd = k_2.N0(parcel);
                ConfigRecord config = null;
                int index = 0;
                while (parcel.dataPosition() < payloadEnd) {
                    int val = parcel.readInt();
                    char field = (char) val;
                    // Id 2 sets index, id 3 gives a ConfigRecord read with ConfigRecord.CREATOR,
                    // and anything else goes to k_2.I0, the same layout as case 4 with another
                    // nested type.
                    if (field != 2) {
                        if (field == 3) {
                            config =
                                    (ConfigRecord)
                                            k_2.s(
                                                    parcel, val, ConfigRecord.CREATOR);
                        } else {
                            k_2.I0(parcel, val);
                        }
                    } else {
                        index = k_2.q0(parcel, val);
                    }
                }
                k_2.y(parcel, payloadEnd);
                return new WrappedRecord(index, config);
            }
            case 8: {
                int end = k_2.N0(parcel);
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int field = parcel.readInt();
                    // Only id 2 is kept; any other tag goes to k_2.I0 and the loop moves on, so a
                    // parcel without id 2 gives a CountRecord of 0.
                    if ((char)field != 2) {
                        k_2.I0(parcel, field);
                        continue;
                    }
                    count = k_2.q0(parcel, field);
                }
                k_2.y(parcel, end);
                return new CountRecord(count);
            }
            case 9: {
                int size = k_2.N0(parcel);
                byte[] bytes = null;
                int head = 0;
                int headOff = 0;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    switch ((char)field) {
                        // Ids 1 and 2 are ints and 3 a byte array, the same ids and readers as
                        // case 0 but producing a BytePacket.
                        case 0x1:
                            head = k_2.q0(parcel, field);
                            break;
                        case 0x2:
                            headOff = k_2.q0(parcel, field);
                            break;
                        case 0x3:
                            bytes = k_2.q(parcel, field);
                            break;
                        default:
                            k_2.I0(parcel, field);
                            break;
                    }
                }
                k_2.y(parcel, size);
                return new BytePacket(head, headOff, bytes);
            }
            case 10: {
                int size = k_2.N0(parcel);
                int lo = 0;
                int hi = 0;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    switch ((char)field) {
                        // Ids start at 2 here; a tag with id 1 does not set lo but goes to k_2.I0.
                        case 0x2:
                            lo = k_2.q0(parcel, field);
                            break;
                        case 0x3:
                            hi = k_2.q0(parcel, field);
                            break;
                        default:
                            k_2.I0(parcel, field);
                            break;
                    }
                }
                k_2.y(parcel, size);
                return new RangeRecord(lo, hi);
            }
            case 11: {
                int size = k_2.N0(parcel);
                int value = 0;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    // IdParcel writes its value under field 2, the only id read in this branch.
                    if ((char)field == 2) {
                        value = k_2.q0(parcel, field);
                        continue;
                    }
                    k_2.I0(parcel, field);
                }
                k_2.y(parcel, size);
                return new IdParcel(value);
            }
            case 12: {
                int payloadEnd = k_2.N0(parcel);
                ArrayList list = null;
                long timestamp = 0;
                int index = 0;
                while (parcel.dataPosition() < payloadEnd) {
                    int val = parcel.readInt();
                    char field = (char) val;
                    // Id 2 sets index, id 3 a long timestamp, and id 4 a list that k_2.w returns
                    // when given TimedRecord.CREATOR.
                    if (field != 2) {
                        if (field == 3) {
                            timestamp = k_2.r0(parcel, val);
                        } else if (field != 4) {
                            k_2.I0(parcel, val);
                        } else {
                            list =
                                    k_2.w(
                                            parcel, val, TimedRecord.CREATOR);
                        }
                    } else {
                        index = k_2.q0(parcel, val);
                    }
                }
                k_2.y(parcel, payloadEnd);
                return new TimedListRecord(index, timestamp, list);
            }
            case 13: {
                int size = k_2.N0(parcel);
                String deviceId = null;
                String serviceId = null;
                NamedEntry peerInfo = null;
                String instanceName = null;
                String serviceInfo = null;
                Float txPower = null;
                ListFlagRecord flags = null;
                while (parcel.dataPosition() < size) {
                    int fieldStart = parcel.readInt();
                    // Ids 1 to 7 map one to one onto the ServiceDescriptor constructor arguments
                    // in the same order.
                    switch ((char) fieldStart) {
                        case 1:
                            deviceId = k_2.t(parcel, fieldStart);
                            break;
                        case 2:
                            serviceId = k_2.t(parcel, fieldStart);
                            break;
                        case 3:
                            peerInfo = (NamedEntry) k_2.s(parcel, fieldStart, NamedEntry.CREATOR);
                            break;
                        case 4:
                            instanceName = k_2.t(parcel, fieldStart);
                            break;
                        case 5:
                            serviceInfo = k_2.t(parcel, fieldStart);
                            break;
                        case 6:
                            // The Float is read by hand: the value from k_2.s0 is treated as a
                            // size, where 0 means an explicit null and 4 means one float follows.
                            int floatLen = k_2.s0(parcel, fieldStart);
                            if (floatLen == 0) {
                                txPower = null;
                            } else if (floatLen == 4) {
                                txPower = parcel.readFloat();
                            } else {
                                // Any other size is rejected; a size of 8 gives the message
                                // "Expected size 4 got 8 (0x8)", and the exception also receives
                                // the parcel.
                                throw new ParcelFormatException("Expected size 4 got " + (floatLen) + " (0x" + Integer.toHexString(floatLen) + ")", parcel);
                            }
                            break;
                        case 7:
                            flags = (ListFlagRecord) k_2.s(parcel, fieldStart, ListFlagRecord.CREATOR);
                            break;
                        default:
                            k_2.I0(parcel, fieldStart);
                            break;
                    }
                }
                k_2.y(parcel, size);
                return new ServiceDescriptor(deviceId, serviceId, peerInfo, instanceName, serviceInfo, txPower, flags);
            }
            case 14: {
                int size = k_2.N0(parcel);
                ArrayList list =null;
                NamedEntry entry =null;
                int head2 = 0;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    switch ((char)field) {
                        case 0x1:
                            head2 = k_2.q0(parcel, field);
                            break;
                        case 0x2:
                            // Id 2 is a list that k_2.w returns when given
                            // ServiceDescriptor.CREATOR, and id 3 is a NamedEntry read with
                            // NamedEntry.CREATOR.
                            list = k_2.w(parcel, field, ServiceDescriptor.CREATOR);
                            break;
                        case 0x3:
                            entry = (NamedEntry) k_2.s(parcel, field, NamedEntry.CREATOR);
                            break;
                        default:
                            k_2.I0(parcel, field);
                            break;
                    }
                }
                k_2.y(parcel, size);
                return new GroupRecord(head2, list,entry);
            }
            case 15: {
                int size = k_2.N0(parcel);
                ArrayList list = null;
                boolean flag = false;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    switch ((char)field) {
                        case 1:
                            flag = k_2.o0(parcel, field);
                            break;
                        case 2:
                            // Id 2 is read with k_2.u, which takes no creator, unlike the record
                            // lists in kinds 12 and 14.
                            list = k_2.u(parcel, field);
                            break;
                        default:
                            k_2.I0(parcel, field);
                            break;
                    }
                }
                k_2.y(parcel, size);
                return new ListFlagRecord(list, flag);
            }
            // Reads an int from id 1 and a boolean from id 2, the same ids and readers as kind 1
            // but building a FlagRecord.
            default: {
                int size = k_2.N0(parcel);
                int n = 0;
                boolean b = false;
                while (parcel.dataPosition() < size) {
                    int field = parcel.readInt();
                    switch ((char)field) {
                        case 1:
                            n = k_2.q0(parcel, field);
                            break;
                        case 2:
                            b = k_2.o0(parcel, field);
                            break;
                        default:
                            k_2.I0(parcel, field);
                            break;
                    }
                }
                k_2.y(parcel, size);
                return new FlagRecord(n, b);
            }
        }
    }

    @Override
    public final java.lang.Object[] newArray(int size) {
        // Each kind's array type is the class that createFromParcel builds for it, and size goes
        // to the array constructor as is, so a negative size throws NegativeArraySizeException.
        switch (kind) {
            case 0: {
                return new Feature[size];
            }
            case 1: {
                return new ConnectionFlags[size];
            }
            case 2: {
                return new NamedEntry[size];
            }
            case 3: {
                return new NearbyNode[size];
            }
            case 4: {
                return new PeerRecord[size];
            }
            case 5: {
                return new TimedRecord[size];
            }
            case 6: {
                return new TextRecord[size];
            }
            case 7: {
                return new WrappedRecord[size];
            }
            case 8: {
                return new CountRecord[size];
            }
            case 9: {
                return new BytePacket[size];
            }
            case 10: {
                return new RangeRecord[size];
            }
            case 11: {
                return new IdParcel[size];
            }
            case 12: {
                return new TimedListRecord[size];
            }
            case 13: {
                return new ServiceDescriptor[size];
            }
            case 14: {
                return new GroupRecord[size];
            }
            case 15: {
                return new ListFlagRecord[size];
            }
            default: {
                return new FlagRecord[size];
            }
        }
    }
}
