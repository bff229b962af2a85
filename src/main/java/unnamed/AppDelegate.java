/*
 * Declares the view, theme, title and lifecycle operations each concrete delegate must supply, and
 * keeps static state shared by every delegate in the process. Live delegates sit in a registry of
 * weak references, which callers guard with lock and which removeDelegate prunes. Locale
 * references and flags live in static fields. shouldAutoStoreLocales reads the manifest once and
 * caches the answer for later calls.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class AppDelegate {
    static final CallbackGate defaultDelegate = new CallbackGate(new CacheSize(1));
    public static final int DEFAULT_NIGHT_MODE;
    /**
     * Registry of live delegates held through weak references, so an entry can turn null once its
     * delegate is collected; read or change it only while holding lock, as removeDelegate does.
     */
    public static final WeakDelegateList activeDelegates;
    /**
     * Null until shouldAutoStoreLocales first runs; after that it holds the cached answer for the
     * rest of the process.
     */
    private static Boolean autoStoreLocales;
    public static LocaleList activeRef;
    public static boolean applyingLocales;
    public static final Object lock;
    public static final Object pendingLock;
    public static LocaleList pendingRef;

    public abstract void addContentView(View view, ViewGroup.LayoutParams params);

    public abstract View findViewById(int id);

    public abstract ActionBarBase getActionBar();

    public abstract void invalidateOptionsMenu();

    public abstract void onDestroy();

    public abstract void onStart();

    public abstract void onStop();

    public abstract void refresh();

    public abstract void requestFeature(int feature);

    public abstract void setContentView(View view);

    public abstract void setContentView(View view, ViewGroup.LayoutParams params);

    public abstract void setTheme(int theme);

    public abstract void setTitle(CharSequence title);

    static {
        DEFAULT_NIGHT_MODE = -100;
        activeRef = null;
        pendingRef = null;
        autoStoreLocales = null;
        applyingLocales = false;
        activeDelegates = new WeakDelegateList();
        lock = new Object();
        pendingLock = new Object();
    }

    public AppDelegate() {
        super();
    }

    /**
     * Walks the registry under lock and removes, through the iterator, each entry whose delegate
     * is the given one or has already been collected, so one call also clears stale weak
     * references.
     */
    public static void removeDelegate(AppDelegate delegateToRemove) {
        synchronized(AppDelegate.lock) {
            WeakDelegateList delegateList = AppDelegate.activeDelegates;
            Iterator itemIterator = new CachedItem(delegateList);
            while(itemIterator.hasNext()) {
                AppDelegate delegate = (AppDelegate) ((WeakReference) itemIterator.next()).get();
                // Drops the given delegate and any that were already collected.
                if (delegate != delegateToRemove && delegate != null) {
                    continue;
                }
                itemIterator.remove();
            }
        }
    }

    static boolean shouldAutoStoreLocales(Context context) {
        if(AppDelegate.autoStoreLocales == null) {
            try {
                // MATCH_DISABLED_COMPONENTS lets the lookup find the service even when that
                // component is disabled; a service that is not declared at all lands in the catch
                // and caches false.
                ServiceInfo serviceInfo = context.getPackageManager()
                        .getServiceInfo(new ComponentName(context, AutoStoreLocalesService.class), PackageManager.GET_META_DATA | PackageManager.MATCH_DISABLED_COMPONENTS);
                // Set to false before the metadata is read, so a service declared without a
                // meta-data block still caches false.
                AppDelegate.autoStoreLocales = Boolean.valueOf(false);
                if (serviceInfo.metaData != null) {
                    // Bundle.getBoolean gives false when the key is absent.
                    AppDelegate.autoStoreLocales = serviceInfo.metaData.getBoolean("autoStoreLocales");
                }
            }
            catch(PackageManager.NameNotFoundException e) {
                AppDelegate.autoStoreLocales = Boolean.valueOf(false);
            }
        }

        return AppDelegate.autoStoreLocales.booleanValue();
    }

    public Context getContext() {
        throw null;
    }
}
