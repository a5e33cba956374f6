/*
 * Fills and uploads the KYC form for one vehicle through three Proof sections (address, identity,
 * vehicle). The sections share the same views and rules, and each holds its chosen type id, a
 * newly picked file and the URL of a picture already on the server. On start it loads the type
 * lists for each proof. Only in edit mode does it then fetch the saved KYC, so saved type ids can
 * be turned into names from lists already in place. mCurrentProof records which section last
 * opened the type dialog or the image picker, and both callbacks write into that section. Upload
 * first validates every section, then sends the text fields as one JSON part plus up to three
 * picture parts.
 */
package welratec.trakzee.main

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import com.welratec.report.detail.componentes.ReportDetailEditText
import com.welratec.report.detail.componentes.ReportDetailTextView
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import welratec.trakzee.R
import welratec.trakzee.base.BaseFilePickerActivity
import welratec.trakzee.base.BaseParameter
import welratec.trakzee.databinding.ActivityKycverificationBinding
import welratec.trakzee.extension.loadImageUrl
import welratec.trakzee.extra.ImageLoader
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.KYCDetailItem
import welratec.trakzee.models.KYCProofCategoryItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * KYC of one object: an address, an identity and a vehicle proof, each with its type, number and a
 * picture. Opened from the object overview (vehicle_id, userId, kycStatus, isEditMode when KYC was
 * already sent) or right after sign-up (vehicle_id, userId, kycSkip), where it may be skipped and
 * then leads to the login screen. Upload sends all three proofs; each needs its type, number and
 * picture.
 */
