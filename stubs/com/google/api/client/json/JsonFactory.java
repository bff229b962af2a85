// Stand-in for google-http-client's JsonFactory: fills @Key fields of a class from JSON (via org.json).
package com.google.api.client.json;

import com.google.api.client.util.Key;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFactory {
  public <T> T fromInputStream(InputStream in, Class<T> type) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    byte[] buf = new byte[4096];
    for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
    try {
      return fill(new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8)), type);
    } catch (JSONException | ReflectiveOperationException e) {
      throw new IOException(e);
    }
  }

  private static String name(Field f) {
    String v = f.getAnnotation(Key.class).value();
    return v.equals("##default") ? f.getName() : v;
  }

  static <T> T fill(JSONObject json, Class<T> type) throws JSONException, ReflectiveOperationException {
    T obj = type.getDeclaredConstructor().newInstance();
    // Only public @Key fields of type int, long, boolean, String or a nested object are filled,
    // unlike the library, which also reads private fields, lists, arrays and other numbers. Any
    // other type here ends as IOException.
    for (Field f : type.getFields()) {
      if (f.getAnnotation(Key.class) == null || !json.has(name(f)) || json.isNull(name(f))) continue;
      String n = name(f);
      Class<?> t = f.getType();
      if (t == int.class) f.setInt(obj, json.getInt(n));
      else if (t == long.class) f.setLong(obj, json.getLong(n));
      else if (t == boolean.class) f.setBoolean(obj, json.getBoolean(n));
      else if (t == String.class) f.set(obj, json.getString(n));
      else f.set(obj, fill(json.getJSONObject(n), t));
    }
    return obj;
  }

  static JSONObject toJson(Object obj) {
    JSONObject json = new JSONObject();
    try {
      for (Field f : obj.getClass().getFields()) {
        if (f.getAnnotation(Key.class) == null || f.get(obj) == null) continue;
        Object v = f.get(obj);
        boolean plain = v instanceof Number || v instanceof Boolean || v instanceof String;
        json.put(name(f), plain ? v : toJson(v));
      }
    } catch (JSONException | IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    return json;
  }
}
