/*
 * Turns a finished HTTP connection into true only for status 200. Any other status, including
 * other 2xx codes such as 204, gives false.
 */
package com.google.android.apps.userpanel.network;

import java.io.IOException;
import java.net.HttpURLConnection;

/** Handler whose result is whether the call answered HTTP 200. */
public final class HttpCallRunner$$ExternalSyntheticLambda0
    implements HttpCallRunner.HttpURLConnectionHandler<Boolean> {
  @Override
  public final Boolean handleConnection(HttpURLConnection urlConnection) throws IOException {
    return urlConnection.getResponseCode() == 200;
  }
}
