/*
 * Edits the load-sensor calibration of the port held in the shared AddObjectViewModel: a load unit
 * picked from a single-choice dialog and, for one unit id, a table of voltage/load points. setData
 * deep-copies the stored calibration into mLoadCalibrationItem, so all edits stay local. Points
 * are added or edited in an input dialog that rejects empty, zero, duplicate and out-of-order
 * values before addManualVoltageData updates the list and the adapter. Deletions record non-zero
 * loadSensorIFrameId values in loadSensorIframeDeletedIds. validateAndSaveData checks the unit and
 * point count, then writes the working copy back to the view model and navigates up.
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
import welratec.trakzee.adapter.LoadSensorListAdapter
import welratec.trakzee.databinding.FragmentLoadSensorBinding
import welratec.trakzee.databinding.LayLoadSensorDialogBinding
import welratec.trakzee.extension.plusDeletedId
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.LoadSensorCalibrationItem
import welratec.trakzee.models.LoadSensorVoltageItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.viewmodel.AddObjectViewModel
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * Nothing reaches the view model until validateAndSaveData passes its checks, so leaving through
 * the home button or the back callback drops every edit made here.
 */
class LoadSensorFragment : BaseFragment<FragmentLoadSensorBinding>(FragmentLoadSensorBinding::inflate) {
    /**
     * Scoped to the activity, so this fragment reads and writes the same mCurrentPortSpecification
     * as the rest of the add-object flow.
     */
    private val mAddObjectViewModel by activityViewModels<AddObjectViewModel>()
    /**
     * Created in init() before observeOnClickEvents attaches its click integration; touching it
     * earlier throws for an uninitialized lateinit.
     */
    private lateinit var mSingleChoiceDialog: SingleSelectionDialog
    private lateinit var adapter: LoadSensorListAdapter
    /**
     * Working copy of the calibration; replaced in setData when the port already has one,
     * otherwise it stays this fresh default instance and that is what a save writes back.
     */
    private var mLoadCalibrationItem = LoadSensorCalibrationItem()
    /**
     * Tells the shared dialog's apply callback which field the selection belongs to;
     * SINGLE_CHOICE_LOAD_UNIT is the only value handled.
     */
    private var mCurrentSingleChoiceDialog = 0

    /**
     * init must run before setData, because setData fills the adapter that init creates and
     * attaches.
     */
    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        init()
        setData()

