package unnamed;

/** The bound TaskSchedulerApi. */
public final class TaskSchedulerImpl implements TaskSchedulerApi {}
