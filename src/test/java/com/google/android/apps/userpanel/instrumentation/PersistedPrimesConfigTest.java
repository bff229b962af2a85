/*
 * Runs a CheckMeterableTask in the started app against a local MobileMeteringService served under
 * the production host name. Before the call, the test gives the app a Google account, an auth
 * token for the credential's scope and a panelist. Afterwards it reads the Primes config twice:
 * once through the component's PersistedPrimesConfig, and once through a new
 * PersistedPrimesConfigImpl built on the same prefs. The second read shows the config was written
 * to those prefs, not just kept in memory.
 */
package com.google.android.apps.userpanel.instrumentation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;

import com.google.android.apps.userpanel.network.CheckMeterableTask;
import com.google.android.apps.userpanel.network.NetworkRpcTask;
import com.google.android.apps.userpanel.network.Task;
import com.google.internal.userpanelmobile.v2.MobileMeteringService;
import com.google.internal.userpanelmobile.v2.MobileMeteringServiceServer;

import dagger.hilt.internal.GeneratedComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** In the started app, the IsMeterable check stores the backend's Primes config. */
@RunWith(RobolectricTestRunner.class)
public class PersistedPrimesConfigTest {
  @Test
  public void primesConfigFromTheBackendIsPersistedAndReadBack() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // The component is cast to entry-point interfaces to reach the bindings used in the started
    // app.
    Object component = ((GeneratedComponentManager<?>) app).generatedComponent();
    CheckMeterableTask.CheckMeterableSingletonEntryPoint entryPoint =
        (CheckMeterableTask.CheckMeterableSingletonEntryPoint) component;
    Account account = new Account("alex@example.com", "com.google");
    shadowOf(AccountManager.get(app)).addAccount(account);
    // The token is stored for exactly the scope the app's credential asks for, so the token lookup
    // finds it.
    AccountManager.get(app).setAuthToken(account, ((NetworkRpcTask.NetworkRpcTaskSingletonEntryPoint) component)
        .getGoogleAccountWrapper().credential.getScope(), "token");
    entryPoint.meteringStateManager().setGoogleAccount("alex@example.com");
    entryPoint.meteringStateManager().setPanelist("p-1001", "Alex");

    MobileMeteringService backend = new MobileMeteringService(MobileMeteringService.DEFAULT_DATA_FILE);
    // The server is closed when the try block ends, right after the call; the config has to be
    // stored by then for the assertions below.
    try (MobileMeteringServiceServer server = backend.start("userpanelmobile-pa.googleapis.com")) {
      // call() runs the check on this thread and returns its result; the test needs SUCCESS before
      // it reads the config.
      assertEquals(Task.TaskResult.SUCCESS, new CheckMeterableTask(app, false, false).call());
    }

    assertEquals("trace", entryPoint.persistedPrimesConfig().getConfig().text);
    // A new instance over the same prefs must read back the same text.
    assertEquals("trace", new PersistedPrimesConfigImpl(entryPoint.persistedPrimesConfig().prefs).getConfig().text);
  }
}
