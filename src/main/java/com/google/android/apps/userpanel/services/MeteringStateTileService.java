/*
 * Drives a Quick Settings tile that shows the metering state and toggles it. While the tile is
 * listening, it is registered for the manager's preference changes, so any stored change redraws
 * it. A tap draws the expected new state at once and then sends the matching pause or resume
 * intent to the metering service. A start command also redraws. applyTileState maps a state to the
 * tile's icon, tile state, content description and subtitle.
 */
package com.google.android.apps.userpanel.services;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.quicksettings.Tile;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.managers.MeteringStateManager.MeteringState;
import com.google.android.apps.userpanel.util.Constants;

import unnamed.Inject;
import unnamed.ServiceApi;

public class MeteringStateTileService extends Hilt_MeteringStateTileService
    implements OnSharedPreferenceChangeListener {

  @Inject public MeteringStateManager meteringStateManager;

  @Override
  public void onStartListening() {
    super.onStartListening();
    // Refreshing before registering makes the tile correct even if no preference changes while it
    // is listening.
    refreshTileState();
    meteringStateManager.registerPreferenceListener(this);
  }

  @Override
  public void onStopListening() {
    super.onStopListening();
    // Pairs with the registration in onStartListening, so the listener is attached only between
    // start and stop of listening.
    meteringStateManager.unregisterPreferenceListener(this);
  }

  @Override
  public void onClick() {
    MeteringState state = meteringStateManager.getMeteringState();
    // The tile is redrawn before the action is sent, so it changes without waiting for the stored
    // state to update. Taps in states that are neither meterable nor PAUSED do nothing.
    if (state.isMeterable()) {
      applyTileState(MeteringState.PAUSED);
      sendMeteringAction("actionPause");
    } else if (state.equals(MeteringState.PAUSED)) {
      // The resumed tile is drawn from JUST_LOGGED_IN, so its look depends on what isMeterable
      // reports for that state.
      applyTileState(MeteringState.JUST_LOGGED_IN);
      sendMeteringAction("actionResume");
    }
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    refreshTileState();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    refreshTileState();
    // START_NOT_STICKY: if the process is killed, the system does not recreate the service to
    // redeliver this command.
    return START_NOT_STICKY;
  }

  private void sendMeteringAction(String action) {
    Intent start = MeteringServiceHelper.createIntent(ServiceApi.getContext(this), action);
    // Marks the intent as coming from the tile, so the receiving service can tell these requests
    // apart.
    start.putExtra(Constants.IntentExtras.FROM_METERING_STATE_TILE_SERVICE.toString(), true);
    ServiceApi.sendIntent(this, start);
  }

  private void refreshTileState() {
    MeteringState state = meteringStateManager.getMeteringState();
    applyTileState(state);
  }

  private void applyTileState(MeteringState state) {
    int drawable;
    int tileState;
    Tile tile = ServiceApi.getTile(this);
    String text;

    // When no tile is available, the method does nothing and the tile is drawn on the next
    // refresh.
    if (tile != null) {
      // Meterable states are checked first and PAUSED second. Every other state is shown as
      // unavailable.
      if (state.isMeterable()) {
        text = ServiceApi.getResources(this).getString(R.string.tile_active);
        drawable = R.drawable.tile_active_icon;
        tileState = Tile.STATE_ACTIVE;
      } else if (state.equals(MeteringState.PAUSED)) {
        text = ServiceApi.getResources(this).getString(R.string.tile_paused);
        drawable = R.drawable.tile_paused_icon;
        tileState = Tile.STATE_INACTIVE;
      } else {
        text = ServiceApi.getResources(this).getString(R.string.tile_unavailable);
        drawable = R.drawable.tile_unavailable_icon;
        tileState = Tile.STATE_UNAVAILABLE;
      }
      Icon icon = Icon.createWithResource(ServiceApi.getContext(this), drawable);
      tile.setIcon(icon);
      tile.setState(tileState);
      String label = ServiceApi.getResources(this).getString(R.string.app_name);
      // Example: with the label "App" and the paused text "Paused", the description becomes "App -
      // Paused".
      tile.setContentDescription(String.format("%s - %s", label, text));
      // setSubtitle exists only from API 29, so older devices show the state text only through the
      // content description.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        tile.setSubtitle(text);
      }
      // The setters above take effect only once updateTile pushes them to the system.
      tile.updateTile();
    }
  }
}
