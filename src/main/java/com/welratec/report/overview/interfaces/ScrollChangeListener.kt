/*
 * Callback interface that reports a view's new scroll offsets, x and y, alongside the previous
 * ones.
 */
package com.welratec.report.overview.interfaces

import android.view.View

interface ScrollChangeListener {
    fun onScrollChanged(view: View, x: Int, y: Int, oldx: Int, oldy: Int)
}
