package com.google.android.apps.userpanel.activations;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.config.BuildUtils;
import com.google.android.apps.userpanel.managers.MeteringStateManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.Inject;

/**
 * Lists the activation tasks that are still not enabled. It returns to the main screen once none
 * are left, and rebuilds the list on resume and whenever a dialog is dismissed.
 */
public class ActivationsActivity extends Hilt_ActivationsActivity implements DialogInterface.OnDismissListener {
    private ListView listView;

    @Inject public ActivationManager actManager;
    @Annotations.Build @Inject public String build;
    @Inject public MeteringStateManager meteringStateManager;
    @Annotations.ReturnToMain @Inject public Intent returnToMain;

    /**
     * Row adapter that shows each task's action label as the title and its description below it.
     */
    private static class ActivationListAdapter extends ArrayAdapter<RequestedTask> {
        private final List<RequestedTask> tasks;
        private final Context context;

        public ActivationListAdapter(Context context, List<RequestedTask> tasks) {
            super(context, R.layout.activations_item_view, tasks);
            this.context = context;
            this.tasks = tasks;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row and never reuses convertView, so getStatus-driven
            // labels are read fresh on every bind.
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View rowView = inflater.inflate(R.layout.activations_item_view, parent, false);
            TextView titleView = rowView.findViewById(R.id.item_title);
            TextView descriptionView = rowView.findViewById(R.id.item_desc);

            RequestedTask task = tasks.get(position);
            titleView.setText(task.getActionLabel());
            descriptionView.setText(task.getDescription());

            return rowView;
        }
    }

    /**
     * Rebuilds the visible list. Only tasks that are available and report NOT_ENABLED are shown.
     * Unavailable tasks are skipped even though they report ENABLED.
     */
    private void populateTaskList() {
        List<RequestedTask> filteredTasks = new ArrayList<>();
        Set<RequestedTask> availableTasks = actManager.getTasks();
        for (RequestedTask availableTask : availableTasks) {
            if (!availableTask.isAvailable()) {
                continue;
            }

            RequestedTask.RequestedTaskStatus taskStatus = availableTask.getStatus();
            if (taskStatus == RequestedTask.RequestedTaskStatus.NOT_ENABLED) {
                filteredTasks.add(availableTask);
            }
        }

        // Only while metering is waiting on feature activation: once the overall status is
        // ENABLED, the device is marked meterable before enableAll runs.
        if (meteringStateManager.isInState(MeteringStateManager.MeteringState.NEEDS_FEATURE_ACTIVATION)) {
            if (actManager.getOverallStatus() == RequestedTask.RequestedTaskStatus.ENABLED) {
                meteringStateManager.markMeterable();
                actManager.enableAll();
            }
        }

        // If all of the tasks are complete, go back to the main activity.
        if (filteredTasks.isEmpty()) {
            // NEW_TASK is needed because returnToMain is an injected Intent that is reused across
            // calls, and the flag replaces any flags set earlier.
            returnToMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // In development builds the activity only finishes, without opening the main screen.
            if (!BuildUtils.isDevelopment(build)) {
                startActivity(returnToMain);
            }
            // Returning here skips wiring the list, so an empty adapter is never installed.
            finish();
            return;
        }

        listView.setAdapter(new ActivationListAdapter(this, filteredTasks));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                final RequestedTask task = (RequestedTask) parent.getItemAtPosition(position);

                // The disclosure is shown first. An opt-in task then returns without launchAction,
                // while any other task falls through to launchAction.
                if (task instanceof UserDisclosureComponent) {
                    ((UserDisclosureComponent) task).showDisclosure();
                }

                if (task instanceof UserOptInComponent) {
                    UserOptInComponent taskToEnable = (UserOptInComponent) task;
                    taskToEnable.submitOptIn();
                    return;
                }

                task.launchAction(ActivationsActivity.this);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // listView must be set here, before onResume calls populateTaskList.
        setContentView(R.layout.activity_main);
        listView = findViewById(R.id.list_view);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Task statuses can change while the user is in settings, so the list is rebuilt on every
        // resume.
        populateTaskList();
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // Keeps getIntent in step with the latest intent that reached this single activity
        // instance.
        setIntent(newIntent);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A dismissed dialog may have changed a task's status, so the list is rebuilt.
        populateTaskList();
    }
}
