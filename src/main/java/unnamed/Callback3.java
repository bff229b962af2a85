/*
 * Single no-argument callback; MainThreadGuard runs one while it is being constructed.
 */
package unnamed;

public interface Callback3 {
    void run();
}
