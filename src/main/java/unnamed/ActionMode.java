/*
 * Abstract contextual action mode; subclasses define finish to end the mode.
 */
package unnamed;

/** A contextual action mode of an action bar (androidx ActionMode); none is started here. */
public abstract class ActionMode {
  public abstract void finish();
}
