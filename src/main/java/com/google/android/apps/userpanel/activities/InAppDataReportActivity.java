/*
 * Shows stored session reports as a scrolling list of merged entries. onCreate loads every stored
 * item and builds one list for SCREEN_DATA and one for ALL. Each list keeps only items of its
 * category and folds consecutive items with the same name and label into one entry with a count
 * and a time range. The screen data entries come first, and the combined list is handed to a
 * RecyclerView adapter that fills six text fields per row.
 */
package com.google.android.apps.userpanel.activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.userpanel.R;
import com.google.android.apps.userpanel.proto.MobileClient.DataItem;
import com.google.android.apps.userpanel.proto.MobileClient.PersistedItem;
import com.google.android.apps.userpanel.storage.DataStorage;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import unnamed.Builder;
import unnamed.Adapter;
import unnamed.BaseInstant;
import unnamed.CollectionUtils;
import unnamed.DataCategory;
import unnamed.DateTimeFormats;
import unnamed.EmptyListHolder;
import unnamed.EnumUtils;
import unnamed.Envelope2;
import unnamed.Handshake;
import unnamed.Inject;
import unnamed.LayoutManager;
import unnamed.LocalTimestamp;
import unnamed.MillisInstant;
import unnamed.SessionReport;
import unnamed.Version;
import unnamed.ViewHolder;

@AndroidEntryPoint(Activity.class)
public final class InAppDataReportActivity extends Hilt_InAppDataReportActivity {
    @Inject
    public DataStorage<SessionReport, Builder> accStorage;
    private Adapter viewAdapter;
    private LayoutManager viewManager;

    // Merges consecutive items of the given category that share the same name and panelist into one entry.
    private final List buildInAppDataList(DataCategory priority, List data) {
        ArrayList matching = new ArrayList();
        for(Object element: data) {
            DataItem dataItem = ((PersistedItem)element).dataItem;
            // Missing sub-messages are replaced by default instances so later field reads never
            // hit null.
            if(dataItem == null) {
                dataItem = DataItem.DEFAULT_INSTANCE;
            }
            SessionReport report = dataItem.report;
            if(report == null) {
                report = SessionReport.DEFAULT_INSTANCE;
            }
            DataCategory category = DataCategory.forNumber(report.category);
            // A category number with no known constant is treated as ALL, so unknown reports show
            // up in the ALL list.
            if(category == null) {
                category = DataCategory.ALL;
            }
            if(category == priority) {
                matching.add(element);
            }
        }
        // Returning early also keeps matching.get(0) below from being called on an empty list.
        if(matching.isEmpty()) {
            return EmptyListHolder.INSTANCE;
        }
        ArrayList result = new ArrayList();
        InAppData current = InAppDataReportActivity.createInAppData(((PersistedItem)matching.get(0)), priority);
        // Only neighbours merge. Items named X, X, Y, X with one label give X count 2, then Y
        // count 1, then X count 1.
        for(Object element: matching.subList(1, matching.size())) {
            PersistedItem item = (PersistedItem)element;
            // Both the name for this category and the label must match the open entry; otherwise
            // it is closed and a new one starts.
            if(EnumUtils.areEqual(InAppDataReportActivity.getDataName(item, priority), current.packageName)) {
                DataItem itemData = item.dataItem;
                if(itemData == null) {
                    itemData = DataItem.DEFAULT_INSTANCE;
                }
                SessionReport itemReport = itemData.report;
                if(itemReport == null) {
                    itemReport = SessionReport.DEFAULT_INSTANCE;
                }
                if(EnumUtils.areEqual(itemReport.label, current.panelistId)) {
                    // The merged entry's end time moves to this item while its begin time stays at
                    // the first item.
                    current.endTime = InAppDataReportActivity.formatTime(item, priority);
                    ++current.count;
                    continue;
                }
            }
            result.add(current);
            current = InAppDataReportActivity.createInAppData(item, priority);
        }
        result.add(current);
        return result;
    }

