/*
 * Shows an invoice for one or more rented vehicles, lets the user change the rent and return
 * times, and submits the invoice along with a generated PDF. On start, init reads the vehicle ids,
 * vehicle names and invoice id from the intent. getInvoiceBillData then loads the invoice, fills
 * the form and calls calculateRentData, which asks the server for charges, tax and totals for the
 * chosen times. A time picked in DateTimePickDialog comes back through onApplyClick, which checks
 * it and recalculates. Save runs validationControls, asks for confirmation when some vehicles are
 * outside the geofence, then generateInvoice builds and uploads the PDF and opens exportDialog.
 */
package welratec.trakzee.vor.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider
import com.google.gson.JsonObject
import com.welratec.report.detail.widget.CustomAlertDialogBuilder
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.databinding.ActivityInvoiceBinding
import welratec.trakzee.exportdata.PdfInvoiceHelper
import welratec.trakzee.exportdata.PdfInvoiceHelper.PdfGenerateCallBack
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.InvoiceDataModel
import welratec.trakzee.models.VehicleRentItem
import welratec.trakzee.models.VorGenerateInvoiceItem
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.DateTimePickDialog

/**
 * Acts as the picker's click integration, so the Apply button of DateTimePickDialog calls back
 * into onApplyClick here.
 */
