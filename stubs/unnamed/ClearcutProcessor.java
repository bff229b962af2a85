// Stand-in for the logging library's Clearcut transmitter: no Clearcut here, so each event is dropped as sent.
package unnamed;

public final class ClearcutProcessor implements NvlProcessor {
  @Override
  public Component process(Object event, Component metadata) {
    return FutureUtils.immediateFuture(null);
  }
}
