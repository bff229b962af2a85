// Stand-in for Dagger's MembersInjector: fills the injectable fields of an instance.
package dagger;

public interface MembersInjector<T> {
  void injectMembers(T instance);
}
