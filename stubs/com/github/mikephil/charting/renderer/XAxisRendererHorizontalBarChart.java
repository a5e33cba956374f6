// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// draws the x axis of a horizontal bar chart: labels down the left side, one per bar position.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRendererHorizontalBarChart extends XAxisRenderer {

    protected BarChart mChart;
    private final float[] mPoint = new float[2];

    public XAxisRendererHorizontalBarChart(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, BarChart chart) {
        super(viewPortHandler, xAxis, trans);
        mChart = chart;
    }

    /** Labels stand beside the bars, so the width they need also takes the x offset on both sides. */
    @Override
    protected void computeSize() {
        super.computeSize();
        mXAxis.mLabelRotatedWidth = Math.round(mXAxis.mLabelRotatedWidth + mXAxis.getXOffset() * 2f);
    }

    /** Vertical pixel position of the axis value (x runs upwards in a horizontal chart). */
    @Override
    protected float positionOf(float value) {
        mPoint[0] = 0f;
        mPoint[1] = value;
        mTrans.pointValuesToPixel(mPoint);
        return mPoint[1];
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        applyLabelStyle();
        float xOffset = mXAxis.getXOffset();
        MPPointF anchor = MPPointF.getInstance(0f, 0.5f);
        XAxis.XAxisPosition p = mXAxis.getPosition();
        if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED) {
            anchor.x = 0f;
            drawLabels(c, mViewPortHandler.contentRight() + xOffset, anchor);
        }
        if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED) {
            anchor.x = 1f;
            drawLabels(c, mViewPortHandler.contentLeft() - xOffset, anchor);
        }
        if (p == XAxis.XAxisPosition.TOP_INSIDE) {
            anchor.x = 1f;
            drawLabels(c, mViewPortHandler.contentRight() - xOffset, anchor);
        }
        if (p == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            anchor.x = 0f;
            drawLabels(c, mViewPortHandler.contentLeft() + xOffset, anchor);
        }
        MPPointF.recycleInstance(anchor);
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        boolean centered = mXAxis.isCenterAxisLabelsEnabled();
        float angle = mXAxis.getLabelRotationAngle();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float y = positionOf(centered ? mXAxis.mCenteredEntries[i] : mXAxis.mEntries[i]);
            if (!mViewPortHandler.isInBoundsY(y)) continue;
            String label = mXAxis.getValueFormatter().getAxisLabel(mXAxis.mEntries[i], mXAxis);
            if (label != null) drawLabel(c, label, pos, y, anchor, angle);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        applyGridStyle();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float y = positionOf(mXAxis.mEntries[i]);
            if (!mViewPortHandler.isInBoundsY(y)) continue;
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) return;
        applyAxisLineStyle();
        XAxis.XAxisPosition p = mXAxis.getPosition();
        if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.TOP_INSIDE || p == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentRight(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
        if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTTOM_INSIDE || p == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    /** Horizontal lines at the limits. */
    @Override
    public void renderLimitLines(Canvas c) {
        for (LimitLine line : mXAxis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            float y = positionOf(line.getLimit());
            if (!mViewPortHandler.isInBoundsY(y)) continue;
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(line.getLineColor());
            mLimitLinePaint.setStrokeWidth(line.getLineWidth());
            mLimitLinePaint.setPathEffect(line.getDashPathEffect());
            // Only the line is drawn: the limit line's label is never shown here, whereas the
            // library's horizontal bar x axis renderer also draws that label beside the line when
            // it is not empty.
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLimitLinePaint);
        }
    }
}
