/*
 * Glide listener for the camera tooltip image. When loading ends it hides the progress bar, and on
 * failure it also hides the image view.
 */
package welratec.trakzee.widget

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import welratec.trakzee.databinding.LayTooltipCameraInfoBinding

class CameraImageLoadListener(private val binding: LayTooltipCameraInfoBinding) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        binding.pbCameraMoreImages.visibility = View.GONE
        binding.ivCameraImage.visibility = View.GONE
        // Returning false lets Glide go on with its default handling, so the target still gets the
        // error drawable.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        binding.pbCameraMoreImages.visibility = View.GONE
        // Returning false lets Glide still deliver the drawable to the image view target.
        return false
    }
}
