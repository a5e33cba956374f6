/*
 * Image helpers: Glide loading with caching turned off, resolving content URIs to file paths
 * through MediaStore, tinting, size checks for a Uri or a File, and mapping a file extension to a
 * type code. The helpers are independent, and each reads only its receiver and arguments.
 */
package welratec.trakzee.extension

import android.content.Context
import android.content.res.ColorStateList
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.signature.ObjectKey
import java.io.File
import java.util.Locale
import welratec.trakzee.R

fun ImageView.loadImageUrl(
    imageUrl: String,
    listenerCallBack: RequestListener<Bitmap>?=null,
    resourceId: Int=R.drawable.kyc_placeholder
) {
    // Caching is turned off three ways: no disk cache, memory cache skipped, and a time-based
    // signature that gives every call a new cache key; resourceId is shown on failure.
    Glide.with(this)
        .asBitmap()
        .load(imageUrl)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .error(resourceId)
        .listener(listenerCallBack)
        .signature(ObjectKey(System.currentTimeMillis())) //For not caching image
        .centerCrop()
        .into(this)
}

fun Context.getRealPathFromUri(contentUri: Uri): String? {
    var cursor: Cursor? = null
    return try {

        // File URIs already carry their path, so no query is made.
        if (contentUri.toString().startsWith("file:///"))
            return contentUri.path
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        cursor = contentResolver.query(contentUri, proj, null, null, null)
        val column_index = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor?.moveToFirst()
        // column_index is null only when the query returned no cursor; a missing column throws and
        // the catch returns null.
        if (column_index == null) return null
        // On an empty cursor getString throws and the catch returns null; finally closes the
        // cursor on every path.
        cursor?.getString(column_index)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } finally {
        cursor?.close()
    }
}

fun ImageView.updateTint(@ColorRes colorResId: Int) {
    val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, colorResId))
    imageTintList = colorStateList
}

fun Uri.isFileSizeLessThan(context: Context, maxSizeInMB: Int): Boolean {
    val cursor = context.contentResolver.query(this, null, null, null, null)
    if (cursor != null) {
        // Reads the SIZE column of the first row; a null cursor gives false. Example: maxSizeInMB
        // 5 allows up to 5 * 1024 * 1024 = 5242880 bytes, inclusive.
        val sizeIndex = cursor.getColumnIndex(MediaStore.Images.Media.SIZE)
        cursor.moveToFirst()
        val fileSize = cursor.getLong(sizeIndex)
        cursor.close()
        // Convert the max size to bytes
        val maxSizeInBytes = maxSizeInMB * 1024 * 1024

        return fileSize <= maxSizeInBytes
    }
    return false
}

fun File.isFileSizeLessThan(sizeThresholdInMB: Int): Boolean {
    if (!this.exists()) return false

    val fileSizeInBytes: Long = this.length()
    // Compared as fractional megabytes, so a 1.5 MB file fails a threshold of 1 while exactly 1 MB
    // passes.
    val fileSizeInMB = fileSizeInBytes / (1024.0 * 1024.0)

    return fileSizeInMB <= sizeThresholdInMB
}


// 0 = image, 1 = pdf, 2 = anything else
fun String.getFileType(): Int {
    // Expects a bare extension without the dot: "JPG" lowercases to jpg and gives 0, while ".pdf"
    // gives 2.
    return when (this.lowercase(Locale.getDefault())) {
        "bmp", "png", "jpg", "jpeg","gif" -> 0
        "pdf" -> 1
        else -> 2
    }
}
