// Stand-in for OneGoogle's card actions: the views registered under an element id while a card is shown.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class CardActions {
  private final Map<Object, Integer> registered = new LinkedHashMap<>();

  public void register(Object view, int elementId) {
    this.registered.put(view, elementId);
  }

  public void unregister(Object view) {
    this.registered.remove(view);
  }
}
