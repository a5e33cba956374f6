// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// data renderer for x/y charts: knows which entries of a set are in the visible x range.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {

    protected XBounds mXBounds = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /** Whether the entry lies within the part of the set the x phase has reached. */
    protected boolean isInBoundsX(Entry e, IBarLineScatterCandleBubbleDataSet<?> set) {
        if (e == null) return false;
        int index = set.getEntryIndex(e);
        return index >= 0 && index < set.getEntryCount() * mAnimator.getPhaseX();
    }

    /** A crosshair through (x, y) across the content rectangle. */
    protected void drawHighlightLines(Canvas c, float x, float y, int color, float width) {
        mHighlightPaint.setStyle(android.graphics.Paint.Style.STROKE);
        mHighlightPaint.setColor(color);
        mHighlightPaint.setStrokeWidth(width);
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mHighlightPaint);
    }

    /** Index range (min..max) of a set's entries that fall in the visible x range. */
    public class XBounds {

        public int min;
        public int max;

        /**
         * Unlike the library's XBounds, this keeps no range field and ignores the animator's x
         * phase.
         */
        public void set(BarLineScatterCandleBubbleDataProvider chart, IBarLineScatterCandleBubbleDataSet<?> dataSet) {
            float low = chart.getLowestVisibleX();
            float high = chart.getHighestVisibleX();
            int count = dataSet.getEntryCount();
            min = 0;
            max = Math.max(0, count - 1);
            // the first entry left of the visible range and the first right of it are kept, so
            // lines run to the edges
            for (int i = 0; i < count; i++) {
                if (dataSet.getEntryForIndex(i).getX() >= low) {
                    min = Math.max(0, i - 1);
                    break;
                }
            }
            for (int i = count - 1; i >= 0; i--) {
                if (dataSet.getEntryForIndex(i).getX() <= high) {
                    max = Math.min(count - 1, i + 1);
                    break;
                }
            }
            if (max < min) max = min;
        }
    }
}
