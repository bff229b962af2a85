package unnamed;

final class ServiceLifecycleHandle extends FrameTransition {
  private final StartStopAnimatable target;

  public ServiceLifecycleHandle(StartStopAnimatable target) {
    this.target = target;
  }

  @Override
  public final void start() {
    target.start();
  }

  @Override
  public final void stop() {
    target.stop();
  }
}
