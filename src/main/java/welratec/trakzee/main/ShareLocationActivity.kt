/*
 * Builds the share-location form, checks it and asks MainViewModel for a share link. onCreate sets
 * up the vehicle, validity and area pickers, with the vehicle picker only when several vehicles
 * may be chosen. It also hides the schedule fields and starts loading the area choices, whose
 * result fills the area dialog. The picker callbacks write mVehicleIds, mValidityMinutes and
 * mPointId, which isValidData and shareLocation read when the button is pressed. The share result
 * comes back through shareLocationItem, which hides the loading view, passes on the SMS and email
 * status and shows the link.
 */
package welratec.trakzee.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityShareLocationBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.ShareLocationItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.viewmodel.MainViewModel
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.MultiSelectionDialog
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * Shares the live location of one vehicle (opened from its screen with "vehicleId" and
 * "vehicleNumber") or of vehicles the user picks (opened from live tracking with
 * "is_from_multiple_vehicle"). The server sends a tracking link, valid for the minutes chosen and
 * limited to the area chosen, by SMS and/or email; the link is shown and can be handed to any app
 * that sends text.
 */
class ShareLocationActivity :
    BaseActivity<ActivityShareLocationBinding>(ShareLocationActivityInflater) {

    /**
     * Scoped to this activity by ViewModelProvider, so the observers below watch the same instance
     * that shareLocation calls.
     */
    private lateinit var mMainViewModel: MainViewModel
    private var isFromMultipleVehicle = false
    /**
     * Vehicle ids as sent to the server: either the intent's single id as text or the vehicle
     * dialog's checkId. An empty value or "0" fails validation.
     */
    private var mVehicleIds = ""
    /**
     * Area picked in the area dialog, 0 until one is picked. It is also the id passed as
     * preselected when the area data arrives.
     */
    private var mPointId = 0
    /**
     * Minutes picked in the validity dialog, or CUSTOM_VALIDITY to read them from rdEtMinutes. A
     * value of 0 means nothing is picked yet; getMinutes then returns 0 and validation rejects it.
     */
    private var mValidityMinutes = 0

    private lateinit var vehicleDialog: MultiSelectionDialog
    private lateinit var validityDialog: SingleSelectionDialog
    /**
     * Not private because ShareLocationActivityAreaClick opens it.
     */
    lateinit var areaDialog: SingleSelectionDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        setToolbarTitle(getString(R.string.share_location))
        mMainViewModel = ViewModelProvider(this)[MainViewModel::class.java]

        isFromMultipleVehicle = intent.getBooleanExtra(Constants.IS_FROM_MULTIPLE_VEHICLE, false)
        binding.rdTvVehicle.setLabelText(getString(R.string.select_vehicle))
        if (isFromMultipleVehicle) {
            initVehicleDialog()
        } else {
            // A missing extra gives 0, so mVehicleIds becomes "0" and isValidData asks the user to
            // select a vehicle.
            mVehicleIds = intent.getIntExtra("vehicleId", 0).toString()
            binding.rdTvVehicle.setValueText(intent.getStringExtra("vehicleNumber").orEmpty())
            // The caller fixes the vehicle, so this field opens no picker. vehicleDialog is never
            // created on this path and must not be touched.
            binding.rdTvVehicle.setReadOnlyMode(true)
        }

        binding.rdEtMobileNumber.setLabelText(getString(R.string.mobile_number))
        binding.rdEtEmail.setLabelText(getString(R.string.email))
        binding.rdEtEmailBody.setLabelText(getString(R.string.receiver))
        binding.rdEtMinutes.setLabelText(getString(R.string.minutes))
        binding.rdTvValidity.setLabelText(getString(R.string.validity))
        binding.rdTvArea.setLabelText(getString(R.string.area))
        initValidityDialog()
        // areaDialog has to exist before any area data arrives, because the observer registered
        // below adds that data to it.
        initAreaDialog()

        // Only a share valid for a number of minutes is offered here, with no schedule.
        binding.rdTvValidityDate.visibility = View.GONE
        binding.rdTvSchedule.visibility = View.GONE
        binding.rdTvScheduleType.visibility = View.GONE
        binding.rdTvScheduleDays.visibility = View.GONE
        binding.rdTvStartEndDate.visibility = View.GONE
        binding.rdTvStartTime.visibility = View.GONE
        binding.rdTvEndTime.visibility = View.GONE
        // Stays hidden until a share result with a non-empty link arrives.
        binding.tvShareLink.visibility = View.GONE

        binding.btnShareLocation.setOnClickListener { shareLocation() }
        binding.tvShareLink.setOnClickListener {
            val link = binding.tvShareLink.text.toString()
            // The chooser opens only when there is link text to send.
            if (link.isNotEmpty()) {
                // Wraps a plain-text ACTION_SEND in a chooser, so the user can pick any app that
                // accepts text.
                startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link),
                        getString(R.string.share_location)
                    )
                )
            }
        }

        mMainViewModel.mShareLocationRawData.observe(this, ShareLocationActivityObserver { result ->
            when (result) {
                is Result.Success<*> -> {
                    // The cast is unchecked, so the area result must hold SpinnerItems. mPointId
                    // is passed as the current selection.
                    @Suppress("UNCHECKED_CAST")
                    areaDialog.addData(result.data as ArrayList<SpinnerItem>, mPointId.toString())
                }
                is Result.Error -> result.makeToastForServerException(this)
                else -> {}
            }
        })
        mMainViewModel.shareLocationItem.observe(this, ShareLocationActivityObserver { result ->
            hideLoading()
            when (result) {
                is Result.Success<*> -> onLocationShared(result.data as ShareLocationItem)
                is Result.Error -> result.makeToastForServerException(this)
                else -> {}
            }
        })
        // When offline at creation, no area request is made here, and this call gives the area
        // dialog no data.
        if (isInternetAvailable()) {
            mMainViewModel.getShareLocationRawData()
        }
    }

    /**
     * The user's vehicles, as the filters loaded them after login.
     */
    private fun initVehicleDialog() {
        vehicleDialog = MultiSelectionDialog(this, R.style.FullScreenDialogFilter)
        vehicleDialog.setTitle(getString(R.string.select_vehicle))
        val vehicles = ArrayList<SpinnerItem>()
        // Vehicles come from the filter table kept in VTSApplication under VEHICLE_FILTER. A
        // missing entry leaves the dialog empty.
        VTSApplication.instance.htFilter[VEHICLE_FILTER]?.forEach { vehicle ->
            vehicles.add(SpinnerItem().apply {
                spinnerId = vehicle.id.toString()
                spinnerText = vehicle.name
            })
        }
        // mVehicleIds is still empty at this point, so no vehicle starts checked.
        vehicleDialog.addData(vehicles, mVehicleIds)
        vehicleDialog.setClickIntegration(object : DialogSelectionIntegration {
            // checkId and checkName arrive as single strings and are stored exactly as given.
            // checkId is later sent unchanged as vehicleId.
            override fun onApplyClick(checkId: String, checkName: String) {
                mVehicleIds = checkId
                binding.rdTvVehicle.setValueText(checkName)
            }
        })
        binding.rdTvVehicle.setOnValueTextViewClick { vehicleDialog.show() }
    }

    /**
     * Fixed spans of minutes, or any number of minutes typed in.
     */
    private fun initValidityDialog() {
        // Each pair holds a number of minutes and its label. The minutes become the item id, which
        // onApplyClick parses back into a number.
        val durations = arrayListOf(
            Pair(5, getString(R.string.five_minute)),
            Pair(10, getString(R.string.ten_minute)),
            Pair(15, getString(R.string.fifteen_minute)),
            Pair(30, getString(R.string.thirty_minute)),
            Pair(60, getString(R.string.sixty_minute)),
            Pair(CUSTOM_VALIDITY, getString(R.string.custom))
        )
        validityDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter)
        validityDialog.setTitle(getString(R.string.validity))
        validityDialog.hideSearchView()
        validityDialog.addData(ArrayList(durations.map { (minutes, label) ->
            SpinnerItem().apply {
                spinnerId = minutes.toString()
                spinnerText = label
            }
        }), "")
        validityDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                // Ids in this dialog are always the minute values above, so toInt always parses
                // them; Custom gives -1.
                mValidityMinutes = checkId.toInt()
                binding.rdTvValidity.setValueText(checkName)
                // The minutes field shows only for Custom. Picking a fixed span hides it again,
                // and getMinutes then ignores its text.
                binding.rdEtMinutes.isVisible = mValidityMinutes == CUSTOM_VALIDITY
            }
        })
        // Hidden until Custom is picked.
        binding.rdEtMinutes.visibility = View.GONE
        binding.rdTvValidity.setOnValueTextViewClick { validityDialog.show() }
    }

    private fun initAreaDialog() {
        areaDialog = SingleSelectionDialog(this, R.style.FullScreenDialogFilter)
        areaDialog.setTitle(getString(R.string.area))
        areaDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                // A non-numeric id falls back to 0, which is the same as no area.
                mPointId = checkId.toIntOrNull() ?: 0
                binding.rdTvArea.setValueText(checkName)
            }
        })
        binding.rdTvArea.setOnValueTextViewClick(ShareLocationActivityAreaClick(this))
    }

    /**
     * Examples: Custom with "  45 " typed gives 45; Custom with "abc" or nothing typed gives 0;
     * picking 15 gives 15 whatever is typed.
     */
    private fun getMinutes(): Int =
        if (mValidityMinutes == CUSTOM_VALIDITY) {
            binding.rdEtMinutes.getValueText()?.trim()?.toIntOrNull() ?: 0
        } else {
            mValidityMinutes
        }

    /**
     * A vehicle, a number or an email, and a validity are needed; a number or email entered must
     * be valid.
     */
    private fun isValidData(): Boolean {
        val mobile = binding.rdEtMobileNumber.getValueText().orEmpty().trim()
        val email = binding.rdEtEmail.getValueText().orEmpty().trim()
        // Checks run in this order and stop at the first failure, so only one toast shows at a
        // time.
        return when {
            mVehicleIds.isEmpty() || mVehicleIds == "0" -> {
                makeToast(getString(R.string.please_select_vehicle))
                false
            }
            // Either a number or an email is enough, and both may be given.
            mobile.isEmpty() && email.isEmpty() -> {
                makeToast(getString(R.string.please_enter_mobile_number))
                false
            }
            mobile.isNotEmpty() && !Utility.isValidMobileNumber(mobile) -> {
                makeToast(getString(R.string.mobile_number_must_be_between_10_to_15))
                false
            }
            email.isNotEmpty() && !Utility.isValidEmail(email) -> {
                makeToast(getString(R.string.enter_valid_email))
                false
            }
            // Checked last. A 0 here comes from nothing picked, or from a blank or non-numeric
            // custom entry.
            getMinutes() <= 0 -> {
                makeToast(getString(R.string.please_select_validity))
                false
            }
            else -> true
        }
    }

    private fun shareLocation() {
        // Validation runs before the network check, so form errors show even when offline.
        if (!isValidData()) return
        Utility.hideKeyboard(this, binding.root)
        if (!isInternetAvailable()) {
            // No loading view is shown on this path, so nothing needs hiding.
            openSettingDialog()
            return
        }
        showLoading()
        // Minutes are sent both as minutes and as the validity text, with the minutes validity
        // type. The schedule and date fields, which are hidden on this screen, are sent as empty
        // strings or 0.
        mMainViewModel.getShareMultipleVehicleLocation(
            vehicleId = mVehicleIds,
            mobileNumber = binding.rdEtMobileNumber.getValueText().orEmpty().trim(),
            email = binding.rdEtEmail.getValueText().orEmpty().trim(),
            minutes = getMinutes(),
            validityType = VALIDITY_TYPE_MINUTES,
            senderName = helper.userName,
            receiverName = binding.rdEtEmailBody.getValueText().orEmpty().trim(),
            validity = getMinutes().toString(),
            pointId = mPointId,
            scheduleType = SCHEDULE_TYPE_NONE,
            startDate = 0L,
            endDate = 0L,
            schedule = "",
            startTime = "",
            endTime = "",
            validityStartDate = 0L,
            validityEndDate = 0L,
            scheduleWeekDay = "",
            scheduleMonthDay = ""
        )
    }

    /**
     * The server reports how the SMS and the email went; the link stays on screen to be shared.
     */
    private fun onLocationShared(item: ShareLocationItem) {
        // Each status is handed on only when it is non-empty, so an empty status shows nothing.
        if (item.smsStatus.isNotEmpty()) ShareLocationActivityShowMessageSms(this, item.smsStatus).run()
        if (item.emailStatus.isNotEmpty()) ShareLocationActivityShowMessageEmail(this, item.emailStatus).run()
        binding.tvShareLink.text = item.link
        // Hidden again if a later result has no link.
        binding.tvShareLink.isVisible = item.link.isNotEmpty()
    }

    companion object {
        /* Filter list of the user's vehicles */
        private const val VEHICLE_FILTER = 3
        /**
         * -1 cannot clash with a fixed span, since all of those are positive minutes.
         */
        private const val CUSTOM_VALIDITY = -1
        /**
         * Sent with every share; this screen never sends any other validity or schedule type.
         */
        private const val VALIDITY_TYPE_MINUTES = 0
        private const val SCHEDULE_TYPE_NONE = 0
    }
}
