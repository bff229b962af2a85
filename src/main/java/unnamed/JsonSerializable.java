package unnamed;

import org.json.JSONException;

/** Interface for classes having json serialization functionality. */
public interface JsonSerializable {

  /**
   * Gives the JSON text that is sent as a request body.
   */
  String toJsonString() throws JSONException;
}
