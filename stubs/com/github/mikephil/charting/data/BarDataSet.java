// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// a bar series with shadow, border, highlight alpha and optional gradients.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet extends BarLineScatterCandleBubbleDataSet<BarEntry> implements IBarDataSet {

    private int mBarShadowColor = Color.rgb(215, 215, 215);
    private float mBarBorderWidth = 0f;
    private int mBarBorderColor = Color.BLACK;
    private int mHighLightAlpha = 120;
    private List<GradientColor> mGradientColors = new ArrayList<>();

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
        mHighLightColor = Color.BLACK;
    }

    public void setBarShadowColor(int color) {
        mBarShadowColor = color;
    }

    @Override
    public int getBarShadowColor() {
        return mBarShadowColor;
    }

    public void setBarBorderWidth(float width) {
        mBarBorderWidth = width;
    }

    @Override
    public float getBarBorderWidth() {
        return mBarBorderWidth;
    }

    public void setBarBorderColor(int color) {
        mBarBorderColor = color;
    }

    @Override
    public int getBarBorderColor() {
        return mBarBorderColor;
    }

    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    public void setGradientColors(List<GradientColor> gradientColors) {
        // A null argument becomes an empty list here, while the library stores the argument as
        // given and its gradient list starts out null.
        mGradientColors = gradientColors != null ? gradientColors : new ArrayList<>();
    }

    @Override
    public List<GradientColor> getGradientColors() {
        return mGradientColors;
    }

    /** The gradient for the bar at index, or null when the set has no gradients. */
    @Override
    public GradientColor getGradientColor(int index) {
        // An empty list gives null here, while the library takes the index modulo the list size
        // with no such check.
        if (mGradientColors.isEmpty()) return null;
        return mGradientColors.get(index % mGradientColors.size());
    }
}
