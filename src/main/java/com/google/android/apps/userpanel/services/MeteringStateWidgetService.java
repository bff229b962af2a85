/*
 * Supplies the single list item shown in the metering state widget. onGetViewFactory returns a
 * factory bound to the application context. That factory reports one item with a stable id. Each
 * getViewAt call reads the current metering state and the requested tasks, logs the state name,
 * and fills in the icon, title and text. The item's fill-in intent holds only ACTION_MAIN, so
 * clicks reach whichever component the provider put in the list's pending-intent template.
 */
package com.google.android.apps.userpanel.services;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.activations.ActivationManager;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.managers.MeteringStateManager.MeteringState;

import java.util.Objects;

import unnamed.Inject;

public class MeteringStateWidgetService extends Hilt_MeteringStateWidgetService {

  @Inject public ActivationManager activationManager;
  @Inject public MeteringStateManager meteringStateManager;
  @Inject public LifecycleEventsRecorder lifecycleEventsRecorder;

  @Override
  public RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
    // The factory is an inner class so it can read this service's injected fields directly. A new
    // factory is created for each call.
    return new MeteringStateWidgetItemProvider(getApplicationContext());
  }

  private class MeteringStateWidgetItemProvider implements RemoteViewsService.RemoteViewsFactory {

    private final Context context;

    public MeteringStateWidgetItemProvider(Context context) {
      // Fails fast with NullPointerException if no context is given.
      this.context = Objects.requireNonNull(context);
    }

    @Override
    public void onCreate() {
      // No need to initiate anything here. If there are datasets that needs to be populated with
      // the remote views after onCreate, populate it inside the onDataSetChanged() callback which
      // is immediately called after onCreate.
    }

    @Override
    public void onDestroy() {
      // No need to handle any cleanup for this implementation.
    }

    @Override
    public int getCount() {
      // One item only, so getViewAt is asked only for position 0, and it ignores the position.
      return 1;
    }

    /** Builds the single item view for the current metering state. */
    @Override
    public RemoteViews getViewAt(int position) {

      // State and tasks are read fresh on every call rather than cached in onDataSetChanged, so
      // each rebuild shows the current values.
      MeteringState state = meteringStateManager.getMeteringState();
      lifecycleEventsRecorder.logEvent(
          LifecycleEventsRecorder.LifecycleEventType.HOME_SCREEN_WIDGET_UPDATE, state.name());

      RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.metering_state_widget_item);

      // The task list matters only for meterable states: any requested task shows the tasks
      // prompt, and an empty list shows the measuring text.
      boolean taskListEmpty = activationManager.getRequestedTasks().isEmpty();
      Intent fillInIntent = new Intent(Intent.ACTION_MAIN);

      // The fill-in intent is merged into the provider's template, which supplies the component to
      // launch.
      rv.setOnClickFillInIntent(R.id.widget_item, fillInIntent);

      // isMeterable is tested before the specific states. Any state not named below gets the
      // inactive icon and the "other" texts.
      if (state.isMeterable()) {
        rv.setImageViewResource(R.id.widget_icon, R.drawable.widget_active_icon);
        if (!taskListEmpty) {
          rv.setTextViewText(
              R.id.widget_title, context.getResources().getString(R.string.widget_tasks_title));
          rv.setTextViewText(
              R.id.widget_text, context.getResources().getString(R.string.widget_tasks_text));
        } else {
          rv.setTextViewText(
              R.id.widget_title, context.getResources().getString(R.string.widget_measuring_title));
          rv.setTextViewText(
              R.id.widget_text, context.getResources().getString(R.string.widget_measuring_text));
        }
      } else if (state.equals(MeteringState.PAUSED)) {
        rv.setImageViewResource(R.id.widget_icon, R.drawable.widget_inactive_icon);
        rv.setTextViewText(
            R.id.widget_title, context.getResources().getString(R.string.widget_paused_title));
        rv.setTextViewText(
            R.id.widget_text, context.getResources().getString(R.string.widget_paused_text));
      } else if (state.equals(MeteringState.DISABLED_PANELIST)) {
        rv.setImageViewResource(R.id.widget_icon, R.drawable.widget_inactive_icon);
        rv.setTextViewText(
            R.id.widget_title, context.getResources().getString(R.string.widget_disabled_title));
        rv.setTextViewText(
            R.id.widget_text, context.getResources().getString(R.string.widget_disabled_text));
      } else if (state.equals(MeteringState.DEACTIVATED_PANELIST)) {
        rv.setImageViewResource(R.id.widget_icon, R.drawable.widget_inactive_icon);
        rv.setTextViewText(
            R.id.widget_title, context.getResources().getString(R.string.widget_deactivated_title));
        rv.setTextViewText(
            R.id.widget_text, context.getResources().getString(R.string.widget_deactivated_text));
      } else if (state.equals(MeteringState.NOT_LOGGED_IN)) {
        rv.setImageViewResource(R.id.widget_icon, R.drawable.widget_inactive_icon);
        rv.setTextViewText(
            R.id.widget_title, context.getResources().getString(R.string.widget_not_logged_in_title));
        rv.setTextViewText(
            R.id.widget_text, context.getResources().getString(R.string.widget_not_logged_in_text));
      } else {
        rv.setImageViewResource(R.id.widget_icon, R.drawable.widget_inactive_icon);
        rv.setTextViewText(
            R.id.widget_title, context.getResources().getString(R.string.widget_other_title));
        rv.setTextViewText(
            R.id.widget_text, context.getResources().getString(R.string.widget_other_text));
      }

      return rv;
    }

    /** Returns null so that the default loading view is used. */
    @Override
    public RemoteViews getLoadingView() {
      return null;
    }

    @Override
    public int getViewTypeCount() {
      /**
       * This method allows the RemoteViewsFactory to identify different type of views in the
       * RemoteViews. Since we only have a single view for the MeteringState widget, we are only
       * returning one view.
       */
      return 1;
    }

    @Override
    public long getItemId(int position) {
      // With a single item this id is always 0, which stays the same across rebuilds, in line with
      // hasStableIds returning true.
      return position;
    }

    @Override
    public boolean hasStableIds() {
      return true;
    }

    @Override
    public void onDataSetChanged() {
      // No need to handle anything as we don't have any custom datasets.
    }
  }
}
