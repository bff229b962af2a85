// Stand-in for the Aplos BarChart view: draws one bar per domain value of its series, scaled to the largest measure, with the domain axis labels below.
package com.google.android.libraries.aplos.chart.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import unnamed.AxisView;
import unnamed.CacheEntry;
import unnamed.CacheKey;
import unnamed.CartesianChart;
import unnamed.Series;

public class BarChart extends CartesianChart {
  private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public BarChart(Context context) {
    this(context, null);
  }

  public BarChart(Context context, AttributeSet attrs) {
    super(context, attrs);
    barPaint.setColor(Color.rgb(66, 133, 244));
    labelPaint.setColor(Color.DKGRAY);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    AxisView axis = axes.get("DEFAULT");
    float textSize = axis != null && axis.tickTextSize > 0 ? axis.tickTextSize : 24;
    labelPaint.setTextSize(textSize);
    for (Series series : getSeriesData()) {
      int count = series.items.size();
      CacheEntry measures = series.getEntryOrDefault(CacheKey.MEASURE, 0.0);
      CacheEntry domains = series.getEntryOrDefault(CacheKey.DOMAIN, "");
      double max = 0;
      for (int i = 0; i < count; i++) {
        max = Math.max(max, measureAt(measures, series, i));
      }
      if (count == 0) {
        continue;
      }
      // Labels take the bottom band when they are rotated upright, one line otherwise.
      boolean rotated = axis != null && axis.labelStyle.rotation != 0;
      float labelBand = rotated ? getHeight() / 3f : textSize * 1.5f;
      float plotHeight = getHeight() - labelBand;
      float slot = getWidth() / (float) count;
      for (int i = 0; i < count; i++) {
        double measure = measureAt(measures, series, i);
        float left = i * slot + slot * 0.1f;
        float right = (i + 1) * slot - slot * 0.1f;
        float top = max > 0 ? (float) (plotHeight * (1 - measure / max)) : plotHeight;
        canvas.drawRect(left, top, right, plotHeight, barPaint);
        Object domain = domains.get(series.items.get(i), i, series);
        String label = axis != null ? axis.formatTick(domain) : String.valueOf(domain);
        float x = i * slot + slot / 2;
        if (rotated) {
          canvas.save();
          canvas.rotate(axis.labelStyle.rotation, x, plotHeight + axis.labelStyle.padding);
          canvas.drawText(label, x, plotHeight + axis.labelStyle.padding, labelPaint);
          canvas.restore();
        } else {
          canvas.drawText(label, left, plotHeight + textSize, labelPaint);
        }
      }
    }
  }

  private static double measureAt(CacheEntry measures, Series series, int i) {
    Object value = measures.get(series.items.get(i), i, series);
    return value instanceof Number ? ((Number) value).doubleValue() : 0;
  }
}
