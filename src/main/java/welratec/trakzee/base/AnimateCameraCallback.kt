/*
 * Google Maps camera callback that calls setAnimate(true) on the map activity whether the
 * animation finishes or is cancelled.
 */
package welratec.trakzee.base

import com.google.android.gms.maps.GoogleMap

class AnimateCameraCallback(private val activity: BaseMapActivity<*>) :
    GoogleMap.CancelableCallback {
    override fun onFinish() {
        activity.setAnimate(true)
    }

    override fun onCancel() {
        activity.setAnimate(true)
    }
}
