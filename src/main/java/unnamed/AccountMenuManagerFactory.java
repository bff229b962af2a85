/*
 * A Dagger factory that, on each get(), resolves seven providers and hands their values, together
 * with the accountMenuId provider, to GmsheadInternalModule.provideAccountMenuManager.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.onegoogle.accountmenu.gmshead.GmsheadInternalModule;

import dagger.internal.Factory;

public final class AccountMenuManagerFactory implements Factory {
    private final InstanceProvider contextProvider;
    private final InstanceProvider mapperProvider;
    private final InstanceProvider accountProvider;
    private final InstanceProvider accountMenuId;
    private final InstanceProvider imageLoaderProvider;
    private final InstanceProvider executorProvider;
    private final InstanceProvider backgroundExecutorProvider;
    private final InstanceProvider settingsProvider;

    public AccountMenuManagerFactory(InstanceProvider contextProvider,
            InstanceProvider mapperProvider,
            InstanceProvider accountProvider,
            InstanceProvider accountMenuId,
            InstanceProvider imageLoaderProvider,
            InstanceProvider superExecutorProvider,
            InstanceProvider executorProvider,
            InstanceProvider settingsProvider) {
        this.contextProvider = contextProvider;
        this.mapperProvider = mapperProvider;
        this.accountProvider = accountProvider;
        this.accountMenuId = accountMenuId;
        this.imageLoaderProvider = imageLoaderProvider;
        // The sixth constructor argument is stored as executorProvider and the seventh as
        // backgroundExecutorProvider, so argument position, not parameter name, decides which
        // executor becomes which.
        this.executorProvider = superExecutorProvider;
        this.backgroundExecutorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        InstanceProvider mapperProvider = this.mapperProvider;
        Object context = this.contextProvider.get();
        AccountConverter accountInfoExtractor = (AccountConverter) mapperProvider.get();
        AccountDataService accountManager = (AccountDataService) this.accountProvider.get();
        // The image loader and both executors are Optional and are passed on without unwrapping,
        // leaving their absence for the module to handle.
        Optional imageLoader = (Optional) this.imageLoaderProvider.get();
        Optional superExecutor = (Optional) this.executorProvider.get();
        Optional backgroundExecutor = (Optional) this.backgroundExecutorProvider.get();
        EventLogger oneGoogleInfoLogger = (EventLogger) this.settingsProvider.get();
        // accountMenuId is passed as the provider itself rather than its value, and the context is
        // cast to Context.
        return GmsheadInternalModule.provideAccountMenuManager((Context) context, accountInfoExtractor, accountManager, this.accountMenuId, imageLoader, superExecutor, backgroundExecutor, oneGoogleInfoLogger);
    }
}
