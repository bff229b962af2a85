// Stand-in for the library exception thrown when a blocking call is made on the main thread.
package unnamed;

public class CalledOnMainThreadException extends IllegalStateException {
  public CalledOnMainThreadException() {
    super("Must not be called on the main thread");
  }
}
