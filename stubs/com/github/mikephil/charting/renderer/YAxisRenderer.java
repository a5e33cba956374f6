// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// draws a value axis at the left or right of the content: labels, line, grid and limit lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {

    protected YAxis mYAxis;
    private final float[] mPoint = new float[2];

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    /** Pixel position along the axis of the value. */
    protected float positionOf(float value) {
        mPoint[0] = 0f;
        mPoint[1] = value;
        mTrans.pointValuesToPixel(mPoint);
        return mPoint[1];
    }

    protected boolean isLeft() {
        return mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        applyLabelStyle();
        // The labels always go outside the content, left of it for the left axis and right of it
        // for the right; the library also supports an inside-chart label position, which this stub
        // never reads.
        float x;
        if (isLeft()) {
            mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
            x = mViewPortHandler.contentLeft() - mYAxis.getXOffset();
        } else {
            mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
            x = mViewPortHandler.contentRight() + mYAxis.getXOffset();
        }
        float halfHeight = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2f;
        boolean centered = mYAxis.isCenterAxisLabelsEnabled();
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float y = positionOf(centered ? mYAxis.mCenteredEntries[i] : mYAxis.mEntries[i]);
            if (!mViewPortHandler.isInBoundsY(y)) continue;
            c.drawText(mYAxis.getFormattedLabel(i), x, y + halfHeight + mYAxis.getYOffset(), mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawGridLinesEnabled()) return;
        applyGridStyle();
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float y = positionOf(mYAxis.mEntries[i]);
            if (!mViewPortHandler.isInBoundsY(y)) continue;
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) return;
        applyAxisLineStyle();
        float x = isLeft() ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    /** Horizontal lines at the limits, with their label above the line at the right. */
    @Override
    public void renderLimitLines(Canvas c) {
        for (LimitLine line : mYAxis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            float y = positionOf(line.getLimit());
            if (!mViewPortHandler.isInBoundsY(y)) continue;
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(line.getLineColor());
            mLimitLinePaint.setStrokeWidth(line.getLineWidth());
            mLimitLinePaint.setPathEffect(line.getDashPathEffect());
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLimitLinePaint);
            // The label always sits right-aligned above the line at the right edge; the library
            // instead picks one of four corners from the limit line's label position setting,
            // which is ignored here.
            if (!line.getLabel().isEmpty()) {
                mLimitLinePaint.setStyle(Paint.Style.FILL);
                mLimitLinePaint.setPathEffect(null);
                mLimitLinePaint.setColor(line.getTextColor());
                mLimitLinePaint.setTextSize(line.getTextSize());
                mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                c.drawText(line.getLabel(), mViewPortHandler.contentRight() - line.getXOffset(),
                        y - line.getYOffset(), mLimitLinePaint);
            }
        }
    }
}
