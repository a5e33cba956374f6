/*
 * Gesture callback that returns true on every single tap-up; other gestures keep their defaults.
 */
package com.welratec.report.overview.adapter

import android.view.GestureDetector
import android.view.MotionEvent

class TableGestureListener internal constructor() : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }
}
