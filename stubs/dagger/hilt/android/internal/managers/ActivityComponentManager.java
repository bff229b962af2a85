// Stand-in for Hilt's ActivityComponentManager: builds an activity's component from the application's singleton component.
package dagger.hilt.android.internal.managers;

import android.app.Activity;
import dagger.hilt.internal.GeneratedComponentManager;

/*
 * What the hand-written component must implement for this level:
 * - the singleton component (what the application's generatedComponent() returns) implements
 *   ActivityComponentManager.ActivityComponentBuilderEntryPoint:
 *     ActivityComponentBuilder activityComponentBuilder();   // a fresh builder per call
 * - ActivityComponentBuilder: activity(Activity) keeps the activity and returns the builder;
 *   build() returns the activity component (one object implementing the activity's
 *   *_GeneratedInjector interfaces and FragmentComponentManager.FragmentComponentBuilderEntryPoint).
 */
public class ActivityComponentManager implements GeneratedComponentManager<Object> {

  /** Implemented by the singleton component. */
  public interface ActivityComponentBuilderEntryPoint {
    ActivityComponentBuilder activityComponentBuilder();
  }

  /** Builds one activity component. */
  public interface ActivityComponentBuilder {
    ActivityComponentBuilder activity(Activity activity);

    Object build();
  }

  protected final Activity activity;
  private volatile Object component;
  private final Object componentLock = new Object();
  private final SavedStateHandleHolder savedStateHandleHolder = new SavedStateHandleHolder(null);

  public ActivityComponentManager(Activity activity) {
    this.activity = activity;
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

  protected Object createComponent() {
    if (!(activity.getApplication() instanceof GeneratedComponentManager)) {
      throw new IllegalStateException(
          "Hilt Activity must be attached to an @HiltAndroidApp Application. "
              + (activity.getApplication() == null
                  ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?"
                  : "Found: " + activity.getApplication().getClass()));
    }
    Object singleton = ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
    return ((ActivityComponentBuilderEntryPoint) singleton).activityComponentBuilder().activity(activity).build();
  }

  public final SavedStateHandleHolder getSavedStateHandleHolder() {
    return savedStateHandleHolder;
  }

  /** The component is rebuilt by the next activity instance, so nothing is retained here. */
  public final Object onRetainNonConfigurationInstance() {
    return null;
  }
}
