// Stand-in for Dagger's internal Factory: a provider made by generated code; it implements every provider name of package unnamed so factories can be passed to any of them.
package dagger.internal;

public interface Factory<T> extends unnamed.Provider<T>, unnamed.InstanceProvider<T>, unnamed.DependencyProvider<T>,
    unnamed.ServiceHandle<T> {
}
