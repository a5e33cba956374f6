// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// draws pie data as solid slices (ring segments when the chart has a hole), the hole, the centre
// text, value and entry-label texts, and enlarged highlighted slices.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {

    protected PieChart mChart;
    protected Paint mHolePaint;
    protected Paint mTransparentCirclePaint;
    protected Paint mValueLinePaint;
    private final TextPaint mCenterTextPaint;
    private final Paint mEntryLabelsPaint;
    private final Path mPathBuffer = new Path();
    private final RectF mOuterRect = new RectF();
    private final RectF mInnerRect = new RectF();

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;

        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mHolePaint.setStyle(Paint.Style.FILL);

        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint.setAlpha(105);

        mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));

        mValuePaint.setTextSize(Utils.convertDpToPixel(13f));
        mValuePaint.setColor(Color.WHITE);
        mValuePaint.setTextAlign(Paint.Align.CENTER);

        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));

        mValueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValueLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintHole() {
        return mHolePaint;
    }

    public Paint getPaintTransparentCircle() {
        return mTransparentCirclePaint;
    }

    public TextPaint getPaintCenterText() {
        return mCenterTextPaint;
    }

    public Paint getPaintEntryLabels() {
        return mEntryLabelsPaint;
    }

    /** Radius of the hole in pixels, 0 when the slices go to the centre. */
    private float holeRadiusPx() {
        if (!mChart.isDrawHoleEnabled() || mChart.isDrawSlicesUnderHoleEnabled()) return 0f;
        return mChart.getRadius() * mChart.getHoleRadius() / 100f;
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        if (data == null) return;
        IPieDataSet set = data.getDataSet();
        if (set != null && set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        drawHole(c);
        drawCenterText(c);
    }

    protected void drawDataSet(Canvas c, IPieDataSet dataSet) {
        float angle = mChart.getRotationAngle();
        float[] drawAngles = mChart.getDrawAngles();
        float radius = mChart.getRadius();
        float sliceSpace = getSliceSpace(dataSet);
        for (int j = 0; j < dataSet.getEntryCount() && j < drawAngles.length; j++) {
            float sliceAngle = drawAngles[j];
            if (Math.abs(dataSet.getEntryForIndex(j).getY()) > 1e-6f) {
                drawSlice(c, dataSet.getColor(j), angle, sliceAngle, radius, sliceSpace);
            }
            angle += sliceAngle * mAnimator.getPhaseX();
        }
    }

    /** One slice (or ring segment) from startAngle over sliceAngle degrees, shortened by the spacing. */
    private void drawSlice(Canvas c, int color, float startAngle, float sliceAngle, float radius, float sliceSpace) {
        MPPointF center = mChart.getCenterCircleBox();
        float spaceAngle = radius > 0f ? sliceSpace / (Utils.FDEG2RAD * radius) : 0f;
        float sweep = Math.max(0f, (sliceAngle - spaceAngle) * mAnimator.getPhaseY());
        float start = startAngle + spaceAngle / 2f;
        float hole = holeRadiusPx();
        mRenderPaint.setColor(color);
        mOuterRect.set(center.x - radius, center.y - radius, center.x + radius, center.y + radius);
        mPathBuffer.reset();
        if (sweep >= 360f) {
            mPathBuffer.addCircle(center.x, center.y, radius, Path.Direction.CW);
            if (hole > 0f) mPathBuffer.addCircle(center.x, center.y, hole, Path.Direction.CCW);
        } else if (hole > 0f) {
            mInnerRect.set(center.x - hole, center.y - hole, center.x + hole, center.y + hole);
            mPathBuffer.arcTo(mOuterRect, start, sweep);
            mPathBuffer.arcTo(mInnerRect, start + sweep, -sweep);
            mPathBuffer.close();
        } else {
            mPathBuffer.moveTo(center.x, center.y);
            mPathBuffer.arcTo(mOuterRect, start, sweep);
            mPathBuffer.close();
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        c.drawPath(mPathBuffer, mRenderPaint);
        MPPointF.recycleInstance(center);
    }

    protected void drawHole(Canvas c) {
        if (!mChart.isDrawHoleEnabled()) return;
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float transparent = radius * mChart.getTransparentCircleRadius() / 100f;
        float hole = radius * mChart.getHoleRadius() / 100f;
        // The transparent ring keeps its alpha during animations. The library scales that alpha by
        // both animation phases.
        if (transparent > hole && Color.alpha(mTransparentCirclePaint.getColor()) > 0) {
            mPathBuffer.reset();
            mPathBuffer.addCircle(center.x, center.y, transparent, Path.Direction.CW);
            mPathBuffer.addCircle(center.x, center.y, hole, Path.Direction.CCW);
            c.drawPath(mPathBuffer, mTransparentCirclePaint);
        }
        if (hole > 0f && Color.alpha(mHolePaint.getColor()) > 0) c.drawCircle(center.x, center.y, hole, mHolePaint);
        MPPointF.recycleInstance(center);
    }

    protected void drawCenterText(Canvas c) {
        CharSequence text = mChart.getCenterText();
        if (!mChart.isDrawCenterTextEnabled() || text == null || text.length() == 0) return;
        MPPointF center = mChart.getCenterCircleBox();
        float inner = mChart.isDrawHoleEnabled() ? mChart.getRadius() * mChart.getHoleRadius() / 100f : mChart.getRadius();
        // The text box is always 90% of the hole's diameter wide, and the text is never moved. The
        // library scales the box by the chart's centre-text radius percent and shifts it by the
        // centre-text offset.
        int width = Math.max(1, (int) (inner * 2f * 0.9f));
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), mCenterTextPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        int save = c.save();
        c.translate(center.x - width / 2f, center.y - layout.getHeight() / 2f);
        layout.draw(c);
        c.restoreToCount(save);
        MPPointF.recycleInstance(center);
    }

    /** Values and entry labels at the middle of each slice, or outside it behind a two-part line. */
    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        if (data == null) return;
        IPieDataSet set = data.getDataSet();
        if (set == null) return;
        boolean drawLabels = mChart.isDrawEntryLabelsEnabled();
        boolean drawValues = set.isDrawValuesEnabled();
        if (!drawLabels && !drawValues) return;

        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float hole = mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : 0f;
        float labelRadius = hole > 0f ? (radius + hole) / 2f : radius * 0.64f;
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();
        ValueFormatter formatter = set.getValueFormatter();
        applyValueTextStyle(set);
        float lineHeight = Utils.calcTextHeight(mValuePaint, "Q") + Utils.convertDpToPixel(4f);
        mValueLinePaint.setStrokeWidth(Utils.convertDpToPixel(set.getValueLineWidth()));

        // Entry icons are never drawn here, while the library draws them when the set enables
        // icons.
        for (int j = 0; j < set.getEntryCount() && j < drawAngles.length; j++) {
            PieEntry entry = set.getEntryForIndex(j);
            float start = j == 0 ? 0f : absoluteAngles[j - 1] * mAnimator.getPhaseX();
            float middle = mChart.getRotationAngle() + (start + drawAngles[j] / 2f) * mAnimator.getPhaseY();
            double rad = Math.toRadians(middle);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            // The raw y value goes to the formatter even when the chart uses percent values. In
            // that case the library passes the entry's share of the sum times 100.
            String valueText = drawValues ? formatter.getPieLabel(entry.getY(), entry) : null;
            String label = drawLabels ? entry.getLabel() : null;

            boolean outside = (label != null && set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE)
                    || (valueText != null && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE);
            float x, y;
            if (outside) {
                // The value line always starts at 90% of the radius. The library takes this start
                // point from the set's value-line part-1 offset percentage.
                float x0 = center.x + radius * 0.9f * cos, y0 = center.y + radius * 0.9f * sin;
                float x1 = center.x + radius * (1f + set.getValueLinePart1Length()) * cos;
                float y1 = center.y + radius * (1f + set.getValueLinePart1Length()) * sin;
                boolean left = cos < 0f;
                float x2 = x1 + (left ? -1f : 1f) * radius * set.getValueLinePart2Length();
                if (set.getValueLineColor() != ColorTemplate.COLOR_NONE) {
                    mValueLinePaint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(j) : set.getValueLineColor());
                    c.drawLine(x0, y0, x1, y1, mValueLinePaint);
                    c.drawLine(x1, y1, x2, y1, mValueLinePaint);
                }
                Paint.Align align = left ? Paint.Align.RIGHT : Paint.Align.LEFT;
                mValuePaint.setTextAlign(align);
                mEntryLabelsPaint.setTextAlign(align);
                x = x2 + (left ? -1f : 1f) * Utils.convertDpToPixel(4f);
                y = y1;
            } else {
                mValuePaint.setTextAlign(Paint.Align.CENTER);
                mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
                x = center.x + labelRadius * cos;
                y = center.y + labelRadius * sin;
            }
            if (valueText != null && label != null) {
                drawValue(c, valueText, x, y, set.getValueTextColor(j));
                drawEntryLabel(c, label, x, y + lineHeight);
            } else if (valueText != null) {
                drawValue(c, valueText, x, y + lineHeight / 2f, set.getValueTextColor(j));
            } else if (label != null) {
                drawEntryLabel(c, label, x, y + lineHeight / 2f);
            }
        }
        MPPointF.recycleInstance(center);
    }

    protected void drawEntryLabel(Canvas c, String label, float x, float y) {
        if (label != null) c.drawText(label, x, y, mEntryLabelsPaint);
    }

    /** Highlighted slices are drawn again, pushed out by the set's selection shift. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        PieData data = mChart.getData();
        if (data == null) return;
        IPieDataSet set = data.getDataSet();
        if (set == null || !set.isHighlightEnabled()) return;
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();
        for (Highlight h : indices) {
            int index = (int) h.getX();
            if (index < 0 || index >= drawAngles.length) continue;
            float start = mChart.getRotationAngle() + (index == 0 ? 0f : absoluteAngles[index - 1]) * mAnimator.getPhaseX();
            drawSlice(c, set.getColor(index), start, drawAngles[index],
                    mChart.getRadius() + set.getSelectionShift(), getSliceSpace(set));
        }
        drawHole(c);
    }

    /** The set's slice spacing; none when a slice would be narrower than the gap. */
    protected float getSliceSpace(IPieDataSet dataSet) {
        float space = dataSet.getSliceSpace();
        // Automatic disabling always applies here, with its own test of each slice's arc length.
        // The library returns the spacing unchanged unless
        // isAutomaticallyDisableSliceSpacingEnabled is set, and only then compares the spacing
        // with the smallest value's share of the sum.
        if (space <= 0f) return 0f;
        PieData data = mChart.getData();
        float sum = data == null ? 0f : data.getYValueSum();
        float circumference = (float) (2 * Math.PI * mChart.getRadius());
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            float y = Math.abs(dataSet.getEntryForIndex(j).getY());
            if (y > 0f && sum != 0f && y / sum * circumference < space) return 0f;
        }
        return space;
    }
}
