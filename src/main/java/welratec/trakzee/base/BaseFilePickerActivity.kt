/*
 * Abstract activity that lets a subclass get a file from the camera, the image gallery or a PDF
 * document picker, and hands it over through onSelectedFile. The dialog methods route the user's
 * choice to openImagePicker or openDocumentPicker, which store the requested name in mFileName
 * before launching one of the registered activity-result contracts. Camera capture checks the
 * CAMERA permission first, writes to a .png under the app's external files directory exposed
 * through FileProvider, and reads mCameraImageCaptureFile back when the result arrives. Gallery
 * and document results are size-checked against 10 and copied into that same directory under their
 * display name.
 */
package welratec.trakzee.base

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.provider.OpenableColumns
import android.view.LayoutInflater

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.viewbinding.ViewBinding

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import welratec.trakzee.R
import welratec.trakzee.extension.isFileSizeLessThan
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.widget.BaseActivity

abstract class BaseFilePickerActivity<VB : ViewBinding>(inflate: (LayoutInflater) -> VB) : BaseActivity<VB>(inflate) {

    companion object {
        const val MIME_TYPE_PDF = "application/pdf"
        const val MIME_TYPE_JPEG = "image/jpeg"
        const val MIME_TYPE_PNG = "image/png"
        const val MIME_TYPE_DOC = "application/msword"
        const val MIME_TYPE_DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        const val MIME_TYPE_EXCEL = "application/vnd.ms-excel"
        const val MIME_TYPE_APPLICATION = "application/*"

        const val FILE_TYPE_PDF_EXTENSION=".pdf"
        const val FILE_TYPE_JPEG_EXTENSION=".jpeg"
        const val FILE_TYPE_PNG_EXTENSION=".png"

        /**
         * Authority passed to FileProvider.getUriForFile; it has to match a provider authority
         * declared in the manifest, or that call throws.
         */
        const val FILE_PROVIDER_NAME="com.welratec.trakzee.provider"
        /**
         * Subdirectory of getExternalFilesDir that holds both camera captures and copied gallery
         * or document picks.
         */
        const val ROOT_DIRECTORY_NAME = ".trakzee"
        const val REQUEST_CODE_CAMERA = 1000
        const val REQUEST_CODE_GALLERY_IMAGE = 1001
        const val REQUEST_CODE_DOCUMENT = 1002
    }

    /**
     * Set by getCameraCaptureImageUri before the camera launches and read back in the TakePicture
     * result, because that contract reports only success.
     */
    private var mCameraImageCaptureFile: File? = null

    /**
     * Permission result: a grant goes straight on to the camera capture; a denial shows a
     * two-button dialog with go-to-settings and cancel labels.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            // Handle Permission granted/rejected
            if (isGranted) {
                takeImageUsingCamera()
            } else {
                // PERMISSION NOT GRANTED
                val title = getString(R.string.camera_permission)
                val message = getString(R.string.camera_permission_take_image)
                val settingLabel = getString(R.string.go_to_settings)
                val cancelLabel = getString(R.string.cancel)
                showMultipleButtonDialog(title, message, settingLabel, cancelLabel)
            }
        }

    /**
     * TakePicture returns only a Boolean, here named uri, so the captured file has to come from
     * mCameraImageCaptureFile.
     */
    private val getCameraImage = registerForActivityResult(ActivityResultContracts.TakePicture()) { uri: Boolean ->
        if (uri) {
            if (mCameraImageCaptureFile != null) {
                // The limit 10 is passed to isFileSizeLessThan and also shown in the toast; its
                // unit is whatever that extension uses.
                val maxFileSize = 10
                if (File(mCameraImageCaptureFile.toString()).isFileSizeLessThan(maxFileSize)
                ) {
                    // Camera captures are reported with isDocument false.
                    onSelectedFile(mCameraImageCaptureFile!!, false)
                } else {
                    makeToast(resources.getString(R.string.max_file_size, "$maxFileSize"))
                }
            }
        }
    }

