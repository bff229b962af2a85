/*
 * Bundles a thread-removal function and a token supplier behind two small interfaces. Callers can
 * then use either the push client's methods or the no-op pair without changing their code.
 */
package com.google.android.apps.userpanel.notifications.chime;

import com.google.android.libraries.notifications.ChimePushClient;

import java.util.List;

import unnamed.Inject;

/**
 * Holds the Chime notification API and the provider of this device's Chime registration token,
 * which the IsMeterable request carries when present.
 */
public class ChimeApiWrapper {

  /** Thread management of the Chime library. */
  public interface ThreadApi {
    void removeThread(List<String> threadIds);
  }

  /** Gives the Chime registration token, or null while the device is not registered. */
  public interface TokenProvider {
    String getToken();
  }

  public final ThreadApi api;
  public final TokenProvider tokenProvider;

  public ChimeApiWrapper(ThreadApi api, TokenProvider tokenProvider) {
    this.api = api;
    this.tokenProvider = tokenProvider;
  }

  /** The push library's thread removal and registration token. */
  @Inject
  public ChimeApiWrapper(ChimePushClient chimePushClient) {
    // The method references are bound to this client instance, so every later removal or token
    // request goes to that client.
    this(chimePushClient::removeThread, chimePushClient::getToken);
  }

  /** For a device that never registered: there is no token and no Chime thread to remove. */
  public ChimeApiWrapper() {
    // Removal ignores its list and does nothing, and the token supplier always returns null.
    this(threadIds -> {}, () -> null);
  }
}
