/*
 * A chart view that keeps its own copy of the series list and redraws whenever new data is set.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/** A chart of series over a domain axis and a measure axis. */
public abstract class CartesianChart extends BaseChart {
  /** Set while new series data is being handed over. */
  public boolean dataUpdated;
  public final List<ChartListener> chartListeners = new ArrayList<>();
  protected List<Series> seriesData = new ArrayList<>();

  public CartesianChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setSeriesData(List seriesData) {
    // The list is copied so that later changes to the caller's list do not reach the chart; a null
    // list throws.
    this.seriesData = new ArrayList<>(seriesData);
    this.dataUpdated = false;
    invalidate();
  }

  public List<Series> getSeriesData() {
    // Returns the internal list itself, not a copy.
    return this.seriesData;
  }
}
