/*
 * Holds the state that the express integrity calls share and owns the service connection they run
 * over. A client hands each task and its completer to Connector.execute. The connector binds once,
 * queues tasks until the binder arrives, then runs them on a background executor. Replies close
 * calls through finish, and a failed bind, a disconnect or stop fails every call that is still
 * open.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.play.core.integrity.StandardIntegrityModule;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * What the express integrity calls share: the app's package name, the logger, the connection to
 * the Play Store's integrity service, and the Play Store version (0 when absent or untrusted).
 */
@ComponentScope
public final class IntegrityServiceManager {
    public final String packageName;
    public final Logger logger = StandardIntegrityModule.provideExpressIntegrityLogger();
    public final Connector connector;
    public final ExceptionMapper exceptionMapper = new ExceptionMapper();
    public final CompletableFuture<Integer> versionCompleter = new CompletableFuture<>();
    /**
     * Volatile so that a stop on one thread is seen by isStopped on others.
     */
    private volatile boolean stopped;

    @Inject
    public IntegrityServiceManager(Context context) {
        this.packageName = context.getPackageName();
        this.connector = new Connector(context);
    }

    public boolean isStopped() {
        return this.stopped;
    }

    /** Ends the connection; later calls fail with -2. */
    public void stop() {
        this.stopped = true;
        // Also fails every open or queued call with a ServiceDisconnectedException.
        this.connector.unbind();
    }

    /** True once the Play Store version is known to be 0. */
    public static boolean isUnavailable(IntegrityServiceManager manager) {
        // getNow(null) gives null while the version is unknown, and that counts as available.
        Integer version = manager.versionCompleter.getNow(null);
        return version != null && version == 0;
    }

    /** Maps the error code of a reply bundle to its exception; null when the reply has none. */
    public static final class ExceptionMapper {
        public ServiceException fromBundle(Bundle bundle) {
            // A missing "error" key reads as 0, so a reply without it yields no exception.
            int errorCode = bundle.getInt("error");
            return errorCode == 0 ? null : new IntegrityErrorException(errorCode);
        }
    }

    /**
     * Binds the integrity service on the first call and runs each task once it is bound. A call
     * stays open until its reply arrives; a lost connection fails the open calls.
     */
    public static final class Connector implements ServiceConnection {
        private final Context context;
        /**
         * waiting holds tasks queued before the binder arrives; open holds every call from execute
         * until its reply or a failure, keyed by its completer.
         */
        private final List<IntegrityTask> waiting = new ArrayList<>();
        private final Map<AuthActivity, IntegrityTask> open = new LinkedHashMap<>();
        /**
         * Stays true after a disconnect, so execute queues new tasks rather than binding a second
         * time.
         */
        private boolean bound;
        /**
         * Volatile; execute reads it to choose between running a task at once and queuing it.
         */
        public volatile Object service;

        Connector(Context context) {
            this.context = context;
        }

        public synchronized void execute(IntegrityTask task, AuthActivity completer) {
            // Registered before anything runs, so a failure on any later path can still reach this
            // call.
            this.open.put(completer, task);
            if (this.service != null) {
                TaskExecutors.backgroundExecutor.execute(task::runTask);
                return;
            }
            this.waiting.add(task);
            if (!this.bound) {
                Intent intent = new Intent(ExpressIntegrityServiceProxy.DESCRIPTOR).setPackage("com.android.vending");
                // A false return leaves bound false, so the next execute tries to bind again.
                this.bound = this.context.bindService(intent, this, Context.BIND_AUTO_CREATE);
                if (!this.bound) {
                    // This also fails the task just queued, because it is already in the open map.
                    failOpen("Integrity service could not be bound");
                }
            }
        }

        /** The reply of the call settling this completer has arrived. */
        public synchronized void finish(AuthActivity completer) {
            this.open.remove(completer);
        }

        @Override
        public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
            // The service is set before the queued tasks are handed off, so they find it when they
            // run.
            this.service = new ExpressIntegrityServiceProxy(binder);
            for (IntegrityTask task : this.waiting) {
                TaskExecutors.backgroundExecutor.execute(task::runTask);
            }
            // Cleared so that a later connection does not run these tasks again.
            this.waiting.clear();
        }

        @Override
        public synchronized void onServiceDisconnected(ComponentName name) {
            this.service = null;
            failOpen("Integrity service disconnected");
        }

        synchronized void unbind() {
            if (this.bound) {
                this.context.unbindService(this);
                this.bound = false;
            }
            this.service = null;
            failOpen("Integrity service unbound");
        }

        private void failOpen(String message) {
            // Takes a snapshot, then clears both collections, so each open call is failed once and
            // no queued task runs later.
            List<IntegrityTask> tasks = new ArrayList<>(this.open.values());
            this.open.clear();
            this.waiting.clear();
            for (IntegrityTask task : tasks) {
                task.onFailure(new ServiceDisconnectedException(message));
            }
        }
    }
}
