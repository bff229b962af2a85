package com.google.android.apps.userpanel.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.userpanel.managers.UserProfileStateManager;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/** Records whether this user profile is in the foreground or the background. */
public class UserChangeBroadcastReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    UserProfileStateManager manager =
        EntryPoints.get(context, UserChangeEntryPoint.class).getUserProfileStateManager();
    if (Intent.ACTION_USER_FOREGROUND.equals(intent.getAction())) {
      manager.setProfileStatus(UserProfileStateManager.ProfileStatus.FOREGROUND);
    } else if (Intent.ACTION_USER_BACKGROUND.equals(intent.getAction())) {
      manager.setProfileStatus(UserProfileStateManager.ProfileStatus.BACKGROUND);
    }
  }

  /** What this receiver takes from the singleton component. */
  @EntryPoint
  @InstallIn(SingletonComponent.class)
  public interface UserChangeEntryPoint {
    UserProfileStateManager getUserProfileStateManager();
  }
}
