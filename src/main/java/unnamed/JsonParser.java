/*
 * Converts org.json values into plain Java collections: objects become maps and arrays become
 * lists, recursing through any nesting. parseJsonMap is the entry point from a string, and the two
 * recursive helpers call each other for nested values. Leaf values such as strings, numbers,
 * booleans and JSONObject.NULL are stored unchanged.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParser {
    public static final Logger logger = new Logger("JSONParser");

    /**
     * Element order is kept; for example [1,[2]] becomes a list holding 1 and then a nested list
     * holding 2.
     */
    static List parseJsonArray(JSONArray jSONArray) throws JSONException {
        List arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            Object obj = jSONArray.get(i);
            if (obj instanceof JSONArray) {
                obj = parseJsonArray((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = parseJsonObject((JSONObject) obj);
            }
            arrayList.add(obj);
        }
        return arrayList;
    }

    /**
     * Returns null for a null or empty string or when the parsed value is JSONObject.NULL.
     * Malformed JSON is rethrown as TokenParseException, so callers catch that instead of
     * JSONException.
     */
    public static Map parseJsonMap(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject != JSONObject.NULL) {
                return parseJsonObject(jSONObject);
            }
            return null;
        } catch (Exception e) {
            throw new TokenParseException(e);
        }
    }

    static Map parseJsonObject(JSONObject jSONObject) throws JSONException {
        // Keys are inserted in the order JSONObject.keys() yields them.
        Map sharedElementMap = new SharedElementMap();
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            Object obj = jSONObject.get(next);
            if (obj instanceof JSONArray) {
                obj = parseJsonArray((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = parseJsonObject((JSONObject) obj);
            }
            sharedElementMap.put(next, obj);
        }
        return sharedElementMap;
    }
}
