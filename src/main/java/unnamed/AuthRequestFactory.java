/*
 * Static helpers for an authentication client. They build identity-provider assertion requests
 * from credential objects, send JSON over HttpURLConnection, report each outcome through an
 * AuthCallback, and turn server error strings into Status codes. executeGet and executePost open
 * the connection, let a ResponseListener prepare it, then hand it to readResponse, which picks the
 * body stream by HTTP status and parses it. Transport failures reach the callback as "TIMEOUT" or
 * "<<Network Error>>", the two strings errorToStatus maps to 17020. Smaller helpers map integers
 * to names, convert MFA enrollments, record trace labels and read system properties.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.DefaultOAuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.TwitterAuthCredential;
import com.google.firebase.auth.api.model.VerifyAssertionRequest;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthRequestFactory {
    public static AuthRequestFactory instance;

    public AuthRequestFactory() {
    }

    /**
     * Only 1 has a name. Every other value, 0 included, yields the four-letter string "null", not
     * a null reference.
     */
    public static String alignmentName(int value) {
        if (value != 1) {
            return "null";
        }
        return "ALIGN_CENTER";
    }

    /**
     * Returns a new Close rather than the input. A ResultTask holding the Close, the executor and
     * the timeout handler is scheduled on the input with TimeUnit.SECONDS. A FutureForwarder over
     * both objects is then attached as a listener of the Close and runs on
     * DirectExecutor2.INSTANCE.
     */
    public static Component wrapWithTimeout(AsyncOperation future, ResultHandler timeout, Executor executor) {
        Close future2 = new Close();
        future.scheduleCallback(new ResultTask(future2, executor, timeout), TimeUnit.SECONDS);
        future2.addListener(FutureWrapper.wrap(new FutureForwarder(future2, future)), DirectExecutor2.INSTANCE);
        return future2;
    }

    /**
     * Cancels only CancelableOperation instances. Anything else is left untouched, including null,
     * since instanceof is false for null.
     */
    public static void cancelIfCancellable(Cancellable task) {
        if (task instanceof CancelableOperation) {
            ((CancelableOperation) task).cancel();
        }
    }

    /**
     * The map doubles as the seen-set: a label already keyed there is ignored. So traceLabels
     * holds each label once, in first-registration order, and the map value is a new TraceEntry
     * named after the label.
     */
    public static final void registerTrace(String label, List traceLabels, Map startElapsedTimesMs) {
        if (!startElapsedTimesMs.containsKey(label)) {
            traceLabels.add(label);
            TraceEntry entry = TraceEntryFactory.create();
            entry.setName(label);
            startElapsedTimesMs.put(label, entry);
        }
    }

    /**
     * Listed in ascending order. sizeIndex returns each value's position in this array, with 64 at
     * position 2.
     */
    public static int[] sizeValues() {
        return new int[]{32, 48, 64, 120, 240};
    }

    /**
     * 1 maps to UNKNOWN, 2 to TRUE and 3 to FALSE. Any other value yields the string "null".
     */
    public static String booleanStateName(int value) {
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    return "null";
                }
                return "FALSE";
            }
            return "TRUE";
        }
        return "UNKNOWN";
    }

    /**
     * Inverse of sizeValues: 32 gives 0, 48 gives 1, 120 gives 3 and 240 gives 4. Every other
     * non-zero size falls through to 2, so both 64 and, for example, 100 return 2.
     */
    public static int sizeIndex(int size) {
        // zero is never a valid size
        if (size == 0) {
            throw null;
        }
        if (size != 32) {
            if (size != 48) {
                if (size != 120) {
                    if (size != 240) {
                        return 2;
                    }
                    return 4;
                }
                return 3;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Null or empty input gives a new empty list. For each entry a non-empty phoneInfo wins over
     * totpInfo, so an entry carrying both becomes a PhoneMultiFactorInfo. Null entries and entries
     * with neither are dropped, so the result can be shorter than the input.
     */
    public static List toMultiFactorInfos(List enrollments) {
        if (enrollments != null && !enrollments.isEmpty()) {
            List infos = new ArrayList<>();
            for (MfaEnrollmentInfo enrollment : (List<MfaEnrollmentInfo>) enrollments) {
                MultiFactorInfo info = null;
                if (enrollment != null) {
                    if (!TextUtils.isEmpty(enrollment.phoneInfo)) {
                        info = PhoneMultiFactorInfo.fromMfaInfo(enrollment);
                    } else if (enrollment.totpInfo != null) {
                        info = TotpMultiFactorInfo.fromMfaInfo(enrollment);
                    }
                }
                if (info != null) {
                    infos.add(info);
                }
            }
            return infos;
        }
        return new ArrayList<>();
    }

    public static Status parseStatus(String error) {
        if (!TextUtils.isEmpty(error)) {
            // The split happens at the first colon only. "INVALID_PASSWORD : Too short: 6" trims
            // to name "INVALID_PASSWORD" and detail "Too short: 6", which errorToStatus turns into
            // Status(17009, "Too short: 6"). A string without a colon yields one part and a null
            // detail.
            String[] parts = error.split(":", 2);
            parts[0] = parts[0].trim();
            if (parts.length > 1) {
                String detail = parts[1];
                if (detail != null) {
                    parts[1] = detail.trim();
                }
            }
            List partList = Arrays.asList(parts);
            if (partList.size() > 1) {
                return errorToStatus((String) partList.get(0), (String) partList.get(1));
            }
            return errorToStatus((String) partList.get(0), null);
        }
        // Null or empty input skips parsing and yields the generic 17499 status with no message.
        return new Status(17499);
    }

    /**
     * Each check uses isAssignableFrom on the runtime class, so subclasses match too and the first
     * matching branch wins. The order therefore decides which factory handles a credential that
     * fits more than one type. A null credential fails at getClass with a NullPointerException.
     */
    public static VerifyAssertionRequest buildVerifyAssertionRequest(AuthCredential authCredential, String tenantId) {
        if (GoogleAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
            return GoogleAuthCredential.createVerifyAssertionRequest((GoogleAuthCredential) authCredential, tenantId);
        }
        if (FacebookAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
            return FacebookAuthCredential.createVerifyAssertionRequest((FacebookAuthCredential) authCredential, tenantId);
        }
        if (TwitterAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
            return TwitterAuthCredential.createVerifyAssertionRequest((TwitterAuthCredential) authCredential, tenantId);
        }
        if (GithubAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
            return GithubAuthCredential.createVerifyAssertionRequest((GithubAuthCredential) authCredential, tenantId);
        }
        if (PlayGamesAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
            return PlayGamesAuthCredential.createVerifyAssertionRequest((PlayGamesAuthCredential) authCredential, tenantId);
        }
        if (DefaultOAuthCredential.class.isAssignableFrom(authCredential.getClass())) {
            return DefaultOAuthCredential.createVerifyAssertionRequest((DefaultOAuthCredential) authCredential, tenantId);
        }
        // Any other AuthCredential type is rejected here rather than sent.
        throw new IllegalArgumentException("Unsupported credential type.");
    }

    /**
     * Builds and logs the error but does not throw it; callers must throw the returned
     * JsonResponseException themselves. The type string serves both as the log tag and inside the
     * message, and the whole input is copied into the message.
     */
    public static JsonResponseException parseFailure(Exception exception, String type, String input) {
        String message = "Failed to parse " + type + " for string [" + input + ']';
        Log.e(type, message + " with exception: " + exception.getMessage());
        return new JsonResponseException(message, exception);
    }

    public static void putClientType(JSONObject json) throws JSONException {
        json.put("clientType", "CLIENT_TYPE_ANDROID");
    }

    /**
     * Writes the caller's key, then the recaptchaVersion and clientType fields. JSONObject.put
     * replaces any values already stored under these names.
     */
    public static void putRecaptchaParams(JSONObject json, String key, String value) throws JSONException {
        json.put(key, value);
        json.put("recaptchaVersion", "RECAPTCHA_ENTERPRISE");
        putClientType(json);
    }

    /**
     * Calls android.os.SystemProperties.get(String) through reflection. Any failure, such as the
     * class or method being absent, is swallowed, and a non-String result is discarded; both cases
     * return null.
     */
    public static String getSystemProperty(String property) {
        try {
            Object targetValue = Class.forName("android.os.SystemProperties").getDeclaredMethod("get", new Class[]{String.class}).invoke(null, new Object[]{property});
            if (targetValue != null && String.class.isAssignableFrom(targetValue.getClass())) {
                return (String) targetValue;
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Results and errors go only through the callback; no exception from the request leaves this
     * method.
     */
    public static void executeGet(String url, AuthCallback callback, Type type, ResponseListener listener) {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            // 60000 ms is a 60-second limit on connecting only; no read timeout is set here.
            con.setConnectTimeout(60000);
            // The listener runs after the defaults, so it can override the timeout or add headers
            // before readResponse triggers the request.
            listener.prepare(con);
            readResponse(con, callback, type);
        } catch (SocketTimeoutException e) {
            callback.onFailure("TIMEOUT");
        } catch (UnknownHostException e2) {
            callback.onFailure("<<Network Error>>");
        } catch (IOException e3) {
            callback.onFailure(e3.getMessage());
        }
    }

    public static void executePost(String url, JsonSerializable data, AuthCallback callback, Type type, ResponseListener listener) {
        try {
            Checks.checkNotNull(data);
            HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
            con.setDoOutput(true);
            // The body is encoded with the platform default charset. Its byte length, not its
            // character count, sizes both the fixed-length mode and the output buffer.
            byte[] postData = data.toJsonString().getBytes(Charset.defaultCharset());
            int postDataLength = postData.length;
            // Fixed-length streaming has to be configured before the connection opens. It sends
            // that exact Content-Length instead of buffering the whole body inside the connection.
            con.setFixedLengthStreamingMode(postDataLength);
            con.setRequestProperty("Content-Type", "application/json");
            con.setConnectTimeout(60000);
            // The listener runs before getOutputStream opens the connection, because request
            // settings can no longer change after that.
            listener.prepare(con);
            // try-with-resources closes the stream before readResponse, so the whole body is
            // flushed before the response code is requested.
            try (OutputStream out = new BufferedOutputStream(con.getOutputStream(), postDataLength)) {
                out.write(postData, 0, postDataLength);
            }
            readResponse(con, callback, type);
        } catch (SocketTimeoutException e) {
            callback.onFailure("TIMEOUT");
        } catch (UnknownHostException e2) {
            callback.onFailure("<<Network Error>>");
        } catch (IOException | JSONException | NullPointerException e3) {
            callback.onFailure(e3.getMessage());
        }
    }

    /**
     * Maps a server error name to a numeric Status code; unknown names keep the generic 17499.
     */
    private static Status errorToStatus(String errorMessage, String errorMessageDetail) {
        int code = 17499;
        int statusCode;
        // A null errorMessage would throw here, since switching on a null String raises
        // NullPointerException. parseStatus always passes a non-null name.
        switch (errorMessage) {
            case "NO_SUCH_PROVIDER":
                statusCode = 17016;
                break;
            case "CREDENTIAL_MISMATCH":
                statusCode = 17002;
                break;
            case "INVALID_CUSTOM_TOKEN":
                statusCode = 17000;
                break;
            case "INVALID_PENDING_TOKEN":
            case "INVALID_IDP_RESPONSE":
            case "INVALID_LOGIN_CREDENTIALS":
                statusCode = 17004;
                break;
            case "USER_DISABLED":
                statusCode = 17005;
                break;
            case "INVALID_IDENTIFIER":
            case "INVALID_EMAIL":
                statusCode = 17008;
                break;
            case "EMAIL_NOT_FOUND":
            case "USER_NOT_FOUND":
                statusCode = 17011;
                break;
            case "EMAIL_EXISTS":
                statusCode = 17007;
                break;
            case "INVALID_PASSWORD":
                statusCode = 17009;
                break;
            case "FEDERATED_USER_ID_ALREADY_LINKED":
                statusCode = 17025;
                break;
            case "INVALID_ID_TOKEN":
                statusCode = 17017;
                break;
            case "TIMEOUT":
            case "<<Network Error>>":
                statusCode = 17020;
                break;
            case "WEAK_PASSWORD":
                statusCode = 17026;
                break;
            case "OPERATION_NOT_ALLOWED":
            case "PASSWORD_LOGIN_DISABLED":
                statusCode = 17006;
                break;
            case "INVALID_APP_CREDENTIAL":
                statusCode = 17028;
                break;
            case "CREDENTIAL_TOO_OLD_LOGIN_AGAIN":
                statusCode = 17014;
                break;
            case "TOO_MANY_ATTEMPTS_TRY_LATER":
            case "RESET_PASSWORD_EXCEED_LIMIT":
                statusCode = 17010;
                break;
            case "TOKEN_EXPIRED":
                statusCode = 17021;
                break;
            case "INVALID_OOB_CODE":
                statusCode = 17030;
                break;
            case "EXPIRED_OOB_CODE":
                statusCode = 17029;
                break;
            case "INVALID_MESSAGE_PAYLOAD":
                statusCode = 17031;
                break;
            case "INVALID_SENDER":
                statusCode = 17032;
                break;
            case "INVALID_RECIPIENT_EMAIL":
                statusCode = 17033;
                break;
            case "MISSING_EMAIL":
                statusCode = 17034;
                break;
            case "MISSING_PASSWORD":
                statusCode = 17035;
                break;
            case "MISSING_PHONE_NUMBER":
                statusCode = 17041;
                break;
            case "INVALID_PHONE_NUMBER":
                statusCode = 17042;
                break;
            case "MISSING_CODE":
                statusCode = 17043;
                break;
            case "INVALID_CODE":
                statusCode = 17044;
                break;
            case "MISSING_SESSION_INFO":
                statusCode = 17045;
                break;
            case "INVALID_SESSION_INFO":
                statusCode = 17046;
                break;
            case "INVALID_VERIFICATION_PROOF":
                statusCode = 17049;
                break;
            case "SESSION_EXPIRED":
                statusCode = 17051;
                break;
            case "QUOTA_EXCEEDED":
                statusCode = 17052;
                break;
            case "INVALID_CERT_HASH":
                statusCode = 17064;
                break;
            case "WEB_NETWORK_REQUEST_FAILED":
                statusCode = 17061;
                break;
            case "WEB_INTERNAL_ERROR":
                statusCode = 17062;
                break;
            case "WEB_STORAGE_UNSUPPORTED":
                statusCode = 17065;
                break;
            case "UNAUTHORIZED_DOMAIN":
                statusCode = 17038;
                break;
            case "MISSING_CONTINUE_URI":
                statusCode = 17040;
                break;
            case "DYNAMIC_LINK_NOT_ACTIVATED":
                statusCode = 17068;
                break;
            case "INVALID_PROVIDER_ID":
                statusCode = 17071;
                break;
            case "WEB_CONTEXT_ALREADY_PRESENTED":
                statusCode = 17057;
                break;
            case "WEB_CONTEXT_CANCELED":
                statusCode = 17058;
                break;
            case "UNSUPPORTED_TENANT_OPERATION":
                statusCode = 17073;
                break;
            case "INVALID_TENANT_ID":
                statusCode = 17079;
                break;
            case "INVALID_DYNAMIC_LINK_DOMAIN":
                statusCode = 17074;
                break;
            case "INVALID_HOSTING_LINK_DOMAIN":
                statusCode = 17214;
                break;
            case "REJECTED_CREDENTIAL":
                statusCode = 17075;
                break;
            case "REQUIRES_SECOND_FACTOR_AUTH":
                statusCode = 17078;
                break;
            case "MISSING_MFA_PENDING_CREDENTIAL":
                statusCode = 17081;
                break;
            case "MISSING_MFA_ENROLLMENT_ID":
                statusCode = 17082;
                break;
            case "INVALID_MFA_PENDING_CREDENTIAL":
                statusCode = 17083;
                break;
            case "MFA_ENROLLMENT_NOT_FOUND":
                statusCode = 17084;
                break;
            case "ADMIN_ONLY_OPERATION":
                statusCode = 17085;
                break;
            case "UNVERIFIED_EMAIL":
                statusCode = 17086;
                break;
            case "SECOND_FACTOR_EXISTS":
                statusCode = 17087;
                break;
            case "SECOND_FACTOR_LIMIT_EXCEEDED":
                statusCode = 17088;
                break;
            case "UNSUPPORTED_FIRST_FACTOR":
                statusCode = 17089;
                break;
            case "EMAIL_CHANGE_NEEDS_VERIFICATION":
                statusCode = 17090;
                break;
            case "INTERNAL_SUCCESS_SIGN_OUT":
                statusCode = 17091;
                break;
            case "MISSING_CLIENT_IDENTIFIER":
                statusCode = 17093;
                break;
            case "MISSING_OR_INVALID_NONCE":
                statusCode = 17094;
                break;
            case "USER_CANCELLED":
                statusCode = 18001;
                break;
            case "UNSUPPORTED_PASSTHROUGH_OPERATION":
                statusCode = 17095;
                break;
            case "MISSING_RECAPTCHA_TOKEN":
                statusCode = 17201;
                break;
            case "INVALID_RECAPTCHA_TOKEN":
                statusCode = 17202;
                break;
            case "INVALID_RECAPTCHA_ACTION":
                statusCode = 17203;
                break;
            case "RECAPTCHA_NOT_ENABLED":
                statusCode = 17200;
                break;
            case "MISSING_CLIENT_TYPE":
                statusCode = 17204;
                break;
            case "MISSING_RECAPTCHA_VERSION":
                statusCode = 17205;
                break;
            case "INVALID_RECAPTCHA_VERSION":
                statusCode = 17206;
                break;
            case "INVALID_REQ_TYPE":
                statusCode = 17207;
                break;
            case "CAPTCHA_CHECK_FAILED":
                statusCode = 17056;
                break;
            case "ALTERNATE_CLIENT_IDENTIFIER_REQUIRED":
                statusCode = 18002;
                break;
            default:
                statusCode = 17499;
                break;
        }
        // For a known name the detail replaces the name as the message, so "EMAIL_EXISTS" with no
        // detail gives Status(17007, null). For an unknown name with a detail, StringHelper.join
        // combines detail and name with ":". With no detail, the raw name stays as the message
        // under 17499.
        if (statusCode == 17499) {
            if (errorMessageDetail != null) {
                return new Status(17499, StringHelper.join(errorMessageDetail, errorMessage, ":"));
            }
        } else {
            errorMessage = errorMessageDetail;
            code = statusCode;
        }
        return new Status(code, errorMessage);
    }

    /**
     * A 2xx status reads the normal stream and anything else the error stream, and lines are
     * concatenated with their breaks dropped. Failure bodies are parsed as a String and success
     * bodies as the caller's type. The finally block disconnects the connection on every path.
     */
    private static void readResponse(HttpURLConnection con, AuthCallback callback, Type type) {
        try {
            // getResponseCode sends the request if it has not gone out yet, which is why a
            // SocketTimeoutException can surface here.
            int responseCode = con.getResponseCode();
            InputStream inputStream = isSuccessCode(responseCode) ? con.getInputStream() : con.getErrorStream();
            StringBuilder response = new StringBuilder();
            // The response is always decoded as UTF-8, whatever charset encoded the request body.
            try (BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"))) {
                while (true) {
                    String currentLine = in.readLine();
                    if (currentLine == null) {
                        break;
                    }
                    response.append(currentLine);
                }
            }
            String resp = response.toString();
            if (!isSuccessCode(responseCode)) {
                callback.onFailure((String) JsonResponseParser.parseResponse(resp, String.class));
            } else {
                callback.onSuccess((JsonDeserializable) JsonResponseParser.parseResponse(resp, type));
            }
        } catch (SocketTimeoutException e) {
            callback.onFailure("TIMEOUT");
        } catch (IOException | JsonResponseException e2) {
            callback.onFailure(e2.getMessage());
        } finally {
            con.disconnect();
        }
    }

    /**
     * The range includes 200 and excludes 300: 204 counts as success, while 304 and 404 do not.
     */
    private static final boolean isSuccessCode(int code) {
        return code >= 200 && code < 300;
    }

    /**
     * Ignores its argument and delegates to the no-argument constructor.
     */
    public AuthRequestFactory(byte[] unused) {
        this();
    }
}
