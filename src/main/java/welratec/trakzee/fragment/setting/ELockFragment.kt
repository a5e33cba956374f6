/*
 * Runs a non-cancelable bottom sheet through an e-lock unlock flow for one vehicle. On open it
 * secures the Bluetooth connect permission and an enabled adapter, then calls mSafeLock.authUser;
 * a 106 reply leads to getDeviceList. Tapping the request button gets a location fix and sends an
 * unlock request through ElockViewModel. Success starts a TimerViewModel timer whose ticks poll
 * the request status, one call at a time, while a pulsing circle animation runs. Status 1 arms the
 * lock image, whose tap sends manualLockAction for the device code; status 2 navigates to the
 * reject dialog. Replies from mSafeLock come back through the SafeLockCallback overrides, because
 * this fragment assigns itself to mBaseContext.safeLockCallback.
 */
package welratec.trakzee.fragment.setting

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.codersworld.safelib.beans.AllLocksBean
import com.codersworld.safelib.beans.LockRecordsBean
import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FragmentElockBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.LocationUtility
import welratec.trakzee.extra.apilog.TimerViewModel
import welratec.trakzee.viewmodel.ElockViewModel
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.BaseBottomSheetFragment

class ELockFragment :
    BaseBottomSheetFragment<FragmentElockBinding>(FragmentElockBinding::inflate),
    BaseActivity.SafeLockCallback {
    /**
     * Holds the last fix delivered by LocationUtility, which is also handed straight to the
     * request callback.
     */
    private var currentLocation: Location? = null
    private var isAnimationRunning: Boolean = false
    /**
     * Only a status-1 response sets this and status 2 clears it; until it is true, ivUnlock taps
     * just show the wait toast.
     */
    private var isUnlockApproved: Boolean = false
    private var mLocationUtility: LocationUtility? = null
    /**
     * Falls back to 0 when the navigation arguments carry no vehicle data; it is used for the
     * unlock request, the status polls and the unlock log.
     */
    internal var vehicleId = 0
    /**
     * Keeps at most one getRequestStatus call outstanding: it is cleared when a call is made and
     * set again when mRequestStatus delivers any result.
     */
    private var isRepeatApiCall: Boolean = true
    private val mELockViewModel: ElockViewModel by viewModels()
    private val mTimerViewModel: TimerViewModel by viewModels()
    /**
     * Device code passed to manualLockAction; when it is empty, the unlock tap shows an error
     * toast instead.
     */
    private var mDeviceId: String = ""
    private var vehicleName = ""

    /**
     * Returns the outcome of the location-settings resolution dialog to the current
     * LocationUtility so it can continue its fix request.
     */
    private val resolutionForResult =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { activityResult ->
            mLocationUtility?.setGPSResult(activityResult.resultCode)
        }

    /**
     * Acceptance of the system Bluetooth prompt starts authentication, while a refusal launches
     * the prompt again, so the sheet keeps asking until Bluetooth is on or the sheet is closed.
     */
    private val registerForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                showLoading()
                saferBuddyAuth()
            } else {
                turnOnBluetooth()
            }
        }

    /**
     * The startup check and the unlock tap both use this launcher, and a grant always takes the
     * authentication path rather than performing the unlock, so after granting from the unlock tap
     * the user must tap again.
     */
    private val requestPermissions =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                if (isBlueToothEnabled()) {
                    showLoading()
                    saferBuddyAuth()
                } else {
                    turnOnBluetooth()
                }
            } else {
                showPermanentlyPermissionDeniedDialog(
                    getString(R.string.permanently_bluetooth_permission_denied),
                    getString(R.string.denied_permission_for_bluetooth),
                    getString(R.string.go_to_setting),
                    getString(R.string.exit)
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button is enabled before authentication finishes; onSafeDevices applies the same
        // state again on a 106 reply.
        binding.btnRequest.isEnabled = true
        binding.btnRequest.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.colorAccent)
        )
        // Registers this fragment as the receiver of the SafeLockCallback methods below.
        mBaseContext.safeLockCallback = this
        arguments?.let { bundle ->
            val args = ELockFragmentArgs.fromBundle(bundle)
            vehicleId = args.vehicleData?.vehicleId ?: 0
            vehicleName = args.vehicleData?.vehicleName ?: ""
            mDeviceId = args.vehicleData?.deviceCode ?: ""
        }
        // Every branch ends in either authentication or the enable prompt; only Android 12 and
        // later without the grant asks for BLUETOOTH_CONNECT first, since that runtime permission
        // does not exist on older versions.
        if (hasPermission(
                requireActivity(), arrayOf(Manifest.permission.BLUETOOTH_CONNECT)
            )
        ) {
            if (isBlueToothEnabled()) {
                showLoading()
                saferBuddyAuth()
            } else {
                turnOnBluetooth()
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                requestPermissions.launch(
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            } else {
                // For versions below Android 12, handle Bluetooth enablement directly
                if (isBlueToothEnabled()) {
                    showLoading()
                    saferBuddyAuth()
                } else {
                    turnOnBluetooth()
                }
            }
        }
        binding.ivClose.setOnClickListener {
            stopAnimation()
            dismiss()
        }
        binding.tvTitle.text = vehicleName
        binding.btnRequest.setOnClickListener {
            // A null location goes out as 0.0, 0.0, and the loading indicator appears only once
            // the location callback has fired.
            retrieveCurrentLocation { location ->
                mELockViewModel.sendUnlockRequest(vehicleId, location?.latitude?:0.0, location?.longitude?:0.0)
                showLoading()
            }
        }
        // Any result first hides the loading indicator; success switches the sheet to its waiting
        // state and starts polling.
        mELockViewModel.mUnlockRequest.observe(viewLifecycleOwner) {
            hideLoading()
            when (it) {
                is Result.Success -> {
                    // Starts the ticks that drive the status polling below, using the companion
                    // constants.
                    mTimerViewModel.startTimer(INITIAL_DELAY_INTERVAL, TOOLTIP_DATA_INTERVAL)
                    binding.tvMessage.text =
                        getString(R.string.please_wait_for_the_approval)
                    binding.groupRequested.isVisible = true
                    binding.btnRequest.isInvisible = true
                    binding.ivUnlock.setImageDrawable(getDrawable(requireContext(), R.drawable.ic_elock_lock,))
                    startAnimation()
                }

                is Result.Error -> {
                    it.makeToastForServerException(requireActivity())
                }

                else -> {}
            }
        }
        // A tick triggers a status call only when online and no call is outstanding; ticks
        // arriving while a call is pending are consumed without a request, and offline ticks are
        // left for the next tick to replace.
        mTimerViewModel.mElapsedTime.observe(viewLifecycleOwner) {
            it?.let {
                if (isInternetAvailable) {
                    if (isRepeatApiCall) {
                        mELockViewModel.getRequestStatus(vehicleId)
                        isRepeatApiCall = false
                    }
                    // With the value cleared, LiveData replays null rather than the old tick if
                    // the observer is re-attached, and the let skips the null.
                    mTimerViewModel.mElapsedTime.value = null
                }
            }
        }

        // The flag is reset on errors too, so the next tick can poll again.
        mELockViewModel.mRequestStatus.observe(viewLifecycleOwner) {
            hideLoading()
            isRepeatApiCall = true
            when (it) {
                is Result.Success -> {
                    // Only statuses 1 and 2 act; any other value, or a missing key, leaves the
                    // timer running, so polling continues.
                    if (it.data.has("request_status")) {
                        val status = it.data.get("request_status").asInt
                        when (status) {
                            // Stops the animation and polling and shows the unlock image; from now
                            // on an ivUnlock tap sends the lock action.
                            1 -> {
                                stopAnimation()
                                isUnlockApproved = true
                                binding.tvMessage.text =
                                    getString(R.string.click_button_to_unlock_the_vehicle)
                                binding.groupRequested.isVisible = true
                                binding.ivUnlock.setImageDrawable(getDrawable(requireContext(), R.drawable.ic_elock_unlock))
                                mTimerViewModel.stopTimer()
                            }

                            // Stops polling and the animation, then leaves for the reject dialog.
                            2 -> {
                                isUnlockApproved = false
                                mTimerViewModel.stopTimer()
                                stopAnimation()
                                findNavController().navigate(ELockFragmentDirections.actionELockFragmentToELockRejectDialog())
                            }
                        }
                    }
                }

                is Result.Error -> {
                    it.makeToastForServerException(requireActivity())
                }

                else -> {}
            }
        }

        // A tap is accepted only after status 1 and with a non-empty device code; on Android 12
        // and later, a missing BLUETOOTH_CONNECT grant starts the permission request instead of
        // the action.
        binding.ivUnlock.setOnClickListener {
            if (isUnlockApproved) {
                if (mDeviceId.isNotEmpty()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (hasPermission(
                                requireActivity(),
                                arrayOf(Manifest.permission.BLUETOOTH_CONNECT)
                            )
                        ) {
                            mSafeLock?.manualLockAction(mDeviceId, 1)
                        } else {
                            requestPermissions.launch(Manifest.permission.BLUETOOTH_CONNECT)
                        }
                    } else {
                        // For versions below Android 12, perform the action directly
                        mSafeLock?.manualLockAction(mDeviceId, 1)
                    }
                } else {
                    makeToast(getString(R.string.oops_something_wrong))
                }
            } else {
                makeToast(getString(R.string.please_wait_for_the_approval))
            }
        }

        // Back presses and outside touches no longer close the sheet; it closes through ivClose,
        // failing auth or device callbacks, or a 106 lock action.
        setCancelable(false)
    }

    /**
     * A grant continues the fix request on the LocationUtility just created by
     * retrieveCurrentLocation; a denial shows the settings dialog and sends no unlock request.
     */
    private val activityResultLocationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                mLocationUtility?.requestNewLocation()
            } else {
                showPermanentlyPermissionDeniedDialog(
                    getString(R.string.permanently_location_permission_denied),
                    getString(R.string.denied_permission_for_location),
                    getString(R.string.go_to_setting),
                    getString(R.string.exit)
                )
            }
        }

    /**
     * Begins the sequence onSafeAuth, then getDeviceList, then onSafeDevices; the elvis shows a
     * toast when the call expression is null, as it is when mSafeLock is null.
     */
    private fun saferBuddyAuth() {
        mSafeLock?.authUser(
            "YOUR_SAFELOCK_USERNAME",
            "YOUR_SAFELOCK_PASSWORD",
            "YOUR_SAFELOCK_APP_ID",
            "2.46.0"
        ) ?: makeToast(getString(R.string.something_wrong_with_lock))
    }

    override fun onSafeAuth(code: String, message: String) {
        hideLoading()
        // Non-numeric codes become 0 and take the else branch, which shows the message and closes
        // the sheet.
        when (code.toIntOrNull() ?: 0) {
            106 -> {
                mSafeLock?.getDeviceList()
            }

            else -> {
                makeToast(message)
                dismiss()
            }
        }
    }

    override fun onSafeDevices(
        code: String,
        message: String,
        mListLocks: ArrayList<AllLocksBean.InfoBean>
    ) {
        hideLoading()
        // Same code handling as onSafeAuth; mListLocks is not read, and a 106 reply only
        // re-enables the request button.
        when (code.toIntOrNull() ?: 0) {
            106 -> {
                binding.btnRequest.isEnabled = true
                binding.btnRequest.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.colorAccent)
                )
            }

            else -> {
                makeToast(message)
                dismiss()
            }
        }
    }

    override fun onSafeLockAction(code: String, message: String, type: String) {
        // A 106 reply logs the unlock for the vehicle and closes the sheet; any other code shows
        // "code - message" and keeps the sheet open so the tap can be retried.
        when (code.toIntOrNull() ?: 0) {
            106 -> {
                mELockViewModel.addLog(vehicleId, "Unlock")
                makeToast("ELock Open Successfully")
                dismiss()
            }

            else -> {
                makeToast("$code - $message")
            }
        }
    }

    override fun onSafeRecords(
        code: String,
        message: String,
        mListLocks: ArrayList<LockRecordsBean.InfoBean>?
    ) {
        // Not Used
    }

    /**
     * The enable prompt launches only if the adapter is off; when it is already on, nothing
     * happens here and no authentication starts.
     */
    private fun turnOnBluetooth() {
        val bluetoothManager =
            context?.getSystemService(
                Context.BLUETOOTH_SERVICE
            ) as BluetoothManager
        val mBluetoothAdapter = bluetoothManager.adapter
        if (!mBluetoothAdapter.isEnabled) {
            val enableBluetoothIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            registerForResult.launch(enableBluetoothIntent)
        }
    }

    /**
     * Reads the adapter state fresh on each call, so it reflects changes made in system settings.
     */
    private fun isBlueToothEnabled(): Boolean {
        val bluetoothManager =
            context?.getSystemService(
                Context.BLUETOOTH_SERVICE
            ) as BluetoothManager
        val mBluetoothAdapter = bluetoothManager.adapter
        return mBluetoothAdapter.isEnabled
    }

    /**
     * Each call builds a new LocationUtility and replaces the previous one, so both launchers feed
     * results to the latest request; without the fine-location grant, the fix is requested only
     * after the permission launcher reports a grant.
     */
    private fun retrieveCurrentLocation(onLocation: (Location?) -> Unit) {
        mLocationUtility = LocationUtility(requireActivity(), object : LocationUtility.ILocationCallback {
            override fun onLocationUpdate(location: Location?) {
                currentLocation = location
                onLocation(currentLocation)
            }

            override fun onRequestLocationDialog(intentSenderRequest: IntentSenderRequest) {
                resolutionForResult.launch(intentSenderRequest)
            }
        })
        if (!hasPermission(requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
            activityResultLocationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            mLocationUtility?.requestNewLocation()
        }
    }

    /**
     * Three circles grow to twice their size and fade out over 3000, 2000 and 1000 ms, and each
     * resets to scale 1 and full alpha at its end. Only the 3000 ms circle restarts the cycle, so
     * the third circle, done at 1 s, sits reset for 2 s before the next cycle.
     */
    private fun startAnimation() {
        isAnimationRunning = true
        val runnable = object : Runnable {
            override fun run() {
                binding.ivFirstCircle.visibility = View.VISIBLE
                binding.ivSecondCircle.visibility = View.VISIBLE
                binding.ivThirdCircle.visibility = View.VISIBLE
                binding.ivFirstCircle.animate()
                    .scaleX(2f)
                    .scaleY(2f)
                    .alpha(0f)
                    .setDuration(3000)
                    .withEndAction {
                        binding.ivFirstCircle.scaleX = 1f
                        binding.ivFirstCircle.scaleY = 1f
                        binding.ivFirstCircle.alpha = 1f
                        // This check is what lets stopAnimation end the loop after the current
                        // cycle.
                        if (isAnimationRunning) {
                            startAnimation()
                        }
                    }

                binding.ivSecondCircle.animate()
                    .scaleX(2f)
                    .scaleY(2f)
                    .alpha(0f)
                    .setDuration(2000)
                    .withEndAction {
                        binding.ivSecondCircle.scaleX = 1f
                        binding.ivSecondCircle.scaleY = 1f
                        binding.ivSecondCircle.alpha = 1f
                    }

                binding.ivThirdCircle.animate()
                    .scaleX(2f)
                    .scaleY(2f)
                    .alpha(0f)
                    .setDuration(1000)
                    .withEndAction {
                        binding.ivThirdCircle.scaleX = 1f
                        binding.ivThirdCircle.scaleY = 1f
                        binding.ivThirdCircle.alpha = 1f
                    }
            }
        }
        // Runs the first cycle immediately on the calling thread; later cycles start from the
        // first circle's end action.
        runnable.run()

    }

    private fun stopAnimation() {
        // The flag is cleared before cancelling, so no pending end action can start another cycle.
        isAnimationRunning = false
        binding.ivFirstCircle.animate().cancel()
        binding.ivSecondCircle.animate().cancel()
        binding.ivThirdCircle.animate().cancel()
        binding.ivFirstCircle.clearAnimation()
        binding.ivSecondCircle.clearAnimation()
        binding.ivThirdCircle.clearAnimation()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Ends the animation loop before the sheet goes away, so end actions no longer reschedule
        // it.
        stopAnimation()
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * Both values are passed to mTimerViewModel.startTimer once the unlock request succeeds.
         */
        private const val INITIAL_DELAY_INTERVAL = 0L
        private const val TOOLTIP_DATA_INTERVAL = 5000L
    }
}
