/*
 * Interaction hook that switches the helper from describe mode into explore mode when explore is
 * available, and returns true only when it makes that switch.
 */
package unnamed;

final
class ExploreSwitchAction
        extends Dispatcher {
    final ExploreByTouchHelper owner;
    
    public
    ExploreSwitchAction(final ExploreByTouchHelper owner) {
        super((byte[]) null);
        this.owner = owner;
    }
    
    @Override
    public final
    boolean performExplore() {
        if (owner.mode == HelperMode.DESCRIBE && 
                owner.availableModes.contains(HelperMode.EXPLORE)) {
            owner.setMode(HelperMode.EXPLORE);
            return true;
        }
        return false;
    }
}
