/*
 * Takes a Context through setContext and an executor assigned straight to the field; build()
 * passes both to a new ApiClient.
 */
package unnamed;

import android.content.Context;
import com.google.common.util.concurrent.ListeningExecutorService;

/** Builder of the account {@link ApiClient}. */
public final class ApiClientBuilder {
  private Context context;
  public ListeningExecutorService executor;

  public void setContext(Context context) {
    this.context = context;
  }

  public ApiClient build() {
    return new ApiClient(this.context, this.executor);
  }
}
