package com.google.android.apps.userpanel.instrumentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.apps.userpanel.util.LogHelper;
import com.google.android.apps.userpanel.util.ProtoStringConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ContentLabel;
import unnamed.MeterTaskType;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersistedPrimesConfigTest {
  @Test
  public void pushedConfigIsReadBackAndTurnsTimersOn() {
    SharedPreferences prefs =
        RuntimeEnvironment.getApplication().getSharedPreferences("PrimesPersistencePrefs", 0);
    PrimesManager off = new PrimesManager(new PrimesConfig(new PersistedPrimesConfigImpl(prefs)), LogHelper.NO_OP);
    off.startTimer(MeterTaskType.CHECK_METERABLE);
    assertEquals(-1, off.stopTimer(MeterTaskType.CHECK_METERABLE));

    // Stored as CheckMeterableTask stores the server's Primes settings.
    ContentLabel serverConfig = (ContentLabel) ContentLabel.DEFAULT_INSTANCE.q();
    serverConfig.text = "trace";
    prefs.edit()
        .putBoolean("PrimesFeatureEnabled", true)
        .putString("PrimesConfigProto", ProtoStringConverter.toPreferenceString(serverConfig))
        .apply();

    PersistedPrimesConfigImpl persisted = new PersistedPrimesConfigImpl(prefs);
    assertEquals("trace", persisted.getConfig().text);
    PrimesManager on = new PrimesManager(new PrimesConfig(persisted), LogHelper.NO_OP);
    on.startTimer(MeterTaskType.CHECK_METERABLE);
    assertTrue(on.stopTimer(MeterTaskType.CHECK_METERABLE) >= 0);
  }
}
