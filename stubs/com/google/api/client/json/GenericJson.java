// Stand-in for google-http-client's GenericJson: a JSON model whose @Key fields print as JSON.
package com.google.api.client.json;

public class GenericJson {
  @Override
  public String toString() {
    return JsonFactory.toJson(this).toString();
  }
}
