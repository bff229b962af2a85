package unnamed;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under its short name. */
public interface kjy<P1, P2, R> extends Function2<P1, P2, R> {}
