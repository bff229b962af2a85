/*
 * An implementer hands out its Lifecycle, which is where observers are added.
 */
package unnamed;

/** Something with a lifecycle (androidx LifecycleOwner). */
public interface LifecycleOwner {
  Lifecycle getLifecycle();
}
