/*
 * Rebuilds several cast value types from the tagged field layout that ParcelWriter produces.
 * createFromParcel first takes the object's end position from ParcelReader.readObjectEnd. It then
 * reads field headers until the parcel position reaches that end, dispatching on the field id
 * taken from each header, so any field that is not present keeps its starting value. Ids a type
 * does not know are skipped rather than rejected. After building the object,
 * ParcelReader.ensureAtEnd is called with the same end, and newArray chooses its array type by the
 * same kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.EqualizerBandSettings;
import com.google.android.gms.cast.EqualizerSettings;
import com.google.android.gms.cast.JoinOptions;
import com.google.android.gms.cast.MediaError;

/**
 * One creator for several cast parcelables; the kind picks the type: 0 EqualizerSettings,
 * 1 EqualizerBandSettings, 2 JoinOptions, 4 MediaError. Each reads the fields its type writes and
 * skips any other field id.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Fixed at construction, it selects both the type built and the array type; kinds other than
     * 0, 1, 2 and 4 throw in createFromParcel.
     */
    private final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Read once, before the switch, so every branch loops against the same bound.
        int end = ParcelReader.readObjectEnd(parcel);
        Object result;
        switch (kind) {
            case 0: {
                // When a band field is absent, EqualizerSettings receives null for that band.
                EqualizerBandSettings lowShelf = null;
                EqualizerBandSettings highShelf = null;
                while (parcel.dataPosition() < end) {
                    // Reading the header advances the position, so each branch must consume that
                    // field's payload, or the next readInt would misread data as a header.
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 2:
                            lowShelf = ParcelReader.createParcelable(parcel, header, EqualizerBandSettings.CREATOR);
                            break;
                        case 3:
                            highShelf = ParcelReader.createParcelable(parcel, header, EqualizerBandSettings.CREATOR);
                            break;
                        default:
                            // Any id other than 2 or 3, such as 1 or 7, is stepped over so the
                            // loop reaches the next header.
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                result = new EqualizerSettings(lowShelf, highShelf);
                break;
            }
            case 1: {
                // A band field missing from the parcel stays 0f.
                float frequency = 0f;
                float qFactor = 0f;
                float gainDb = 0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 2:
                            frequency = ParcelReader.readFloat(parcel, header);
                            break;
                        case 3:
                            qFactor = ParcelReader.readFloat(parcel, header);
                            break;
                        case 4:
                            gainDb = ParcelReader.readFloat(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                result = new EqualizerBandSettings(frequency, qFactor, gainDb);
                break;
            }
            case 2: {
                // An absent field leaves the connection type at 0.
                int connectionType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // JoinOptions reads a single field id, so an if takes the place of a switch.
                    if (ParcelReader.getFieldId(header) == 2) {
                        connectionType = ParcelReader.readInt(parcel, header);
                    } else {
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                result = new JoinOptions(connectionType);
                break;
            }
            case 4: {
                String type = null;
                long requestId = 0;
                // Kept as Integer so that an absent field stays null rather than 0, unlike
                // requestId, which defaults to 0.
                Integer detailedErrorCode = null;
                String reason = null;
                String customData = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 2:
                            type = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            requestId = ParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            detailedErrorCode = ParcelReader.readIntegerObject(parcel, header);
                            break;
                        case 5:
                            reason = ParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            customData = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                result = new MediaError(type, requestId, detailedErrorCode, reason, customData);
                break;
            }
            default:
                // Kind 3 has no branch and lands here along with every other unlisted kind.
                throw new IllegalStateException("no parcelable of kind " + kind);
        }
        // Runs only after a successful build, because an unknown kind has already thrown above.
        ParcelReader.ensureAtEnd(parcel, end);
        return result;
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new EqualizerSettings[size];
            case 1:
                return new EqualizerBandSettings[size];
            case 2:
                return new JoinOptions[size];
            case 4:
                return new MediaError[size];
            default:
                // Unknown kinds get a plain Parcelable array here, whereas createFromParcel throws
                // for them.
                return new Parcelable[size];
        }
    }
}
