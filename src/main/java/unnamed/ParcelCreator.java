/*
 * Decodes parcelled data objects from a Parcel, choosing the target class by the int given to the
 * constructor: codes 0 to 19 each select one class, and every other value builds a
 * BitmapTeleporter. Most branches read a header-framed body. validateObjectHeader returns the end
 * offset, and a loop reads one field header at a time and dispatches on its field id. Ids with no
 * case are skipped, and ensureAtEnd is called once the loop reaches the end. Code 9 instead reads
 * a bare binder, and code 15 first checks for an optional marker int. newArray maps the same codes
 * to the same classes, so both switches must change together.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.EqualizerSettings;
import com.google.android.gms.cast.internal.ApplicationStatus;
import com.google.android.gms.cast.internal.CastEurekaInfo;
import com.google.android.gms.cast.internal.DeviceStatus;
import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.clearcut.internal.BatchedLogErrorParcelable;
import com.google.android.gms.clearcut.internal.DataCollectionIdentifierParcelable;
import com.google.android.gms.clearcut.internal.LogErrorParcelable;
import com.google.android.gms.clearcut.internal.LogVerifierResultParcelable;
import com.google.android.gms.clearcut.internal.PlayLoggerContext;
import com.google.android.gms.cloudmessaging.CloudMessagingMessengerCompat;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleCertificatesLookupQuery;
import com.google.android.gms.common.GoogleCertificatesLookupResponse;
import com.google.android.gms.common.GoogleCertificatesQuery;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.phenotype.ExperimentTokens;

import java.util.ArrayList;

/**
 * Holds no state besides the final type, so one instance can decode any number of parcels in turn.
 */
