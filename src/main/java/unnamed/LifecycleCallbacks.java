package unnamed;

/** Another name for {@link LifecycleObserver} (androidx DefaultLifecycleObserver). */
public interface LifecycleCallbacks extends LifecycleObserver {
}