        // Bound to this fragment's lifecycle, and like the home button it only navigates up
        // without saving.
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
     * Leaves save as the only action of the shared menu that this fragment handles itself.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_apply)?.isVisible = false
        menu.findItem(R.id.menu_add)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Home navigates up but still returns false, so the event keeps propagating; save consumes it.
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

    private fun init() {
        mSingleChoiceDialog = SingleSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)
        adapter = LoadSensorListAdapter(requireActivity())
        binding.rvLoadVoltage.adapter = adapter
        observeOnClickEvents()
    }

    private fun observeOnClickEvents() {
        // The current unit id goes in as the preselected choice; with no unit chosen this is "0".
        binding.rdTvLoadUnit.setOnValueTextViewClick {
            mCurrentSingleChoiceDialog = SINGLE_CHOICE_LOAD_UNIT
            openSingleChoiceDialog(
                mAddObjectViewModel.getLoadUnitData(),
                mLoadCalibrationItem.loadSensorUnitId.toString(),
                getString(R.string.load_unit_label)
            )
        }

        mSingleChoiceDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                when (mCurrentSingleChoiceDialog) {
                    SINGLE_CHOICE_LOAD_UNIT -> {
                        mLoadCalibrationItem.loadSensorUnitId = checkId.toInt()
                        mLoadCalibrationItem.loadSensorUnit = checkName
                        binding.rdTvLoadUnit.setValueText(checkName)
                        // Changing the unit only toggles visibility; existing points stay in
                        // memory and are cleared only by a save with a unit other than
                        // LOAD_UNIT_VOLTAGE_ID.
                        binding.groupLoadList.visibility =
                            if (mLoadCalibrationItem.loadSensorUnitId == LOAD_UNIT_VOLTAGE_ID) View.VISIBLE else View.GONE
                        binding.tvNoData.visibility =
                            if (binding.groupLoadList.visibility == View.VISIBLE && mLoadCalibrationItem.loadSensorVoltage.size == 0) View.VISIBLE else View.GONE

                    }
                }
            }
        })

        binding.btnAddLoad.setOnClickListener {
            // A new item is not in loadSensorVoltage, so the save handler sees index -1 and treats
            // it as an addition.
            showAddVoltageDataInputDialog(LoadSensorVoltageItem())
        }

        // The clicked item is looked up in loadSensorVoltage with contains/indexOf; when found,
        // the dialog edits that point in place, otherwise it is handled as a new point.
        adapter.onItemClick = {
            showAddVoltageDataInputDialog(it)
        }
        // The adapter position is used directly as the removal index into loadSensorVoltage, so
        // adapter order must match list order.
        adapter.onDeleteClick = { item, i ->
            showDeleteVoltageWarningDialog(item, i)
        }
    }

    /**
     * With a null default id the dialog only gets its title and is neither filled nor shown; the
     * one caller here always passes a non-null string.
     */
    private fun openSingleChoiceDialog(arrayList: ArrayList<SpinnerItem>, defaultCheckId: String?, title: String) {
        mSingleChoiceDialog.apply {
            setTitle(title)
            if (defaultCheckId != null) {
                addData(arrayList, defaultCheckId)
                show()
            }
        }
    }


    /**
     * If the port has no analogCalibrationData or no loadSensorCalibration, nothing here runs and
     * the views keep their layout defaults.
     */
    private fun setData() {
        val spData = mAddObjectViewModel.mCurrentPortSpecification
        spData.analogCalibrationData?.loadSensorCalibration?.let {
            // The Gson serialize/deserialize round trip builds new objects, so changes to the
            // working copy and its point list leave the view model's object untouched until save
            // assigns it back.
            mLoadCalibrationItem =
                Gson().fromJson(Gson().toJson(it), LoadSensorCalibrationItem::class.java)
            // Unit id 0 means no unit chosen; the first entry of getLoadUnitData becomes the
            // default, as long as that list is not empty.
            if (mLoadCalibrationItem.loadSensorUnitId == 0 && mAddObjectViewModel.getLoadUnitData().size > 0) {
                val spinnerItem = mAddObjectViewModel.getLoadUnitData()[0]
                mLoadCalibrationItem.loadSensorUnitId = spinnerItem.spinnerId.toInt()
                mLoadCalibrationItem.loadSensorUnit = spinnerItem.spinnerText
                binding.rdTvLoadUnit.setValueText(spinnerItem.spinnerText)
            }
            binding.rdTvLoadUnit.setValueText(mLoadCalibrationItem.loadSensorUnit)
            adapter.addData(mLoadCalibrationItem.loadSensorVoltage)

            binding.groupLoadList.visibility =
                if (mLoadCalibrationItem.loadSensorUnitId == LOAD_UNIT_VOLTAGE_ID) View.VISIBLE else View.GONE
            binding.tvNoData.visibility =
                if (binding.groupLoadList.visibility == View.VISIBLE && mLoadCalibrationItem.loadSensorVoltage.size == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Validates in stages: field checks, parsing, add-or-edit detection by index, duplicate
     * checks, then ordering against existing points. Any failure shows a toast and keeps the
     * dialog open.
     */
    private fun showAddVoltageDataInputDialog(loadSensorVoltageItem: LoadSensorVoltageItem) {
        val dialog = AppCompatDialog(requireActivity(), R.style.FullScreenDialogImagePicker)
        // This local binding shadows the fragment's binding, so inside this method binding means
        // the dialog layout.
        val binding = LayLoadSensorDialogBinding.inflate(LayoutInflater.from(context))

        // Fields are prefilled with the item's current values, for new items as well.
        binding.etVoltageValue.setText(loadSensorVoltageItem.voltage.toString())
        binding.etLoadValue.setText(loadSensorVoltageItem.load.toString())

        dialog.setContentView(binding.root)
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnSave.setOnClickListener {
            if (isValidData(binding)) {
                Utility.hideKeyboard(requireActivity(), binding.root)
                val voltage = try {
                    binding.etVoltageValue.text.toString().toDouble()
                } catch (e: Exception) {
                    0.0
                }
                val load = try {
                    binding.etLoadValue.text.toString().toDouble()
                } catch (e: Exception) {
                    0.0
                }
                // -1 marks a new point; otherwise this is the position of the edited item, located
                // through the item's equals.
                val index = if (mLoadCalibrationItem.loadSensorVoltage.contains(loadSensorVoltageItem)) {
                    mLoadCalibrationItem.loadSensorVoltage.indexOf(loadSensorVoltageItem)
                } else {
                    -1
                }
                if (index == -1) {
                    // New points may not repeat any existing voltage or load, whatever the list
                    // size.
                    if (mLoadCalibrationItem.loadSensorVoltage.map { it.voltage }.contains(voltage)) {
                        makeToast("${getString(R.string.duplicate_voltage_found)} $voltage")
                        return@setOnClickListener
                    }

                    if (mLoadCalibrationItem.loadSensorVoltage.map { it.load }.contains(load)) {
                        makeToast("${getString(R.string.duplicate_load_found)} $load")
                        return@setOnClickListener
                    }
                }
                // With zero or one existing point there is no direction yet, so the else branch
                // stores the values after only the duplicate checks. Example: from [(1.0, 10)],
                // adding (0.5, 20) is accepted, giving falling voltage and rising load.
                if (mLoadCalibrationItem.loadSensorVoltage.size > 1) {
                    // Sort direction of the existing points is taken from the first two entries
                    val isASCOrder =
                        mLoadCalibrationItem.loadSensorVoltage.first().voltage < mLoadCalibrationItem.loadSensorVoltage[1].voltage
                    val isLoadASCOrder =
                        mLoadCalibrationItem.loadSensorVoltage.first().load < mLoadCalibrationItem.loadSensorVoltage[1].load

                    if (index == -1) {
                        // New points are appended, so they must continue each direction from the
                        // last point. Example: voltages 1.0, 2.0 are ascending; 1.5 fails and 3.0
                        // passes. An equal value passes here, but the duplicate check has already
                        // caught it.
                        val result = isValidVoltageAndLoad(
                            isASCOrder,
                            voltage,
                            mLoadCalibrationItem.loadSensorVoltage.last().voltage
                        )
                        val resultLoad = isValidVoltageAndLoad(
                            isLoadASCOrder,
                            load,
                            mLoadCalibrationItem.loadSensorVoltage.last().load
                        )
                        if (!result) {
                            if (isASCOrder) {
                                makeLongToast("${getString(R.string.voltage_must_greater_then)} ${mLoadCalibrationItem.loadSensorVoltage.last().voltage}")
                            } else {
                                makeLongToast("${getString(R.string.voltage_must_less_then)} ${mLoadCalibrationItem.loadSensorVoltage.last().voltage}")
                            }
                            return@setOnClickListener
                        }
                        if (!resultLoad) {
                            if (isLoadASCOrder) {
                                makeLongToast("${getString(R.string.load_must_greater_then)} ${mLoadCalibrationItem.loadSensorVoltage.last().load}")
                            } else {
                                makeLongToast("${getString(R.string.load_must_less_then)} ${mLoadCalibrationItem.loadSensorVoltage.last().load}")
                            }
                            return@setOnClickListener
                        }
                    } else {
                        // For edits, duplicates are checked only against the other points.
                        // filterNot drops every point that shares the edited item's old voltage or
                        // old load, and the item itself is always among them. Example: editing (2,
                        // 20) in (1, 10), (2, 20), (3, 30) to voltage 3 is rejected.
                        if (mLoadCalibrationItem.loadSensorVoltage.filterNot { it.voltage == loadSensorVoltageItem.voltage || it.load == loadSensorVoltageItem.load }
                                .map { it.voltage }.contains(voltage)
                        ) {
                            makeToast("${getString(R.string.duplicate_voltage_found)} $voltage")
                            return@setOnClickListener
                        }

                        if (mLoadCalibrationItem.loadSensorVoltage.filterNot { it.voltage == loadSensorVoltageItem.voltage || it.load == loadSensorVoltageItem.load }
                                .map { it.load }.contains(load)
                        ) {
                            makeToast("${getString(R.string.duplicate_load_found)} $load")
                            return@setOnClickListener
                        }

                        // The first point is checked only against the second. Example: with
                        // ascending voltages 1, 2, 3, editing the first to 2.5 fails because it
                        // exceeds 2.
                        if (index == 0) {
                            if (mLoadCalibrationItem.loadSensorVoltage.size > 1) {
                                if (isASCOrder) {
                                    if (voltage > mLoadCalibrationItem.loadSensorVoltage[1].voltage) {
                                        makeLongToast("${getString(R.string.voltage_must_less_then)} ${mLoadCalibrationItem.loadSensorVoltage[1].voltage}")
                                        return@setOnClickListener
                                    }
                                } else {
                                    if (voltage < mLoadCalibrationItem.loadSensorVoltage[1].voltage) {
                                        makeLongToast("${getString(R.string.voltage_must_greater_then)} ${mLoadCalibrationItem.loadSensorVoltage[1].voltage}")
                                        return@setOnClickListener
                                    }
                                }
                                if (isLoadASCOrder) {
                                    if (load > mLoadCalibrationItem.loadSensorVoltage[1].load) {
                                        makeLongToast("${getString(R.string.load_must_less_then)} ${mLoadCalibrationItem.loadSensorVoltage[1].load}")
                                        return@setOnClickListener
                                    }
                                } else {
                                    if (load < mLoadCalibrationItem.loadSensorVoltage[1].load) {
                                        makeLongToast("${getString(R.string.load_must_greater_then)} ${mLoadCalibrationItem.loadSensorVoltage[1].load}")
                                        return@setOnClickListener
                                    }
                                }
                            }
                        } else if (index == mLoadCalibrationItem.loadSensorVoltage.size - 1) {
                            if (isASCOrder) {
                                if (voltage < mLoadCalibrationItem.loadSensorVoltage[index - 1].voltage) {
                                    makeToast("Voltage must be grater then ${mLoadCalibrationItem.loadSensorVoltage[index - 1].voltage}")
                                    return@setOnClickListener
                                }
                            } else {
                                if (voltage > mLoadCalibrationItem.loadSensorVoltage[index - 1].voltage) {
                                    makeToast("Voltage must be less then ${mLoadCalibrationItem.loadSensorVoltage[index - 1].voltage}")
                                    return@setOnClickListener
                                }
                            }
                            if (isLoadASCOrder) {
                                if (load < mLoadCalibrationItem.loadSensorVoltage[index - 1].load) {
                                    makeToast("Load must be grater then ${mLoadCalibrationItem.loadSensorVoltage[index - 1].load}")
                                    return@setOnClickListener
                                }
                            } else {
                                if (load > mLoadCalibrationItem.loadSensorVoltage[index - 1].load) {
                                    makeToast("Load must be less then ${mLoadCalibrationItem.loadSensorVoltage[index - 1].load}")
                                    return@setOnClickListener
                                }
                            }
                        } else {
                            // A middle point must lie between its two neighbours, bounds included.
                            // Using min/max works for either direction. Example: neighbours 1.0
                            // and 3.0 allow 1.0 to 3.0, so 3.5 is rejected.
                            val minVoltage =
                                Math.min(
                                    mLoadCalibrationItem.loadSensorVoltage[index - 1].voltage,
                                    mLoadCalibrationItem.loadSensorVoltage[index + 1].voltage
                                )
                            val maxVoltage =
                                Math.max(
                                    mLoadCalibrationItem.loadSensorVoltage[index - 1].voltage,
                                    mLoadCalibrationItem.loadSensorVoltage[index + 1].voltage
                                )

                            if (!(voltage <= maxVoltage && minVoltage <= voltage)) {
                                makeToast("Voltage must be between $minVoltage and $maxVoltage")
                                return@setOnClickListener
                            }

                            val minLoad =
                                Math.min(
                                    mLoadCalibrationItem.loadSensorVoltage[index - 1].load,
                                    mLoadCalibrationItem.loadSensorVoltage[index + 1].load
                                )
                            val maxLoad =
                                Math.max(
                                    mLoadCalibrationItem.loadSensorVoltage[index - 1].load,
                                    mLoadCalibrationItem.loadSensorVoltage[index + 1].load
                                )

                            if (!(load <= maxLoad && minLoad <= load)) {
                                makeToast("Load must be between $minLoad and $maxLoad")
                                return@setOnClickListener
                            }

                        }
                    }
                    // Values are written into the item only after every check passes, so a
                    // rejected edit leaves the stored point unchanged.
                    loadSensorVoltageItem.load = load
                    loadSensorVoltageItem.voltage = voltage
                    addManualVoltageData(loadSensorVoltageItem)
                    dialog.dismiss()
                } else {
                    loadSensorVoltageItem.load = load
                    loadSensorVoltageItem.voltage = voltage
                    addManualVoltageData(loadSensorVoltageItem)
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }


    /**
     * An edited item is written back at its own index, while a new item is appended. Together with
     * the ordering checks, this keeps voltage and load each ordered along the list.
     */
    private fun addManualVoltageData(loadSensorVoltageItem: LoadSensorVoltageItem) {
        if (mLoadCalibrationItem.loadSensorVoltage.contains(loadSensorVoltageItem)) {
            mLoadCalibrationItem.loadSensorVoltage[mLoadCalibrationItem.loadSensorVoltage.indexOf(
                loadSensorVoltageItem
            )] = loadSensorVoltageItem
        } else {
            mLoadCalibrationItem.loadSensorVoltage.add(loadSensorVoltageItem)
        }
        adapter.addData(mLoadCalibrationItem.loadSensorVoltage)
        // Here the empty text depends only on the list size, not on the group's visibility.
        binding.tvNoData.visibility =
            if (mLoadCalibrationItem.loadSensorVoltage.size == 0) View.VISIBLE else View.GONE
    }

    /**
     * After confirmation, removes the point at the adapter position and refreshes both the list
     * and the empty-state text.
     */
    private fun showDeleteVoltageWarningDialog(
        item: LoadSensorVoltageItem,
        adapterPosition: Int
    ) {
        val builder = CustomAlertDialogBuilder(requireActivity())
        builder.setTitle(getString(R.string.delete))
        builder.setMessage(getString(R.string.do_you_want_to_delete_this_record))
        builder.setPositiveButton(getString(R.string.yes)) { _, _ ->
            if (item.loadSensorIFrameId != 0) {
                mLoadCalibrationItem.loadSensorIframeDeletedIds =
                    mLoadCalibrationItem.loadSensorIframeDeletedIds.plusDeletedId(item.loadSensorIFrameId)
            }
            mLoadCalibrationItem.loadSensorVoltage.removeAt(adapterPosition)
            adapter.addData(mLoadCalibrationItem.loadSensorVoltage)
            binding.tvNoData.visibility =
                if (mLoadCalibrationItem.loadSensorVoltage.size == 0) View.VISIBLE else View.GONE
        }
        builder.setNegativeButton(getString(R.string.no)) { dialog, which -> dialog.dismiss() }
        builder.create().show()
    }

    /**
     * Checks run in order: a unit must be chosen, and the voltage unit needs at least two points.
     * Example: the voltage unit with a single point shows the validation toast and stays on
     * screen.
     */
    private fun validateAndSaveData() {
        when {
            mLoadCalibrationItem.loadSensorUnitId == 0 -> {
                makeToast(getString(R.string.load_unit_validation_message))
            }
            (mLoadCalibrationItem.loadSensorUnitId == LOAD_UNIT_VOLTAGE_ID && mLoadCalibrationItem.loadSensorVoltage.size < 2) -> {
                makeToast(getString(R.string.load_voltage_validation_message))
            }
            else -> {
                // For any other unit, the table is discarded and each non-zero loadSensorIFrameId
                // is recorded as deleted, so the saved calibration carries no points.
                if (mLoadCalibrationItem.loadSensorUnitId != LOAD_UNIT_VOLTAGE_ID) {
                    mLoadCalibrationItem.loadSensorVoltage.forEach {
                        if (it.loadSensorIFrameId != 0) {
                            mLoadCalibrationItem.loadSensorIframeDeletedIds =
                                mLoadCalibrationItem.loadSensorIframeDeletedIds.plusDeletedId(it.loadSensorIFrameId)
                        }
                    }
                    mLoadCalibrationItem.loadSensorVoltage.clear()
                }
                // Strips one trailing comma from the deleted-id string, so "12,15," becomes
                // "12,15"; an empty string is left alone.
                if (mLoadCalibrationItem.loadSensorIframeDeletedIds.isNotEmpty() && mLoadCalibrationItem.loadSensorIframeDeletedIds.get(
                        mLoadCalibrationItem.loadSensorIframeDeletedIds.length - 1
                    ) == ','
                ) {
                    mLoadCalibrationItem.loadSensorIframeDeletedIds =
                        mLoadCalibrationItem.loadSensorIframeDeletedIds.substring(
                            0,
                            mLoadCalibrationItem.loadSensorIframeDeletedIds.length - 1
                        )
                }
                // If analogCalibrationData is null, the safe call skips the write-back, but
                // navigation still happens.
                mLoadCalibrationItem.isProperCalibrate = true
                mAddObjectViewModel.mCurrentPortSpecification.analogCalibrationData?.loadSensorCalibration =
                    mLoadCalibrationItem
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Stops at the first failing field and shows its toast. Text that does not parse counts as 0.0
     * and gets the "greater" message, for example "abc". Negative values such as "-1.5" pass.
     */
    private fun isValidData(binding: LayLoadSensorDialogBinding) = when {
        binding.etVoltageValue.text.isNullOrEmpty() -> {
            makeToast(getString(R.string.voltage_validation_message))
            false
        }
        (binding.etVoltageValue.text.toString().toDoubleOrNull() ?: 0.0) == 0.0 -> {
            makeToast(getString(R.string.voltage_greater_validation_message))
            false
        }
        binding.etLoadValue.text.isNullOrEmpty() -> {
            makeToast(getString(R.string.load_validation_message))
            false
        }
        (binding.etLoadValue.text.toString().toDoubleOrNull() ?: 0.0) == 0.0 -> {
            makeToast(getString(R.string.load_greater_validation_message))
            false
        }
        else -> true
    }

    /**
     * Returns false only when currentVal moves against the direction from compareVal; equal values
     * pass. Example: ascending, 2.0 against a last value of 3.0 gives false.
     */
    private fun isValidVoltageAndLoad(
        isASC: Boolean,
        currentVal: Double,
        compareVal: Double
    ): Boolean {
        if (isASC && currentVal < compareVal) return false
        else if (!isASC && currentVal > compareVal) return false
        return true
    }

    companion object {
        /**
         * The only selector value that the shared dialog's apply callback handles.
         */
        private const val SINGLE_CHOICE_LOAD_UNIT = 0

        /**
         * The unit id for which the voltage/load table is shown, and for which at least two points
         * are required to save.
         */
        private const val LOAD_UNIT_VOLTAGE_ID = 9059
    }
}