    private static final String formatTime(PersistedItem tsItem, DataCategory dataPriority) {
        SessionReport report;
        BaseInstant instant;
        if(dataPriority == DataCategory.ALL) {
            DataItem dataItem = tsItem.dataItem;
            if(dataItem == null) {
                dataItem = DataItem.DEFAULT_INSTANCE;
            }
            report = dataItem.report;
            if(report == null) {
                report = SessionReport.DEFAULT_INSTANCE;
            }
            // Timestamps of this category are stored in microseconds.
            instant = new MillisInstant(TimeUnit.MICROSECONDS.toMillis(report.timestamp));
        }
        else {
            DataItem dataItem = tsItem.dataItem;
            if(dataItem == null) {
                dataItem = DataItem.DEFAULT_INSTANCE;
            }
            report = dataItem.report;
            if(report == null) {
                report = SessionReport.DEFAULT_INSTANCE;
            }
            instant = new MillisInstant(report.timestamp);
        }
        // Months and days are formatted with two digits, e.g. March 5 at 14:07 becomes 03/05:
        // 14:07.
        return DateTimeFormats.forPattern("MM/dd: HH:mm").print(new LocalTimestamp(instant.millis, instant.chronology));
    }

    private static final String getDataName(PersistedItem persistedItem, DataCategory dataPriority) {
        DataItem dataItem;
        SessionReport report;
        // Switches on the ordinal rather than the constant. Ordinal 0 takes the report's own name,
        // ordinal 2 takes the header name deep in the envelope, and any other ordinal gets the
        // fixed "MISSING_NAME".
        switch(dataPriority.ordinal()) {
            case 0: {
                dataItem = persistedItem.dataItem;
                if(dataItem == null) {
                    dataItem = DataItem.DEFAULT_INSTANCE;
                }
                report = dataItem.report;
                if(report == null) {
                    report = SessionReport.DEFAULT_INSTANCE;
                }
                return report.name;
            }
            case 2: {
                dataItem = persistedItem.dataItem;
                if(dataItem == null) {
                    dataItem = DataItem.DEFAULT_INSTANCE;
                }
                report = dataItem.report;
                if(report == null) {
                    report = SessionReport.DEFAULT_INSTANCE;
                }
                Envelope2 envelope = report.envelope;
                if(envelope == null) {
                    // Each nested level falls back to a default instance, so a missing envelope,
                    // handshake or header still yields the default header's name.
                    envelope = Envelope2.DEFAULT_INSTANCE;
                }
                Handshake handshake = envelope.handshake;
                if(handshake == null) {
                    handshake = Handshake.DEFAULT_INSTANCE;
                }
                Version version = handshake.header;
                if(version == null) {
                    version = Version.DEFAULT_INSTANCE;
                }
                return version.name;
            }
            default: {
                return "MISSING_NAME";
            }
        }
    }

