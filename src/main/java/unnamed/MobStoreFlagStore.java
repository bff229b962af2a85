/*
 * Holds one package's flag snapshot in memory, loading it lazily from disk and keeping it current.
 * loadSnapshot fills the volatile snapshot field once, under lock. It tries a shared-storage
 * snapshot file first, then the store's own bundle file, then built-in defaults, and records a
 * source and reason for each outcome in a status message. It then registers the experiment token
 * and, when the store uses direct boot, a change listener. fetchSnapshot sends the loaded key and
 * status out for a fresh read, while refreshLocalSnapshot rereads the store's file and
 * updateLocalSnapshot compares the result with the held map.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.common.Feature;
import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.android.libraries.phenotype.client.PhenotypeContext;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;

public final class MobStoreFlagStore {
    public static final ThrottlerHandle EMPTY_HOLDER = new ThrottlerHandle(null, null);
    /**
     * Guards every write of snapshot after construction and the second check in loadSnapshot, so
     * only one thread performs the disk load while the others wait and reuse its result.
     */
    private final Object lock = new Object();
    public final PhenotypeContext context;
    public final String packageName;
    /**
     * Always the empty string here; refreshLocalSnapshot fetches from the store under this key.
     */
    public final String snapshotKey;
    public final boolean bypassCache;
    /**
     * Set to false whatever the constructor receives; the directBoot argument reaches only the
     * FlagStore, whose directBoot field and useDirectBoot() decide the storage paths in
     * loadSnapshot.
     */
    public final boolean directBoot;
    private final Set subscribedFlags;
    /**
     * Null until loadSnapshot or updateLocalSnapshot sets it; volatile so the unlocked first read
     * in loadSnapshot sees a fully built holder.
     */
    private volatile SnapshotHolder snapshot;
    /**
     * Its delegate is used as an AtomicInteger counting each update that either set the first
     * snapshot or matched the held map.
     */
    public final ThrottlerHandle updateCount;
    /**
     * Source of the snapshot key, account, snapshot URI and direct-boot choices that loadSnapshot
     * reads.
     */
    public final FlagStore file;

    /**
     * Starts with no snapshot, so the first loadSnapshot call does the disk work; subscribedFlags
     * is kept by reference and iterated during that load.
     */
    public MobStoreFlagStore(PhenotypeContext context, String packageName, boolean directBoot, Set subscribedFlags) {
        this.context = context;
        this.packageName = packageName;
        this.snapshotKey = "";
        this.bypassCache = false;
        this.directBoot = false;
        this.subscribedFlags = subscribedFlags;
        this.snapshot = null;
        this.updateCount = new ThrottlerHandle((byte[]) null);
        // The FlagStore receives the directBoot argument and an empty third argument, unlike this
        // object's own directBoot field.
        this.file = new FlagStore(context, packageName, "", directBoot);
    }

    /**
     * Returns a component for a fresh snapshot read, or the completed constant when the loaded key
     * is null or empty. The key comes from loadSnapshot, so a first call here triggers the lazy
     * load. SnapshotException failures from either read path are handed to the AsyncTransform
     * built with this store and 12, on the context's b() executor.
     */
    public final Component fetchSnapshot() {
        SnapshotHolder loadSnapshot = loadSnapshot();
        String key = loadSnapshot.getKey();
        if (FutureUtils2.isNullOrEmpty(key)) {
            return ComponentSupport.COMPLETED;
        }
        Component b;
        // The config flag chooses between a request sent through the client API and the context's
        // own getSnapshot call.
        if (this.context.e.getConfig().readViaService) {
            NvlGraftFormatBuilder nvlGraftFormatBuilder = this.context.e();
            MessageBuilder requestBuilder = SnapshotRequest.DEFAULT_INSTANCE.createBuilder();
            // The builder's instance is copied before a write whenever it is not mutable; the same
            // check precedes each field write below and in loadSnapshot.
            if (!requestBuilder.instance.isMutable()) {
                requestBuilder.copyOnWrite();
            }
            SnapshotRequest keyRequest = (SnapshotRequest) requestBuilder.instance;
            // getClass() works as a null check that throws before the key is stored; bit 1 of
            // bitField0 marks the key as set.
            key.getClass();
            keyRequest.bitField0 |= 1;
            keyRequest.key = key;
            Object status = loadSnapshot.status;
            if (!requestBuilder.instance.isMutable()) {
                requestBuilder.copyOnWrite();
            }
            SnapshotRequest statusRequest = (SnapshotRequest) requestBuilder.instance;
            // The status held by the loaded holder travels with the request, marked by bit 2,
            // after the same null check.
            status.getClass();
            statusRequest.status = (StatusMessage) status;
            statusRequest.bitField0 |= 2;
            SnapshotRequest snapshotRequest = (SnapshotRequest) requestBuilder.build();
            snapshotRequest.getClass();
            ReadRequestBuilder readRequestBuilder = new ReadRequestBuilder();
            readRequestBuilder.call = new SnapshotCall(snapshotRequest, 5);
            readRequestBuilder.features = new Feature[]{Features.SNAPSHOT_FEATURE};
            readRequestBuilder.noAutoResolve();
            ReadRequest readRequest = readRequestBuilder.build();
            Object client = nvlGraftFormatBuilder.client;
            // The read task's result goes to SnapshotCallback together with the client and the
            // request, and the task is adapted into a Component.
            b = NvlGraftFormatBuilder.asComponent(((ClientApi) client).doRead(readRequest)
                    .continueWith(new SnapshotCallback((SnapshotClient) client, snapshotRequest, 2)));
        } else {
            // Without the service path, the builder from context.e() reads the snapshot for the
            // key directly.
            b = this.context.e().getSnapshot(key);
        }
        return ComponentTransforms.catching(b, SnapshotException.class, new AsyncTransform(this, 12), this.context.b());
    }

    public final void refreshLocalSnapshot() {
        // Reads the store's file under snapshotKey and transforms it with the store's
        // AsyncTransform built with 11; the listener receives this object and the untransformed
        // fetch, and runs on the same b() executor.
        Component fetch = this.file.fetch(this.snapshotKey);
        ComponentChains.transform(fetch, new AsyncTransform(this.file, 11), this.context.b()).addListener(new TaskDispatcher((Object) this, (Object) fetch, 5, (byte[]) null), this.context.b());
    }

    /**
     * Waits for a bundle and compares it with the held snapshot. If none is held yet, the new
     * holder becomes the snapshot and counts as unchanged. If one is held, it stays in place and
     * only its map is compared: a difference notifies the FlagListener, while equality increments
     * updateCount.
     */
    public final void updateLocalSnapshot(Component component) {
        boolean sameContents;
        SnapshotHolder of;
        try {
            // Blocks until the component finishes; a failed or cancelled component leaves through
            // the catch below without touching snapshot or the counter.
            of = SnapshotHolder.of((FlagBundle) FutureUtils.await(component));
            synchronized (this.lock) {
                if (this.snapshot == null) {
                    this.snapshot = of;
                    sameContents = true;
                } else {
                    SnapshotHolder snapshotHolder = this.snapshot;
                    sameContents = DynamicSampler.sameContents((Map) snapshotHolder.map, (Map) of.map);
                }
            }
        } catch (ExecutionException | CancellationException e) {
            // Both branches return; the only difference is that a SecurityException cause goes
            // unlogged. A CancellationException normally has no cause, so it is logged.
            if (!(e.getCause() instanceof SecurityException)) {
                Log.w("MobStoreFlagStore", "Unable to update local snapshot for " + this.packageName + ", may result in stale flags.", e);
                return;
            }
            return;
        }
        // Example: the first update, with snapshot still null, sets sameContents true, so
        // updateCount goes from 0 to 1 and no listener is notified.
        if (sameContents) {
            ((AtomicInteger) this.updateCount.delegate).incrementAndGet();
            return;
        }
        // The listener is optional; with an empty Optional2 a change goes unreported.
        FlagListener flagListener = (FlagListener) ((Optional2) this.context.d.get()).orNull();
        if (flagListener != null) {
            flagListener.notifyChanged();
        }
    }

    /**
     * Returns the held snapshot, loading it on first use with double-checked locking: an unlocked
     * volatile read, then a second read under lock. Read failures fall back to default flags with
     * a status that explains why, so a completed load always returns a holder; only errors outside
     * the inner catches propagate.
     */
    public final SnapshotHolder loadSnapshot() {
        SnapshotHolder snapshotHolder = this.snapshot;
        if (snapshotHolder != null) {
            return snapshotHolder;
        }
        synchronized (this.lock) {
            snapshotHolder = this.snapshot;
            if (snapshotHolder != null) {
                return snapshotHolder;
            }
            // allowThreadDiskWrites returns the previous policy, which is restored on both the
            // normal and the throwing exit below, so the caller's StrictMode policy is unchanged
            // afterwards.
            StrictMode.ThreadPolicy allowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
            try {
                FlagStore flagStore = this.file;
                FlagStoreState storeState = flagStore.context.e;
                // Stays empty unless the config records a data directory for the running SDK
                // level; empty means the directory is taken from application info later.
                String storedDataDir = "";
                ByteString token;
                String directory;
                FrozenSet allowedPackages;
                FrozenSet blockedPackages;
                int enabledBit;
                if (flagStore.directBoot) {
                    DirectBootConfig directBootConfig = storeState.getDirectBootConfig();
                    token = directBootConfig.token;
                    directory = directBootConfig.directory;
                    allowedPackages = FrozenSet.copyOf(directBootConfig.allowedPackages);
                    blockedPackages = FrozenSet.copyOf(directBootConfig.blockedPackages);
                    // Bit 8 marks the direct-boot data directory as present. A recorded sdkVersion
                    // that differs from SDK_INT, say 30 against a device now on 33, leaves
                    // storedDataDir empty so the directory is looked up again.
                    if ((directBootConfig.bitField0 & 8) != 0) {
                        DataDirInfo dataDirInfo = directBootConfig.dataDirInfo;
                        if ((dataDirInfo == null ? DataDirInfo.DEFAULT : dataDirInfo).sdkVersion == Build.VERSION.SDK_INT) {
                            DataDirInfo currentDataDirInfo = directBootConfig.dataDirInfo;
                            storedDataDir = (currentDataDirInfo == null ? DataDirInfo.DEFAULT : currentDataDirInfo).dataDir;
                        }
                    }
                    // Bit 1 of bitField0 becomes the enabled flag of the storage config.
                    enabledBit = storeState.getDirectBootConfig().bitField0 & 1;
                } else {
                    FlagConfig flagConfig = storeState.getConfig();
                    token = flagConfig.token;
                    directory = flagConfig.directory;
                    allowedPackages = FrozenSet.copyOf(flagConfig.allowedPackages);
                    blockedPackages = FrozenSet.copyOf(flagConfig.blockedPackages);
                    // The normal config uses bit 0x10 for the same presence and SDK check.
                    if ((flagConfig.bitField0 & 0x10) != 0) {
                        DataDirInfo dataDirInfo = flagConfig.dataDirInfo;
                        if ((dataDirInfo == null ? DataDirInfo.DEFAULT : dataDirInfo).sdkVersion == Build.VERSION.SDK_INT) {
                            DataDirInfo currentDataDirInfo = flagConfig.dataDirInfo;
                            storedDataDir = (currentDataDirInfo == null ? DataDirInfo.DEFAULT : currentDataDirInfo).dataDir;
                        }
                    }
                    enabledBit = storeState.getConfig().bitField0 & 1;
                }
                // useDirectBoot() on the store, rather than the directBoot field used to pick the
                // config above, sets the storage config's direct-boot flag.
                boolean useDirectBoot = flagStore.useDirectBoot();
                SharedStorageConfig config = new SharedStorageConfig(useDirectBoot, token, directory, storedDataDir,
                        allowedPackages, blockedPackages, 1 == enabledBit);
                // The checks run in order, and the first that fails fixes the status reason and
                // leaves flags null: disabled, unavailable, empty token, name missing from a
                // non-empty allow list, name in the block list.
                LoadResult read;
                if (!config.enabled) {
                    MessageBuilder createBuilder = StatusMessage.DEFAULT_INSTANCE.createBuilder();
                    if (!createBuilder.instance.isMutable()) {
                        createBuilder.copyOnWrite();
                    }
                    StatusMessage status = (StatusMessage) createBuilder.instance;
                    status.reason = ReasonCodes.toValue(14);
                    status.bitField0 |= 2;
                    read = new LoadResult(null, (StatusMessage) createBuilder.build());
                } else if (!config.available) {
                    MessageBuilder createBuilder = StatusMessage.DEFAULT_INSTANCE.createBuilder();
                    if (!createBuilder.instance.isMutable()) {
                        createBuilder.copyOnWrite();
                    }
                    StatusMessage status = (StatusMessage) createBuilder.instance;
                    status.reason = ReasonCodes.toValue(3);
                    status.bitField0 |= 2;
                    read = new LoadResult(null, (StatusMessage) createBuilder.build());
                } else if (config.token.isEmpty()) {
                    MessageBuilder createBuilder = StatusMessage.DEFAULT_INSTANCE.createBuilder();
                    if (!createBuilder.instance.isMutable()) {
                        createBuilder.copyOnWrite();
                    }
                    StatusMessage status = (StatusMessage) createBuilder.instance;
                    status.reason = ReasonCodes.toValue(4);
                    status.bitField0 |= 2;
                    read = new LoadResult(null, (StatusMessage) createBuilder.build());
                } else {
                    // Strip any "#" suffix from the key to get the bare package name.
                    String bareName = flagStore.snapshotKey;
                    // Example: a key "pkg#x" gives bareName "pkg"; a key with no "#" but an "@"
                    // throws instead of producing a status.
                    int indexOf = bareName.indexOf("#");
                    if (indexOf < 0) {
                        if (bareName.contains("@")) {
                            throw new IllegalArgumentException("Invalid package name: ".concat(bareName));
                        }
                    } else {
                        bareName = bareName.substring(0, indexOf);
                    }
                    // An empty allow list admits every name; only a non-empty one filters, and the
                    // block list is checked after it.
                    if (!config.allowedPackages.isEmpty() && !config.allowedPackages.contains(bareName)) {
                        MessageBuilder createBuilder = StatusMessage.DEFAULT_INSTANCE.createBuilder();
                        if (!createBuilder.instance.isMutable()) {
                            createBuilder.copyOnWrite();
                        }
                        StatusMessage status = (StatusMessage) createBuilder.instance;
                        status.reason = ReasonCodes.toValue(5);
                        status.bitField0 |= 2;
                        read = new LoadResult(null, (StatusMessage) createBuilder.build());
                    } else if (config.blockedPackages.contains(bareName)) {
                        MessageBuilder createBuilder = StatusMessage.DEFAULT_INSTANCE.createBuilder();
                        if (!createBuilder.instance.isMutable()) {
                            createBuilder.copyOnWrite();
                        }
                        StatusMessage status = (StatusMessage) createBuilder.instance;
                        status.reason = ReasonCodes.toValue(6);
                        status.bitField0 |= 2;
                        read = new LoadResult(null, (StatusMessage) createBuilder.build());
                    } else {
                        // read stays null until a branch below sets it, and null here means the
                        // shared file should still be read.
                        read = null;
                        try {
                            String dataDir = config.dataDir;
                            // Without a stored data directory, application info from context.f
                            // supplies one: the device-protected directory when the store uses
                            // direct boot on API 24 or later, otherwise the normal data directory.
                            if (dataDir.isEmpty()) {
                                Optional2 applicationInfo = (Optional2) flagStore.context.f.get();
                                // Missing application info ends the attempt with the default
                                // snapshot, source 3 and reason 7, so flags are non-null and the
                                // bundle fallback is skipped.
                                if (!applicationInfo.isPresent()) {
                                    ExperimentLog.log(Level.WARNING, flagStore.context.b(),
                                            "Unable to get GMS application info, using defaults.");
                                    FlagSnapshot defaults = FlagSnapshot.DEFAULT;
                                    MessageBuilder createBuilder = StatusMessage.DEFAULT_INSTANCE.createBuilder();
                                    if (!createBuilder.instance.isMutable()) {
                                        createBuilder.copyOnWrite();
                                    }
                                    StatusMessage sourceStatus = (StatusMessage) createBuilder.instance;
                                    sourceStatus.source = SourceCodes.toValue(3);
                                    sourceStatus.bitField0 |= 1;
                                    if (!createBuilder.instance.isMutable()) {
                                        createBuilder.copyOnWrite();
                                    }
                                    StatusMessage reasonStatus = (StatusMessage) createBuilder.instance;
                                    reasonStatus.reason = ReasonCodes.toValue(7);
                                    reasonStatus.bitField0 |= 2;
                                    read = new LoadResult(defaults, (StatusMessage) createBuilder.build());
                                } else if (flagStore.directBoot && DeviceUtils.isAtLeastN()) {
                                    dataDir = ((ApplicationInfo) applicationInfo.get()).deviceProtectedDataDir;
                                } else {
                                    dataDir = ((ApplicationInfo) applicationInfo.get()).dataDir;
                                }
                            }
                            if (read == null) {
                                // The appended path is the separator, dataDir/directory, the
                                // separator, then the two Memoized name parts joined with "/" plus
                                // ".pb". Example: dataDir "/d", directory "s", parts "a" and "b"
                                // give //d/s/a/b.pb.
                                String sharedDir = dataDir + File.separator + config.directory;
                                SnapshotFileName snapshotFileName = new SnapshotFileName(config.token, flagStore.snapshotKey, flagStore.account);
                                Uri uri = new Uri.Builder().scheme("file")
                                        .appendEncodedPath(File.separator + sharedDir
                                                + File.separator
                                                + new File((String) ((Memoized) snapshotFileName.directory).get()
                                                + "/" + (String) ((Memoized) snapshotFileName.name).get()
                                                + ".pb").toString()).build();
                                // Disk reads are permitted only around the open call; the finally
                                // block restores the prior policy even when parsing fails.
                                StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy)
                                        .permitDiskReads().build());
                                try {
                                    // A parsed file gives source 5 and reason 2. A missing file
                                    // gives reason 8 and an unparsable one reason 9, both with
                                    // null flags so the bundle fallback runs.
                                    FlagSnapshot flagSnapshot = (FlagSnapshot) flagStore.context.f().open(uri, new SnapshotParser(1));
                                    MessageBuilder createBuilder = StatusMessage.DEFAULT_INSTANCE.createBuilder();
                                    if (!createBuilder.instance.isMutable()) {
                                        createBuilder.copyOnWrite();
                                    }
                                    StatusMessage sourceStatus = (StatusMessage) createBuilder.instance;
                                    sourceStatus.source = SourceCodes.toValue(5);
                                    sourceStatus.bitField0 |= 1;
                                    if (!createBuilder.instance.isMutable()) {
                                        createBuilder.copyOnWrite();
                                    }
                                    StatusMessage reasonStatus = (StatusMessage) createBuilder.instance;
                                    reasonStatus.reason = ReasonCodes.toValue(2);
                                    reasonStatus.bitField0 |= 2;
                                    read = new LoadResult(flagSnapshot, (StatusMessage) createBuilder.build());
                                } catch (FileNotFoundException e) {
                                    ExperimentLog.log(Level.INFO, flagStore.context.b(),
                                            "Shared storage file not found for %s", flagStore.snapshotKey);
                                    MessageBuilder createBuilder = StatusMessage.DEFAULT_INSTANCE.createBuilder();
                                    if (!createBuilder.instance.isMutable()) {
                                        createBuilder.copyOnWrite();
                                    }
                                    StatusMessage status = (StatusMessage) createBuilder.instance;
                                    status.reason = ReasonCodes.toValue(8);
                                    status.bitField0 |= 2;
                                    read = new LoadResult(null, (StatusMessage) createBuilder.build());
                                } catch (InvalidProtoException e) {
                                    ExperimentLog.logException(Level.SEVERE, flagStore.context.b(), e,
                                            "Failed to parse snapshot from shared storage for %s",
                                            new Object[]{flagStore.snapshotKey});
                                    MessageBuilder createBuilder = StatusMessage.DEFAULT_INSTANCE.createBuilder();
                                    if (!createBuilder.instance.isMutable()) {
                                        createBuilder.copyOnWrite();
                                    }
                                    StatusMessage status = (StatusMessage) createBuilder.instance;
                                    status.reason = ReasonCodes.toValue(9);
                                    status.bitField0 |= 2;
                                    read = new LoadResult(null, (StatusMessage) createBuilder.build());
                                } finally {
                                    StrictMode.setThreadPolicy(threadPolicy);
                                }
                            }
                        } catch (Exception e) {
                            // Any other exception in this block yields the default snapshot with
                            // source 3 and reason 10, so no bundle fallback follows.
                            ExperimentLog.logException(Level.WARNING, flagStore.context.b(), e,
                                    "Failed to read shared file for %s", flagStore.snapshotKey);
                            FlagSnapshot defaults = FlagSnapshot.DEFAULT;
                            MessageBuilder createBuilder = StatusMessage.DEFAULT_INSTANCE.createBuilder();
                            if (!createBuilder.instance.isMutable()) {
                                createBuilder.copyOnWrite();
                            }
                            StatusMessage sourceStatus = (StatusMessage) createBuilder.instance;
                            sourceStatus.source = SourceCodes.toValue(3);
                            sourceStatus.bitField0 |= 1;
                            if (!createBuilder.instance.isMutable()) {
                                createBuilder.copyOnWrite();
                            }
                            StatusMessage reasonStatus = (StatusMessage) createBuilder.instance;
                            reasonStatus.reason = ReasonCodes.toValue(10);
                            reasonStatus.bitField0 |= 2;
                            read = new LoadResult(defaults, (StatusMessage) createBuilder.build());
                        }
                    }
                }
                // Non-null flags mean the shared file or a default snapshot was chosen, and the
                // holder carries only that snapshot and its status; the two MetricsLogger calls
                // record which branch ran.
                if (read.flags != null) {
                    int i = MetricsLogger.counter;
                    MetricsLogger.log(14903855);
                    FlagSnapshot flagSnapshot = read.flags;
                    flagSnapshot.getClass();
                    StatusMessage readStatus = read.status;
                    snapshotHolder = new SnapshotHolder(null, flagSnapshot, readStatus);
                } else {
                    int i2 = MetricsLogger.counter;
                    MetricsLogger.log(14903854);
                    int reason;
                    // The shared read's reason value is shifted for the bundle status: 0 through
                    // 12 become 2 through 14, so 6 becomes 8, and any other value maps to 0 and
                    // then to 1 below.
                    switch (read.status.reason) {
                        case 0:
                            reason = 2;
                            break;
                        case 1:
                            reason = 3;
                            break;
                        case 2:
                            reason = 4;
                            break;
                        case 3:
                            reason = 5;
                            break;
                        case 4:
                            reason = 6;
                            break;
                        case 5:
                            reason = 7;
                            break;
                        case 6:
                            reason = 8;
                            break;
                        case 7:
                            reason = 9;
                            break;
                        case 8:
                            reason = 10;
                            break;
                        case 9:
                            reason = 11;
                            break;
                        case 10:
                            reason = 12;
                            break;
                        case 11:
                            reason = 13;
                            break;
                        case 12:
                            reason = 14;
                            break;
                        default:
                            reason = 0;
                            break;
                    }
                    if (reason == 0) {
                        reason = 1;
                    }
                    try {
                        // The store's own bundle file at snapshotUri is the last source: success
                        // records source 4 with the shifted reason, and an IO or runtime failure
                        // falls back to the default bundle with source 3 and reason 11.
                        FlagBundle flagBundle = (FlagBundle) flagStore.context.f().open(flagStore.snapshotUri, ProtoParsers.forMessage(FlagBundle.DEFAULT));
                        MessageBuilder createBuilder = StatusMessage.DEFAULT_INSTANCE.createBuilder();
                        if (!createBuilder.instance.isMutable()) {
                            createBuilder.copyOnWrite();
                        }
                        StatusMessage sourceStatus = (StatusMessage) createBuilder.instance;
                        sourceStatus.source = SourceCodes.toValue(4);
                        sourceStatus.bitField0 |= 1;
                        if (!createBuilder.instance.isMutable()) {
                            createBuilder.copyOnWrite();
                        }
                        StatusMessage reasonStatus = (StatusMessage) createBuilder.instance;
                        reasonStatus.reason = ReasonCodes.toValue(reason);
                        reasonStatus.bitField0 |= 2;
                        snapshotHolder = new SnapshotHolder(flagBundle, null, (StatusMessage) createBuilder.build());
                    } catch (IOException | RuntimeException e) {
                        ExperimentLog.log(Level.INFO, flagStore.context.b(), "Unable to retrieve flag snapshot for %s, using defaults.", flagStore.snapshotKey);
                        FlagBundle flagBundle = FlagBundle.DEFAULT;
                        MessageBuilder createBuilder = StatusMessage.DEFAULT_INSTANCE.createBuilder();
                        if (!createBuilder.instance.isMutable()) {
                            createBuilder.copyOnWrite();
                        }
                        StatusMessage sourceStatus = (StatusMessage) createBuilder.instance;
                        sourceStatus.source = SourceCodes.toValue(3);
                        sourceStatus.bitField0 |= 1;
                        if (!createBuilder.instance.isMutable()) {
                            createBuilder.copyOnWrite();
                        }
                        StatusMessage reasonStatus = (StatusMessage) createBuilder.instance;
                        reasonStatus.reason = ReasonCodes.toValue(11);
                        reasonStatus.bitField0 |= 2;
                        snapshotHolder = new SnapshotHolder(flagBundle, null, (StatusMessage) createBuilder.build());
                    }
                }
            } catch (Throwable th) {
                StrictMode.setThreadPolicy(allowThreadDiskWrites);
                throw th;
            }
            StrictMode.setThreadPolicy(allowThreadDiskWrites);
            // Example: a config timestamp of 1,000 ms is stale once currentTimeMillis exceeds
            // 1,000 + 86,400,000 = 86,401,000; a blank state name skips the refresh.
            FlagStoreState flagStoreState = this.context.e;
            // Refresh the stored config when it is older than a day.
            if (!DeviceUtils.isBlank(flagStoreState.name) && flagStoreState.getConfig().timestamp + TimeUnit.HOURS.toMillis(24L) < System.currentTimeMillis()) {
                // The refresh runs on the executor from executorProvider and its result is not
                // awaited, so this load still returns the snapshot just read.
                TaskExecutor taskExecutor = (TaskExecutor) flagStoreState.executorProvider.get();
                taskExecutor.getClass();
                ComponentChains.transform(FluentComponent.from(FutureUtils.wrap((Component) flagStoreState.refreshProvider.get())), new AsyncTransform(flagStoreState, 14), taskExecutor);
            }
            // When the store does not use direct boot and the holder's key is empty, the holder is
            // replaced by one built from the default bundle after posting DispatchRunnable2 with
            // 3; otherwise the token is registered.
            if (!this.file.useDirectBoot() && snapshotHolder.getKey().isEmpty()) {
                this.context.b().execute(new DispatchRunnable2(this, 3));
                snapshotHolder = SnapshotHolder.of(FlagBundle.DEFAULT);
            } else {
                this.context.b().execute(new DispatchRunnable2(this, 4));
                SubscriptionRegistry subscriptionRegistry = this.context.h;
                Object bundle = snapshotHolder.bundle;
                ByteString byteString;
                // The experiment token comes from the bundle when the holder has one, otherwise
                // from the nested flag snapshot, which must then be non-null.
                if (bundle != null) {
                    byteString = ((FlagBundle) bundle).experimentToken;
                } else {
                    Object flagSnapshot = snapshotHolder.flagSnapshot;
                    flagSnapshot.getClass();
                    byteString = ((FlagSnapshot) flagSnapshot).snapshot.experimentToken;
                }
                Set set = this.subscribedFlags;
                String str = this.packageName;
                // getAndSet lets the FlagDispatch post happen at most once per registry, and only
                // when some flags are subscribed.
                if (!set.isEmpty() && !((AtomicBoolean) subscriptionRegistry.started).getAndSet(true)) {
                    Background.post(new FlagDispatch(subscriptionRegistry));
                }
                // The entry wraps the experiment token with empty other token arrays and is stored
                // under packageName, replacing any earlier entry for that name.
                FlagSnapshotEntry flagSnapshotEntry = new FlagSnapshotEntry(new ExperimentTokens("", byteString.toByteArray(), ExperimentTokens.EMPTY_BYTES, ExperimentTokens.EMPTY_BYTES, ExperimentTokens.EMPTY_BYTES, ExperimentTokens.EMPTY_BYTES, null), str);
                ((ConcurrentMap) subscriptionRegistry.byName).put(str, flagSnapshotEntry);
                // Each subscribed flag maps to a set of entries: a new flag gets a one-element
                // set, and an existing set is rebuilt with this entry added and stored back with
                // put.
                for (Object obj : set) {
                    SingleEntrySet singleEntrySet = new SingleEntrySet(flagSnapshotEntry);
                    ConcurrentMap concurrentMap = (ConcurrentMap) subscriptionRegistry.subscriptions;
                    Set set2 = (Set) concurrentMap.putIfAbsent(obj, singleEntrySet);
                    if (set2 != null) {
                        SetBuilder setBuilder = new SetBuilder();
                        setBuilder.addAll(set2);
                        setBuilder.add(flagSnapshotEntry);
                        concurrentMap.put(obj, setBuilder.build());
                    }
                }
                this.context.b().execute(new DispatchRunnable2(this, 5));
                // With direct boot, a listener registration is created lazily once per
                // FeatureRegistry, guarded by its own lock and a second null check of pending;
                // without a FlagListener nothing is registered.
                if (this.file.useDirectBoot()) {
                    FeatureRegistry featureRegistry = this.context.g;
                    ProcessScope processScope = ProcessScope.PROCESS_STABLE;
                    ScopeHolder scopeHolder = new ScopeHolder((char[]) null);
                    FlagListener flagListener = (FlagListener) ((Optional2) featureRegistry.provider.get()).orNull();
                    if (flagListener != null) {
                        // putIfAbsent keeps any holder already cached for PROCESS_STABLE.
                        featureRegistry.cache.putIfAbsent(processScope, scopeHolder);
                        if (featureRegistry.pending == null) {
                            synchronized (featureRegistry.lock) {
                                if (featureRegistry.pending == null) {
                                    NvlGraftFormatBuilder nvlGraftFormatBuilder = (NvlGraftFormatBuilder) featureRegistry.clientSupplier.get();
                                    FlagUpdateTask flagUpdateTask = new FlagUpdateTask(featureRegistry, flagListener);
                                    String simpleName = SnapshotRegistrar.class.getSimpleName();
                                    Object client = nvlGraftFormatBuilder.client;
                                    RegistrationTask registrationTask = ((ClientApi) client).registerListener(flagUpdateTask, simpleName);
                                    String processName = ProcessInfo.currentProcessName();
                                    // The key ties the registration to this process and class, for
                                    // example "main|12345"; a null process name uses the fixed
                                    // internal key.
                                    String listenerKey = processName == null ? "__PH_INTERNAL__NO_PROCESS__"
                                            : processName + "|" + System.identityHashCode(SnapshotRegistrar.class);
                                    ProcessKeyListener processKeyListener = new ProcessKeyListener(listenerKey, registrationTask, 7);
                                    ReleaseCallback releaseCallback = new ReleaseCallback(6);
                                    RegisterRequestBuilder newBuilder = new RegisterRequestBuilder();
                                    newBuilder.listenerHolder = registrationTask;
                                    newBuilder.registerFunction = processKeyListener;
                                    newBuilder.unregisterFunction = releaseCallback;
                                    newBuilder.features = new Feature[]{Features.REFRESH_FEATURE};
                                    newBuilder.autoResolveMissingFeatures = false;
                                    RegisterRequest registerRequest = newBuilder.build();
                                    // pending holds the registration result, so later loads find
                                    // it non-null and skip registering again.
                                    featureRegistry.pending = NvlGraftFormatBuilder.asComponent(((ClientApi) client).doRegister(registerRequest));
                                }
                            }
                        }
                        Component component2 = featureRegistry.pending;
                    }
                }
            }
            // Published last, so other threads reach the fast path only after this load's token
            // entries are in the registry.
            this.snapshot = snapshotHolder;
        }
        return snapshotHolder;
    }
}
