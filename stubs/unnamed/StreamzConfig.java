// Stand-in for Streamz's client config: the context and the name of the metric stream a client reports to.
package unnamed;

import android.content.Context;

public final class StreamzConfig {
  public final Context context;
  public final String streamName;

  public StreamzConfig(Context context, String streamName) {
    this.context = context;
    this.streamName = streamName;
  }
}