    /**
     * GetContent returns a content Uri, which is copied into app storage so the subclass receives
     * a local File.
     */
    private val getPickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let {
            val maxFileSize = 10
            if (it.isFileSizeLessThan(applicationContext, maxFileSize)) {
                onSelectedFile(createFileInExternalStorage(it),false)
            } else {
                makeToast(resources.getString(R.string.max_file_size, "$maxFileSize"))
            }
        }
    }

    private val getPickDocument = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        uri?.let {
            val maxFileSize = 10
            if (it.isFileSizeLessThan(applicationContext, maxFileSize)) {
                // Only the document picker path reports isDocument true.
                onSelectedFile(createFileInExternalStorage(it),true)
            } else {
                makeToast(resources.getString(R.string.max_file_size, "$maxFileSize"))
            }
        }
    }

    /**
     * Base name for the next output file: it is set from the caller's filename when a picker
     * opens, then replaced by the picked item's display name in createFileInExternalStorage when
     * the query returns a cursor.
     */
    private var mFileName: String = ""

    /**
     * Shows a non-cancelable list: index 0, Image, leads to the camera or gallery chooser, and
     * index 1, Document, goes to the PDF picker. Cancel only dismisses the dialog.
     */
    fun showImageAndDocumentPickerDialog(mimeType:String,filename: String) {
        val picMediaAttachArr = arrayOf<CharSequence>(
            getString(R.string.image), getString(R.string.document)
        )
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.select_document_or_image))
        builder.setCancelable(false)
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog?.dismiss()
        }
        builder.setItems(picMediaAttachArr) { _, item ->
            when (item) {
                0 -> {
                    showImagePickerDialog(filename)
                }

                1 -> {
                    openDocumentPicker(filename)
                }
            }
        }
        builder.show()
    }

    /**
     * Second-level chooser: index 0 captures with the camera and index 1 picks from the gallery,
     * both passing the same filename on.
     */
    fun showImagePickerDialog(filename: String) {
        val picMediaAttachArr = arrayOf<CharSequence>(
            getString(R.string.camera), getString(R.string.gallery)
        )
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.select_image))
        builder.setCancelable(false)
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog?.dismiss()
        }
        builder.setItems(picMediaAttachArr) { _, item ->
            when (item) {
                0 -> {
                    openImagePicker(filename,true)
                }

                1 -> {
                    openImagePicker(filename,false)
                }
            }
        }
        builder.show()
    }

    private fun openImagePicker(filename: String,isCaptureImage:Boolean) {
        mFileName = filename
        if (isCaptureImage) {
            // Without the permission, an explanation dialog is shown first. Its button callback
            // requests CAMERA, and a grant resumes in activityResultLauncher.
            if (isPermissionGranted(Manifest.permission.CAMERA)) {
                takeImageUsingCamera()
            } else { // PERMISSION NOT GRANTED
                val message = getString(R.string.camera_permission_take_image)
                val title = getString(R.string.camera_permission)
                val okLabel = getString(R.string.enable)
                DialogUtil.showSingleButtonDialog(
                    this, title, message, okLabel, true, object : DialogUtil.AlertButtonDialogInterface {
                        override fun negativeButtonPressed() {
                            checkRuntimeCameraPermission()
                        }
                    })
            }
        } else {
            getPickImage.launch("image/*")
        }
    }

    private fun openDocumentPicker(filename: String) {
        mFileName = filename
        // OpenDocument takes an array of MIME types, and only PDF is offered here.
        getPickDocument.launch(arrayOf(
            MIME_TYPE_PDF))
    }

    private fun checkRuntimeCameraPermission() {
        activityResultLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun takeImageUsingCamera() {
        getCameraImage.launch(getCameraCaptureImageUri())
    }

    /**
     * Maps the resolver's MIME type to a suffix; for example image/png gives .png, while any other
     * type, or a null type, gives an empty suffix.
     */
    private fun getFileExtension(uri:Uri):String{
       return when(contentResolver.getType(uri)){
           MIME_TYPE_PDF->{
               FILE_TYPE_PDF_EXTENSION
            }
            MIME_TYPE_JPEG->{
                FILE_TYPE_JPEG_EXTENSION
            }
            MIME_TYPE_PNG->{
                FILE_TYPE_PNG_EXTENSION
            }
            else->{
                ""
            }
        }
    }
    /**
     * Subclass hook that receives the final local File; isDocument tells document picks apart from
     * image picks.
     */
    abstract fun onSelectedFile(file:File,isDocument:Boolean)
    // Function to create a file in app storage from the selected URI
    @SuppressLint("Range")
    private fun createFileInExternalStorage(uri: Uri): File {
        // Reads DISPLAY_NAME from the first row. File(...).name drops any path part, and
        // substringBeforeLast strips the last extension, so report.final.pdf becomes report.final
        // before getFileExtension adds a suffix back.
        contentResolver.query(uri, null, null, null, null)?.use {cursor->
            val nameIndex: Int = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor.moveToFirst()
           mFileName  = File(cursor.getString(nameIndex)).name
            mFileName= mFileName.substringBeforeLast('.')
        }

        // Create a new file in the directory
        val tempFile = File(getExternalFilesDir(ROOT_DIRECTORY_NAME), "$mFileName${getFileExtension(uri)}")

        // Copy the contents of the URI to the file
        contentResolver.openInputStream(uri)?.let { inputStream ->
            copyInputStreamToFile(tempFile, inputStream)
        }
        return tempFile
    }

    // Function to copy contents of InputStream to File
    private fun copyInputStreamToFile(destination: File, inputStream: InputStream?) {
        // FileOutputStream truncates an existing file of the same name, so a second pick with the
        // same display name replaces the earlier copy.
        FileOutputStream(destination).use { outputStream ->
            inputStream!!.copyTo(outputStream)
        }
    }

    private fun getCameraCaptureImageUri(): Uri {
        // The capture name comes from mFileName; for example, filename avatar gives avatar.png
        // under .trakzee, and a repeat capture with the same name reuses that file.
        mCameraImageCaptureFile = File(getExternalFilesDir(ROOT_DIRECTORY_NAME), "$mFileName.png")
        return FileProvider.getUriForFile(
            this, FILE_PROVIDER_NAME, mCameraImageCaptureFile!!
        )
    }
}
