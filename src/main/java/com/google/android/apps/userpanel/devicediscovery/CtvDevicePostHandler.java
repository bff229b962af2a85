/*
 * Reports whether a device accepted a request by mapping HTTP 200 to true and every other status
 * to false, without reading the body.
 */
package com.google.android.apps.userpanel.devicediscovery;

import com.google.android.apps.userpanel.network.HttpCallRunner;

import java.io.IOException;
import java.net.HttpURLConnection;

/** Parse a response from a device's HttpURLConnection. */
public class CtvDevicePostHandler implements HttpCallRunner.HttpURLConnectionHandler<Boolean> {

  @Override
  public final Boolean handleConnection(HttpURLConnection conn) throws IOException {
    return conn.getResponseCode() == 200;
  }
}
