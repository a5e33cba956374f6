// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// point series drawn as round bubbles in a combined chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.List;

/**
 * Holds scatter sets here; the library's BubbleData holds bubble sets with sized entries.
 */
public class BubbleData extends BarLineScatterCandleBubbleData<IScatterDataSet> {

    public BubbleData(IScatterDataSet... dataSets) {
        super(dataSets);
    }

    public BubbleData(List<? extends IScatterDataSet> dataSets) {
        super(dataSets);
    }
}
