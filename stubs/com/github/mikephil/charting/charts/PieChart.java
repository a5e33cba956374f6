// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// a pie (or ring) chart: slice angles from the values, an optional hole with centre text, entry
// labels, selection of the tapped slice and rotation by dragging.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {

    private final RectF mCircleBox = new RectF();
    private float[] mDrawAngles = new float[0];
    private float[] mAbsoluteAngles = new float[0];
    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    private boolean mDrawSlicesUnderHole = false;
    private CharSequence mCenterText = "";
    private boolean mDrawCenterText = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    private PieChartRenderer pieRenderer() {
        return mRenderer instanceof PieChartRenderer ? (PieChartRenderer) mRenderer : null;
    }

    // ---- layout ----

    /** Slice angles: each slice's share of the value sum, of 360 degrees. */
    protected void calcMinMax() {
        IPieDataSet set = mData.getDataSet();
        int count = set == null ? 0 : set.getEntryCount();
        if (mDrawAngles.length != count) {
            mDrawAngles = new float[count];
            mAbsoluteAngles = new float[count];
        }
        float sum = 0f;
        for (int i = 0; i < count; i++) sum += Math.abs(set.getEntryForIndex(i).getY());
        float total = 0f;
        for (int i = 0; i < count; i++) {
            mDrawAngles[i] = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
            total += mDrawAngles[i];
            mAbsoluteAngles[i] = total;
        }
    }

    /** Content inside legend and extra offsets; the circle is the largest that fits, less room for outside labels. */
    protected void calculateOffsets() {
        float bottom = mExtraBottomOffset + legendHeight();
        // The legend's room is taken only from the bottom here, while the library reserves it on
        // whichever side the legend's position setting names.
        mViewPortHandler.restrainViewPort(mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, bottom);
        RectF content = mViewPortHandler.getContentRect();
        float radius = Math.min(content.width(), content.height()) / 2f;
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        if (set != null) {
            radius -= set.getSelectionShift();
            boolean outside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                    || set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            if (outside) radius /= 1f + set.getValueLinePart1Length() + 0.25f;
        }
        radius = Math.max(0f, radius);
        mCircleBox.set(content.centerX() - radius, content.centerY() - radius,
                content.centerX() + radius, content.centerY() + radius);
    }

    @Override
    protected void computeLegend() {
        List<LegendEntry> entries = new ArrayList<>();
        IPieDataSet set = mData == null ? null : mData.getDataSet();
        if (set != null) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                String label = set.getEntryForIndex(i).getLabel();
                if (label == null || label.isEmpty()) continue;
                entries.add(new LegendEntry(label, Legend.LegendForm.DEFAULT, set.getColor(i)));
            }
        }
        mLegend.setEntries(entries);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            drawNoData(canvas);
            return;
        }
        if (!mViewPortHandler.hasChartDimens()) mViewPortHandler.setChartDimens(getWidth(), getHeight());
        // The library works out angles, legend and offsets when data is set or a change is
        // notified; this stub repeats all three on every draw.
        calcMinMax();
        computeLegend();
        calculateOffsets();
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        mRenderer.drawValues(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** Centre of the circle (a pooled point; recycle it). */
    public MPPointF getCenterCircleBox() {
        return MPPointF.getInstance(mCircleBox.centerX(), mCircleBox.centerY());
    }

    public float getRadius() {
        return mCircleBox.width() / 2f;
    }

    public float[] getDrawAngles() {
        return mDrawAngles;
    }

    public float[] getAbsoluteAngles() {
        return mAbsoluteAngles;
    }

    // ---- selection and rotation ----

    /** Angle in degrees (0 at 3 o'clock, clockwise) of the pixel around the centre. */
    public float getAngleForPoint(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(y - mCircleBox.centerY(), x - mCircleBox.centerX()));
        if (angle < 0) angle += 360;
        return (float) angle;
    }

    /** Index of the slice at the angle (measured like getAngleForPoint), -1 when none. */
    public int getIndexForAngle(float angle) {
        float a = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        for (int i = 0; i < mAbsoluteAngles.length; i++) {
            if (mAbsoluteAngles[i] > a) return i;
        }
        return -1;
    }

    /** The slice under the pixel, or null outside the circle or inside the hole. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet() == null) return null;
        float dx = x - mCircleBox.centerX(), dy = y - mCircleBox.centerY();
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        if (distance > getRadius()) return null;
        if (mDrawHole && distance < getRadius() * mHoleRadiusPercent / 100f) return null;
        int index = getIndexForAngle(getAngleForPoint(x, y));
        if (index < 0) return null;
        return new Highlight(index, mData.getDataSet().getEntryForIndex(index).getY(), 0);
    }

    /** Markers go to the middle of the slice, half way through the ring (or 60% out without a hole). */
    @Override
    protected float[] getMarkerPosition(Highlight high) {
        int index = (int) high.getX();
        if (index < 0 || index >= mDrawAngles.length) return new float[]{mCircleBox.centerX(), mCircleBox.centerY()};
        float start = index == 0 ? 0f : mAbsoluteAngles[index - 1];
        double angle = Math.toRadians(mRotationAngle + (start + mDrawAngles[index] / 2f) * mAnimator.getPhaseY());
        // Without a hole, the library puts markers at 64% of the radius rather than the 60% used
        // here.
        float r = mDrawHole ? getRadius() * (1f + mHoleRadiusPercent / 100f) / 2f : getRadius() * 0.6f;
        return new float[]{mCircleBox.centerX() + r * (float) Math.cos(angle),
                mCircleBox.centerY() + r * (float) Math.sin(angle)};
    }

    @Override
    protected boolean onDragGesture(float x, float y, float distanceX, float distanceY) {
        if (!mRotationEnabled) return false;
        float previous = getAngleForPoint(x + distanceX, y + distanceY);
        float current = getAngleForPoint(x, y);
        setRotationAngle(mRotationAngle + current - previous);
        disallowParentIntercept();
        invalidate();
        return true;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    /** Angle (degrees, clockwise from 3 o'clock) where the first slice starts. */
    public void setRotationAngle(float angle) {
        mRotationAngle = (angle % 360f + 360f) % 360f;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    // ---- looks ----

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawSlicesUnderHole(boolean enabled) {
        mDrawSlicesUnderHole = enabled;
    }

    public boolean isDrawSlicesUnderHoleEnabled() {
        return mDrawSlicesUnderHole;
    }

    /** This stand-in draws plain slices, never rounded ones. */
    public boolean isDrawRoundedSlicesEnabled() {
        return false;
    }

    /** This stand-in writes the entries' own values, not percentages. */
    public boolean isUsePercentValuesEnabled() {
        return false;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public float getTransparentCircleRadius() {
        // This stub keeps this at 55%, the library's default, and offers no setter, while the
        // library lets apps change it.
        return mTransparentCircleRadiusPercent;
    }

    public void setHoleColor(int color) {
        PieChartRenderer r = pieRenderer();
        if (r != null) r.getPaintHole().setColor(color);
    }

    public void setTransparentCircleColor(int color) {
        PieChartRenderer r = pieRenderer();
        if (r == null) return;
        int alpha = r.getPaintTransparentCircle().getAlpha();
        r.getPaintTransparentCircle().setColor(color);
        r.getPaintTransparentCircle().setAlpha(alpha);
    }

    public void setTransparentCircleAlpha(int alpha) {
        PieChartRenderer r = pieRenderer();
        if (r != null) r.getPaintTransparentCircle().setAlpha(alpha);
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public void setEntryLabelColor(int color) {
        PieChartRenderer r = pieRenderer();
        if (r != null) r.getPaintEntryLabels().setColor(color);
    }

    /** Entry label size in dp. */
    public void setEntryLabelTextSize(float sizeDp) {
        PieChartRenderer r = pieRenderer();
        if (r != null) r.getPaintEntryLabels().setTextSize(Utils.convertDpToPixel(sizeDp));
    }
}
