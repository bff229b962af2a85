/*
 * Four events: shown, shown in place of another, action clicked, and removed.
 */
package unnamed;

/** What the user or system did with a shown notification (Chime interaction events). */
public enum InteractionType {
  SHOWN,
  SHOWN_REPLACED,
  ACTION_CLICK,
  REMOVED
}
