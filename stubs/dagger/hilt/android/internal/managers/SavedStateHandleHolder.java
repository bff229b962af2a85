// Stand-in for Hilt's SavedStateHandleHolder: keeps the creation extras an activity hands over until the activity is destroyed.
package dagger.hilt.android.internal.managers;

public final class SavedStateHandleHolder {
  private Object extras;
  private boolean cleared;

  SavedStateHandleHolder(Object extras) {
    this.extras = extras;
  }

  /** True while no extras are set, so the activity must supply its default creation extras. */
  public boolean isInvalid() {
    return extras == null;
  }

  public void setExtras(Object extras) {
    if (cleared) {
      throw new IllegalStateException("SavedStateHandleHolder is already cleared");
    }
    this.extras = extras;
  }

  public Object getExtras() {
    return extras;
  }

  public void clear() {
    extras = null;
    cleared = true;
  }
}
