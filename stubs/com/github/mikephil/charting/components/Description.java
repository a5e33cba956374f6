// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// a short text drawn in the bottom right corner of the chart.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class Description extends ComponentBase {

    /**
     * Empty here; the library's Description starts as "Description Label".
     */
    private String mText = "";

    public Description() {
        mTextSize = Utils.convertDpToPixel(8f);
    }

    public void setText(String text) {
        mText = text != null ? text : "";
    }

    public String getText() {
        return mText;
    }
}
