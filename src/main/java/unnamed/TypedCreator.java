/*
 * Rebuilds twenty-one parcelable types from a Parcel, with the index given at construction picking
 * one case in createFromParcel and the matching array type in newArray. Most cases share one loop:
 * h on the parcel gives an end position, each int header read from the parcel is mapped by d to an
 * id that selects which local to fill, ids the case does not handle go to v, and u is called with
 * the end position once the loop exits. Cases 8 to 11 use no such loop and read directly or
 * through the target type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.RecordConsentByConsentResultResponse;
import com.google.android.gms.signin.internal.SignInRequest;
import com.google.android.gms.signin.internal.SignInResponse;
import com.google.android.gms.usagereporting.ConsentInformation;
import com.google.android.gms.usagereporting.ElCapitanOptions;
import com.google.android.gms.usagereporting.SafetyOptions;
import com.google.android.gms.usagereporting.UsageReportingOptInOptions;
import com.google.android.libraries.onegoogle.popovercontainer.AutoValue_ExpandableDialogView_State;
import com.google.android.libraries.onegoogle.popovercontainer.ExpandableDialogView;
import com.google.android.libraries.social.licenses.License;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.apps.tiktok.account.AccountId;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.DefaultOAuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.PasskeyInfo;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.api.model.TotpInfo;
import com.google.firebase.auth.api.model.VerifyAssertionRequest;

import java.util.ArrayList;

// One creator for several parcelable types; the type index picks which one is read.
public final class TypedCreator implements Parcelable.Creator {
    /**
     * Set once; values from 0 to 19 select their own case, and every other value, negative ones
     * included, falls to the default case in both methods.
     */
    private final int type;

    public TypedCreator(int type) {
        this.type = type;
    }

    /**
     * No type tag is read from the parcel, so the index must match the type that was written; a
     * mismatch parses the bytes as a different layout.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            // SignInRequest: id 1 fills the int version from f, id 2 a ResolveAccountRequest from
            // l given that type's CREATOR; ids that never appear leave 0 and null.
            case 0: {
                // The value from h serves as the limit for the loop below, which compares the
                // current read position against it.
                int end = ParcelReader.h(parcel);
                ResolveAccountRequest resolveAccountRequest = null;
                int version = 0;
                // Fields may arrive in any order, and a repeated id overwrites the earlier value,
                // e.g. ids 1, 2, 1 keep the second id-1 value.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The full header, not just this id, is what each reader below receives.
                    int fieldId = ParcelReader.d(header);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            // Any id other than 1 or 2 goes to v with its header and is not
                            // stored.
                            ParcelReader.v(parcel, header);
                        } else {
                            resolveAccountRequest = (ResolveAccountRequest) ParcelReader.l(parcel, header, ResolveAccountRequest.CREATOR);
                        }
                    } else {
                        version = ParcelReader.f(parcel, header);
                    }
                }
                // Called only after the loop has reached end, before the object is built.
                ParcelReader.u(parcel, end);
                return new SignInRequest(version, resolveAccountRequest);
            }
            // RecordConsentByConsentResultResponse: id 1 is a list from s, id 2 a string from q;
            // the constructor takes them in id order.
            case 1: {
                int end = ParcelReader.h(parcel);
                String field2 = null;
                ArrayList field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = ParcelReader.d(header);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.v(parcel, header);
                        } else {
                            field2 = ParcelReader.q(parcel, header);
                        }
                    } else {
                        field1 = ParcelReader.s(parcel, header);
                    }
                }
                ParcelReader.u(parcel, end);
                return new RecordConsentByConsentResultResponse(field1, field2);
            }
            // SignInResponse: id 1 is an int, ids 2 and 3 are nested ConnectionResult and
            // ResolveAccountResponse objects, each read by l with its own CREATOR.
            case 2: {
                int end = ParcelReader.h(parcel);
                int version = 0;
                ConnectionResult connectionResult = null;
                ResolveAccountResponse resolveAccountResponse = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = ParcelReader.d(header);
                    if (fieldId == 1) {
                        version = ParcelReader.f(parcel, header);
                    } else if (fieldId == 2) {
                        connectionResult = (ConnectionResult) ParcelReader.l(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId != 3) {
                        ParcelReader.v(parcel, header);
                    } else {
                        resolveAccountResponse = (ResolveAccountResponse) ParcelReader.l(parcel, header, ResolveAccountResponse.CREATOR);
                    }
                }
                ParcelReader.u(parcel, end);
                return new SignInResponse(version, connectionResult, resolveAccountResponse);
            }
            // AccountConsentInformation: id 1 a string from q, id 2 a byte array from x, id 3 an
            // Integer list read directly from the parcel.
            case 3: {
                int end = ParcelReader.h(parcel);
                byte[] field2 = null;
                ArrayList<Integer> field3 = null;
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = ParcelReader.d(header);
                    if (fieldId == 1) {
                        field1 = ParcelReader.q(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.x(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.v(parcel, header);
                    } else {
                        // Integer list: a count followed by the values, then skip to the field's end.
                        int size = ParcelReader.g(parcel, header);
                        int start = parcel.dataPosition();
                        // A field of size 0 gives null, not an empty list, so consumers must
                        // handle a null list.
                        if (size == 0) {
                            field3 = null;
                        } else {
                            ArrayList<Integer> values = new ArrayList<>();
                            int count = parcel.readInt();
                            for (int i = 0; i < count; i++) {
                                values.add(Integer.valueOf(parcel.readInt()));
                            }
                            // The jump to start + size ignores how far the loop read; e.g. size 12
                            // with count 2 covers the 4-byte count and two 4-byte ints, landing
                            // exactly at start + 12.
                            parcel.setDataPosition(start + size);
                            field3 = values;
                        }
                    }
                }
                ParcelReader.u(parcel, end);
                return new ConsentInformation.AccountConsentInformation(field1, field2, field3);
            }
            // ConsentInformation: id 1 is a list built by t with the AccountConsentInformation
            // CREATOR, ids 2 and 3 are booleans from w that default to false.
            case 4: {
                int end = ParcelReader.h(parcel);
                ArrayList field1 = null;
                boolean field2 = false;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = ParcelReader.d(header);
                    if (fieldId == 1) {
                        field1 = ParcelReader.t(parcel, header, ConsentInformation.AccountConsentInformation.CREATOR);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.w(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.v(parcel, header);
                    } else {
                        field3 = ParcelReader.w(parcel, header);
                    }
                }
                ParcelReader.u(parcel, end);
                return new ConsentInformation(field1, field2, field3);
            }
            // ElCapitanOptions: only ids 2 (boolean) and 3 (int) are kept; id 1 goes to v like any
            // unknown id.
            case 5: {
                int end = ParcelReader.h(parcel);
                boolean field2 = false;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = ParcelReader.d(header);
                    if (fieldId == 2) {
                        field2 = ParcelReader.w(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.v(parcel, header);
                    } else {
                        field3 = ParcelReader.f(parcel, header);
                    }
                }
                ParcelReader.u(parcel, end);
                return new ElCapitanOptions(field2, field3);
            }
            // SafetyOptions: ids 2 and 3 are booleans and 4 an int, passed to the constructor as
            // 2, 3, 4; id 1 is not read.
            case 6: {
                int end = ParcelReader.h(parcel);
                boolean field3 = false;
                boolean field2 = false;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = ParcelReader.d(header);
                    if (fieldId == 2) {
                        field2 = ParcelReader.w(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.w(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelReader.v(parcel, header);
                    } else {
                        field4 = ParcelReader.f(parcel, header);
                    }
                }
                ParcelReader.u(parcel, end);
                return new SafetyOptions(field2, field3, field4);
            }
            // UsageReportingOptInOptions: ids 2 to 7 mix int, boolean, list and string values and
            // reach the constructor in id order; id 1 is skipped.
            case 7: {
                int end = ParcelReader.h(parcel);
                boolean field7 = false;
                String field6 = null;
                ArrayList field4 = null;
                boolean field3 = false;
                int field5 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelReader.d(header)) {
                        case 2:
                            field2 = ParcelReader.f(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.w(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.s(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.f(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.q(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.w(parcel, header);
                            break;
                        default:
                            ParcelReader.v(parcel, header);
                            break;
                    }
                }
                ParcelReader.u(parcel, end);
                return new UsageReportingOptInOptions(field2, field3, field4, field5, field6, field7);
            }
            // No header or field loop: a raw int where only 1 means true, then one parcelable read
            // with the State class's loader, so the writer must use this same order.
            case 8: {
                return new AutoValue_ExpandableDialogView_State(parcel.readInt() == 1, parcel.readParcelable(ExpandableDialogView.State.class.getClassLoader()));
            }
            // Reading is left entirely to License's constructor, which gets the parcel and null.
            case 9: {
                return new License(parcel, null);
            }
            // Reading is left to the SavedState constructor, which gets the parcel and null.
            case 10: {
                return new MaterialCheckBox.SavedState(parcel, null);
            }
            case 11: {
                // A single raw int, with no header, becomes the id through AccountId.create along
                // with the fixed framework token.
                return AccountId.create(parcel.readInt(), FrameworkToken.I_AM_THE_FRAMEWORK);
            }
            // ActionCodeSettings: eleven ids from 1 to 11, strings from q except booleans 5 and 7
            // from w and int 9 from f; missing strings stay null.
            case 12: {
                int end = ParcelReader.h(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field6 = null;
                String field8 = null;
                String field10 = null;
                String field11 = null;
                int field9 = 0;
                boolean field7 = false;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelReader.d(header)) {
                        case 1:
                            field1 = ParcelReader.q(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelReader.q(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.q(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.q(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.w(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.q(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.w(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelReader.q(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelReader.f(parcel, header);
                            break;
                        case 10:
                            field10 = ParcelReader.q(parcel, header);
                            break;
                        case 11:
                            field11 = ParcelReader.q(parcel, header);
                            break;
                        default:
                            ParcelReader.v(parcel, header);
                            break;
                    }
                }
                ParcelReader.u(parcel, end);
                // Arguments follow id order 1 to 11, so adding or moving a field means keeping
                // this call in step with the switch.
                return new ActionCodeSettings(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11);
            }
            // DefaultOAuthCredential: ids 1 to 7 are strings except 4, a nested
            // VerifyAssertionRequest read with its CREATOR.
            case 13: {
                int end = ParcelReader.h(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                VerifyAssertionRequest verifyAssertionRequest = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (ParcelReader.d(header)) {
                        case 1:
                            field1 = ParcelReader.q(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelReader.q(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.q(parcel, header);
                            break;
                        case 4:
                            verifyAssertionRequest = (VerifyAssertionRequest) ParcelReader.l(parcel, header, VerifyAssertionRequest.CREATOR);
                            break;
                        case 5:
                            field5 = ParcelReader.q(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.q(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.q(parcel, header);
                            break;
                        default:
                            ParcelReader.v(parcel, header);
                            break;
                    }
                }
                ParcelReader.u(parcel, end);
                return new DefaultOAuthCredential(field1, field2, field3, verifyAssertionRequest, field5, field6, field7);
            }
            // FacebookAuthCredential: only id 1, a string, is kept; if it is absent the credential
            // gets null.
            case 14: {
                int end = ParcelReader.h(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (ParcelReader.d(header) != 1) {
                        ParcelReader.v(parcel, header);
                    } else {
                        field1 = ParcelReader.q(parcel, header);
                    }
                }
                ParcelReader.u(parcel, end);
                return new FacebookAuthCredential(field1);
            }
            // GithubAuthCredential: same layout as the previous case, one string at id 1.
            case 15: {
                int end = ParcelReader.h(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (ParcelReader.d(header) != 1) {
                        ParcelReader.v(parcel, header);
                    } else {
                        field1 = ParcelReader.q(parcel, header);
                    }
                }
                ParcelReader.u(parcel, end);
                return new GithubAuthCredential(field1);
            }
            // GoogleAuthCredential: two strings at ids 1 and 2, either of which may stay null.
            case 16: {
                int end = ParcelReader.h(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = ParcelReader.d(header);
                    if (fieldId == 1) {
                        field1 = ParcelReader.q(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.v(parcel, header);
                    } else {
                        field2 = ParcelReader.q(parcel, header);
                    }
                }
                ParcelReader.u(parcel, end);
                return new GoogleAuthCredential(field1, field2);
            }
            // PasskeyInfo: three strings at ids 1 to 3; the other ids are skipped.
            case 17: {
                int end = ParcelReader.h(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = ParcelReader.d(header);
                    if (fieldId == 1) {
                        field1 = ParcelReader.q(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.q(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.v(parcel, header);
                    } else {
                        field3 = ParcelReader.q(parcel, header);
                    }
                }
                ParcelReader.u(parcel, end);
                return new PasskeyInfo(field1, field2, field3);
            }
            // PhoneMultiFactorInfo: id 3 is a long from i, defaulting to 0L, and ids 1, 2 and 4
            // are strings.
            case 18: {
                int end = ParcelReader.h(parcel);
                String field1 = null;
                String field2 = null;
                long field3 = 0L;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = ParcelReader.d(header);
                    if (fieldId == 1) {
                        field1 = ParcelReader.q(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.q(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.i(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelReader.v(parcel, header);
                    } else {
                        field4 = ParcelReader.q(parcel, header);
                    }
                }
                ParcelReader.u(parcel, end);
                return new PhoneMultiFactorInfo(field1, field2, field3, field4);
            }
            // PlayGamesAuthCredential: one string at id 1, read the same way as the other
            // single-string credentials.
            case 19: {
                int end = ParcelReader.h(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (ParcelReader.d(header) != 1) {
                        ParcelReader.v(parcel, header);
                    } else {
                        field1 = ParcelReader.q(parcel, header);
                    }
                }
                ParcelReader.u(parcel, end);
                return new PlayGamesAuthCredential(field1);
            }
            // Any index other than 0 to 19 builds a TotpMultiFactorInfo: strings at ids 1 and 2, a
            // long at id 3 and a nested TotpInfo at id 4.
            default: {
                int end = ParcelReader.h(parcel);
                String field1 = null;
                String field2 = null;
                long field3 = 0L;
                TotpInfo totpInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    int fieldId = ParcelReader.d(header);
                    if (fieldId == 1) {
                        field1 = ParcelReader.q(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.q(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.i(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelReader.v(parcel, header);
                    } else {
                        totpInfo = (TotpInfo) ParcelReader.l(parcel, header, TotpInfo.CREATOR);
                    }
                }
                ParcelReader.u(parcel, end);
                return new TotpMultiFactorInfo(field1, field2, field3, totpInfo);
            }
        }
    }

    /**
     * n is the requested length; each index yields an array of the type createFromParcel builds
     * for it, and the default again covers every other index.
     */
    @Override
    public final Object[] newArray(int n) {
        switch (type) {
            case 0: {
                return new SignInRequest[n];
            }
            case 1: {
                return new RecordConsentByConsentResultResponse[n];
            }
            case 2: {
                return new SignInResponse[n];
            }
            case 3: {
                return new ConsentInformation.AccountConsentInformation[n];
            }
            case 4: {
                return new ConsentInformation[n];
            }
            case 5: {
                return new ElCapitanOptions[n];
            }
            case 6: {
                return new SafetyOptions[n];
            }
            case 7: {
                return new UsageReportingOptInOptions[n];
            }
            case 8: {
                return new AutoValue_ExpandableDialogView_State[n];
            }
            case 9: {
                return new License[n];
            }
            case 10: {
                return new MaterialCheckBox.SavedState[n];
            }
            case 11: {
                return new AccountId[n];
            }
            case 12: {
                return new ActionCodeSettings[n];
            }
            case 13: {
                return new DefaultOAuthCredential[n];
            }
            case 14: {
                return new FacebookAuthCredential[n];
            }
            case 15: {
                return new GithubAuthCredential[n];
            }
            case 16: {
                return new GoogleAuthCredential[n];
            }
            case 17: {
                return new PasskeyInfo[n];
            }
            case 18: {
                return new PhoneMultiFactorInfo[n];
            }
            case 19: {
                return new PlayGamesAuthCredential[n];
            }
            default: {
                return new TotpMultiFactorInfo[n];
            }
        }
    }
}
