// Stand-in for Cast's SessionManagerListener under its short name: the nine session state changes.
package unnamed;

public interface bxg<T extends bxe> {
  void a(bxe session, int error);

  void b(bxe session);

  void c(bxe session, int error);

  void d(bxe session, boolean wasSuspended);

  void e(bxe session, String sessionId);

  void f(bxe session, int reason);

  void g(bxe session, String sessionId);

  void h(bxe session);

  void i(bxe session, int reason);
}
