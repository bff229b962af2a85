// Stand-in for Play services' OnCompleteListener under its short name.
package unnamed;

public interface dbf {
  void a(dbl task);
}
