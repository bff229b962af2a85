/*
 * HttpCallRunner handler that turns the response status into a Boolean.
 */
package com.google.android.apps.userpanel.network;

import java.io.IOException;
import java.net.HttpURLConnection;

/** Returns whether response code is ok. */
public final class SuccessStatusConnectionHandler
    implements HttpCallRunner.HttpURLConnectionHandler<Boolean> {
  @Override
  public Boolean handleConnection(HttpURLConnection connection) throws IOException {
    // True only for 200 or 204; any other code gives false.
    return connection.getResponseCode() == HttpURLConnection.HTTP_OK
        || connection.getResponseCode() == HttpURLConnection.HTTP_NO_CONTENT;
  }
}
