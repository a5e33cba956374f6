// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// a value axis on the left or right: extra room above/below the data and its label width.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

public class YAxis extends AxisBase {

    /** Which axis a data set is measured against. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;
    protected float mSpacePercentTop = 10f;
    protected float mSpacePercentBottom = 10f;
    protected float mMinWidth = 0f;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
        mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    /** Smallest width of the label column, in dp. */
    public void setMinWidth(float widthDp) {
        mMinWidth = widthDp;
    }

    public float getMinWidth() {
        return mMinWidth;
    }

    public boolean needsOffset() {
        return isEnabled() && isDrawLabelsEnabled();
    }

    /** Pixels the label column needs: the widest label plus the x offset on both sides. */
    public float getRequiredWidthSpace(Paint paint) {
        paint.setTextSize(mTextSize);
        paint.setTypeface(mTypeface);
        float width = 0f;
        for (int i = 0; i < mEntryCount; i++) width = Math.max(width, paint.measureText(getFormattedLabel(i)));
        width += getXOffset() * 2f;
        return Math.max(Utils.convertDpToPixel(mMinWidth), width);
    }

    /** Pixels a row of labels needs (horizontal bar charts): a text line plus the y offset and 4dp. */
    public float getRequiredHeightSpace(Paint paint) {
        paint.setTextSize(mTextSize);
        paint.setTypeface(mTypeface);
        return Utils.getLineHeight(paint) + getYOffset() + Utils.convertDpToPixel(4f);
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin;
        float max = dataMax;
        if (Math.abs(max - min) == 0f) {
            max += 1f;
            min -= 1f;
        }
        float range = Math.abs(max - min);
        mAxisMinimum = mCustomAxisMin ? mAxisMinimum : min - range / 100f * mSpacePercentBottom;
        mAxisMaximum = mCustomAxisMax ? mAxisMaximum : max + range / 100f * mSpacePercentTop;
        if (mAxisMaximum <= mAxisMinimum) mAxisMaximum = mAxisMinimum + 1f;
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
    }
}
