// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// a view drawn over the chart at a selected entry.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {

    /** Where the marker's top-left corner goes relative to the drawing point. */
    MPPointF getOffset();

    /** The offset to use at this drawing point (for example moved so the marker stays on screen). */
    MPPointF getOffsetForDrawingAtPoint(float posX, float posY);

    /** Updates the marker's content for the selected entry. */
    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}
