/*
 * Dagger injector contract with one method that fills in the members of an
 * InAppDataReportActivity.
 */
package com.google.android.apps.userpanel.activities;

public interface InAppDataReportActivity_GeneratedInjector {
    void inject(InAppDataReportActivity activity);
}
