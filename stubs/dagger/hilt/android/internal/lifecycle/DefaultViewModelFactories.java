// Stand-in for Hilt's DefaultViewModelFactories: no Hilt view models here, so the default factory is returned as is.
package dagger.hilt.android.internal.lifecycle;

public final class DefaultViewModelFactories {
  private DefaultViewModelFactories() {}

  public static <F> F getActivityFactory(Object activity, F delegateFactory) {
    return delegateFactory;
  }

  public static <F> F getFragmentFactory(Object fragment, F delegateFactory) {
    return delegateFactory;
  }
}
