/*
 * Replacement for the KProgressHUD progress dialog, written for this app: a Dialog without a
 * frame that shows a spinning wheel on a dark rounded box, with the cancel, speed and dim settings
 * that the callers give it.
 */
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class KProgressHUD {

    /**
     * Only the indeterminate spinner exists here; the library's determinate pie, annular and bar
     * styles are absent.
     */
    public enum Style {
        /** A wheel that spins until the dialog is dismissed. */
        SPIN_INDETERMINATE
    }

    private final Context context;
    private final Dialog dialog;
    private final FrameLayout box;
    private SpinView spinner;
    private int animationSpeed = 1;

    public KProgressHUD(Context context) {
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        box = new FrameLayout(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * density);
        box.setBackground(background);
        int pad = (int) (20 * density);
        box.setPadding(pad, pad, pad, pad);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // FLAG_DIM_BEHIND dims the screen at the window's default amount until setDimAmount is
            // called, whereas the library's own default is no dim at all.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        box.removeAllViews();
        switch (style) {
            case SPIN_INDETERMINATE:
                int size = (int) (40 * context.getResources().getDisplayMetrics().density);
                spinner = new SpinView(context);
                spinner.setSpeed(animationSpeed);
                box.addView(spinner, new FrameLayout.LayoutParams(size, size));
                break;
        }
        return this;
    }

    public KProgressHUD setCancellable(boolean isCancellable) {
        dialog.setCancelable(isCancellable);
        return this;
    }

    /** speed 1 turns the wheel once a second, 2 twice a second, and so on. */
    public KProgressHUD setAnimationSpeed(int scale) {
        animationSpeed = scale;
        if (spinner != null) spinner.setSpeed(scale);
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = dimAmount;
            window.setAttributes(attributes);
        }
        return this;
    }

    public KProgressHUD show() {
        if (!dialog.isShowing()) dialog.show();
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }

    /** A white arc that turns while it is attached to a window. */
    private static class SpinView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();
        private float degreesPerMs = 0.36f;
        private long lastFrame;
        private float angle;

        SpinView(Context context) {
            super(context);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        }

        void setSpeed(int speed) {
            degreesPerMs = 0.36f * speed;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            long now = System.currentTimeMillis();
            if (lastFrame != 0) angle = (angle + (now - lastFrame) * degreesPerMs) % 360f;
            lastFrame = now;
            float inset = paint.getStrokeWidth();
            oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
            canvas.drawArc(oval, angle, 270f, false, paint);
            postInvalidateOnAnimation();
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            lastFrame = 0;
        }
    }
}
