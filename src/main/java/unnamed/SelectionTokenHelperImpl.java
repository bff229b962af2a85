package unnamed;

/** The bound SelectionTokenHelper. */
public final class SelectionTokenHelperImpl implements SelectionTokenHelper {}
