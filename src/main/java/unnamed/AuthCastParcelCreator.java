/*
 * Rebuilds a fixed set of auth and Cast parcelable types from a Parcel, one creator instance per
 * target type, chosen by the integer given to the constructor. newArray and createFromParcel
 * branch on that same number: kinds 0 to 19 each name one type, and every other value falls
 * through to CredentialsData. Every createFromParcel branch runs the same steps.
 * ParcelReader.beginHeader yields an end position, the loop reads an int header for each field,
 * ParcelReader.getFieldId picks the local to fill, IDs the branch does not list go to
 * ParcelReader.skipUnknown, and ParcelReader.finishHeader runs before the collected values reach
 * the type's constructor. A field missing from the parcel keeps its local's initial value, and
 * nested objects are rebuilt through their own CREATOR.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.firstparty.dataservice.ClearTokenRequest;
import com.google.android.gms.cast.AdBreakClipInfo;
import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.AdBreakStatus;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CredentialsData;
import com.google.android.gms.cast.VastAdsRequest;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

// One creator shared by several parcelable types, selected by kind.
public final class AuthCastParcelCreator implements Parcelable.Creator
{
    /**
     * Selects the target type for both newArray and createFromParcel. It is fixed for the life of
     * the instance, so each type needs its own creator object.
     */
    private final int kind;
    /**
     * Any int is accepted. Values 0 through 19 pick a specific type, and every other value,
     * negatives included, selects CredentialsData.
     */
    public AuthCastParcelCreator(int i) { kind = i; }

    /**
     * Allocates an array of the type matching kind, of length i, with every element null. The
     * numbering must stay in step with createFromParcel so that arrays and single objects agree:
     * kind 7 yields SavePasswordRequest[] here and a SavePasswordRequest there.
     */
    @Override
    public final Object[] newArray(int i)
    {
        // This is a switch expression with a default arm, so every kind yields an array and none
        // returns null.
        return switch (kind) {
            case 0 -> new BeginSignInResult[i];
            case 1 -> new BeginSignInRequest[i];
            case 2 -> new GetSignInIntentRequest[i];
            case 3 -> new BeginSignInRequest.GoogleIdTokenRequestOptions[i];
            case 4 -> new BeginSignInRequest.PasskeyJsonRequestOptions[i];
            case 5 -> new BeginSignInRequest.PasskeysRequestOptions[i];
            case 6 -> new BeginSignInRequest.PasswordRequestOptions[i];
            case 7 -> new SavePasswordRequest[i];
            case 8 -> new SavePasswordResult[i];
            case 9 -> new SignInPassword[i];
            case 10 -> new GoogleSignInAccount[i];
            case 11 -> new GoogleSignInOptions[i];
            case 12 -> new SignInAccount[i];
            case 13 -> new GoogleSignInOptionsExtensionParcelable[i];
            case 14 -> new SignInConfiguration[i];
            case 15 -> new ClearTokenRequest[i];
            case 16 -> new AdBreakClipInfo[i];
            case 17 -> new AdBreakInfo[i];
            case 18 -> new AdBreakStatus[i];
            case 19 -> new ApplicationMetadata[i];
            // Catch-all arm: kind 20 and any value outside 0..19 land here, matching the default
            // branch of createFromParcel.
            default -> new CredentialsData[i];
        };
    }

    /**
     * Reads one object from p, starting at its current position, and leaves p wherever
     * ParcelReader.finishHeader leaves it. The branch taken is fixed by kind, and each branch
     * builds the same type that newArray uses for that kind.
     */
    @Override
    public final Object createFromParcel(Parcel p)
    {
        // Each case ends in a return, so no branch falls through to the next despite the
        // colon-style labels.
        switch (kind) {
            // One-field layout: ID 1 holds a PendingIntent rebuilt through PendingIntent.CREATOR.
            // If the parcel lacks that field, the BeginSignInResult is built with null.
            case 0: {
                // The returned end marks where this object's fields stop. It bounds the loop and
                // is handed back to finishHeader, so it must be taken before any field is read.
                int end = ParcelReader.beginHeader(p);
                PendingIntent intent = null;
                // Fields are dispatched by ID, not by position, so their order in the parcel does
                // not matter. The loop only terminates if every reader, skipUnknown included,
                // moves the data position forward.
                while (p.dataPosition() < end) {
                    // The header int is both the source of the field ID and the argument every
                    // reader receives, so it must be passed on unchanged.
                    int header = p.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1 -> intent = (PendingIntent) ParcelReader.readParcelable(p, header, PendingIntent.CREATOR);
                        // IDs this branch does not list are handed to skipUnknown instead of
                        // raising an error, so a parcel carrying extra fields still yields an
                        // object.
                        default -> ParcelReader.skipUnknown(p, header);
                    }
                }
                // Runs only after the loop has reached end and before the constructor call, so
                // whatever finishHeader checks or repositions happens before the object is built.
                ParcelReader.finishHeader(p, end);
                return new BeginSignInResult(intent);
            }
            // Eight IDs, 1 to 8: four nested option objects, a string, two booleans and an int. A
            // field that occurs twice keeps its last value, because each read simply reassigns the
            // local.
            case 1: {
                int end = ParcelReader.beginHeader(p);
                BeginSignInRequest.PasswordRequestOptions passwordOptions = null;
                BeginSignInRequest.GoogleIdTokenRequestOptions idTokenOptions = null;
                // Defaults apply when a field is absent: the string and the nested options stay
                // null, the flags false and the int 0. For example, a parcel carrying only ID 4
                // set to true gives flag4 true and leaves everything else at these defaults.
                String text3 = null;
                boolean flag4 = false;
                int number5 = 0;
                BeginSignInRequest.PasskeysRequestOptions passkeysOptions = null;
                BeginSignInRequest.PasskeyJsonRequestOptions passkeyJsonOptions = null;
                boolean flag8 = false;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1 -> passwordOptions = (BeginSignInRequest.PasswordRequestOptions) ParcelReader.readParcelable(
                                p, header, BeginSignInRequest.PasswordRequestOptions.CREATOR);
                        case 2 -> idTokenOptions = (BeginSignInRequest.GoogleIdTokenRequestOptions) ParcelReader.readParcelable(
                                p, header, BeginSignInRequest.GoogleIdTokenRequestOptions.CREATOR);
                        case 3 -> text3 = ParcelReader.readString(p, header);
                        case 4 -> flag4 = ParcelReader.readBoolean(p, header);
                        case 5 -> number5 = ParcelReader.readInt(p, header);
                        case 6 -> passkeysOptions = (BeginSignInRequest.PasskeysRequestOptions) ParcelReader.readParcelable(
                                p, header, BeginSignInRequest.PasskeysRequestOptions.CREATOR);
                        case 7 -> passkeyJsonOptions = (BeginSignInRequest.PasskeyJsonRequestOptions) ParcelReader.readParcelable(
                                p, header, BeginSignInRequest.PasskeyJsonRequestOptions.CREATOR);
                        case 8 -> flag8 = ParcelReader.readBoolean(p, header);
                        default -> ParcelReader.skipUnknown(p, header);
                    }
                }
                ParcelReader.finishHeader(p, end);
                // Constructor arguments follow field ID order 1 to 8, whatever order the fields
                // had in the parcel.
                return new BeginSignInRequest(passwordOptions, idTokenOptions, text3, flag4, number5, passkeysOptions, passkeyJsonOptions, flag8);
            }
            // Six-field layout: four strings at IDs 1 to 4, a boolean at 5 and an int at 6. Absent
            // strings reach GetSignInIntentRequest as null.
            case 2: {
                int end = ParcelReader.beginHeader(p);
                String text1 = null;
                String text2 = null;
                String text3 = null;
                String text4 = null;
                boolean flag5 = false;
                int number6 = 0;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1 -> text1 = ParcelReader.readString(p, header);
                        case 2 -> text2 = ParcelReader.readString(p, header);
                        case 3 -> text3 = ParcelReader.readString(p, header);
                        case 4 -> text4 = ParcelReader.readString(p, header);
                        case 5 -> flag5 = ParcelReader.readBoolean(p, header);
                        case 6 -> number6 = ParcelReader.readInt(p, header);
                        default -> ParcelReader.skipUnknown(p, header);
                    }
                }
                ParcelReader.finishHeader(p, end);
                return new GetSignInIntentRequest(text1, text2, text3, text4, flag5, number6);
            }
            // Seven fields. Booleans sit at IDs 1, 4 and 7 and strings at 2, 3 and 5. ID 6 is a
            // string list held as a raw ArrayList; it is passed on as read and stays null, not
            // empty, when the field is missing.
            case 3: {
                int end = ParcelReader.beginHeader(p);
                boolean flag1 = false;
                String text2 = null;
                String text3 = null;
                boolean flag4 = false;
                String text5 = null;
                ArrayList strings = null;
                boolean flag7 = false;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1 -> flag1 = ParcelReader.readBoolean(p, header);
                        case 2 -> text2 = ParcelReader.readString(p, header);
                        case 3 -> text3 = ParcelReader.readString(p, header);
                        case 4 -> flag4 = ParcelReader.readBoolean(p, header);
                        case 5 -> text5 = ParcelReader.readString(p, header);
                        case 6 -> strings = ParcelReader.readStringList(p, header);
                        case 7 -> flag7 = ParcelReader.readBoolean(p, header);
                        default -> ParcelReader.skipUnknown(p, header);
                    }
                }
                ParcelReader.finishHeader(p, end);
                return new BeginSignInRequest.GoogleIdTokenRequestOptions(
                        flag1, text2, text3, flag4, text5, strings, flag7);
            }
            // Two-field layout: a boolean at ID 1 and a string at ID 2. A parcel with neither
            // gives PasskeyJsonRequestOptions(false, null).
            case 4: {
                int end = ParcelReader.beginHeader(p);
                boolean flag1 = false;
                String text2 = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1 -> flag1 = ParcelReader.readBoolean(p, header);
                        case 2 -> text2 = ParcelReader.readString(p, header);
                        default -> ParcelReader.skipUnknown(p, header);
                    }
                }
                ParcelReader.finishHeader(p, end);
                return new BeginSignInRequest.PasskeyJsonRequestOptions(flag1, text2);
            }
            // A boolean at ID 1, a byte array at ID 2 and a string at ID 3. The byte array stays
            // null when absent.
            case 5: {
                int end = ParcelReader.beginHeader(p);
                boolean flag1 = false;
                byte[] bytes = null;
                String text3 = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1 -> flag1 = ParcelReader.readBoolean(p, header);
                        case 2 -> bytes = ParcelReader.readByteArray(p, header);
                        case 3 -> text3 = ParcelReader.readString(p, header);
                        default -> ParcelReader.skipUnknown(p, header);
                    }
                }
                ParcelReader.finishHeader(p, end);
                return new BeginSignInRequest.PasskeysRequestOptions(flag1, bytes, text3);
            }
            // Only ID 1 is read, so a parcel with no known fields yields
            // PasswordRequestOptions(false).
            case 6: {
                int end = ParcelReader.beginHeader(p);
                boolean flag = false;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1 -> flag = ParcelReader.readBoolean(p, header);
                        default -> ParcelReader.skipUnknown(p, header);
                    }
                }
                ParcelReader.finishHeader(p, end);
                return new BeginSignInRequest.PasswordRequestOptions(flag);
            }
            // ID 1 is a nested SignInPassword decoded through SignInPassword.CREATOR, the same
            // class this creator builds for kind 9. It is followed by a string at ID 2 and an int
            // at ID 3, which defaults to 0.
            case 7: {
                int end = ParcelReader.beginHeader(p);
                SignInPassword password = null;
                String text2 = null;
                int number3 = 0;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1 -> password = (SignInPassword) ParcelReader.readParcelable(p, header, SignInPassword.CREATOR);
                        case 2 -> text2 = ParcelReader.readString(p, header);
                        case 3 -> number3 = ParcelReader.readInt(p, header);
                        default -> ParcelReader.skipUnknown(p, header);
                    }
                }
                ParcelReader.finishHeader(p, end);
                return new SavePasswordRequest(password, text2, number3);
            }
            // Same layout as kind 0, one PendingIntent at ID 1, but the result is a
            // SavePasswordResult.
            case 8: {
                int end = ParcelReader.beginHeader(p);
                PendingIntent intent = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1 -> intent = (PendingIntent) ParcelReader.readParcelable(p, header, PendingIntent.CREATOR);
                        default -> ParcelReader.skipUnknown(p, header);
                    }
                }
                ParcelReader.finishHeader(p, end);
                return new SavePasswordResult(intent);
            }
            // Two strings at IDs 1 and 2, each null when absent.
            case 9: {
                int end = ParcelReader.beginHeader(p);
                String text1 = null;
                String text2 = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1 -> text1 = ParcelReader.readString(p, header);
                        case 2 -> text2 = ParcelReader.readString(p, header);
                        default -> ParcelReader.skipUnknown(p, header);
                    }
                }
                ParcelReader.finishHeader(p, end);
                return new SignInPassword(text1, text2);
            }
            // Field IDs start at 2 here, so a field with ID 1 is skipped like any other unknown
            // ID. ID 8 is a long that defaults to 0, and ID 10 is a raw list of Scope objects
            // built through Scope.CREATOR.
            case 10: {
                int end = ParcelReader.beginHeader(p);
                String text2 = null;
                String text3 = null;
                String text4 = null;
                String text5 = null;
                Uri uri = null;
                String text7 = null;
                long long8 = 0;
                String text9 = null;
                ArrayList scopes = null;
                String text11 = null;
                String text12 = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 2 -> text2 = ParcelReader.readString(p, header);
                        case 3 -> text3 = ParcelReader.readString(p, header);
                        case 4 -> text4 = ParcelReader.readString(p, header);
                        case 5 -> text5 = ParcelReader.readString(p, header);
                        // The Uri is rebuilt through Uri.CREATOR and stays null if the field is
                        // missing.
                        case 6 -> uri = (Uri) ParcelReader.readParcelable(p, header, Uri.CREATOR);
                        case 7 -> text7 = ParcelReader.readString(p, header);
                        case 8 -> long8 = ParcelReader.readLong(p, header);
                        case 9 -> text9 = ParcelReader.readString(p, header);
                        case 10 -> scopes = ParcelReader.readTypedList(p, header, Scope.CREATOR);
                        case 11 -> text11 = ParcelReader.readString(p, header);
                        case 12 -> text12 = ParcelReader.readString(p, header);
                        default -> ParcelReader.skipUnknown(p, header);
                    }
                }
                ParcelReader.finishHeader(p, end);
                return new GoogleSignInAccount(
                        text2, text3, text4, text5, uri, text7, long8, text9, scopes, text11, text12);
            }
            // Ten fields. ID 1 is an int, ID 2 a Scope list, ID 3 an Account, IDs 4 to 6 booleans,
            // and IDs 7, 8 and 10 strings. ID 9 is a list built through
            // GoogleSignInOptionsExtensionParcelable.CREATOR, the type this creator produces for
            // kind 13.
            case 11: {
                int end = ParcelReader.beginHeader(p);
                int number1 = 0;
                ArrayList scopes = null;
                Account account = null;
                boolean flag4 = false;
                boolean flag5 = false;
                boolean flag6 = false;
                String text7 = null;
                String text8 = null;
                ArrayList extensions = null;
                String text10 = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1 -> number1 = ParcelReader.readInt(p, header);
                        case 2 -> scopes = ParcelReader.readTypedList(p, header, Scope.CREATOR);
                        case 3 -> account = (Account) ParcelReader.readParcelable(p, header, Account.CREATOR);
                        case 4 -> flag4 = ParcelReader.readBoolean(p, header);
                        case 5 -> flag5 = ParcelReader.readBoolean(p, header);
                        case 6 -> flag6 = ParcelReader.readBoolean(p, header);
                        case 7 -> text7 = ParcelReader.readString(p, header);
                        case 8 -> text8 = ParcelReader.readString(p, header);
                        case 9 -> extensions = ParcelReader.readTypedList(
                                p, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                        case 10 -> text10 = ParcelReader.readString(p, header);
                        default -> ParcelReader.skipUnknown(p, header);
                    }
                }
                ParcelReader.finishHeader(p, end);
                return new GoogleSignInOptions(
                        number1, scopes, account, flag4, flag5, flag6, text7, text8, extensions, text10);
            }
            // Only IDs 4, 7 and 8 are known. The two strings start as an empty string rather than
            // null, so a parcel missing them still passes non-null strings to SignInAccount.
            case 12: {
                int end = ParcelReader.beginHeader(p);
                String text4 = "";
                GoogleSignInAccount account = null;
                String text8 = "";
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 4 -> text4 = ParcelReader.readString(p, header);
                        // ID 7 nests a GoogleSignInAccount decoded by its own CREATOR, the type
                        // kind 10 produces here.
                        case 7 -> account = (GoogleSignInAccount) ParcelReader.readParcelable(
                                p, header, GoogleSignInAccount.CREATOR);
                        case 8 -> text8 = ParcelReader.readString(p, header);
                        default -> ParcelReader.skipUnknown(p, header);
                    }
                }
                ParcelReader.finishHeader(p, end);
                return new SignInAccount(text4, account, text8);
            }
            // Two ints at IDs 1 and 2, each defaulting to 0, and a Bundle at ID 3 read by
            // readBundle, which stays null if absent.
            case 13: {
                int end = ParcelReader.beginHeader(p);
                int number1 = 0;
                int number2 = 0;
                Bundle bundle = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1 -> number1 = ParcelReader.readInt(p, header);
                        case 2 -> number2 = ParcelReader.readInt(p, header);
                        case 3 -> bundle = ParcelReader.readBundle(p, header);
                        default -> ParcelReader.skipUnknown(p, header);
                    }
                }
                ParcelReader.finishHeader(p, end);
                return new GoogleSignInOptionsExtensionParcelable(number1, number2, bundle);
            }
            // Only IDs 2 and 5 are known, so IDs 1, 3 and 4 are skipped. ID 5 nests a
            // GoogleSignInOptions, the type kind 11 produces.
            case 14: {
                int end = ParcelReader.beginHeader(p);
                String text2 = null;
                GoogleSignInOptions options = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 2 -> text2 = ParcelReader.readString(p, header);
                        case 5 -> options = (GoogleSignInOptions) ParcelReader.readParcelable(
                                p, header, GoogleSignInOptions.CREATOR);
                        default -> ParcelReader.skipUnknown(p, header);
                    }
                }
                ParcelReader.finishHeader(p, end);
                return new SignInConfiguration(text2, options);
            }
            // An int at ID 1 and a string at ID 2. An empty field range gives ClearTokenRequest(0,
            // null).
            case 15: {
                int end = ParcelReader.beginHeader(p);
                int number1 = 0;
                String text2 = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1 -> number1 = ParcelReader.readInt(p, header);
                        case 2 -> text2 = ParcelReader.readString(p, header);
                        default -> ParcelReader.skipUnknown(p, header);
                    }
                }
                ParcelReader.finishHeader(p, end);
                return new ClearTokenRequest(number1, text2);
            }
            // Twelve fields at IDs 2 to 13: longs at 4 and 11, a nested VastAdsRequest at 13, and
            // strings at all the others.
            case 16: {
                int end = ParcelReader.beginHeader(p);
                String text2 = null;
                String text3 = null;
                long long4 = 0;
                String text5 = null;
                String text6 = null;
                String text7 = null;
                String text8 = null;
                String text9 = null;
                String text10 = null;
                // text12 is declared before long11, but the constructor call still passes them in
                // ID order, long11 then text12.
                String text12 = null;
                long long11 = 0;
                VastAdsRequest vastRequest = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 2 -> text2 = ParcelReader.readString(p, header);
                        case 3 -> text3 = ParcelReader.readString(p, header);
                        case 4 -> long4 = ParcelReader.readLong(p, header);
                        case 5 -> text5 = ParcelReader.readString(p, header);
                        case 6 -> text6 = ParcelReader.readString(p, header);
                        case 7 -> text7 = ParcelReader.readString(p, header);
                        case 8 -> text8 = ParcelReader.readString(p, header);
                        case 9 -> text9 = ParcelReader.readString(p, header);
                        case 10 -> text10 = ParcelReader.readString(p, header);
                        case 11 -> long11 = ParcelReader.readLong(p, header);
                        case 12 -> text12 = ParcelReader.readString(p, header);
                        // The VastAdsRequest is decoded through its own CREATOR and is null when
                        // ID 13 is missing.
                        case 13 -> vastRequest = (VastAdsRequest) ParcelReader.readParcelable(
                                p, header, VastAdsRequest.CREATOR);
                        default -> ParcelReader.skipUnknown(p, header);
                    }
                }
                ParcelReader.finishHeader(p, end);
                return new AdBreakClipInfo(
                        text2, text3, long4, text5, text6, text7, text8, text9, text10, long11, text12, vastRequest);
            }
            // Longs at IDs 2 and 4, a string at 3, booleans at 5, 7 and 8, and a string array at 6
            // that stays null when absent.
            case 17: {
                int end = ParcelReader.beginHeader(p);
                long long2 = 0;
                String text3 = null;
                long long4 = 0;
                boolean flag5 = false;
                String[] texts = null;
                boolean flag7 = false;
                boolean flag8 = false;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 2 -> long2 = ParcelReader.readLong(p, header);
                        case 3 -> text3 = ParcelReader.readString(p, header);
                        case 4 -> long4 = ParcelReader.readLong(p, header);
                        case 5 -> flag5 = ParcelReader.readBoolean(p, header);
                        case 6 -> texts = ParcelReader.readStringArray(p, header);
                        case 7 -> flag7 = ParcelReader.readBoolean(p, header);
                        case 8 -> flag8 = ParcelReader.readBoolean(p, header);
                        default -> ParcelReader.skipUnknown(p, header);
                    }
                }
                ParcelReader.finishHeader(p, end);
                return new AdBreakInfo(long2, text3, long4, flag5, texts, flag7, flag8);
            }
            // Longs at IDs 2, 3 and 6, each defaulting to 0, and strings at IDs 4 and 5.
            case 18: {
                int end = ParcelReader.beginHeader(p);
                long long2 = 0;
                long long3 = 0;
                String text4 = null;
                String text5 = null;
                long long6 = 0;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 2 -> long2 = ParcelReader.readLong(p, header);
                        case 3 -> long3 = ParcelReader.readLong(p, header);
                        case 4 -> text4 = ParcelReader.readString(p, header);
                        case 5 -> text5 = ParcelReader.readString(p, header);
                        case 6 -> long6 = ParcelReader.readLong(p, header);
                        default -> ParcelReader.skipUnknown(p, header);
                    }
                }
                ParcelReader.finishHeader(p, end);
                return new AdBreakStatus(long2, long3, text4, text5, long6);
            }
            // IDs 10 and 11 are read as Boolean objects, so a missing field stays null rather than
            // becoming false. ID 4 is a WebImage list and ID 5 a string list, both held as raw
            // ArrayLists.
            case 19: {
                int end = ParcelReader.beginHeader(p);
                String text2 = null;
                String text3 = null;
                ArrayList images = null;
                ArrayList strings = null;
                String text6 = null;
                Uri uri = null;
                String text8 = null;
                String text9 = null;
                Boolean flag10 = null;
                Boolean flag11 = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 2 -> text2 = ParcelReader.readString(p, header);
                        case 3 -> text3 = ParcelReader.readString(p, header);
                        case 4 -> images = ParcelReader.readTypedList(p, header, WebImage.CREATOR);
                        case 5 -> strings = ParcelReader.readStringList(p, header);
                        case 6 -> text6 = ParcelReader.readString(p, header);
                        case 7 -> uri = (Uri) ParcelReader.readParcelable(p, header, Uri.CREATOR);
                        case 8 -> text8 = ParcelReader.readString(p, header);
                        case 9 -> text9 = ParcelReader.readString(p, header);
                        case 10 -> flag10 = ParcelReader.readBooleanObject(p, header);
                        case 11 -> flag11 = ParcelReader.readBooleanObject(p, header);
                        default -> ParcelReader.skipUnknown(p, header);
                    }
                }
                ParcelReader.finishHeader(p, end);
                return new ApplicationMetadata(
                        text2, text3, images, strings, text6, uri, text8, text9, flag10, flag11);
            }
            // Reached for kind 20 and every kind outside 0 to 19, mirroring the default arm of
            // newArray. It reads two strings at IDs 1 and 2 into a CredentialsData.
            default: {
                int end = ParcelReader.beginHeader(p);
                String text1 = null;
                String text2 = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch (ParcelReader.getFieldId(header)) {
                        case 1 -> text1 = ParcelReader.readString(p, header);
                        case 2 -> text2 = ParcelReader.readString(p, header);
                        default -> ParcelReader.skipUnknown(p, header);
                    }
                }
                ParcelReader.finishHeader(p, end);
                return new CredentialsData(text1, text2);
            }
        }
    }
}
