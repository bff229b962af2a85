/*
 * Adapts ErrorMapper data callbacks to an ItemListener. A load calls notifyLoaded, a change calls
 * notifyChanged and then notifyItem, and a clear calls only notifyChanged.
 */
package unnamed;

final class ForwardingItemObserver extends ErrorMapper {

   final ItemListener listener;

   public ForwardingItemObserver(ItemListener listener) {
      super(null, null);
      this.listener = listener;
   }

   @Override
   public final void onItemsLoaded(CardList items) {
      this.listener.notifyLoaded();
   }

   @Override
   public final void onItemChanged(Object item) {
      this.listener.notifyChanged();
      this.listener.notifyItem(item);
   }

   @Override
   public final void onCleared() {
      this.listener.notifyChanged();
   }
}
