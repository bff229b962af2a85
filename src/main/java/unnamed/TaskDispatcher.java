/*
 * Runnable that carries two arguments and a type code and, when run, performs one of many small
 * tasks chosen by that code, casting each argument to the type that task needs. The codes cover
 * listener removal, logging, preference cleanup, flag checks, snapshot updates and one-shot result
 * delivery. They also cover running work with thread settings or with success and failure
 * callbacks, and trace recording. Callers must pair each code with arguments of the expected
 * types, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.libraries.phenotype.client.PhenotypeContext;

import dagger.Lazy;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class TaskDispatcher implements Runnable {
    private final int type;
    public final Object firstArg;
    public final Object secondArg;

    public TaskDispatcher(Object firstArg, Object secondArg, int type) {
        this.type = type;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // Dispatch based on numeric type constant
        switch (type) {
            // Detaches the draw listener held in firstArg from the view held in secondArg.
            case 0:
                ((View) secondArg).getViewTreeObserver()
                        .removeOnDrawListener((ViewTreeObserver.OnDrawListener) firstArg);
                break;

            // Logs the event's name at level 6 through the holder's recorder.
            case 1:
                ((RecorderHolder) firstArg).recorder.logger.log(6, ((Event) secondArg).name);
                break;

            case 2:
                ((LazyConsumer) secondArg).accept((Lazy) firstArg);
                break;

            case 3:
                Context ctx = (Context) secondArg;
                // Removes every preference whose value is a String equal to firstArg. The editor
                // is created only on the first match and committed synchronously, so nothing is
                // written when no value matches.
                SharedPreferences prefs = PreferencesHelper.preferencesFor(ctx);

                SharedPreferences.Editor editor = null;
                Map.Entry entry;

                for (Map.Entry entryObj : prefs.getAll().entrySet()) {
                    entry = entryObj;
                    if (entry.getValue() instanceof String && entry.getValue().equals(firstArg)) {
                        if (editor == null) {
                            editor = prefs.edit();
                        }
                        editor.remove((String) entry.getKey());
                    }
                }
                if (editor != null) {
                    editor.commit();
                }
                break;

            case 4:
                // The check runs only on API 26 and above and skips one fixed package name. For
                // any other package that is missing from the registered flags, an error is logged
                // rather than thrown.
                if (Build.VERSION.SDK_INT >= 26) {
                    PhenotypeContext phenotypeCtx = (PhenotypeContext) secondArg;

                    if (!phenotypeCtx.context.getPackageName().equals("com.android.vending")) {
                        Object keyObj = firstArg;
                        if (!FlagRegistry.registeredFlags(phenotypeCtx.context).containsKey(keyObj)) {
                            Log.e("PhenotypeCombinedFlags", ErrorReporter.concat(
                                    (String) keyObj,
                                    "Config package ",
                                    " cannot use PROCESS_STABLE backing without declarative registration. See go/phenotype-android-integration#phenotype for more information. This will lead to stale flags."
                            ));
                        }
                    }
                }
                break;

            case 5:
                ((MobStoreFlagStore) secondArg).updateLocalSnapshot((Component) firstArg);
                break;

            case 6:
                try {
                    // Waits for the future and only logs a failure, so a failed store does not
                    // stop the caller.
                    FutureUtils.awaitResult((Future) firstArg);
                } catch (Exception e) {
                    Log.w("MobStoreFlagStore", "Failed to store account on flag read for: " +
                            ((MobStoreFlagStore) secondArg).packageName + " which may lead to stale flags.", e);
                }
                break;

            case 7:
                KeyedArrayMap snapshot;
                try {
                    snapshot = (KeyedArrayMap) FutureUtils.awaitResult((Future) firstArg);
                } catch (ExecutionException e) {
                    // A failed snapshot load is rethrown unchecked, and the reference keeps its
                    // old value.
                    throw new RuntimeException(e);
                }
                ((SnapshotHolder) secondArg).snapshotRef.set(snapshot);
                break;

            case 8:
                ((MapHolder) firstArg).map.remove(secondArg);
                break;

            case 9:
                ResultHolder rh = (ResultHolder) secondArg;
                Object newResult = firstArg;
                // A second provide is rejected before the lock is taken, so only the first value
                // is stored.
                if (rh.result != ResultHolder.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                synchronized (rh) {
                    rh.result = (ProvidedValue) newResult;
                }
                break;

            case 10:
                ((ResultCompleter) secondArg).complete((ProvidedValue) firstArg);
                break;

            case 11:
                ThreadConfig cfg = (ThreadConfig) secondArg;
                // The thread priority and the optional StrictMode policy are applied to the
                // current thread before the task runs, so they stay in effect after it returns.
                android.os.Process.setThreadPriority(cfg.priority);
                if (cfg.policy != null) {
                    StrictMode.setThreadPolicy(cfg.policy);
                }
                ((Runnable) firstArg).run();
                break;

            case 12:
                // Failures go only to onFailure; success is not reported.
                try {
                    int version = Constants.VALUE;
                    ((Runnable) firstArg).run();
                } catch (Exception e) {
                    ((AuthListener2) secondArg).onFailure(e);
                }
                break;

            case 13:
                int version = Constants.VALUE;
                Runnable task = (Runnable) firstArg;
                AuthListener2 listener = (AuthListener2) secondArg;
                // Reports success with a null result, or reports the exception on failure; an
                // exception thrown by onSuccess also reaches onFailure.
                try {
                    task.run();
                    listener.onSuccess(null);
                } catch (Exception e) {
                    listener.onFailure(e);
                }
                break;

            case 14:
                version = Constants.VALUE;
                Callable callable = (Callable) firstArg;
                listener = (AuthListener2) secondArg;
                try {
                    // Passes the callable's result to onSuccess; an exception from call or from
                    // onSuccess goes to onFailure.
                    Object result = callable.call();
                    listener.onSuccess(result);
                } catch (Exception e) {
                    listener.onFailure(e);
                }
                break;

            case 15:
                int ver = Constants.VALUE;
                Object rObj = firstArg;
                // The failure is reported to the listener and then rethrown to the caller of run.
                try {
                    ((Runnable) rObj).run();
                } catch (Exception e) {
                    ((AuthListener2) secondArg).onFailure((Exception) e);
                    throw e;
                }
                break;

            case 16:
                StringBuilder builder = (StringBuilder) firstArg;
                // Records the built text as a Name, with the flag set to true, on the tracer.
                Name name = Name.FACTORY.of(builder.toString());
                ((Tracer) secondArg).record(name, true);
                break;

            case 17:
                Tracer tracer = (Tracer) firstArg;
                Name n17 = (Name) secondArg;
                // Records the name's start and end through the tracer's sink.
                tracer.sink.record(n17.start, n17.end);
                break;

            case 18:
                ((Tracer) secondArg).sink.dispatch(firstArg);
                break;

            case 19:
                ((TraceHandler) firstArg).sink.handle((Span) secondArg);
                break;

            default:
                ((TraceHandler) secondArg).sink.handleOther(firstArg);
                break;
        }
    }

    // The trailing array parameters only select the argument order
    public TaskDispatcher(Object secondArg, Object firstArg, int type, byte[] marker) {
        this.type = type;
        // The first parameter lands in secondArg, the reverse of the three-argument constructor.
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Keeps the three-argument order: the first parameter lands in firstArg.
     */
    public TaskDispatcher(Object firstArg, Object secondArg, int type, char[] marker) {
        this.type = type;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Like the byte[] form, this puts the first parameter in secondArg.
     */
    public TaskDispatcher(Object secondArg, Object firstArg, int type, short[] marker) {
        this.type = type;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
