/*
 * Replacement for the QuadFlask colour picker's selection listener, written for this app: called
 * with the colour (ARGB) each time the user picks a swatch.
 */
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
