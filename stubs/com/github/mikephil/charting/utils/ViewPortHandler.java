// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// the chart's size, the content rectangle inside the offsets, and a horizontal zoom/pan state.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class ViewPortHandler {

    protected final RectF mContentRect = new RectF();
    protected float mChartWidth = 0f;
    protected float mChartHeight = 0f;

    /** Horizontal zoom and pan applied on top of the value-to-pixel mapping. */
    protected final Matrix mMatrixTouch = new Matrix();
    private float mScaleX = 1f;
    private float mTransX = 0f;
    private float mMaxScaleX = Float.MAX_VALUE;

    public void setChartDimens(float width, float height) {
        float left = offsetLeft(), top = offsetTop(), right = offsetRight(), bottom = offsetBottom();
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public boolean hasChartDimens() {
        return mChartWidth > 0 && mChartHeight > 0;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft, mChartWidth - offsetRight),
                Math.max(offsetTop, mChartHeight - offsetBottom));
        applyTouch();
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetRight() {
        return mChartWidth - mContentRect.right;
    }

    public float offsetTop() {
        return mContentRect.top;
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsY(float y) {
        return isInBoundsTop(y) && isInBoundsBottom(y);
    }

    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x) && isInBoundsY(y);
    }

    // Half a pixel of slack so points lying exactly on an edge count as inside.
    public boolean isInBoundsLeft(float x) {
        return x + 0.5f >= mContentRect.left;
    }

    public boolean isInBoundsRight(float x) {
        return x - 0.5f <= mContentRect.right;
    }

    public boolean isInBoundsTop(float y) {
        return y + 0.5f >= mContentRect.top;
    }

    public boolean isInBoundsBottom(float y) {
        return y - 0.5f <= mContentRect.bottom;
    }

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public void setMaximumScaleX(float maxScaleX) {
        mMaxScaleX = Math.max(1f, maxScaleX);
        zoomX(1f, mContentRect.left);
    }

    public float getMaximumScaleX() {
        return mMaxScaleX;
    }

    /** Multiplies the horizontal zoom by factor, keeping the pixel at focusX in place. */
    public void zoomX(float factor, float focusX) {
        float newScale = Math.max(1f, Math.min(mMaxScaleX, mScaleX * factor));
        float applied = newScale / mScaleX;
        mTransX = focusX - mContentRect.left - (focusX - mContentRect.left - mTransX) * applied;
        mScaleX = newScale;
        applyTouch();
    }

    public void translateX(float dx) {
        mTransX += dx;
        applyTouch();
    }

    public boolean canScrollX() {
        return mScaleX > 1f;
    }

    /**
     * Only a horizontal scale and shift go into the touch matrix, so vertical zoom and pan do
     * nothing in this stub, unlike the library's ViewPortHandler, which also keeps a vertical
     * scale and shift.
     */
    private void applyTouch() {
        float maxShift = (mScaleX - 1f) * mContentRect.width();
        mTransX = Math.min(0f, Math.max(-maxShift, mTransX));
        mMatrixTouch.reset();
        mMatrixTouch.postTranslate(-mContentRect.left, 0f);
        mMatrixTouch.postScale(mScaleX, 1f);
        mMatrixTouch.postTranslate(mContentRect.left + mTransX, 0f);
    }
}
