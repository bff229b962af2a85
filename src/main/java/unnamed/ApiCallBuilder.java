/*
 * Callers set the fields directly, and build() returns this same object, not a copy.
 */
package unnamed;

import com.google.android.gms.common.Feature;

/** Builds an API call: what runs it, the features it needs and its method key. */
public class ApiCallBuilder {
  public ApiCallExecutor executor;
  public Feature[] features;
  public int methodKey;

  public ApiCallBuilder build() {
    return this;
  }
}
