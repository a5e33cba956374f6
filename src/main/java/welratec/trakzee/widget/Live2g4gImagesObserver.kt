/*
 * Handles a successful Live2g4gImageItem response for the camera tooltip. It clears the tooltip's
 * pending-request flag, then either loads the first image with Glide from the session base URL or
 * hides the image view when the list is empty. CameraImageLoadListener then hides the progress bar
 * once the load finishes.
 */
package welratec.trakzee.widget

import android.view.View
import com.bumptech.glide.Glide
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.databinding.LayTooltipCameraInfoBinding
import welratec.trakzee.extension.isDoomed
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.main.tooltip.SingleVehicleActivity
import welratec.trakzee.models.Live2g4gImageItem
import welratec.trakzee.remote.ApiResponse

class Live2g4gImagesObserver(
    private val tooltip: CustomizeTooltip,
    private val binding: LayTooltipCameraInfoBinding,
    private val helper: SessionHelper,
    activity: SingleVehicleActivity
) : BaseObserver<ApiResponse<Live2g4gImageItem>>(activity) {

    override fun onSuccess(response: ApiResponse<Live2g4gImageItem>) {
        // The flag is cleared before the data check, so it is reset even when data is null.
        tooltip.isLive2GAnd4GApiRequest = false
        response.data?.apply {
            if (images.size > 0) {
                binding.ivCameraImage.visibility = View.VISIBLE
                // The view is made visible before this check, so a doomed context leaves it
                // visible with no load started.
                if (!tooltip.context.isDoomed()) {
                    // Only the first image is loaded, and its URL is the base URL with the image
                    // path appended as it is.
                    Glide.with(tooltip.context).load(helper.baseUrl + images[0].imageUrl)
                        .centerCrop().listener(
                            CameraImageLoadListener(binding)
                        ).into(binding.ivCameraImage)
                }
            } else {
                binding.ivCameraImage.visibility = View.GONE
            }
        }
    }
}
