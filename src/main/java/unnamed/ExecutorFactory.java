package unnamed;

/** The bound PhenotypeContextInit, made with no arguments by its users. */
public final class ExecutorFactory implements PhenotypeContextInit {}
