// Stand-in for Play services' ObjectWrapper: an object handed to a remote service.
package unnamed;

public final class RemoteObjectWrapper {
  public final Object wrapped;

  public RemoteObjectWrapper(Object wrapped) {
    this.wrapped = wrapped;
  }
}
