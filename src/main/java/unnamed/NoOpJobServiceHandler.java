package unnamed;

/** The JobServiceHandler that does nothing, for apps without GrowthKit. */
public final class NoOpJobServiceHandler implements JobServiceHandler {}
