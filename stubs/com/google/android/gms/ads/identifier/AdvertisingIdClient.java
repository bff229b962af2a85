// Stand-in for Play services' AdvertisingIdClient: a random advertising id, made once and kept in the app's preferences.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient {
  private AdvertisingIdClient() {}

  public static Info getAdvertisingIdInfo(Context context) throws IOException {
    // Any thread works here; Play services throws when this is called on the main thread.
    SharedPreferences prefs = context.getSharedPreferences("adid_settings", Context.MODE_PRIVATE);
    String id = prefs.getString("adid_key", null);
    if (id == null) {
      id = UUID.randomUUID().toString();
      prefs.edit().putString("adid_key", id).apply();
    }
    return new Info(id);
  }

  public static final class Info {
    private final String id;

    public Info(String id) {
      this.id = id;
    }

    public String getId() {
      return this.id;
    }
  }
}
