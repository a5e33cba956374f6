// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// bar rectangles for horizontal bars, written in the swapped (value, x) space of horizontal charts.
package com.github.mikephil.charting.buffer;

public class HorizontalBarBuffer extends BarBuffer {

    public HorizontalBarBuffer(int size) {
        super(size);
    }

    @Override
    protected void addBar(float x, float y) {
        float half = mBarWidth / 2f;
        buffer[index++] = Math.min(y, 0f);
        buffer[index++] = x + half;
        buffer[index++] = Math.max(y, 0f);
        buffer[index++] = x - half;
    }
}
