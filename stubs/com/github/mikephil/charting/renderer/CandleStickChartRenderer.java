// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// draws candle data as thin vertical candles from the zero line to each value.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CandleStickChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected CandleDataProvider mChart;
    private final float[] mLine = new float[4];

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        CandleData data = mChart.getCandleData();
        if (data == null) return;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        // Each entry becomes one 3 dp line from zero to its y; the library's candles draw a shadow
        // from high to low and a body from open to close.
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(3f));
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible()) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            int shown = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            for (int j = 0; j < shown; j++) {
                BarEntry e = set.getEntryForIndex(j);
                mLine[0] = e.getX();
                mLine[1] = 0f;
                mLine[2] = e.getX();
                mLine[3] = e.getY() * mAnimator.getPhaseY();
                trans.pointValuesToPixel(mLine);
                if (!mViewPortHandler.isInBoundsX(mLine[0])) continue;
                mRenderPaint.setColor(set.getColor(j));
                c.drawLine(mLine[0], mLine[1], mLine[2], mLine[3], mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) return;
        CandleData data = mChart.getCandleData();
        if (data == null) return;
        for (IBarDataSet set : data.getDataSets()) {
            if (!shouldDrawValues(set) || !set.isDrawValuesEnabled()) continue;
            applyValueTextStyle(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            int shown = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            for (int j = 0; j < shown; j++) {
                BarEntry e = set.getEntryForIndex(j);
                MPPointF pix = trans.getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
                if (mViewPortHandler.isInBounds(pix.x, pix.y)) {
                    drawValue(c, set.getValueFormatter().getBarLabel(e), pix.x, pix.y - Utils.convertDpToPixel(4f),
                            set.getValueTextColor(j));
                }
                MPPointF.recycleInstance(pix);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CandleData data = mChart.getCandleData();
        if (data == null) return;
        for (Highlight high : indices) {
            IBarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            MPPointF pix = mChart.getTransformer(set.getAxisDependency())
                    .getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            high.setDraw(pix.x, pix.y);
            // The crosshair width is fixed at 1 dp and goes through the entry's y; the library
            // uses the set's highlight line width and horizontal and vertical switches, and
            // centers the point between high and low.
            drawHighlightLines(c, pix.x, pix.y, set.getHighLightColor(), Utils.convertDpToPixel(1f));
            MPPointF.recycleInstance(pix);
        }
    }
}
