/*
 * Caches OAuth tokens by account and scope, fetching through AuthUtil when an entry is missing or
 * expired, and turns auth failures into typed outcomes. getTokenResult does the work under the
 * cache lock, fetchToken runs it on the IO dispatcher, and invalidate and refreshToken maintain
 * the cache.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.UserRecoverableAuthException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * OAuth tokens of the device's Google accounts for the notifications platform. A token is kept per
 * account and scope until it expires; then it is cleared from the account manager and fetched
 * again. As the callers do, the account name comes before the scope.
 */
public final class TokenManager implements AuthTokenProvider {
    private final Context context;
    private final Clock2 clock;
    final CoroutineScope coroutineScope;
    /**
     * Keyed by account plus scope; every read and write synchronizes on this map.
     */
    final Map<AccountAndScope, AuthToken> cache = new HashMap<>();

    @Inject
    public TokenManager(Context context, Clock2 clock, CoroutineScope coroutineScope) {
        this.context = context;
        this.clock = clock;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public AuthTokenOutcome getTokenResult(String accountName, String scope) {
        AccountAndScope key = new AccountAndScope(new Account(accountName, AuthUtil.GOOGLE_ACCOUNT_TYPE), scope);
        try {
            AuthToken token;
            // The lock is held across the network fetch, so concurrent requests for any key wait
            // for one another.
            synchronized (this.cache) {
                token = this.cache.get(key);
                if (token == null || !isValid(token)) {
                    if (token != null) {
                        // An expired token is removed from the cache and cleared through AuthUtil
                        // before the new fetch.
                        invalidate(token);
                    }
                    token = refreshToken(key);
                }
            }
            return new AuthTokenSuccess(token);
        } catch (UserRecoverableAuthException e) {
            // UserRecoverableAuthException extends GoogleAuthException, so its catch must stay
            // first to yield the recoverable outcome.
            return new AuthTokenRecoverableFailure(e);
        } catch (GoogleAuthException e) {
            return new AuthTokenPermanentFailure(e);
        } catch (IOException e) {
            // IOException is treated as transient; nothing is cached for a failed fetch.
            return new AuthTokenTransientFailure(e);
        }
    }

    /** The same as getTokenResult, read on the IO dispatcher. */
    @Override
    public Object fetchToken(String accountName, String scope, CoroutineContinuation continuation) {
        // Returns either the outcome or COROUTINE_SUSPENDED, and the coroutine resumes once
        // getTokenResult finishes on an IO thread.
        return BuildersKt.withContext(Dispatchers.getIO(), (receiver, frame) -> getTokenResult(accountName, scope), continuation);
    }

    /** The device account's own spelling of the given name; null when no such account is on the device. */
    @Override
    public String resolveAccountEmail(String accountEmail) {
        // The first account whose name matches, ignoring case, wins.
        for (Account account : AccountManager.get(this.context).getAccountsByType(AuthUtil.GOOGLE_ACCOUNT_TYPE)) {
            if (account.name.equalsIgnoreCase(accountEmail)) {
                return account.name;
            }
        }
        return null;
    }

    /** A token without an expiry stays valid until it is cleared. */
    boolean isValid(AuthToken token) {
        // With an expiry of 1000 seconds, the token stays valid while the clock reads under
        // 1000000 milliseconds.
        return token.expirationTimeSecs == null || token.expirationTimeSecs * 1000 > this.clock.now().toEpochMilli();
    }

    void invalidate(AuthToken token) {
        synchronized (this.cache) {
            // Removes one entry whose value equals this token; the nested locking works because
            // Java monitors are reentrant.
            this.cache.values().remove(token);
        }
        AuthUtil.clearToken(this.context, token.token);
    }

    AuthToken refreshToken(AccountAndScope key) throws IOException, GoogleAuthException {
        // If this throws, nothing is stored.
        String value = AuthUtil.getToken(this.context, key.account, key.scope);
        AuthToken token = new AuthToken(value, this.clock.now().toEpochMilli(), null);
        synchronized (this.cache) {
            // Replaces any existing entry for the key.
            this.cache.put(key, token);
        }
        return token;
    }
}
