/*
 * Shows one vehicle's buzzer state, lets the user send a command that changes it, and lists past
 * buzzer commands in a bottom sheet. init reads the intent extras and wires the list, the
 * swipe-to-refresh throttle and the timer observer. Both the timer and a swipe call
 * getStatusCommand, which stores the server status in statusBuzzer and renders it through
 * updateUI. A confirmed button press runs applyLockUnlockCommand, which sends the command and then
 * fetches the status again. getHistoryData fills the bottom sheet, and MyBottomSetHistoryBehavior
 * swaps the toolbar title as the sheet opens and closes.
 */
package welratec.trakzee.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonObject
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import welratec.trakzee.R
import welratec.trakzee.adapter.HistoryAdapter
import welratec.trakzee.base.BaseParameter
import welratec.trakzee.databinding.ActivityBuzzerBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.apilog.ApiLogUtility
import welratec.trakzee.extra.apilog.TimerViewModel
import welratec.trakzee.models.HistoryBean
import welratec.trakzee.models.StatusCommandBean
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.widget.BaseActivity

/**
 * Implements View.OnClickListener, so the button and the history view registered in init both
 * route through onClick.
 */
class BuzzerActivity : BaseActivity<ActivityBuzzerBinding>(ActivityBuzzerBinding::inflate), View.OnClickListener {
    /**
     * Time in epoch milliseconds of the last swipe-triggered fetch. It starts at 0, so the first
     * swipe always passes the throttle check.
     */
    private var refreshTime = 0L
    /**
     * Decides whether getStatusCommand shows the progress dialog. It is cleared on the first
     * response and set back to true after any failure, so the next fetch after an error shows
     * progress again.
     */
    private var bFirstCall = true

    /**
     * Assigned only when the intent is non-null. It is read again when the history sheet
     * collapses, so reading it unassigned would throw.
     */
    private lateinit var vehicleNumber: String
    private var vehicleId = 0
    private lateinit var imeiNo: String

    private lateinit var bsHistory: BottomSheetBehavior<ViewGroup>
    private lateinit var adHistory: HistoryAdapter
    private lateinit var mTimerViewModel: TimerViewModel

    /**
     * Last status returned by the server. It is null until a successful fetch with non-null data,
     * and applyLockUnlockCommand refuses to send while it is null.
     */
    private var statusBuzzer: StatusCommandBean.Status? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        bindToolBar()
        displayHomeButton()
        mTimerViewModel = ViewModelProvider(this)[TimerViewModel::class.java]
        if (intent != null) {
            // The caller must supply the imeiNo and vehicleNumber extras, because the !! throws
            // when either one is missing.
            imeiNo = intent.getStringExtra("imeiNo")!!
            vehicleId = intent.getIntExtra("vehicleId", 0)
            vehicleNumber = intent.getStringExtra("vehicleNumber")!!
            title = vehicleNumber
        }
        // BottomSheetBehavior.from throws unless the panel's layout params carry a
        // BottomSheetBehavior.
        bsHistory = BottomSheetBehavior.from(binding.panelBottomSheet.panelHistory)
        adHistory = HistoryAdapter(this)
        binding.panelBottomSheet.rvHistory.layoutManager = LinearLayoutManager(this)
        binding.panelBottomSheet.rvHistory.adapter = adHistory

        // Swipes are throttled by REFRESH_INTERVAL. With refreshTime at 1000, a swipe at 8000
        // gives 7000, which is not over 10000, so it is ignored. A swipe at 12000 fetches. The
        // spinner is cleared either way, because the fetch shows its own progress dialog.
        binding.swipeRefresh.setOnRefreshListener {
            if (System.currentTimeMillis() - refreshTime > REFRESH_INTERVAL) {
                getStatusCommand()
                refreshTime = System.currentTimeMillis()
            }
            binding.swipeRefresh.isRefreshing = false
        }

