package com.google.android.apps.userpanel.managers;

import static java.util.Objects.requireNonNull;

import android.content.SharedPreferences;

import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.util.LogHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.Transformer;

public class UserProfileStateManager {

  private final LogHelper logger;
  private final SharedPreferences prefs;
  private final LifecycleEventsRecorder recorder;
  private final UserManagerWrapper userManagerWrapper;

  /** Listener to get updates on {@code ProfileStatus} changes. */
  public interface ChangeListener<T> {

    // Called whenever profile status changes.
    void onProfileStatusChanged(T status);
  }

  public enum ProfileStatus {
    BACKGROUND(0),
    FOREGROUND(1);

    /**
     * Filled once in the static block; values must stay unique or a later constant replaces an
     * earlier one in the map.
     */
    private static final Map<Integer, ProfileStatus> statusByValue = new HashMap<>();

    static {
      for (ProfileStatus profileStatus : values()) {
        statusByValue.put(profileStatus.value, profileStatus);
      }
    }

    private final int value;

    ProfileStatus(int value) {
      this.value = value;
    }

    public static ProfileStatus fromValue(int value) {
      // Unknown stored values fall back to BACKGROUND, while an absent key reads as FOREGROUND
      // through the default in getProfileStatus.
      return statusByValue.containsKey(value) ? statusByValue.get(value) : BACKGROUND;
    }

    public int value() {
      return value;
    }
  }

  /**
   * Plain HashSet: not synchronized, and listeners are notified in no fixed order.
   */
  public final Set listeners;

  public UserProfileStateManager(
      LogHelper logger,
      SharedPreferences prefs,
      LifecycleEventsRecorder recorder,
      UserManagerWrapper userManagerWrapper) {
    this.logger = requireNonNull(logger);
    this.prefs = requireNonNull(prefs);
    this.userManagerWrapper = requireNonNull(userManagerWrapper);
    this.listeners = new HashSet<>();
    this.recorder = requireNonNull(recorder);
  }

  public final ProfileStatus getProfileStatus() {
    return ProfileStatus.fromValue(
        prefs.getInt("userProfileStatusKey", ProfileStatus.FOREGROUND.value()));
  }

  public final void setProfileStatus(ProfileStatus profileStatus) {
    // Profile status is currently based on whether the profile is foreground/background.
    String profileIdentifier =
        (String)
            userManagerWrapper
                .getSerialNumber()
                .transform(Transformer.INSTANCE)
                .or("N/A");

    // A repeat of the current status only logs; no event is recorded, nothing is written and
    // listeners are not called.
    if (getProfileStatus() == profileStatus) {
      logger.logInfo(
          String.format(
              "Profile status unchanged from %s for profile %s",
              profileStatus.toString(), profileIdentifier));
      return;
    }
    recorder.recordEvent(
        LifecycleEventsRecorder.LifecycleEventType.USER_PROFILE_SWITCH,
        String.format(
            "Profile status updated to %s by profile %s",
            profileStatus.toString(), profileIdentifier));
    // apply writes asynchronously, but the in-memory prefs already hold the new value, so a
    // listener reading getProfileStatus sees it.
    prefs.edit().putInt("userProfileStatusKey", profileStatus.value()).apply();
    // Listeners are called on the caller's thread after the write; adding or removing a listener
    // from inside the callback would break this iteration.
    for (ChangeListener listener : (Set<ChangeListener>) listeners) {
      listener.onProfileStatusChanged(profileStatus);
    }
  }
}
