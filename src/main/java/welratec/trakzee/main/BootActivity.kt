/*
 * Shows one vehicle's boot command status, lets the user send a command that switches it, and
 * lists past commands in a bottom sheet. init reads the vehicle from the launching intent, then
 * wires a swipe refresh and TimerViewModel ticks that both call getStatusCommand. A successful
 * response is stored in statusBoot and drawn by updateUI. The boot button opens a confirm dialog,
 * and applyLockUnlockCommand then posts a command built from statusBoot and fetches the status
 * again. The history button fills the adapter and expands the sheet, whose callback swaps the
 * toolbar title.
 */
package welratec.trakzee.main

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

import kotlin.text.equals

import welratec.trakzee.R
import welratec.trakzee.adapter.HistoryAdapter
import welratec.trakzee.base.BaseParameter
import welratec.trakzee.databinding.ActivityBootBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.extra.apilog.ApiLogUtility
import welratec.trakzee.extra.apilog.TimerViewModel
import welratec.trakzee.models.HistoryBean
import welratec.trakzee.models.StatusCommandBean
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.widget.BaseActivity

/**
 * Registered as the click listener for both viewBootButton and viewBootHistory, and onClick routes
 * by view id.
 */
class BootActivity : BaseActivity<ActivityBootBinding>(ActivityBootBinding::inflate), View.OnClickListener {
    /**
     * Set only inside the intent check in init, and later read by applyLockUnlockCommand as the
     * "imei_no" field.
     */
    private lateinit var imeiNo: String
    private lateinit var vehicleNumber: String
    /**
     * Falls back to 0 when the intent has no "vehicleId" extra, and that 0 is then sent in every
     * request.
     */
    private var vehicleId: Int = 0

    /**
     * Stays null until the first successful status response, and applyLockUnlockCommand refuses to
     * send a command while it is null.
     */
    private var statusBoot: StatusCommandBean.Status? = null
    private var statusSecurity: StatusCommandBean.Status? = null
    private lateinit var adHistory: HistoryAdapter
    private lateinit var bsHistory: BottomSheetBehavior<ViewGroup>

    private lateinit var mTimerViewModel: TimerViewModel
    /**
     * Time in epoch milliseconds of the last accepted manual refresh; starting at 0 lets the first
     * pull through.
     */
    private var refreshTime: Long = 0

    /**
     * True until a status fetch succeeds and set true again on any failure, so the progress dialog
     * appears only on the first load or right after an error.
     */
    private var bFirstCall = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        bindToolBar()
        displayHomeButton()
        mTimerViewModel = ViewModelProvider(this@BootActivity)[TimerViewModel::class.java]

        if (intent != null) {
            // The !! throws NullPointerException when the extra is absent, so callers must put
            // both "imeiNo" and "vehicleNumber" in the intent.
            imeiNo = intent.getStringExtra("imeiNo")!!
            vehicleId = intent.getIntExtra("vehicleId", 0)
            vehicleNumber = intent.getStringExtra("vehicleNumber")!!

            // The nullable equals compares ignoring case and is false when the extra is missing,
            // so only "FALSE" in any case hides the panel; "false" hides it, while null or "TRUE"
            // shows it.
            binding.panelBoot.visibility =
                if (intent.getStringExtra("isBoot").equals("FALSE", true)) View.GONE else View.VISIBLE

            title = vehicleNumber
        }

        // BottomSheetBehavior.from throws IllegalArgumentException unless the panel is a child of
        // a CoordinatorLayout.
        bsHistory = BottomSheetBehavior.from(binding.panelBottomSheet.panelHistory)
        adHistory = HistoryAdapter(this)
        binding.panelBottomSheet.rvHistory.layoutManager = LinearLayoutManager(this)
        binding.panelBottomSheet.rvHistory.adapter = adHistory

        binding.swipeRefresh.setOnRefreshListener {
            // Manual refreshes are throttled to one per interval
            if (System.currentTimeMillis() - refreshTime > 10000) {
                getStatusCommand()
                refreshTime = System.currentTimeMillis()
            }
            // The spinner is cleared at once, even for an ignored pull, so it never waits for the
            // request.
            binding.swipeRefresh.isRefreshing = false
        }

