package unnamed;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base under its short name. */
public abstract class kkr<R> extends Lambda<R> {
  public kkr(int arity) {
    super(arity);
  }
}
