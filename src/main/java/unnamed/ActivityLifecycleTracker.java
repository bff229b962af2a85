/*
 * Records activity lifecycle timestamps into a shared ColdStartState as an application-wide
 * lifecycle callback. The first created activity fills primaryTimes and any later creation fills
 * secondaryTimes. Start and resume write to whichever record is chosen by whether secondaryTimes
 * has a creation time, and each keeps only its first timestamp. On every resume it attaches
 * one-shot draw and pre-draw listeners to the content view, and those listeners post further
 * cold-start steps through this tracker.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final ColdStartState state;
    public final Application application;

    public ActivityLifecycleTracker(ColdStartState state, Application application) {
        this.state = state;
        this.application = application;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ScreenTimings timings;
        // Once primaryTimes holds a creation time, every later creation overwrites secondaryTimes,
        // including its activity name.
        if (state.primaryTimes.createdTime == null) {
            timings = state.primaryTimes;
        } else {
            timings = state.secondaryTimes;
        }

        timings.activityName = activity.getClass().getSimpleName();
        timings.createdTime = TimeSnapshot.now();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // intentional no-op
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // intentional no-op
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ScreenTimings timings;
        // Start and resume switch to secondaryTimes only after a second activity has been created;
        // before that they write to primaryTimes.
        if (state.secondaryTimes.createdTime == null) {
            timings = state.primaryTimes;
        } else {
            timings = state.secondaryTimes;
        }

        // Keeps the first resume, so later resumes of the same record leave it unchanged.
        if (timings.resumedTime == null) {
            timings.resumedTime = TimeSnapshot.now();
        }

        // A missing content view or an observer failure raises a RuntimeException, which is
        // swallowed here so that it does not propagate out of the lifecycle callback.
        try {
            View contentView = activity.findViewById(android.R.id.content);
            ViewTreeObserver observer = contentView.getViewTreeObserver();

            observer.addOnDrawListener(new ViewDrawListener(this, contentView));
            observer.addOnPreDrawListener(new ViewPreDrawListener(this, contentView));
        } catch (RuntimeException ignored) {
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // intentional no-op
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ScreenTimings timings;
        if (state.secondaryTimes.createdTime == null) {
            timings = state.primaryTimes;
        } else {
            timings = state.secondaryTimes;
        }

        if (timings.startedTime == null) {
            timings.startedTime = TimeSnapshot.now();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // intentional no-op
    }
}
