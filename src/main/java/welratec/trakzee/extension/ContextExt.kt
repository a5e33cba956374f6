/*
 * Context extensions for dialling, turning drawables, byte arrays and image URLs into bitmaps,
 * clearing Coil's caches, checking fonts, checking whether a context can still be used, and
 * opening PDFs. Both URL loaders share one pattern: a coroutine on the caller's scope fills a
 * local bitmap, and the job's completion handler passes it to onSuccess or, when it stayed null,
 * to onError. getBitmap decodes raw bytes through getBitmapFromByte, while urlToBitmap goes
 * through Coil and adds an SVG decoder for svg URLs.
 */
package welratec.trakzee.extension

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmapOrNull
import coil.Coil
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.File
import java.net.URL
import kotlin.io.readBytes
import welratec.trakzee.R
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.extra.MapProvider
import welratec.trakzee.extra.VTSApplication

@RequiresApi(Build.VERSION_CODES.M)
fun Context.makePhoneCall(number: String) {
    // ACTION_DIAL only fills the dialler with the number; the user still has to place the call.
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$number")
    startActivity(intent)
}

fun Context.getBimapFromResource(resourceId: Int): Bitmap {
    // The marker source follows the app-wide map provider: for Google the drawable is rasterised
    // here, falling back to the no-data image when it cannot be loaded or converted, while OSM
    // hands off to ImageHelper.
    return when (VTSApplication.getInstance().mapProvider) {
        MapProvider.MAP_PROVIDER_GOOGLE -> {
            ContextCompat.getDrawable(this, resourceId)?.toBitmapOrNull() ?: BitmapFactory.decodeResource(
                resources, R.drawable.v_map_default_nodata
            )
        }
        MapProvider.MAP_PROVIDER_OSM -> {
            ImageHelper.getInstance(this).getMarkerIcon(resourceId)
        }
    }
}

fun Context.getBitmap(
    scope: CoroutineScope,
    imageURL: String,
    @DrawableRes errorImg: Int = R.drawable.v_map_default_nodata,
    onSuccess: ((bitmap: Bitmap) -> Unit),
    onError: ((e: Throwable) -> Unit),
    type: String
) {
    var bitmap: Bitmap? = null
    // Exceptions inside the coroutine are swallowed, so the completion handler decides the outcome
    // only by whether bitmap got set.
    scope.launch {
        try {
            val url = URL(imageURL)
            bitmap = url.readBytes().getBitmapFromByte()
        } catch (e: Exception) {
            // bitmap stays null; the completion handler reports the failure
        }
    }.invokeOnCompletion {
        // it is the completion cause, non-null only when the job failed or was cancelled; a normal
        // finish without a bitmap, such as bytes BitmapFactory cannot decode, is reported as
        // Undefined Error.
        bitmap?.let { onSuccess(it) } ?: run {
            if (it != null) onError(it)
            else onError(Throwable("Undefined Error"))
        }
    }
}

fun Context.urlToBitmap(
    scope: CoroutineScope,
    imageURL: String,
    @DrawableRes errorImg: Int = R.drawable.v_map_default_nodata,
    onSuccess: ((bitmap: Bitmap) -> Unit),
    onError: ((e: Throwable) -> Unit),
    type: String
) {
    var bitmap: Bitmap? = null
    scope.launch {
        // Only a URL ending in svg, compared case-insensitively, gets a loader with the SVG
        // decoder; any other URL uses a plain loader built on each call.
        val isSVG = imageURL.lowercase().endsWith("svg")
        val imageLoader = if (isSVG) {
            ImageLoader.Builder(this@urlToBitmap)
                .components {
                    add(SvgDecoder.Factory(false))
                }
                .build()
        } else ImageLoader(this@urlToBitmap)
        val request = ImageRequest.Builder(this@urlToBitmap)
            .data(imageURL)
            .size(40.toPx.toInt(), 40.toPx.toInt())
            .allowHardware(false)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .networkCachePolicy(CachePolicy.ENABLED)
            .build()
        val result = imageLoader.execute(request)
        if (result is SuccessResult) {
            // A drawable that is not a BitmapDrawable leaves bitmap null, which ends as Undefined
            // Error.
            bitmap = (result.drawable as? BitmapDrawable)?.bitmap
        } else if (result is ErrorResult) {
            bitmap = null
            // Cancelling with the error's throwable as cause makes the completion handler receive
            // a CancellationException, which is then passed to onError.
            cancel(
                result.throwable.localizedMessage ?: "ErrorResult", result.throwable
            )
        }
    }.invokeOnCompletion {
        bitmap?.let { onSuccess(it) } ?: run {
            if (it != null) onError(it)
            else onError(Throwable("Undefined Error"))
        }
    }

}

@RequiresApi(Build.VERSION_CODES.FROYO)
fun ByteArray.getBitmapFromByte(): Bitmap? {
    // Returns null when the bytes are not a decodable image.
    return BitmapFactory.decodeByteArray(this, 0, this.size)
}

fun Context.clearCache() {
    // Memory and disk caches are nullable on a Coil loader, so whichever is absent is skipped.
    val imageLoader = Coil.imageLoader(this)
    imageLoader.memoryCache?.clear()
    imageLoader.diskCache?.clear()
}

fun Context?.isDoomed(): Boolean {
    // Null counts as doomed, an Activity counts once it is finishing or destroyed, and any other
    // non-null context, Application included, counts as usable.
    return this == null || this !is Application && this is Activity && (this.isDestroyed or this.isFinishing)
}

fun Context.hasFontResource(@FontRes fontResource: Int): Boolean {
    // The font is loaded only to see whether it resolves: NotFoundException gives false, and any
    // other exception propagates.
    return try {
        // The framework getFont exists from API 26; older devices go through ResourcesCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.resources.getFont(fontResource)
        } else {
            ResourcesCompat.getFont(this, fontResource)
        }
        true
    } catch (e: Resources.NotFoundException) {
        false
    }
}

fun Context.openPdfWithChooser(filePath: String) {
    try {
        val file = filePath
        // A path starting with http is opened as a remote URI; anything else is treated as a local
        // file and wrapped in a content URI under the FileProvider authority, which must match a
        // declared provider or getUriForFile throws and the toast appears.
        val path: Uri = if (file.startsWith("http")) {
            Uri.parse(file)
        } else {
            FileProvider.getUriForFile(
                this, "com.welratec.trakzee.provider", File(file)
            )
        }
        if (file.startsWith("http")) {
            val pdfIntent = Intent(Intent.ACTION_VIEW, path).apply {
                // NEW_TASK lets the viewer start from a context that is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            pdfIntent.setDataAndType(path, "application/pdf")
            startActivity(pdfIntent)
            return
        }

        val pdfIntent = Intent(Intent.ACTION_VIEW)
        pdfIntent.setDataAndType(path, "application/pdf")
        pdfIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The read grant lets the receiving viewer open the content URI, which it otherwise has no
        // permission to read.
        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(pdfIntent)
    } catch (e: Exception) {
        // Any failure, including no installed app able to view PDFs, is logged and shown as a
        // generic toast.
        e.printStackTrace()
        Toast.makeText(this, getString(R.string.oops_something_wrong), Toast.LENGTH_LONG).show()
    }
}
