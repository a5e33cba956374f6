package welratec.trakzee.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

/**
 * Chart tooltip built from a layout, with a pointer bitmap drawn at the highlighted point. The
 * tooltip sits above the point when there is room and below it otherwise, and is kept inside the
 * chart's bounds. Subclasses fill the layout's views in refreshContent and then call super, which
 * measures the filled layout. Written in Java so that subclasses may take the entry and highlight
 * as nullable or not.
 */
public class ChartMarkerTooltip extends RelativeLayout implements IMarker {

    private Bitmap mPointer;
    private WeakReference<Chart<?>> mWeakChart;
    private final MPPointF mOffset = new MPPointF();
    private final MPPointF mOffset2 = new MPPointF();

    public ChartMarkerTooltip(Context context) {
        super(context);
    }

    public ChartMarkerTooltip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartMarkerTooltip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * @param layoutResource the layout of the tooltip
     * @param bitmap         the pointer drawn at the highlighted point
     */
    public ChartMarkerTooltip(Context context, int layoutResource, Bitmap bitmap) {
        super(context);
        mPointer = bitmap;
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Measured unbounded so the layout takes its natural size, and laid out so getWidth and
        // getHeight are set before the first refreshContent.
        inflated.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
    }

    /**
     * The same mutable instance is returned each time, so changing its x or y moves every later
     * placement.
     */
    @Override
    public MPPointF getOffset() {
        return mOffset;
    }

    /**
     * The offset from getOffset, moved as needed so the tooltip stays inside the chart.
     */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        // mOffset2 is reused, so every call overwrites the object returned by the previous one.
        mOffset2.x = offset.x;
        mOffset2.y = offset.y;
        Chart<?> chart = getChartView();
        float width = getWidth();
        float height = getHeight();
        // The left and top edges win: a tooltip wider or taller than the chart is pinned at 0.
        // With no chart set, only these two edges are kept in bounds.
        if (posX + mOffset2.x < 0) {
            mOffset2.x = -posX;
        } else if (chart != null && posX + width + mOffset2.x > chart.getWidth()) {
            // For example, posX 300, width 120 and chart width 360 give an offset of 360 - 300 -
            // 120 = -60.
            mOffset2.x = chart.getWidth() - posX - width;
        }
        if (posY + mOffset2.y < 0) {
            mOffset2.y = -posY;
        } else if (chart != null && posY + height + mOffset2.y > chart.getHeight()) {
            mOffset2.y = chart.getHeight() - posY - height;
        }
        return mOffset2;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Measured again because the filled views may have changed size.
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        // Restoring afterwards keeps the translation from reaching the chart's own drawing.
        int saveId = canvas.save();
        if (mPointer == null) {
            canvas.translate(posX + offset.x, posY + offset.y);
        } else if (posY > getHeight() + mPointer.getHeight()) {
            // Room above: the pointer points down at the value and the tooltip sits on it.
            canvas.drawBitmap(mPointer, posX - mPointer.getWidth() / 2f, posY - mPointer.getHeight(), null);
            canvas.translate(posX + offset.x, posY + offset.y - mPointer.getHeight());
        } else {
            // No room above: the pointer is flipped to point up and the tooltip hangs below it.
            Bitmap flipped = rotateBitmap(mPointer, 180f);
            canvas.drawBitmap(flipped, posX - flipped.getWidth() / 2f, posY, null);
            // Below the point the tooltip's top is placed right under the flipped pointer, so the
            // vertical offset is not applied in this branch.
            canvas.translate(posX + offset.x, posY + flipped.getHeight());
        }
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    /**
     * The chart is held weakly so the marker does not keep it alive.
     */
    public void setChartView(Chart<?> chart) {
        mWeakChart = new WeakReference<>(chart);
    }

    public Chart<?> getChartView() {
        return mWeakChart == null ? null : mWeakChart.get();
    }

    public static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