    private static final InAppData createInAppData(PersistedItem persistedItem, DataCategory dataPriority) {
        DataItem dataItem = persistedItem.dataItem;
        if(dataItem == null) {
            dataItem = DataItem.DEFAULT_INSTANCE;
        }
        SessionReport report = dataItem.report;
        if(report == null) {
            report = SessionReport.DEFAULT_INSTANCE;
        }
        // Begin and end time come from the same item, so a new entry spans a single moment until
        // later items extend it. A null label throws here.
        return new InAppData(Objects.requireNonNull(report.label), InAppDataReportActivity.getDataName(persistedItem, dataPriority), dataPriority.name(), InAppDataReportActivity.formatTime(persistedItem, dataPriority), InAppDataReportActivity.formatTime(persistedItem, dataPriority));
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_in_app_data_report);
        List storedItems = Objects.requireNonNull(this.accStorage).getItemsUpToSize(Long.MAX_VALUE);
        // Screen data entries are placed ahead of the ALL entries in the displayed list.
        List reportData = CollectionUtils.plus(this.buildInAppDataList(DataCategory.SCREEN_DATA, storedItems), this.buildInAppDataList(DataCategory.ALL, storedItems));
        this.viewManager = new LinearLayoutManager();
        this.viewAdapter = new InAppDataListAdapter(reportData);
        // Layout manager and adapter are kept in fields as well as set on the RecyclerView.
        RecyclerView recyclerView = (RecyclerView)this.findViewById(R.id.in_app_data_list);
        recyclerView.setLayoutManager(this.viewManager);
        recyclerView.setAdapter(this.viewAdapter);
    }

    /**
     * One row of the report. count and endTime are mutable so buildInAppDataList can extend an
     * entry in place.
     */
    private static final class InAppData {
        public final String beginTime;
        public int count;
        public String endTime;
        public final String panelistId;
        public final String packageName;
        public final String dataType;

        public InAppData(String panelistId, String packageName, String dataType, String beginTime, String endTime) {
            // getClass throws NullPointerException for a null name or type, rejecting them before
            // any field is set.
            packageName.getClass();
            dataType.getClass();
            this.panelistId = panelistId;
            this.packageName = packageName;
            this.dataType = dataType;
            this.beginTime = beginTime;
            this.endTime = endTime;
            // A new entry always stands for exactly one stored item.
            this.count = 1;
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            }
            if(!(other instanceof InAppData)) {
                return false;
            }
            if(!EnumUtils.areEqual(this.panelistId, ((InAppData)other).panelistId)) {
                return false;
            }
            if(!EnumUtils.areEqual(this.packageName, ((InAppData)other).packageName)) {
                return false;
            }
            if(!EnumUtils.areEqual(this.dataType, ((InAppData)other).dataType)) {
                return false;
            }
            if(!EnumUtils.areEqual(this.beginTime, ((InAppData)other).beginTime)) {
                return false;
            }
            if(!EnumUtils.areEqual(this.endTime, ((InAppData)other).endTime)) {
                return false;
            }
            // All six fields must match, including the mutable count, so two entries stop being
            // equal once only one of them is merged further.
            return this.count == ((InAppData)other).count;
        }

        @Override
        public final int hashCode() {
            // Mixes every field with the multiplier 31; because count and endTime change during
            // merging, the hash of an entry changes too.
            return (((this.panelistId.hashCode() * 0x1F + this.packageName.hashCode()) * 0x1F + this.dataType.hashCode()) * 0x1F + this.beginTime.hashCode()) * 0x1F * 0x1F + this.endTime.hashCode() * 0x1F + this.count;
        }

        @Override
        public final String toString() {
            return "InAppData(panelistId=" + this.panelistId + ", packageName=" + this.packageName + ", dataType=" + this.dataType + ", beginTime=" + this.beginTime + ", endTime=" + endTime + ", count=" + count + ")";
        }
    }

    private static final class InAppDataListAdapter extends Adapter<InAppDataListAdapter.InAppDataViewHolder> {
        private final List items;

        public InAppDataListAdapter(List items) {
            this.items = items;
        }

        @Override  // unnamed.Adapter
        public final int getItemCount() {
            return this.items.size();
        }

        @Override  // unnamed.Adapter
        public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            return new InAppDataViewHolder(Objects.requireNonNull(LayoutInflater.from(parent.getContext()).inflate(R.layout.in_app_data_item, parent, false)));
        }

        @Override  // unnamed.Adapter
        public final void onBindViewHolder(ViewHolder holder, int position) {
            InAppDataViewHolder entryHolder = (InAppDataViewHolder)holder;
            View itemView = entryHolder.itemView;
            // Rows follow list order, so screen data rows come before ALL rows.
            InAppData entry = (InAppData)this.items.get(position);
            ((TextView)itemView.findViewById(R.id.in_app_data_panelist)).setText(entry.panelistId);
            ((TextView)itemView.findViewById(R.id.in_app_data_package)).setText(entry.packageName);
            ((TextView)itemView.findViewById(R.id.in_app_data_type)).setText(entry.dataType);
            ((TextView)itemView.findViewById(R.id.in_app_data_begin_time)).setText(entry.beginTime);
            ((TextView)itemView.findViewById(R.id.in_app_data_end_time)).setText(entry.endTime);
            ((TextView)itemView.findViewById(R.id.in_app_data_count)).setText(String.valueOf(entry.count));
        }

        public static final class InAppDataViewHolder extends ViewHolder {
            /**
             * Kept as its own field so onBindViewHolder can look up the row's text views.
             */
            public final View itemView;

            public InAppDataViewHolder(View view) {
                super(view);
                this.itemView = view;
            }
        }
    }
}
