package welratec.trakzee.extra

import android.content.Context
import android.widget.ImageView
import android.widget.ProgressBar

/**
 * Loads profile pictures from a URL into image views.
 */
object ImageLoader {

    /**
     * A round picture; an empty URL shows the default icon.
     */
    fun loadImage(context: Context, imageView: ImageView, imageUrl: String) =
        ImageHelper.loadImageFromServer(context, imageView, imageUrl)

    /**
     * The full picture; progressBar is hidden once it has loaded or failed.
     */
    fun loadImageWithProgress(context: Context, imageView: ImageView, progressBar: ProgressBar, imageUrl: String) =
        ImageHelper.loadImage(context, imageView, progressBar, imageUrl)
}
