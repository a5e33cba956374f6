// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// colour constants and palettes for data sets.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {

    /** Marks "no colour": lines and texts with this colour are not drawn. */
    public static final int COLOR_NONE = 0x00112233;

    /**
     * These colours differ from the library's palette of the same name.
     */
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(33, 118, 214), Color.rgb(242, 133, 27), Color.rgb(46, 160, 67),
            Color.rgb(214, 48, 49), Color.rgb(137, 84, 199), Color.rgb(22, 160, 160),
            Color.rgb(230, 196, 20), Color.rgb(120, 120, 120)
    };

    private ColorTemplate() {
    }
}
