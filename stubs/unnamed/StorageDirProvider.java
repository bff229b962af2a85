// Stand-in for Primes' supplier of its crash storage directory.
package unnamed;

import java.io.File;

public final class StorageDirProvider implements Supplier2<Optional2<File>> {
  @Override
  public Optional2<File> get() {
    return Absent.INSTANCE;
  }
}
