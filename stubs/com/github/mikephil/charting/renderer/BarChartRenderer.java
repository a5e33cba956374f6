// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// draws bar data as solid rectangles, with optional shadows, borders, gradients and value texts.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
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

public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected BarDataProvider mChart;
    /** Rectangle of the highlighted bar, in pixels. */
    protected RectF mBarRect = new RectF();
    protected BarBuffer[] mBarBuffers;
    protected Paint mShadowPaint;
    protected Paint mBarBorderPaint;
    private final RectF mShadowRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;

        mHighlightPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setColor(Color.BLACK);
        mHighlightPaint.setAlpha(120);

        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setStyle(Paint.Style.FILL);

        mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    /** One buffer per data set, sized for its entries. */
    public void initBuffers() {
        BarData barData = mChart.getBarData();
        if (barData == null) {
            mBarBuffers = new BarBuffer[0];
            return;
        }
        mBarBuffers = new BarBuffer[barData.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            // Four floats per entry, so there is room for one rectangle per entry; the library
            // multiplies by the stack size for stacked sets and gives each stack segment its own
            // rectangle.
            mBarBuffers[i] = createBuffer(barData.getDataSetByIndex(i).getEntryCount() * 4);
        }
    }

    protected BarBuffer createBuffer(int size) {
        return new BarBuffer(size);
    }

    private boolean buffersMatch(BarData barData) {
        if (mBarBuffers == null || mBarBuffers.length != barData.getDataSetCount()) return false;
        for (int i = 0; i < mBarBuffers.length; i++) {
            if (mBarBuffers[i] == null
                    || mBarBuffers[i].size() != barData.getDataSetByIndex(i).getEntryCount() * 4) return false;
        }
        return true;
    }

    @Override
    public void drawData(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) return;
        // The library builds these buffers only when initBuffers is called from outside; this stub
        // also rebuilds them while drawing whenever a set's entry count no longer matches its
        // buffer.
        if (!buffersMatch(barData)) initBuffers();
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            if (set.isVisible()) drawDataSet(c, set, i);
        }
    }

    /** Transformed (pixel) rectangles of the set's bars in mBarBuffers[index]. */
    protected void feedBuffer(IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setDataSet(index);
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float barWidthHalf = mChart.getBarData().getBarWidth() / 2f;

        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());
            int count = (int) Math.ceil(dataSet.getEntryCount() * mAnimator.getPhaseX());
            for (int i = 0; i < count; i++) {
                BarEntry e = dataSet.getEntryForIndex(i);
                mShadowRect.set(e.getX() - barWidthHalf, 0f, e.getX() + barWidthHalf, 0f);
                trans.rectValueToPixel(mShadowRect);
                if (!mViewPortHandler.isInBoundsLeft(mShadowRect.right)) continue;
                if (!mViewPortHandler.isInBoundsRight(mShadowRect.left)) break;
                mShadowRect.top = mViewPortHandler.contentTop();
                mShadowRect.bottom = mViewPortHandler.contentBottom();
                c.drawRect(mShadowRect, mShadowPaint);
            }
        }

        feedBuffer(dataSet, index);
        BarBuffer buffer = mBarBuffers[index];

        boolean drawBorder = dataSet.getBarBorderWidth() > 0f;
        if (drawBorder) {
            mBarBorderPaint.setColor(dataSet.getBarBorderColor());
            mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        }

        for (int j = 0; j < buffer.size(); j += 4) {
            float left = buffer.buffer[j], top = buffer.buffer[j + 1];
            float right = buffer.buffer[j + 2], bottom = buffer.buffer[j + 3];
            if (!mViewPortHandler.isInBoundsLeft(right)) continue;
            if (!mViewPortHandler.isInBoundsRight(left)) break;

            GradientColor gradient = dataSet.getGradientColor(j / 4);
            if (gradient != null) {
                mRenderPaint.setShader(new LinearGradient(left, bottom, left, top,
                        gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.MIRROR));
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
        boolean above = mChart.isDrawValueAboveBarEnabled();
        float offset = Utils.convertDpToPixel(4.5f);

        for (int i = 0; i < barData.getDataSetCount() && i < mBarBuffers.length; i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            if (!shouldDrawValues(set)) continue;
            applyValueTextStyle(set);
            float textHeight = Utils.calcTextHeight(mValuePaint, "8");
            ValueFormatter formatter = set.getValueFormatter();
            BarBuffer buffer = mBarBuffers[i];
            int shown = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());

            for (int j = 0; j < buffer.size() && j / 4 < shown; j += 4) {
                float left = buffer.buffer[j], top = buffer.buffer[j + 1];
                float right = buffer.buffer[j + 2], bottom = buffer.buffer[j + 3];
                float x = (left + right) / 2f;
                if (!mViewPortHandler.isInBoundsRight(x)) break;
                // Only x is checked here; the library also skips a label whose bar top lies
                // outside the content vertically.
                if (!mViewPortHandler.isInBoundsLeft(x)) continue;

                BarEntry entry = set.getEntryForIndex(j / 4);
                boolean positive = entry.getY() >= 0;
                float y;
                // These offsets are never flipped for an inverted axis as the library flips them,
                // and a stacked entry gets one label here, not one per stack segment.
                if (positive) y = above ? top - offset : top + textHeight + offset;
                else y = above ? bottom + textHeight + offset : bottom - offset;

                if (set.isDrawValuesEnabled()) {
                    drawValue(c, formatter.getBarLabel(entry), x, y, set.getValueTextColor(j / 4));
                }
                Drawable icon = entry.getIcon();
                if (icon != null && set.isDrawIconsEnabled()) {
                    Utils.drawImage(c, icon, (int) (x + Utils.convertDpToPixel(set.getIconsOffset().x)),
                            (int) (y + Utils.convertDpToPixel(set.getIconsOffset().y)),
                            icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        if (barData == null) return;
        for (Highlight high : indices) {
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mHighlightPaint.setStyle(Paint.Style.FILL);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            // Stacked and range highlights are not handled: the whole bar from zero to the entry's
            // y is shaded, and y is scaled by the animation phase here instead of inside the
            // transform as in the library.
            prepareBarHighlight(e.getX(), e.getY() * mAnimator.getPhaseY(), 0f, barData.getBarWidth() / 2f, trans);
            setHighlightDrawPos(high, mBarRect);
            c.drawRect(mBarRect, mHighlightPaint);
        }
    }

    /** Pixel rectangle of a bar at x between the values y1 and y2. */
    protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        mBarRect.set(x - barWidthHalf, Math.max(y1, y2), x + barWidthHalf, Math.min(y1, y2));
        trans.rectValueToPixel(mBarRect);
    }

    /** Markers of a bar are drawn at the middle of its top edge. */
    protected void setHighlightDrawPos(Highlight high, RectF bar) {
        high.setDraw(bar.centerX(), bar.top);
    }
}