public final class ParcelCreator
        implements Parcelable.Creator {

    /**
     * Uses code 15, the marker-tolerant ApiMetadata path: a parcel lacking the marker produces the
     * empty ApiMetadata instead of being read as a framed body.
     */
    public static final ParcelCreator API_METADATA_CREATOR = new ParcelCreator(15);
    /**
     * Chosen once in the constructor and read by both createFromParcel and newArray; it never
     * changes afterwards.
     */
    private final int type;

    /**
     * Accepts any int; values outside 0 to 19 are not rejected but fall through to the
     * BitmapTeleporter branch of each switch.
     */
    public ParcelCreator(int i) {
        type = i;
    }

    /**
     * Reads one framed ApiMetadata body from the current position; code 16 calls it directly and
     * code 15 calls it after its marker. Only field id 1, a nested ComplianceOptions, is kept.
     * Without it the result wraps null, and if id 1 appears twice the second value replaces the
     * first.
     */
    public static final ApiMetadata readApiMetadata(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        ComplianceOptions complianceOptions = null;
        // The bound is the end offset from the header, so the loop never consumes data belonging
        // to whatever follows this object in the parcel.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (ParcelReader.getFieldId(header) != 1) {
                // Ids without a case are skipped instead of rejected, so a writer may add fields
                // this reader simply ignores.
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                complianceOptions = (ComplianceOptions) ParcelReader.createParcelable(parcel, header,
                        ComplianceOptions.CREATOR);
            }
        }

        // Called after the loop even when no field was present, for example an empty body whose
        // end equals the starting position.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ApiMetadata(complianceOptions);
    }

    /**
     * Each branch below keeps a local default for every field and overwrites it only when its id
     * is read, so the defaults are exactly what a caller gets for omitted ids. Fields may arrive
     * in any order because matching is by id, not by position.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
    switch (type) {
        case 0: // CastEurekaInfo
        {
            // Id 1 has no case here and is skipped; ids 2 to 10 are passed to the constructor in
            // id order. An empty body yields 0, false, false, five nulls and false.
            int end = ParcelReader.validateObjectHeader(parcel);
            int field2 = 0;
            boolean field3 = false;
            boolean field4 = false;
            String field5 = null;
            String field6 = null;
            String field7 = null;
            String field8 = null;
            String field9 = null;
            boolean field10 = false;
            // Each pass reads one header and one field; an id sent twice leaves the later value in
            // its local.
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (ParcelReader.getFieldId(header)) {
                    case 2:
                        field2 = ParcelReader.readInt(parcel, header);
                        break;

                    case 3:
                        field3 = ParcelReader.readBoolean(parcel, header);
                        break;

                    case 4:
                        field4 = ParcelReader.readBoolean(parcel, header);
                        break;

                    case 5:
                        field5 = ParcelReader.createString(parcel, header);
                        break;

                    case 6:
                        field6 = ParcelReader.createString(parcel, header);
                        break;

                    case 7:
                        field7 = ParcelReader.createString(parcel, header);
                        break;

                    case 8:
                        field8 = ParcelReader.createString(parcel, header);
                        break;

                    case 9:
                        field9 = ParcelReader.createString(parcel, header);
                        break;

                    case 10:
                        field10 = ParcelReader.readBoolean(parcel, header);
                        break;

                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);

            return new CastEurekaInfo(field2, field3, field4, field5, field6, field7, field8, field9, field10);
        }
        case 1: // ApplicationStatus
        {
            // Only field 2 is read; a body lacking it still decodes and gives the constructor a
            // null string.
            int end = ParcelReader.validateObjectHeader(parcel);
            String field2 = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int fieldId = ParcelReader.getFieldId(header);
                switch (fieldId) {
                    case 2:
                        field2 = ParcelReader.createString(parcel, header);
                        break;

                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);

            return new ApplicationStatus(field2);
        }
        case 2: // DeviceStatus
        {
            // Locals are declared out of order, but the constructor takes them in id order 2
            // through 8, with the two nested objects in the positions of ids 5 and 7; keep that
            // order when adding a field.
            int end = ParcelReader.validateObjectHeader(parcel);
            int field6 = 0;
            double field2 = 0.0D;
            boolean field3 = false;
            double field8 = 0.0D;
            int field4 = 0;
            ApplicationMetadata applicationMetadata = null;
            EqualizerSettings equalizerSettings = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int fieldId = ParcelReader.getFieldId(header);
                switch (fieldId) {
                    case 2:
                        field2 = ParcelReader.readDouble(parcel, header);
                        break;

                    case 3:
                        field3 = ParcelReader.readBoolean(parcel, header);
                        break;

                    case 4:
                        field4 = ParcelReader.readInt(parcel, header);
                        break;

                    case 5:
                        // Nested parcelables are built by passing the nested class's own CREATOR
                        // to the helper; an omitted id leaves null for the constructor.
                        applicationMetadata = (ApplicationMetadata)
                                ParcelReader.createParcelable(parcel, header, ApplicationMetadata.CREATOR);
                        break;

                    case 6:
                        field6 = ParcelReader.readInt(parcel, header);
                        break;

                    case 7:
                        equalizerSettings = (EqualizerSettings)
                                ParcelReader.createParcelable(parcel, header, EqualizerSettings.CREATOR);
                        break;

                    case 8:
                        field8 = ParcelReader.readDouble(parcel, header);
                        break;

                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);

            return new DeviceStatus(field2, field3, field4, applicationMetadata, field6, equalizerSettings, field8);
        }
        case 3: // LogEventParcelable
        {
            // Largest branch: twelve locals cover ids 2 to 9 and 11 to 14, mixing nested objects,
            // primitive arrays, string arrays and an array of byte arrays.
            int end = ParcelReader.validateObjectHeader(parcel);
            PlayLoggerContext playLoggerContext = null;
            byte field3[] = null;
            int field4[] = null;
            String field5[] = null;
            int field6[] = null;
            byte field7[][] = null;
            // Starts as true, so a writer that omits id 8 produces true rather than false.
            boolean field8 = true;
            ExperimentTokens experimentTokens[] = null;
            LogVerifierResultParcelable logVerifierResult = null;
            String field12[] = null;
            DataCollectionIdentifierParcelable dataCollectionIdentifier = null;
            int field13 = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Ids 1 and 10 have no case and reach the skip branch.
                switch (ParcelReader.getFieldId(header)) {
                    case 2:
                        playLoggerContext = (PlayLoggerContext)
                                ParcelReader.createParcelable(parcel, header, PlayLoggerContext.CREATOR);
                        break;

                    case 3:
                        field3 = ParcelReader.createByteArray(parcel, header);
                        break;

                    case 4:
                        field4 = ParcelReader.createIntArray(parcel, header);
                        break;

                    case 5:
                        // Array locals start as null, so a missing array field reaches the
                        // constructor as null, not as an empty array.
                        field5 = ParcelReader.createStringArray(parcel, header);
                        break;

                    case 6:
                        field6 = ParcelReader.createIntArray(parcel, header);
                        break;

                    case 7:
                        field7 = ParcelReader.createByteArrayArray(parcel, header);
                        break;

                    case 8:
                        field8 = ParcelReader.readBoolean(parcel, header);
                        break;

                    case 9:
                        experimentTokens = (ExperimentTokens[])
                                ParcelReader.createTypedArray(parcel, header, ExperimentTokens.CREATOR);
                        break;

                    case 11:
                        logVerifierResult = (LogVerifierResultParcelable)
                                ParcelReader.createParcelable(parcel, header, LogVerifierResultParcelable
                        .CREATOR);
                        break;

                    case 12:
                        field12 = ParcelReader.createStringArray(parcel, header);
                        break;

                    case 13:
                        field13 = ParcelReader.readInt(parcel, header);
                        break;

                    case 14:
                        dataCollectionIdentifier =
                                (DataCollectionIdentifierParcelable) ParcelReader.createParcelable(parcel, header,
                                        DataCollectionIdentifierParcelable.CREATOR);
                        break;

                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);

            // The last two arguments reverse id order: field 13 is passed before the id-14
            // identifier, matching the constructor's parameter order rather than the wire order.
            return new LogEventParcelable(playLoggerContext, field3, field4, field5, field6, field7,
                    field8, experimentTokens, logVerifierResult, field12, field13,
                    dataCollectionIdentifier);
        }
        case 4: // BatchedLogErrorParcelable
        {
            int end = ParcelReader.validateObjectHeader(parcel);
            // Raw ArrayList filled from id 1 with LogErrorParcelable elements through its CREATOR;
            // a body without id 1 passes null, not an empty list, to the constructor.
            ArrayList logErrors = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int fieldId = ParcelReader.getFieldId(header);
                switch (fieldId) {
                    case 1:
                        logErrors = ParcelReader.createTypedList(parcel, header, LogErrorParcelable.CREATOR);
                        break;

                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);

            return new BatchedLogErrorParcelable(logErrors);
        }
        case 5: // DataCollectionIdentifierParcelable
        {
            int end = ParcelReader.validateObjectHeader(parcel);
            // Three int ids, 1 to 3, each default to 0, so an empty body gives the constructor 0,
            // 0, 0. The arguments follow id order even though the locals are declared in reverse.
            int field3 = 0;
            int field2 = 0;
            int field1 = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int fieldId = ParcelReader.getFieldId(header);
                switch (fieldId) {
                    case 1:
                        field1 = ParcelReader.readInt(parcel, header);
                        break;

                    case 2:
                        field2 = ParcelReader.readInt(parcel, header);
                        break;

                    case 3:
                        field3 = ParcelReader.readInt(parcel, header);
                        break;

                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);

            return new DataCollectionIdentifierParcelable(field1, field2, field3);
        }
        case 6: // LogErrorParcelable
        {
            // Same layout as the previous branch, except that id 1 is a string defaulting to null;
            // ids 2 and 3 are ints defaulting to 0.
            int end = ParcelReader.validateObjectHeader(parcel);
            String field1 = null;
            int field2 = 0;
            int field3 = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int fieldId = ParcelReader.getFieldId(header);
                switch (fieldId) {
                    case 1:
                        field1 = ParcelReader.createString(parcel, header);
                        break;

                    case 2:
                        field2 = ParcelReader.readInt(parcel, header);
                        break;

                    case 3:
                        field3 = ParcelReader.readInt(parcel, header);
                        break;

                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);

            return new LogErrorParcelable(field1, field2, field3);
        }
        case 7: // LogVerifierResultParcelable
        {
            int end = ParcelReader.validateObjectHeader(parcel);
            // Single boolean at id 1; an empty body yields false.
            boolean field1 = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int fieldId = ParcelReader.getFieldId(header);
                switch (fieldId) {
                    case 1:
                        field1 = ParcelReader.readBoolean(parcel, header);
                        break;

                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);

            return new LogVerifierResultParcelable(field1);
        }
        case 8: // PlayLoggerContext
        {
            // Ids 1 and 6 have no case and are skipped; each of the other ids from 2 to 13 fills
            // one local.
            int end = ParcelReader.validateObjectHeader(parcel);
            String field2 = null;
            int field3 = 0;
            int field4 = 0;
            String field5 = null;
            String field8 = null;
            boolean field9 = false;
            int field10 = 0;
            // Boxed so that an omitted id 11 reaches the constructor as null, while the primitive
            // int fields fall back to 0.
            Integer field11 = null;
            boolean field12 = false;
            int field13 = 0;
            // Defaults to true, unlike every other boolean in this branch.
            boolean field7 = true;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                int fieldId = ParcelReader.getFieldId(header);
                switch (fieldId) {
                    case 2:
                        field2 = ParcelReader.createString(parcel, header);
                        break;

                    case 3:
                        field3 = ParcelReader.readInt(parcel, header);
                        break;

                    case 4:
                        field4 = ParcelReader.readInt(parcel, header);
                        break;

                    case 5:
                        field5 = ParcelReader.createString(parcel, header);
                        break;

                    // The default label sits among the cases, but a switch matches labels by
                    // value, not by position. Ids 1, 6 and anything above 13 still reach it, and
                    // each case ends in break, so nothing falls through into case 7.
                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;

                    case 7:
                        field7 = ParcelReader.readBoolean(parcel, header);
                        break;

                    case 8:
                        field8 = ParcelReader.createString(parcel, header);
                        break;

                    case 9:
                        field9 = ParcelReader.readBoolean(parcel, header);
                        break;

                    case 10:
                        field10 = ParcelReader.readInt(parcel, header);
                        break;

                    case 11:
                        field11 = ParcelReader.readIntegerObject(parcel, header);
                        break;

                    case 12:
                        field12 = ParcelReader.readBoolean(parcel, header);
                        break;

                    case 13:
                        field13 = ParcelReader.readInt(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);

            // Arguments follow id order with 6 absent, so field 7 is passed right after field 5.
            return new PlayLoggerContext(field2, field3, field4, field5, field7, field8, field9, field10, field11, field12,
                    field13);
        }
        case 9: // CloudMessagingMessengerCompat
            // Not header-framed: the payload is one strong binder read at the current position,
            // with no end offset and no ensureAtEnd check.
            return new CloudMessagingMessengerCompat(parcel.readStrongBinder());
        case 10: // ConnectionResult
        {
            // The ints at ids 1 and 2 default to 0, and the PendingIntent at id 3 and the string
            // at id 4 default to null; the constructor takes them in id order.
            int end = ParcelReader.validateObjectHeader(parcel);
            String field4 = null;
            PendingIntent pendingIntent = null;
            int field1 = 0;
            int field2 = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (ParcelReader.getFieldId(header)) {
                    case 1:
                        field1 = ParcelReader.readInt(parcel, header);
                        break;

                    case 2:
                        field2 = ParcelReader.readInt(parcel, header);
                        break;

                    case 3:
                        pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header,
                                PendingIntent.CREATOR);
                        break;

                    case 4:
                        field4 = ParcelReader.createString(parcel, header);
                        break;

                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);

            return new ConnectionResult(field1, field2, pendingIntent, field4);
        }
        case 11: // Feature
        {
            int end = ParcelReader.validateObjectHeader(parcel);
            String field1 = null;
            int field2 = 0;
            // Starts at -1 rather than 0, so an omitted id 3 reaches the constructor as -1.
            long field3 = -1L;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (ParcelReader.getFieldId(header)) {
                    case 1:
                        field1 = ParcelReader.createString(parcel, header);
                        break;

                    case 2:
                        field2 = ParcelReader.readInt(parcel, header);
                        break;

                    case 3:
                        field3 = ParcelReader.readLong(parcel, header);
                        break;

                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);

            return new Feature(field1, field2, field3);
        }
        case 12: // GoogleCertificatesLookupQuery
        {
            int end = ParcelReader.validateObjectHeader(parcel);
            String field1 = null;
            // Id 4 is a raw IBinder read without an interface wrapper. Ids 2, 3, 5 and 6 are
            // booleans defaulting to false, and the constructor takes all six values in id order.
            IBinder binder = null;
            boolean field2 = false;
            boolean field3 = false;
            boolean field5 = false;
            boolean field6 = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (ParcelReader.getFieldId(header)) {
                    case 1:
                        field1 = ParcelReader.createString(parcel, header);
                        break;

                    case 2:
                        field2 = ParcelReader.readBoolean(parcel, header);
                        break;

                    case 3:
                        field3 = ParcelReader.readBoolean(parcel, header);
                        break;

                    case 4:
                        binder = ParcelReader.readIBinder(parcel, header);
                        break;

                    case 5:
                        field5 = ParcelReader.readBoolean(parcel, header);
                        break;

                    case 6:
                        field6 = ParcelReader.readBoolean(parcel, header);
                        break;

                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);

            return new GoogleCertificatesLookupQuery(field1, field2, field3, binder, field5, field6);
        }
        case 13: // GoogleCertificatesLookupResponse
        {
            int end = ParcelReader.validateObjectHeader(parcel);
            String field2 = null;
            int field3 = 0;
            int field4 = 0;
            // Declared last but passed first: the constructor takes ids 1 to 4 in order, the
            // boolean at id 1 and then the string and the two ints.
            boolean field1 = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (ParcelReader.getFieldId(header)) {
                    case 1:
                        field1 = ParcelReader.readBoolean(parcel, header);
                        break;

                    case 2:
                        field2 = ParcelReader.createString(parcel, header);
                        break;

                    case 3:
                        field3 = ParcelReader.readInt(parcel, header);
                        break;

                    case 4:
                        field4 = ParcelReader.readInt(parcel, header);
                        break;

                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);

            return new GoogleCertificatesLookupResponse(field1, field2, field3, field4);
        }
        case 14: // GoogleCertificatesQuery
        {
            // Like the lookup query, but the binder is id 2 and only two booleans follow, at ids 3
            // and 4.
            int end = ParcelReader.validateObjectHeader(parcel);
            String field1 = null;
            IBinder binder = null;
            boolean field3 = false;
            boolean field4 = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (ParcelReader.getFieldId(header)) {
                    case 1:
                        field1 = ParcelReader.createString(parcel, header);
                        break;

                    case 2:
                        binder = ParcelReader.readIBinder(parcel, header);
                        break;

                    case 3:
                        field3 = ParcelReader.readBoolean(parcel, header);
                        break;

                    case 4:
                        field4 = ParcelReader.readBoolean(parcel, header);
                        break;

                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);

            return new GoogleCertificatesQuery(field1, binder, field3, field4);
        }
        case 15: // ApiMetadata, preceded by an optional marker
        {
            // Saved before the peek so the int can be given back when it is not the marker.
            int position = parcel.dataPosition();
            ApiMetadata apiMetadata;
            // Only an exact match on this fixed marker int proceeds to readApiMetadata, which then
            // expects the framed body immediately after the marker.
            if (parcel.readInt() == -204102970) {
                apiMetadata = readApiMetadata(parcel);
            } else {
                // no marker: rewind and return the empty instance
                parcel.setDataPosition(position);
                // The peeked int is left unconsumed. For example, if the next int is 7, the
                // position returns to just before it, so whatever reads the parcel next sees that
                // 7.
                apiMetadata = ApiMetadata.getEmptyInstance();
            }

            return apiMetadata;
        }
        case 16: // ApiMetadata
            // Expects the framed body at once; unlike code 15 there is no marker check and no
            // empty fallback.
            return readApiMetadata(parcel);
        case 17: // ComplianceOptions
        {
            int end = ParcelReader.validateObjectHeader(parcel);
            // Id 4 starts as true, so omitting it gives true; ids 1 to 3 are ints defaulting to 0
            // and are passed in id order.
            boolean field4 = true;
            int field1 = 0;
            int field2 = 0;
            int field3 = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (ParcelReader.getFieldId(header)) {
                    case 1:
                        field1 = ParcelReader.readInt(parcel, header);
                        break;

                    case 2:
                        field2 = ParcelReader.readInt(parcel, header);
                        break;

                    case 3:
                        field3 = ParcelReader.readInt(parcel, header);
                        break;

                    case 4:
                        field4 = ParcelReader.readBoolean(parcel, header);
                        break;

                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);

            return new ComplianceOptions(field1, field2, field3, field4);
        }
        case 18: // Scope
        {
            int end = ParcelReader.validateObjectHeader(parcel);
            // Int at id 1, string at id 2; an empty body passes 0 and null to the constructor.
            int field1 = 0;
            String field2 = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (ParcelReader.getFieldId(header)) {
                    case 1:
                        field1 = ParcelReader.readInt(parcel, header);
                        break;

                    case 2:
                        field2 = ParcelReader.createString(parcel, header);
                        break;

                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);

            return new Scope(field1, field2);
        }
        case 19: // Status
        {
            // The nested PendingIntent at id 3 and ConnectionResult at id 4 are built through
            // their own creators and stay null when omitted.
            int end = ParcelReader.validateObjectHeader(parcel);
            int field1 = 0;
            String field2 = null;
            PendingIntent pendingIntent = null;
            ConnectionResult connectionResult = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (ParcelReader.getFieldId(header)) {
                    case 1:
                        field1 = ParcelReader.readInt(parcel, header);
                        break;

                    case 2:
                        field2 = ParcelReader.createString(parcel, header);
                        break;

                    case 3:
                        pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header,
                                PendingIntent.CREATOR);
                        break;

                    case 4:
                        connectionResult = (ConnectionResult)
                                ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                        break;

                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);

            return new Status(field1, field2, pendingIntent, connectionResult);
        }
        // Taken for 20 and for every unlisted value, negatives included, so a wrong type number
        // decodes the parcel as a BitmapTeleporter instead of failing here.
        default: // BitmapTeleporter
        {
            int end = ParcelReader.validateObjectHeader(parcel);
            int field1 = 0;
            // The descriptor arrives as a nested ParcelFileDescriptor at id 2; without it the
            // constructor receives null.
            ParcelFileDescriptor fileDescriptor = null;
            int field3 = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch (ParcelReader.getFieldId(header)) {
                    case 1:
                        field1 = ParcelReader.readInt(parcel, header);
                        break;

                    case 2:
                        fileDescriptor = (ParcelFileDescriptor) ParcelReader.createParcelable(parcel, header,
                                ParcelFileDescriptor.CREATOR);
                        break;

                    case 3:
                        field3 = ParcelReader.readInt(parcel, header);
                        break;

                    default:
                        ParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);

            return new BitmapTeleporter(field1, fileDescriptor, field3);
        }
        }
    }

    /**
     * Allocates an array of the class selected by type, of length i with all entries null; a
     * negative i throws NegativeArraySizeException. Codes 15 and 16 share ApiMetadata, and
     * unlisted codes give BitmapTeleporter arrays, matching createFromParcel.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (type) {
            case 0: // CastEurekaInfo
                return new CastEurekaInfo[i];
            case 1: // ApplicationStatus
                return new ApplicationStatus[i];
            case 2: // DeviceStatus
                return new DeviceStatus[i];
            case 3: // LogEventParcelable
                return new LogEventParcelable[i];
            case 4: // BatchedLogErrorParcelable
                return new BatchedLogErrorParcelable[i];
            case 5: // DataCollectionIdentifierParcelable
                return new DataCollectionIdentifierParcelable[i];
            case 6: // LogErrorParcelable
                return new LogErrorParcelable[i];
            case 7: // LogVerifierResultParcelable
                return new LogVerifierResultParcelable[i];
            case 8: // PlayLoggerContext
                return new PlayLoggerContext[i];
            case 9: // CloudMessagingMessengerCompat
                return new CloudMessagingMessengerCompat[i];
            case 10: // ConnectionResult
                return new ConnectionResult[i];
            case 11: // Feature
                return new Feature[i];
            case 12: // GoogleCertificatesLookupQuery
                return new GoogleCertificatesLookupQuery[i];
            case 13: // GoogleCertificatesLookupResponse
                return new GoogleCertificatesLookupResponse[i];
            case 14: // GoogleCertificatesQuery
                return new GoogleCertificatesQuery[i];
            case 15: // ApiMetadata
                return new ApiMetadata[i];
            case 16: // ApiMetadata
                return new ApiMetadata[i];
            case 17: // ComplianceOptions
                return new ComplianceOptions[i];
            case 18: // Scope
                return new Scope[i];
            case 19: // Status
                return new Status[i];
            // Mirrors the default of createFromParcel; a new code must be added to both switches,
            // or this branch hands out BitmapTeleporter arrays for it.
            default: // BitmapTeleporter
                return new BitmapTeleporter[i];
        }
    }
}
