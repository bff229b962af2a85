/*
 * Makes three coroutine scopes at construction: one on the IO dispatcher and two on the default
 * dispatcher. It points first at coroutineScope and second at sessionScope, and cache starts null.
 * The byte[] constructor only delegates to the short[] one, so both forms build the same state.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Settings and coroutine scopes of the reCAPTCHA client; first and second are the two scopes the
 * WebView work runs on (second also serves as the base URL holder of the config binding).
 */
public final class AppConfig {
  public Object first;
  public Object second;
  public Object cache;
  public final CoroutineScope clientScope;
  public final CoroutineScope sessionScope;
  public final CoroutineScope coroutineScope;

  public AppConfig(short[] unused) {
    this.clientScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    this.sessionScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    this.coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    this.first = this.coroutineScope;
    this.second = this.sessionScope;
  }

  public AppConfig(byte[] unused) {
    this((short[]) null);
  }
}
