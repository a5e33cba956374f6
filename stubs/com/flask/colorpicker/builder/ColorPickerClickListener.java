/*
 * Replacement for the QuadFlask colour picker's button listener, written for this app: gets the
 * colour selected when the button was pressed and the colours picked in the dialog, in order.
 */
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
