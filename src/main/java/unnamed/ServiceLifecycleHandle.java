/*
 * Adapts any Animatable to FrameTransition, forwarding only start and stop to it.
 */
package unnamed;

import android.graphics.drawable.Animatable;

final class ServiceLifecycleHandle extends FrameTransition {
  private final Animatable target;

  public ServiceLifecycleHandle(Animatable target) {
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
