/*
 * Lets the user edit the fuel calibration of the port currently being configured, held in the
 * activity-scoped AddObjectViewModel. populateUI runs init, which builds the widgets and registers
 * listeners and observers, and then setData, which copies the stored calibration into
 * mFuelCalibration and fills the widgets from it. Checkbox, radio and dialog listeners write
 * straight into mFuelCalibration, while text fields are read back only by saveData. Save runs
 * three validators in order, then saveData, and writes the copy back to the port specification.
 * Before moving to the sensor detail or manual calibration screen, the working copy is parked in
 * mCurrentFuelCalibration, and setData prefers it over the stored one.
 */
package welratec.trakzee.reports.addobject.sensor.fuelcalibration

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.welratec.report.detail.core.ReportRadioButton
import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FragmentFuelCalibrationBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.FuelCalibration
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.viewmodel.AddObjectViewModel
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.SingleSelectionDialog

class FuelCalibrationFragment :
    BaseFragment<FragmentFuelCalibrationBinding>(FragmentFuelCalibrationBinding::inflate) {

    /**
     * Characters the formula field accepts; the filter joins them into a String and checks each
     * typed character against it.
     */
    private val allowChar = charArrayOf(
        '0',
        '1',
        '2',
        '3',
        '4',
        '5',
        '6',
        '7',
        '8',
        '9',
        '+',
        '-',
        '/',
        '*',
        '(',
        ')',
        'x',
        'X'
    )

    // Formula input accepts only digits, arithmetic operators, parentheses and the variable x
    private val inputFilter =
        InputFilter { source, start, end, _, _, _ ->
            for (i in start until end) {
                // On the first character outside allowChar it shows a toast and returns source cut
                // to end - 1. Typing one bad key (start 0, end 1) therefore inserts an empty
                // sequence, and the key is dropped.
                if (!String(allowChar).contains(source[i].toString())) {
                    makeToast(getString(R.string.formula_valid_character_validation_message))
                    return@InputFilter source.subSequence(0, end - 1)
                }
            }
            // Under the InputFilter contract, null keeps the inserted text as typed.
            return@InputFilter null
        }

    /**
     * Created in init before observeOnClickEvents attaches its click integration, so that order
     * must be kept.
     */
    private lateinit var mSingleChoiceDialog: SingleSelectionDialog
    /**
     * Holds one of the SINGLE_CHOICE_* constants. Each picker sets it before opening the shared
     * dialog, and onApplyClick reads it to decide which field receives the selection. The default
     * 0 equals SINGLE_CHOICE_SENSOR_OUTPUT_UNIT.
     */
    private var mCurrentSingleChoiceDialog = 0
    /**
     * Scoped to the host activity, so whatever this screen stores in it stays available after the
     * fragment is gone.
     */
    private val mAddObjectViewModel: AddObjectViewModel by activityViewModels()
    /**
     * Working copy edited by this screen. setData replaces it, and it reaches the port
     * specification only after a successful save.
     */
    private var mFuelCalibration = FuelCalibration()

    /**
     * init runs first so the checkbox and radio widgets already have the options that setData then
     * marks by index 0 or 1.
     */
    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        init()
        setData()
        // The callback is tied to this fragment's lifecycle and navigates up without calling
        // saveData, so edits not yet saved are left behind.
        requireActivity().onBackPressedDispatcher
            .addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }

            })
    }

    /**
     * Hides the apply and add items so that only the remaining items, such as save, act on this
     * screen.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_apply)?.isVisible = false
        menu.findItem(R.id.menu_add)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Home navigates up but still falls through to return false; only save reports the event as
     * consumed.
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

    /**
     * The validators short-circuit in this order, and each shows its own toast, so the user sees
     * only the first failing message. If analogCalibrationData is null, the safe call stores
     * nothing, yet the screen still navigates up.
     */
    private fun validateAndSaveData() {
        if (isValidFuelCalibration() && isValidCalibrationType() && isValidFuelCalculation()) {
            saveData()
            mFuelCalibration.isProperCalibrate = true
            mAddObjectViewModel.mCurrentPortSpecification.analogCalibrationData?.fuelCalibration =
                mFuelCalibration
            findNavController().navigateUp()
        }
    }

    /**
     * Parses every text field into mFuelCalibration; checkbox flags handled by listeners are
     * already on the model.
     */
    private fun saveData() {
        // Empty or non-numeric text, including fields never validated such as the hidden tank
        // readings, keeps the value already held.
        mFuelCalibration.conversionFactor =
            binding.rdEtConversionFactor.getValueText().toString().toDoubleOrNull() ?: mFuelCalibration.conversionFactor
        mFuelCalibration.tankCapacity =
            binding.rdEtTankCapacity.getValueText().toString().toIntOrNull() ?: mFuelCalibration.tankCapacity
        // A rangeId of -1 means the range follows tank capacity, so it is refreshed from the value
        // just parsed; for example, capacity 80 gives range 80.
        if (mFuelCalibration.rangeId == -1) mFuelCalibration.range = mFuelCalibration.tankCapacity
        mFuelCalibration.blindAreaTop =
            binding.rdEtBlindAreaTop.getValueText().toString().toDoubleOrNull() ?: mFuelCalibration.blindAreaTop
        mFuelCalibration.blindAreaBottom =
            binding.rdEtBlindAreaBottom.getValueText().toString()
                .toDoubleOrNull() ?: mFuelCalibration.blindAreaBottom
        // The formula is stored exactly as typed, with no parsing, and becomes an empty string
        // when the field has no text.
        mFuelCalibration.formula = binding.rdEtFuelCalculationFormula.getValueText()?:""
        mFuelCalibration.fillDifference =
            binding.rdEtFillDifference.getValueText().toString().toIntOrNull() ?: mFuelCalibration.fillDifference
        mFuelCalibration.drainDifference =
            binding.rdEtDrainDifference.getValueText().toString().toIntOrNull() ?: mFuelCalibration.drainDifference
        mFuelCalibration.emptyTankReading =
            binding.rdEtEmptyTankReading.getValueText().toString()
                .toDoubleOrNull() ?: mFuelCalibration.emptyTankReading
        mFuelCalibration.halfTankReading =
            binding.rdEtHalfTankReading.getValueText().toString()
                .toDoubleOrNull() ?: mFuelCalibration.halfTankReading
        mFuelCalibration.fullTankReading =
            binding.rdEtFullTankReading.getValueText().toString()
                .toDoubleOrNull() ?: mFuelCalibration.fullTankReading
        mFuelCalibration.consecutiveFillTime =
            binding.rdEtConsecutiveFillTime.getValueText().toString().toIntOrNull() ?: mFuelCalibration.consecutiveFillTime

        mFuelCalibration.consecutiveDrainTime =
            binding.rdEtConsecutiveDrainTime.getValueText().toString().toIntOrNull() ?: mFuelCalibration.consecutiveDrainTime
        mFuelCalibration.ignoreInitialMovementData =
            binding.rdEtIgnoreInitialMovementData.getValueText().toString().toIntOrNull() ?: mFuelCalibration.ignoreInitialMovementData
        mFuelCalibration.minimumStoppageDurationToDetectDrain =
            binding.rdEtMinStoppageDuration.getValueText().toString().toIntOrNull() ?: mFuelCalibration.minimumStoppageDurationToDetectDrain
        mFuelCalibration.fillDetectionLimit =
            binding.rdEtFillDetectionSpeed.getValueText().toString().toIntOrNull() ?: mFuelCalibration.fillDetectionLimit
        mFuelCalibration.drainDetectionLimit =
            binding.rdEtDrainDetectionSpeed.getValueText().toString().toIntOrNull() ?: mFuelCalibration.drainDetectionLimit
        mFuelCalibration.sensorAngle =
            binding.rdEtSensorAngle.getValueText().toString().toIntOrNull() ?: mFuelCalibration.sensorAngle
        // The checkbox states are read here rather than tracked by listeners; index 0 is each
        // widget's single option.
        mFuelCalibration.considerSensorAngle = binding.rdChAngle.getCheckBoxStatus(0)
        mFuelCalibration.considerFillDetectionLimit =
            binding.rdChFillDetectionSpeed.getCheckBoxStatus(0)
        mFuelCalibration.considerDrainDetectionLimit =
            binding.rdChDrainDetectionSpeed.getCheckBoxStatus(0)
        // Marked with FUEL_CALCULATION_FORMULA only when the output unit is
        // SENSOR_OUTPUT_UNIT_HEIGHT, and cleared otherwise, so switching units also resets the
        // marker.
        mFuelCalibration.isFuelCalculationFormula =
            if (mFuelCalibration.sensorOutputUnitId == SENSOR_OUTPUT_UNIT_HEIGHT) FUEL_CALCULATION_FORMULA else ""
    }

    private fun init() {
        // A single full-screen dialog is reused for the output unit, range and data bunch
        // selections.
        mSingleChoiceDialog =
            SingleSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)
        binding.rdCbBlindArea.setValueCheckBoxes(
            arrayListOf(getString(R.string.consider_blind_area_label))
        )
        binding.rdRbFuelFormulaCalculation.setValueRadioButtons(
            getFuelFormulaCalculationInput()
        )
        binding.rdCbConsiderStopData.setValueCheckBoxes(
            arrayListOf(getString(R.string.consider_stop_data_label))
        )
        binding.rdPower.setValueCheckBoxes(
            arrayListOf(getString(R.string.power_port))
        )
        binding.rdCbDetectDrainInMotion.setValueCheckBoxes(
            arrayListOf(getString(R.string.detect_drain_in_motion_label))
        )
        binding.rdCbConsiderOutOfRangeValue.setValueCheckBoxes(
            arrayListOf(getString(R.string.consider_out_of_range_value))
        )
        binding.rdRbCalibrationType.setValueRadioButtons(getCalibrationTypeInput())
        binding.rdRbFuelCalculationOn.setValueRadioButtons(getFuelCalculationInput())
        binding.rdChFillDetectionSpeed.setValueCheckBoxes(arrayListOf(getString(R.string.fill_detection_speed_limit)))
        binding.rdChDrainDetectionSpeed.setValueCheckBoxes(arrayListOf(getString(R.string.drain_detection_speed_limit)))
        binding.rdChAngle.setValueCheckBoxes(arrayListOf(getString(R.string.consider_sensor_angle)))
        // Attaches the character filter only if the formula widget exposes an edit text.
        binding.rdEtFuelCalculationFormula.getValueEditText()?.setInputFilter(inputFilter)

        // The sensor angle field is shown only while its box is checked, and the angle validation
        // in isValidFuelCalibration keys off that visibility.
        binding.rdChAngle.setOnValueCheckChangeListener { _, status ->
            binding.rdEtSensorAngle.visibility = if (status) View.VISIBLE else View.GONE
        }

        // The drain speed field is hidden in either state. Unchecking writes "0" into it, so
        // saveData then stores 0 as the drain detection limit.
        binding.rdChDrainDetectionSpeed.setOnValueCheckChangeListener { _, status ->
            binding.rdEtDrainDetectionSpeed.visibility = View.GONE
            if (!status) {
                binding.rdEtDrainDetectionSpeed.setValueText("0")
            }
        }

        // Same handling for the fill speed field: hidden on any change, and reset to "0" when
        // unchecked.
        binding.rdChFillDetectionSpeed.setOnValueCheckChangeListener { _, status ->
            binding.rdEtFillDetectionSpeed.visibility = View.GONE
            if (!status) {
                binding.rdEtFillDetectionSpeed.setValueText("0")
            }
        }

        // Listeners and the formula result observer are registered after every widget has its
        // options.
        observeOnClickEvents()
        observeApiData()
    }

    private fun setData() {
        // Runs only when the port specification already has a fuelCalibration; otherwise the
        // widgets keep their defaults and mFuelCalibration stays a fresh FuelCalibration. The Gson
        // round trip builds a separate object, so edits do not touch the stored calibration until
        // save.
        mAddObjectViewModel.mCurrentPortSpecification.analogCalibrationData?.fuelCalibration?.let { fuelCalibration ->
            mFuelCalibration = Gson().fromJson(
                Gson().toJson(fuelCalibration), FuelCalibration::class.java
            )
            // A calibration parked in the view model before visiting the sensor detail or manual
            // calibration screen takes precedence over the fresh copy.
            mFuelCalibration =
                mAddObjectViewModel.mCurrentFuelCalibration ?: mFuelCalibration
            // A sensorOutputUnitId of 0 means no unit has been picked, so the select prompt is
            // shown instead of a name.
            binding.rdTvSensorOutputUnit.setValueText(if (mFuelCalibration.sensorOutputUnitId != 0) mFuelCalibration.sensorOutputName else getString(
                R.string.select
            ))
            binding.rdEtConversionFactor.setValueText(mFuelCalibration.conversionFactor.toString())
            binding.rdEtTankCapacity.setValueText(mFuelCalibration.tankCapacity.toString())
            binding.rdCbBlindArea.setCheckBoxStatus(0, mFuelCalibration.considerBlindArea)
            binding.rdEtBlindAreaTop.setValueText(mFuelCalibration.blindAreaTop.toString())
            binding.rdEtBlindAreaBottom.setValueText(mFuelCalibration.blindAreaBottom.toString())
            binding.rdEtFuelCalculationFormula.setValueText(mFuelCalibration.formula)
            // The formula group appears only for a height output unit, matching the formula check
            // in isValidFuelCalibration.
            binding.groupFuelFormulaCalculation.visibility =
                if (mFuelCalibration.sensorOutputUnitId == SENSOR_OUTPUT_UNIT_HEIGHT) View.VISIBLE else View.GONE
            binding.rdEtFillDifference.setValueText(mFuelCalibration.fillDifference.toString())
            binding.rdEtDrainDifference.setValueText(mFuelCalibration.drainDifference.toString())
            binding.rdEtFillDetectionSpeed.setValueText(mFuelCalibration.fillDetectionLimit.toString())
            binding.rdEtDrainDetectionSpeed.setValueText(mFuelCalibration.drainDetectionLimit.toString())
            binding.rdEtSensorAngle.setValueText(mFuelCalibration.sensorAngle.toString())
            binding.rdChAngle.setCheckBoxStatus(0, mFuelCalibration.considerSensorAngle)
            binding.rdChFillDetectionSpeed.setCheckBoxStatus(
                0,
                mFuelCalibration.considerFillDetectionLimit
            )
            binding.rdChDrainDetectionSpeed.setCheckBoxStatus(
                0,
                mFuelCalibration.considerDrainDetectionLimit
            )
            // The formula radio group has one option, so index 0 is always selected.
            binding.rdRbFuelFormulaCalculation.setRadioButtonStatus(0, true)
            binding.rdCbConsiderStopData.setCheckBoxStatus(0, mFuelCalibration.considerStopData)
            binding.rdPower.setCheckBoxStatus(0, mFuelCalibration.considerPowerPort)
            binding.rdCbDetectDrainInMotion.setCheckBoxStatus(
                0,
                mFuelCalibration.detectDrainInMotion
            )
            binding.rdCbConsiderOutOfRangeValue.setCheckBoxStatus(
                0,
                mFuelCalibration.considerOutOfRangeValue
            )
            // setFuelCalibrationTypeData derives rangeId, which the range picker later uses as its
            // preselection.
            setFuelCalibrationTypeData()
            setFuelCalculationData()
            showHideFuelCalibration()

            // The out-of-range option is offered only for a voltage output unit.
            binding.rdCbConsiderOutOfRangeValue.visibility =
                if (mFuelCalibration.sensorOutputUnitId == SENSOR_OUTPUT_UNIT_VOLTAGE) View.VISIBLE else View.GONE
            // Because this field is hidden, the minimum stoppage checks in isValidFuelCalculation
            // are skipped, and saveData keeps whatever value it parses from the field's text.
            binding.rdEtMinStoppageDuration.visibility = View.GONE

        }
    }

    private fun setFuelCalibrationTypeData() {
        // Index 0 is automatic, and any value other than CALIBRATION_TYPE_AUTOMATIC selects index
        // 1, the manual option.
        binding.rdRbCalibrationType.setRadioButtonStatus(
            if (mFuelCalibration.calibrationType != CALIBRATION_TYPE_AUTOMATIC) 1 else 0,
            true
        )
        binding.rdEtEmptyTankReading.setValueText(mFuelCalibration.emptyTankReading.toString())
        binding.rdEtHalfTankReading.setValueText(mFuelCalibration.halfTankReading.toString())
        binding.rdEtFullTankReading.setValueText(mFuelCalibration.fullTankReading.toString())
        // Derives rangeId from range. It is -1 when range equals tankCapacity, 0 when range is 0,
        // and otherwise the range itself. With capacity 100, range 100 gives -1 and range 25 gives
        // 25. Since the branches are tried in order, capacity 0 with range 0 also yields -1.
        mFuelCalibration.rangeId = when (mFuelCalibration.range) {
            mFuelCalibration.tankCapacity -> {
                binding.rdTvRange.setValueText(getString(R.string.as_per_tank_capacity_label))
                -1
            }
            0 -> {
                binding.rdTvRange.setValueText(getString(R.string.select))
                0
            }
            else -> {
                binding.rdTvRange.setValueText(mFuelCalibration.range.toString())
                mFuelCalibration.range
            }
        }
        showHideFuelCalibration()
    }

    /**
     * The calibration type group is shown only for voltage output. Within it, automatic shows the
     * tank reading group and anything else shows the manual range link, so for other units both
     * stay hidden.
     */
    private fun showHideFuelCalibration() {
        binding.groupCalibrationType.visibility =
            if (mFuelCalibration.sensorOutputUnitId == SENSOR_OUTPUT_UNIT_VOLTAGE) View.VISIBLE else View.GONE
        binding.groupCalibrationTypeReading.visibility =
            if (binding.groupCalibrationType.visibility == View.VISIBLE && mFuelCalibration.calibrationType == CALIBRATION_TYPE_AUTOMATIC) View.VISIBLE else View.GONE
        binding.tvShowRange.visibility =
            if (binding.groupCalibrationType.visibility == View.VISIBLE && mFuelCalibration.calibrationType != CALIBRATION_TYPE_AUTOMATIC) View.VISIBLE else View.GONE
    }

    private fun setFuelCalculationData() {
        // Index 0 is with algorithm, and any other stored value selects index 1, the direct
        // option.
        binding.rdRbFuelCalculationOn.setRadioButtonStatus(
            if (mFuelCalibration.fuelCalculationAlgorithm != FUEL_CALCULATION_WITH_ALGORITHM) 1 else 0,
            true
        )
        binding.rdTvDataBunch.setValueText(mFuelCalibration.dataBunch.toString())
        binding.rdEtConsecutiveFillTime.setValueText(mFuelCalibration.consecutiveFillTime.toString())
        binding.rdEtConsecutiveDrainTime.setValueText(mFuelCalibration.consecutiveDrainTime.toString())
        binding.rdEtIgnoreInitialMovementData.setValueText(mFuelCalibration.ignoreInitialMovementData.toString())
        binding.rdEtMinStoppageDuration.setValueText(mFuelCalibration.minimumStoppageDurationToDetectDrain.toString())
    }


    private fun observeOnClickEvents() {
        // Each picker sets the dialog mode first and passes the current id as the preselected
        // entry.
        binding.rdTvSensorOutputUnit.setOnValueTextViewClick {
            mCurrentSingleChoiceDialog = SINGLE_CHOICE_SENSOR_OUTPUT_UNIT
            openSingleChoiceDialog(
                mAddObjectViewModel.getSensorOutputUnitData(),
                mFuelCalibration.sensorOutputUnitId.toString(),
                getString(R.string.sensor_output_unit_label)
            )
        }

        // A rangeId of "-1" preselects the as-per-tank-capacity entry, and "0" matches no entry in
        // the list.
        binding.rdTvRange.setOnValueTextViewClick {
            mCurrentSingleChoiceDialog = SINGLE_CHOICE_CALIBRATION_TYPE_RANGE
            openSingleChoiceDialog(
                getFuelCalibrationRange(),
                mFuelCalibration.rangeId.toString(),
                getString(R.string.range)
            )
        }

        binding.rdTvDataBunch.setOnValueTextViewClick {
            mCurrentSingleChoiceDialog = SINGLE_CHOICE_DATA_BUNCH_RANGE
            openSingleChoiceDialog(
                getDataBunchRange(),
                mFuelCalibration.dataBunch.toString(),
                getString(R.string.data_bunch_label)
            )
        }

        // The blind area flag is written immediately because the blind area checks in
        // isValidFuelCalibration read the model, not the checkbox.
        binding.rdCbBlindArea.setOnValueCheckChangeListener { _, status ->
            mFuelCalibration.considerBlindArea = status
            binding.groupBlindArea.visibility = if (status) View.VISIBLE else View.GONE
        }

        binding.rdCbDetectDrainInMotion.setOnValueCheckChangeListener { _, status ->
            mFuelCalibration.detectDrainInMotion = status
        }

        // Only the flag changes; the minimum stoppage field stays hidden whichever way the box is
        // set.
        binding.rdCbConsiderStopData.setOnValueCheckChangeListener { _, status ->
            mFuelCalibration.considerStopData = status
            binding.rdEtMinStoppageDuration.visibility = View.GONE
        }

        binding.rdPower.setOnValueCheckChangeListener { v, status ->
            mFuelCalibration.considerPowerPort = status
        }

        binding.rdCbConsiderOutOfRangeValue.setOnValueCheckChangeListener { v, status ->
            mFuelCalibration.considerOutOfRangeValue = status
        }

        // A tag equal to 0 on the checked ReportRadioButton means automatic, and any other tag
        // means manual. The visibility groups are then recomputed from the new type.
        binding.rdRbCalibrationType.setOnValueCheckChangeListener { group, checkId ->
            mFuelCalibration.calibrationType =
                if (group.findViewById<ReportRadioButton>(checkId).tag == 0) CALIBRATION_TYPE_AUTOMATIC else CALIBRATION_TYPE_MANUAL
            showHideFuelCalibration()
        }

        // A tag of 0 selects the algorithm. Because the data bunch field is hidden here, the data
        // bunch check in isValidFuelCalculation does not fire.
        binding.rdRbFuelCalculationOn.setOnValueCheckChangeListener { group, checkId ->
            mFuelCalibration.fuelCalculationAlgorithm =
                if (group.findViewById<ReportRadioButton>(checkId).tag == 0) FUEL_CALCULATION_WITH_ALGORITHM else FUEL_CALCULATION_WITH_WITHOUT_ALGORITHM
            binding.rdTvDataBunch.visibility = View.GONE
        }

        // saveData runs first so typed text travels with the copy parked in the view model;
        // setData picks it up again when the user returns.
        binding.viewSensorDetail.setOnClickListener {
            saveData()
            mAddObjectViewModel.mCurrentFuelCalibration = mFuelCalibration
            findNavController().navigate(FuelCalibrationFragmentDirections.actionFuelCalibrationFragmentToFuelSensorDetailFragment())
        }

        // Same parking step before opening manual calibration, whose records
        // isValidCalibrationType later requires.
        binding.tvShowRange.setOnClickListener {
            saveData()
            mAddObjectViewModel.mCurrentFuelCalibration = mFuelCalibration
            findNavController().navigate(FuelCalibrationFragmentDirections.actionFuelCalibrationFragmentToFuelManualCalibrationFragment())
        }

        mSingleChoiceDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                // Routes the chosen id and label according to which picker opened the dialog.
                when (mCurrentSingleChoiceDialog) {
                    SINGLE_CHOICE_SENSOR_OUTPUT_UNIT -> {
                        // The formula group is hidden and then shown again only when the new unit
                        // is SENSOR_OUTPUT_UNIT_HEIGHT, and the calibration groups are recomputed
                        // for the new unit.
                        mFuelCalibration.sensorOutputUnitId = checkId.toInt()
                        mFuelCalibration.sensorOutputName = checkName
                        binding.rdTvSensorOutputUnit.setValueText(checkName)
                        binding.groupFuelFormulaCalculation.visibility = View.GONE
                        showHideFuelCalibration()
                        if (checkId.toInt() == SENSOR_OUTPUT_UNIT_HEIGHT) {
                            binding.groupFuelFormulaCalculation.visibility = View.VISIBLE
                        }
                    }
                    SINGLE_CHOICE_CALIBRATION_TYPE_RANGE -> {
                        mFuelCalibration.rangeId = checkId.toInt()
                        // A selection of "-1" takes the range from the tank capacity field, so
                        // capacity "120" gives range 120. Empty or non-integer capacity falls into
                        // the catch and gives range 0.
                        if (checkId != "-1") {
                            mFuelCalibration.range = checkId.toInt()
                        } else {
                            try {
                                mFuelCalibration.range =
                                    binding.rdEtTankCapacity.getValueText().toString().toInt()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                mFuelCalibration.range = 0
                            }
                        }
                        binding.rdTvRange.setValueText(checkName)
                    }
                    SINGLE_CHOICE_DATA_BUNCH_RANGE -> {
                        // The id is parsed from the dialog's entries, which getDataBunchRange
                        // fills with integer strings; a parse failure leaves the bunch at 0.
                        mFuelCalibration.dataBunch = checkId.toInt()
                        try {
                            mFuelCalibration.dataBunch = checkId.toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            mFuelCalibration.dataBunch = 0
                        }
                        binding.rdTvDataBunch.setValueText(checkName)
                    }
                }
            }

        })

        // Each change to tank capacity fills in default differences of 10% for fill and 5% for
        // drain, truncated to whole numbers. For example, 125 gives 12 and 6. Empty text leaves
        // both fields alone, and non-numeric text is caught and only logged.
        binding.rdEtTankCapacity.getValueEditText()?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    if (s.toString().isNotEmpty()) {
                        val item = s.toString().toDouble()
                        binding.rdEtFillDifference.setValueText(((10.toDouble() * item) / 100.toDouble()).toInt().toString())
                        binding.rdEtDrainDifference.setValueText(((5.toDouble() * item) / 100.toDouble()).toInt().toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.rdEtFuelCalculationFormula.getValueEditText()?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any edit re-enables the test button and restores its label, so a result shown for an
            // earlier formula disappears.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvTestFormula.isEnabled = true
                binding.tvTestFormula.text = getString(R.string.test_formula_label)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.tvTestFormula.setOnClickListener {
            // An empty formula only shows the formula hint; otherwise the formula text is sent to
            // the view model, and the reply arrives through observeApiData.
            if (binding.rdEtFuelCalculationFormula.getValueText().isNullOrEmpty()) {
                makeToast(getString(R.string.formula_hint))
            } else {
                mAddObjectViewModel.validateFuelFormula(binding.rdEtFuelCalculationFormula.getValueText().toString())
                hideLoading()
            }
        }
    }

    private fun observeApiData() {
        // Tied to the view lifecycle so updates stop once the view is destroyed; a null result is
        // ignored.
        mAddObjectViewModel.mValidateFuelFormula.observe(viewLifecycleOwner) { result ->
            hideLoading()
            result?.let {
                when (it) {
                    is Result.Success -> {
                        // On success, a "value" field in the response replaces the button label.
                        // The button stays disabled until the formula text changes again.
                        if (it.data.has("value")) {
                            binding.tvTestFormula.text = it.data.get("value").getAsString()
                        }
                        binding.tvTestFormula.isEnabled = false
                    }
                    is Result.Error -> {
                        // Errors are shown as a toast built from the server exception; any other
                        // result type is ignored.
                        it.makeToastForServerException(requireActivity())
                    }
                    else -> {}
                }
            }
        }
    }

    private fun getFuelFormulaCalculationInput(): ArrayList<String> {
        return arrayListOf(getString(R.string.formula_label))
    }

    private fun getCalibrationTypeInput(): ArrayList<String> {
        // Option order is significant: index 0 must stay automatic to match the index and tag
        // mapping used when reading and writing calibrationType.
        return arrayListOf(
            getString(R.string.automatic_label),
            getString(R.string.manual_label)
        )
    }

    private fun getFuelCalculationInput(): ArrayList<String> {
        // Index 0 must stay the algorithm option to match the mapping in setFuelCalculationData
        // and the radio listener.
        return arrayListOf(
            getString(R.string.with_algorithm_label),
            getString(R.string.without_algorithm_label)
        )
    }

    private fun getFuelCalibrationRange(): ArrayList<SpinnerItem> {
        val list = ArrayList<SpinnerItem>()
        // Yields 20 entries, 5, 10, …, 100, with id and label both the number. The extra "-1"
        // entry stands for the tank capacity.
        for (i in 5..100 step 5) {
            list.add(SpinnerItem(i.toString(), i.toString()))
        }
        list.add(SpinnerItem("-1", getString(R.string.as_per_tank_capacity_label)))
        return list
    }

    private fun getDataBunchRange(): ArrayList<SpinnerItem> {
        val list = ArrayList<SpinnerItem>()
        // Yields seven entries: 1, then 5 through 30 in steps of 5.
        list.add(SpinnerItem("1", "1"))
        for (i in 5..30 step 5) {
            list.add(SpinnerItem(i.toString(), i.toString()))
        }
        return list
    }

    private fun openSingleChoiceDialog(
        dailyData: ArrayList<SpinnerItem>,
        defaultCheckId: String?,
        title: String
    ) {
        // The title is always set, but a null default id means the dialog is neither filled nor
        // shown.
        mSingleChoiceDialog.setTitle(title)
        defaultCheckId?.let {
            mSingleChoiceDialog.addData(dailyData, it)
            mSingleChoiceDialog.show()
        }
    }

    /**
     * Checks run top to bottom, and the first failure shows its toast and returns false. Most
     * checks read the text fields directly, while the unit and blind area flag come from
     * mFuelCalibration.
     */
    private fun isValidFuelCalibration(): Boolean {
        return when {
            mFuelCalibration.sensorOutputUnitId == 0 -> {
                makeToast(getString(R.string.sensor_output_unit_validation_message))
                false
            }
            binding.rdEtConversionFactor.getValueText().isNullOrEmpty() -> {
                makeToast(getString(R.string.conversion_factor_validation_message))
                false
            }
            (binding.rdEtConversionFactor.getValueText().toString().toDoubleOrNull() ?: 0.0) == 0.0 -> {
                makeToast(getString(R.string.conversion_factor_greater_validation_message))
                false
            }

            binding.rdEtTankCapacity.getValueText().isNullOrEmpty() -> {
                makeToast(getString(R.string.tank_capacity_validation_message))
                false
            }
            (binding.rdEtTankCapacity.getValueText().toString().toIntOrNull() ?: 0) == 0 -> {
                makeToast(getString(R.string.tank_capacity_greater_validation_message))
                false
            }
            mFuelCalibration.considerBlindArea && binding.rdEtBlindAreaTop.getValueText()
                .isNullOrEmpty() -> {
                makeToast(getString(R.string.blind_area_top_validation_message))
                false
            }
            // With the blind area on, the top value may not exceed tank capacity. For example, top
            // 30 with capacity 20 fails.
            mFuelCalibration.considerBlindArea && binding.rdEtBlindAreaTop.getValueText()
                .toString().toDouble() > binding.rdEtTankCapacity.getValueText()
                .toString().toDouble() -> {
                makeToast(getString(R.string.blind_area_top_greater_validation_message))
                false
            }

            mFuelCalibration.considerBlindArea && binding.rdEtBlindAreaBottom.getValueText()
                .isNullOrEmpty() -> {
                makeToast(getString(R.string.blind_area_bottom_validation_message))
                false
            }
            mFuelCalibration.considerBlindArea && binding.rdEtBlindAreaBottom.getValueText()
                .toString().toDouble() > binding.rdEtTankCapacity.getValueText()
                .toString().toDouble() -> {
                makeToast(getString(R.string.blind_area_bottom_greater_validation_message))
                false
            }


            // A formula is required only when the output unit is height.
            mFuelCalibration.sensorOutputUnitId == SENSOR_OUTPUT_UNIT_HEIGHT && binding.rdEtFuelCalculationFormula.getValueText()
                .isNullOrEmpty() -> {
                makeToast(getString(R.string.formula_validation_message))
                false
            }
            binding.rdEtFillDifference.getValueText().isNullOrEmpty() -> {
                makeToast(getString(R.string.fill_difference_validation_message))
                false
            }
            (binding.rdEtFillDifference.getValueText().toString().toIntOrNull() ?: 0) == 0 -> {
                makeToast(getString(R.string.fill_difference_greater_validation_message))
                false
            }
            // The fill difference must be a non-zero integer no greater than tank capacity. For
            // example, 15 with capacity 10 fails.
            binding.rdEtFillDifference.getValueText().toString()
                .toInt() > binding.rdEtTankCapacity.getValueText().toString().toInt() -> {
                makeToast(getString(R.string.fill_difference_greater_than_tank_validation_message))
                false
            }


            binding.rdEtDrainDifference.getValueText().isNullOrEmpty() -> {
                makeToast(getString(R.string.drain_difference_validation_message))
                false
            }
            (binding.rdEtDrainDifference.getValueText().toString().toIntOrNull() ?: 0) == 0 -> {
                makeToast(getString(R.string.drain_difference_greater_validation_message))
                false
            }
            // The same upper bound applies to the drain difference.
            binding.rdEtDrainDifference.getValueText().toString()
                .toInt() > binding.rdEtTankCapacity.getValueText().toString().toInt() -> {
                makeToast(getString(R.string.drain_difference_greater_than_tank_validation_message))
                false
            }

            // The detection speed fields are required only while visible.
            binding.rdEtFillDetectionSpeed.visibility == View.VISIBLE && binding.rdEtFillDetectionSpeed.getValueText()
                .isNullOrEmpty() -> {
                makeToast(getString(R.string.fill_detection_speed_validation_message))
                false
            }

            binding.rdEtDrainDetectionSpeed.visibility == View.VISIBLE && binding.rdEtDrainDetectionSpeed.getValueText()
                .isNullOrEmpty() -> {
                makeToast(getString(R.string.drain_detection_speed_validation_message))
                false
            }

            binding.rdEtSensorAngle.visibility == View.VISIBLE && binding.rdEtSensorAngle.getValueText()
                .isNullOrEmpty() -> {
                makeToast(getString(R.string.sensor_angle_validation_message))
                false
            }
            // Shows the limit message for sensor angles outside 0 to 20; for example, 25 is
            // rejected.
            binding.rdEtSensorAngle.visibility == View.VISIBLE && !binding.rdEtSensorAngle.getValueText()
                .isNullOrEmpty() && (binding.rdEtSensorAngle.getValueText()?.toInt()
                ?: -1) < 0 || ((binding.rdEtSensorAngle.getValueText()?.toInt()
                ?: -1).toInt() > 20) -> {
                makeToast(getString(R.string.sensor_anglee_limit))
                false
            }

            else -> {
                true
            }
        }
    }

    /**
     * Applies only to a voltage output unit. Automatic needs non-zero empty and full readings and
     * a chosen range, where a rangeId of 0 means none and -1 passes. Manual needs at least one
     * manual calibration record. The half tank reading is not checked.
     */
    private fun isValidCalibrationType(): Boolean {
        return when {
            mFuelCalibration.sensorOutputUnitId == SENSOR_OUTPUT_UNIT_VOLTAGE && mFuelCalibration.calibrationType == CALIBRATION_TYPE_AUTOMATIC && binding.rdEtEmptyTankReading.getValueText()
                .isNullOrEmpty() -> {
                makeToast(getString(R.string.empty_tank_reading_validation_message))
                false
            }
            mFuelCalibration.sensorOutputUnitId == SENSOR_OUTPUT_UNIT_VOLTAGE && mFuelCalibration.calibrationType == CALIBRATION_TYPE_AUTOMATIC && (binding.rdEtEmptyTankReading.getValueText()
                .toString().toDoubleOrNull() ?: 0.0) == 0.0 -> {
                makeToast(getString(R.string.empty_tank_reading_greater_validation_message))
                false
            }

            mFuelCalibration.sensorOutputUnitId == SENSOR_OUTPUT_UNIT_VOLTAGE && mFuelCalibration.calibrationType == CALIBRATION_TYPE_AUTOMATIC && binding.rdEtFullTankReading.getValueText()
                .isNullOrEmpty() -> {
                makeToast(getString(R.string.full_tank_reading_validation_message))
                false
            }
            mFuelCalibration.sensorOutputUnitId == SENSOR_OUTPUT_UNIT_VOLTAGE && mFuelCalibration.calibrationType == CALIBRATION_TYPE_AUTOMATIC && (binding.rdEtFullTankReading.getValueText()
                .toString().toDoubleOrNull() ?: 0.0) == 0.0 -> {
                makeToast(getString(R.string.full_tank_reading_greater_validation_message))
                false
            }

            mFuelCalibration.sensorOutputUnitId == SENSOR_OUTPUT_UNIT_VOLTAGE && mFuelCalibration.calibrationType == CALIBRATION_TYPE_AUTOMATIC && mFuelCalibration.rangeId == 0 -> {
                makeToast(getString(R.string.range_validation_message))
                false
            }

            mFuelCalibration.sensorOutputUnitId == SENSOR_OUTPUT_UNIT_VOLTAGE && mFuelCalibration.calibrationType == CALIBRATION_TYPE_MANUAL && mFuelCalibration.fuelManualCalibrationData.size == 0 -> {
                makeToast(getString(R.string.fuel_calibration_record_validation_message))
                false
            }
            else -> {
                true
            }
        }
    }

    private fun isValidFuelCalculation(): Boolean {
        return when {

            // The data bunch must be non-zero only when its field is visible and the algorithm
            // option is selected.
            binding.rdTvDataBunch.visibility == View.VISIBLE && mFuelCalibration.fuelCalculationAlgorithm == FUEL_CALCULATION_WITH_ALGORITHM && mFuelCalibration.dataBunch == 0 -> {
                makeToast(getString(R.string.data_bunch_validation_message))
                false
            }
            // Both consecutive fill and drain times are always required and must be non-zero.
            binding.rdEtConsecutiveFillTime.getValueText()
                .isNullOrEmpty() -> {
                makeToast(getString(R.string.consecutive_fill_time_validation_message))
                false
            }
            binding.rdEtConsecutiveFillTime.getValueText()
                .toString()
                .toInt() == 0 -> {
                makeToast(getString(R.string.consecutive_fill_time_greater_validation_message))
                false
            }
            binding.rdEtConsecutiveDrainTime.getValueText()
                .isNullOrEmpty() -> {
                makeToast(getString(R.string.consecutive_drain_time_validation_message))
                false
            }
            binding.rdEtConsecutiveDrainTime.getValueText()
                .toString()
                .toInt() == 0 -> {
                makeToast(getString(R.string.consecutive_drain_time_greater_validation_message))
                false
            }

            // The ignore initial movement check applies only while its field is visible.
            binding.rdEtIgnoreInitialMovementData.visibility == View.VISIBLE && binding.rdEtIgnoreInitialMovementData.getValueText()
                .isNullOrEmpty() -> {
                makeToast(getString(R.string.ignore_intail_movement_data_validation_message))
                false
            }
            binding.rdEtIgnoreInitialMovementData.visibility == View.VISIBLE && binding.rdEtIgnoreInitialMovementData.getValueText()
                .toString().toInt() == 0 -> {
                makeToast(getString(R.string.ignore_intail_movement_data_greater_validation_message))
                false
            }

            // The minimum stoppage checks apply only while the field is visible, which setData and
            // the stop data listener prevent.
            binding.rdEtMinStoppageDuration.visibility == View.VISIBLE && binding.rdEtMinStoppageDuration.getValueText()
                .isNullOrEmpty() -> {
                makeToast(getString(R.string.minimum_stoppage_duration_to_detect_drain_validation_message))
                false
            }
            binding.rdEtMinStoppageDuration.visibility == View.VISIBLE && binding.rdEtMinStoppageDuration.getValueText()
                .toString().toInt() == 0 -> {
                makeToast(getString(R.string.minimum_stoppage_duration_to_detect_drain_greater_validation_message))
                false
            }

            else -> {
                true
            }
        }
    }

    override fun getFirebaseScreenName(): String {
        // A fixed screen name string handed to BaseFragment.
        return "object_sensor"
    }

    /**
     * The string constants are the values stored in calibrationType and fuelCalculationAlgorithm.
     * The SENSOR_OUTPUT_UNIT_* ids are compared with sensorOutputUnitId as picked in the unit
     * dialog.
     */
    companion object {
        const val CALIBRATION_TYPE_AUTOMATIC = "Automatic"
        const val CALIBRATION_TYPE_MANUAL = "Manual"
        const val FUEL_CALCULATION_FORMULA = "formula"
        const val FUEL_CALCULATION_TANK = "tank"
        const val FUEL_CALCULATION_WITH_ALGORITHM = "Algorithm"
        const val FUEL_CALCULATION_WITH_WITHOUT_ALGORITHM = "Direct"
        const val SENSOR_OUTPUT_UNIT_GALLON = 4527
        const val SENSOR_OUTPUT_UNIT_HEIGHT = 9024
        const val SENSOR_OUTPUT_UNIT_LITER = 4526
        const val SENSOR_OUTPUT_UNIT_PERCENTAGE = 4528
        const val SENSOR_OUTPUT_UNIT_VOLTAGE = 4525

        // Identifies which selection the shared single choice dialog is currently showing
        const val SINGLE_CHOICE_CALIBRATION_TYPE_RANGE = 1
        const val SINGLE_CHOICE_DATA_BUNCH_RANGE = 2
        /**
         * 0 is also the initial value of mCurrentSingleChoiceDialog.
         */
        const val SINGLE_CHOICE_SENSOR_OUTPUT_UNIT = 0
    }
}
