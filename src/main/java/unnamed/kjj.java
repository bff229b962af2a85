package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under its short name; a() gives the value. */
public interface kjj<R> extends Function0<R> {
  R a();

  @Override
  default R invoke() {
    return a();
  }
}
