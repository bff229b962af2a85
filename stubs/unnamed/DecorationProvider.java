// Stand-in for OneGoogle's disc decoration provider (never configured here).
package unnamed;

public final class DecorationProvider {
  public AccountConverter accountConverter;
  public Optional2 options = Optional2.absent();
  public DiscDecoration decoration;
  public Object currentState;
  public LifecycleObserver lifecycleObserver;
}
