/*
 * Replacement for the QuadFlask colour picker's wheel, written for this app: a square view that
 * draws colour swatches in rings around the centre (hue by angle, saturation by distance, in
 * "density" rings; the FLOWER wheel makes the outer swatches bigger) and selects the swatch the
 * user touches. The centre swatch (white at full lightness) is selected at first.
 */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {

    /**
     * The QuadFlask library's WHEEL_TYPE also has CIRCLE; this one offers only FLOWER.
     */
    public enum WHEEL_TYPE {
        /** Swatches grow from the centre outwards, like petals. */
        FLOWER
    }

    /** One swatch: centre x, y, radius, hue (degrees), saturation. */
    private static class Swatch {
        final float x, y, radius, hue, saturation;

        Swatch(float x, float y, float radius, float hue, float saturation) {
            this.x = x;
            this.y = y;
            this.radius = radius;
            this.hue = hue;
            this.saturation = saturation;
        }
    }

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Swatch> swatches = new ArrayList<>();
    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
    private int density = 10;
    private float lightness = 1f;
    private int alphaValue = 0xFF;
    private int selected;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context) {
        super(context);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setWheelType(WHEEL_TYPE wheelType) {
        this.wheelType = wheelType;
        layoutSwatches();
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        layoutSwatches();
    }

    /** lightness 0..1 is the HSV value of every swatch. */
    public void setLightness(float lightness) {
        this.lightness = lightness;
        invalidate();
    }

    /** alpha 0..255 of the colour that is picked. */
    public void setAlphaValue(int alpha) {
        this.alphaValue = alpha;
        invalidate();
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedColor() {
        return swatches.isEmpty() ? Color.argb(alphaValue, 255, 255, 255) : colorOf(swatches.get(selected));
    }

    private int colorOf(Swatch s) {
        return Color.HSVToColor(alphaValue, new float[]{s.hue, s.saturation, lightness});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutSwatches();
    }

    private void layoutSwatches() {
        swatches.clear();
        selected = 0;
        float half = Math.min(getWidth(), getHeight()) / 2f;
        if (half <= 0) return;
        float step = half / (density - 0.5f);
        for (int i = 0; i < density; i++) {
            float fraction = i / (float) (density - 1);
            float growth = wheelType == WHEEL_TYPE.FLOWER ? 0.4f + 0.6f * fraction : 1f;
            float radius = step / 2f * growth * 0.9f;
            int count = i == 0 ? 1 : Math.max(6, (int) (2 * Math.PI * i * step / (2 * radius + step * 0.1f)));
            for (int k = 0; k < count; k++) {
                double angle = 2 * Math.PI * k / count;
                swatches.add(new Swatch(getWidth() / 2f + (float) (Math.cos(angle) * i * step),
                        getHeight() / 2f - (float) (Math.sin(angle) * i * step),
                        radius, (float) Math.toDegrees(angle), fraction));
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < swatches.size(); i++) {
            Swatch s = swatches.get(i);
            fill.setColor(colorOf(s));
            canvas.drawCircle(s.x, s.y, s.radius, fill);
            if (i == selected) {
                ring.setColor(lightness > 0.5f ? Color.BLACK : Color.WHITE);
                canvas.drawCircle(s.x, s.y, s.radius, ring);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swatches.isEmpty()) return false;
        int nearest = 0;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < swatches.size(); i++) {
            Swatch s = swatches.get(i);
            float dx = s.x - event.getX(), dy = s.y - event.getY();
            float d = dx * dx + dy * dy;
            if (d < best) {
                best = d;
                nearest = i;
            }
        }
        selected = nearest;
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            if (listener != null) listener.onColorSelected(getSelectedColor());
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
