/*
 * Describes the router-info JSON for the google-http-client parser: each @Key field is filled from
 * the JSON member of the same name, or from the snake_case name given, such as is_guest under
 * client_device.current_panelist.
 */
package com.google.android.apps.userpanel.simplelogin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/** JSON model of the router information returned by the Google Router. */
public class RouterInfoJson extends GenericJson {
  public static class Router {
    @Key public int version;
  }

  public static class CurrentPanelist {
    @Key public String id;
    @Key("is_guest") public boolean isGuest;
    @Key("original_valid_until") public long originalValidUntil;
    @Key("login_type") public String loginType;
  }

  public static class ClientDevice {
    @Key("current_panelist") public CurrentPanelist currentPanelist;
  }

  @Key public Router router;
  @Key("client_device") public ClientDevice clientDevice;
}
