package com.google.android.apps.userpanel.services;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.android.apps.userpanel.activations.ActivationManager;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.managers.MeteringStateManager.MeteringState;

import java.util.Objects;

import unnamed.Inject;

/**
 * Supplies the single-item view for the metering widget collection.
 */
public class MeteringStateWidgetService extends Hilt_MeteringStateWidgetService {

  @Inject public ActivationManager activationManager;
  @Inject public MeteringStateManager meteringStateManager;
  @Inject public LifecycleEventsRecorder lifecycleEventsRecorder;

  @Override
  public RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
    return new MeteringStateWidgetItemProvider(getApplicationContext());
  }

  private class MeteringStateWidgetItemProvider implements RemoteViewsService.RemoteViewsFactory {

    private final Context context;

    public MeteringStateWidgetItemProvider(Context context) {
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
      // Exactly one item, so position is always 0 in practice.
      return 1;
    }

    /** Builds the single item view for the current metering state. */
    @Override
    public RemoteViews getViewAt(int position) {

      // State is read on each build, so every redraw reflects the current value.
      MeteringState state = meteringStateManager.getMeteringState();
      lifecycleEventsRecorder.logEvent(
          LifecycleEventsRecorder.LifecycleEventType.HOME_SCREEN_WIDGET_UPDATE, state.name());

      RemoteViews rv = new RemoteViews(context.getPackageName(), 2131558508);

      boolean taskListEmpty = activationManager.getRequestedTasks().isEmpty();
      Intent fillInIntent = new Intent(Intent.ACTION_MAIN);

      // Adds nothing to the template intent; it only enables clicks on the item.
      rv.setOnClickFillInIntent(2131362845, fillInIntent);

      // Only the meterable state uses its own icon and text that depends on pending tasks; every
      // other state shares one icon.
      if (state.isMeterable()) {
        rv.setImageViewResource(2131362847, 2131231218);
        if (!taskListEmpty) {
          rv.setTextViewText(
              2131362849, context.getResources().getString(2131952369));
          rv.setTextViewText(
              2131362846, context.getResources().getString(2131952368));
        } else {
          rv.setTextViewText(
              2131362849, context.getResources().getString(2131952367));
          rv.setTextViewText(
              2131362846, context.getResources().getString(2131952366));
        }
      } else if (state.equals(MeteringState.PAUSED)) {
        rv.setImageViewResource(2131362847, 2131231217);
        rv.setTextViewText(
            2131362849, context.getResources().getString(2131952365));
        rv.setTextViewText(
            2131362846, context.getResources().getString(2131952364));
      } else if (state.equals(MeteringState.DISABLED_PANELIST)) {
        rv.setImageViewResource(2131362847, 2131231217);
        rv.setTextViewText(
            2131362849, context.getResources().getString(2131952359));
        rv.setTextViewText(
            2131362846, context.getResources().getString(2131952358));
      } else if (state.equals(MeteringState.DEACTIVATED_PANELIST)) {
        rv.setImageViewResource(2131362847, 2131231217);
        rv.setTextViewText(
            2131362849, context.getResources().getString(2131952357));
        rv.setTextViewText(
            2131362846, context.getResources().getString(2131952356));
      } else if (state.equals(MeteringState.NOT_LOGGED_IN)) {
        rv.setImageViewResource(2131362847, 2131231217);
        rv.setTextViewText(
            2131362849, context.getResources().getString(2131952363));
        rv.setTextViewText(
            2131362846, context.getResources().getString(2131952362));
      } else {
        rv.setImageViewResource(2131362847, 2131231217);
        rv.setTextViewText(
            2131362849, context.getResources().getString(2131952361));
        rv.setTextViewText(
            2131362846, context.getResources().getString(2131952360));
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
      // Ids are the position, stable because the single item never moves.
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
