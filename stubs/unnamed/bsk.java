// Stand-in for Play services' auth failure exception under its short name.
package unnamed;

public class bsk extends RuntimeException {
  public bsk(String message) {
    super(message);
  }
}
