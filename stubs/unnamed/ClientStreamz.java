// Stand-in for GNP's Streamz client: holds the executor, stream config and application its metrics would be reported with (nothing is sent).
package unnamed;

import android.app.Application;

public final class ClientStreamz {
  public final TaskExecutor executor;
  public final StreamzConfig config;
  public final Application application;

  public ClientStreamz(TaskExecutor executor, StreamzConfig config, Application application) {
    this.executor = executor;
    this.config = config;
    this.application = application;
  }
}
