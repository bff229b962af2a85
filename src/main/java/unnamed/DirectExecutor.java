/*
 * Runs each task immediately on the calling thread; both variants call run directly, and variant
 * 0, which INSTANCE uses, first checks the command for null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor(0);
    private final int variant;
    public DirectExecutor(int variant) {
        this.variant = variant;
    }

    @Override
    public final void execute(Runnable command) {
        if (variant != 0) command.run();
        else {
            command.getClass();
            command.run();
        }
    }

}
