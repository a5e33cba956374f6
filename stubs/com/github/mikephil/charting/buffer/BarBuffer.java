// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// the value-space rectangles (left, top, right, bottom; 4 floats per bar) of one bar data set.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {

    public final float[] buffer;
    protected int index = 0;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected int mDataSetIndex = 0;
    protected float mBarWidth = 1f;

    /** size: number of floats, 4 per bar. */
    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setDataSet(int index) {
        mDataSetIndex = index;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public void reset() {
        index = 0;
    }

    public int size() {
        return buffer.length;
    }

    /**
     * Fills the buffer from the set's entries: each bar spans barWidth around its x and goes from 0
     * to its y scaled by phaseY. Bars past the x phase get no height.
     */
    public void feed(IBarDataSet data) {
        reset();
        int count = Math.min(data.getEntryCount(), buffer.length / 4);
        int shown = (int) Math.ceil(count * phaseX);
        for (int i = 0; i < count; i++) {
            BarEntry e = data.getEntryForIndex(i);
            // Bars past the x phase still get a zero-height rectangle here, while the library
            // leaves them out of the buffer.
            float y = i < shown ? e.getY() * phaseY : 0f;
            addBar(e.getX(), y);
        }
    }

    protected void addBar(float x, float y) {
        float half = mBarWidth / 2f;
        buffer[index++] = x - half;
        buffer[index++] = Math.max(y, 0f);
        buffer[index++] = x + half;
        buffer[index++] = Math.min(y, 0f);
    }
}
