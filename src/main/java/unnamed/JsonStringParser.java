/*
 * Parses the body with org.json and stores the result in message, so parse must run before message
 * is read; malformed text throws JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the message of a JSON error body of the form {"error": {"code": 400, "message": "..."}};
 * message stays null when the body has none.
 */
final class JsonStringParser {
  String message;

  void parse(String json) throws JSONException {
    JSONObject error = new JSONObject(json).optJSONObject("error");
    this.message = error == null ? null : error.optString("message", null);
  }
}
