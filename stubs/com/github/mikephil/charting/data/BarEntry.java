// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// one bar: x position and bar height.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * Single values only; the library's BarEntry also takes a float[] of stacked values.
 */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float y, Drawable icon) {
        super(x, y, icon);
    }
}
