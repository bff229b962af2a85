// Stand-in for Play services' Status builder.
package unnamed;

public final class GmsStatusBuilder {
  public int statusCode;

  public GmsStatusBuilder(Object unused) {}

  public GmsStatus build() {
    return new GmsStatus(statusCode, null);
  }
}
