/*
 * An explorable item with a distance used to pick the nearest, an id that is packed into virtual
 * ids, and a label.
 */
package unnamed;

public
interface ExploreItem {
    float getDistance();
    
    int getVirtualId();
    
    String getLabel();
}
