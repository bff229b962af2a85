/*
 * Single-method change callback; DispatchRunnable4 case 0 calls each one in FirebaseAuth's b list,
 * after the c list has run.
 */
package unnamed;

public interface ChangeListener {
    void onChange();
}
