/*
 * A name holder; HelpClient.API is the one made with "Help.API".
 */
package unnamed;

/** Names Play services' help API, the API a help call is made on. */
public final class HelpApi {
  public final String name;

  public HelpApi(String name) {
    this.name = name;
  }
}
