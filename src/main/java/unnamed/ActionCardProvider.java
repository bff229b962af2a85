/*
 * Makes cards from one stored value. Kind 0 returns the value itself as the card; any other kind
 * wraps it, as an ActionSpec, in a ChartCard typed COMMON_ACTION_CARD. The create argument is
 * ignored.
 */
package unnamed;

public final class ActionCardProvider implements CardFactory {
    private final int kind;
    public final Object value;

    public ActionCardProvider(Object value, int i) {
        this.kind = i;
        this.value = value;
    }

    @Override
    public final CardModel create(Object ctx) {
        if (this.kind != 0) {
            BaseCard card = new ChartCard((ActionSpec) this.value);
            card.setCardType(CardType.COMMON_ACTION_CARD);
            return card;
        } else {
            return (CardModel) this.value;
        }
    }
}
