// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// maps data values to pixels inside the content rectangle (and back).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class Transformer {

    protected ViewPortHandler mViewPortHandler;
    protected final Matrix mMatrixValueToPx = new Matrix();
    private final Matrix mMatrixAll = new Matrix();
    private final Matrix mMatrixInverse = new Matrix();
    private float[] mValuesBuffer = new float[0];

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /**
     * Prepares the mapping: value xMin lands on the left content edge and xMin + deltaX on the right
     * edge, value yMin on the bottom edge and yMin + deltaY on the top edge.
     */
    public void prepareMatrixValuePx(float xMin, float deltaX, float deltaY, float yMin) {
        // A zero or NaN range becomes 1 here, unlike the library, which keeps the range and sets
        // an infinite scale to 0.
        if (deltaX == 0f || Float.isNaN(deltaX)) deltaX = 1f;
        if (deltaY == 0f || Float.isNaN(deltaY)) deltaY = 1f;
        float scaleX = mViewPortHandler.contentWidth() / deltaX;
        float scaleY = mViewPortHandler.contentHeight() / deltaY;
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xMin, -yMin);
        mMatrixValueToPx.postScale(scaleX, -scaleY);
        // No flip for inverted axes is applied, unlike the library's offset step.
        mMatrixValueToPx.postTranslate(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
    }

    private Matrix all() {
        mMatrixAll.set(mMatrixValueToPx);
        mMatrixAll.postConcat(mViewPortHandler.getMatrixTouch());
        return mMatrixAll;
    }

    public void pointValuesToPixel(float[] pts) {
        all().mapPoints(pts);
    }

    public void rectValueToPixel(RectF r) {
        all().mapRect(r);
    }

    public void pixelsToValue(float[] pixels) {
        all().invert(mMatrixInverse);
        mMatrixInverse.mapPoints(pixels);
    }

    public MPPointF getPixelForValues(float x, float y) {
        float[] pt = {x, y};
        pointValuesToPixel(pt);
        return MPPointF.getInstance(pt[0], pt[1]);
    }

    /**
     * Pixel positions (x, y pairs) of the entries from index "from" to "to" of a data set, with the
     * x reach scaled by phaseX and the y values by phaseY.
     */
    public float[] generateTransformedValuesLine(IDataSet<? extends Entry> dataSet, float phaseX, float phaseY,
                                                 int from, int to) {
        int count = Math.max(0, (int) ((to - from) * phaseX) + 1);
        count = Math.min(count, Math.max(0, dataSet.getEntryCount() - from));
        int size = count * 2;
        if (mValuesBuffer.length != size) mValuesBuffer = new float[size];
        for (int j = 0; j < count; j++) {
            Entry e = dataSet.getEntryForIndex(from + j);
            mValuesBuffer[j * 2] = e.getX();
            mValuesBuffer[j * 2 + 1] = e.getY() * phaseY;
        }
        pointValuesToPixel(mValuesBuffer);
        return mValuesBuffer;
    }
}
