/*
 * Replacement for the QuadFlask colour picker's dialog builder, written for this app: builds an
 * AlertDialog holding a ColorPickerView, with a lightness and an alpha slider when asked for, and
 * passes the selected colour to the buttons' listeners.
 */
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import java.util.ArrayList;
import java.util.List;

public class ColorPickerDialogBuilder {

    private final Context context;
    private final AlertDialog.Builder builder;
    private final ColorPickerView pickerView;
    private final List<Integer> pickedColors = new ArrayList<>();
    private OnColorSelectedListener selectedListener;
    private boolean showLightnessSlider = true;
    private boolean showAlphaSlider = true;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        pickerView = new ColorPickerView(context);
        pickerView.setOnColorSelectedListener(color -> {
            pickedColors.add(color);
            if (selectedListener != null) selectedListener.onColorSelected(color);
        });
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        pickerView.setWheelType(wheelType);
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        pickerView.setDensity(density);
        return this;
    }

    public ColorPickerDialogBuilder showLightnessSlider(boolean show) {
        showLightnessSlider = show;
        return this;
    }

    public ColorPickerDialogBuilder showAlphaSlider(boolean show) {
        showAlphaSlider = show;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        selectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, ColorPickerClickListener listener) {
        builder.setPositiveButton(text, (dialog, which) -> listener.onClick(dialog,
                pickerView.getSelectedColor(), pickedColors.toArray(new Integer[0])));
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, 0);
        layout.addView(pickerView);
        if (showLightnessSlider) {
            layout.addView(slider(100, value -> pickerView.setLightness(value / 100f)));
        }
        if (showAlphaSlider) {
            layout.addView(slider(255, pickerView::setAlphaValue));
        }
        builder.setView(layout);
        return builder.create();
    }

    private interface ValueSink {
        void accept(int value);
    }

    /**
     * The sliders are plain SeekBars here, where the QuadFlask library uses its own
     * LightnessSlider and AlphaSlider views.
     */
    private SeekBar slider(int max, ValueSink sink) {
        SeekBar seekBar = new SeekBar(context);
        seekBar.setMax(max);
        seekBar.setProgress(max);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                sink.accept(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        return seekBar;
    }
}
