/*
 * Declares a callback that receives a Component result.
 */
package unnamed;

public interface ResultListener {
    void onResult(Component result);
}
