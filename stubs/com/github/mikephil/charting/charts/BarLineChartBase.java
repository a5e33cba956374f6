// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// a chart with an x axis and a left and right value axis: lays out the axes around the content,
// maps values to pixels, draws axes, data, values, legend and markers, finds the tapped entry,
// and zooms and pans horizontally (double tap, pinch, drag).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Lays out, draws and selects entries much like the library's bar-and-line chart base. Unlike the
 * library, it zooms and pans along x only and gives horizontal charts no zoom gestures. The
 * library zooms and drags both axes.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>
        extends Chart<T> implements BarLineScatterCandleBubbleDataProvider {

    /** How far (dp) beside a point a tap may land and still select it. */
    private static final float TAP_REACH_DP = 40f;

    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected YAxisRenderer mAxisRendererLeft;
    protected YAxisRenderer mAxisRendererRight;
    protected XAxisRenderer mXAxisRenderer;

    protected boolean mPinchZoomEnabled;
    protected boolean mDoubleTapToZoomEnabled;
    protected boolean mScaleXEnabled;
    protected boolean mScaleYEnabled;
    protected float mMinOffset;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mAxisRendererLeft = new YAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        mAxisRendererRight = new YAxisRenderer(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);

        mDoubleTapToZoomEnabled = true;
        mScaleXEnabled = true;
        mScaleYEnabled = true;
        // The library's default minimum offset is 15 dp and can be changed with a setter. This
        // stub fixes it at 8 dp.
        mMinOffset = Utils.convertDpToPixel(8f);
    }

    // ---- axes ----

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    // ---- settings ----

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    /** Kept for the app; this stand-in zooms the x direction only. */
    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    // ---- layout ----

    /** Whether x runs up the side and values to the right (horizontal bar charts). */
    protected boolean isHorizontal() {
        return false;
    }

    /** Data x range the x axis covers; bar charts widen it by half a bar. */
    protected void calcXRange() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
    }

    /** Axis ranges from the data. */
    protected void calcMinMax() {
        calcXRange();
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    /** Room for axis labels, legend and extra offsets around the content. */
    protected void calculateOffsets() {
        float left = mExtraLeftOffset, top = mExtraTopOffset, right = mExtraRightOffset;
        float bottom = mExtraBottomOffset + legendHeight();
        if (mAxisLeft.needsOffset()) left += mAxisLeft.getRequiredWidthSpace(mAxisRendererLeft.getPaintAxisLabels());
        if (mAxisRight.needsOffset()) right += mAxisRight.getRequiredWidthSpace(mAxisRendererRight.getPaintAxisLabels());
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float xLabels = mXAxis.mLabelRotatedHeight + mXAxis.getYOffset();
            XAxis.XAxisPosition p = mXAxis.getPosition();
            if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED) bottom += xLabels;
            if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED) top += xLabels;
        }
        mViewPortHandler.restrainViewPort(Math.max(mMinOffset, left), Math.max(mMinOffset, top),
                Math.max(mMinOffset, right), Math.max(mMinOffset, bottom));
    }

    protected void prepareValuePxMatrix() {
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange,
                mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange,
                mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            drawNoData(canvas);
            return;
        }
        if (!mViewPortHandler.hasChartDimens()) mViewPortHandler.setChartDimens(getWidth(), getHeight());

        // Axis ranges, axis labels, legend, offsets and value-to-pixel matrices are recomputed on
        // every draw here. The library does this in notifyDataSetChanged, so in this stub axis
        // settings changed after setData take effect at the next draw even without that call.
        calcMinMax();
        mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
        mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum);
        computeLegend();
        calculateOffsets();
        prepareValuePxMatrix();
        if (mViewPortHandler.getScaleX() > 1f) {
            mXAxisRenderer.computeAxis(getLowestVisibleX(), getHighestVisibleX());
        }

        mXAxisRenderer.renderGridLines(canvas);
        mAxisRendererLeft.renderGridLines(canvas);
        mAxisRendererRight.renderGridLines(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);

        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        canvas.restoreToCount(save);

        mXAxisRenderer.renderLimitLines(canvas);
        mAxisRendererLeft.renderLimitLines(canvas);
        mAxisRendererRight.renderLimitLines(canvas);

        mRenderer.drawValues(canvas);

        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);

        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    // ---- visible range ----

    /** Pixel (along the x direction) of a value pair of the given axis. */
    protected float[] pixelOf(YAxis.AxisDependency axis, float x, float y) {
        float[] pt = isHorizontal() ? new float[]{y, x} : new float[]{x, y};
        getTransformer(axis).pointValuesToPixel(pt);
        return pt;
    }

    /** x value under a pixel. */
    protected float xValueAt(float px, float py) {
        float[] pt = {px, py};
        mLeftAxisTransformer.pixelsToValue(pt);
        return isHorizontal() ? pt[1] : pt[0];
    }

    @Override
    public float getLowestVisibleX() {
        float x = xValueAt(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
        return Math.max(mXAxis.mAxisMinimum, x);
    }

    @Override
    public float getHighestVisibleX() {
        float x = isHorizontal() ? xValueAt(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop())
                : xValueAt(mViewPortHandler.contentRight(), mViewPortHandler.contentBottom());
        return Math.min(mXAxis.mAxisMaximum, x);
    }

    // ---- selection ----

    /** Half the bar width in x units when bars are shown, 0 otherwise. */
    protected float getBarWidthForHighlight() {
        return 0f;
    }

    /**
     * The entry whose x is nearest to the tapped x among the visible sets that allow highlighting;
     * bars are hit anywhere in their column, other entries within a short reach.
     */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        return findHighlight(mData.getDataSets(), -1, x, y, null);
    }

    protected Highlight findHighlight(List<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>> sets,
                                      int dataIndex, float x, float y, Highlight best) {
        float xValue = xValueAt(x, y);
        float tapPx = isHorizontal() ? y : x;
        float bestDistance = best == null ? Float.MAX_VALUE : distanceOf(best, x, y);
        for (int i = 0; i < sets.size(); i++) {
            IBarLineScatterCandleBubbleDataSet<? extends Entry> set = sets.get(i);
            if (!set.isVisible() || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(xValue, Float.NaN);
            if (e == null) continue;
            float[] px = pixelOf(set.getAxisDependency(), e.getX(), e.getY());
            float alongX = isHorizontal() ? px[1] : px[0];
            float reach;
            if (set instanceof IBarDataSet) {
                float[] edge = pixelOf(set.getAxisDependency(), e.getX() + getBarWidthForHighlight(), e.getY());
                reach = Math.abs((isHorizontal() ? edge[1] : edge[0]) - alongX);
            } else {
                reach = Utils.convertDpToPixel(TAP_REACH_DP);
            }
            float dx = Math.abs(alongX - tapPx);
            if (dx > reach) continue;
            float distance = dx * 1000f + Math.abs((isHorizontal() ? px[0] - x : px[1] - y));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), px[0], px[1], i, set.getAxisDependency());
                best.setDataIndex(dataIndex);
            }
        }
        return best;
    }

    private float distanceOf(Highlight h, float x, float y) {
        float along = isHorizontal() ? Math.abs(h.getYPx() - y) : Math.abs(h.getXPx() - x);
        float across = isHorizontal() ? Math.abs(h.getXPx() - x) : Math.abs(h.getYPx() - y);
        return along * 1000f + across;
    }

    // ---- gestures ----

    @Override
    protected boolean onDoubleTapGesture(float x, float y) {
        // Zooms x only, by 1.4 around the tap, and does nothing on horizontal charts. The
        // library's double tap also zooms y by the same factor when y scaling is enabled.
        if (!mDoubleTapToZoomEnabled || !mScaleXEnabled || isHorizontal()) return false;
        mViewPortHandler.zoomX(1.4f, x);
        invalidate();
        return true;
    }

    @Override
    protected boolean onScaleGesture(ScaleGestureDetector detector) {
        // Pinch scales x alone, from the change in horizontal finger span. The library also scales
        // y, and with pinch zoom enabled it scales both axes together.
        if (!(mPinchZoomEnabled || mScaleXEnabled) || isHorizontal()) return false;
        float previous = detector.getPreviousSpanX();
        if (previous <= 0f) return false;
        mViewPortHandler.zoomX(detector.getCurrentSpanX() / previous, detector.getFocusX());
        disallowParentIntercept();
        invalidate();
        return true;
    }

    @Override
    protected boolean onDragGesture(float x, float y, float distanceX, float distanceY) {
        // Drags pan along x only. The library also pans y when the chart is zoomed vertically.
        if (!mViewPortHandler.canScrollX()) return false;
        mViewPortHandler.translateX(-distanceX);
        disallowParentIntercept();
        invalidate();
        return true;
    }
}