        mTimerViewModel.mElapsedTime.observe(this@BootActivity) { duration ->
            if (duration != null) {
                duration.toLong()
                if (isInternetAvailable) {
                    ApiLogUtility.addLogData("getCommandStatus")
                    getStatusCommand()
                    // Resetting to null emits again, and the null check above skips that emission,
                    // so one tick causes one fetch.
                    mTimerViewModel.mElapsedTime.value = null
                }
            }
        }
        // Passes the same 10000 ms constant that throttles manual refresh to the timer whose ticks
        // drive the observer above.
        mTimerViewModel.startTimer(0L, REFRESH_INTERVAL)
        bsHistory.addBottomSheetCallback(MyBottomSetHistoryBehavior())

        binding.viewBootButton.setOnClickListener(this)
        binding.viewBootHistory.setOnClickListener(this)
    }

    private fun getStatusCommand() {
        // Periodic polls after a success run without a dialog, so only the first load or a retry
        // after an error blocks the screen.
        if (bFirstCall && isInternetAvailable) {
            showProgressDialog(true)
        }
        if (isInternetAvailable) {
            // Results go back to the main thread, because the observer touches views and fields
            // that updateUI reads.
            remote.getStatusCommand(
                helper.getUserId(), vehicleId
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ApiResponse<StatusCommandBean>> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onSuccess(response: ApiResponse<StatusCommandBean>) {
                        bFirstCall = false
                        showProgressDialog(false)
                        if (response.isSuccess) {
                            statusBoot = response.data?.statusBoot
                            statusSecurity = response.data?.statusSecurity
                            updateUI()
                        } else {
                            // A response without isSuccess also re-arms the first-call dialog, so
                            // the next poll shows progress again.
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

    override fun onClick(v: View) {
        when (v.id) {
            R.id.viewBootButton -> {
                // Nothing is sent until the user picks yes; picking no does nothing.
                DialogUtil.showMultipleButtonDialog(
                    this@BootActivity,
                    getString(R.string.change_boot_status),
                    getString(R.string.are_you_sure_change_boot_status),
                    getString(R.string.yes),
                    getString(R.string.no),
                    object : DialogUtil.AlertButtonsDialogInterface {
                        override fun positiveButtonPressed() {
                            if (isInternetAvailable) {
                                applyLockUnlockCommand()
                            } else {
                                // When offline, the settings dialog opens instead of a request.
                                openSettingDialog()
                            }
                        }

                        override fun negativeButtonPressed() {
                        }
                    })
            }

            R.id.viewBootHistory -> {
                getHistoryData()
            }
        }
    }

    /**
     * Sends the opposite of the current boot state, as given by statusBoot, and then refreshes
     * status so the screen follows the device.
     */
    private fun applyLockUnlockCommand() {
        if (statusBoot != null) {
            showProgressDialog(true)
            // Uses the same sendNewCommandStatus value that updateUI prints on the button, so the
            // command sent matches the label the user tapped.
            val status = statusBoot?.sendNewCommandStatus().toString()
            remote.applyImmobilizeCommand(
                BaseParameter.getJsonProperty(
                    "user_id" to helper.getUserId(),
                    "vehicle_id" to vehicleId,
                    "project_id" to helper.getSelectedProjectId(),
                    "imei_no" to imeiNo,
                    "type" to COMMAND_FOR_BOOT,
                    "status" to status
                )
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<ApiResponse<JsonObject>> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(value: ApiResponse<JsonObject>) {
                        showProgressDialog(false)
                        if (value.isSuccess) {
                            // Both views stay disabled until the following status response sets
                            // them again from isSwitchEnable.
                            binding.viewBootButton.isEnabled = false
                            binding.tvBootButton.isEnabled = false
                            getStatusCommand()
                        } else {
                            makeToast(getString(R.string.try_again))
                        }
                    }

                    override fun onError(e: Throwable) {
                        showProgressDialog(false)
                        makeToast(getString(R.string.try_again))
                    }

                    override fun onComplete() {}
                })
        } else {
            // Reached when no status has loaded yet, because the command needs the current state
            // to choose its value.
            makeToast(getString(R.string.try_again))
        }
    }

    private fun getHistoryData() {
        if (isInternetAvailable) {
            showProgressDialog(true)
            // Asks for history using the same type code that the command request sends.
            remote.getBootHistory(
                helper.getUserId(),
                vehicleId,
                COMMAND_FOR_BOOT
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ApiResponse<ArrayList<HistoryBean>>> {
                    override fun onSubscribe(d: Disposable) {}

                    override fun onSuccess(response: ApiResponse<ArrayList<HistoryBean>>) {
                        showProgressDialog(false)
                        if (response.isSuccess) {
                            // When data is null, nothing else happens: the sheet stays closed and
                            // the no-data label keeps its old state.
                            response.data?.let {
                                adHistory.addAll(it)
                                // addAll replaces the adapter's rows, so the count is this
                                // response's.
                                if (adHistory.itemCount == 0) {
                                    binding.panelBottomSheet.tvNoData.visibility = View.VISIBLE
                                } else {
                                    binding.panelBottomSheet.tvNoData.visibility = View.INVISIBLE
                                }
                                // Expanding fires MyBottomSetHistoryBehavior, which changes the
                                // toolbar title to the history string.
                                bsHistory.state = BottomSheetBehavior.STATE_EXPANDED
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
     * Draws only statusBoot; a null value leaves every view as it was.
     */
    private fun updateUI() {
        statusBoot?.let {
            //region Boot
            binding.tvLastDeviceUpdateTime.text = it.lastDeviceUpdateTime
            binding.tvBootAcknowledgement.text =
                getString(R.string.status) + " - " + it.message
            binding.tvBootOnOff.text =
                Utility.getOnOffFromLanguage(this, it.currentStatus)

            binding.tvCommandBootOnOff.text =
                Utility.getOnOffFromLanguage(this, it.lastAction)

            // The label names the action the next command will perform, not the current state.
            binding.tvBootButton.text = getString(R.string.boot) + " " +
                    Utility.getOnOffFromLanguage(this, it.sendNewCommandStatus())

            binding.tvBootButton.isEnabled = it.isSwitchEnable
            binding.viewBootButton.isEnabled = it.isSwitchEnable

            // The case-insensitive check turns the label red when the current status is "on", and
            // accent-coloured otherwise, including for null.
            binding.tvBootButton.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (it.currentStatus.equals("on", true)) R.color.red else R.color.colorAccent
                )
            )

            // For "inactive", the message replaces the last-activity panel, and the when below has
            // no branch for it, so panelBootButton keeps whatever visibility it had before.
            if (it.status.equals(INACTIVE, true)) {
                binding.tvBootInactive.visibility = View.VISIBLE
                binding.tvBootInactive.text = it.message
                binding.panelBootLastActivity.visibility = View.GONE
            } else {
                binding.tvBootAcknowledgement.visibility = View.VISIBLE
                binding.tvBootInactive.visibility = View.GONE
            }

            when {
                // The branches are checked in order, and a status matching none of them leaves
                // both panels unchanged.
                it.status.equals(OK, true) -> {
                    binding.panelBootLastActivity.visibility = View.VISIBLE
                    binding.panelBootButton.visibility = View.GONE
                }

                it.status.equals(SUCCESS, true) -> {
                    binding.panelBootLastActivity.visibility = View.VISIBLE
                    binding.panelBootButton.visibility = View.VISIBLE
                }

                it.status.equals(FAIL, true) -> {
                    binding.panelBootLastActivity.visibility = View.VISIBLE
                    binding.panelBootButton.visibility = View.VISIBLE
                }

                it.status.equals(SEND, true) -> {
                    binding.panelBootLastActivity.visibility = View.VISIBLE
                    binding.panelBootButton.visibility = View.VISIBLE
                }

                // "--" hides the last-activity panel but still offers the button.
                it.status.equals(DASH, true) -> {
                    binding.panelBootLastActivity.visibility = View.GONE
                    binding.panelBootButton.visibility = View.VISIBLE
                }
            }
            //endregion
        }
    }

    /**
     * Keeps the toolbar title in step with the sheet: the vehicle number when collapsed, and the
     * history title when expanded.
     */
    private inner class MyBottomSetHistoryBehavior : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                // Errors from setting the title are caught and printed, so a failed title update
                // does not end the state change.
                BottomSheetBehavior.STATE_COLLAPSED -> try {
                    setToolbarTitle(vehicleNumber)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                BottomSheetBehavior.STATE_EXPANDED -> try {
                    setToolbarTitle(getString(R.string.history))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    companion object {
        private const val SUCCESS = "success"
        private const val INACTIVE = "inactive"
        private const val SEND = "send"
        private const val DASH = "--"
        private const val FAIL = "fail"
        private const val OK = "ok"
        /**
         * Matches the 10000 ms throttle on manual refresh in init.
         */
        private const val REFRESH_INTERVAL = 10000L
        /**
         * Sent as "type" in the command payload and as the type argument of the history request.
         */
        private const val COMMAND_FOR_BOOT = "B"
    }
}
