// Stand-in for Hilt's FragmentComponentManager: builds a fragment's component from its host activity's component, and wraps the fragment's context.
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManager;
import java.util.Map;
import java.util.WeakHashMap;

/*
 * What the hand-written component must implement for this level:
 * - the activity component (what ActivityComponentBuilder.build() returns) implements
 *   FragmentComponentManager.FragmentComponentBuilderEntryPoint:
 *     FragmentComponentBuilder fragmentComponentBuilder();   // a fresh builder per call
 * - FragmentComponentBuilder: fragment(Object) keeps the fragment and returns the builder;
 *   build() returns the fragment component (implementing the fragments' *_GeneratedInjector interfaces,
 *   e.g. AccountSwitchFragment_GeneratedInjector, and the fragments' @EntryPoint interfaces).
 * The host activity is the one whose context the fragment passed to createContextWrapper (else the
 * fragment's getActivity()); it must be a Hilt activity (a GeneratedComponentManager).
 */
public class FragmentComponentManager implements GeneratedComponentManager<Object> {

  /** Implemented by the activity component. */
  public interface FragmentComponentBuilderEntryPoint {
    FragmentComponentBuilder fragmentComponentBuilder();
  }

  /** Builds one fragment component. */
  public interface FragmentComponentBuilder {
    FragmentComponentBuilder fragment(Object fragment);

    Object build();
  }

  /** The context each fragment was last attached with. */
  private static final Map<Object, Context> ATTACHED = new WeakHashMap<>();

  private final Object fragment;
  private volatile Object component;
  private final Object componentLock = new Object();

  public FragmentComponentManager(Object fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  private Object createComponent() {
    Activity host = hostActivity();
    if (!(host instanceof GeneratedComponentManager)) {
      throw new IllegalStateException(
          "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: "
              + (host == null ? null : host.getClass()));
    }
    Object activityComponent = ((GeneratedComponentManager<?>) host).generatedComponent();
    return ((FragmentComponentBuilderEntryPoint) activityComponent).fragmentComponentBuilder().fragment(fragment).build();
  }

  private Activity hostActivity() {
    Context context;
    synchronized (ATTACHED) {
      context = ATTACHED.get(fragment);
    }
    Activity activity = context == null ? null : findActivity(context);
    if (activity == null) {
      try {
        Object result = fragment.getClass().getMethod("getActivity").invoke(fragment);
        if (result instanceof Activity) {
          activity = (Activity) result;
        }
      } catch (ReflectiveOperationException e) {
        // No getActivity(): only the attached context can tell the host.
      }
    }
    return activity;
  }

  public static ContextWrapper createContextWrapper(Context base, Object fragment) {
    if (base != null) {
      synchronized (ATTACHED) {
        ATTACHED.put(fragment, base);
      }
    }
    return new ViewComponentManagerContext(base, fragment);
  }

  public static ContextWrapper createContextWrapper(LayoutInflater baseInflater, Object fragment) {
    return new ViewComponentManagerContext(baseInflater.getContext(), fragment);
  }

  /** Unwraps context wrappers until an Activity is found; null when there is none. */
  public static Activity findActivity(Context context) {
    Context current = context;
    while (current instanceof ContextWrapper) {
      if (current instanceof Activity) {
        return (Activity) current;
      }
      Context base = ((ContextWrapper) current).getBaseContext();
      if (base == current) {
        break;
      }
      current = base;
    }
    return null;
  }

  /** The fragment's context: the host's context, remembering which fragment it belongs to. */
  public static final class ViewComponentManagerContext extends ContextWrapper {
    private final Object fragment;

    ViewComponentManagerContext(Context base, Object fragment) {
      super(base);
      this.fragment = fragment;
    }

    public Object getFragment() {
      return fragment;
    }
  }
}
