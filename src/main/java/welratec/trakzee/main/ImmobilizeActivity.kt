/*
 * Shows and sends two kinds of on/off commands, keyed "I" and "S", for one vehicle, and shows
 * their history. init reads the vehicle and options from the intent, then polls getStatusCommand
 * on each timer tick and on pull-to-refresh; each reply stores statusImmobilize and statusSecurity
 * and redraws both panels through updateUI. A command button checks the duration, then goes
 * through showImmobilizeTypeDialog, checkForSecurityPin and the optional PIN dialog to
 * applyLockUnlockCommand, which disables the button until the next status reply enables it again.
 * History buttons fill a bottom sheet that the back key collapses before the screen closes.
 */
package welratec.trakzee.main

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonObject

import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import welratec.trakzee.R
import welratec.trakzee.adapter.HistoryAdapter
import welratec.trakzee.base.BaseParameter
import welratec.trakzee.databinding.ActivityImmobilizeSecurityBinding
import welratec.trakzee.databinding.LayImmobilizePinBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.apilog.ApiLogUtility
import welratec.trakzee.extra.apilog.TimerViewModel
import welratec.trakzee.models.HistoryBean
import welratec.trakzee.models.ImmobilizeType
import welratec.trakzee.models.StatusCommandBean
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.widget.BaseActivity

/**
 * Handles clicks for the four command and history views itself, which init registers as their
 * listener.
 */
