/*
 * Shows a debug screen with the installation id, panelist identity, enabled feature names and two
 * notification toggles, plus buttons that schedule a one-off background job or open other screens;
 * the debug block is hidden only for a "Release" build. onCreate builds the chart's ordinal domain
 * axis and fills the views, then starts updateThread and posts updateRunnable to it. Each pass
 * reads both storages off the UI thread and buckets the stored instants by time. It hands text,
 * visibility and chart series to the UI thread through View.post, then reschedules itself a second
 * later. dataRange and lastUpdateTime carry state between passes, and onDestroy stops the loop.
 */
package com.google.android.apps.userpanel.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.config.Annotations;
import com.google.android.apps.userpanel.managers.MeteringStateManager;
import com.google.android.apps.userpanel.network.NetworkManager;
import com.google.android.apps.userpanel.proto.MobileClient;
import com.google.android.apps.userpanel.storage.DataStorage;
import com.google.android.apps.userpanel.util.Installation;
import com.google.android.apps.userpanel.util.MobileFeatureManager;
import com.google.android.libraries.aplos.chart.bar.BarChart;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.ReadableInstant;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import unnamed.AxisView;
import unnamed.BaseChart;
import unnamed.CacheKey;
import unnamed.CartesianChart;
import unnamed.ChartChecks;
import unnamed.ChartLayoutParams;
import unnamed.ChartListener;
import unnamed.ChartStyleables;
import unnamed.ChartUpdates;
import unnamed.ConstantAccessor;
import unnamed.DefaultTickFormatter;
import unnamed.Dimensions;
import unnamed.Joiner;
import unnamed.LabelStyle;
import unnamed.OrdinalAxisView;
import unnamed.ParallelListAccessor;
import unnamed.PrimesDebugLauncher;
import unnamed.Series;
import unnamed.SeriesDataSource;
import unnamed.SessionReport;
import unnamed.Builder;
import unnamed.Inject;

/**
 * A screen for showing debugging information.
 */
public class DebugActivity extends Hilt_DebugActivity {
    /**
     * Compared with "Release" in onCreate; any other value, null included, leaves the debug block
     * visible.
     */
    @Annotations.Build
    @Inject
    public String build;
    @Inject
    public MobileFeatureManager mobileFeatureManager;
    @Inject
    public NetworkManager networkManager;
    @Inject
    public MeteringStateManager meteringStateManager;
    @Inject
    public DataStorage<MobileClient.DataItem, MobileClient.DataItem.Builder> dataItemStorage;
    @Inject
    public DataStorage<SessionReport, Builder> accStorage;
    @Inject
    public Installation installation;
    /**
     * Owned by this activity: started in onCreate and quit in onDestroy; its looper backs
     * updateHandler.
     */
    @Inject
    public HandlerThread updateThread;
    /**
     * Bound to updateThread's looper, so every pass of updateRunnable runs off the UI thread.
     */
    public Handler updateHandler;
    /**
     * Despite its name, holds the combined item count seen by the previous pass; a change in that
     * count forces a redraw even when the range is unchanged.
     */
    public long lastUpdateTime = 0L;

    /**
     * Used for the start and end labels and for the bucket labels; Joda formatters are immutable,
     * so sharing one between the two threads is allowed.
     */
    public final DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("MM/dd HH:mm:ss");

    /**
     * Range last drawn; null until the first non-empty pass, and that pass always redraws because
     * Interval.equals(null) is false.
     */
    public Interval dataRange;

    public TextView totalUsageView;
    public TextView startLabelView;
    public TextView endLabelView;
    public BarChart usageChart;
    private TextView installationIdView;
    private TextView identityView;
    private TextView featuresView;
    private CheckBox activityNotificationCheckBox;
    private CheckBox inAppStorageCheckBox;

    /**
     * Kept in a field so onDestroy can remove the pending pass from the handler.
     */
    private Runnable updateRunnable;

