// Stand-in for Play services' Status: a status code and message.
package unnamed;

public final class GmsStatus {
  public final int statusCode;
  public final String statusMessage;

  public GmsStatus(int code, String message) {
    this.statusCode = code;
    this.statusMessage = message;
  }
}
