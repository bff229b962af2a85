/*
 * Declares a source that supplies a list of items.
 */
package unnamed;

import java.util.List;

public interface EventBatchSource {
    List getItems();
}
