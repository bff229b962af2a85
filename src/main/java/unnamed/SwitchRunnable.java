/*
 * Defers one of many unrelated actions to whichever thread runs this Runnable. The opcode fixed at
 * construction picks a branch in run, which casts the two stored objects to the types that branch
 * expects. The constructors differ only in which argument becomes target and which becomes
 * payload; the typed ones fix that pairing for the cast-session status, API-manager connection and
 * sign-in branches. The branches merge cast device and application status, handle sign-in and
 * service-connection results, fan work out to listeners, register routes and sessions, load ads
 * and call small callbacks. Any opcode without its own case falls through to the sign-in branch.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.ApplicationStatus;
import com.google.android.gms.cast.internal.DeviceStatus;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.SignInResponse;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class SwitchRunnable implements Runnable {
    /**
     * Set once by the constructor, so every run of one instance takes the same branch. A value
     * with no case of its own reaches the sign-in branch at the default.
     */
    private final int opcode;
    /**
     * Target and payload are cast inside run to whatever the chosen branch expects. Pairing the
     * wrong object with an opcode therefore shows up only as a ClassCastException when run
     * executes, not at construction.
     */
    public final Object target;
    public final Object payload;

    /**
     * Pairs with opcode 14: the ApplicationStatus becomes target and the session becomes payload,
     * the order that branch reads them in.
     */
    public SwitchRunnable(final CastSession castSession, final ApplicationStatus status, final int opcode) {
        this.opcode = opcode;
        this.payload = castSession;
        this.target = status;
    }

    /**
     * Pairs with opcode 18, which reads the ConnectionResult as target and the manager as payload.
     */
    public SwitchRunnable(final ApiManager apiManager, final ConnectionResult result, final int opcode) {
        this.opcode = opcode;
        this.target = result;
        this.payload = apiManager;
    }

    /**
     * Pairs with the default sign-in branch, which reads the coordinator as target and the
     * response as payload.
     */
    public SwitchRunnable(final SignInCoordinator coordinator, final SignInResponse response, final int opcode) {
        this.opcode = opcode;
        this.payload = response;
        this.target = coordinator;
    }

    /**
     * Generic form: the first argument is stored as target and the second as payload.
     */
    public SwitchRunnable(final Object target, final Object payload, final int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Reverses the generic order: the first argument becomes payload and the second becomes
     * target.
     */
    public SwitchRunnable(final Object payload, final Object target, final int opcode, final byte[] array) {
        this.opcode = opcode;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Same order as the three-argument generic form: the first argument is target and the second
     * is payload.
     */
    public SwitchRunnable(final Object target, final Object payload, final int opcode, final char[] array) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 1: {
                ((ConsumerHolder) this.payload).consumer.accept(this.target);
                break;
            }
            case 15: {
                List lastRoutes = ((CastResult) this.payload).items;
                if (lastRoutes != null) {
                    lastRoutes.isEmpty();
                }
                ((ChangeNotifier) this.target).notifyChanged();
                break;
            }
            // Hands the payload WorkSpec to each registered listener, with false as the second
            // argument, while holding the registry lock. Code that also synchronizes on that lock
            // cannot change the listener list during the loop.
            case 0: {
                final WorkGroupRegistry workGroupRegistry = (WorkGroupRegistry) this.target;
                synchronized (workGroupRegistry.lock) {
                    for (final TaskListener taskListener : (List<TaskListener>) workGroupRegistry.listeners) {
                        final WorkSpec workSpec = (WorkSpec) this.payload;
                        taskListener.execute(workSpec, false);
                    }
                }
                break;
            }
            // Hands the target task to the scheduler's clock component with a fixed priority of 3.
            case 3: {
                ((ComponentHolder) ((TaskScheduler) this.payload).clock).enqueueTaskWithPriority((ScheduledTask) this.target, 3);
                break;
            }
            // Delivers the same status from the target event to each listener the payload yields,
            // in iteration order.
            case 4: {
                final Iterator iterator = ((Iterable) this.payload).iterator();
                while (iterator.hasNext()) {
                    final Iterator<StatusListener> mediaRouter_Callback = (Iterator<StatusListener>) iterator;
                    final StatusEvent statusEvent = (StatusEvent) this.target;
                    mediaRouter_Callback.next().onStatus(statusEvent.status);
                }
                break;
            }
            // Registers a session for the route whose id is the payload, but only if the registry
            // holds an entry for that id and its route reports itself active.
            case 5: {
                final SessionHandle sessionHandle = (SessionHandle) this.target;
                final WorkGroupRegistry registry = sessionHandle.owner.registry;
                final Object lock = registry.lock;
                RouteInfo lastRoute2 = null;
                // The registry lock is released before the session lock is taken, so this branch
                // never holds both locks at once.
                synchronized (lock) {
                    final TaskEntry taskEntry = registry.findEntry((String) this.payload);
                    if (taskEntry != null) {
                        lastRoute2 = taskEntry.info;
                    }
                }
                if (lastRoute2 != null && lastRoute2.isActive()) {
                    synchronized (sessionHandle.lock) {
                        // The route and its new session are stored under the same key from
                        // RouteKeys.keyOf, which keeps the two maps in step. The session lock
                        // covers both puts together.
                        sessionHandle.routeMap.put(RouteKeys.keyOf(lastRoute2), lastRoute2);
                        final RouteSession sessionInternal = SessionFactory.create(sessionHandle.key, lastRoute2, (KeyProvider) sessionHandle.provider.value, (SessionContext) sessionHandle);
                        sessionHandle.sessionMap.put(RouteKeys.keyOf(lastRoute2), sessionInternal);
                    }
                    break;
                }
                break;
            }
            // Builds the ad through the gate's converter and passes it to the remote loader. A
            // RemoteException is logged and goes no further, so the caller sees no failure.
            case 7: {
                final FeatureGate featureGate = (FeatureGate) this.target;
                final AdRequest adRequest = (AdRequest) this.payload;
                try {
                    ((RemoteAdLoader) featureGate.context).loadAd(((AdRequestConverter) featureGate.config).createAd((Context) featureGate.enabledFlag, adRequest));
                }
                catch (RemoteException ex) {
                    AdLog.error("Failed to load ad.", ex);
                }
                break;
            }
            // An IllegalStateException from the view's loader is reported to the error tracker
            // under the tag BaseAdView.loadAd instead of being rethrown.
            case 8: {
                final AdView adView = (AdView) this.payload;
                final AdRequestHolder adRequestHolder = (AdRequestHolder) this.target;
                try {
                    adView.loader.loadAd((AdRequest) adRequestHolder.request);
                }
                catch (IllegalStateException ex) {
                    ErrorTracker.getInstance(adView.getContext()).report(ex, "BaseAdView.loadAd");
                }
                break;
            }
            case 9: {
                ((AdContainer) this.target).container.addView((View) WrapperUtils.unwrap((WrappedObject) this.payload));
                break;
            }
            // Merges a device status into the cast session field by field. It records whether each
            // group changed before deciding whether to notify.
            case 13: {
                final DeviceStatus deviceStatus = (DeviceStatus) this.payload;
                final ApplicationMetadata applicationMetadata = deviceStatus.getApplicationMetadata();
                final CastSession castSession = (CastSession) this.target;
                // Application metadata is replaced and announced only when EqualityUtils reports
                // it differs from the stored value.
                if (!EqualityUtils.areEqual(applicationMetadata, castSession.applicationMetadata)) {
                    castSession.applicationMetadata = applicationMetadata;
                    castSession.callbacks.onApplicationMetadata(castSession.applicationMetadata);
                }
                final double volume = deviceStatus.getVolume();
                boolean volumeChanged;
                // A NaN volume is ignored, and a change of 1.0E-7 or less counts as no change. For
                // example, with 0.5 stored, a reported 0.50000005 differs by 5.0E-8 and 0.5 is
                // kept, while 0.6 differs by 0.1 and is stored.
                if (!Double.isNaN(volume) && Math.abs(volume - castSession.volume) > 1.0E-7) {
                    castSession.volume = volume;
                    volumeChanged = true;
                }
                else {
                    volumeChanged = false;
                }
                final boolean muteState = deviceStatus.getMuteState();
                // A mute change sets the volume flag too, so it is reported through the same
                // volume callback.
                if (muteState != castSession.muteState) {
                    castSession.muteState = muteState;
                    volumeChanged = true;
                }
                final double stepInterval = deviceStatus.getStepInterval();
                ComponentHolder.verifyUserBuild();
                final CastCallbacks callbacks = castSession.callbacks;
                // When forceUpdate is set, the callback fires even if nothing changed. The flag
                // stays set for the input and standby checks below and is cleared only at the end
                // of this branch.
                if (callbacks != null && (volumeChanged || castSession.forceUpdate)) {
                    callbacks.onVolumeUpdated();
                }
                final int activeInputState = deviceStatus.getActiveInputState();
                boolean inputChanged;
                if (activeInputState != castSession.activeInputState) {
                    castSession.activeInputState = activeInputState;
                    inputChanged = true;
                }
                else {
                    inputChanged = false;
                }
                ComponentHolder.verifyUserBuild();
                final CastCallbacks castCallbacks = castSession.callbacks;
                if (castCallbacks != null && (inputChanged || castSession.forceUpdate)) {
                    castCallbacks.onInputStateChanged(castSession.activeInputState);
                }
                final int standbyState = deviceStatus.getStandbyState();
                boolean standbyChanged;
                if (standbyState != castSession.standbyState) {
                    castSession.standbyState = standbyState;
                    standbyChanged = true;
                }
                else {
                    standbyChanged = false;
                }
                ComponentHolder.verifyUserBuild();
                final CastCallbacks castCallbacks2 = castSession.callbacks;
                if (castCallbacks2 != null && (standbyChanged || castSession.forceUpdate)) {
                    castCallbacks2.onStandbyChanged(castSession.standbyState);
                }
                // Equalizer settings are stored without any callback.
                if (!EqualityUtils.areEqual(castSession.equalizerSettings, deviceStatus.getEqualizerSettings())) {
                    castSession.equalizerSettings = deviceStatus.getEqualizerSettings();
                }
                // After this reset, later statuses trigger callbacks only on real changes until
                // something sets the flag again.
                castSession.forceUpdate = false;
                break;
            }
            // Stores new application status text on the session and announces it when the text
            // differs or forceStatusUpdate is set, then clears that flag.
            case 14: {
                final String applicationStatusText = ((ApplicationStatus) this.target).getApplicationStatusText();
                final CastSession castSession2 = (CastSession) this.payload;
                boolean statusChanged = false;
                if (!EqualityUtils.areEqual(applicationStatusText, castSession2.applicationStatusText)) {
                    castSession2.applicationStatusText = applicationStatusText;
                    statusChanged = true;
                }
                ComponentHolder.verifyUserBuild();
                final CastCallbacks callbacks2 = castSession2.callbacks;
                if (callbacks2 != null && (statusChanged || castSession2.forceStatusUpdate)) {
                    callbacks2.onStatusTextChanged();
                }
                castSession2.forceStatusUpdate = false;
                break;
            }
            // Same merge as opcode 13, applied to the state held by a CastStatusHolder and
            // reported through its controller. It uses the same NaN and 1.0E-7 volume rules and
            // the same reset of forceUpdate at the end.
            case 10: {
                final DeviceStatus deviceStatus2 = (DeviceStatus) this.payload;
                final ApplicationMetadata applicationMetadata2 = deviceStatus2.getApplicationMetadata();
                final CastStatusState castStatusState = ((CastStatusHolder) this.target).state;
                if (!EqualityUtils.areEqual(applicationMetadata2, castStatusState.applicationMetadata)) {
                    castStatusState.applicationMetadata = applicationMetadata2;
                    castStatusState.controller.onApplicationMetadata(castStatusState.applicationMetadata);
                }
                final double volume2 = deviceStatus2.getVolume();
                boolean volumeChanged;
                if (!Double.isNaN(volume2) && Math.abs(volume2 - castStatusState.volume) > 1.0E-7) {
                    castStatusState.volume = volume2;
                    volumeChanged = true;
                }
                else {
                    volumeChanged = false;
                }
                final boolean muteState2 = deviceStatus2.getMuteState();
                if (muteState2 != castStatusState.muteState) {
                    castStatusState.muteState = muteState2;
                    volumeChanged = true;
                }
                final double stepInterval2 = deviceStatus2.getStepInterval();
                ComponentHolder.verifyUserBuild();
                final CastCallbacks controller = castStatusState.controller;
                if (controller != null && (volumeChanged || castStatusState.forceUpdate)) {
                    controller.onVolumeUpdated();
                }
                final int activeInputState2 = deviceStatus2.getActiveInputState();
                boolean inputChanged;
                if (activeInputState2 != castStatusState.activeInputState) {
                    castStatusState.activeInputState = activeInputState2;
                    inputChanged = true;
                }
                else {
                    inputChanged = false;
                }
                ComponentHolder.verifyUserBuild();
                final CastCallbacks controller2 = castStatusState.controller;
                if (controller2 != null && (inputChanged || castStatusState.forceUpdate)) {
                    controller2.onInputStateChanged(castStatusState.activeInputState);
                }
                final int standbyState2 = deviceStatus2.getStandbyState();
                boolean standbyChanged;
                if (standbyState2 != castStatusState.standbyState) {
                    castStatusState.standbyState = standbyState2;
                    standbyChanged = true;
                }
                else {
                    standbyChanged = false;
                }
                ComponentHolder.verifyUserBuild();
                final CastCallbacks controller3 = castStatusState.controller;
                if (controller3 != null && (standbyChanged || castStatusState.forceUpdate)) {
                    controller3.onStandbyChanged(castStatusState.standbyState);
                }
                if (!EqualityUtils.areEqual(castStatusState.equalizerSettings, deviceStatus2.getEqualizerSettings())) {
                    castStatusState.equalizerSettings = deviceStatus2.getEqualizerSettings();
                }
                castStatusState.forceUpdate = false;
                break;
            }
            // Status-text counterpart of opcode 14 for a CastStatusHolder. Here the
            // ApplicationStatus is the payload, while in opcode 14 it is the target.
            case 11: {
                final String applicationStatusText2 = ((ApplicationStatus) this.payload).getApplicationStatusText();
                final CastStatusState castStatusState2 = ((CastStatusHolder) this.target).state;
                boolean statusChanged = false;
                if (!EqualityUtils.areEqual(applicationStatusText2, castStatusState2.applicationStatusText)) {
                    castStatusState2.applicationStatusText = applicationStatusText2;
                    statusChanged = true;
                }
                ComponentHolder.verifyUserBuild();
                final CastCallbacks controller4 = castStatusState2.controller;
                if (controller4 != null && (statusChanged || castStatusState2.forceStatusUpdate)) {
                    controller4.onStatusTextChanged();
                }
                castStatusState2.forceStatusUpdate = false;
                break;
            }
            // Passes only the error code from the payload to the connector.
            case 17: {
                final ServiceConnector serviceConnector = (ServiceConnector) this.target;
                final ErrorInfo errorInfo = (ErrorInfo) this.payload;
                serviceConnector.notifyError(errorInfo.code);
                break;
            }
            // Runs under the connector's own monitor, so code that synchronizes on the connector
            // sees the service field and connection state change together.
            case 16: {
                final ServiceConnector serviceConnector2 = (ServiceConnector) this.payload;
                final IBinder binder = (IBinder) this.target;
                synchronized (serviceConnector2) {
                    // A null binder and a RemoteException while wrapping it both end in fail with
                    // code 0. Only a successful wrap sets connection state 2 and calls
                    // onConnected.
                    if (binder != null) {
                        try {
                            serviceConnector2.service = new ComponentHolder(binder);
                        }
                        catch (RemoteException ex) {
                            serviceConnector2.fail(0, ex.getMessage());
                            // These returns leave run directly, skipping the break below.
                            return;
                        }
                        serviceConnector2.connectionState = 2;
                        serviceConnector2.onConnected();
                        return;
                    }
                    serviceConnector2.fail(0, "Null service connection");
                }
                break;
            }
            // Handles the connection result for one API client. If no entry is registered under
            // the manager's key, the result is dropped with no callback.
            case 18: {
                final ApiManager apiManager = (ApiManager) this.payload;
                final ApiClientEntry apiClientEntry = (ApiClientEntry) apiManager.clientManager.clientMap.get(apiManager.key);
                if (apiClientEntry == null) {
                    return;
                }
                // On success the manager is marked signed in. If its client is already connected
                // it continues connecting at once; otherwise it asks the client to connect with
                // the client's own parameters.
                if (((ConnectionResult) this.target).isSuccess()) {
                    ((ApiManager) this.payload).signedIn = true;
                    if (((ApiManager) this.payload).client.isConnected()) {
                        ((ApiManager) this.payload).startConnect();
                    }
                    else {
                        final SignInApi client3 = ((ApiManager) this.payload).client;
                        try {
                            client3.connect(null, client3.getConnectionParams());
                        }
                        catch (SecurityException ex) {
                            Log.e("GoogleApiManager", "Failed to get service from broker. ", ex);
                            ((ApiManager) this.payload).client.disconnect("Failed to get service from broker.");
                            apiClientEntry.fail(new ConnectionResult(10));
                        }
                    }
                }
                else {
                    // A failed result is passed to the entry unchanged.
                    apiClientEntry.fail((ConnectionResult) this.target);
                }
                break;
            }
            case 6: {
                final String string = ((UUID) this.payload).toString();
                string.getClass();
                // Binds the target to the string form of the payload UUID.
                Sessions.bind((SessionTarget) this.target, string);
                break;
            }
            case 2: {
                // StartupHelper is initialised first; then the payload route goes to the manager's
                // sink as a one-element array.
                StartupHelper.init();
                final int routeCount = RouteManager.routeCount;
                final RouteInfo lastRoute = (RouteInfo) this.payload;
                final String id = lastRoute.id;
                final RouteInfo[] addRoutesByStatus = { lastRoute };
                ((RouteManager) this.target).sink.addRoutes(addRoutesByStatus);
                break;
            }
            case 12: {
                ((ContentHolder) this.payload).setContent((ContentSpec) this.target);
                break;
            }
            case 19: {
                final Object value = ((Holder) this.payload).value;
                // A null held value is skipped, so the callback only ever receives non-null
                // values.
                if (value == null) {
                    break;
                }
                ((Callback) this.target).onValue(value);
                break;
            }
            // Sign-in branch, used for any opcode without its own case. The finisher runs exactly
            // once on every path: after a top-level failure, after a resolve-account failure and
            // after success. That includes a missing accessor or missing scopes, which is reported
            // as status code 4.
            default: {
                final SignInResponse signInResponse = (SignInResponse) this.payload;
                final ConnectionResult connectionResult = signInResponse.getConnectionResult();
                if (connectionResult.isSuccess()) {
                    final ResolveAccountResponse resolveAccountResponse = signInResponse.getResolveAccountResponse();
                    PlayServicesPreconditions.checkNotNull(resolveAccountResponse);
                    final ConnectionResult connectionResult2 = resolveAccountResponse.getConnectionResult();
                    if (connectionResult2.isSuccess()) {
                        final SignInCoordinator signInCoordinator = (SignInCoordinator) this.target;
                        final ApiManager manager = signInCoordinator.manager;
                        final AccountAccessor accountAccessor = resolveAccountResponse.getAccountAccessor();
                        final Set scopes = signInCoordinator.scopes;
                        // A missing accessor or missing scopes are logged as unexpected and turned
                        // into a failure instead of being stored on the manager.
                        if (accountAccessor == null || scopes == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            manager.onFailure(new ConnectionResult(4));
                        }
                        else {
                            // Accessor and scopes are stored on the manager before startConnect is
                            // called.
                            manager.accountAccessor = accountAccessor;
                            manager.scopes = scopes;
                            manager.startConnect();
                        }
                    }
                    else {
                        // A resolve-account failure is logged with its result text and passed on.
                        // This path calls finish and breaks itself, so it does not reach the
                        // shared finish call below.
                        final String value2 = String.valueOf((Object) connectionResult2);
                        final StringBuilder sb = new StringBuilder();
                        sb.append("Sign-in succeeded with resolve account failure: ");
                        sb.append(value2);
                        Log.wtf("SignInCoordinator", sb.toString(), new Exception());
                        final SignInCoordinator signInCoordinator2 = (SignInCoordinator) this.target;
                        signInCoordinator2.manager.onFailure(connectionResult2);
                        signInCoordinator2.finisher.finish();
                        break;
                    }
                }
                else {
                    ((SignInCoordinator) this.target).manager.onFailure(connectionResult);
                }
                ((SignInCoordinator) this.target).finisher.finish();
                break;
            }
        }
    }
}
