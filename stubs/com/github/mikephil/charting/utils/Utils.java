// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// unit conversion, text measuring and small drawing helpers.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class Utils {

    public static final float FDEG2RAD = (float) (Math.PI / 180.0);

    private static final Rect TEXT_BOUNDS = new Rect();
    private static final Paint.FontMetrics FONT_METRICS = new Paint.FontMetrics();

    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        // Uses the system display density directly; MPAndroidChart needs Utils.init(context) first
        // and returns dp unchanged until then.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        synchronized (TEXT_BOUNDS) {
            TEXT_BOUNDS.setEmpty();
            paint.getTextBounds(text, 0, text.length(), TEXT_BOUNDS);
            return TEXT_BOUNDS.height();
        }
    }

    public static float getLineHeight(Paint paint) {
        synchronized (FONT_METRICS) {
            paint.getFontMetrics(FONT_METRICS);
            return FONT_METRICS.descent - FONT_METRICS.ascent;
        }
    }

    public static FSize calcTextSize(Paint paint, String text) {
        return FSize.getInstance(paint.measureText(text), calcTextHeight(paint, text));
    }

    /** Size of the box around a width x height rectangle turned by the given degrees. */
    public static FSize getSizeOfRotatedRectangleByDegrees(int width, float height, float degrees) {
        return getSizeOfRotatedRectangleByDegrees((float) width, height, degrees);
    }

    public static FSize getSizeOfRotatedRectangleByDegrees(float width, float height, float degrees) {
        double radians = Math.toRadians(degrees);
        double cos = Math.abs(Math.cos(radians));
        double sin = Math.abs(Math.sin(radians));
        return FSize.getInstance((float) (width * cos + height * sin), (float) (width * sin + height * cos));
    }

    /** Draws the drawable with its centre on (x, y). */
    public static void drawImage(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
        int left = x - width / 2;
        int top = y - height / 2;
        drawable.setBounds(left, top, left + width, top + height);
        drawable.draw(canvas);
    }

    /**
     * Draws an axis label whose anchor point (0..1 of its width and height) sits on (x, y), turned
     * by angleDegrees around that point.
     */
    public static void drawXAxisValue(Canvas canvas, String text, float x, float y, Paint paint,
                                      MPPointF anchor, float angleDegrees) {
        Paint.Align oldAlign = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        float width = paint.measureText(text);
        float lineHeight = getLineHeight(paint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // baseline offset so that the text box top is at 0
        float dx = -width * anchor.x;
        float dy = -lineHeight * anchor.y - fm.ascent;
        if (angleDegrees != 0f) {
            canvas.save();
            canvas.translate(x, y);
            canvas.rotate(angleDegrees);
            canvas.drawText(text, dx, dy, paint);
            canvas.restore();
        } else {
            canvas.drawText(text, x + dx, y + dy, paint);
        }
        paint.setTextAlign(oldAlign);
    }
}