class InvoiceActivity : BaseActivity<ActivityInvoiceBinding>(ActivityInvoiceBinding::inflate),
    DateTimePickDialog.DateTimePickerClickIntegration {

    /**
     * Invoice loaded by getInvoiceBillData; stays null until that call succeeds, and
     * calculateRentData and generateInvoice do nothing while it is null.
     */
    var item: InvoiceDataModel? = null

    /**
     * Kept from onCreateOptionsMenu so the save item can be hidden once the invoice has been
     * generated successfully.
     */
    var menuSave: MenuItem? = null

    /**
     * Committed rent and return times, shown in the form and sent to the server; they are replaced
     * only after onApplyClick accepts a pick.
     */
    var rentCalendar: Calendar = Calendar.getInstance()
    var returnCalendar: Calendar = Calendar.getInstance()

    private var vehicleIds: List<String> = listOf()
    private var vehicleNames: List<String> = listOf()
    var outsideGeoFenceVehicles: List<String> = listOf()
    /**
     * Maps each vehicle id to its name in intent order, so setVehicleNames can show names while
     * grouping by id.
     */
    private val vehicleHashMap = LinkedHashMap<String, String>()

    /**
     * Invoice id from the intent, 0 when the extra is absent; sent with every server request made
     * here.
     */
    private var invoice = 0

    /**
     * Working copies that onApplyClick compares before committing them to rentCalendar and
     * returnCalendar.
     */
    var calRent: Calendar = Calendar.getInstance()
    var calReturn: Calendar = Calendar.getInstance()
    lateinit var format: SimpleDateFormat

    private var dateTimePickDialog: DateTimePickDialog? = null

    /**
     * PDF written by generateInvoice; exportDialog's save button opens it, and falls back to a
     * file path in external storage when this is null.
     */
    private var file: File? = null

    /**
     * Records which time field opened the picker, because both fields share one dialog and one
     * onApplyClick callback.
     */
    private var isRent: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    fun init() {
        bindToolBar()

        setToolbarIcon(R.drawable.ic_close_new)
        setToolbarTitle(getString(R.string.invoice))

        // One picker serves both time fields; the click handlers below reset its default date
        // before each display.
        dateTimePickDialog = DateTimePickDialog(this)
        dateTimePickDialog?.setClickIntegration(this, 31)
        dateTimePickDialog?.singleTab(true)

        if (intent.extras != null) {
            // Ids and names are paired by position. If an extra is missing, split turns the empty
            // string into a list holding one empty string.
            vehicleNames = (intent.getStringExtra("vehicle_number") ?: "").split(",")
            vehicleIds = (intent.getStringExtra("vehicle_id") ?: "").split(",")
            invoice = intent.getIntExtra("invoice", 0)
            for (i in vehicleNames.indices) {
                vehicleHashMap[vehicleIds[i]] = vehicleNames[i]
            }
        }

        // Built from the user's date format and 12 or 24 hour setting. For example, a date format
        // of "dd/MM/yyyy" with a "24" setting gives "dd/MM/yyyy HH:mm:ss". The server's rentTime
        // and returnTime are parsed with this same pattern.
        format = SimpleDateFormat(getHelper().dateFormat + " " + getUserTimeFormatDataSend(getHelper().userTimeFormate.equals("24", true)))

        binding.rdTvRentTime.setOnValueTextViewClick {
            isRent = true
            dateTimePickDialog?.setDefaultDate(rentCalendar, rentCalendar)
            dateTimePickDialog?.setShowTab1(false)
            dateTimePickDialog?.display()
        }


        binding.rdTvReturnTime.setOnValueTextViewClick {
            isRent = false
            dateTimePickDialog?.setDefaultDate(returnCalendar, returnCalendar)
            dateTimePickDialog?.setShowTab1(false)
            dateTimePickDialog?.display()
        }

        // Amount fields are read-only because calculateRentData fills them from the server.
        binding.rdEtCharges.setIsEditable(false)
        binding.rdEtInitialPayment.setIsEditable(false)
        binding.rdEtRentTax.setIsEditable(false)
        binding.rdEtRefundableAmount.setIsEditable(false)
        binding.rdEtPayableAmount.setIsEditable(false)
        // Starts at "0" so validationControls blocks saving until a charge calculation has filled
        // in a total.
        binding.rdEtTotalAmount.valueText = "0"

        getInvoiceBillData()
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_setting_save, menu)
        menuSave = menu.findItem(R.id.menu_save)
        return true
    }

    /**
     * Save goes ahead only when the total is set. If any vehicle is outside the geofence, the user
     * must confirm first. Always returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }

            R.id.menu_save -> {
                if (validationControls()) {
                    if (outsideGeoFenceVehicles.isNotEmpty()) {
                        openOutsideVehicleDialog()
                    } else {
                        generateInvoice()
                    }
                }
            }
        }
        return false
    }

    /**
     * Without a connection this opens the settings dialog and the form stays empty.
     */
    private fun getInvoiceBillData() {
        if (isInternetAvailable()) {
            showLoading()
            getRemote().getInvoiceBillData(
                getHelper().userId,
                invoice,
                vehicleIds.joinToString(",")
            ).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<InvoiceDataModel>>(this) {
                    override fun onSuccess(response: ApiResponse<InvoiceDataModel>) {
                        // The ids in the response's vehicleId are treated as the vehicles outside
                        // the geofence; setVehicleNames uses them to order and color the names.
                        item = response.data
                        outsideGeoFenceVehicles = response.data?.vehicleId!!.split(",")
                        binding.rdTvInvoiceNumber.valueText = item?.invoiceNumber.toString()
                        binding.rdTvName.valueText = item?.name!!
                        binding.rdTvEmail.valueText = item?.email!!
                        binding.rdTvContactNumber.valueText = item?.contactNo!!
                        binding.rdTvAddress.valueText = item?.address!!
                        binding.rdTvActualDuration.valueText = item?.initialRentDuration!!
                        binding.rdTvRentDuration.valueText = item?.duration!!
                        binding.rdTvTravelledDuration.valueText = item?.travelDuration!!
                        binding.rdTvTravelledDistance.valueText = item?.travelDistance!!
                        binding.rdEtInitialPayment.valueText = item?.initialPayment.toString()

                        binding.rdTvRentTime.valueText = item?.rentTime!!
                        binding.rdTvReturnTime.valueText = item?.returnTime!!
                        // The same parsed times seed both the committed calendars and the working
                        // copies, so the first onApplyClick compares against the loaded values.
                        rentCalendar.time = format.parse(item?.rentTime)
                        returnCalendar.time = format.parse(item?.returnTime)
                        calRent.time = format.parse(item?.rentTime)
                        calReturn.time = format.parse(item?.returnTime)
                        // item must be assigned before this call, since calculateRentData returns
                        // early while item is null.
                        calculateRentData()
                        setVehicleNames()
                    }
                })
        } else {
            openSettingDialog()
        }
    }

    /**
     * Names follow vehicleIds order within each group. For example, ids [a, b, c] with only b
     * outside give "B,A,C", with the color span covering characters 0 to 1. The separating comma
     * is added only when both groups are non-empty. An id missing from the map shows as "null".
     */
    fun setVehicleNames() {
        val outsideNames = ArrayList<String?>()
        val insideNames = ArrayList<String?>()

        for (item in vehicleIds) {
            val vehicleName = vehicleHashMap.get(item)
            if (outsideGeoFenceVehicles.contains(item))
                outsideNames.add(vehicleName)
            else
                insideNames.add(vehicleName)
        }
        // Vehicles outside the geofence come first and are shown in red
        val textPasteForVehicleName =
            outsideNames.joinToString(",") + (if (insideNames.size > 0 && outsideNames.size > 0) "," else "") + insideNames.joinToString(
                ","
            )
        val editableText =
            Spannable.Factory.getInstance().newSpannable(textPasteForVehicleName)
        var color: Int = -65536
        // The span ends at the length of the joined outside names, so it never covers the
        // separating comma or the inside names.
        editableText.setSpan(
            ForegroundColorSpan(color),
            0,
            outsideNames.joinToString(",").length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.rdTvVehicle.valueTextView?.setText(editableText, TextView.BufferType.SPANNABLE)
    }

    /**
     * The upload happens only inside the PDF callback, so the server always receives the PDF built
     * from the current item.
     */
    private fun generateInvoice() {
        item?.let { it ->
            PdfInvoiceHelper(this).generatePdfFile(it, object : PdfGenerateCallBack {
                override fun onPdfGenerate(path: String) {
                    val file = Uri.fromFile(File(path)).path?.let {
                        File(it)
                    }
                    // Stored on the activity so exportDialog can later open the same file.
                    this@InvoiceActivity.file = file

                    // The PDF is sent as the multipart field "data" with type application/pdf.
                    // When no file is available, part stays null.
                    var part: MultipartBody.Part? = null
                    if (this@InvoiceActivity.file != null) {
                        val requestFile: RequestBody =
                            File(this@InvoiceActivity.file!!.absolutePath).asRequestBody("application/pdf".toMediaTypeOrNull())

                        part = MultipartBody.Part.createFormData(
                            "data",
                            this@InvoiceActivity.file?.name,
                            requestFile
                        )
                    }

                    // Uses the same pattern as format, so the times sent match what the form
                    // displays.
                    val timeFormat =
                        getHelper().dateFormat + " " + getUserTimeFormatDataSend(
                            getHelper().userTimeFormate.equals(
                                "24",
                                true
                            )
                        )

                    if (isInternetAvailable()) {
                        showLoading()
                        val jsonObject = JsonObject()
                        // vehicle_data is wrapped in a JSON object and sent as a plain-text body.
                        jsonObject.add("vehicle_data", item?.vehicleData)
                        // Arguments are positional. Totals, tax and charges are read back from the
                        // form fields that calculateRentData filled, and the strings go out as
                        // text/plain bodies built by generateRequestBody.
                        getRemote().generateInvoice(
                            invoice,
                            generateRequestBody(
                                DateUtility.getFormatDate(
                                    timeFormat,
                                    rentCalendar.timeInMillis
                                )
                            ),
                            generateRequestBody(
                                DateUtility.getFormatDate(
                                    timeFormat,
                                    returnCalendar.timeInMillis
                                )
                            ),
                            binding.rdEtTotalAmount.valueText!!.toDouble(),
                            generateRequestBody(jsonObject.toString()),
                            item?.companyLogoImageId!!,
                            generateRequestBody(item?.address!!),
                            generateRequestBody(item?.initialRentDuration!!),
                            binding.rdEtRentTax.valueText!!.toDouble(),
                            generateRequestBody(item?.type!!),
                            generateRequestBody(item?.travelDuration!!),
                            binding.rdEtCharges.valueText!!.toDouble(),
                            generateRequestBody(item?.contactNo!!),
                            item?.diffrenceAmount!!,
                            generateRequestBody(item?.name!!),
                            item?.initialPayment!!,
                            vehicleIds.size,
                            generateRequestBody(item?.email!!),
                            generateRequestBody(item?.travelDistance!!),
                            generateRequestBody(item?.vehicleName!!),
                            part,
                            generateRequestBody(item?.duration!!)
                        ).subscribeOn(
                            Schedulers.io()
                        ).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                            Observer<ApiResponse<VorGenerateInvoiceItem>> {
                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onNext(response: ApiResponse<VorGenerateInvoiceItem>) {
                                hideLoading()
                                if (response.isSuccess) {
                                    // Hiding save after success blocks a second submission of the
                                    // same invoice; the result is set before the export dialog
                                    // opens.
                                    menuSave?.isVisible = false
                                    setResult(RESULT_OK)
                                    exportDialog()
                                } else {
                                    if (response.message != null)
                                        makeToast(response.message)
                                    else
                                        makeToast(getString(R.string.try_again))
                                }
                            }

                            override fun onError(e: Throwable) {
                                hideLoading()
                                serverErrorToast()
                            }

                            override fun onComplete() {
                            }
                        })
                    } else {
                        openSettingDialog()
                    }
                }
            })
        }
    }

    /**
     * A null value becomes an empty text/plain body, so optional fields are still sent.
     */
    private fun generateRequestBody(value: String?): RequestBody {
        return (value ?: "").toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * Emails the invoice identified by user id, recipient email and invoice id; exportDialog
     * offers this only when the email is usable.
     */
    private fun sendEmail() {
        if (isInternetAvailable()) {
            showLoading()
            getRemote().sendEmail(
                getHelper().userId,
                item?.email!!,
                invoice
            ).subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                Observer<ApiResponse<JsonObject>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(response: ApiResponse<JsonObject>) {
                    hideLoading()
                    if (response.isSuccess) {
                        makeToast(getString(R.string.email_sent_successfully))
                    } else {
                        if (response.message != null)
                            makeToast(response.message)
                        else
                            serverErrorToast()
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    serverErrorToast()
                }

                override fun onComplete() {
                }
            })
        } else {
            openSettingDialog()
        }

    }

    /**
     * dialog is declared before the buttons so their lambdas can dismiss it. It is assigned after
     * create, and the dialog is not cancelable, so the user must answer Yes or No.
     */
    private fun openOutsideVehicleDialog() {
        val builder = CustomAlertDialogBuilder(this, R.style.MyDialogStyle)
        builder.setTitle(getString(R.string.place_order))
        builder.setMessage(getString(R.string.out_side_dialog_messege))
        var dialog: AlertDialog? = null
        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            dialog?.dismiss()
            generateInvoice()
        }
        builder.setNegativeButton(getString(R.string.no)) { _, _ ->
            dialog?.dismiss()
        }
        builder.setCancelable(false)
        dialog = builder.create()
        dialog.show()
    }

    /**
     * Opened after a successful upload. It cannot be cancelled by tapping outside it, so Cancel is
     * the only way out, and that also finishes the activity with RESULT_OK.
     */
    fun exportDialog() {
        val inflater = LayoutInflater.from(this)
        val view: View = inflater.inflate(R.layout.lay_vor_generate_ivoice_dialog, null)
        val builder = CustomAlertDialogBuilder(this, R.style.MyDialogStyle)
        builder.setCancelable(false)
        builder.setView(view)
        builder.setTitle(getString(R.string.export_as))

        var dialog: AlertDialog? = null

        val btnSavePdf = view.findViewById<AppCompatButton?>(R.id.btnSavePdf)
        val btnSendEmail = view.findViewById<AppCompatButton?>(R.id.btnSendEmail)
        // The email button is shown only when the email is neither empty nor "--".
        if (!item?.email!!.equals("", true) && item?.email!!.equals("--", true).not()) {
            btnSendEmail.visibility = View.VISIBLE
        } else {
            btnSendEmail.visibility = View.GONE
        }
        // Does not dismiss the dialog, so the user can view the PDF and still send the email
        // afterwards.
        btnSavePdf.setOnClickListener {
            val filename = "Invoice" + item?.invoiceNumber
            val storageDir =
                Environment.getExternalStorageDirectory()
            val file = File(storageDir, "$filename.pdf")
            val intent = Intent(Intent.ACTION_VIEW)

            // Goes through the FileProvider authority packageName + ".provider" and prefers the
            // PDF generated in this session over the constructed path.
            val uri =
                FileProvider.getUriForFile(
                    this, applicationContext.packageName + ".provider",
                    this.file ?: file
                )

            intent.setDataAndType(uri, "application/pdf")
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val chooser = Intent.createChooser(intent, "Open File")
            // When no app can handle the chooser, the user is told to install a PDF reader.
            try {
                startActivity(chooser)
            } catch (e: ActivityNotFoundException) {
                makeToast(getString(R.string.please_install_a_pdf_reader))
            }
        }
        btnSendEmail.setOnClickListener {
            sendEmail()
        }

        builder.setNegativeButton(getString(R.string.cancel)) { _, _ ->
            setResult(RESULT_OK)
            finish()
            dialog?.dismiss()
        }

        builder.setCancelable(false)
        dialog = builder.create()
        dialog.show()
    }

    /**
     * Only calFrom is used, because the picker runs in single-tab mode. The pick goes into the
     * working copy for the field that opened the dialog. Only a pick that passes isValidDate is
     * committed, displayed and followed by a new charge calculation, and the dialog stays open on
     * a rejected pick.
     */
    override fun onApplyClick(calFrom: Calendar, calTo: Calendar) {
        if (isRent)
            calRent = calFrom
        else
            calReturn = calFrom

        if (isValidDate(calRent, calReturn)) {
            returnCalendar = calReturn
            rentCalendar = calRent
            binding.rdTvRentTime.valueText = format.format(rentCalendar.time)
            binding.rdTvReturnTime.valueText = format.format(returnCalendar.time)
            dateTimePickDialog?.dismiss()
            calculateRentData()
        }
    }

    override fun onCancelClick() {

    }

    override fun onDialogDismiss() {
    }

    /**
     * The server gets fixed "dd-MM-yyyy HH:mm:ss" strings whatever the user's display format is.
     * The argument order is return time, rent time, then the return date alone. Nothing is
     * requested until item is loaded, because type and initialPayment are force-unwrapped.
     */
    fun calculateRentData() {
        // Guards against calls made before the invoice has loaded.
        if (item == null) return
        showLoading()
        // Request times use rentCalendar and returnCalendar, so they always reflect the last
        // accepted pick or the loaded values.
        getRemote().getChargesOfRentForInvoice(
            getHelper().userId,
            vehicleIds.joinToString(","),
            item?.type!!,
            true,
            invoice,
            DateUtility.getFormatDate(
                "dd-MM-yyyy HH:mm:ss",
                returnCalendar.time
            ),
            DateUtility.getFormatDate(
                "dd-MM-yyyy HH:mm:ss",
                rentCalendar.time
            ),
            DateUtility.getFormatDate(
                "dd-MM-yyyy",
                returnCalendar.time
            ),
            item?.initialPayment!!,
            ""
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ApiResponse<VehicleRentItem>> {
                override fun onComplete() {
                    hideLoading()
                }

                override fun onSubscribe(d: Disposable) {
                    // Registered with the activity's disposables, unlike the other requests here.
                    addToDisposable(d)
                }

                override fun onNext(response: ApiResponse<VehicleRentItem>) {
                    hideLoading()
                    if (response.isSuccess) {
                        binding.rdEtCharges.valueText =
                            response.data?.invoiceData?.charges.toString()
                        binding.rdEtRentTax.valueText = response.data?.invoiceData?.tax.toString()
                        binding.rdEtTotalAmount.valueText =
                            response.data?.chargeInclTax.toString()
                        binding.rdEtRefundableAmount.valueText =
                            response.data?.invoiceData?.refundableAmount.toString()
                        binding.rdEtPayableAmount.valueText =
                            response.data?.invoiceData?.payableAmount.toString()
                        // The server's rent breakdown is stored on item, so the item later passed
                        // to generateInvoice carries it.
                        item?.teriffPlan = response.data
                    } else {
                        makeToast(response.message)
                    }
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    // Resetting the total to "0" makes validationControls block saving until a
                    // calculation succeeds.
                    binding.rdEtTotalAmount.valueText = "0"
                    serverErrorToast()
                }
            })
    }

    /**
     * Treats a null, empty or "0" total as missing and shows the same message in each case.
     */
    private fun validationControls(): Boolean {
        var result = false

        if (binding.rdEtTotalAmount.valueText == null) {
            makeToast(getString(R.string.enter_total_amount))
        } else if (binding.rdEtTotalAmount.valueText.equals(
                "",
                true
            ) || binding.rdEtTotalAmount.valueText.equals("0", true)
        ) {
            makeToast(getString(R.string.enter_total_amount))
        } else
            result = true

        return result
    }

    /**
     * The value named days is whole hours between the two times, and integer division truncates
     * toward zero. A gap of more than an hour is accepted. Otherwise the minute count decides. For
     * example, return 30 seconds before rent gives 0 hours and 0 minutes and is accepted, while 90
     * seconds before gives -1 minute and is rejected with a message.
     */
    private fun isValidDate(calFrom: Calendar, calTo: Calendar): Boolean {
        val dateFrom = calFrom.timeInMillis
        val dateTo = calTo.timeInMillis

        val days = (dateTo - dateFrom) / (60 * 60 * 1000)
        val minutes = (dateTo - dateFrom) / (60 * 1000)

        if (days <= 0) {
            if (minutes >= 0)
                return true
            else {
                makeToast(getString(R.string.to_date_must_be_grater_then_from_date))
                return false
            }
        } else {
            return true
        }
    }

    /**
     * The "24" setting selects "HH:mm:ss" (for example 14:05:00). Any other setting selects
     * "h:mm:ss a" (for example 2:05:00 PM).
     */
    private fun getUserTimeFormatDataSend(isUserTimeFormat: Boolean): String {
        return if (isUserTimeFormat) "HH:mm:ss" else "h:mm:ss a"
    }

}
