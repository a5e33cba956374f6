/*
 * Edits the RPM calibration of the current port specification held in the activity-scoped
 * AddObjectViewModel. On setup it deep-copies any stored calibration through a Gson round-trip,
 * fills the factor, from and to inputs, and makes back navigate up. Save validates the inputs in
 * order and, only when all pass, writes the parsed values into the copy and assigns it back before
 * navigating up, so leaving any other way drops the edits.
 */
package welratec.trakzee.reports.addobject.sensor

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.google.gson.Gson

import welratec.trakzee.R
import welratec.trakzee.databinding.FragmentRpmSensorBinding
import welratec.trakzee.models.RPMCalibration
import welratec.trakzee.viewmodel.AddObjectViewModel
import welratec.trakzee.widget.BaseFragment

class RPMSensorFragment :
    BaseFragment<FragmentRpmSensorBinding>(FragmentRpmSensorBinding::inflate) {

    /**
     * Scoped to the activity, so the port specification edited here is the one other fragments of
     * that activity see.
     */
    private val mAddObjectViewModel by activityViewModels<AddObjectViewModel>()
    /**
     * Stays a default instance when no calibration is stored, in which case the inputs are left
     * unfilled.
     */
    private var mRPMCalibration = RPMCalibration()

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        setData()
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            })

    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_apply)?.isVisible = false
        menu.findItem(R.id.menu_add)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Home navigates up but still returns false, while save consumes the event by returning true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                findNavController().navigateUp()
            }
            R.id.menu_save -> {
                validateAndSaveData()
                return true
            }
        }
        return false
    }

    private fun setData() {
        mAddObjectViewModel.mCurrentPortSpecification.analogCalibrationData?.rpmCalibration?.let { rpmCalibration ->
            // Work on a copy so the stored calibration is only changed on save
            mRPMCalibration = Gson().fromJson(
                Gson().toJson(rpmCalibration),
                RPMCalibration::class.java
            )

            binding.rdEtRPMFactor.setValueText(mRPMCalibration.rpmFactor.toString())
            binding.rdEtRPMFrom.setValueText(mRPMCalibration.rpmFrom.toString())
            binding.rdEtRPMTo.setValueText(mRPMCalibration.rpmTo.toString())
        }
    }

    private fun validateAndSaveData() {
        when {
            binding.rdEtRPMFactor.getValueText().isNullOrEmpty() -> {
                makeToast(getString(R.string.rpm_factor_validation_message))
            }
            binding.rdEtRPMFrom.getValueText().isNullOrEmpty() -> {
                makeToast(getString(R.string.rpm_factor_from_validation_message))
            }
            binding.rdEtRPMTo.getValueText().isNullOrEmpty() -> {
                makeToast(getString(R.string.rpm_factor_to_validation_message))
            }
            (binding.rdEtRPMFactor.getValueText().toString().toDoubleOrNull() ?: 0.0) == 0.0 -> {
                makeToast(getString(R.string.rpm_factor_greater_value_validation_message))
            }
            // Requires a strictly increasing range: from 1000 with to 1000 is rejected, while to
            // 1001 passes.
            binding.rdEtRPMTo.getValueText().toString()
                .toDouble() <= binding.rdEtRPMFrom.getValueText().toString()
                .toDouble() -> {
                makeToast(getString(R.string.rpm_from_rpm_to_validation_message))
            }
            else -> {
                mRPMCalibration.rpmFactor = binding.rdEtRPMFactor.getValueText().toString().toDouble()
                mRPMCalibration.rpmFrom = binding.rdEtRPMFrom.getValueText().toString().toInt()
                mRPMCalibration.rpmTo = binding.rdEtRPMTo.getValueText().toString().toInt()
                // Marks the calibration as explicitly set, distinguishing it from the default
                // false.
                mRPMCalibration.isProperCalibrate = true // When the user set any value then set it true. by default it's false.
                // Replaces the stored object with the edited copy; if analogCalibrationData is
                // null nothing is stored, yet the screen still navigates up.
                mAddObjectViewModel.mCurrentPortSpecification.analogCalibrationData?.rpmCalibration =
                    mRPMCalibration
                findNavController().navigateUp()
            }
        }
    }

    override fun getFirebaseScreenName(): String {
        return "object_sensor"
    }
}
