/*
 * Declares the onShow and onHide callback pair; implementers supply both.
 */
package unnamed;

public interface CardLifecycle {
    void onShow();

    void onHide();
}
