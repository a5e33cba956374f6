// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// data sets drawn on an x/y grid.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IBarLineScatterCandleBubbleDataSet<T extends Entry> extends IDataSet<T> {

    int getHighLightColor();
}
