/*
 * Every callback has an empty default body, so implementers override only the events they need;
 * each callback receives the owner whose lifecycle moved.
 */
package unnamed;

/** Observes a lifecycle (androidx LifecycleObserver with DefaultLifecycleObserver's callbacks). */
public interface LifecycleObserver {
  default void onCreate(LifecycleOwner owner) {}

  default void onStart(LifecycleOwner owner) {}

  default void onResume(LifecycleOwner owner) {}

  default void onPause(LifecycleOwner owner) {}

  default void onStop(LifecycleOwner owner) {}

  default void onDestroy(LifecycleOwner owner) {}
}
