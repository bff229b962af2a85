/*
 * Runs one of nineteen small suspendable bodies, chosen by taskKind (kinds 0 through 17, plus a
 * default that create numbers 18), each acting on the receiver object passed to its constructor. A
 * caller builds an instance with a receiver and a kind. invoke then copies it through create into
 * a fresh instance bound to the caller's continuation, and calls invokeSuspend on that copy.
 * invokeSuspend is a state machine: resumeLabel 0 marks the first run, and the label is advanced
 * just before each suspending call. When the continuation is resumed with that call's result, the
 * body therefore continues after the call. Most bodies make one suspending call and return either
 * its value or Unit, while the WebView body chains four calls.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Several coroutine bodies merged into one class; taskKind selects the body that runs.
public final class WorkerCoroutine extends SuspendLambda implements Function2
{
    /**
     * Resume point of the state machine. It is 0 on a fresh instance and is set to the next step's
     * number just before each suspending call. Only kind 9 uses values above 1, going up to 4.
     */
    int resumeLabel;
    /**
     * The object the selected body works on. Its static type depends on taskKind and is recovered
     * by casts, so pairing a kind with a receiver of another type fails with ClassCastException in
     * create or invokeSuspend.
     */
    final Object receiver;
    /**
     * Selects the branch in create, invoke and invokeSuspend. Any value above 17 runs the default
     * body, which casts the receiver to krp.
     */
    private final int taskKind;

	/**
	 * Every constructor stores the receiver and kind and passes arity 2 and the completion
	 * continuation to SuspendLambda. The overloads differ only in the receiver's static type.
	 */
	public WorkerCoroutine(ajn task, Continuation continuation, int taskKind) {
		super(2, continuation);
		this.taskKind = taskKind;
		this.receiver = task;
	}

	public WorkerCoroutine(CoroutineWorker serviceIdSelector, Continuation continuation, int taskKind) {
		super(2, continuation);
		this.taskKind = taskKind;
		this.receiver = serviceIdSelector;
	}

	/**
	 * The byte array is ignored and only gives this overload a distinct signature. create passes
	 * null for it for kinds 2, 4 and 11, and the stored fields are the same as in the
	 * three-argument form.
	 */
	public WorkerCoroutine(CoroutineWorker serviceIdSelector, Continuation continuation, int taskKind, byte[] unused) {
		super(2, continuation);
		this.taskKind = taskKind;
		this.receiver = serviceIdSelector;
	}

	public WorkerCoroutine(auv workerWrapper, Continuation continuation, int taskKind) {
		super(2, continuation);
		this.taskKind = taskKind;
		this.receiver = workerWrapper;
	}

	public WorkerCoroutine(auv workerWrapper, Continuation continuation, int taskKind, byte[] unused) {
		super(2, continuation);
		this.taskKind = taskKind;
		this.receiver = workerWrapper;
	}

	public WorkerCoroutine(ConstraintTrackingWorker constraintTrackingWorker, Continuation continuation, int taskKind) {
		super(2, continuation);
		this.taskKind = taskKind;
		this.receiver = constraintTrackingWorker;
	}

	public WorkerCoroutine(ProbeRunner sendAdviserTask, Continuation continuation, int taskKind) {
		super(2, continuation);
		this.taskKind = taskKind;
		this.receiver = sendAdviserTask;
	}

	public WorkerCoroutine(ServiceClient attestationServiceClient, Continuation continuation, int taskKind) {
		super(2, continuation);
		this.taskKind = taskKind;
		this.receiver = attestationServiceClient;
	}
	
	public WorkerCoroutine(SessionRetrier client, Continuation continuation, int taskKind) {
		super(2, continuation);
		this.taskKind = taskKind;
		this.receiver = client;
	}
	
	public WorkerCoroutine(WebViewSignalCollector collector, Continuation continuation, int taskKind) {
		super(2, continuation);
		this.taskKind = taskKind;
		this.receiver = collector;
	}
	
	public WorkerCoroutine(PeriodicScheduler periodicScheduler, Continuation continuation, int taskKind, byte[] unused) {
		super(2, continuation);
		this.taskKind = taskKind;
		this.receiver = periodicScheduler;
	}

	public WorkerCoroutine(PeriodicScheduler periodicScheduler, Continuation continuation, int taskKind) {
		super(2, continuation);
		this.taskKind = taskKind;
		this.receiver = periodicScheduler;
	}
	
	public WorkerCoroutine(ConfigLoader loader, Continuation continuation, int taskKind) {
		super(2, continuation);
		this.taskKind = taskKind;
		this.receiver = loader;
	}

	public WorkerCoroutine(LocaleReceiver localeReceiver, Continuation continuation, int taskKind) {
		super(2, continuation);
		this.taskKind = taskKind;
		this.receiver = localeReceiver;
	}
	
	public WorkerCoroutine(BootReceiver bootReceiver, Continuation continuation, int taskKind) {
		super(2, continuation);
		this.taskKind = taskKind;
		this.receiver = bootReceiver;
	}

	public WorkerCoroutine(TimezoneReceiver timezoneReceiver, Continuation continuation, int taskKind) {
		super(2, continuation);
		this.taskKind = taskKind;
		this.receiver = timezoneReceiver;
	}
	
	public WorkerCoroutine(UpdateReceiver updateReceiver, Continuation continuation, int taskKind) {
		super(2, continuation);
		this.taskKind = taskKind;
		this.receiver = updateReceiver;
	}
	
	public WorkerCoroutine(CallbackSet callbackSet, Continuation continuation, int taskKind) {
		super(2, continuation);
		this.taskKind = taskKind;
		this.receiver = callbackSet;
	}
	
	public WorkerCoroutine(krp dispatcher, Continuation continuation, int taskKind) {
		super(2, continuation);
		this.taskKind = taskKind;
		this.receiver = dispatcher;
	}

    /**
     * Builds a fresh instance with the same receiver and kind, bound to the given continuation, so
     * each start gets its own resumeLabel beginning at 0. The value argument is not used. Each
     * kind is mapped back to the constructor that matches its receiver's type.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation)
    {
    	switch (this.taskKind) {
			case 0:
				return new WorkerCoroutine((CoroutineWorker) this.receiver, continuation, 0);
			case 1:
				return new WorkerCoroutine((ajn) this.receiver, continuation, 1);
			case 2:
				return new WorkerCoroutine((CoroutineWorker) this.receiver, continuation, 2, null);
			case 3:
				return new WorkerCoroutine((auv) this.receiver, continuation, 3);
			case 4:
				return new WorkerCoroutine((auv) this.receiver, continuation, 4, null);
			case 5:
				return new WorkerCoroutine((ConstraintTrackingWorker) this.receiver, continuation, 5);
			case 6:
				return new WorkerCoroutine((ProbeRunner) this.receiver, continuation, 6);
			case 7:
				return new WorkerCoroutine((ServiceClient) this.receiver, continuation, 7);
			case 8:
				return new WorkerCoroutine((SessionRetrier) this.receiver, continuation, 8);
			case 9:
				return new WorkerCoroutine((WebViewSignalCollector) this.receiver, continuation, 9);
			case 10:
				return new WorkerCoroutine((PeriodicScheduler) this.receiver, continuation, 10);
			case 11:
				return new WorkerCoroutine((PeriodicScheduler) this.receiver, continuation, 11, null);
			case 12:
				return new WorkerCoroutine((ConfigLoader) this.receiver, continuation, 12);
			case 13:
				return new WorkerCoroutine((LocaleReceiver) this.receiver, continuation, 13);
			case 14:
				return new WorkerCoroutine((BootReceiver) this.receiver, continuation, 14);
			case 15:
				return new WorkerCoroutine((TimezoneReceiver) this.receiver, continuation, 15);
			case 16:
				return new WorkerCoroutine((UpdateReceiver) this.receiver, continuation, 16);
			case 17:
				return new WorkerCoroutine((CallbackSet) this.receiver, continuation, 17);	
			default:
				// Any kind outside 0 to 17 becomes 18 here, so the copy still reaches the default
				// branch of invokeSuspend.
				return new WorkerCoroutine((krp) this.receiver, continuation, 18);
    	}
    	
    }

    @Override
    public final Object invoke(Object value, Object continuation)
    {
    	// Every call goes through create, so the body always starts at label 0 on a new instance.
    	// This instance's label is never advanced here. The value must be a CoroutineScope or the cast
    	// throws.
    	switch (this.taskKind) {
		case 0: {
			Unit result = Unit.INSTANCE;
			((WorkerCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(result);
			return result;
		}
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 16:
		case 17:
		default:
			Unit unit = Unit.INSTANCE;
			// Returns whatever invokeSuspend returns: the body's result, or the suspended marker
			// from kin while the body waits to be resumed.
			return ((WorkerCoroutine) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
	}
    }

    /**
     * value is Unit on the first start and the awaited call's outcome on a resume.
     * ResultKt.throwOnFailure rethrows it when it holds a failure, so a failed suspending call
     * surfaces as an exception inside the body.
     */
    @Override
    public final Object invokeSuspend(Object value)
    {
		switch (this.taskKind) {
		case 0:
			if (this.resumeLabel == 0) {
				ResultKt.throwOnFailure(value);

				this.resumeLabel = 1;
				throw new IllegalStateException("Not implemented");
			} else {
				ResultKt.throwOnFailure(value);
				return value;
			}
		// Calls a on the ajn receiver, passing this instance as the continuation. Whether it
		// completes at once or on a later resume, the call's value is dropped and Unit is
		// returned.
		case 1: {
			Object suspended = kin.COROUTINE_SUSPENDED;

			if (this.resumeLabel == 0) {
				ResultKt.throwOnFailure(value);

				ajn task = (ajn) this.receiver;
				this.resumeLabel = 1;

				if (task.a(this) == suspended) {
					return suspended;
				}
			} else {
				ResultKt.throwOnFailure(value);
			}
			return Unit.INSTANCE;
		}
		// Returns the value of c on the CoroutineWorker receiver. If c suspends, the same value
		// arrives later as the resume argument, and the else branch returns it after the failure
		// check.
		case 2: {
			Object suspended = kin.COROUTINE_SUSPENDED;

			if (this.resumeLabel == 0) {
				ResultKt.throwOnFailure(value);

				CoroutineWorker adviserWorker = (CoroutineWorker) this.receiver;
				this.resumeLabel = 1;

				value = adviserWorker.c(this);

				if (value == suspended) {
					return suspended;
				}
			} else {
				ResultKt.throwOnFailure(value);
			}

			return value;
		}
		// Same single-call pattern as kind 2, using b on the auv receiver. Kind 4 runs this body
		// nested inside its own.
		case 3: {
			Object suspended = kin.COROUTINE_SUSPENDED;

			if (this.resumeLabel == 0) {
				ResultKt.throwOnFailure(value);

				auv wrapper = (auv) this.receiver;

				this.resumeLabel = 1;
				value = wrapper.b(this);

				if (value == suspended) {
					return suspended;
				}
			} else {
				ResultKt.throwOnFailure(value);
			}

			return value;
		}
		// Runs kind 3 through kkq.r with the wrapper's dispatcher h and turns every outcome into
		// an xm. A normal value is cast, auk becomes aur carrying the exception's field a, and
		// cancellation or any other Throwable becomes aup(null), with the last case also logged.
		case 4: {
			Object suspended = kin.COROUTINE_SUSPENDED;

			xm workResult1;

			// A failed result on the first run is not turned into a work result.
			if (this.resumeLabel == 0) {
				ResultKt.throwOnFailure(value);
			}
			try {
				if (this.resumeLabel == 0) {
					auv wrapper = (auv) this.receiver;

					kpe dispatcher = wrapper.h;
					// A separate kind-3 instance over the same wrapper is handed to kkq.r, while
					// this instance is passed as the continuation to resume with that call's
					// result.
					WorkerCoroutine continuation = new WorkerCoroutine(wrapper, null, 3);

					this.resumeLabel = 1;
					value = kkq.r(dispatcher, continuation, this);

					if (value == suspended) {
						return suspended;
					}
				} else {
					// This check sits inside the try, so a failure delivered on resume is mapped
					// to a work result in the same way as one thrown by the first call.
					ResultKt.throwOnFailure(value);
				}

				workResult1 = (xm) value;
			} catch (auk exception) {
				workResult1 = new aur(exception.a);

			} catch (CancellationException e) {
				workResult1 = new aup(null);

			} catch (Throwable throwable) {
				ash.b();
				Log.e(aux.a, "Unexpected error in WorkerWrapper", throwable);
				workResult1 = new aup(null);
			}

			xm workResult2 = workResult1;

			auv wrapper2 = (auv) this.receiver;
			// The chosen xm and the wrapper are wrapped in an aus and passed to f on the wrapper's
			// d. The getClass call throws NullPointerException if f returns null, and otherwise
			// f's value is the body's result.
			aus holder = new aus(workResult2, wrapper2);

			Object result = wrapper2.d.f(holder);
			result.getClass();

			return result;
		}
		case 5: {
			Object suspended = kin.COROUTINE_SUSPENDED;

			if (this.resumeLabel == 0) {
				ResultKt.throwOnFailure(value);

				// Single-call pattern using j on the ConstraintTrackingWorker, whose value becomes
				// the body's result.
				ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.receiver;
				this.resumeLabel = 1;
				value = worker.j(this);

				if (value == suspended) {
					return suspended;
				}
			} else {
				ResultKt.throwOnFailure(value);
			}
			return value;
		}
		case 6: {
			Object suspended = kin.COROUTINE_SUSPENDED;

			if (this.resumeLabel == 0) {
				ResultKt.throwOnFailure(value);

				ProbeRunner runner = (ProbeRunner) this.receiver;
				// The runner's state is reset to IDLE before runProbe starts, so every probe
				// begins from idle. runProbe's own value is dropped and Unit is returned.
				ProbeState state = ProbeState.IDLE;
				runner.state = state;
				this.resumeLabel = 1;

				if (runner.runProbe(this) == suspended) {
					return suspended;
				}
			} else {
				ResultKt.throwOnFailure(value);
			}
			return Unit.INSTANCE;
		}
		// Builds a ProgramMetadata message describing this client and runs an RpcCoroutine with
		// the signal cache, the target's name and that message through knz.f. The RPC's value,
		// immediate or resumed, is the body's result.
		case 7: {
			Object suspended = kin.COROUTINE_SUSPENDED;

			if (this.resumeLabel == 0) {
				ResultKt.throwOnFailure(value);
				// ObjectHolder is created only to read a count for the client's context. That
				// count is later passed through Bits.encode into bitField.
				ObjectHolder ObjectHolder = new ObjectHolder((byte[]) null, (byte[]) null);
				int count = ObjectHolder.getCount(((ServiceClient) this.receiver).getContext());

				ServiceClient serviceClient = (ServiceClient) this.receiver;

				String packageName = serviceClient.getContext().getPackageName();
				packageName.getClass();

				ServiceClient self = (ServiceClient) this.receiver;
				String clientId = self.clientInfo.id;
				SignalConfig signalConfig = self.getSignalConfig();

				// These getClass calls act as null checks. A null package name, client id or
				// signal config throws NullPointerException here, before any message is built.
				clientId.getClass();
				signalConfig.getClass();

				int sdk = Build.VERSION.SDK_INT;

				String nonce = signalConfig.getNonce();
				MessageBuilder builder = ProgramMetadata.DEFAULT_INSTANCE.o();

				// Every field write is preceded by this check, so the builder copies its instance
				// before changing it whenever that instance is not mutable.
				if (!builder.instance.isMutable())
					builder.copyOnWrite();

				String name = serviceClient.clientName;
				((ProgramMetadata) builder.instance).name = name;

				if (!builder.instance.isMutable())
					builder.copyOnWrite();

				((ProgramMetadata) builder.instance).packageName = packageName;

				if (!builder.instance.isMutable())
					builder.copyOnWrite();

				((ProgramMetadata) builder.instance).bitField = Bits.encode(count);

				if (!builder.instance.isMutable())
					builder.copyOnWrite();

				((ProgramMetadata) builder.instance).version = "18.6.1";

				if (!builder.instance.isMutable())
					builder.copyOnWrite();

				((ProgramMetadata) builder.instance).digest = clientId;
				// token carries the device API level as text; for example, SDK_INT 33 becomes
				// "33".
				String t = String.valueOf(sdk);

				if (!builder.instance.isMutable())
					builder.copyOnWrite();

				((ProgramMetadata) builder.instance).token = t;

				if (!builder.instance.isMutable())
					builder.copyOnWrite();

				((ProgramMetadata) builder.instance).nonce = nonce;
				GeneratedProtoMessage message = builder.build();
				message.getClass();
				ProgramMetadata medaOptions = (ProgramMetadata) message;

				// The cache is obtained from the provider on each run rather than held by the
				// client, and the target's name is passed as the RPC's second argument.
				SignalCache cache = (SignalCache) ((ServiceClient) this.receiver).cacheProvider.obtain();
				Object packageName2 = ((ServiceClient) this.receiver).getTarget().name;

				// The label is set before knz.f so that a resume goes straight to the else branch
				// and returns the RPC's value.
				this.resumeLabel = 1;
				value = knz.f(new RpcCoroutine(cache, (String) packageName2, medaOptions, null, 1), this);

				if (value == suspended)
					return suspended;
			} else {
				ResultKt.throwOnFailure(value);
			}

			return value;
		}
		case 8: {
			Object suspended = kin.COROUTINE_SUSPENDED;

			if (this.resumeLabel == 0) {
				ResultKt.throwOnFailure(value);
				// Calls bJ on the retrier's kpk job with this as the continuation. Its value is
				// dropped and Unit is returned once it completes.
				kpk job = ((SessionRetrier) this.receiver).job;
				this.resumeLabel = 1;

				if (job.bJ(this) == suspended) {
					return suspended;
				}
			} else {
				ResultKt.throwOnFailure(value);
			}
			return Unit.INSTANCE;
		}
		// Reconfigures the collector's WebView in four steps: remove the RN interface, enable
		// JavaScript, add the collector's javascriptInterface under RN, then install a
		// WebViewClientImpl. The cases fall through on purpose, so when awaitWebView returns at
		// once the next step runs without suspending.
		case 9: {
			Object suspended = kin.COROUTINE_SUSPENDED;

			// Here the failure check runs before the switch for every label. A failed awaitWebView
			// at any step therefore throws before its value is cast to WebView.
			ResultKt.throwOnFailure(value);
			// Each step waits for the WebView again and resumes at the step after the stored label.
			switch (this.resumeLabel) {
				case 0:
					WebViewSignalCollector webViewSignalCollector = (WebViewSignalCollector) this.receiver;

					this.resumeLabel = 1;
					value = webViewSignalCollector.awaitWebView(this);

					if (value == suspended)
						return suspended;
				case 1:
					((WebView) value).removeJavascriptInterface("RN");

					WebViewSignalCollector webViewSignalCollector2 = (WebViewSignalCollector) this.receiver;

					this.resumeLabel = 2;
					value = webViewSignalCollector2.awaitWebView(this);

					if (value == suspended)
						return suspended;
				case 2:
					WebView webView = (WebView) value;
					// getClass throws NullPointerException if awaitWebView produced null, before
					// getSettings is reached.
					webView.getClass();

					WebSettings settings = webView.getSettings();
					settings.setJavaScriptEnabled(true);

					WebViewSignalCollector webViewSignalCollector3 = (WebViewSignalCollector) this.receiver;
					this.resumeLabel = 3;

					value = webViewSignalCollector3.awaitWebView(this);

					if (value == suspended)
						return suspended;
				case 3:
					((WebView) value).addJavascriptInterface(((WebViewSignalCollector) this.receiver).javascriptInterface, "RN");

					WebViewSignalCollector webViewSignalCollector4 = (WebViewSignalCollector) this.receiver;
					this.resumeLabel = 4;

					value = webViewSignalCollector4.awaitWebView(this);

					if (value == suspended)
						return suspended;
				// Reached with label 4, after the fourth wait. Each step uses the WebView returned
				// by its own awaitWebView call rather than keeping the first one.
				default:
					((WebView) value).setWebViewClient(new WebViewClientImpl((WebViewSignalCollector) this.receiver));
			}
			return Unit.INSTANCE;
		}
		// First asks the provided GnpTaskScheduler to cancel the job with periodicTask's id,
		// logging any failure instead of stopping. It then schedules through taskScheduler unless
		// that scheduler reports a task already scheduled.
		case 10: {
			Object suspended = kin.COROUTINE_SUSPENDED;

			if (this.resumeLabel == 0) {
				ResultKt.throwOnFailure(value);

				try {
					GnpTaskScheduler gnpTaskScheduler = (GnpTaskScheduler) ((PeriodicScheduler) this.receiver).gnpSchedulerProvider.get();
					int periodicTaskId = ((PeriodicScheduler) this.receiver).periodicTask.getJobId();
					this.resumeLabel = 1;

					if (gnpTaskScheduler.cancel(periodicTaskId, null, this) == suspended) {
						return suspended;
					}
				} catch (Exception exception) {
					// Only Exception subclasses are caught, so an Error thrown by cancel still
					// leaves the body.
					ErrorReporter.log(PeriodicScheduler.LOGGER.g(), "Failed to cancel periodic job scheduled with GNP", exception);
				}
			} else {
				// ResultKt.throwOnFailure sits inside the try so an exception from the resumed cancel is logged
				// like one from the first call.
				try {
					ResultKt.throwOnFailure(value);
				} catch (Exception exception) {
					ErrorReporter.log(PeriodicScheduler.LOGGER.g(), "Failed to cancel periodic job scheduled with GNP", exception);
				}
			}

			// Reached after a successful cancel and after a failed one alike, so scheduling is
			// attempted even when cancellation failed.
			if (((PeriodicScheduler) this.receiver).taskScheduler.isScheduled()) {
				((hhy) PeriodicScheduler.LOGGER.k()).p("Periodic Task already scheduled.");
				return Unit.INSTANCE;
			}

			try {
				((PeriodicScheduler) this.receiver).taskScheduler.schedule(null, 7, ((PeriodicScheduler) this.receiver).taskPeriod, new Bundle());
			} catch (SchedulingException e) {
				((hhy) ((hhy) PeriodicScheduler.LOGGER.k()).h(e)).p("Unable to schedule periodic task.");
			}

			return Unit.INSTANCE;
		}
		// Schedules periodicTask through GnpScheduling.schedule, logs a failed ScheduleResult, and
		// then cancels the taskScheduler job with id 7 in either case. An exception thrown by
		// schedule, or rethrown on resume, is not caught and leaves the body before that cancel.
		case 11: {
			Object suspended = kin.COROUTINE_SUSPENDED;

			if (this.resumeLabel == 0) {
				ResultKt.throwOnFailure(value);

				GnpTaskScheduler gnpTaskScheduler = (GnpTaskScheduler) ((PeriodicScheduler) this.receiver).gnpSchedulerProvider.get();
				this.resumeLabel = 1;

				value = GnpScheduling.schedule(gnpTaskScheduler, ((PeriodicScheduler) this.receiver).periodicTask, null, this, 12);
				if (value == suspended) {
					return suspended;
				}
			} else {
				ResultKt.throwOnFailure(value);
			}

			ScheduleResult result = (ScheduleResult) value;

			// An unsuccessful result is only logged with its error, and the cancel below still
			// runs.
			if (!result.isSuccess()) {
				ErrorReporter.log(PeriodicScheduler.LOGGER.g(), "Failed to schedule periodic task.", result.getError());
			}

			// A failure to cancel is logged at level f and does not change the result, which is
			// always Unit.
			try {
				((PeriodicScheduler) this.receiver).taskScheduler.cancel(null, 7);
			} catch (Exception e) {
				ErrorReporter.log(PeriodicScheduler.LOGGER.f(), "Failed to cancel existing Chime periodic job.", e);
			}
			return Unit.INSTANCE;
		}
		case 12: {
			Object suspended = kin.COROUTINE_SUSPENDED;

			// prepare runs before the store is read from storeProvider.current. The loaded
			// ConfigResult is unwrapped with getValue on both the immediate and the resumed path.
			if (this.resumeLabel == 0) {
				ResultKt.throwOnFailure(value);

				((ConfigLoader) this.receiver).prepare();
				ConfigStore store = (ConfigStore) ((ConfigLoader) this.receiver).storeProvider.current();

				this.resumeLabel = 1;
				value = store.load();

				if (value == suspended) {
					return suspended;
				}
			} else {
				ResultKt.throwOnFailure(value);
			}

			ConfigResult r = (ConfigResult) value;
			return r.getValue();
		}
		// Syncs registrations with Lookup.LOCALE_CHANGED. An exception from sync, whether thrown
		// at once or delivered on resume, is logged, and the body still returns Unit.
		case 13: {
			Object suspended = kin.COROUTINE_SUSPENDED;

			if (this.resumeLabel == 0) {
				ResultKt.throwOnFailure(value);
				((hhy) LocaleReceiver.LOGGER.k()).p("Syncing registration statuses due to Locale change.");

				try {
					RegistrationSyncer lookupHandler = ((LocaleReceiver) this.receiver).registrationSyncer;
					Lookup lookup = Lookup.LOCALE_CHANGED;

					this.resumeLabel = 1;

					if (lookupHandler.sync(lookup, this) == suspended) {
						return suspended;
					}
				} catch (Exception exception) {
					// Catching Exception rather than Throwable lets Errors from sync propagate out
					// of the body.
					ErrorReporter.log(LocaleReceiver.LOGGER.f(), "Failed scheduling registration", exception);
				}
			} else {
				try {
					ResultKt.throwOnFailure(value);
				} catch (Exception exception) {
					ErrorReporter.log(LocaleReceiver.LOGGER.f(), "Failed scheduling registration", exception);
				}
			}
			return Unit.INSTANCE;
		}
		// Runs the holder's StartupAction and then syncs with Lookup.DEVICE_START. Only the sync
		// is inside the try, so a failure in run propagates instead of being logged.
		case 14: {
			Object suspended = kin.COROUTINE_SUSPENDED;

			if (this.resumeLabel == 0) {
				ResultKt.throwOnFailure(value);

				StartupAction startupAction = (StartupAction) ((InstanceHolder) ((BootReceiver) this.receiver).startupHolder).instance;
				startupAction.run();

				((hhy) BootReceiver.LOGGER.k()).p("Syncing registration status due to device restart.");

				try {
					RegistrationSyncer lookupHandler = ((BootReceiver) this.receiver).registrationSyncer;
					Lookup lookup = Lookup.DEVICE_START;

					this.resumeLabel = 1;
					if (lookupHandler.sync(lookup, this) == suspended) {
						return suspended;
					}

				} catch (Exception exception) {
					ErrorReporter.log(BootReceiver.LOGGER.f(), "Failed scheduling registration", exception);
				}
			} else {
				try {
					ResultKt.throwOnFailure(value);
				} catch (Exception exception) {
					ErrorReporter.log(BootReceiver.LOGGER.f(), "Failed scheduling registration", exception);
				}
			}
			return Unit.INSTANCE;
		}
		// Same shape as kind 13, with Lookup.TIMEZONE_CHANGED and the timezone receiver's logger.
		case 15: {
			Object suspended = kin.COROUTINE_SUSPENDED;

			if (this.resumeLabel == 0) {
				ResultKt.throwOnFailure(value);
				((hhy) TimezoneReceiver.LOGGER.k()).p("Syncing registration statuses due to Timezone change.");

				try {
					RegistrationSyncer lookupHandler = ((TimezoneReceiver) this.receiver).registrationSyncer;
					Lookup lookup = Lookup.TIMEZONE_CHANGED;
					this.resumeLabel = 1;

					if (lookupHandler.sync(lookup, this) == suspended) {
						return suspended;
					}
				} catch (Exception exception) {
					ErrorReporter.log(TimezoneReceiver.LOGGER.f(), "Failed scheduling registration", exception);
				}
			} else {
				try {
					ResultKt.throwOnFailure(value);
				} catch (Exception exception) {
					ErrorReporter.log(TimezoneReceiver.LOGGER.f(), "Failed scheduling registration", exception);
				}
			}
			return Unit.INSTANCE;
		}
		// Same shape as kind 14: the StartupAction runs first, outside the try, then sync is
		// called with Lookup.APP_UPDATED.
		case 16: {
			Object suspended = kin.COROUTINE_SUSPENDED;

			if (this.resumeLabel == 0) {
				ResultKt.throwOnFailure(value);
				StartupAction startupAction = (StartupAction) ((InstanceHolder) ((UpdateReceiver) this.receiver).startupHolder).instance;
				startupAction.run();

				((hhy) UpdateReceiver.LOGGER.k()).p("Syncing registration status due to application update.");

				try {
					RegistrationSyncer lookupHandler = ((UpdateReceiver) this.receiver).registrationSyncer;
					Lookup lookup = Lookup.APP_UPDATED;

					this.resumeLabel = 1;
					if (lookupHandler.sync(lookup, this) == suspended) {
						return suspended;
					}
				} catch (Exception exception) {
					ErrorReporter.log(UpdateReceiver.LOGGER.f(), "Failed scheduling registration", exception);
				}
			} else {
				try {
					ResultKt.throwOnFailure(value);
				} catch (Exception exception) {
					ErrorReporter.log(UpdateReceiver.LOGGER.f(), "Failed scheduling registration", exception);
				}
			}
			return Unit.INSTANCE;
		}
		// Returns the value of load on the set's loader, cast to CallbackLoader. A value equal to
		// the suspended marker is passed up unchanged, and any other value is returned directly.
		case 17: {
			Object suspended = kin.COROUTINE_SUSPENDED;

			if (this.resumeLabel == 0) {
				ResultKt.throwOnFailure(value);
				CallbackSet callbackSet = (CallbackSet) this.receiver;

				this.resumeLabel = 1;

				value = ((CallbackLoader) callbackSet.loader).load();

				if (value == suspended) {
					return suspended;
				}
			} else {
				ResultKt.throwOnFailure(value);
			}

			return value;
		}
		// Calls a on the krp receiver with ksv.a and this as the continuation. Unit is returned
		// whether the call finishes at once or the body is resumed later.
		default:
			final Object suspended = kin.COROUTINE_SUSPENDED;

			// The label is read before ResultKt.throwOnFailure, so the branch depends only on the label held at
			// entry.
			final int label = this.resumeLabel;
			ResultKt.throwOnFailure(value);

			if (label == 0) {
				krp dispatcher = (krp) this.receiver;
				this.resumeLabel = 1;

				// The value of a is kept only to compare it with the suspended marker. On resume,
				// only the failure check runs before Unit is returned.
				Object result = dispatcher.a(ksv.a, this);

				if (result == suspended) {
					return suspended;
				}
			}

			return Unit.INSTANCE;
		}
    }
}
