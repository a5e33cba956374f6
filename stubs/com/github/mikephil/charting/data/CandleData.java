// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// series drawn as vertical candles (from the axis base up to each value) in a combined chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Holds bar sets here; the library's CandleData holds high/low/open/close candle sets.
 */
public class CandleData extends BarLineScatterCandleBubbleData<IBarDataSet> {

    public CandleData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public CandleData(List<? extends IBarDataSet> dataSets) {
        super(dataSets);
    }
}
