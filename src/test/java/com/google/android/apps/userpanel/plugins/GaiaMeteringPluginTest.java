/*
 * Checks that polling reports no accounts while GAIA_COLLECTION is off, reports the device's one
 * Google account once the feature is on, and reports nothing on the next poll. The enabled
 * features live in the MeteringStats preferences that MobileFeatureManager wraps, so enabling one
 * between polls changes what the next poll returns.
 */
package com.google.android.apps.userpanel.plugins;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;

import com.google.android.apps.userpanel.ipc.AppProcess;
import com.google.android.apps.userpanel.storage.SharedPreferencesFactory;
import com.google.android.apps.userpanel.util.MobileFeatureManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.MobileFeature;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GaiaMeteringPluginTest {
  @Test
  public void poll_recordsEachAccountOnce_andNothingWhileFeatureOff() {
    Context context = RuntimeEnvironment.getApplication();
    AccountManager accountManager = AccountManager.get(context);
    shadowOf(accountManager).addAccount(new Account("panelist@gmail.com", "com.google"));
    MobileFeatureManager features =
        new MobileFeatureManager(context.getSharedPreferences("MeteringStats", Context.MODE_PRIVATE));
    GaiaMeteringPlugin plugin =
        new GaiaMeteringPlugin(accountManager, new SharedPreferencesFactory(context, AppProcess.MAIN), features);

    // The feature manager starts with nothing enabled, so the account added above is not reported
    // yet.
    assertEquals(0, plugin.poll().size());
    features.setEnabledFeatures(Arrays.asList(MobileFeature.GAIA_COLLECTION));
    assertEquals("panelist@gmail.com", plugin.poll().get(0).itemName_);
    // Same account, same plugin: a poll made after the account was reported comes back empty.
    assertEquals(0, plugin.poll().size());
  }
}
