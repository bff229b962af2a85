/*
 * Packs many small background jobs into one Callable. The int tag picks the job, and the two
 * Object operands are cast to whatever that job needs. Jobs include closing a resource and reading
 * a future, writing a flag snapshot, upserting a thread state, validating lists, dispatching log
 * events, deleting a stored file, building app metadata, looking up account ids, and fetching or
 * clearing a token. Operand types must match the tag: the casts are unchecked, so a mismatch
 * throws ClassCastException.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;

import com.google.android.flutter.plugins.ssoauth.SSOAuthPlugin;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.common.Feature;
import com.google.android.gms.mobstore.DeleteFileRequest;
import com.google.android.libraries.phenotype.client.PhenotypeContext;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

public final class MultiTaskCallable implements Callable {
    private final int type;
    public final Object first;
    public final Object second;

    public MultiTaskCallable(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() throws IOException, InterruptedException, ExecutionException, GoogleAuthException {
        switch (this.type) {
            // Default and tag 16 behave alike. The resource in second is closed before the future
            // in first is read, so a failed close throws IOException and no value is returned.
            default: {
                ((Closeable)this.second).close();
                return FutureUtils.getDone((Future)this.first);
            }
            case 16: {
                ((Closeable)this.second).close();
                return FutureUtils.getDone((Future)this.first);
            }
            case 15: {
                CardCollection cardCollection = new CardCollection((char[]) null);
                Object snapshotTask = this.first;
                Object flags = this.second;
                // A write that throws IOException or RuntimeException is logged as a warning
                // naming the config package. The job returns null either way, so the result can't
                // tell success from failure.
                try {
                    FileStorage storage = ((FlagSnapshotTask)snapshotTask).phenotypeContext.f();
                    Uri snapshotUri = ((FlagSnapshotTask)snapshotTask).snapshotUri;
                    ProtoWriteOpener opener = new ProtoWriteOpener((Response)flags);
                    opener.options = new CardCollection[]{cardCollection};
                    Void written = (Void)storage.open(snapshotUri, opener);
                } catch (IOException | RuntimeException throwable) {
                    FlagSnapshotTask task = (FlagSnapshotTask)snapshotTask;
                    PhenotypeContext phenotypeContext = task.phenotypeContext;
                    FlagLogger.log(Level.WARNING, phenotypeContext.b(), throwable, "Failed to update snapshot for %s flags may be stale.", task.configPackage);
                }
                return null;
            }
            case 14: {
                Object processor = this.second;
                TaskInput input = (TaskInput)this.first;
                return ((TaskProcessor)processor).process(input);
            }
            case 13: {
                ThreadStateBuilder builder = new ThreadStateBuilder((ThreadState)this.first);
                ThreadStateRepository repository = (ThreadStateRepository)this.second;
                // The copy is stamped with the clock's current epoch milliseconds before the
                // lookup, so both inserted and replacing rows carry the time of this call.
                builder.setUpdatedAt(repository.clock.now().toEpochMilli());
                ThreadState threadState = builder.build();
                String threadId = threadState.threadId;
                ThreadState existing = (ThreadState)DbUtil.performBlocking(((ThreadStateTableImpl)repository.getDao()).database, true, false, new ThreadStateByThreadIdQuery(threadId));
                UpsertResult result;
                if (existing == null) {
                    ThreadStateTableImpl table = (ThreadStateTableImpl)repository.daoProvider.get();
                    ((Long)DbUtil.performBlocking(table.database, false, true, new ThreadStateOperation(table, threadState, 0))).longValue();
                    result = UpsertResult.INSERTED;
                } else {
                    long version = threadState.lastUpdatedVersion;
                    // Replaces the row only when the incoming version is strictly newer, and keeps
                    // the stored row id. Example: stored 3 and incoming 4 gives REPLACED; incoming
                    // 3, or an older 2, gives REJECTED_SAME_VERSION.
                    if (existing.lastUpdatedVersion < version) {
                        ThreadStateDao dao = repository.getDao();
                        long id = existing.id;
                        ThreadStateBuilder replacementBuilder = new ThreadStateBuilder(threadState);
                        replacementBuilder.setId(id);
                        ThreadState replacement = replacementBuilder.build();
                        ThreadStateTableImpl table = (ThreadStateTableImpl)dao;
                        DbUtil.performBlocking(table.database, false, true, new ThreadStateOperation(table, replacement, 1));
                        result = UpsertResult.REPLACED;
                    } else {
                        result = UpsertResult.REJECTED_SAME_VERSION;
                    }
                }
                return result;
            }
            case 12: {
                AccountStore store = (AccountStore)this.first;
                AccountRow row = (AccountRow)this.second;
                store.setEnabled(row, true);
                store.setHidden(row, false);
                return Unit.INSTANCE;
            }
            case 11: {
                // Tags 10 and 11 are identical: they validate the list in first, then return
                // second unchanged.
                NvlProtoUtils.validate((List)this.first);
                return this.second;
            }
            case 10: {
                NvlProtoUtils.validate((List)this.first);
                return this.second;
            }
            case 9: {
                Object events = this.second;
                // Events are dispatched in list order, and each is paired with its returned
                // future, so the output has one entry per event at the same index.
                List list = new ArrayList<>(((List)events).size());
                for (Object event : (List)events) {
                    Component future = ((EventDispatcher)this.first).dispatcher.dispatch((LogEvent)event);
                    list.add(new Registry((EventRecord)event, future));
                }
                return list;
            }
            case 8: {
                Object clientValue = ((LazyValue)((MobStoreClientHolder)this.second).client).value;
                ApiClient client = (ApiClient)clientValue;
                DeleteFileRequest request = new DeleteFileRequest((Uri)this.first);
                ApiCallBuilder builder = new ApiCallBuilder();
                // Builds a write call carrying the delete request and the feature it requires,
                // then blocks until the client's task completes.
                builder.executor = new ApiCallExecutor(request, 19);
                builder.features = new Feature[]{MobStoreFeatures.DELETE_FILE};
                builder.methodKey = 7802;
                return (Void)TaskHelper.await(client.doWrite(builder.build()));
            }
            case 7: {
                // Defers the metadata job: the wrapper holds a new callable with the same operands
                // and tag 5 instead of running that job now.
                return new CallableWrapper(new MultiTaskCallable(this.first, this.second, 5));
            }
            case 6: {
                return new TaskWrapper(new ValuePair(this.first, this.second));
            }
            case 5: {
                Object packageName = this.second;
                Object service = this.first;
                AppMetadata metadata = ((MeasurementService)service).getStorage().getAppMetadata((String)packageName);
                // With no stored metadata, the map holds only platform, package_name and the fixed
                // gmp_version. The app fields are added only when metadata exists, and app_version
                // only when it is non-null.
                Map map = new HashMap<>();
                map.put("platform", "android");
                map.put("package_name", packageName);
                ((MeasurementComponent)service).getConfig().getGmpVersion();
                map.put("gmp_version", 104015L);
                if (metadata != null) {
                    String appVersion = metadata.getAppVersion();
                    if (appVersion != null) {
                        map.put("app_version", appVersion);
                    }
                    map.put("app_version_int", metadata.getAppVersionInt());
                    map.put("dynamite_version", metadata.getDynamiteVersion());
                }
                return map;
            }
            // Tags 3 and 4 read the same account id for the email in second. Tag 4 also returns
            // the email with it in a map.
            case 4: {
                Map map = new HashMap<>();
                Object email = this.second;
                map.put("id", ((SSOAuthPlugin)this.first).signInHelper.getAccountId((String)email));
                map.put("email", email);
                return map;
            }
            case 3: {
                Object email = this.second;
                return ((SSOAuthPlugin)this.first).signInHelper.getAccountId((String)email);
            }
            case 2: {
                String accountName = (String)this.second;
                Account account = new Account(accountName, "com.google");
                Joiner joiner = Joiner.on(" ");
                AuthDelegate delegate = (AuthDelegate)this.first;
                // The scope is "oauth2:" plus the delegate's scopes joined by single spaces. For
                // example, scopes a and b give "oauth2:a b".
                String scope = "oauth2:".concat(joiner.join(delegate.scopes));
                return AuthUtil.getToken(delegate.context, account, scope);
            }
            case 1: {
                Object loader = this.second;
                Context context = (Context)this.first;
                return ((ContextLoader)loader).load(context);
            }
            case 0: 
        }
        // Reached only for tag 0, whose case has no body and falls out of the switch: it clears
        // the token in second and returns null.
        Object token = this.second;
        AuthUtil.clearToken(((AuthDelegate)this.first).context, (String)token);
        return null;
    }

    /**
     * Takes the operands in the opposite order from the other constructor, with second first.
     */
    public MultiTaskCallable(Object second, Object first, int type, byte[] marker) {
        this.type = type;
        this.second = second;
        this.first = first;
    }
}
