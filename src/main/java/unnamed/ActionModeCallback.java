package unnamed;

/** Told of an action mode's life (androidx ActionMode.Callback). */
public interface ActionModeCallback {
}
