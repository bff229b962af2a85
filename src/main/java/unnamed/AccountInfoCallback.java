/*
 * Handles the result of an account-info lookup: on success it takes the first returned account,
 * writes the stored photo URL into a provider entry, attaches the new-user flag and the
 * credential, and forwards the account with the token response; failures and empty results go to
 * the listener's error path instead.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.auth.DefaultOAuthCredential;
import com.google.firebase.auth.api.model.GetTokenResponse;

import java.util.List;

public final class AccountInfoCallback implements AuthCallback {
    final AuthListener listener;
    /**
     * Used as the provider id to match against the entries; an empty value selects entry 0.
     */
    final String displayName;
    /**
     * The value written into the chosen entry's payload.
     */
    final String photoUrl;
    /**
     * Copied as is to the account's new-user flag, so null passes through.
     */
    final Boolean deleteAttribute;
    final DefaultOAuthCredential credential;
    final CallbackSet callback;
    final GetTokenResponse tokenResponse;

    public AccountInfoCallback(AuthListener listener, String i, String j, Boolean l, DefaultOAuthCredential context,
            CallbackSet str, GetTokenResponse k) {
        this.listener = listener;
        this.displayName = i;
        this.photoUrl = j;
        this.deleteAttribute = l;
        this.credential = context;
        this.callback = str;
        this.tokenResponse = k;
    }

    @Override
    public final void onFailure(String str) {
        // The failure message is passed on unchanged, and the account callback is not reached.
        this.listener.onError(str);
    }

    /**
     * Patches the first returned account with the stored values, then passes it to
     * callback.onAccountInfo.
     */
    @Override
    public final void onSuccess(Object object) {
        GetAccountInfoResponse getAccountInfoResponse = (GetAccountInfoResponse) object;
        List users = getAccountInfoResponse.getUsers();
        // A null or empty user list is reported as an error, and the callback is never reached.
        if (users == null || users.isEmpty()) {
            this.listener.onError("No users.");
            return;
        }
        // Only the first user is patched and forwarded; any further users are ignored.
        AccountRecord user = (AccountRecord) users.get(0);
        Object obj = user.providerInfo.entries;
        if (!(obj == null || ((List) obj).isEmpty())) {
            // With displayName set, only the first entry whose id matches gets photoUrl; if none
            // matches, no entry changes. Without displayName, entry 0 gets it.
            if (!TextUtils.isEmpty(this.displayName)) {
                // For example, entries with ids a and b and a displayName of b: only entry 1 gets
                // photoUrl, and the loop stops there.
                for (int index = 0; index < ((List) obj).size(); index++) {
                    if (((ProviderEntry) ((List) obj).get(index)).id.equals(this.displayName)) {
                        ((ProviderEntry) ((List) obj).get(index)).payload = this.photoUrl;
                        break;
                    }
                }
            } else {
                ((ProviderEntry) ((List) obj).get(0)).payload = this.photoUrl;
            }
        }
        // These are set even when the provider list is null or empty.
        user.newUserFlag = this.deleteAttribute;
        user.oauthCredential = this.credential;
        // The callback receives the same user object that was patched in place, not a copy.
        this.callback.onAccountInfo(this.tokenResponse, user);
    }
}
