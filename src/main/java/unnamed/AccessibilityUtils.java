package unnamed;

import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

public final
class AccessibilityUtils {
    /**
     * Characters that already end a sentence, so the generated description adds no extra period
     * after them.
     */
    public static final Set punctuation = new HashSet<>();
    
    public static
    void notifyAccessibilityChanged(final ViewGroup view) {
        view.notifySubtreeAccessibilityStateChanged(view, view, 1);
    }
    
    static {
        punctuation.add('.');
        punctuation.add('!');
        punctuation.add('?');
        punctuation.add(':');
        punctuation.add('\n');
    }
}
