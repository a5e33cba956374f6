/*
 * Collects a rental order for the vehicles passed in through the intent and submits it as a
 * multipart request. On start it reads comma-separated vehicle ids and names and asks the server
 * which of those vehicles are outside their geofence. It then shows the names, with the outside
 * ones in red. Changing the rent duration (debounced) or picking a duration scale triggers a
 * server charge lookup that fills the charge fields, and editing the initial payment recomputes
 * the remaining amount locally. Saving validates the form, then retries a failed lookup, asks for
 * confirmation when vehicles are outside the geofence, or places the order directly, with
 * isDurationChange deciding between these.
 */
package welratec.trakzee.vor.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import com.welratec.report.detail.core.ReportEditText
import com.welratec.report.detail.widget.CustomAlertDialogBuilder
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import welratec.trakzee.R
import welratec.trakzee.base.BaseFilePickerActivity
import welratec.trakzee.databinding.ActivityPlaceOrderBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.VehicleRentItem
import welratec.trakzee.models.VorGenerateInvoiceItem
import welratec.trakzee.models.VorVehiclePositionItem
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * Screen bound to ActivityPlaceOrderBinding; BaseFilePickerActivity supplies the attachment picker
 * and reports each chosen file through onSelectedFile.
 */
class PlaceOrderActivity : BaseFilePickerActivity<ActivityPlaceOrderBinding>(
    ActivityPlaceOrderBinding::inflate
) {
    /**
     * Labels of the two ID proof radio buttons, in button order; getIdProofValue sends the label
     * at the checked button's index, so both orders must match.
     */
    private var idProofList = ArrayList<String>()
    /**
     * Parsed from the "vehicle_id" extra; its order drives the name map, the displayed list and
     * every request that sends vehicles joined by commas.
     */
    private var vehicleIds: List<String> = emptyList()
    private var vehicleNames: List<String> = emptyList()
    /**
     * Ids the server reported outside the geofence; while non-empty, saving asks for confirmation
     * first, and the ids are sent with the order joined by commas.
     */
    private var outsideGeoFenceVehicles: List<String> = emptyList()
    private lateinit var dlScale: SingleSelectionDialog
    /**
     * Maps each vehicle id to its display name, keeping intent order.
     */
    private val vehicleHashMap = LinkedHashMap<String, String>()
    /**
     * Stays 0 when the intent carries no "companyId" extra.
     */
    private var companyId: Int = 0
    /**
     * Image picked for the ID proof; while null, placeVehicleOrder sends no attachment part.
     */
    private var file: File? = null
    /**
     * Set copy of outsideGeoFenceVehicles, used for membership tests in setVehicleNames.
     */
    private var outsideVehicle = HashSet<String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_setting_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            // If the last charge lookup failed, isDurationChange is still true, so saving repeats
            // the lookup, and a successful lookup then carries on to the order by itself.
            R.id.menu_save -> {
                if (validationControls()) {
                    when {
                        isDurationChange -> calculateRentData()
                        outsideGeoFenceVehicles.isNotEmpty() -> openOutsideVehicleDialog()
                        else -> placeVehicleOrder()
                    }
                }
            }
        }
        // Returns false for every item, including those it handled.
        return false
    }

    /**
     * Runs every check without stopping at the first failure, so several toasts can appear for one
     * save attempt.
     */
    private fun validationControls(): Boolean {
        var valid = true
        binding.rdEtRentDuration.valueText.let {
            // Rejects null, empty text and exactly "0"; a value such as "00" passes this check.
            if (it == null || it.equals("", true) || it.equals("0", true)) {
                makeToast(getString(R.string.please_add_valid_rent_duration))
                valid = false
            }
        }
        binding.rdEtEmail.valueText.let {
            // A null email skips the format check.
            if (it != null && !Utility.isValidEmail(it)) {
                makeToast(getString(R.string.enter_valid_email))
                valid = false
            }
        }

        binding.rdEtContactNumber.valueText.let {
            // A null contact number passes, while a present value under six characters, such as
            // "12345", is rejected.
            if ((it != null) && (it.length < 6)) {
                makeToast(getString(R.string.valid_mobileno))
                valid = false
            }
        }

        binding.rdTvAttachment.valueText.let {
            if (it == null || it.isEmpty()) {
                makeToast(getString(R.string.please_select_attachment))
                valid = false
            }
        }
        return valid
    }
    /**
     * Set true only when a charge lookup fails or errors. It is cleared before user-driven lookups
     * and after a successful one, and while true, saving re-runs the lookup instead of ordering.
     */
    private var isDurationChange = false

    private fun init() {
        bindToolBar()
        setToolbarTitle(getString(R.string.place_order))
        setToolbarIcon(R.drawable.ic_close_new)
        if (intent.extras != null) {
            // Names and ids are paired by index, so the name list must be at least as long as the
            // id list or vehicleNames[index] throws.
            vehicleNames = intent.getStringExtra("vehicle_number").orEmpty().split(",")
            vehicleIds = intent.getStringExtra("vehicle_id").orEmpty().split(",")
            companyId = intent.getIntExtra("companyId", 0)
            var index = 0
            vehicleIds.forEach {
                vehicleHashMap[it] = vehicleNames[index]
                index++
            }
        }

        // Applying a scale stores its id and re-prices immediately, but only when a duration is
        // already entered.
        dlScale = SingleSelectionDialog(this, R.style.FullScreenDialogFilter)
        dlScale.setTitle(getString(R.string.duration_scale))
        dlScale.hideSearchView()
        dlScale.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                binding.rdTvScale.setValueText(checkName)
                durationScaleValue = checkId
                binding.rdEtRentDuration.valueText?.let {
                    if (it.isNotEmpty()) {
                        isDurationChange = false
                        calculateRentData()
                    }
                }
            }
        })

        // Label and value arrays are paired by index, and the first pair is the default scale
        // shown and sent.
        val scaleLabels = resources.getStringArray(R.array.duration_scale)
        val scaleValues = resources.getStringArray(R.array.duration_scale_value)
        durationScaleValue = scaleValues[0]
        val list = arrayListOf<SpinnerItem>()
        scaleLabels.indices.forEach {
            list.add(SpinnerItem(scaleValues[it], scaleLabels[it]))
        }
        dlScale.addData(list, list.first().spinnerId)
        binding.rdTvScale.setValueText(list.first().spinnerText)

        idProofList = arrayListOf(getString(R.string.passport), getString(R.string.license))
        binding.rdRbIdProof.setValueRadioButtons(idProofList)
        // The first proof type is preselected, so getIdProofValue normally returns a label.
        binding.rdRbIdProof.setRadioButtonStatus(0, true)
        binding.rdTvVehicle.setReadOnlyMode(true)
        binding.rdTvScale.setOnValueTextViewClick {
            dlScale.show()
        }
        binding.rdTvAttachment.setOnValueTextViewClick {
            val fileName = "place_order_" + System.currentTimeMillis()
            showImagePickerDialog(fileName)
        }

        getVehiclesPosition()
        rxJavaSearchWithDeBounce()

        binding.rdTvCharges.setValueText("0")
        binding.rdTvRemainingPayment.setValueText("0")
        binding.rdEtInitialPayment.setValueText("0")
        binding.rdEtInitialPayment.valueEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(initialPayment: CharSequence?, start: Int, before: Int, count: Int) {
                if (initialPayment != null && initialPayment.isNotEmpty()) {
                    // Remaining is charges minus initial payment, e.g. charges "120.5" and payment
                    // "20" give "100.5"; unparseable payment text counts as 0.0.
                    val charge = binding.rdTvCharges.valueText!!.toDouble() - (initialPayment.toString().toDoubleOrNull() ?: 0.0)
                    binding.rdTvRemainingPayment.setValueText("" + charge)
                } else {
                    binding.rdTvRemainingPayment.setValueText("0")
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    /* Set vehicle names and and highlight out of geofence name  text colour  red */
    private fun setVehicleNames() {
        // Builds one comma-joined string with outside-geofence names first, then the rest, and
        // colours only the leading outside part red. For example, ids A,B,C named a,b,c with only
        // B outside give "b,a,c" with the range 0..1 red. With none outside, the red span has
        // length 0.
        val vehicleName = arrayListOf<String?>()
        val vehicleOutGeofenceName = arrayListOf<String?>()
        vehicleIds.forEach { vid ->
            val item = vehicleHashMap[vid]
            if (outsideVehicle.contains(vid)) {
                vehicleOutGeofenceName.add(item)
            } else {
                vehicleName.add(item)
            }
        }

        // The middle comma is added only when both groups are non-empty, so no leading or trailing
        // comma appears.
        val vehicleNamesText = TextUtils.join(",", vehicleOutGeofenceName) +
                (if (vehicleName.size > 0 && vehicleOutGeofenceName.size > 0) "," else "") + TextUtils.join(",", vehicleName)
        val lenAfterRed = TextUtils.join(",", vehicleOutGeofenceName)
        val spannableString = Spannable.Factory.getInstance().newSpannable(vehicleNamesText)
        val fcsRed = ForegroundColorSpan(Color.RED)
        spannableString.setSpan(fcsRed, 0, lenAfterRed.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.rdTvVehicle.valueTextView?.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    private fun getVehiclesPosition() {
        // Sends the joined ids and redraws the names in both the success and error paths. Without
        // a connection it opens the settings dialog instead, and the names are not drawn.
        if (isInternetAvailable()) {
            showLoading()
            remote.getVehiclesPosition(
                helper.getUserId(), helper.getSelectedProjectId().toString(),
                TextUtils.join(",", vehicleIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ApiResponse<VorVehiclePositionItem>> {
                    override fun onNext(response: ApiResponse<VorVehiclePositionItem>) {
                        hideLoading()
                        if (response.isSuccess) {
                            response.data?.let {
                                // Blank text leaves the previous list in place, avoiding the
                                // one-element list [""] that splitting blank text would produce.
                                if (it.vehicleOutsideGeoFence.isNotBlank()){
                                    outsideGeoFenceVehicles = it.vehicleOutsideGeoFence.split(",")
                                }
                                outsideVehicle = HashSet()
                                outsideGeoFenceVehicles.forEach { id ->
                                    outsideVehicle.add(id)
                                }
                            }
                        } else {
                            makeToast(response.message)
                        }
                        setVehicleNames()
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                        serverErrorToast()
                        setVehicleNames()
                    }

                    override fun onComplete() {}

                    override fun onSubscribe(d: Disposable) {}
                })
        } else openSettingDialog()
    }

    /**
     * Every text field becomes a text/plain part through generateRequestBody. The picked image, if
     * any, becomes the "proof_attachment" part named after the attachment field's text. Duration,
     * charges and initial payment are parsed from their fields at call time.
     */
    private fun placeVehicleOrder() {
        if (isInternetAvailable()) {
            showLoading()
            var docFileToUpload: MultipartBody.Part? = null
            if (file != null) {
                val reqFile = File(file?.absolutePath).asRequestBody("image/*".toMediaTypeOrNull())
                docFileToUpload = MultipartBody.Part.createFormData(
                    "proof_attachment", binding.rdTvAttachment.valueText!!, reqFile
                )
            }
            val name = generateRequestBody(binding.rdEtName.valueText)
            val email = generateRequestBody(binding.rdEtEmail.valueText)
            val mob = generateRequestBody(binding.rdEtContactNumber.valueText)
            val address = generateRequestBody(binding.rdEtAddress.valueText)
            val durationScale = generateRequestBody(durationScaleValue)
            val idProof = generateRequestBody(getIdProofValue())
            val vehicles = generateRequestBody(TextUtils.join(",", vehicleIds))
            val vehicleOutGeofence = generateRequestBody(TextUtils.join(",", outsideGeoFenceVehicles))

            remote.placeOrder(
                helper.getUserId(), docFileToUpload, name, email, mob, address, durationScale,
                binding.rdEtRentDuration.valueText!!.toInt(),
                binding.rdTvCharges.valueText!!.toDouble(),
                binding.rdEtInitialPayment.valueText!!.toDouble(),
                idProof, vehicles, companyId, vehicleOutGeofence
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ApiResponse<VorGenerateInvoiceItem>> {
                    override fun onNext(response: ApiResponse<VorGenerateInvoiceItem>) {
                        hideLoading()
                        // On success the caller gets RESULT_OK and the screen closes; on failure
                        // it stays open for another attempt.
                        if (response.isSuccess) {
                            setResult(RESULT_OK)
                            makeToast("Generated invoice number is " + response.data?.invoiceNumber)
                            finish()
                        } else {
                            if (response.message != null) makeToast(response.message)
                            else makeToast(getString(R.string.try_again))
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                        makeToast("" + e.message)
                    }

                    override fun onComplete() {}

                    override fun onSubscribe(d: Disposable) {}
                })
        } else openSettingDialog()
    }

    /**
     * Returns the label of the checked proof button, or an empty string when neither is checked.
     */
    private fun getIdProofValue(): String {
        val id = if (binding.rdRbIdProof.getRadioButton(0).isChecked) {
            idProofList[0]
        } else if (binding.rdRbIdProof.getRadioButton(1).isChecked) {
            idProofList[1]
        } else {
            ""
        }
        return id
    }

    private fun generateRequestBody(value: String?): RequestBody {
        // A null value becomes an empty part rather than being left out.
        return (value ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
    }


    /**
     * Confirms an order that includes outside-geofence vehicles; only Yes places it.
     */
    private fun openOutsideVehicleDialog() {
        val builder = CustomAlertDialogBuilder(this, R.style.MyDialogStyle)
        builder.setTitle(getString(R.string.place_order))
        builder.setMessage(getString(R.string.out_side_dialog_messege))
        // Declared before the button lambdas so they can capture it; it is assigned before show,
        // so dismiss sees the created dialog.
        var dialog: androidx.appcompat.app.AlertDialog? = null
        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            dialog?.dismiss()
            placeVehicleOrder()
        }
        builder.setNegativeButton(getString(R.string.no)) { _, _ ->
            dialog?.dismiss()
        }
        // Not cancelable, so the user must answer Yes or No.
        builder.setCancelable(false)
        dialog = builder.create()
        dialog.show()
    }

    override fun onSelectedFile(file: File, isDocument: Boolean) {
        // Document picks are ignored; only images are kept as the attachment.
        if (!isDocument) {
            this.file = file
            binding.rdTvAttachment.setValueText(file.name)
        }
    }

    /* Calculate modal selected Vehicle Rent Data */
    fun calculateRentData() {
        // Requests charges for all vehicles using the current scale id and parsed duration. On
        // success it fills charges and remaining payment and resets the initial payment to "0".
        // When save started this lookup (isDurationChange true), it continues to the geofence
        // confirmation or straight to the order.
        showLoading()
        remote.getChargesOfRent(
            helper.getUserId(), TextUtils.join(",", vehicleIds),
            durationScaleValue, false, binding.rdEtRentDuration.valueText!!.toInt()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ApiResponse<VehicleRentItem>> {
                override fun onNext(response: ApiResponse<VehicleRentItem>) {
                    hideLoading()
                    if (response.isSuccess) {
                        // Checked before the flag is cleared just below, which is what lets a
                        // save-triggered lookup continue to ordering.
                        if (isDurationChange) {
                            if (outsideGeoFenceVehicles.isNotEmpty()) {
                                openOutsideVehicleDialog()
                            } else placeVehicleOrder()
                        }
                        isDurationChange = false
                        binding.rdTvCharges.setValueText(response.data?.chargeInclTax.toString())
                        binding.rdTvRemainingPayment.setValueText(response.data?.invoiceData?.charges.toString())
                        binding.rdEtInitialPayment.setValueText("0")
                    } else {
                        // Marks the lookup as failed, so the next save retries it instead of
                        // ordering.
                        isDurationChange = true
                        makeToast(response.message)
                    }

                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    serverErrorToast()
                    isDurationChange = true
                }

                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}
            })
    }

    /* RxJava ReportEditText  search with debounce*/
    private fun rxJavaSearchWithDeBounce() {
        // Debouncing by 300 ms sends one lookup per pause in typing, e.g. quickly typing "12"
        // yields a single lookup for "12". debounce emits off the main thread, hence observeOn
        // before touching views.
        val observableSearch =
            fromView(binding.rdEtRentDuration.valueEditText!!)
                .debounce(300, TimeUnit.MILLISECONDS)

        observableSearch.filter { true }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {}

                override fun onError(e: Throwable) {}

                override fun onComplete() {}

                override fun onNext(keyword: String) {
                    // Emptying the duration resets all three amounts to "0" without calling the
                    // server.
                    if (keyword.isNotEmpty()) {
                        isDurationChange = false
                        calculateRentData()
                    } else {
                        binding.rdTvCharges.setValueText("0")
                        binding.rdTvRemainingPayment.setValueText("0")
                        binding.rdEtInitialPayment.setValueText("0")
                    }
                }
            })
    }

    private fun fromView(editText: ReportEditText): Observable<String> {
        // Each text change pushes the full current text into the subject, which never completes.
        // Only subscribers attached at emission time receive values, so rxJavaSearchWithDeBounce
        // subscribes right after creating it.
        val subject = PublishSubject.create<String>()
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                subject.onNext(s.toString())
            }
        })
        return subject
    }

    /**
     * Scale id sent with charge lookups and orders; init sets it to the first configured value and
     * the scale dialog updates it.
     */
    private var durationScaleValue = ""
}
