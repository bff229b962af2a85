package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.ScheduledExecutorService;

/** The library's scheduling executor: one instance serves as a listening and a scheduled executor service. */
public interface TaskExecutor extends ListeningExecutorService, ScheduledExecutorService {
}
