/*
 * Keeps three parallel lists indexed alike: the fragments, each one's state (NONE to RESUMED) and
 * the container its view went into. Slots are never deleted, so an index stays valid for the
 * activity's request-code routing. attach brings a new fragment to CREATED and makes its view.
 * moveFragment then steps it one state at a time toward a target, running the matching callbacks
 * and updating its Lifecycle, and moveTo applies the host's state to every slot.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps an activity's fragments (androidx FragmentManager) and moves each through the host's state:
 * attach and create, view, start, resume, and back down.
 */
public class FragmentManagerImpl {
  /**
   * The values are ordered, and moveFragment walks them by adding or subtracting one.
   */
  public static final int NONE = 0;
  public static final int CREATED = 1;
  public static final int STARTED = 2;
  public static final int RESUMED = 3;

  public final FragmentHostActivity host;
  public Fragment parent;
  private final List<Fragment> fragments = new ArrayList<>();
  private final List<Integer> states = new ArrayList<>();
  private final List<ViewGroup> containers = new ArrayList<>();
  /**
   * The host's latest state; fragments added later are brought up to it.
   */
  private int hostState = NONE;

  public FragmentManagerImpl(FragmentHostActivity host) {
    this.host = host;
  }

  public final List<Fragment> getFragments() {
    // A copy, so callers cannot change the list; removed fragments appear as their blank
    // placeholders.
    return new ArrayList<>(fragments);
  }

  public final Fragment findFragmentByTag(String tag) {
    for (Fragment fragment : fragments) {
      // A null tag finds nothing; when tags repeat, the earliest-added fragment wins.
      if (tag != null && tag.equals(fragment.tag)) {
        return fragment;
      }
    }
    return null;
  }

  public final Fragment findFragmentById(int id) {
    for (Fragment fragment : fragments) {
      if (fragment.containerId == id) {
        return fragment;
      }
    }
    return null;
  }

  final int indexOf(Fragment fragment) {
    return fragments.indexOf(fragment);
  }

  final Fragment fragmentAt(int index) {
    return index >= 0 && index < fragments.size() ? fragments.get(index) : null;
  }

  /** Adds a fragment with no view container (a dialog) or into the host's view with that id. */
  public final void add(Fragment fragment, String tag, int containerId) {
    fragment.tag = tag;
    fragment.containerId = containerId;
    // Id 0 means no container; a nonzero id that the host's view lacks also gives null, and then
    // the view is made but added nowhere.
    ViewGroup container = containerId == 0 ? null : (ViewGroup) host.findViewById(containerId);
    attach(fragment, container);
    if (container != null && fragment.view != null) {
      container.addView(fragment.view);
    }
    // Example: while the host is RESUMED, a new fragment goes from CREATED through onStart to
    // onResume here.
    moveFragment(fragments.indexOf(fragment), hostState);
  }

  /** A fragment named in a layout: created and given its view at once, in the inflating parent. */
  final View addFromLayout(Fragment fragment, int id, ViewGroup parent) {
    fragment.containerId = id;
    attach(fragment, parent);
    // Capped at CREATED: even when the host is already started or resumed, the fragment waits for
    // the host's next moveTo. The view is not put into parent here; the inflater places the view
    // that is returned.
    moveFragment(fragments.indexOf(fragment), Math.min(hostState, CREATED));
    return fragment.view;
  }

  private void attach(Fragment fragment, ViewGroup container) {
    fragment.host = host;
    fragment.fragmentManager = this;
    fragments.add(fragment);
    // All three lists grow together, which keeps their indexes aligned.
    states.add(NONE);
    containers.add(container);
    fragment.onAttach(host);
    host.onAttachFragment(fragment);
    // savedInstanceState is always null here, so fragments never see restored state.
    fragment.onCreate(null);
    fragment.getLifecycle().moveTo(Lifecycle.State.CREATED);
    states.set(fragments.size() - 1, CREATED);
    // Layout fragments pass their parent; added fragments get a view whenever they name a
    // container id, even one that was not found.
    if (container != null || fragment.containerId != 0) {
      LayoutInflater inflater = fragment.onGetLayoutInflater(null);
      fragment.view = fragment.onCreateView(inflater, container, null);
      if (fragment.view != null) {
        fragment.onViewCreated(fragment.view, null);
      }
    }
  }

  public final void remove(Fragment fragment) {
    int index = fragments.indexOf(fragment);
    // A fragment this manager does not hold is ignored.
    if (index < 0) {
      return;
    }
    // Stepping down to NONE also sets the slot's state to NONE, so later moveTo calls skip the
    // placeholder.
    moveFragment(index, NONE);
    ViewGroup container = containers.get(index);
    // The view is taken out only if it still sits in the container it was added to.
    if (container != null && fragment.view != null && fragment.view.getParent() == container) {
      container.removeView(fragment.view);
    }
    // The slot stays, so the indexes that results are routed by do not shift.
    fragments.set(index, new Fragment());
  }

  /** Moves every fragment to the host's new state. */
  final void moveTo(int state) {
    hostState = state;
    for (int i = 0; i < fragments.size(); i++) {
      moveFragment(i, state);
    }
  }

  private void moveFragment(int index, int target) {
    Fragment fragment = fragments.get(index);
    int state = states.get(index);
    // NONE marks a removed slot, or one not yet created; it is never brought back up.
    if (state == NONE) {
      return;
    }
    while (state < target) {
      state++;
      // The new state is recorded before the callback runs.
      states.set(index, state);
      if (state == STARTED) {
        fragment.onStart();
        fragment.getLifecycle().moveTo(Lifecycle.State.STARTED);
      } else if (state == RESUMED) {
        fragment.onResume();
        fragment.getLifecycle().moveTo(Lifecycle.State.RESUMED);
      }
    }
    while (state > target) {
      states.set(index, state - 1);
      // Going down, the Lifecycle moves before the callback, mirroring the way up where it moves
      // after. Example: RESUMED to CREATED runs onPause, then onStop.
      if (state == RESUMED) {
        fragment.getLifecycle().moveTo(Lifecycle.State.STARTED);
        fragment.onPause();
      } else if (state == STARTED) {
        fragment.getLifecycle().moveTo(Lifecycle.State.CREATED);
        fragment.onStop();
      } else if (state == CREATED) {
        // Reached only with target NONE, so the teardown runs once: onDestroyView, Lifecycle
        // DESTROYED, onDestroy, then onDetach.
        if (fragment.view != null) {
          fragment.onDestroyView();
        }
        fragment.getLifecycle().moveTo(Lifecycle.State.DESTROYED);
        fragment.onDestroy();
        fragment.onDetach();
      }
      state--;
    }
  }
}
