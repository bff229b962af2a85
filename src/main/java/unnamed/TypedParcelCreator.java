/*
 * Rebuilds one of twenty-one parcelable value types from a Parcel, with the type picked by an
 * integer index fixed when the creator is constructed. createFromParcel gets an end position from
 * ParcelReader and then loops over field headers, as long as the parcel position is before that
 * end. In that loop it stores each recognised field ID's value in a local and hands every other
 * header to skipUnknownField. It then calls ensureAtEnd and passes the collected locals to the
 * chosen type's constructor. newArray uses the same index-to-type mapping to allocate typed
 * arrays. Indices 0 to 19 each name their own type, and any other index, negative ones included,
 * yields DeleteFileRequest.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.gass.internal.ProgramRequest;
import com.google.android.gms.gass.internal.ProgramResponse;
import com.google.android.gms.googlehelp.FRDProductSpecificDataEntry;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.InProductHelp;
import com.google.android.gms.googlehelp.ND4CSettings;
import com.google.android.gms.googlehelp.OfflineSuggestion;
import com.google.android.gms.googlehelp.internal.common.OverflowMenuItem;
import com.google.android.gms.googlehelp.internal.common.TogglingData;
import com.google.android.gms.googlehelp.trails.TrailsInteraction;
import com.google.android.gms.mdisync.CallerInfo;
import com.google.android.gms.mdisync.SyncOptions;
import com.google.android.gms.mdisync.internal.SyncRequest;
import com.google.android.gms.mdisync.internal.SyncResult;
import com.google.android.gms.measurement.api.internal.InitializationParams;
import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;
import com.google.android.gms.measurement.internal.ConsentParcel;
import com.google.android.gms.measurement.internal.EventParams;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.TriggerUriParcel;
import com.google.android.gms.measurement.internal.UserAttributeParcel;
import com.google.android.gms.mobstore.DeleteFileRequest;

import java.util.ArrayList;

/**
 * One creator shared by several parcelable classes; the type index picks which class is built.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Index that picks the built type. Both createFromParcel and newArray switch on it, so a new
     * index must be added to both switches with the same type, or arrays and elements would
     * disagree.
     */
    private final int type;

    /**
     * No range check is made. For example, 20, 99 or -1 all fall to the default branches and
     * produce DeleteFileRequest objects and arrays.
     */
    public TypedParcelCreator(int i) {
        type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // A local copy that shadows the field. It only feeds the switch below.
        int type = this.type;
        // These locals are shared by several cases, but each call runs exactly one case. A field
        // that is absent from the parcel therefore leaves its local at 0, null or false when the
        // constructor is called.
        long longValue = 0;
        int intValue = 0;
        Boolean boolObject = null;
        Uri uri = null;
        Bundle bundle = null;
        byte[] bytes = null;
        String text = null;
        // Every case follows the same pattern: get the end position, read headers while the
        // position is before it, dispatch on the field ID, call ensureAtEnd, then construct. If an
        // ID appears twice, the later value overwrites the earlier one.
        switch (type) {
            case 0: {
                // The returned end bounds the loop below. Every field read must stay before it for
                // ensureAtEnd to be reached with a matching position.
                int end = ParcelReader.readObjectEnd(parcel);
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    // Each pass reads one int header. The header carries the field ID, and it is
                    // also passed on to the reader calls, which take it as their second argument.
                    int header = parcel.readInt();
                    int field = ParcelReader.getFieldId(header);
                    // The nested ifs test IDs 1, 2 and 3 in turn. For example, a header with ID 7
                    // fails all three tests and reaches skipUnknownField, so the object is still
                    // built from the known fields.
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelReader.skipUnknownField(parcel, header);
                            } else {
                                // Field 3 is the third constructor argument, after the byte array
                                // from field 2. If field 3 is absent, the value passed is 0.
                                secondInt = ParcelReader.readInt(parcel, header);
                            }
                        } else {
                            bytes = ParcelReader.createByteArray(parcel, header);
                        }
                    } else {
                        intValue = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Argument order matches field order: field 1 int, field 2 bytes, field 3 int.
                return new ProgramResponse(intValue, bytes, secondInt);
            }
            case 1: {
                int end = ParcelReader.readObjectEnd(parcel);
                int int1 = 0;
                int int2 = 0;
                int int3 = 0;
                String text1 = null;
                String text2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = ParcelReader.getFieldId(header);
                    // Field IDs 3 and 4 are strings and ID 5 is an int. The constructor takes the
                    // three ints first, so field 5 is passed third and the strings come after it.
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 5) {
                                        ParcelReader.skipUnknownField(parcel, header);
                                    } else {
                                        int3 = ParcelReader.readInt(parcel, header);
                                    }
                                } else {
                                    text2 = ParcelReader.createString(parcel, header);
                                }
                            } else {
                                text1 = ParcelReader.createString(parcel, header);
                            }
                        } else {
                            int2 = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        int1 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // For example, fields 1, 2, 5, 3 and 4 map to arguments 1 through 5 in that order.
                return new ProgramRequest(int1, int2, int3, text1, text2);
            }
            case 2: {
                int end = ParcelReader.readObjectEnd(parcel);
                int int1 = 0;
                int int2 = 0;
                ArrayList list = null;
                ArrayList list1 = null;
                ArrayList list2 = null;
                ArrayList list3 = null;
                byte[][] bytes1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field IDs here start at 2. A header with ID 1 goes to the default branch and
                    // is skipped like any unknown ID.
                    switch (ParcelReader.getFieldId(header)) {
                        case 2:
                            int1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            int2 = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            list = ParcelReader.createStringList(parcel, header);
                            break;
                        case 5:
                            // Fields 4 and 6 are read as string lists and fields 5 and 7 as
                            // integer lists. The constructor takes them in field order.
                            list1 = ParcelReader.createIntegerList(parcel, header);
                            break;
                        case 6:
                            list2 = ParcelReader.createStringList(parcel, header);
                            break;
                        case 7:
                            list3 = ParcelReader.createIntegerList(parcel, header);
                            break;
                        case 8:
                            // Field 8 holds a two-dimensional byte array. Field 9 is a nullable
                            // Boolean, so the boolObject local shared across cases stays null when
                            // field 9 is absent.
                            bytes1 = ParcelReader.createByteArrayArray(parcel, header);
                            break;
                        case 9:
                            boolObject = ParcelReader.readBooleanObject(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FRDProductSpecificDataEntry(int1, int2, list, list1, list2, list3, bytes1, boolObject);
            }
            case 3: {
                int end = ParcelReader.readObjectEnd(parcel);
                int int1 = 0;
                int int2 = 0;
                GoogleHelp help = null;
                String text1 = null;
                String text2 = null;
                String text3 = null;
                String text4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1:
                            // The nested object is rebuilt by handing its own CREATOR to
                            // createParcelable. The cast matches the CREATOR passed, and the
                            // result stays null if field 1 is absent.
                            help = (GoogleHelp) ParcelReader.createParcelable(parcel, header, GoogleHelp.CREATOR);
                            break;
                        case 2:
                            text1 = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            text2 = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            int1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            text3 = ParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            int2 = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            text4 = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The seven fields are passed in ID order 1 to 7. The ints from fields 4 and 6 sit
                // between the strings.
                return new InProductHelp(help, text1, text2, int1, text3, int2, text4);
            }
            case 4: {
                int end = ParcelReader.readObjectEnd(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = ParcelReader.getFieldId(header);
                    if (field != 2) {
                        if (field != 3) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            text = ParcelReader.createString(parcel, header);
                        }
                    } else {
                        // The boolean is kept in the shared int local as 1 or 0 and turned back
                        // into a boolean in the constructor call. If field 2 is absent, the value
                        // stays 0 and ND4CSettings gets false.
                        intValue = ParcelReader.readBoolean(parcel, header) ? 1 : 0;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ND4CSettings(intValue != 0, text);
            }
            case 5: {
                int end = ParcelReader.readObjectEnd(parcel);
                String text1 = null;
                String text2 = null;
                String text3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = ParcelReader.getFieldId(header);
                    // Field 2 goes to the shared text local, field 3 to text1, field 4 to text3
                    // and field 5 to text2.
                    if (field != 2) {
                        if (field != 3) {
                            if (field != 4) {
                                if (field != 5) {
                                    ParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    text2 = ParcelReader.createString(parcel, header);
                                }
                            } else {
                                text3 = ParcelReader.createString(parcel, header);
                            }
                        } else {
                            text1 = ParcelReader.createString(parcel, header);
                        }
                    } else {
                        text = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes field 5's value third and field 4's value fourth. For
                // example, fields 2, 3, 4 and 5 holding "a", "b", "c" and "d" produce the
                // arguments "a", "b", "d", "c".
                return new OfflineSuggestion(text, text1, text2, text3);
            }
            case 6: {
                int end = ParcelReader.readObjectEnd(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = ParcelReader.getFieldId(header);
                    if (field != 2) {
                        if (field != 3) {
                            if (field != 4) {
                                ParcelReader.skipUnknownField(parcel, header);
                            } else {
                                // The intent from field 4 is rebuilt through Intent.CREATOR. If
                                // field 4 is absent, it stays null.
                                intent = (Intent) ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            }
                        } else {
                            text = ParcelReader.createString(parcel, header);
                        }
                    } else {
                        intValue = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The int comes from field 2 and the text from field 3. Field 1 is not read and is
                // skipped if present.
                return new OverflowMenuItem(intValue, text, intent);
            }
            case 7: {
                int end = ParcelReader.readObjectEnd(parcel);
                String text1 = null;
                String text2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = ParcelReader.getFieldId(header);
                    if (field != 2) {
                        if (field != 3) {
                            if (field != 4) {
                                ParcelReader.skipUnknownField(parcel, header);
                            } else {
                                text2 = ParcelReader.createString(parcel, header);
                            }
                        } else {
                            text1 = ParcelReader.createString(parcel, header);
                        }
                    } else {
                        text = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Fields 2, 3 and 4 map to the three constructor strings in order. Any other ID,
                // field 1 included, is skipped.
                return new TogglingData(text, text1, text2);
            }
            case 8: {
                int end = ParcelReader.readObjectEnd(parcel);
                // Unlike the other string locals, this one starts as an empty string. If field 3
                // is absent, TrailsInteraction gets an empty string rather than null.
                String text1 = "";
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = ParcelReader.getFieldId(header);
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelReader.skipUnknownField(parcel, header);
                            } else {
                                text1 = ParcelReader.createString(parcel, header);
                            }
                        } else {
                            longValue = ParcelReader.readLong(parcel, header);
                        }
                    } else {
                        text = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Field 1 gives the first string, field 2 the long (0 if absent) and field 3 the
                // second string.
                return new TrailsInteraction(text, longValue, text1);
            }
            case 9: {
                int end = ParcelReader.readObjectEnd(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = ParcelReader.getFieldId(header);
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            longValue = ParcelReader.readLong(parcel, header);
                        }
                    } else {
                        text = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Field 1 gives the string and field 2 the long, which defaults to 0.
                return new CallerInfo(text, longValue);
            }
            case 10: {
                int end = ParcelReader.readObjectEnd(parcel);
                // No field ID is recognised here. Every header goes straight to skipUnknownField
                // and SyncOptions is built with no arguments, whatever the parcel held.
                while (parcel.dataPosition() < end) {
                    ParcelReader.skipUnknownField(parcel, parcel.readInt());
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SyncOptions();
            }
            case 11: {
                int end = ParcelReader.readObjectEnd(parcel);
                SyncOptions options = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = ParcelReader.getFieldId(header);
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelReader.skipUnknownField(parcel, header);
                            } else {
                                // The nested SyncOptions is decoded through its own CREATOR, which
                                // is the creator that index 10 also produces.
                                options = (SyncOptions) ParcelReader.createParcelable(parcel, header, SyncOptions.CREATOR);
                            }
                        } else {
                            bytes = ParcelReader.createByteArray(parcel, header);
                        }
                    } else {
                        intValue = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Field 1 int, field 2 bytes and field 3 nested options are passed in that order.
                // Any of them may be missing, which leaves 0 or null.
                return new SyncRequest(intValue, bytes, options);
            }
            case 12: {
                int end = ParcelReader.readObjectEnd(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (ParcelReader.getFieldId(header) != 1) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bytes = ParcelReader.createByteArray(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Only field 1 is read. If it is missing, SyncResult receives a null byte array.
                return new SyncResult(bytes);
            }
            case 13: {
                int end = ParcelReader.readObjectEnd(parcel);
                long longValue1 = 0;
                long longValue2 = 0;
                boolean flag = false;
                String text1 = null;
                String text2 = null;
                String text3 = null;
                Bundle bundle1 = null;
                String text4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Fields 1 to 8 are read in ID order: two longs, a boolean, three strings, a
                    // Bundle and a final string.
                    switch (ParcelReader.getFieldId(header)) {
                        case 1:
                            longValue1 = ParcelReader.readLong(parcel, header);
                            break;
                        case 2:
                            longValue2 = ParcelReader.readLong(parcel, header);
                            break;
                        case 3:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            text1 = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            text2 = ParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            text3 = ParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            // The Bundle is read with createBundle rather than createParcelable.
                            // It stays null if field 7 is absent.
                            bundle1 = ParcelReader.createBundle(parcel, header);
                            break;
                        case 8:
                            text4 = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new InitializationParams(longValue1, longValue2, flag, text1, text2, text3, bundle1, text4);
            }
            case 14: {
                int end = ParcelReader.readObjectEnd(parcel);
                long longValue1 = 0;
                long longValue2 = 0;
                long longValue3 = 0;
                boolean flag = false;
                String text1 = null;
                String text2 = null;
                UserAttributeParcel userAttribute = null;
                String text3 = null;
                EventParcel event1 = null;
                EventParcel event2 = null;
                EventParcel event3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field IDs run from 2 to 12, so field 1 is skipped. The three EventParcel
                    // fields (8, 10 and 12) are each followed in ID order by a long field (9 and
                    // 11), except the last.
                    switch (ParcelReader.getFieldId(header)) {
                        case 2:
                            text1 = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            text2 = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            // The nested UserAttributeParcel is decoded through its own CREATOR,
                            // which is the creator that index 19 produces.
                            userAttribute = (UserAttributeParcel) ParcelReader.createParcelable(parcel, header, UserAttributeParcel.CREATOR);
                            break;
                        case 5:
                            longValue1 = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            text3 = ParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            event1 = (EventParcel) ParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                            break;
                        case 9:
                            longValue2 = ParcelReader.readLong(parcel, header);
                            break;
                        case 10:
                            event2 = (EventParcel) ParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                            break;
                        case 11:
                            longValue3 = ParcelReader.readLong(parcel, header);
                            break;
                        case 12:
                            event3 = (EventParcel) ParcelReader.createParcelable(parcel, header, EventParcel.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field IDs 2 to 12 in order. Any absent nested EventParcel is
                // passed as null and any absent long as 0.
                return new ConditionalUserPropertyParcel(text1, text2, userAttribute, longValue1, flag, text3, event1, longValue2, event2, longValue3, event3);
            }
            case 15: {
                int end = ParcelReader.readObjectEnd(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (ParcelReader.getFieldId(header) != 1) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Field 1 holds the Bundle here, while index 16 below reads its Bundle
                        // from field 2. Copying one case's ID into the other would make it skip
                        // the data.
                        bundle = ParcelReader.createBundle(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ConsentParcel(bundle);
            }
            case 16: {
                int end = ParcelReader.readObjectEnd(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (ParcelReader.getFieldId(header) != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = ParcelReader.createBundle(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // If field 2 is missing, the shared bundle local stays null and EventParams gets
                // null.
                return new EventParams(bundle);
            }
            case 17: {
                int end = ParcelReader.readObjectEnd(parcel);
                long longValue1 = 0;
                String text1 = null;
                EventParams params = null;
                String text2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = ParcelReader.getFieldId(header);
                    if (field != 2) {
                        if (field != 3) {
                            if (field != 4) {
                                if (field != 5) {
                                    ParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    longValue1 = ParcelReader.readLong(parcel, header);
                                }
                            } else {
                                text2 = ParcelReader.createString(parcel, header);
                            }
                        } else {
                            // The nested EventParams comes from field 3 through
                            // EventParams.CREATOR, the type that index 16 builds.
                            params = (EventParams) ParcelReader.createParcelable(parcel, header, EventParams.CREATOR);
                        }
                    } else {
                        text1 = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor order is field 2 string, field 3 params, field 4 string, field 5
                // long. The long is read last but passed last as well.
                return new EventParcel(text1, params, text2, longValue1);
            }
            case 18: {
                int end = ParcelReader.readObjectEnd(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int field = ParcelReader.getFieldId(header);
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelReader.skipUnknownField(parcel, header);
                            } else {
                                intValue = ParcelReader.readInt(parcel, header);
                            }
                        } else {
                            longValue = ParcelReader.readLong(parcel, header);
                        }
                    } else {
                        text = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Field 1 string, field 2 long and field 3 int are passed in that order. Absent
                // numeric fields default to 0.
                return new TriggerUriParcel(text, longValue, intValue);
            }
            case 19: {
                int end = ParcelReader.readObjectEnd(parcel);
                long longValue1 = 0;
                int int1 = 0;
                String text1 = null;
                Long longObject = null;
                Float floatValue = null;
                String text2 = null;
                String text3 = null;
                Double doubleObject = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1:
                            int1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            text1 = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            longValue1 = ParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            // Field 4 is a nullable Long, while field 3 is a plain long that
                            // defaults to 0. The Long stays null when field 4 is absent.
                            longObject = ParcelReader.readLongObject(parcel, header);
                            break;
                        case 5:
                            // A zero-sized field stands for a null Float.
                            int size = ParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                floatValue = null;
                            } else {
                                // A non-zero size is checked against 4, the byte width of a Java
                                // float, before the float is read directly from the parcel.
                                ParcelReader.checkSize(parcel, size, 4);
                                floatValue = parcel.readFloat();
                            }
                            break;
                        case 6:
                            text2 = ParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            text3 = ParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            // Field 8 is a nullable Double read through the reader. The Float in
                            // field 5, by contrast, is decoded inline above.
                            doubleObject = ParcelReader.readDoubleObject(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field IDs 1 to 8: int, string, long, Long, Float, two strings,
                // Double.
                return new UserAttributeParcel(int1, text1, longValue1, longObject, floatValue, text2, text3, doubleObject);
            }
            // Reached for every index outside 0 to 19. Only field 1 is read, as a Uri through
            // Uri.CREATOR.
            default: {
                int end = ParcelReader.readObjectEnd(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (ParcelReader.getFieldId(header) != 1) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        uri = (Uri) ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // If field 1 is absent, the request is built with a null Uri.
                return new DeleteFileRequest(uri);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (type) {
            case 0:
                return new ProgramResponse[i];
            case 1:
                return new ProgramRequest[i];
            case 2:
                return new FRDProductSpecificDataEntry[i];
            case 3:
                return new InProductHelp[i];
            case 4:
                return new ND4CSettings[i];
            case 5:
                return new OfflineSuggestion[i];
            case 6:
                return new OverflowMenuItem[i];
            case 7:
                return new TogglingData[i];
            case 8:
                return new TrailsInteraction[i];
            case 9:
                return new CallerInfo[i];
            case 10:
                return new SyncOptions[i];
            case 11:
                return new SyncRequest[i];
            case 12:
                return new SyncResult[i];
            case 13:
                return new InitializationParams[i];
            case 14:
                return new ConditionalUserPropertyParcel[i];
            case 15:
                return new ConsentParcel[i];
            case 16:
                return new EventParams[i];
            case 17:
                return new EventParcel[i];
            case 18:
                return new TriggerUriParcel[i];
            case 19:
                return new UserAttributeParcel[i];
            // Like the default in createFromParcel, any index outside 0 to 19 maps to
            // DeleteFileRequest. Both defaults must be changed together.
            default:
                return new DeleteFileRequest[i];
        }
    }
}
