/*
 * Converts raw JSON text into a typed value by the requested Type. String extracts an error
 * message, Void yields null, and any other Type is built with reflection and fills itself from the
 * JSON. Every failure comes out as a JsonResponseException.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Type;

/**
 * A helper class for turning json response strings into typed objects.
 *
 */
public final class JsonResponseParser {

  private JsonResponseParser() {}

  /**
   * Parses a json string to the specified type.
   */
  public static Object parseResponse(String jsonString, Type type) throws JsonResponseException {
    // String means an error payload: the parsed message is returned. An empty message throws, and
    // the catch below wraps that throw again as a conversion failure.
    if (type == String.class) {
      try {
        JsonStringParser parser = new JsonStringParser();
        parser.parse(jsonString);
        String errMsg = parser.message;
        if (!TextUtils.isEmpty(errMsg)) {
          return errMsg;
        } else {
          throw new JsonResponseException(EnumUtils.withPrefix(jsonString, "No error message: "));
        }
      } catch (Exception e) {
        throw new JsonResponseException("Json conversion failed! "
                .concat(String.valueOf(e.getMessage())), e);
      }
    }
    if (type == Void.class) {
      return null;
    }
    JsonDeserializable result;
    try {
      // The target class needs a public no-argument constructor; any reflection failure is
      // reported with the type name.
      result = (JsonDeserializable) ((Class) type).getConstructor((Class[]) null).newInstance();
    } catch (Exception e) {
      throw new JsonResponseException(
              "Instantiation of JsonResponse failed! ".concat(type.toString()), e);
    }
    try {
      // The return value is ignored because the new instance is filled in place.
      result.fromJsonString(jsonString);
    } catch (Exception e) {
      throw new JsonResponseException("Json conversion failed! "
              .concat(String.valueOf(e.getMessage())), e);
    }
    return result;
  }
}
