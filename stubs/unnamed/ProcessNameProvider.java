// Stand-in for Primes' supplier of the current process name.
package unnamed;

public final class ProcessNameProvider implements Supplier2<Optional2<String>> {
  @Override
  public Optional2<String> get() {
    return Absent.INSTANCE;
  }
}
