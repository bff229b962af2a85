/*
 * Single-method completion callback; DispatchRunnable4 case 2 calls each one held in
 * FirebaseAuth's d list.
 */
package unnamed;

public interface ActionListener {
    void onComplete();
}
