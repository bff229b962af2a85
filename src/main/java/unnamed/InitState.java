/*
 * Four states: not yet started, starting, started, or found unavailable.
 */
package unnamed;

/** Stages of the WebView signal collector's start. */
public enum InitState {
  NOT_STARTED,
  INITIALIZING,
  INITIALIZED,
  UNAVAILABLE
}
