/*
 * Builds the home screen metering widget. Each widget gets a list whose single item comes from
 * MeteringStateWidgetService, and a click template that opens the activation screen when requested
 * tasks exist, otherwise the main screen. onReceive adds a custom force-update action that reruns
 * onUpdate for the ids carried in the intent, then passes the intent on to the base class. After
 * every widget is updated, the list data is marked changed so its item is rebuilt.
 */
package com.google.android.apps.userpanel.services;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.activations.ActivationManager;
import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.diagnostic.LifecycleEventsRecorder;

import unnamed.Inject;
import unnamed.PendingIntents;

public class MeteringStateWidgetProvider extends Hilt_MeteringStateWidgetProvider {

  @Inject public ActivationManager activationManager;
  @Inject @Annotations.ActivationActivityComponent public ComponentName activationActivityComponent;
  @Inject @Annotations.MainActivityComponent public ComponentName mainActivityComponent;
  @Inject public LifecycleEventsRecorder lifecycleEventsRecorder;

  @Override
  public void onReceive(Context context, Intent intent) {
    // All three must hold: the force-update action, the presence of the widget key extra (its
    // value is not read), and the widget id array.
    if (intent.getAction().equals("com.google.android.apps.userpanel.ACTION_WIDGET_FORCE_UPDATE")
        && intent.hasExtra("extraMeteringStateWidgetKey")
        && intent.hasExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)) {
      // Forced refresh of the widgets listed in the intent.
      onUpdate(
          context,
          AppWidgetManager.getInstance(context),
          intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
    }
    // The intent still goes to the base receiver, which dispatches the standard widget broadcasts
    // to onUpdate and the other callbacks.
    super.onReceive(context, intent);
  }

  @Override
  public void onUpdate(
      Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    // The fields read below are injected here, because onUpdate can be reached from the forced
    // path in onReceive as well as from the base class.
    inject(context);

    lifecycleEventsRecorder.logEvent(
        LifecycleEventsRecorder.LifecycleEventType.HOME_SCREEN_WIDGET_UPDATE, "Updating");

    for (int appWidgetId : appWidgetIds) {
      RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.metering_state_widget);

      // Checked once per widget id, so each widget's click target reflects the tasks at the moment
      // that widget is built.
      boolean taskListEmpty = activationManager.getRequestedTasks().isEmpty();

      ComponentName componentName =
          taskListEmpty
              ? mainActivityComponent
              : activationActivityComponent;

      // The item's fill-in intent adds only ACTION_MAIN, so a click launches the component chosen
      // here.
      Intent templateIntent = new Intent(Intent.ACTION_MAIN).setComponent(componentName);
      PendingIntent pendingTemplateIntent =
          PendingIntents.createPendingIntent(
              context, templateIntent, PendingIntent.FLAG_IMMUTABLE);
      rv.setPendingIntentTemplate(R.id.widget_list, pendingTemplateIntent);

      Intent intent = new Intent(context, MeteringStateWidgetService.class);
      // Each widget's adapter intent carries its own id.
      intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

      rv.setRemoteAdapter(R.id.widget_list, intent);
      appWidgetManager.updateAppWidget(appWidgetId, rv);
    }

    // Marking the data changed makes the factory rebuild its item, so the state text refreshes
    // even when the adapter intent is unchanged.
    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widget_list);
  }
}
