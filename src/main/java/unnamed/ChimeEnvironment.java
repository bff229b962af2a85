/*
 * An enum with a single value, PRODUCTION.
 */
package unnamed;

/** The Chime notification backend environment the app talks to. */
public enum ChimeEnvironment {
  PRODUCTION
}
