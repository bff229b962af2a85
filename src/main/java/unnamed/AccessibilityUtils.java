/*
 * Shared accessibility helpers: a set of sentence-ending characters used when joining spoken text,
 * and a call that tells the system a view's whole subtree changed.
 */
package unnamed;

import android.view.ViewGroup;

import android.view.accessibility.AccessibilityEvent;
import java.util.HashSet;
import java.util.Set;

public final
class AccessibilityUtils {
    /**
     * Holds Character values; a spoken fragment that ends in one of these gets no extra period
     * appended.
     */
    public static final Set punctuation = new HashSet<>();
    
    public static
    void notifyAccessibilityChanged(final ViewGroup view) {
        view.notifySubtreeAccessibilityStateChanged(view, view, AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
    }
    
    static {
        punctuation.add('.');
        punctuation.add('!');
        punctuation.add('?');
        punctuation.add(':');
        punctuation.add('\n');
    }
}
