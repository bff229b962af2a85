/*
 * A group of explorable items that offers its first item, its nearest item and its full item list.
 */
package unnamed;

import java.util.List;

public
interface ExploreContainer {
    ExploreItem getFirstItem();
    
    ExploreItem getNearestItem();
    
    List getItems();
}
