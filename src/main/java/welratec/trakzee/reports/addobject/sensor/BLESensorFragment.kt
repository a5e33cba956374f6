/*
 * Lets the user edit an analog port's millivolt threshold and on/off status for the port
 * specification held in the activity-scoped AddObjectViewModel. When shown, it builds the
 * two-option status group, copies the view model's existing config into a local working object and
 * fills the fields from it. Edits touch only that copy until save, which checks the millivolt
 * entry, stores it, marks the config calibrated and hands the copy back to the view model. Back or
 * home leaves without saving.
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
import com.welratec.report.detail.core.ReportRadioButton
import welratec.trakzee.R
import welratec.trakzee.databinding.FragmentBleSensorBinding
import welratec.trakzee.models.AnalogPortConfig
import welratec.trakzee.viewmodel.AddObjectViewModel
import welratec.trakzee.widget.BaseFragment

class BLESensorFragment : BaseFragment<FragmentBleSensorBinding>(FragmentBleSensorBinding::inflate) {

    private val mAddObjectViewModel: AddObjectViewModel by activityViewModels()
    /**
     * Working copy; stays a default instance when the view model holds no config.
     */
    private var mAnalogPortConfig: AnalogPortConfig = AnalogPortConfig()

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        // init runs first so the radio group has its buttons before setData checks one.
        init()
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

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
        } else if (item.itemId == R.id.menu_save) {
            validateAndSaveData()
            return true
        }
        return false
    }

    private fun init() {
        binding.rdRbPostStatus.setValueRadioButtons(
            arrayListOf(
                getString(R.string.port_status_on),
                getString(R.string.port_status_off)
            )
        )
        // The first button (tag 0) is the "on" option
        binding.rdRbPostStatus.setOnValueCheckChangeListener { group, checkedId ->
            mAnalogPortConfig.portStatus =
                group.findViewById<ReportRadioButton>(checkedId).tag == 0
        }
    }

    private fun setData() {
        mAddObjectViewModel.mCurrentPortSpecification.analogCalibrationData?.analogPortConfig?.also {
            // The Gson round trip yields a separate object, so edits don't reach the view model
            // until save.
            mAnalogPortConfig =
                Gson().fromJson(Gson().toJson(it), AnalogPortConfig::class.java)
            binding.rdEtMilivolt.setValueText(mAnalogPortConfig.milivoltGreaterThan.toString())
            // Index 1 is "off", so a stored portStatus of false checks the second button.
            binding.rdRbPostStatus.setRadioButtonStatus(
                if (!mAnalogPortConfig.portStatus) 1 else 0,
                true
            )
        }
    }

    private fun validateAndSaveData() {
        // Blank or non-numeric input such as "abc" is rejected here; "0" or "0.0" passes this
        // check but fails the next, while "12.5" is saved.
        if (binding.rdEtMilivolt.getValueText()?.toString()?.trim()?.toDoubleOrNull() == null) {
            makeToast(getString(R.string.analog_port_configuration_milli_volt_validation_message))
        } else if (java.lang.Double.parseDouble(
                binding.rdEtMilivolt.getValueText().toString()
            ) == 0.0
        ) {
            makeToast(getString(R.string.analog_port_configuration_milli_volt_greater_value_validation_message))
        } else {
            mAnalogPortConfig.milivoltGreaterThan =
                java.lang.Double.parseDouble(binding.rdEtMilivolt.getValueText().toString())
            mAnalogPortConfig.isProperCalibrate = true
            // If analogCalibrationData is null, nothing is stored, yet the screen still navigates
            // up.
            mAddObjectViewModel.mCurrentPortSpecification.analogCalibrationData?.analogPortConfig =
                mAnalogPortConfig
            findNavController().navigateUp()
        }
    }

    override fun getFirebaseScreenName(): String {
        return "object_sensor"
    }
}
