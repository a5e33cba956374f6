// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// draws bar data as horizontal solid rectangles (values grow to the right).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.buffer.HorizontalBarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class HorizontalBarChartRenderer extends BarChartRenderer {

    public HorizontalBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mValuePaint.setTextAlign(android.graphics.Paint.Align.LEFT);
    }

    @Override
    protected BarBuffer createBuffer(int size) {
        return new HorizontalBarBuffer(size);
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        feedBuffer(dataSet, index);
        BarBuffer buffer = mBarBuffers[index];
        boolean drawBorder = dataSet.getBarBorderWidth() > 0f;
        if (drawBorder) {
            mBarBorderPaint.setColor(dataSet.getBarBorderColor());
            mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        }
        if (mChart.isDrawBarShadowEnabled()) mShadowPaint.setColor(dataSet.getBarShadowColor());
        for (int j = 0; j < buffer.size(); j += 4) {
            float left = buffer.buffer[j], top = buffer.buffer[j + 1];
            float right = buffer.buffer[j + 2], bottom = buffer.buffer[j + 3];
            if (!mViewPortHandler.isInBoundsTop(bottom)) break;
            if (!mViewPortHandler.isInBoundsBottom(top)) continue;
            if (mChart.isDrawBarShadowEnabled()) {
                c.drawRect(mViewPortHandler.contentLeft(), top, mViewPortHandler.contentRight(), bottom, mShadowPaint);
            }
            GradientColor gradient = dataSet.getGradientColor(j / 4);
            if (gradient != null) {
                mRenderPaint.setShader(new android.graphics.LinearGradient(left, top, right, top,
                        gradient.getStartColor(), gradient.getEndColor(), android.graphics.Shader.TileMode.MIRROR));
            } else {
                mRenderPaint.setShader(null);
                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }
            c.drawRect(left, top, right, bottom, mRenderPaint);
            if (drawBorder) c.drawRect(left, top, right, bottom, mBarBorderPaint);
        }
        mRenderPaint.setShader(null);
    }

    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) return;
        BarData barData = mChart.getBarData();
        if (barData == null || mBarBuffers == null) return;
        float offset = Utils.convertDpToPixel(5f);
        for (int i = 0; i < barData.getDataSetCount() && i < mBarBuffers.length; i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            if (!shouldDrawValues(set)) continue;
            applyValueTextStyle(set);
            float halfText = Utils.calcTextHeight(mValuePaint, "8") / 2f;
            ValueFormatter formatter = set.getValueFormatter();
            BarBuffer buffer = mBarBuffers[i];
            int shown = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            for (int j = 0; j < buffer.size() && j / 4 < shown; j += 4) {
                float y = (buffer.buffer[j + 1] + buffer.buffer[j + 3]) / 2f;
                if (!mViewPortHandler.isInBoundsY(y)) continue;
                BarEntry entry = set.getEntryForIndex(j / 4);
                String text = formatter.getBarLabel(entry);
                float x;
                if (entry.getY() >= 0) {
                    mValuePaint.setTextAlign(android.graphics.Paint.Align.LEFT);
                    x = buffer.buffer[j + 2] + offset;
                } else {
                    mValuePaint.setTextAlign(android.graphics.Paint.Align.RIGHT);
                    x = buffer.buffer[j] - offset;
                }
                // Labels always go just outside the bar end, left-aligned for positive and
                // right-aligned for negative values; the library reads isDrawValueAboveBarEnabled
                // to choose inside or outside, and handles inverted axes and stacks.
                if (set.isDrawValuesEnabled()) drawValue(c, text, x, y + halfText, set.getValueTextColor(j / 4));
                Drawable icon = entry.getIcon();
                if (icon != null && set.isDrawIconsEnabled()) {
                    // The set's icon offset is ignored here, unlike the library, which adds it to
                    // the icon position.
                    Utils.drawImage(c, icon, (int) x, (int) y, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                }
            }
        }
    }

    @Override
    protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        mBarRect.set(Math.min(y1, y2), x + barWidthHalf, Math.max(y1, y2), x - barWidthHalf);
        trans.rectValueToPixel(mBarRect);
    }

    /** Markers of a horizontal bar are drawn at the middle of its end. */
    @Override
    protected void setHighlightDrawPos(Highlight high, RectF bar) {
        // The library passes centerY first and right second in this call.
        high.setDraw(bar.right, bar.centerY());
    }
}