        // Each non-null value triggers one online fetch, and the value is then reset to null so it
        // is not handled again. The null posted by that reset comes back here and is skipped by
        // the null check. Offline ticks do nothing and leave the value set.
        mTimerViewModel.mElapsedTime.observe(this) { timeInterval: Long? ->
            if (timeInterval != null) {
                if (isInternetAvailable) {
                    ApiLogUtility.addLogData("getCommandStatus")
                    getStatusCommand()
                    mTimerViewModel.mElapsedTime.setValue(null)
                }
            }
        }
        // Started only after the observer above is registered, so its values reach a listener.
        mTimerViewModel.startTimer(0, REFRESH_INTERVAL)
        bsHistory.addBottomSheetCallback(MyBottomSetHistoryBehavior())
        binding.viewBuzzerButton.setOnClickListener(this)
        binding.viewBuzzerHistory.setOnClickListener(this)
    }

    /**
     * Does nothing while offline. The first successful response clears bFirstCall, so later polls
     * refresh quietly.
     */
    private fun getStatusCommand() {
        if (bFirstCall && isInternetAvailable) {
            showProgressDialog(true)
        }
        if (isInternetAvailable) {
            // The request runs on a new thread, and its callbacks return on the main thread, where
            // updateUI and the toasts touch views.
            remote.getStatusCommand(helper.userId, vehicleId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ApiResponse<StatusCommandBean>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onSuccess(bean: ApiResponse<StatusCommandBean>) {
                        // Cleared before checking isSuccess, and the failure branch sets it back
                        // to true.
                        bFirstCall = false
                        showProgressDialog(false)
                        if (bean.isSuccess) {
                            val data = bean.data
                            // A response with null data sets statusBuzzer to null, and updateUI
                            // then leaves every view as it was.
                            statusBuzzer = data?.statusBuzzer
                            updateUI()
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

    @SuppressLint("SetTextI18n")
    private fun updateUI() {
        if (statusBuzzer != null) {
            binding.tvLastDeviceUpdateTime.text = statusBuzzer!!.lastDeviceUpdateTime
            binding.tvBuzzerAcknowledgement.text = (getString(R.string.status) + " - "
                    + statusBuzzer!!.message
                    )
            binding.tvBuzzerOnOff.text = Utility.getOnOffFromLanguage(this, statusBuzzer!!.currentStatus)
            binding.tvCommandBuzzerOnOff.text = Utility.getOnOffFromLanguage(this, statusBuzzer!!.lastAction)
            // The label is built from sendNewCommandStatus, the same value applyLockUnlockCommand
            // sends, so the label names the command a press would send.
            binding.tvBuzzerButton.text =
                (getString(R.string.buzzer) + " "
                        + Utility.getOnOffFromLanguage(this, statusBuzzer!!.sendNewCommandStatus())
                        )
            binding.tvBuzzerButton.isEnabled = statusBuzzer!!.isSwitchEnable
            binding.viewBuzzerButton.isEnabled = statusBuzzer!!.isSwitchEnable
            // Red when the current status is "on" in any letter case, the accent colour otherwise.
            binding.tvBuzzerButton.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (statusBuzzer!!.currentStatus.equals("on", ignoreCase = true)) R.color.red else R.color.colorAccent
                )
            )
            // For an inactive status the last-activity panel is hidden. The acknowledgement's
            // visibility is left as it was.
            if (statusBuzzer!!.status.equals(INACTIVE, ignoreCase = true)) {
                binding.tvBuzzerInactive.visibility = View.VISIBLE
                binding.tvBuzzerInactive.text = statusBuzzer!!.message
                binding.panelBuzzerLastActivity.visibility = View.GONE
            } else {
                binding.tvBuzzerAcknowledgement.visibility = View.VISIBLE
                binding.tvBuzzerInactive.visibility = View.GONE
            }
            // ok shows last activity and hides the button. success, fail and send show both
            // panels. "--" shows only the button. Any other status, inactive included, leaves both
            // panels as the previous render set them.
            if (statusBuzzer!!.status.equals(OK, ignoreCase = true)) {
                binding.panelBuzzerLastActivity.visibility = View.VISIBLE
                binding.panelBuzzerButton.visibility = View.GONE
            } else if (statusBuzzer!!.status.equals(SUCCESS, ignoreCase = true)) {
                binding.panelBuzzerLastActivity.visibility = View.VISIBLE
                binding.panelBuzzerButton.visibility = View.VISIBLE
            } else if (statusBuzzer!!.status.equals(FAIL, ignoreCase = true)) {
                binding.panelBuzzerLastActivity.visibility = View.VISIBLE
                binding.panelBuzzerButton.visibility = View.VISIBLE
            } else if (statusBuzzer!!.status.equals(SEND, ignoreCase = true)) {
                binding.panelBuzzerLastActivity.visibility = View.VISIBLE
                binding.panelBuzzerButton.visibility = View.VISIBLE
            } else if (statusBuzzer!!.status.equals(DASH, ignoreCase = true)) {
                binding.panelBuzzerLastActivity.visibility = View.GONE
                binding.panelBuzzerButton.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Sends nothing until the user confirms in a dialog. The negative button does nothing.
            R.id.viewBuzzerButton -> DialogUtil.showMultipleButtonDialog(
                this,
                getString(R.string.change_buzzer_status),
                getString(R.string.are_you_sure_change_buzzer_status),
                getString(R.string.yes),
                getString(R.string.no),
                object : DialogUtil.AlertButtonsDialogInterface {
                    override fun positiveButtonPressed() {
                        if (isInternetAvailable) {
                            applyLockUnlockCommand()
                        } else {
                            // Offline, the settings dialog opens instead of sending.
                            openSettingDialog()
                        }
                    }

                    override fun negativeButtonPressed() {}
                })
            R.id.viewBuzzerHistory -> getHistoryData()
        }
    }

    /**
     * Sends the buzzer command through applyImmobilizeCommand with type BUZZER and the status from
     * sendNewCommandStatus. The user, project, vehicle and IMEI identify the target.
     */
    private fun applyLockUnlockCommand() {
        if (statusBuzzer != null) {
            showProgressDialog(true)
            val status = statusBuzzer?.sendNewCommandStatus().toString()
            remote.applyImmobilizeCommand(
                BaseParameter.getJsonProperty(
                    Pair("user_id", helper.userId),
                    Pair("vehicle_id", vehicleId),
                    Pair("project_id", helper.selectedProjectId),
                    Pair("imei_no", imeiNo),
                    Pair("type", COMMAND_FOR_BUZZER),
                    Pair("status", status)
                )
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<ApiResponse<JsonObject>> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(item: ApiResponse<JsonObject>) {
                        showProgressDialog(false)
                        if (item.isSuccess) {
                            // Both views are disabled until the fetch below re-enables them
                            // through updateUI from isSwitchEnable. That fetch only runs when
                            // online.
                            binding.viewBuzzerButton.isEnabled = false
                            binding.tvBuzzerButton.isEnabled = false
                            getStatusCommand()
                        } else {
                            val string = getString(R.string.try_again)
                            makeToast(string)
                        }
                    }

                    override fun onError(e: Throwable) {
                        showProgressDialog(false)
                        val string = getString(R.string.try_again)
                        makeToast(string)
                    }
                })
        } else {
            val string = getString(R.string.try_again)
            makeToast(string)
        }
    }

    /**
     * Offline, the settings dialog opens. Online, the history is loaded into the adapter and the
     * sheet is expanded.
     */
    private fun getHistoryData() {
        if (isInternetAvailable) {
            showProgressDialog(true)
            remote.getBootHistory(helper.userId, vehicleId, COMMAND_FOR_BUZZER)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ApiResponse<ArrayList<HistoryBean>>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onSuccess(bean: ApiResponse<ArrayList<HistoryBean>>) {
                        showProgressDialog(false)
                        if (bean.isSuccess) {
                            val data = bean.data
                            // A successful response with null data only closes the progress
                            // dialog, so the sheet stays as it was.
                            if (data != null) {
                                adHistory.addAll(data)
                                // The empty check comes after addAll, so it uses the adapter's
                                // resulting item count.
                                if (adHistory.itemCount == 0) {
                                    binding.panelBottomSheet.tvNoData.visibility = View.VISIBLE
                                } else {
                                    binding.panelBottomSheet.tvNoData.visibility = View.INVISIBLE
                                }
                                bsHistory.state = BottomSheetBehavior.STATE_EXPANDED
                                // Scrolls to the first item after the sheet is expanded.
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
        } else {
            openSettingDialog()
        }
    }

    /**
     * Shows the history title while the sheet is expanded and the vehicle number once it
     * collapses. Dragging, settling and hidden states leave the title unchanged.
     */
    private inner class MyBottomSetHistoryBehavior : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                try {
                    val history = getString(R.string.history)

                    setToolbarTitle(history)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                try {
                    setToolbarTitle(vehicleNumber)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    /**
     * REFRESH_INTERVAL is 10 s in milliseconds and serves both the swipe throttle and the timer.
     * The status strings are matched ignoring case in updateUI.
     */
    companion object {
        private const val COMMAND_FOR_BUZZER = "BUZZER"
        private const val DASH = "--"
        private const val SUCCESS = "success"
        private const val FAIL = "fail"
        private const val SEND = "send"
        private const val INACTIVE = "inactive"
        private const val OK = "ok"
        private const val REFRESH_INTERVAL = (10 * 1000).toLong()
    }
}
