/*
 * Removes the LiveTracking object status filter list from view when the attached animation ends.
 */
package welratec.trakzee.fragment

import android.view.View
import android.view.animation.Animation

class FilterHideAnimationListener internal constructor(private val tracking: LiveTracking) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {
        // GONE is set only at the end, so the list stays visible while the animation runs.
        tracking.binding.rvObjectStatusFilter.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
