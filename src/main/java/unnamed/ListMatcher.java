/*
 * Contract for deciding whether two lists match; the rule belongs to each implementer.
 */
package unnamed;

import java.util.ArrayList;

public interface ListMatcher {
    boolean matches(ArrayList list1, ArrayList list2);
}
