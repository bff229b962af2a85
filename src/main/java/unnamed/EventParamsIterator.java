/*
 * Walks the parameter names of an EventParams. It takes its bundle's key-set iterator once, at
 * construction, and passes each hasNext and next straight to it.
 */
package unnamed;

import com.google.android.gms.measurement.internal.EventParams;

import java.util.Iterator;

/** Iterates the parameter names of an EventParams, in its bundle's key order. */
public final class EventParamsIterator implements Iterator<String> {
  private final Iterator<String> keys;

  public EventParamsIterator(EventParams params) {
    this.keys = params.bundle.keySet().iterator();
  }

  @Override
  public boolean hasNext() {
    return this.keys.hasNext();
  }

  @Override
  public String next() {
    return this.keys.next();
  }
}
