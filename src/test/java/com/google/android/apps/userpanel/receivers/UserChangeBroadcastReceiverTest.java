package com.google.android.apps.userpanel.receivers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.UserManager;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsSilentRecorder;
import com.google.android.apps.userpanel.managers.UserManagerWrapper;
import com.google.android.apps.userpanel.managers.UserProfileStateManager;
import com.google.android.apps.userpanel.managers.UserProfileStateManager.ProfileStatus;
import com.google.android.apps.userpanel.util.LogHelper;

import dagger.hilt.internal.GeneratedComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A user-background broadcast marks this profile as in the background (UserProfilePrefs). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserChangeBroadcastReceiverTest {

  @Test
  public void userBackgroundChangesTheProfileStatus() {
    Application app = RuntimeEnvironment.getApplication();
    // Built as CommonModule provides it.
    UserProfileStateManager manager = new UserProfileStateManager(LogHelper.NO_OP,
        app.getSharedPreferences("UserProfilePrefs", Context.MODE_PRIVATE),
        LifecycleEventsSilentRecorder.INSTANCE,
        new UserManagerWrapper((UserManager) app.getSystemService(Context.USER_SERVICE)));
    UserChangeBroadcastReceiver.UserChangeEntryPoint entryPoint = () -> manager;
    Context context = new Holder(app, entryPoint);

    new UserChangeBroadcastReceiver().onReceive(context, new Intent(Intent.ACTION_USER_BACKGROUND));
    assertEquals(ProfileStatus.BACKGROUND, manager.getProfileStatus());

    new UserChangeBroadcastReceiver().onReceive(context, new Intent(Intent.ACTION_USER_FOREGROUND));
    assertEquals(ProfileStatus.FOREGROUND, manager.getProfileStatus());
  }

  /** A receiver's context whose component is the given entry point. */
  static final class Holder extends ContextWrapper implements GeneratedComponentManager<Object> {
    private final Object component;

    Holder(Context base, Object component) {
      super(base);
      this.component = component;
    }

    @Override
    public Object generatedComponent() {
      return component;
    }
  }
}
