// Stand-in for OneGoogle's card callback: a view told when its card's actions attach and detach (bind/onBind/onAttach are one call).
package unnamed;

public interface CardCallback {
  default void bind(CardActions cardActions) {
    onBind(cardActions);
  }

  default void unbind(CardActions cardActions) {
    onUnbind(cardActions);
  }

  default void onBind(CardActions cardActions) {
    onAttach(cardActions);
  }

  default void onUnbind(CardActions cardActions) {
    onDetach(cardActions);
  }

  default void onAttach(CardActions cardActions) {
  }

  default void onDetach(CardActions cardActions) {
  }
}
