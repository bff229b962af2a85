package unnamed;

/** Schedules GNP's background jobs; bound by GnpJobSchedulingApiModule. */
public interface GnpJobSchedulingApi {}
