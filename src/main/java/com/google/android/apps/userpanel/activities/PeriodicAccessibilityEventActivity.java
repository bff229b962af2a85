/*
 * Runs a timer that, on each tick, either sends a window-content-changed accessibility event from
 * a fixed view or steps a web view through a load-then-scroll cycle. The user picks the tick
 * interval in seconds. onCreate binds the layout views and fills the spinner from intervalOptions.
 * onStartButtonClicked replaces any running Timer with a fresh one from the injected provider and
 * swaps the start controls for the running controls; onStopButtonClicked and onPause cancel it. A
 * TimerTask runs on the Timer's own thread, so each tick posts its work to mainHandler and touches
 * views only on the main thread.
 */
package com.google.android.apps.userpanel.activities;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.apps.userpanel.R;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.CardList;
import unnamed.Inject;
import unnamed.Preconditions3;
import unnamed.Provider;

public class PeriodicAccessibilityEventActivity extends Hilt_PeriodicAccessibilityEventActivity {

    /**
     * Seconds between ticks offered in the spinner; the spinner position indexes straight back
     * into this list in onStartButtonClicked.
     */
    static final CardList intervalOptions = CardList.of(1, 2, 3, 4, 5, 6);

    @Inject public Context context;
    @Inject public Provider<Timer> timerProvider;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Counts ticks that have run on the main thread, one per posted tick.
     */
    final AtomicInteger tickCount = new AtomicInteger();

    private CheckBox scrollCheckBox;
    private TextView intervalLabel;
    private Spinner intervalSpinner;
    public WebView webView;
    public View accessibilityView;
    private View startControls;
    private View runningControls;
    /**
     * Position in the nine-step scroll cycle: 0 loads the page, and 1 to 8 each scroll down by 300
     * pixels.
     */
    public int scrollStep = 0;

    private Timer timer;

    /**
     * Safe to call repeatedly. A cancelled Timer cannot be scheduled again, so the field is nulled
     * and the next start takes a fresh Timer from the provider.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void showStoppedControls() {
        runningControls.setVisibility(View.GONE);
        startControls.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Preconditions3.checkState(
                true, "Cannot run on older versions of Android");
        setContentView(R.layout.activity_periodic_accessibility_event);

        accessibilityView = findViewById(R.id.accessibility_view);
        scrollCheckBox = findViewById(R.id.scroll_check_box);
        startControls = findViewById(R.id.start_controls);
        runningControls = findViewById(R.id.running_controls);
        intervalLabel = findViewById(R.id.interval_label);
        webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient());
        intervalSpinner = findViewById(R.id.interval_spinner);
        intervalSpinner.setAdapter(
                new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, intervalOptions));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops ticks while the activity is not in the foreground; onResume resets the controls,
        // so the user must press start again.
        cancelTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the start controls on every resume, to match the timer that onPause cancelled.
        showStoppedControls();
    }

    public void onStartButtonClicked(View view) {
        // Example: choosing the third spinner entry gives position 2 and interval 3, so the period
        // is 1000 * 3 + 50 = 3050 ms.
        final int interval = (Integer) intervalOptions.get(intervalSpinner.getSelectedItemPosition());
        // Read once and captured by the task, so toggling the checkbox while running changes
        // nothing until the next start.
        final boolean checked = scrollCheckBox.isChecked();
        // Cancels any earlier timer first, so pressing start twice does not leave two timers
        // ticking.
        cancelTimer();
        timer = timerProvider.get();
        timer.scheduleAtFixedRate(
                new TimerTask() {
                    @Override
                    public void run() {
                        // Views must be touched on the main thread, so the tick's work is posted
                        // to the main looper.
                        mainHandler.post(
                                () -> {
                                    if (checked) {
                                        // Step 0 loads the page. Steps 1 to 8 animate scrollY down
                                        // 300 px over 300 ms, then modulo 9 wraps back to 0 and
                                        // the page loads again. At a 1 s interval, one cycle is 9
                                        // ticks of 1050 ms, or 9450 ms.
                                        if (scrollStep == 0) {
                                            webView.loadUrl("https://news.google.com");
                                        } else {
                                            int scrollY = webView.getScrollY();
                                            ObjectAnimator scrollAnim =
                                                    ObjectAnimator.ofInt(
                                                            webView, "scrollY", scrollY, scrollY + 300);
                                            scrollAnim.setDuration(300);
                                            scrollAnim.start();
                                        }
                                        scrollStep = (scrollStep + 1) % 9;
                                    } else {
                                        accessibilityView.sendAccessibilityEvent(
                                                AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
                                    }
                                    tickCount.incrementAndGet();
                                });
                    }
                },
                /* delay= */ 0,
                /* period= */ 1000L * interval + 50L);
        intervalLabel.setText(Integer.toString(interval));
        // The web view is shown only in scroll mode; in the other mode the events come from
        // accessibilityView.
        webView.setVisibility(checked ? View.VISIBLE : View.GONE);
        startControls.setVisibility(View.GONE);
        runningControls.setVisibility(View.VISIBLE);
    }

    public void onStopButtonClicked(View view) {
        cancelTimer();
        showStoppedControls();
    }
}
