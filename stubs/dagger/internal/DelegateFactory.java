// Stand-in for Dagger's DelegateFactory: a provider whose delegate is set later, for bindings that depend on each other in a cycle.
package dagger.internal;

import unnamed.Provider;

public final class DelegateFactory<T> implements Factory<T> {
  private Provider<T> delegate;

  @Override
  public T get() {
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get();
  }

  public static <T> void setDelegate(Provider<T> delegateFactory, Provider<T> delegate) {
    DelegateFactory<T> factory = (DelegateFactory<T>) delegateFactory;
    if (factory.delegate != null) {
      throw new IllegalStateException();
    }
    factory.delegate = Preconditions.checkNotNull(delegate);
  }
}
