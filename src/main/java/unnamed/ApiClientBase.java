/*
 * Each client instance gets its own ApiConnection, made with the object.
 */
package unnamed;

/** Base of a Play-services API client: the connection its calls are queued on. */
public abstract class ApiClientBase {
  public final ApiConnection connection = new ApiConnection();
}
