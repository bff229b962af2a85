/*
 * Forwards a future's outcome to a Flutter MethodChannel result, shaping the success value by
 * kind.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;
import java.util.Collection;

/**
 * Answers a Flutter call with a future's value: 0 the first identity (recommended), 1 nothing,
 * 2 and 3 the value itself; a failure answers "exception".
 */
public final class ResultForwarder implements SuccessFailureListener<Object> {
  private final MethodChannel.Result result;
  private final int kind;

  public ResultForwarder(MethodChannel.Result result, int kind) {
    this.result = result;
    this.kind = kind;
  }

  @Override
  public void onSuccess(Object value) {
    switch (this.kind) {
      case 0:
        // For a Collection, answers its first element, or null when it is empty: [a, b] gives a
        // and [] gives null. Any other value passes through as it is.
        Object first = value instanceof Collection && !((Collection) value).isEmpty() ? ((Collection) value).iterator().next() : null;
        this.result.success(value instanceof Collection ? first : value);
        break;
      case 1:
        this.result.success(null);
        break;
      default:
        this.result.success(value);
        break;
    }
  }

  @Override
  public void onFailure(Throwable error) {
    // The message may be null, and no details are sent.
    this.result.error("exception", error.getMessage(), null);
  }
}
