/*
 * Three reasons: a bad payload, a silent notification, or a wrong target state.
 */
package unnamed;

/** Why a thread interceptor kept a Chime thread from being shown. */
public enum InterceptOutcome {
  INVALID_PAYLOAD,
  SILENT_NOTIFICATION,
  INVALID_TARGET_STATE
}
