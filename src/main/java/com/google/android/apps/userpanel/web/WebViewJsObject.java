/*
 * Exposes device and app details to JavaScript running in a WebView, one value per
 * @JavascriptInterface method: the app version name, language code, build maker and model, total
 * memory, and whether a package is installed. The handles given to the constructor are kept in
 * final fields for these calls.
 */
package com.google.android.apps.userpanel.web;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.JavascriptInterface;

import com.google.android.apps.userpanel.util.Constants;

public final class WebViewJsObject {
    private final String appVersionName;
    private final ActivityManager activityManager;
    private final Context context;
    private final PackageManager packageManager;

    public WebViewJsObject(ActivityManager activityManager, PackageManager packageManager, Context context, String appVersionName) {
        this.activityManager = activityManager;
        this.packageManager = packageManager;
        this.context = context;
        this.appVersionName = appVersionName;
    }

    @JavascriptInterface
    public final String getAppVersionName() {
        return this.appVersionName;
    }

    @JavascriptInterface
    public final String getDeviceLanguageCode() {
        return Constants.getLanguageCode(this.context);
    }

    @JavascriptInterface
    public final String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    @JavascriptInterface
    public final String getDeviceModel() {
        return Build.MODEL;
    }

    @JavascriptInterface
    public final long getTotalMemory() {
        // A fresh MemoryInfo is filled on each call, so the figure is read live; totalMem is in
        // bytes.
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        this.activityManager.getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem;
    }

    @JavascriptInterface
    public final boolean hasAppInstalled(String packageName) {
        // A lookup that throws NameNotFoundException means the package is absent, so the result is
        // false; flag 0 asks for no extra package details.
        try {
            this.packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The private constructor throws a NullPointerException, so no Companion can be created.
     */
    public static final class Companion {
        private Companion() {
            throw null;
        }
    }
}
