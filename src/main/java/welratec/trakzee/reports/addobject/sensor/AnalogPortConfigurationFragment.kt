/*
 * Lets the user set one analog port's on/off status and millivolt value for the object being added
 * or edited. On start it copies the activity-scoped view model's item, then fills the radio group
 * and text field from the port entry matching the navigation argument. Radio changes update a
 * status field. Save validates the millivolt text, writes into the copy, and then hands the copy
 * back to the view model. Leaving by back or home discards the edits.
 */
package welratec.trakzee.reports.addobject.sensor

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.welratec.report.detail.core.ReportRadioButton
import welratec.trakzee.R
import welratec.trakzee.databinding.FragmentBleSensorBinding
import welratec.trakzee.models.AddEditObjectItem
import welratec.trakzee.viewmodel.AddObjectViewModel
import welratec.trakzee.widget.BaseFragment

class AnalogPortConfigurationFragment :
    BaseFragment<FragmentBleSensorBinding>(FragmentBleSensorBinding::inflate) {

    private val mAddObjectViewModel: AddObjectViewModel by activityViewModels()
    private var mAddEditObjectItem: AddEditObjectItem = AddEditObjectItem()

    /**
     * Only the radio listener set up in init changes this; while it stays false, saving stores
     * digitalValue 0.
     */
    private var portStatus = false

    private val args: AnalogPortConfigurationFragmentArgs by navArgs()
    private val portSpecificationItem by lazy { args.portSpecificationItem }

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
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
        // Hides the apply and add actions here, leaving the save action handled in
        // onOptionsItemSelected.
        menu.findItem(R.id.menu_apply)?.isVisible = false
        menu.findItem(R.id.menu_add)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home navigates up without saving and still returns false; save is consumed with true.
        if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
        } else if (item.itemId == R.id.menu_save) {
            validateAndSaveData()
            return true
        }
        return false
    }

    private fun init() {
        // Work on a deep copy so the shared item only changes on save
        mAddEditObjectItem =
            Gson().fromJson(
                Gson().toJson(mAddObjectViewModel.mAddEditObjectItem),
                AddEditObjectItem::class.java
            )

        binding.rdRbPostStatus.setValueRadioButtons(
            arrayListOf(
                getString(R.string.port_status_on),
                getString(R.string.port_status_off)
            )
        )

        binding.rdRbPostStatus.setOnValueCheckChangeListener { radioGroup, checkedId ->
            val radioButton = (radioGroup.findViewById<ReportRadioButton>(checkedId))
            // A tag of 0 means on, matching the first label passed above; any other tag means off.
            this.portStatus = radioButton.tag == 0
        }
    }


    private fun setData() {
        mAddEditObjectItem.alPortSpecification.forEach {
            // The argument's id is converted with toInt before comparing, so an argument id of 7
            // matches an entry whose id is 7.
            if (it.modelPortSpecificationId == portSpecificationItem.modelPortSpecificationId.toInt()) {
                // A digitalValue of 1 checks the first button (on); any other value checks the
                // second (off).
                if (it.digitalValue == 1)
                    binding.rdRbPostStatus.setRadioButtonStatus(0, true)
                else
                    binding.rdRbPostStatus.setRadioButtonStatus(1, true)

                binding.rdEtMilivolt.setValueText(it.miliVolt.toString())
            }
        }
    }


    private fun validateAndSaveData() {
        if (binding.rdEtMilivolt.getValueText().isNullOrEmpty()) {
            makeToast(getString(R.string.analog_port_configuration_milli_volt_validation_message))
        } else if ((binding.rdEtMilivolt.getValueText().toString().toDoubleOrNull() ?: 0.0) == 0.0) {
            makeToast(getString(R.string.analog_port_configuration_milli_volt_greater_value_validation_message))
        } else {

            // If no entry matches, nothing is written, but the copy still replaces the shared item
            // and the screen closes.
            mAddEditObjectItem.alPortSpecification.firstOrNull { it.modelPortSpecificationId == portSpecificationItem.modelPortSpecificationId.toInt() }
                ?.apply {
                    this.miliVolt = binding.rdEtMilivolt.getValueText().toString().toDouble()
                    this.digitalValue = if (portStatus) 1 else 0
                    this.isProperCalibrate = true
                }

            mAddObjectViewModel.mAddEditObjectItem = mAddEditObjectItem
            findNavController().navigateUp()
        }
    }

    override fun getFirebaseScreenName(): String {
        return "object_sensor"
    }

}
