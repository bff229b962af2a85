// Stand-in for google-http-client's NetHttpTransport: makes request factories over java.net.
package com.google.api.client.http.javanet;

import com.google.api.client.http.HttpRequestFactory;

public class NetHttpTransport {
  public HttpRequestFactory createRequestFactory(Object initializer) {
    return new HttpRequestFactory(initializer);
  }
}
