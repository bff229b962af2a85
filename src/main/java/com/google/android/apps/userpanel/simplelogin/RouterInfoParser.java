package com.google.android.apps.userpanel.simplelogin;

import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.gson.GsonFactory;

import unnamed.Inject;

/** Gets router information based on the Simple Login API. */
public class RouterInfoParser {
  /**
   * One shared Gson-backed factory reused for every response parse.
   */
  public final JsonFactory jsonFactory = GsonFactory.getDefaultInstance();

  @Inject
  public RouterInfoParser() {}
}
