// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// a scatter series: one filled square per entry.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class ScatterDataSet extends BarLineScatterCandleBubbleDataSet<Entry> implements IScatterDataSet {

    private float mShapeSize = Utils.convertDpToPixel(8f);

    public ScatterDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    @Override
    public float getScatterShapeSize() {
        return mShapeSize;
    }
}
