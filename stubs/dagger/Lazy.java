// Stand-in for Dagger's Lazy: a handle whose get() computes the value once and then returns it.
package dagger;

public interface Lazy<T> {
  T get();
}
