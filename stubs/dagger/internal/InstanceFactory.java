// Stand-in for Dagger's InstanceFactory: a factory that always returns one given instance.
package dagger.internal;

public final class InstanceFactory<T> implements Factory<T>, dagger.Lazy<T> {
  private final T instance;

  private InstanceFactory(T instance) {
    this.instance = instance;
  }

  public static <T> Factory<T> create(T instance) {
    return new InstanceFactory<T>(Preconditions.checkNotNull(instance, "instance cannot be null"));
  }

  @Override
  public T get() {
    return instance;
  }
}