    /**
     * Opens the {@link PeriodicAccessibilityEventActivity}.
     */
    public void launchPeriodicAccessibilityEventActivity(View v) {
        Context applicationContext = getApplicationContext();
        String cls = PeriodicAccessibilityEventActivity.class.getName();
        // Built from the application context's package and the class name, so the intent targets
        // that one activity.
        ComponentName componentName = new ComponentName(applicationContext, cls);
        Intent intent = new Intent();
        intent.setComponent(componentName);
        startActivity(intent);
    }

    /**
     * Handler for checked changes in a CheckBox.
     * @param view the checkbox whose state has changed.
     */
    public void onCheckedChanged(View view) {
        // Throws ClassCastException for a view that is not a CheckBox; a CheckBox matching neither
        // field is ignored.
        boolean checked = ((CheckBox) view).isChecked();
        if (view.equals(activityNotificationCheckBox)) {
            // apply() updates the in-memory preferences at once and writes them to disk
            // asynchronously.
            meteringStateManager.prefs.edit()
                    .putBoolean("activityNotificationEnabled", checked).apply();
        } else if (view.equals(inAppStorageCheckBox)) {
            meteringStateManager.prefs.edit()
                    .putBoolean("inAppStorageNotificationEnabled", checked).apply();
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, or each lookup returns null.
        setContentView(R.layout.activity_debug);

        totalUsageView = findViewById(R.id.total_usage);
        startLabelView = findViewById(R.id.start_label);
        endLabelView = findViewById(R.id.end_label);
        usageChart = findViewById(R.id.usage_chart);

        // Set up the domain axis of the chart.
        AxisView usageChartConfig =
                new OrdinalAxisView<>(usageChart.getContext(), null);
        usageChartConfig.setTickFormatter(new DefaultTickFormatter());
        usageChartConfig.applyDefaultStyle();
        LabelStyle domainAxisStyler = usageChartConfig.labelStyle;
        // The rotation of 90 set after the layout params replaces this value, so the axis ends up
        // at 90.
        domainAxisStyler.rotation = 45;
        domainAxisStyler.alignment = 0;
        domainAxisStyler.padding =
                (int) Dimensions.dpToPx(usageChartConfig.getContext(), 6);
        // Both text sizes come from the axis style, defaulting to 12dp
        TypedArray a = usageChartConfig.getContext().obtainStyledAttributes(null, ChartStyleables.axis, 0, 0);
        usageChartConfig.labelTextSize = a.getDimensionPixelSize(5,
                (int) Dimensions.dpToPx(usageChartConfig.getContext(), 12));
        usageChartConfig.tickTextSize = usageChartConfig.labelTextSize;
        // A TypedArray must be recycled once read; both sizes were already copied into plain ints.
        a.recycle();

        usageChartConfig.labelLayoutMode = 3;

        // Lay the axis out across the full width of the chart.
        ChartLayoutParams container =
                new ChartLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, (byte) 16, -10);
        container.applyDefaults();
        usageChartConfig.setLayoutParams(container);

        usageChartConfig.labelStyle.rotation = 90;

        // Replace any axis already attached under the default key
        BaseChart chartBase = usageChart;
        // Only an axis attached under "DEFAULT" is detached and its view removed; the put below
        // then replaces any map entry under that key.
        if ("DEFAULT".equals(chartBase.attachedAxisKey)) {
            String attachedKey = chartBase.attachedAxisKey;
            if (attachedKey != null) {
                chartBase.removeView(chartBase.findAxisView(attachedKey));
            }
            chartBase.attachedAxisKey = null;
        }
        chartBase.axes.put("DEFAULT", usageChartConfig);

        // INVISIBLE rather than GONE, so the hidden block still takes its space in the layout;
        // Objects.equals also accepts a null build.
        findViewById(R.id.debug_block).setVisibility(
                Objects.equals(build, "Release") ? View.INVISIBLE : View.VISIBLE);

        View featuresBlock = findViewById(R.id.features_block);
        featuresBlock.setVisibility(View.VISIBLE);

        installationIdView = findViewById(R.id.installation_id);
        installationIdView.setText(installation.getInstallationId());

        identityView = findViewById(R.id.identity);
        // Shown as "<panelist id>, <display name>".
        identityView.setText(String.format("%s, %s", meteringStateManager.getPanelistId(),
                meteringStateManager.getPanelDisplayName()));

        featuresView = findViewById(R.id.features);
        // One enabled feature name per line, each but the last followed by a comma.
        featuresView.setText(Joiner.on(",\n").join(mobileFeatureManager.getEnabledFeatureNames()));

        // Retrieve required preferences and assign any additional listeners
        activityNotificationCheckBox = findViewById(R.id.activity_notification_button);
        // The boxes start from the stored preferences; onCheckedChanged writes later changes back.
        activityNotificationCheckBox.setChecked(meteringStateManager.isActivityNotificationEnabled());

        inAppStorageCheckBox = findViewById(R.id.in_app_storage_activity_notification_button);
        inAppStorageCheckBox.setChecked(meteringStateManager.isInAppStorageNotificationEnabled());

        Button scheduleBackgroundTasksButton = findViewById(R.id.schedule_background_tasks_button);
        scheduleBackgroundTasksButton.setOnClickListener(unused -> networkManager.scheduleOneOff());

        ComponentName componentName = new ComponentName(getApplicationContext(),
                InAppDataReportActivity.class.getName());
        // Built once and reused by every click on the report button.
        Intent intent = new Intent();
        intent.setComponent(componentName);
        findViewById(R.id.in_app_data_report_button).setOnClickListener(unused ->
                startActivity(intent));

        // Must come before getLooper, which returns null while the thread is not alive.
        updateThread.start();
        updateHandler = new Handler(updateThread.getLooper());
        updateRunnable = new Runnable() {
            @Override
            public void run() {
                // Runs on updateThread, so the storage reads stay off the UI thread; every view
                // change below goes through View.post.
                long numItemsSaved = dataItemStorage.getItemCount() +
                        accStorage.getItemCount();
                // The list returned by getAllItems is extended in place with the other storage's
                // instants.
                List<ReadableInstant> items = dataItemStorage.getAllItems();
                // Add ACCs to overall list of items to include in the chart
                items.addAll(accStorage.getAllItems());
                // numItemsSaved fills the format argument of the string resource.
                String totalUsageText = getString(R.string.debug_page_total_usage, numItemsSaved);

                totalUsageView.post(() -> totalUsageView.setText(totalUsageText));

                if (items.isEmpty()) {
                    // If there's nothing to show, hide everything except for the total usage text.
                    usageChart.post(() -> usageChart.setVisibility(View.GONE));
                    startLabelView.post(() -> startLabelView.setVisibility(View.GONE));
                    endLabelView.post(() -> endLabelView.setVisibility(View.GONE));
                } else {
                    usageChart.post(() -> usageChart.setVisibility(View.VISIBLE));
                    startLabelView.post(() -> startLabelView.setVisibility(View.VISIBLE));
                    endLabelView.post(() -> endLabelView.setVisibility(View.VISIBLE));

                    // Taking min and max of the same list keeps start no later than end, which
                    // Interval requires.
                    Interval range =
                            new Interval(Collections.min(items), Collections.max(items));

                    // Only update the range and UI if the range or the item count has changed
                    if (!range.equals(dataRange) ||
                            lastUpdateTime != numItemsSaved) {
                        dataRange = range;
                        // These lambdas read dataRange when they run on the UI thread, not when
                        // they are posted.
                        startLabelView.post(() ->
                                startLabelView.setText(getString(R.string.debug_page_start_label_text,
                                        dateFormatter.print(new DateTime(dataRange.getStartMillis(),
                                                dataRange.getChronology())))));

                        endLabelView.post(() ->
                                endLabelView.setText(getString(R.string.debug_page_end_label_text,
                                        dateFormatter.print(new DateTime(dataRange.getEndMillis(),
                                                dataRange.getChronology())))));

                        // Rebucket events based on the new data range
                        long start = Collections.min(items).getMillis();
                        long end = Collections.max(items).getMillis();
                        long diff = end - start;

                        // At most 20 buckets, about one per minute of the range
                        long bucketCount = Math.min(20L, TimeUnit.MILLISECONDS.toMinutes(diff) + 1L);
                        // Adding 1 counts both ends: 330001 / 6 = 55000 ms per bucket; because
                        // bucketCount never exceeds diff + 1, the size is at least 1 ms and the
                        // division below never divides by zero.
                        long bucketSizeMs = (diff + 1L) / bucketCount;
                        List<String> labels = new ArrayList<>();
                        List<Long> measures = new ArrayList<>();

                        for (int i = 0; i < bucketCount; i++) {
                            measures.add(0L);
                            // Labels mark each bucket's start: with 55000 ms buckets, bucket 2
                            // starts 110000 ms after the earliest instant.
                            long bucketStart = i * bucketSizeMs + start;
                            // The printer's length estimate only presizes the builder.
                            StringBuilder label = new StringBuilder(dateFormatter.getPrinter().estimatePrintedLength());
                            dateFormatter.printTo(label, bucketStart);
                            labels.add(label.toString());
                        }

                        for (ReadableInstant item : items) {
                            // Integer division floors the offset: with 55000 ms buckets, an
                            // instant 120000 ms after start falls in bucket 2.
                            int bucket = (int) ((item.getMillis() - start) / bucketSizeMs);
                            // Special case to be inclusive of the maximum timestamp
                            if (bucket == measures.size()) {
                                // In the example the latest instant, 330000 ms after start,
                                // divides to 6, one past the last index 5, and is moved into
                                // bucket 5.
                                bucket--;
                            }
                            measures.set(bucket, measures.get(bucket) + 1);
                        }

                        // Now add those measures to the chart
                        usageChart.post(() -> {
                            CartesianChart chart = usageChart;
                            // Both lists were filled with bucketCount entries above, so they match
                            // here.
                            ChartChecks.checkArgument(labels.size() == measures.size(),
                                    "domains and measures must be the same length");
                            List<Double> doubleMeasures = new ArrayList<>(measures.size());
                            for (Number number : measures) {
                                // The series takes Double values, so each Long count is converted;
                                // a null or an existing Double is added as is.
                                if (number != null && !(number instanceof Double)) {
                                    doubleMeasures.add(Double.valueOf(number.doubleValue()));
                                    continue;
                                }
                                doubleMeasures.add((Double) number);
                            }
                            Series series = new Series("Storage times",
                                    new SeriesDataSource<>(new ParallelListAccessor<>(doubleMeasures, labels),
                                            labels.size()));
                            series.setAttribute(CacheKey.GROUP_INDEX, new ConstantAccessor(1));
                            series.setAttribute(CacheKey.ORDER_INDEX, new ConstantAccessor(0));
                            ArrayList<Series> seriesList = new ArrayList<>(4);
                            seriesList.add(series);

                            // The chart receives each series' snapshot() result rather than the
                            // series itself.
                            chart.dataUpdated = true;
                            List seriesData = new ArrayList(seriesList.size());
                            for (Series item : seriesList) {
                                seriesData.add(item.snapshot());
                            }

                            for (ChartListener listener : chart.chartListeners) {
                            }
                            ChartUpdates.beginUpdate(chart);
                            chart.setSeriesData(seriesData);
                        });
                    }
                }
                // Recorded on every pass, empty ones included, so the next pass compares against
                // the current count.
                lastUpdateTime = numItemsSaved;
                // Re-posting keeps the loop going until onDestroy removes it; the one-second delay
                // counts from the end of each pass.
                updateHandler.postDelayed(this, TimeUnit.SECONDS.toMillis(1L));
            }
        };

        // Start the update loop.
        updateHandler.post(updateRunnable);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending pass, then quits the looper so updateThread can finish.
        updateHandler.removeCallbacks(updateRunnable);
        updateThread.quit();
        super.onDestroy();
    }

    public void onPrimesDebugClicked(View view) {
        // Hands the launcher the application context rather than this activity.
        PrimesDebugLauncher.launch(getApplicationContext());
    }
}
