// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// what renderers read from any chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import android.graphics.RectF;

import com.github.mikephil.charting.data.ChartData;

public interface ChartInterface {

    ChartData<?> getData();

    int getMaxVisibleCount();

    float getXChartMin();

    float getXChartMax();

    RectF getContentRect();
}
