// Stand-in for the chart library com.github.mikephil.charting, written for this app from its calls:
// base of all renderers: they draw into the chart's content rectangle.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Renderer {

    protected ViewPortHandler mViewPortHandler;

    public Renderer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }
}
