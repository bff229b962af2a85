/*
 * Builds a static fixed pool of four threads named by the flutter-plugin-background format and
 * exposes it as a listening executor. It also builds a two-thread scheduled pool with its own
 * flutter-plugin-scheduled name format.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.Executors;

public final class PluginExecutors {
    public static final ListeningExecutorService BACKGROUND_EXECUTOR;

    static {
        ThreadNamer threadNamer = new ThreadNamer(null, null);
        threadNamer.setNameFormat("flutter-plugin-background-%d");
        // The name format is validated before the namer is turned into a thread factory.
        threadNamer.validate();
        BACKGROUND_EXECUTOR = ExecutorWrappers.wrapListening(Executors.newFixedThreadPool
                (4, ThreadNamer.build(threadNamer)));
        ThreadNamer threadNamer2 = new ThreadNamer(null, null);
        threadNamer2.setNameFormat("flutter-plugin-scheduled-%d");
        threadNamer2.validate();
        ExecutorWrappers.wrapScheduled(Executors.newScheduledThreadPool(2, ThreadNamer.build
                (threadNamer2)));
    }
}
