/*
 * Holds one untyped delegate, and the constructor or factory that built the holder decides what
 * that delegate is. Each method casts the delegate to the one type it needs, so a method called on
 * a holder built for another role fails with a ClassCastException. The roles are a byte payload, a
 * Dispatcher list, a config provider, an AuthRestClient for token exchange, and a holder that
 * wraps a config-provider holder for opening POST connections. Credential results arrive in
 * handleCredentialRequest and are either reported as failures or turned into a GetTokenResponse,
 * which dispatchToken hands to the rest client.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.DefaultOAuthCredential;
import com.google.firebase.auth.api.model.GetTokenResponse;

import j$.util.DesugarCollections;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AuthTokenHolder {
    /**
     * Set once by a constructor. For example, getLength and getBytes need a BytePayload, and
     * notifyListeners needs a CopyOnWriteArrayList of Dispatcher.
     */
    public final Object delegate;

    /**
     * Goes through the byte[] constructor, so the delegate becomes a nested holder around a
     * ConfigProvider, which is the shape openPostConnection unwraps.
     */
    public AuthTokenHolder() {
        this((byte[]) null);
    }

    /**
     * The int is encoded by IntEncoder and the bytes are wrapped, so the result can answer
     * getLength and getBytes.
     */
    public static AuthTokenHolder ofInt(int i) {
        return new AuthTokenHolder(BytePayload.wrap(IntEncoder.encode(i)));
    }

    public static AuthTokenHolder ofBytes(byte[] value) {
        return new AuthTokenHolder(BytePayload.wrap(value));
    }

    // The provider id is not forwarded; only the new-user flag is passed on.
    public static void sendTokenResponse(AuthTokenHolder holder, GetTokenResponse response, String providerId, Boolean isNewUser, CallbackSet callbacks, AuthListener listener) {
        // Email and credential are also passed as null, so the AccountInfoCallback carries only
        // the new-user flag along with the listener, callbacks and response.
        holder.dispatchToken(response, null, null, isNewUser, null, callbacks, listener);
    }

    /**
     * Only the access token goes into the request itself. The account fields and the original
     * response ride in the extras callback, so they are still available when the AuthRestClient
     * delegate answers.
     */
    private final void dispatchToken(GetTokenResponse response, String providerId, String email, Boolean isNewUser, DefaultOAuthCredential credential, CallbackSet callbacks, AuthListener listener) {
        String token = response.getAccessToken();
        AccessTokenRequest callback = new AccessTokenRequest(token);
        AccountInfoCallback extras = new AccountInfoCallback(listener, email, providerId, isNewUser, credential, callbacks, response);
        ((AuthRestClient) this.delegate).requestAccessToken(callback, extras);
    }

    /**
     * Requires a ComponentSupplier delegate and returns whatever it supplies.
     */
    public final Component getComponent() {
        return ((ComponentSupplier) this.delegate).get();
    }

    /**
     * Iterating a CopyOnWriteArrayList walks a snapshot, so a dispatcher that adds or removes
     * listeners inside onEvent cannot disturb this pass. Each dispatcher gets the same code, in
     * list order.
     */
    public final void notifyListeners(int i) {
        if (!((CopyOnWriteArrayList<Dispatcher>) this.delegate).isEmpty()) {
            for (Dispatcher dispatcher : (CopyOnWriteArrayList<Dispatcher>) this.delegate) {
                dispatcher.onEvent(i);
            }
        }
    }

    public final void flushListeners() {
        if (!((CopyOnWriteArrayList<Dispatcher>) this.delegate).isEmpty()) {
            for (Dispatcher dispatcher : (CopyOnWriteArrayList<Dispatcher>) this.delegate) {
            }
        }
    }

    /**
     * Unwraps two levels of delegate to reach a UrlAllowlist, so it only works on a holder built
     * by the byte[] constructor. The returned connection is configured but not yet connected;
     * fetchProto connects it and writes the body.
     */
    public final HttpConnectionHandler openPostConnection(String url) {
        try {
            try {
                if (((UrlAllowlist) ((HolderProvider) ((AuthTokenHolder) this.delegate).delegate).get()).isAllowedUrl(url)) {
                    URLConnection connection = new URL(url).openConnection();
                    // Forces a NullPointerException if no connection came back, which the catch
                    // below turns into REASON_75.
                    connection.getClass();
                    HttpURLConnection httpURLConnection = (HttpURLConnection) connection;
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setRequestProperty("Content-Type", "application/x-protobuffer");
                    return new HttpConnectionHandler(httpURLConnection);
                }
                // A URL rejected by the allowlist fails with REASON_54. The next catch rethrows it
                // unchanged, so it is not rewrapped as REASON_75.
                throw new ClientException(ErrorCategory.CATEGORY_3, ErrorReason.REASON_54);
            } catch (ClientException e) {
                throw e;
            } catch (Exception e2) {
                throw new ClientException(ErrorCategory.CATEGORY_3, ErrorReason.REASON_75, e2.getMessage());
            }
        } catch (Throwable thrown) {
            // Lets the checked exceptions escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The string must not be null. A valid response goes straight to the callback; otherwise its
     * refresh token is exchanged through the AuthRestClient delegate, and RefreshCallback wraps
     * the same callback.
     */
    public final void parseTokenResponse(String str, AuthCallback callback) {
        PlayServicesPreconditions.checkNotNull(str);
        GetTokenResponse response = GetTokenResponse.fromJson(str);
        if (response.isValid()) {
            callback.onToken(response);
            return;
        }

        AuthRestClient restClient = (AuthRestClient) this.delegate;
        String refreshToken = response.getRefreshToken();
        RecaptchaRequest2 request = new RecaptchaRequest2(refreshToken);
        RefreshCallback result = new RefreshCallback(callback, 3);
        restClient.exchangeRefreshToken(request, result);
    }

    public final int getLength() {
        return ((BytePayload) this.delegate).size();
    }

    public final byte[] getBytes() {
        return ((BytePayload) this.delegate).toByteArray();
    }

    /**
     * Either flag sends the request down the failure path. The failed flag wins: with failed=true
     * and errorText="x" the status is 17012, and with failed=false and errorText="x" it comes from
     * AuthRequestFactory.statusFor("x").
     */
    public final void handleCredentialRequest(SignInRequest2 request, CallbackSet callbacks, AuthListener listener) {
        if (request.failed || !TextUtils.isEmpty(request.errorText)) {
            DefaultOAuthCredential credential = request.buildCredential();
            String message = request.message;
            String tenantId = request.tenantId;
            Status status = request.failed ? new Status(17012) : AuthRequestFactory.statusFor(request.errorText);

            FailureResult result = new FailureResult(status, credential, message, tenantId);
            try {
                Object authListener = callbacks.authListener;
                Object credential_ = result.credential;
                Object status_ = result.status;
                ((AuthListener2) authListener).onFailure((Status) status_, (AuthCredential) credential_);
                return;
            } catch (RemoteException e) {
                Logger logger = (Logger) callbacks.logger;
                Object[] args = new Object[0];
                logger.error("RemoteException when sending failure result with credential", e, args);
                return;
            }
        }
        // On success the token response is rebuilt from the request's fields with the "Bearer"
        // type. Unlike sendTokenResponse, the provider id, email and credential are all forwarded.
        GetTokenResponse getTokenResponse =
                new GetTokenResponse(request.refreshToken, request.idToken, Long.valueOf(request.expiresIn), "Bearer");
        this.dispatchToken(getTokenResponse, request.providerId, request.email, request.isNewUser, request.buildCredential(), callbacks, listener);
    }

    public AuthTokenHolder(Object obj) {
        this.delegate = obj;
    }

    /**
     * The array argument only selects this overload. The delegate is a fresh holder built by the
     * char[] constructor.
     */
    public AuthTokenHolder(byte[] bArr) {
        AuthTokenHolder holder = new AuthTokenHolder((char[]) null);
        delegate = holder;
    }

    /**
     * A mutable, empty ArrayList.
     */
    public AuthTokenHolder(int[] iArr) {
        delegate = new ArrayList<>();
    }

    /**
     * Stores a read-only view, so the list cannot be changed through this holder.
     */
    public AuthTokenHolder(List list) {
        Object unmodifiableList = DesugarCollections.unmodifiableList(list);
        delegate = unmodifiableList;
    }

    /**
     * The config provider is built for SERVICE_16; HttpResponseFetcher builds its own for
     * SERVICE_11.
     */
    public AuthTokenHolder(char[] cArr) {
        ProbeConfig probeConfig = ProbeConfig.instance;
        ServiceSupplier supplier = ServiceSupplier.SERVICE_16;
        Object configProvider = new ConfigProvider(supplier);
        this.delegate = configProvider;
    }

    /**
     * Builds the list that notifyListeners and flushListeners iterate.
     */
    public AuthTokenHolder(short[] sArr) {
        delegate = new CopyOnWriteArrayList<>();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as it is. The
        // RuntimeException return type exists only so callers can write throw before the call.
        throw (T) thrown;
    }
}
