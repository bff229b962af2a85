// Stand-in for Play services' Status under its short name: a status code (a) and message (b).
package unnamed;

public final class dtn {
  public final int a;
  public final String b;

  public dtn(int code, String message) {
    this.a = code;
    this.b = message;
  }
}
