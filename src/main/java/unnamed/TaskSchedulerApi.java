package unnamed;

/** Schedules Chime tasks; bound by ChimeTaskSchedulerModule. */
public interface TaskSchedulerApi {}
