/*
 * Creates a folder named after the app_name string at the root of shared external storage, but
 * only when that storage is mounted and the folder is not already a directory. All the work runs
 * in the constructor, so the companion's createDirectory is the only way in and the instance it
 * builds is discarded.
 */
package welratec.trakzee.util

import android.content.Context
import android.content.ContextWrapper
import android.os.Environment
import java.io.File
import welratec.trakzee.R

class DirectoryHelper private constructor(base: Context) :
    ContextWrapper(base) {

    private val isExternalStorageAvailable: Boolean
        get() {
            val state = Environment.getExternalStorageState()
            return Environment.MEDIA_MOUNTED == state
        }

    init {
        createFolderDirectories(base)
    }

    private fun createFolderDirectories(base: Context) {
        if (isExternalStorageAvailable) {
            val folderName = base.getString(R.string.app_name)
            createDirectory(folderName)
        }
    }

    private fun createDirectory(folderName: String) {
        if (!isDirectoryExists(folderName)) {
            val file = File(Environment.getExternalStorageDirectory(), folderName)
            // mkdir creates only the last path segment, and its boolean result is ignored, so a
            // failure passes silently.
            file.mkdir()
        }
    }

    private fun isDirectoryExists(name: String): Boolean {
        val file = File(Environment.getExternalStorageDirectory().toString() + "/" + name)
        return file.isDirectory && file.exists()
    }

    companion object {

        fun createDirectory(context: Context?) {
            // The !! throws NullPointerException when context is null.
            DirectoryHelper(context!!)
        }
    }

}
