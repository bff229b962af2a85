// Stand-in for google-http-client-gson's GsonFactory: the shared default JsonFactory.
package com.google.api.client.json.gson;

import com.google.api.client.json.JsonFactory;

public class GsonFactory extends JsonFactory {
  private static final GsonFactory INSTANCE = new GsonFactory();

  public static GsonFactory getDefaultInstance() {
    return INSTANCE;
  }
}
