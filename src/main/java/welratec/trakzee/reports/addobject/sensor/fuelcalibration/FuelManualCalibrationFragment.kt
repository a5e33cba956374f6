/*
 * Keeps a working copy of the calibration held in the activity-scoped AddObjectViewModel and shows
 * it as a list of voltage/fuel pairs. populateUI makes the copy, connects the add button and list
 * taps to one input dialog, and connects the delete callback to a confirmation dialog. Both
 * dialogs change only the copy's list and then call setListData, which refreshes the list and the
 * empty panel. Only the save menu action writes the copy back into the view model. Back and home
 * navigate up and drop the copy.
 */
package welratec.trakzee.reports.addobject.sensor.fuelcalibration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.welratec.report.detail.widget.CustomAlertDialogBuilder
import welratec.trakzee.R
import welratec.trakzee.adapter.FuelManualCalibrationListAdapter
import welratec.trakzee.databinding.FragmentFuelManualCalibrationBinding
import welratec.trakzee.databinding.LayLoadSensorDialogBinding
import welratec.trakzee.extension.plusDeletedId
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.FuelCalibration
import welratec.trakzee.models.FuelManualCalibrationItem
import welratec.trakzee.viewmodel.AddObjectViewModel
import welratec.trakzee.widget.BaseFragment

/**
 * The manual fuel calibration table: pairs of a sensor voltage and the fuel it stands for, added,
 * edited and removed here. It edits the calibration the fuel calibration screen parked in
 * AddObjectViewModel; save needs at least one pair and writes the table back there, with the ids
 * of removed saved pairs.
 */
class FuelManualCalibrationFragment :
    BaseFragment<FragmentFuelManualCalibrationBinding>(FragmentFuelManualCalibrationBinding::inflate) {

    private val mAddObjectViewModel: AddObjectViewModel by activityViewModels()
    /**
     * Starts empty so the screen works when the view model holds no calibration; populateUI
     * replaces it with the copy.
     */
    private var mFuelCalibration = FuelCalibration()
    private lateinit var adapter: FuelManualCalibrationListAdapter

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        setTitle(getString(R.string.manual_calibration))
        // A copy, so leaving without saving changes nothing.
        mAddObjectViewModel.mCurrentFuelCalibration?.let {
            // Serialising and parsing back creates new pair objects as well as a new list, not
            // just a new reference to the same list.
            mFuelCalibration = Gson().fromJson(Gson().toJson(it), FuelCalibration::class.java)
        }
        adapter = FuelManualCalibrationListAdapter(requireActivity())
        binding.rvFuelManualCalibration.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvFuelManualCalibration.adapter = adapter
        binding.panelNoData.tvNoData.text = getString(R.string.no_record_found)
        adapter.onItemClick = { showInputDialog(it) }
        adapter.onDeleteClick = { item, position -> showDeleteWarningDialog(item, position) }
        // A fresh item is not in the list yet, so saving the dialog appends it.
        binding.btnAddTemperature.setOnClickListener { showInputDialog(FuelManualCalibrationItem()) }
        setListData()

        // Tied to the view lifecycle, so it is removed with the view. It only navigates up, so
        // unsaved edits are dropped.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            })
    }

    private fun setListData() {
        // Passes the whole current list. It is called after every add, edit and delete, so the
        // list and the empty panel always follow the copy.
        adapter.addData(mFuelCalibration.fuelManualCalibrationData)
        binding.panelNoData.noDataView.visibility =
            if (mFuelCalibration.fuelManualCalibrationData.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The pair's values are written only after both are valid; an item already in the table is
     * replaced, a new one added.
     */
    private fun showInputDialog(calibrationItem: FuelManualCalibrationItem) {
        val dialog = AppCompatDialog(requireActivity(), R.style.FullScreenDialogImagePicker)
        val dialogBinding = LayLoadSensorDialogBinding.inflate(LayoutInflater.from(context))
        dialogBinding.tvLoadLabel.text = getString(R.string.fuel_liter)
        dialogBinding.tvVoltageLabel.text = getString(R.string.voltage)
        dialogBinding.etLoadValue.setText(calibrationItem.fuelLiter.toString())
        dialogBinding.etVoltageValue.setText(calibrationItem.voltage.toString())
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnSave.setOnClickListener {
            // Empty or non-numeric text gives null. Voltage is checked first, so when both fields
            // are invalid only the voltage message appears.
            val fuelLiter = dialogBinding.etLoadValue.text?.toString()?.toDoubleOrNull()
            val voltage = dialogBinding.etVoltageValue.text?.toString()?.toDoubleOrNull()
            when {
                voltage == null -> makeToast(getString(R.string.voltage_validation_message))
                fuelLiter == null -> makeToast(getString(R.string.fuel_liter_validation_message))
                else -> {
                    Utility.hideKeyboard(requireActivity(), dialogBinding.root)
                    val alData = mFuelCalibration.fuelManualCalibrationData
                    // Matched by identity, not equality, so an edited pair is found even when
                    // another pair has the same values. A new item gives -1.
                    val index = alData.indexOfFirst { it === calibrationItem }
                    // The item changes only after both parses succeed, so Cancel or a failed check
                    // leaves it untouched.
                    calibrationItem.voltage = voltage
                    calibrationItem.fuelLiter = fuelLiter
                    // For an edited item, the slot receives the same object back.
                    if (index == -1) alData.add(calibrationItem) else alData[index] = calibrationItem
                    setListData()
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

    private fun showDeleteWarningDialog(item: FuelManualCalibrationItem, position: Int) {
        val builder = CustomAlertDialogBuilder(requireActivity())
        builder.setTitle(getString(R.string.delete))
        builder.setMessage(getString(R.string.do_you_want_to_delete_this_record))
        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            // A saved pair is removed on the server by its id, collected comma-terminated.
            if (item.fuelManualCalibrationIframeId != 0) {
                mFuelCalibration.fuelManualCalibrationDeletedIds =
                    mFuelCalibration.fuelManualCalibrationDeletedIds.plusDeletedId(item.fuelManualCalibrationIframeId)
            }
            // position comes from the adapter and must still match the index in the copy's list.
            mFuelCalibration.fuelManualCalibrationData.removeAt(position)
            setListData()
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
        builder.create().show()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_apply)?.isVisible = false
        menu.findItem(R.id.menu_add)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> findNavController().navigateUp()
            R.id.menu_save -> {
                validateAndSaveData()
                return true
            }
        }
        return false
    }

    private fun validateAndSaveData() {
        // An empty table is refused, so this screen never hands the view model a calibration with
        // no pairs.
        if (mFuelCalibration.fuelManualCalibrationData.isEmpty()) {
            makeToast(getString(R.string.fuel_calibration_record_validation_message))
            return
        }
        // Drops the trailing comma of the collected ids, e.g. "12,34," becomes "12,34". This is
        // done once, at save, because each delete keeps appending.
        mFuelCalibration.fuelManualCalibrationDeletedIds =
            mFuelCalibration.fuelManualCalibrationDeletedIds.removeSuffix(",")
        // Hands the edited copy back to the shared view model, where the calibration screen reads
        // it after navigating up.
        mAddObjectViewModel.mCurrentFuelCalibration = mFuelCalibration
        findNavController().navigateUp()
    }

    override fun getFirebaseScreenName(): String {
        return "fuel_manual_calibration"
    }
}
