/*
 * Passes every Flutter result call straight to the wrapped result. Because the class is not final,
 * a subclass can change one reply while the others still forward.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

public class ResultWrapper implements MethodChannel.Result {
    private final MethodChannel.Result result;

    public ResultWrapper(MethodChannel.Result result) {
        this.result = result;
    }

    public void error(String errorCode, String errorMessage, Object errorDetails) {
        result.error(errorCode, errorMessage, errorDetails);
    }

    public void success(Object data) {
        result.success(data);
    }

    public void notImplemented() {
        result.notImplemented();
    }
}
