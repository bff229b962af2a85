// Stand-in for Hilt's GeneratedComponentManager: something that owns (and lazily creates) a component.
package dagger.hilt.internal;

public interface GeneratedComponentManager<T> {
  T generatedComponent();
}