class KYCVerificationActivity :
    BaseFilePickerActivity<ActivityKycverificationBinding>(ActivityKycverificationBinding::inflate) {

    /**
     * One proof section: its views, the chosen type and picture, and the server's saved picture.
     */
    private inner class Proof(
        val key: String,
        val label: ReportDetailTextView,
        val type: ReportDetailTextView,
        val number: ReportDetailEditText,
        val attachment: ReportDetailTextView,
        val image: AppCompatImageView
    ) {
        /**
         * Type choices for this proof, filled by setProofCategory; while empty, tapping the type
         * field shows a no-record toast instead of the dialog.
         */
        var categories = ArrayList<SpinnerItem>()
        /**
         * -1 means no type chosen yet; isValidData rejects it, and it is also passed to the dialog
         * as the checked id, as the string "-1".
         */
        var typeId = -1
        /**
         * Picture picked on this screen; it wins over attachmentUrl for the full-screen view and
         * is the only picture ever uploaded.
         */
        var file: File? = null
        /**
         * URL of the saved picture, set in edit mode; while empty, a picked file is required.
         */
        var attachmentUrl = ""
    }

    /**
     * Stays 0 when the extra is missing or not a Number; it is also part of the picker's file name
     * hint.
     */
    private var mVehicleId = 0
    private var mUserId = 0
    private var isKycSkip = false
    private var isEditMode = false

    private lateinit var mProofTypeDialog: SingleSelectionDialog
    private lateinit var alProof: List<Proof>
    private var mCurrentProof: Proof? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        setToolbarTitle(getString(R.string.master_kyc))

        // The overview sends the id as a number; sign-up sends it as it came from the server.
        mVehicleId = (intent.getSerializableExtra("vehicle_id") as? Number)?.toInt() ?: 0
        // Falls back to the logged-in user's id from helper when the userId extra is missing or
        // not a Number.
        mUserId = (intent.getSerializableExtra("userId") as? Number)?.toInt() ?: helper.userId
        isKycSkip = intent.getBooleanExtra("kycSkip", false)
        isEditMode = intent.getBooleanExtra("isEditMode", false)

        // This order is the index order used by setProofCategory, setKycData and the upload parts
        // (address 0, identity 1, vehicle 2); key prefixes the request field names, e.g.
        // address_proof_type.
        alProof = listOf(
            Proof(
                "address_proof", binding.rdTvAddressProofLabel, binding.rdTvAddressProofType,
                binding.rdEtAddressProofNumber, binding.rdTvAddressProofAttachment, binding.ivAddressProof
            ),
            Proof(
                "identity_proof", binding.rdTvIdentityProofLabel, binding.rdTvIdentityProofType,
                binding.rdEtIdentityProofNumber, binding.rdTvIdentityProofAttachment, binding.ivIdentityProof
            ),
            Proof(
                "vehicle_proof", binding.rdTvVehicleProofLabel, binding.rdTvVehicleProofType,
                binding.rdEtVehicleProofNumber, binding.rdTvVehicleProofAttachment, binding.ivVehicleProof
            )
        )
        alProof[0].label.setLabelText(getString(R.string.address_proof))
        alProof[1].label.setLabelText(getString(R.string.identity_proof))
        alProof[2].label.setLabelText(getString(R.string.vehicle_proof))
        // The remark stays hidden unless saved KYC carries one, and the full-screen panel opens
        // only on an image tap.
        binding.rdTvRemark.visibility = View.GONE
        binding.panelFullScreen.visibility = View.GONE

        mProofTypeDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter)
        mProofTypeDialog.hideSearchView()
        mProofTypeDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                // One dialog serves all three sections, so the choice goes to whichever section
                // opened it last; checkId is one of the spinner ids built from categoryId in
                // toSpinnerItems.
                mCurrentProof?.let {
                    it.typeId = checkId.toInt()
                    it.type.setValueText(checkName)
                }
            }
        })

        alProof.forEach { proof ->
            proof.type.setLabelText(getString(R.string.type))
            proof.number.setLabelText(getString(R.string.proof_number))
            proof.attachment.setLabelText(getString(R.string.attachment))
            proof.type.setOnValueTextViewClick {
                // Categories stay empty until getProofCategoryData succeeds, or when the server
                // sends none for this proof.
                if (proof.categories.isNotEmpty()) {
                    mCurrentProof = proof
                    mProofTypeDialog.setTitle(proof.label.getLabelText().orEmpty())
                    // The current typeId is passed as the checked id, so a saved or earlier choice
                    // shows as selected.
                    mProofTypeDialog.addData(proof.categories, proof.typeId.toString())
                    mProofTypeDialog.show()
                } else {
                    makeToast(getString(R.string.no_record_found))
                }
            }
            proof.attachment.setOnValueTextViewClick {
                mCurrentProof = proof
                // Name hint for the picked file, e.g. identity_proof_42 for vehicle 42; the file
                // comes back through onSelectedFile into mCurrentProof.
                showImagePickerDialog("${proof.key}_$mVehicleId")
            }
            proof.image.setOnClickListener { showFullScreenImage(proof) }
        }

        binding.ivClose.setOnClickListener { binding.panelFullScreen.visibility = View.GONE }
        binding.btnUpload.setOnClickListener {
            if (isValidData()) uploadKycData()
        }

        // Back first closes the full-screen image; only when that is hidden does it leave as the
        // home button does, without RESULT_OK.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.panelFullScreen.visibility == View.VISIBLE) {
                    binding.panelFullScreen.visibility = View.GONE
                } else {
                    closeScreen(false)
                }
            }
        })

        // Runs after every listener is wired, since its results fill the sections.
        getProofCategoryData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            closeScreen(false)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * After sign-up the next screen is always the login, whether KYC was sent or skipped.
     */
    private fun closeScreen(isUploaded: Boolean) {
        // From sign-up the login opens whether or not anything was uploaded; otherwise RESULT_OK
        // is set only after a successful upload.
        if (isKycSkip) {
            openNewActivity(LoginActivity::class.java, true)
        } else if (isUploaded) {
            setResult(RESULT_OK)
        }
        finish()
    }

    override fun onSelectedFile(file: File, isDocument: Boolean) {
        // The picked file goes to the section that opened the picker and replaces any earlier
        // pick; for validation it stands in for a saved picture.
        mCurrentProof?.let {
            it.file = file
            it.attachment.setValueText(file.name)
            it.image.visibility = View.VISIBLE
            it.image.loadImageUrl(file.absolutePath)
        }
    }

    private fun showFullScreenImage(proof: Proof) {
        // A file picked here wins over the saved picture; with neither, the tap does nothing.
        val path = proof.file?.absolutePath ?: proof.attachmentUrl
        if (path.isNotEmpty()) {
            binding.panelFullScreen.visibility = View.VISIBLE
            binding.fullScreeImageProgress.visibility = View.VISIBLE
            ImageLoader.loadImageWithProgress(this, binding.ivFullscreen, binding.fullScreeImageProgress, path)
        }
    }

    private fun getProofCategoryData() {
        if (!isInternetAvailable) {
            openSettingDialog()
            return
        }
        // Loading started here is hidden here or, in edit mode, in getKycData, so one spinner
        // covers both calls.
        showLoading()
        lifecycleScope.launch {
            try {
                val response = getRemote().getProofCategoryDropdownData(
                    BaseParameter.getJsonProperty("user_id" to mUserId)
                )
                if (response.isSuccess) {
                    // A success with null data leaves the categories empty.
                    response.data?.let { setProofCategory(it) }
                    // Saved KYC is fetched only after the categories are set, because setProofData
                    // looks up type names in them.
                    if (isEditMode) {
                        getKycData()
                    } else {
                        hideLoading()
                    }
                } else {
                    // On a failure or an exception, edit mode never loads the saved KYC.
                    onUnknownError(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onUnknownError(e.message)
            }
        }
    }

    private fun setProofCategory(item: KYCProofCategoryItem) {
        alProof[0].categories = toSpinnerItems(item.addressProofType)
        alProof[1].categories = toSpinnerItems(item.identityProofType)
        alProof[2].categories = toSpinnerItems(item.vehicleProofType)
        // Every type field is reset to the select prompt, while typeId keeps its value.
        alProof.forEach { it.type.setValueText(getString(R.string.select)) }
    }

    private fun toSpinnerItems(list: ArrayList<KYCProofCategoryItem.CategoryData>): ArrayList<SpinnerItem> {
        // The category id becomes the spinner id as a string, which onApplyClick turns back into
        // typeId.
        return ArrayList(list.map { SpinnerItem(it.categoryId.toString(), it.type) })
    }

    /**
     * Fills the form with the KYC sent earlier; the server's remark (e.g. why it was rejected) is
     * shown when there is one.
     */
    private fun getKycData() {
        lifecycleScope.launch {
            try {
                val response = getRemote().getVehicleKycData(
                    BaseParameter.getJsonProperty("user_id" to mUserId, "vehicle_id" to mVehicleId)
                )
                // Hides the loading that getProofCategoryData started, before the result is
                // handled.
                hideLoading()
                if (response.isSuccess) {
                    response.data?.kycData?.let { setKycData(it) }
                } else {
                    onUnknownError(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onUnknownError(e.message)
            }
        }
    }

    private fun setKycData(data: KYCDetailItem.KYCData) {
        setProofData(alProof[0], data.addressProofType, data.addressProofProofNo, data.addressProofAttachment)
        setProofData(alProof[1], data.identityProofType, data.identityProofProofNo, data.identityProofAttachment)
        setProofData(alProof[2], data.vehicleProofType, data.vehicleProofProofNo, data.vehicleProofAttachment)
        if (data.remark.isNotEmpty()) {
            binding.rdTvRemark.visibility = View.VISIBLE
            binding.rdTvRemark.setLabelText(getString(R.string.remark))
            binding.rdTvRemark.setValueText(data.remark)
        }
    }

    private fun setProofData(proof: Proof, typeId: Int, number: String, attachment: String) {
        proof.typeId = typeId
        // Matches the saved id against the loaded categories as strings; if none matches, the
        // field keeps its prompt but typeId is still set, so validation passes.
        proof.categories.firstOrNull { it.spinnerId == typeId.toString() }?.let {
            proof.type.setValueText(it.spinnerText)
        }
        proof.number.setValueText(number)
        // Stored even when empty; an empty URL with no new file makes validation ask for a
        // picture.
        proof.attachmentUrl = attachment
        if (attachment.isNotEmpty()) {
            // Shows only the last path segment, e.g. a URL ending in /kyc/abc.jpg shows abc.jpg.
            proof.attachment.setValueText(attachment.substringAfterLast("/"))
            proof.image.visibility = View.VISIBLE
            proof.image.loadImageUrl(attachment)
        }
    }

    /**
     * Each proof, in screen order, needs its type, its number and a picture (new or already
     * sent); only the first gap is reported.
     */
    private fun isValidData(): Boolean {
        // Sections are checked in list order, each for type, then number, then picture; if both
        // address and identity are incomplete, only the address gap is reported.
        alProof.forEach { proof ->
            val name = proof.label.getLabelText().orEmpty()
            when {
                proof.typeId == -1 -> {
                    makeToast(String.format(getString(R.string.kyc_proof_type_validation), name))
                    return false
                }
                proof.number.getValueText().isNullOrBlank() -> {
                    makeToast(String.format(getString(R.string.kyc_proof_number_validation), name))
                    return false
                }
                // A saved picture meets the rule, so an edit can keep the old pictures.
                proof.file == null && proof.attachmentUrl.isEmpty() -> {
                    makeToast(String.format(getString(R.string.kyc_proof_attachment_validation), name))
                    return false
                }
            }
        }
        return true
    }

    private fun uploadKycData() {
        if (!isInternetAvailable) {
            openSettingDialog()
            return
        }
        Utility.hideKeyboard(this, binding.root)
        // Every text field goes into one JSON object sent as a text/plain part, with a _type and a
        // _proof_no field for each key.
        val param = BaseParameter.getJsonProperty(
            "user_id" to mUserId,
            "vehicle_id" to mVehicleId
        )
        alProof.forEach { proof ->
            param.addProperty("${proof.key}_type", proof.typeId)
            // Trimmed here; isValidData has already rejected blank numbers.
            param.addProperty("${proof.key}_proof_no", proof.number.getValueText().orEmpty().trim())
        }
        // Only pictures picked here are sent; a proof keeping its earlier picture sends none.
        val parts = alProof.map { proof ->
            proof.file?.let {
                // Field name e.g. vehicle_proof_attachment; parts always has three entries, with
                // null where no file was picked, matching the three fixed arguments below.
                MultipartBody.Part.createFormData(
                    "${proof.key}_attachment",
                    it.name,
                    it.asRequestBody("image/*".toMediaTypeOrNull())
                )
            }
        }
        showLoading()
        lifecycleScope.launch {
            try {
                val response = getRemote().updateVehicleKycData(
                    param.toString().toRequestBody("text/plain".toMediaTypeOrNull()),
                    parts[0],
                    parts[1],
                    parts[2]
                )
                hideLoading()
                if (response.isSuccess) {
                    makeToast(getString(R.string.uploaded_successfully))
                    // With true, closeScreen sets RESULT_OK, or opens the login when the screen
                    // came from sign-up.
                    closeScreen(true)
                } else {
                    onUnknownError(response.message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onUnknownError(e.message)
            }
        }
    }
}
