package com.google.android.apps.userpanel.activations;

/** Generated component interface for {@link WebViewActivity} */
public interface WebViewActivity_GeneratedInjector {

    /**
     * Injects members into the provided {@link WebViewActivity}
     */
    public void injectActivity(WebViewActivity activity);
}
