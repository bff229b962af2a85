/*
 * Static helpers that need no instance; the JSON reads return null where the JSON library would
 * throw or give a value.
 */
package unnamed;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/** Small helpers of the cast classes: null-safe equality and lenient JSON reads. */
public final class ObjectUtils {
    /** A custom cast channel namespace: "urn:x-cast:" and a dotted name. */
    public static final Pattern PATTERN = Pattern.compile("urn:x-cast:[-A-Za-z0-9_]+(\\.[-A-Za-z0-9_]+)*");

    private ObjectUtils() {}

    public static boolean equal(Object a, Object b) {
        // Two nulls are equal through a == b; a null a with a non-null b gives false.
        return a == b || (a != null && a.equals(b));
    }

    /** The JSON object of this text; null for null text or text that is no JSON object. */
    public static JSONObject parseJsonObject(String json) {
        if (json == null) {
            return null;
        }
        try {
            // Malformed text and JSON array text both throw JSONException here, and the method
            // turns that into null.
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The string under key, or null when the key is missing or holds JSON null. */
    public static String optStringOrNull(JSONObject object, String key) {
        if (!object.has(key) || object.isNull(key)) {
            return null;
        }
        // A value that is not a string comes back as its text, so 5 reads as "5".
        return object.optString(key, null);
    }
}
