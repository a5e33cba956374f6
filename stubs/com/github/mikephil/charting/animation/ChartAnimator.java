// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// the x and y phases (0..1) the renderers scale the data with, animated over a duration.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {

    private final ValueAnimator.AnimatorUpdateListener mListener;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    /** listener is told on every animation step, so the chart can redraw. */
    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        mPhaseX = Math.max(0f, Math.min(1f, phase));
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        mPhaseY = Math.max(0f, Math.min(1f, phase));
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        start(durationMillisX, true);
        start(durationMillisY, false);
    }

    private void start(int durationMillis, final boolean xPhase) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(0, durationMillis));
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            if (xPhase) setPhaseX(value);
            else setPhaseY(value);
            // Both animators trigger a redraw here, while the library attaches the listener only
            // to the longer one.
            if (mListener != null) mListener.onAnimationUpdate(animation);
        });
        if (xPhase) mPhaseX = 0f;
        else mPhaseY = 0f;
        animator.start();
    }
}
