/*
 * Edits the humidity calibration of the current analog port, which is held in the activity-scoped
 * AddObjectViewModel. populateUI calls init to set up the adapter, the connected-type dialog and
 * the click listeners, then calls setData to copy the stored calibration into mHumidityCalibration
 * and fill the views. Voltage rows are added, edited and deleted only in that working copy, and
 * the adapter is reloaded from its list after each change. Save runs validateAndSaveData, which
 * writes the copy back to the view model, updates the set of used connected types and navigates
 * up. Back and home navigate up without writing anything.
 */
package welratec.trakzee.reports.addobject.sensor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.welratec.report.detail.widget.CustomAlertDialogBuilder
import welratec.trakzee.R
import welratec.trakzee.adapter.HumiditySensorVoltageListAdapter
import welratec.trakzee.databinding.FragmentHumiditySensorBinding
import welratec.trakzee.databinding.LayTemperatureSensorDialogBinding
import welratec.trakzee.extension.plusDeletedId
import welratec.trakzee.viewmodel.AddObjectViewModel
import welratec.trakzee.widget.BaseFragment

class HumiditySensorFragment :
    BaseFragment<FragmentHumiditySensorBinding>(FragmentHumiditySensorBinding::inflate),
    welratec.trakzee.interfaces.DialogSelectionIntegration {
    /**
     * Shared with the hosting activity, so the port specification and the connected-type set seen
     * here are the ones other screens read.
     */
    private val mAddObjectViewModel by activityViewModels<AddObjectViewModel>()
    private lateinit var adapter: HumiditySensorVoltageListAdapter
    private lateinit var mConnectedTypeDialog: welratec.trakzee.widget.SingleSelectionDialog
    /**
     * Stays a fresh default item unless setData finds both the calibration data and a stored
     * humidity item.
     */
    private var mHumidityCalibration = welratec.trakzee.models.HumidityCalibrationItem()
    /**
     * Holds -1 until setData reads the stored id. Validation uses it so the port can keep its own
     * type, and save uses it to drop the old id from the shared set.
     */
    private var defaultConnectedTypeId = -1

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        init()
        setData()
        // Registered with this fragment as lifecycle owner, so the callback goes away with the
        // fragment. Pressing back leaves unsaved edits in the working copy only.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            })
    }

    override fun getFirebaseScreenName(): String = "object_sensor"
    /**
     * Apply and add are hidden here, so save is the action this screen handles.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_apply)?.isVisible = false
        menu.findItem(R.id.menu_add)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Home still returns false after navigating; only save reports the event as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            findNavController().navigateUp()
        else if (item.itemId == R.id.menu_save) {
            validateAndSaveData()
            return true
        }
        return false
    }


    private fun init() {
        adapter = HumiditySensorVoltageListAdapter(requireActivity())
        binding.rvVoltage.adapter = adapter

        mConnectedTypeDialog = welratec.trakzee.widget.SingleSelectionDialog(
            requireActivity(), R.style.FullScreenDialogFilter
        )
        mConnectedTypeDialog.setClickIntegration(this)
        mConnectedTypeDialog.setTitle(getString(R.string.connected_type))

        // There is a single checkbox, addressed as index 0 by every later status read and write.
        binding.rdCbUnit.setValueCheckBoxes(arrayListOf(getString(R.string.temperature_unit_voltage)))
        observeOnClickEvents()
    }

    private fun observeOnClickEvents() {
        binding.btnAddVoltage.setOnClickListener {
            showAddVoltageDataInputDialog(welratec.trakzee.models.HumidityVoltage())
        }
        // The voltage list is shown only while the checkbox is checked, and save checks the rows
        // only in that state too.
        binding.rdCbUnit.setOnValueCheckChangeListener { buttonView, isChecked ->
            binding.groupTemperatureList.visibility = if (isChecked)
                View.VISIBLE
            else
                View.GONE
        }
        binding.rdTvConnectionType.setOnValueTextViewClick {
            mConnectedTypeDialog.show()
        }
        // A tapped row opens the dialog with the row object itself, so saving the dialog edits
        // that object in place.
        adapter.onItemClick = {
            showAddVoltageDataInputDialog(it)
        }
        // The adapter position is later passed to removeAt on the working list.
        adapter.onDeleteClick = { it, position ->
            showDeleteVoltageWarningDialog(it, position)
        }
    }

    private fun setData() {
        // If either nullable level is missing, nothing is filled in and the connected-type dialog
        // gets no data.
        mAddObjectViewModel.mCurrentPortSpecification.analogCalibrationData?.run {
            humidityCalibrationItem?.run {
                // Edit a deep copy; the stored item is replaced only on save
                mHumidityCalibration =
                    Gson().fromJson(Gson().toJson(this), welratec.trakzee.models.HumidityCalibrationItem::class.java)
                binding.rdEtMultiplicationFactor.setValueText(this.multiplicationFactor.toString())
                if (mHumidityCalibration.isHumidityUnit)
                    binding.rdCbUnit.setCheckBoxStatus(0, true)
                else
                    binding.rdCbUnit.setCheckBoxStatus(0, false)
                adapter.addData(mHumidityCalibration.humidity)
                val connectedTypeList = mAddObjectViewModel.analogPortTypeData
                // The placeholder with id "-1" is inserted at the front of the view model's own
                // list, so the dialog offers a no-selection entry.
                connectedTypeList.add(0, welratec.trakzee.models.SpinnerItem("-1", getString(R.string.select)))
                defaultConnectedTypeId = this.connectedTypeId
                mConnectedTypeDialog.addData(connectedTypeList, this.connectedTypeId.toString())
                // Ids are compared as strings, ignoring case. If no entry matches the stored id,
                // the label is left empty.
                binding.rdTvConnectionType.setValueText(connectedTypeList.firstOrNull { it.spinnerId.equals(this.connectedTypeId.toString(), true) }?.spinnerText ?: "")
            }
        }
    }

    /**
     * Handles both new rows from the add button and existing rows. It reuses the temperature
     * dialog layout with its title changed to humidity.
     */
    private fun showAddVoltageDataInputDialog(item: welratec.trakzee.models.HumidityVoltage) {
        val dialog = AppCompatDialog(requireActivity(), R.style.FullScreenDialogImagePicker)
        val binDialog = LayTemperatureSensorDialogBinding.inflate(LayoutInflater.from(context))
        binDialog.tvTemperature.setText(getString(R.string.alert_type_humidity))
        binDialog.etVoltageFromValue.setText(item.voltageFrom.toString())
        binDialog.etVoltageToValue.setText(item.voltageTo.toString())
        binDialog.etTemperatureValue.setText(item.humidity.toString())
        dialog.setContentView(binDialog.root)
        binDialog.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        // The fields are parsed only after isValidData passes. Each value falls back to 0 if its
        // text does not parse as an Int.
        binDialog.btnSave.setOnClickListener {
            if (isValidData(binDialog)) {
                welratec.trakzee.extra.Utility.hideKeyboard(requireActivity(), binDialog.root)
                dialog.dismiss()
                item.voltageFrom = try {
                    binDialog.etVoltageFromValue.text.toString().toInt()
                } catch (e: Exception) {
                    0
                }
                item.voltageTo = try {
                    binDialog.etVoltageToValue.text.toString().toInt()
                } catch (e: Exception) {
                    0
                }
                item.humidity = try {
                    binDialog.etTemperatureValue.text.toString().toInt()
                } catch (e: Exception) {
                    0
                }
                // Membership and index follow HumidityVoltage's equals. A matching row is
                // overwritten at its index; otherwise the row is appended, so a list of 2 rows
                // becomes 3 with the new row last.
                if (mHumidityCalibration.humidity.contains(item))
                    mHumidityCalibration.humidity[mHumidityCalibration.humidity.indexOf(item)] = item
                else
                    mHumidityCalibration.humidity.add(item)
                adapter.addData(mHumidityCalibration.humidity)
            }
        }
        dialog.show()
    }

    private fun showDeleteVoltageWarningDialog(item: welratec.trakzee.models.HumidityVoltage, adapterPosition: Int) {
        val builder = CustomAlertDialogBuilder(requireActivity())
        builder.setTitle(getString(R.string.delete))
        builder.setMessage(getString(R.string.do_you_want_to_delete_this_record))
        builder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
            if (item.temperatureIframeId != 0)
                mHumidityCalibration.deletedIframeIds =
                    mHumidityCalibration.deletedIframeIds.plusDeletedId(item.temperatureIframeId)

            mHumidityCalibration.humidity.removeAt(adapterPosition)
            adapter.addData(mHumidityCalibration.humidity)
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, which ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and stops the save.
     */
    private fun validateAndSaveData() {
        if (binding.rdEtMultiplicationFactor.getValueText().isNullOrEmpty()) {
            makeToast(getString(R.string.temperature_multiplication_factor_validation_message))
        } else if ((binding.rdEtMultiplicationFactor.getValueText().toString().toDoubleOrNull() ?: 0.0) == 0.0) {
            makeToast(getString(R.string.temperature_multiplication_factor_greater_than_validation_message))
        } else if (binding.rdCbUnit.getCheckBoxStatus(0) && (mHumidityCalibration.humidity.size == 0)) {
            makeToast(getString(R.string.voltage_data_valdation_message))
        } else if (mHumidityCalibration.connectedTypeId > 0 && defaultConnectedTypeId != mHumidityCalibration.connectedTypeId && mAddObjectViewModel.hsHumidityDuplicateConnectedType.contains(mHumidityCalibration.connectedTypeId)) {
            makeToast(getString(R.string.duplicate_connected_type))
        } else if (binding.rdCbUnit.getCheckBoxStatus(0) && isInvalidVoltageData()) {
            makeToast(getString(R.string.voltage_from_can_not_be_greater_than_voltage_to))
        } else {
            mHumidityCalibration.multiplicationFactor =
                binding.rdEtMultiplicationFactor.getValueText().toString().toDouble()
            mHumidityCalibration.isHumidityUnit = binding.rdCbUnit.getCheckBoxStatus(0)
            if (mHumidityCalibration.deletedIframeIds.isNotEmpty())
                // Drops the last character of the accumulated id string, so a string of length 6
                // is saved as its first 5 characters.
                mHumidityCalibration.deletedIframeIds = mHumidityCalibration.deletedIframeIds.substring(0, mHumidityCalibration.deletedIframeIds.length - 1)

            mHumidityCalibration.isProperCalibrate = true
            // Swaps the old id for the new one in the shared set: default 3 and new 5 removes 3
            // and adds 5. The chosen id is added even when it is -1.
            if (defaultConnectedTypeId != mHumidityCalibration.connectedTypeId)
                mAddObjectViewModel.hsHumidityDuplicateConnectedType.remove(defaultConnectedTypeId)
            mAddObjectViewModel.hsHumidityDuplicateConnectedType.add(mHumidityCalibration.connectedTypeId)
            // The stored item is replaced only when analogCalibrationData is not null; navigation
            // happens either way.
            mAddObjectViewModel.mCurrentPortSpecification.analogCalibrationData?.humidityCalibrationItem = mHumidityCalibration
            findNavController().navigateUp()
        }
    }

    /**
     * Walks adjacent pairs: every row needs from ≤ to, and from values must not decrease down the
     * list. For example, (10,20),(15,30) is valid, but (10,20),(5,30) is invalid. With fewer than
     * two rows the range is empty and the result is false.
     */
    private fun isInvalidVoltageData(): Boolean {
        var isInvalid = false
        (0 until mHumidityCalibration.humidity.size - 1).forEach {
            val current = mHumidityCalibration.humidity[it]
            val next = mHumidityCalibration.humidity[it + 1]
            if ((current.voltageTo < current.voltageFrom) || (next.voltageTo < next.voltageFrom) || (next.voltageFrom < current.voltageFrom)) {
                isInvalid = true
                // This only skips to the next index, but the flag stays true, so the result is
                // unchanged.
                return@forEach
            }
        }
        return isInvalid

    }

    /**
     * Rejects an empty or zero from value, an empty or zero to value, and an empty humidity value,
     * in that order. A zero humidity value is accepted. From 50 with to 40 fails last and also
     * sets an error on the from field.
     */
    private fun isValidData(binDialog: LayTemperatureSensorDialogBinding): Boolean {
        if (binDialog.etVoltageFromValue.text.isNullOrEmpty()) {
            makeToast(getString(R.string.voltage_from_validation_message))
            return false
        } else if (binDialog.etVoltageFromValue.text.toString().toInt() == 0) {
            makeToast(getString(R.string.voltage_from_greater_validation_message))
            return false
        } else if (binDialog.etVoltageToValue.text.isNullOrEmpty()) {
            makeToast(getString(R.string.voltage_to_validation_message))
            return false
        } else if (binDialog.etVoltageToValue.text.toString().toInt() == 0) {
            makeToast(getString(R.string.voltage_to_greater_validation_message))
            return false
        }  else if (binDialog.etTemperatureValue.text.isNullOrEmpty()) {
            makeToast(getString(R.string.temperature_validation_message))
            return false
        } else if ((binDialog.etVoltageFromValue.text.toString()
                .toIntOrNull() ?: 0) > (binDialog.etVoltageToValue.text.toString()
                .toIntOrNull() ?: 0)
        ) {
            makeToast(getString(R.string.voltage_from_can_not_be_greater_than_voltage_to))
            binDialog.etVoltageFromValue.error =
                getString(R.string.voltage_from_can_not_be_greater_than_voltage_to)
            return false
        }
        return true
    }

    /**
     * Called by the connected-type dialog. Choosing the "-1" placeholder stores -1, which skips
     * the duplicate check because it is not above 0.
     */
    override fun onApplyClick(checkId: String, checkName: String) {
        mHumidityCalibration.connectedTypeId = checkId.toInt()
        binding.rdTvConnectionType.setValueText(checkName)
    }

}
