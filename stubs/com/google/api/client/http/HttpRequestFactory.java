// Stand-in for google-http-client's HttpRequestFactory: a transport with the credential that signs its requests.
package com.google.api.client.http;

public class HttpRequestFactory {
  public final Object initializer;

  public HttpRequestFactory(Object initializer) {
    this.initializer = initializer;
  }
}
