/*
 * Pairs a request object with a kind number; both are fixed at construction.
 */
package unnamed;

/** Runs one request of an API call on the service; kind tells which call. */
public class ApiCallExecutor {
  public final Object request;
  public final int kind;

  public ApiCallExecutor(Object request, int kind) {
    this.request = request;
    this.kind = kind;
  }
}
