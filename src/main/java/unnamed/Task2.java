package unnamed;

/** Another name for {@link ResultTask}: what the Firebase calls return. */
public abstract class Task2<T> extends ResultTask<T> {
}
