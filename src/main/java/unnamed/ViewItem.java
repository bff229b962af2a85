/*
 * Wraps a view as speakable text. Kind 0 speaks the view's content description at priority 0. Any
 * other kind treats the view as a chart at priority 10 and speaks a phrase built from the distinct
 * labels of its series.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.userpanel.R;
import j$.util.DesugarCollections;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Set;

public final
class ViewItem
        implements SpeakableItem {
    private final View view;
    private final int  kind;
    
    public
    ViewItem(final View view, int kind) {
        this.kind = kind;
        this.view = view;
    }
    
    @Override
    public final
    int getPriority() {
        switch (kind) {
            case 0: {
                if (view.getLayoutParams() instanceof ChartLayoutParams) {
                    final ChartLayoutParams layoutParams = (ChartLayoutParams) view.getLayoutParams();
                }
                return 0;
            }
            default: {
                return 10;
            }
        }
    }
    
    @Override
    public final
    String getText() {
        switch (kind) {
            case 0: {
                // Assumes a non-null description, which the update task checks before it creates
                // kind 0 items.
                return view.getContentDescription().toString();
            }
            default: {
                // The number of distinct labels decides the phrase: two or more give the
                // several-series text, one is formatted into the one-series text, and none gives
                // the no-series text.
                final Set<CharSequence> set = new HashSet<>();
                for (final Category entry : 
                        DesugarCollections.unmodifiableList(
                                ((ChartView) this.view).categories)) {
                    // Each category key is looked up as a series, and null labels are skipped.
                    final CharSequence value = ((ChartView) this.view).getSeries(entry.key).getLabel();
                    if (value != null) {
                        set.add(value);
                    }
                }
                if (set.size() > 1) {
                    return ((ChartView) this.view).getContext()
                            .getString(R.string.chart_series_several);
                }
                if (set.size() == 1) {
                    // MessageFormat substitutes the single label into the resource pattern.
                    return MessageFormat.format(((ChartView) this.view).getContext()
                            .getString(R.string.chart_series_one), 
                                                   set.iterator()
                                                           .next());
                }
                return ((ChartView) this.view).getContext()
                        .getString(R.string.chart_series_none);
            }
        }
    }
}
