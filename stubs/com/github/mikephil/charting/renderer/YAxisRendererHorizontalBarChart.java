// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// draws a value axis of a horizontal bar chart: the left axis along the top, the right one along
// the bottom, values growing to the right.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRendererHorizontalBarChart extends YAxisRenderer {

    private final float[] mPoint = new float[2];

    public YAxisRendererHorizontalBarChart(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    /** Horizontal pixel position of the value. */
    @Override
    protected float positionOf(float value) {
        mPoint[0] = value;
        mPoint[1] = 0f;
        mTrans.pointValuesToPixel(mPoint);
        return mPoint[0];
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        applyLabelStyle();
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float gap = mYAxis.getYOffset() + Utils.convertDpToPixel(2f);
        // The labels always go outside, above the content for the left axis and below it for the
        // right; the library also supports an inside-chart label position, which this stub
        // ignores.
        float y = isLeft() ? mViewPortHandler.contentTop() - gap - fm.descent
                : mViewPortHandler.contentBottom() + gap - fm.ascent;
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float x = positionOf(mYAxis.mEntries[i]);
            if (!mViewPortHandler.isInBoundsX(x)) continue;
            c.drawText(mYAxis.getFormattedLabel(i), x, y, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) return;
        applyGridStyle();
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float x = positionOf(mYAxis.mEntries[i]);
            if (!mViewPortHandler.isInBoundsX(x)) continue;
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) return;
        applyAxisLineStyle();
        float y = isLeft() ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
        c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisLinePaint);
    }

    /** Vertical lines at the limits. */
    @Override
    public void renderLimitLines(Canvas c) {
        for (LimitLine line : mYAxis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            float x = positionOf(line.getLimit());
            if (!mViewPortHandler.isInBoundsX(x)) continue;
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(line.getLineColor());
            mLimitLinePaint.setStrokeWidth(line.getLineWidth());
            mLimitLinePaint.setPathEffect(line.getDashPathEffect());
            // Only the line is drawn here, while the library also draws the limit line's label
            // when it is not empty.
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mLimitLinePaint);
        }
    }
}