class ImmobilizeActivity :
    BaseActivity<ActivityImmobilizeSecurityBinding>(ActivityImmobilizeSecurityBinding::inflate),
    View.OnClickListener {

    companion object {
        /**
         * Sent as immobilize_type when the intent supplied no type list.
         */
        private const val DEFAULT_IMMOBILIZE_TYPE: String = "standard"
        /**
         * Sent as the command and history type, and picks the immobilize widgets in updateUI and
         * onNext.
         */
        private const val I: String = "I"
        private const val S: String = "S"
        /**
         * Minimum gap in milliseconds between manual refreshes, and the period passed to the
         * timer.
         */
        private const val REFRESH_INTERVAL = 10000L
        private const val FAIL = "fail"
        private const val SEND = "send"
        private const val OK = "ok"
        private const val SUCCESS = "success"
        private const val INACTIVE = "inactive"
        private const val DASH = "--"
    }

    /**
     * Stays 0 if the intent has no "vehicleId" extra; every request sends it.
     */
    private var vehicleId: Int = 0
    /**
     * Empty when the extra is missing; only the command body uses it.
     */
    private lateinit var imeiNo: String
    private lateinit var vehicleNumber: String
    /**
     * Null until a status reply arrives; applyLockUnlockCommand sends nothing while it is null,
     * for either type.
     */
    private var statusImmobilize: StatusCommandBean.Status? = null
    private var statusSecurity: StatusCommandBean.Status? = null
    /**
     * Starts at 0, so the first pull-to-refresh always passes the interval check.
     */
    private var refreshTime: Long = 0L
    private lateinit var adHistory: HistoryAdapter

    /**
     * Read and written only by getStatusCommand to decide whether its request shows a progress
     * dialog.
     */
    private var bFirstCall = true
    private lateinit var bsHistory: BottomSheetBehavior<ViewGroup>

    /**
     * Stays empty unless the intent carries "immobilizeTypeData"; an empty list makes commands use
     * DEFAULT_IMMOBILIZE_TYPE.
     */
    private var alImmobilizeType: ArrayList<ImmobilizeType> = arrayListOf()
    private lateinit var mTimerViewModel: TimerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        bindToolBar()
        displayHomeButton()

        // Scoped to this activity, so the timer's LiveData goes to the observer registered below.
        mTimerViewModel = ViewModelProvider(this)[TimerViewModel::class.java]
        intent?.let {
            imeiNo = intent.getStringExtra("imeiNo") ?: ""
            vehicleId = intent.getIntExtra("vehicleId", 0)
            vehicleNumber = intent.getStringExtra("vehicleNumber") ?: ""

            // The list is replaced only when the extra is present; otherwise the empty default
            // stays.
            intent.getSerializableExtra("immobilizeTypeData")?.let {
                alImmobilizeType = it as ArrayList<ImmobilizeType>
            }

            // A missing flag reads as false, which hides that panel.
            val isImmobilize = intent.getBooleanExtra("isImmobilize", false)
            binding.panelImmobilize.isVisible = isImmobilize
            val isSecurity = intent.getBooleanExtra("isSecurity", false)
            binding.panelSecurity.isVisible = isSecurity
            setTitle(vehicleNumber)
        }

        // Both durations start at 3, the smallest value onClick accepts.
        binding.rdEtDuration.setValueText("3")
        binding.rdEtSecurityDuration.setValueText("3")


        // The cast lets the sheet state be read and set as a ViewGroup sheet in getHistoryData and
        // onBackPressed.
        bsHistory = BottomSheetBehavior.from<View>(binding.panelBottomSheet.panelHistory as View) as BottomSheetBehavior<ViewGroup>
        adHistory = HistoryAdapter(this)
        binding.panelBottomSheet.rvHistory.layoutManager = LinearLayoutManager(this)
        binding.panelBottomSheet.rvHistory.adapter = adHistory


        // Manual refresh is ignored if the last one was less than REFRESH_INTERVAL ago
        binding.swipeRefresh.setOnRefreshListener {
            // With refreshTime at 0 the first pull passes; a second pull 4000 ms later fails 4000
            // > 10000 and sends nothing. The spinner is cleared either way.
            if (System.currentTimeMillis() - refreshTime > REFRESH_INTERVAL) {
                getStatusCommand()
                refreshTime = System.currentTimeMillis()
            }
            binding.swipeRefresh.isRefreshing = false
        }

        // Each non-null tick requests status and is then reset to null. Offline the value is left
        // set and no request is made.
        mTimerViewModel.mElapsedTime.observe(this) {
            it?.let {
                if (isInternetAvailable()) {
                    ApiLogUtility.addLogData("getCommandStatus")
                    getStatusCommand()
                    mTimerViewModel.mElapsedTime.value = null
                }
            }
        }
        // Polling starts as soon as the screen is created, so the first status load usually comes
        // from here.
        mTimerViewModel.startTimer(0, REFRESH_INTERVAL)

        // Switches the toolbar title as the history sheet opens and closes.
        bsHistory.addBottomSheetCallback(MyBottomSetHistoryBehavior())

        binding.viewImmobilizeButton.setOnClickListener(this)
        binding.viewSecurityButton.setOnClickListener(this)
        binding.viewImmobilizeHistory.setOnClickListener(this)
        binding.viewSecurityHistory.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewImmobilizeButton -> {
                // The empty check short-circuits before toInt; "2" or "721" gives the error, and
                // "3" through "720" go on.
                if (binding.rdEtDuration.getValueText().isNullOrEmpty() ||
                    binding.rdEtDuration.getValueText()?.toInt() !in 3..720
                ) {
                    makeLongToast(getString(R.string.error_message_queue_duration))
                } else {
                    // The duration goes on as text and is sent unchanged in the command body.
                    showImmobilizeTypeDialog(I, binding.rdEtDuration.getValueText().toString())
                }
            }

            R.id.viewImmobilizeHistory -> {
                getHistoryData(I)
            }

            R.id.viewSecurityButton -> {
                if (binding.rdEtSecurityDuration.getValueText().isNullOrEmpty() ||
                    binding.rdEtSecurityDuration.getValueText()?.toInt() !in 3..720
                ) {
                    makeLongToast(getString(R.string.error_message_queue_duration))
                } else {
                    showImmobilizeTypeDialog(S, binding.rdEtSecurityDuration.getValueText().toString())
                }
            }


            R.id.viewSecurityHistory -> {
                getHistoryData(S)
            }

        }
    }

    private fun showImmobilizeTypeDialog(from: String, duration: String) {
        // More than one type opens a single-choice dialog with the first one checked; exactly one
        // type is used without asking; none uses "standard".
        if (alImmobilizeType.size > 1) {
            val alertDialog = AlertDialog.Builder(this, R.style.MyDialogStyle)
                .setCancelable(false)
                .setTitle(getString(R.string.immobilize_type))
                .setSingleChoiceItems(
                    alImmobilizeType.map { it.label }.toTypedArray(),
                    0,
                    null
                )
                .setPositiveButton(R.string.apply) { dialog, _ ->
                    val position = (dialog as AlertDialog).listView.checkedItemPosition
                    // Connectivity is checked only after a type is chosen, so the dialog always
                    // opens.
                    if (isInternetAvailable()) {
                        checkForSecurityPin(from, alImmobilizeType[position].value, duration)
                    } else {
                        openSettingDialog()
                    }
                    // The dialog closes whether or not the command went on.
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        } else {
            // One type: its value is used directly.
            if (alImmobilizeType.size > 0) {
                if (isInternetAvailable()) {
                    checkForSecurityPin(
                        from,
                        alImmobilizeType[0].value,
                        duration
                    )
                } else openSettingDialog()
            } else {
                if (isInternetAvailable()) {
                    checkForSecurityPin(from, DEFAULT_IMMOBILIZE_TYPE, duration)
                } else openSettingDialog()
            }
        }
    }

    private fun checkForSecurityPin(
        from: String,
        immobilize_type: String,
        duration: String
    ) {
        // Without the PIN setting the command goes straight out and securityPin keeps its default
        // 0.
        if (helper.getBoolean("enableSecurityPin")) {
            openSecurityPinDialog(from, immobilize_type, duration)
        } else applyLockUnlockCommand(
            from,
            immobilize_type,
            duration = duration
        )
    }

    private fun openSecurityPinDialog(
        from: String,
        immobilize_type: String,
        duration: String
    ) {
        // The builder sets null button listeners so the buttons exist. Real listeners are attached
        // after show(), because builder button clicks always dismiss and the submit button must
        // stay open on empty input.
        val alertDialog = android.app.AlertDialog.Builder(this, R.style.MyDialogStyle)
        val mLayPinBinding = LayImmobilizePinBinding.inflate(layoutInflater)
        alertDialog.setView(mLayPinBinding.root)
            .setCancelable(false)
            .setTitle(getString(R.string.security_pin))
            .setPositiveButton(getString(R.string.submit), null)
            .setNegativeButton(getString(R.string.cancel), null)
        val dialog = alertDialog.create()
        dialog.show()
        val positiveButton: Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButton.setOnClickListener {
            // An empty PIN shows a toast and the dialog stays open for another try.
            if (mLayPinBinding.etPassword.text == null
                || mLayPinBinding.etPassword.text!!.isEmpty()
            ) {
                makeToast(getString(R.string.enter_security_pin))
            } else {
                // The entered text is parsed to an Int for the security_pin field.
                applyLockUnlockCommand(
                    from,
                    immobilize_type,
                    mLayPinBinding.etPassword.text.toString().toInt(),
                    duration
                )
                dialog.dismiss()
            }
        }
        val negativeButton: Button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        negativeButton.setOnClickListener {
            // The keyboard is hidden before the dialog goes, since it was raised for the PIN
            // field.
            Utility.hideKeyboard(this, mLayPinBinding.root)
            dialog.dismiss()
        }
    }

    /**
     * Needs a status reply first, because the status sent is the opposite command taken from the
     * stored status.
     */
    private fun applyLockUnlockCommand(
        from: String,
        immobilize_type: String,
        securityPin: Int = 0,
        duration: String
    ) {
        if (statusImmobilize != null) {
            showProgressDialog(true)
            val status =
                if (from.equals("I", ignoreCase = true)) statusImmobilize?.sendNewCommandStatus()
                    .toString()
                else statusSecurity?.sendNewCommandStatus().toString()
            // is_security_pin_enable is read again here and sent with the PIN, which is 0 when no
            // PIN was asked for.
            remote.applyImmobilizeCommand(
                BaseParameter.getJsonProperty(
                    "user_id" to helper.userId,
                    "vehicle_id" to vehicleId,
                    "project_id" to helper.selectedProjectId,
                    "imei_no" to imeiNo,
                    "type" to from,
                    "duration" to duration,
                    "status" to status,
                    "is_security_pin_enable" to helper.getBoolean("enableSecurityPin"),
                    "security_pin" to securityPin,
                    "immobilize_type" to immobilize_type
                )
            ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ApiResponse<JsonObject>> {
                    override fun onSubscribe(d: Disposable) {}
                    // On success the chosen button is disabled, then a fresh status load runs;
                    // updateUI sets isEnabled from isSwitchEnable, so the button stays off until
                    // the server allows it.
                    override fun onNext(jsonObject: ApiResponse<JsonObject>) {
                        showProgressDialog(false)
                        if (jsonObject.isSuccess) {
                            if (from == I) {
                                binding.viewImmobilizeButton.isEnabled = false
                                binding.tvImmobilizeButton.isEnabled = false
                            } else {
                                binding.viewSecurityButton.isEnabled = false
                                binding.tvSecurityButton.isEnabled = false
                            }
                            getStatusCommand()
                        } else makeToast(jsonObject.message)
                    }

                    // Network or parse failures only hide the progress dialog and show a generic
                    // retry toast.
                    override fun onError(e: Throwable) {
                        showProgressDialog(false)
                        makeToast(getString(R.string.try_again))
                    }

                    override fun onComplete() {}
                })
        } else {
            // No status loaded yet, so nothing is sent.
            makeToast(getString(R.string.try_again))
        }
    }

    private fun getHistoryData(forWhat: String) {
        if (isInternetAvailable()) {
            showProgressDialog(true)
            remote.getImmobilizeAndSecurityHistory(
                helper.userId,
                vehicleId,
                forWhat
            ).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ApiResponse<ArrayList<HistoryBean>>> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onSuccess(historyResponse: ApiResponse<ArrayList<HistoryBean>>) {
                        showProgressDialog(false)
                        if (historyResponse.isSuccess) {
                            // A successful reply with null data changes nothing and leaves the
                            // sheet closed.
                            historyResponse.data?.let {
                                // addAll replaces the adapter's rows, so opening history again
                                // shows this reply's entries alone.
                                adHistory.addAll(it)
                                // An empty list still opens the sheet, showing the no-data text in
                                // place of rows.
                                if (adHistory.itemCount == 0) binding.panelBottomSheet.tvNoData.visibility =
                                    View.VISIBLE
                                else binding.panelBottomSheet.tvNoData.visibility = View.INVISIBLE
                                // Expanding the sheet fires MyBottomSetHistoryBehavior, which sets
                                // the History title.
                                bsHistory.state = BottomSheetBehavior.STATE_EXPANDED
                                // Scrolls back to the first entry in case an earlier list was
                                // scrolled down.
                                binding.panelBottomSheet.rvHistory.smoothScrollToPosition(0)
                            }
                        } else {
                            serverErrorToast()
                        }
                    }

                    override fun onError(e: Throwable) {
                        serverErrorToast()
                        showProgressDialog(false)
                    }
                })
        } else openSettingDialog()
    }

    private fun getStatusCommand() {
        // The progress dialog shows only until the first successful load; a failure sets
        // bFirstCall back to true so the next attempt shows it again.
        // Without a connection nothing is requested and no progress dialog is shown.
        if (isInternetAvailable()) {
            if (bFirstCall) showProgressDialog(true)
            remote.getStatusCommand(helper.userId, vehicleId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ApiResponse<StatusCommandBean>> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onSuccess(jsonObject: ApiResponse<StatusCommandBean>) {
                        bFirstCall = false
                        showProgressDialog(false)
                        if (jsonObject.isSuccess) {
                            // Null data sets both to null, so updateUI draws nothing and commands
                            // are refused until a later reply.
                            statusImmobilize = jsonObject.data?.statusImmobilize
                            statusSecurity = jsonObject.data?.statusSecurity
                            // Both panels are redrawn on every reply, whichever command was sent.
                            updateUI(I)
                            updateUI(S)
                        } else {
                            bFirstCall = true
                            serverErrorToast()
                        }
                    }

                    override fun onError(e: Throwable) {
                        bFirstCall = true
                        showProgressDialog(false)
                        serverErrorToast()
                    }
                })
        }
    }

    private fun updateUI(forWhat: String) {
        if (forWhat == I) {
            statusImmobilize?.let {
                // Only the immobilize branch writes the last device update time.
                binding.tvLastDeviceUpdateTime.text = it.lastDeviceUpdateTime
                binding.tvImmobilizeAcknowledgement.text =
                    "${getString(R.string.status)} - ${it.message}"
                binding.tvImmobilizeOnOff.text = Utility.getOnOffFromLanguage(this, it.currentStatus)
                binding.tvCommandImmobilizeOnOff.text =
                    Utility.getOnOffFromLanguage(this, it.lastAction)
                // The button names the next command, taken from sendNewCommandStatus, not the
                // current state.
                binding.tvImmobilizeButton.text =
                    "${getString(R.string.immobilize)} ${Utility.getOnOffFromLanguage(this, it.sendNewCommandStatus())}"

                binding.tvImmobilizeButton.isEnabled = it.isSwitchEnable
                binding.viewImmobilizeButton.isEnabled = it.isSwitchEnable
                // Red when the current state is "on" in any case; otherwise the accent color.
                binding.tvImmobilizeButton.setTextColor(
                    ContextCompat.getColor(
                        this,
                        if (it.currentStatus.equals(
                                "on",
                                ignoreCase = true
                            )
                        ) R.color.red else R.color.colorAccent
                    )
                )

                // "inactive" matches nothing in the next chain, so the last-activity panel stays
                // hidden. For "send": the acknowledgement shows, the inactive text hides, and both
                // panels show.
                if (it.status.equals(INACTIVE, true)) {
                    binding.tvImmobilizeInactive.isVisible = true
                    binding.tvImmobilizeInactive.text = it.message
                    binding.panelImmobilizeLastActivity.isVisible = false
                } else {
                    binding.tvImmobilizeAcknowledgement.isVisible = true
                    binding.tvImmobilizeInactive.isVisible = false
                }
                // With "ok" the command panel is removed from the layout; the security branch only
                // makes its panel invisible.
                if (it.status.equals(OK, true)) {
                    binding.panelImmobilizeLastActivity.isVisible = true
                    binding.panelImmobilizeButton.isVisible = false
                } else if (it.status.equals(SUCCESS, true)) {
                    binding.panelImmobilizeLastActivity.isVisible = true
                    binding.panelImmobilizeButton.isVisible = true
                } else if (it.status.equals(FAIL, true)) {
                    binding.panelImmobilizeLastActivity.isVisible = true
                    binding.panelImmobilizeButton.isVisible = true
                } else if (it.status.equals(SEND, true)) {
                    binding.panelImmobilizeLastActivity.isVisible = true
                    binding.panelImmobilizeButton.isVisible = true
                } else if (it.status.equals(DASH, true)) {
                    binding.panelImmobilizeLastActivity.isVisible = false
                    binding.panelImmobilizeButton.isVisible = true
                }
            }
        } else {
            statusSecurity?.let {
                binding.tvSecurityAcknowledgement.text =
                    "${getString(R.string.status)} - ${it.message}"
                // The security panel has no device update time, so this branch starts with the
                // on/off texts.
                binding.tvSecurityOnOff.text = Utility.getOnOffFromLanguage(this, it.currentStatus)
                binding.tvCommandSecurityOnOff.text =
                    Utility.getOnOffFromLanguage(this, it.lastAction)
                binding.tvSecurityButton.text =
                    "${getString(R.string.security)} ${Utility.getOnOffFromLanguage(this, it.sendNewCommandStatus())}"

                binding.tvSecurityButton.isEnabled = it.isSwitchEnable
                binding.viewSecurityButton.isEnabled = it.isSwitchEnable
                binding.tvSecurityButton.setTextColor(
                    ContextCompat.getColor(
                        this,
                        if (it.currentStatus.equals(
                                "on",
                                ignoreCase = true
                            )
                        ) R.color.red else R.color.colorAccent
                    )
                )

                if (it.status.equals(INACTIVE, true)) {
                    binding.tvSecurityInactive.isVisible = true
                    binding.tvSecurityInactive.text = it.message
                    binding.panelSecurityLastActivity.isVisible = false
                } else {
                    binding.tvSecurityAcknowledgement.isVisible = true
                    binding.tvSecurityInactive.isVisible = false
                }
                // INVISIBLE keeps the panel's space, unlike the GONE used for the immobilize
                // panel.
                if (it.status.equals(OK, true)) {
                    binding.panelSecurityLastActivity.isVisible = true
                    binding.panelSecurityButton.visibility = View.INVISIBLE
                } else if (it.status.equals(SUCCESS, true)) {
                    binding.panelSecurityLastActivity.isVisible = true
                    binding.panelSecurityButton.isVisible = true
                } else if (it.status.equals(FAIL, true)) {
                    binding.panelSecurityLastActivity.isVisible = true
                    binding.panelSecurityButton.isVisible = true
                } else if (it.status.equals(SEND, true)) {
                    binding.panelSecurityLastActivity.isVisible = true
                    binding.panelSecurityButton.isVisible = true
                } else if (it.status.equals(DASH, true)) {
                    binding.panelSecurityLastActivity.isVisible = false
                    binding.panelSecurityButton.isVisible = true
                }
            }
        }
    }

    /**
     * The toolbar home button acts like back, so an open history sheet is collapsed first.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return false
    }

    override fun onBackPressed() {
        // Collapsing the sheet uses up the back press, so a second press leaves the screen.
        if (bsHistory.state == BottomSheetBehavior.STATE_EXPANDED) {
            bsHistory.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Keeps the toolbar title in step with the history sheet.
     */
    private inner class MyBottomSetHistoryBehavior : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                try {
                    // Exceptions from setting the title are printed and the sheet keeps working.
                    setToolbarTitle(getString(R.string.history))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                try {
                    // Collapsing puts back the vehicle number that init set as the title.
                    setToolbarTitle(vehicleNumber)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

}
