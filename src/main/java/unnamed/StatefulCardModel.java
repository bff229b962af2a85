/*
 * Extends BaseCard with action, dismiss, loading and subtitle observables, each starting absent;
 * cardData goes straight to BaseCard.
 */
package unnamed;

public class StatefulCardModel extends BaseCard {
    final Observable actionState = new Observable<>(Absent.INSTANCE);
    final Observable dismissState;
    final Observable loadingState = new Observable<>(Absent.INSTANCE);
    final Observable subtitleState = new Observable<>(Absent.INSTANCE);

    protected StatefulCardModel(CardData cardData) {
        super(cardData);
        new Observable<>(Absent.INSTANCE);
        this.dismissState = new Observable<>(Absent.INSTANCE);
    }
}
