/*
 * Drives two things from the platform callbacks: its own Lifecycle and a lazily made
 * FragmentManagerImpl whose fragments follow the host's state. On the way up the platform callback
 * runs first, then the Lifecycle, then the fragments. On the way down the fragments go first and
 * the platform callback runs last, so fragments never get ahead of their host. Layout inflation
 * calls onCreateView, which builds fragments from fragment tags, and request codes carry a
 * fragment index so that results return to that fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * An activity that hosts support fragments (androidx FragmentActivity with ComponentActivity's
 * context-available listeners and lifecycle): it moves its fragments through its own lifecycle,
 * builds the fragments named by layout fragment tags, and routes results to the fragment that asked.
 */
public class FragmentActivity extends Activity implements LifecycleOwner {
  /**
   * Listeners added after onCreate has run are not called.
   */
  private final List<OnContextAvailableListener> contextAvailableListeners = new ArrayList<>();
  private final Lifecycle lifecycle = new Lifecycle(this);
  private FragmentManagerImpl fragmentManager;

  public final void addOnContextAvailableListener(OnContextAvailableListener listener) {
    contextAvailableListeners.add(listener);
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycle;
  }

  public FragmentManagerImpl getSupportFragmentManager() {
    if (fragmentManager == null) {
      // Needs this activity to be a FragmentHostActivity; otherwise the cast throws
      // ClassCastException on first use.
      fragmentManager = new FragmentManagerImpl((FragmentHostActivity) this);
    }
    return fragmentManager;
  }

  /** Hilt's subclasses wrap this; no view models are used here. */
  public <T extends ViewModelFactory> T getDefaultViewModelProviderFactory() {
    return null;
  }

  public Object getDefaultViewModelCreationExtras() {
    Bundle extras = getIntent() == null ? null : getIntent().getExtras();
    // Never returns null: without intent extras it gives a new empty Bundle.
    return extras == null ? new Bundle() : extras;
  }

  /** Called as each fragment attaches. */
  public void onAttachFragment(Fragment fragment) {}

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Listeners run before anything else, so injected fields are set when subclasses go on.
    for (OnContextAvailableListener listener : new ArrayList<>(contextAvailableListeners)) {
      listener.onContextAvailable(this);
    }
    super.onCreate(savedInstanceState);
    lifecycle.moveTo(Lifecycle.State.CREATED);
    getSupportFragmentManager().moveTo(FragmentManagerImpl.CREATED);
  }

  @Override
  protected void onStart() {
    super.onStart();
    lifecycle.moveTo(Lifecycle.State.STARTED);
    getSupportFragmentManager().moveTo(FragmentManagerImpl.STARTED);
  }

  @Override
  protected void onResume() {
    super.onResume();
    lifecycle.moveTo(Lifecycle.State.RESUMED);
    getSupportFragmentManager().moveTo(FragmentManagerImpl.RESUMED);
  }

  @Override
  protected void onPause() {
    getSupportFragmentManager().moveTo(FragmentManagerImpl.STARTED);
    lifecycle.moveTo(Lifecycle.State.STARTED);
    super.onPause();
  }

  @Override
  protected void onStop() {
    getSupportFragmentManager().moveTo(FragmentManagerImpl.CREATED);
    lifecycle.moveTo(Lifecycle.State.CREATED);
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    // Moving to NONE takes each fragment still at CREATED or above down to NONE, running
    // onDestroyView (when it has a view), onDestroy and onDetach.
    getSupportFragmentManager().moveTo(FragmentManagerImpl.NONE);
    lifecycle.moveTo(Lifecycle.State.DESTROYED);
    super.onDestroy();
  }

  /** Builds the fragment a layout's fragment tag names, and returns its view in the tag's place. */
  @Override
  public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
    if (!"fragment".equals(name)) {
      return super.onCreateView(parent, name, context, attrs);
    }
    // The class comes from the android:name attribute, with a plain class attribute as the
    // fallback.
    String className = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
    if (className == null) {
      className = attrs.getAttributeValue(null, "class");
    }
    // Without an android:id the id is View.NO_ID, and the returned view keeps whatever id it
    // already had.
    int id = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", View.NO_ID);
    Fragment fragment;
    try {
      // Needs an accessible no-argument constructor; any reflection failure becomes
      // IllegalStateException.
      fragment = (Fragment) Class.forName(className, true, getClassLoader()).getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Unable to instantiate fragment " + className, e);
    }
    View view = getSupportFragmentManager().addFromLayout(fragment, id, (ViewGroup) parent);
    // A fragment without a view still gets an empty View, so the inflater always has something to
    // put in the tag's place.
    if (view == null) {
      view = new View(context);
    }
    if (id != View.NO_ID) {
      view.setId(id);
    }
    return view;
  }

  /** Starts an activity for a fragment; the fragment's index rides in the upper bits of the code. */
  public final void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
    // A code of -1 asks for no result, so no fragment index is packed in.
    if (requestCode == -1) {
      startActivity(intent);
      return;
    }
    int index = getSupportFragmentManager().indexOf(fragment);
    // Example: the fragment at index 2 with code 5 sends (3 << 16) + 5 = 196613, and only the low
    // 16 bits of requestCode survive. A fragment not in the manager has index -1, so its upper
    // bits are 0 and the result goes to the activity itself.
    startActivityForResult(intent, ((index + 1) << 16) + (requestCode & 0xffff));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Codes the activity sent itself have nothing above bit 15 and go to super; 196613 >> 16 = 3
    // selects index 2 and passes on 196613 & 0xffff = 5.
    int index = requestCode >> 16;
    if (index != 0) {
      Fragment fragment = getSupportFragmentManager().fragmentAt(index - 1);
      // A removed fragment's slot holds a blank Fragment, which receives the result; an index past
      // the end of the list gives null and the result is dropped.
      if (fragment != null) {
        fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
      }
      return;
    }
    super.onActivityResult(requestCode, resultCode, data);
  }
}
