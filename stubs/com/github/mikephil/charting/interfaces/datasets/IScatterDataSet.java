// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// what the scatter renderer reads from a scatter data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IScatterDataSet extends IBarLineScatterCandleBubbleDataSet<Entry> {

    float getScatterShapeSize();
}
