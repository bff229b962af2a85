// Stand-in for OneGoogle's account-menu dependencies: the event sink the disc posts its shown event to.
package unnamed;

public interface MenuDependencies {
  EventSink eventSink();

  /** Takes events (drops them). */
  interface EventSink {
    void post(Object event);
  }
}
