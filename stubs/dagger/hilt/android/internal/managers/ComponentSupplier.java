// Stand-in for Hilt's ComponentSupplier: creates the application's singleton component when first asked.
package dagger.hilt.android.internal.managers;

public interface ComponentSupplier {
  Object get();
}
