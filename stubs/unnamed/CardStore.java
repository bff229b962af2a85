// Stand-in for OneGoogle's decoration store: holds the disc's decorations.
package unnamed;

public final class CardStore {
  public final CardList decorations;

  public CardStore(CardList decorations, LifecycleOwner lifecycleOwner) {
    this.decorations = decorations;
  }
}
