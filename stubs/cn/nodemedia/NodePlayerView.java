/*
 * Stand-in for the NodeMedia live player's view, written for this app: no video is decoded in
 * this build, so the view draws a dark video frame with the stream address and the player's state.
 * Declared in layouts, so it has the (Context, AttributeSet) constructor; with a wrap_content height
 * it takes a 16:9 frame of its width.
 */
package cn.nodemedia;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

public class NodePlayerView extends View {

    /** How the video frame is fitted into the view. */
    public enum UIViewContentMode {
        /** The frame is stretched over the whole view. */
        ScaleToFill
    }

    private final Paint framePaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private UIViewContentMode contentMode = UIViewContentMode.ScaleToFill;
    private String streamUrl = "";
    private String state = "";

    public NodePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        framePaint.setColor(Color.rgb(0x26, 0x32, 0x38));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setUIViewContentMode(UIViewContentMode mode) {
        contentMode = mode;
        invalidate();
    }

    /** Called by {@link NodePlayer} with its address and state, so the frame shows them. */
    void showStream(String url, String state) {
        this.streamUrl = url == null ? "" : url;
        this.state = state;
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : resolveSize(width * 9 / 16, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (contentMode == UIViewContentMode.ScaleToFill) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), framePaint);
        }
        float pad = textPaint.getTextSize();
        float avail = getWidth() - 2 * pad;
        if (avail <= 0) return;
        float y = getHeight() / 2f;
        canvas.drawText(TextUtils.ellipsize(state, new android.text.TextPaint(textPaint), avail,
                TextUtils.TruncateAt.END).toString(), pad, y - pad / 2, textPaint);
        canvas.drawText(TextUtils.ellipsize(streamUrl, new android.text.TextPaint(textPaint), avail,
                TextUtils.TruncateAt.MIDDLE).toString(), pad, y + pad, textPaint);
    }
}
