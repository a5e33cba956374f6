// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// draws line data: the line (straight, stepped or curved), an optional filled area, circles,
// value texts and a crosshair at highlighted entries.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected LineDataProvider mChart;
    protected Paint mCirclePaintInner;
    protected Path mLinePath = new Path();
    protected Path mFillPath = new Path();

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        float[] pts = trans.generateTransformedValuesLine(dataSet, mAnimator.getPhaseX(), mAnimator.getPhaseY(),
                mXBounds.min, mXBounds.max).clone();
        if (pts.length < 2) return;

        buildLinePath(dataSet.getMode(), pts);

        if (dataSet.isDrawFilledEnabled() && pts.length >= 4) {
            // The fill reaches down to a height taken from the chart's axis, and any fill
            // formatter on the set is ignored. The library asks the set's fill formatter for that
            // height.
            float baseY = fillBaseLine(dataSet, trans);
            mFillPath.set(mLinePath);
            mFillPath.lineTo(pts[pts.length - 2], baseY);
            mFillPath.lineTo(pts[0], baseY);
            mFillPath.close();
            Drawable drawable = dataSet.getFillDrawable();
            if (drawable != null) {
                int save = c.save();
                c.clipPath(mFillPath);
                drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                        (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                drawable.draw(c);
                c.restoreToCount(save);
            } else {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(dataSet.getFillColor());
                mRenderPaint.setAlpha(dataSet.getFillAlpha());
                c.drawPath(mFillPath, mRenderPaint);
                mRenderPaint.setAlpha(255);
            }
        }

        if (dataSet.getLineWidth() > 0f && pts.length >= 4) {
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
            // The whole line gets one colour and a solid stroke. The library colours each segment
            // from the set's colour list when that list holds more than one colour, and it applies
            // the set's dash effect; both are ignored here.
            mRenderPaint.setColor(dataSet.getColor());
            c.drawPath(mLinePath, mRenderPaint);
        }

        if (dataSet.isDrawCirclesEnabled()) drawCircles(c, dataSet, pts);
    }

    private void buildLinePath(LineDataSet.Mode mode, float[] pts) {
        mLinePath.reset();
        mLinePath.moveTo(pts[0], pts[1]);
        for (int j = 2; j + 1 < pts.length; j += 2) {
            float px = pts[j - 2], py = pts[j - 1], x = pts[j], y = pts[j + 1];
            if (mode == LineDataSet.Mode.STEPPED) {
                mLinePath.lineTo(x, py);
                mLinePath.lineTo(x, y);
            } else if (mode == LineDataSet.Mode.CUBIC_BEZIER || mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                // control points half way across, at the heights of the two ends: a smooth S between points
                float mid = px + (x - px) / 2f;
                // CUBIC_BEZIER gets the same curve as HORIZONTAL_BEZIER here, and the set's cubic
                // intensity is ignored. The library builds cubic curves from that intensity and
                // the neighbouring points.
                mLinePath.cubicTo(mid, py, mid, y, x, y);
            } else {
                mLinePath.lineTo(x, y);
            }
        }
    }

    /** Pixel height the filled area reaches down to: value 0 when it is on the axis, else the axis end nearer to 0. */
    private float fillBaseLine(ILineDataSet dataSet, Transformer trans) {
        YAxis axis = mChart.getAxis(dataSet.getAxisDependency());
        float base = 0f;
        if (axis != null) base = Math.max(axis.getAxisMinimum(), Math.min(axis.getAxisMaximum(), 0f));
        MPPointF p = trans.getPixelForValues(0f, base);
        float y = p.y;
        MPPointF.recycleInstance(p);
        return y;
    }

    private void drawCircles(Canvas c, ILineDataSet dataSet, float[] pts) {
        float radius = dataSet.getCircleRadius();
        float hole = dataSet.getCircleHoleRadius();
        for (int j = 0; j + 1 < pts.length; j += 2) {
            float x = pts[j], y = pts[j + 1];
            if (!mViewPortHandler.isInBoundsRight(x)) break;
            if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) continue;
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(dataSet.getCircleColor(j / 2 + mXBounds.min));
            c.drawCircle(x, y, radius, mRenderPaint);
            if (dataSet.isDrawCircleHoleEnabled() && hole > 0f && hole < radius) {
                // A hole colour of ColorTemplate.COLOR_NONE paints nothing here, so the circle
                // stays solid. The library cuts a see-through hole in that case.
                mCirclePaintInner.setColor(dataSet.getCircleHoleColor());
                c.drawCircle(x, y, hole, mCirclePaintInner);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) return;
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (ILineDataSet dataSet : lineData.getDataSets()) {
            if (!shouldDrawValues(dataSet) || dataSet.getEntryCount() < 1) continue;
            applyValueTextStyle(dataSet);
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            int lift = (int) (dataSet.getCircleRadius() * 1.75f);
            if (!dataSet.isDrawCirclesEnabled()) lift = lift / 2;
            mXBounds.set(mChart, dataSet);
            float[] positions = trans.generateTransformedValuesLine(dataSet, mAnimator.getPhaseX(),
                    mAnimator.getPhaseY(), mXBounds.min, mXBounds.max);
            ValueFormatter formatter = dataSet.getValueFormatter();
            for (int j = 0; j + 1 < positions.length; j += 2) {
                float x = positions[j], y = positions[j + 1];
                if (!mViewPortHandler.isInBoundsRight(x)) break;
                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) continue;
                Entry entry = dataSet.getEntryForIndex(j / 2 + mXBounds.min);
                if (dataSet.isDrawValuesEnabled()) {
                    drawValue(c, formatter.getPointLabel(entry), x, y - lift, dataSet.getValueTextColor(j / 2));
                }
                Drawable icon = entry.getIcon();
                if (icon != null && dataSet.isDrawIconsEnabled()) {
                    // The icon is drawn at the point itself, and the set's icons offset is
                    // ignored. The library adds that offset to the icon's position.
                    Utils.drawImage(c, icon, (int) x, (int) y, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            MPPointF pix = mChart.getTransformer(set.getAxisDependency())
                    .getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            high.setDraw(pix.x, pix.y);
            drawHighlightLines(c, pix.x, pix.y, set.getHighLightColor(), set.getHighlightLineWidth());
            MPPointF.recycleInstance(pix);
        }
    }
}
