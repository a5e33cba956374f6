/*
 * Appends text lines, each optionally preceded by a date-time line, to one log file in the app's
 * external files folder, and offers that file to other apps through the share chooser. The
 * constructor sets outputFile once. Each addLog call then reopens the file, appends to it and
 * closes it, and openShareDialog shares the same file as a content URI.
 */
package welratec.trakzee.extra

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AppLog(private val mContext: Context) {

    private var outputFile: File? = null

    init {
        generateLogFile()
    }

    private fun generateLogFile() {
        val rootFolder = mContext.getExternalFilesDir(".trakzee")

        var logFile = File(rootFolder?.path + File.separator + "VTS_LOG")

        // exists() is checked first so mkdirs() runs only when the folder is missing; if mkdirs()
        // also fails, outputFile stays null.
        if (logFile.exists() || logFile.mkdirs()) {
            val path = logFile.absolutePath + "/trakzee_log.txt"
            outputFile = File(path)
        }
    }

    /**Add log into the text file.
     *@param message String message to save in file
     * */
    fun addLog(message: String, printDate: Boolean = true) {
        try {
            // Append mode: each call adds to the end of the log instead of overwriting it.
            val fOut = FileOutputStream(outputFile, true)
            val osw = OutputStreamWriter(fOut)
            val pw = PrintWriter(osw)

            // add date time
            val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
            val logDateTime = dateFormat.format(Calendar.getInstance().time)

            if (printDate) {
                pw.println(logDateTime)
            }
            pw.println(message)
            pw.close()
            osw.close()
            fOut.close()
        } catch (e: Exception) {
            // Any open or write error is only printed, so addLog never throws to the caller.
            e.printStackTrace()
        }
    }

    /*Open share dialog */
    fun openShareDialog() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // outputFile!! throws when no log path was set, and the authority string must match a
        // FileProvider declared for the app.
        val photoURI: Uri = FileProvider.getUriForFile(
            mContext,
            "com.welratec.trakzee.provider",
            outputFile!!
        )

        shareIntent.type = "text/plain"
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)

        mContext.startActivity(Intent.createChooser(shareIntent, "App Log"))
    }
}
