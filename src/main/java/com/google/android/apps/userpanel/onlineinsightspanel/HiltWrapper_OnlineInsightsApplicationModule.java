/*
 * Dagger module whose only content is the application module's bindings.
 */
package com.google.android.apps.userpanel.onlineinsightspanel;

@dagger.Module(includes = {
    OnlineInsightsApplicationModule.class})
public final class HiltWrapper_OnlineInsightsApplicationModule {
}
