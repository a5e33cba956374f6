/*
 * Lets the user choose a fuel-level sensor port for either ambient temperature or sensor tilt
 * angle calibration, with the mode picked by a navigation argument. populateUI sets the title,
 * copies the shared add-object state from the activity-scoped AddObjectViewModel, fills a
 * single-selection dialog with fuel-sensor ports and shows any saved choice. The dialog writes the
 * picked id into a local calibration copy. That copy is written back to the view model's current
 * port specification, and its fuel level recorded in the matching duplicate set, only on save.
 * init must run before setData, because setData fills the dialog that init creates.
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

import welratec.trakzee.R
import welratec.trakzee.databinding.FragmentAmbientTemperatureSensorBinding
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.AddEditObjectItem
import welratec.trakzee.models.AmbientTemperatureCalibrationItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.viewmodel.AddObjectViewModel
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.SingleSelectionDialog

class AmbientTemperatureSensorFragment :
    BaseFragment<FragmentAmbientTemperatureSensorBinding>(FragmentAmbientTemperatureSensorBinding::inflate) {
    private lateinit var mSingleChoiceDialog: SingleSelectionDialog
    private val mAddObjectViewModel: AddObjectViewModel by activityViewModels()
    /**
     * true selects the ambient item, title and duplicate set; false selects the tilt-angle ones.
     */
    private val isFromAmbientTemperature by lazy { args.isFromAmbientTemperature }
    /**
     * Working copy edited by the dialog; setData replaces it with a Gson copy of the stored item
     * when one exists.
     */
    private var mAmbientTemperatureCalibrationItem: AmbientTemperatureCalibrationItem =
        AmbientTemperatureCalibrationItem()
    private val args: AmbientTemperatureSensorFragmentArgs by navArgs()
    private val mSelectedPortSpecificationId by lazy { args.selectedPortSpecificationId }
    private var mAddEditObjectItem: AddEditObjectItem = AddEditObjectItem()
    private val alFuelLevelData = arrayListOf<SpinnerItem>()
    /**
     * Fuel level stored when the screen opened, or -1 if none, so saving the same level again is
     * not flagged as its own duplicate.
     */
    private var defaultFuelLevel = -1

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        val title = if (isFromAmbientTemperature) {
            R.string.ambient_temperature_calibration
        } else {
            R.string.sensor_tilt_angle_calibration
        }
        setTitle(getString(title))
        init()
        setData()
        observeOnClickEvents()
        // Back navigates up without saving, so changes held only in the local copy are dropped.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        })
    }

    private fun observeOnClickEvents() {
        binding.rdtFuelLevel.setOnValueTextViewClick {
            mSingleChoiceDialog.show()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the apply and add actions for this screen.
        menu.findItem(R.id.menu_apply)?.isVisible = false
        menu.findItem(R.id.menu_add)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Returns true only for save; home navigates up but still reports the item as unhandled.
     */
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
        // A Gson round trip builds a separate object graph, so reading ports here leaves the view
        // model's item untouched.
        mAddEditObjectItem = Gson().fromJson(
            Gson().toJson(mAddObjectViewModel.mAddEditObjectItem),
            AddEditObjectItem::class.java
        )
        mSingleChoiceDialog = SingleSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)
        mSingleChoiceDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                // checkId is a modelPortSpecificationId as text, or "-1" for the placeholder
                // option.
                mAmbientTemperatureCalibrationItem.fuelLevel = checkId.toInt()
                binding.rdtFuelLevel.setValueText(checkName)
            }
        })
        mSingleChoiceDialog.setTitle(getString(R.string.fuel_level))
    }

    private fun setData() {
        mAddEditObjectItem.alPortSpecification.forEach {
            // Only ports with the fuel-sensor allocation id become options, e.g. two fuel ports
            // give three options once the placeholder is added.
            if (it.portAllocationId == ObjectSensorFragment.FUEL_SENSOR_PORT_ALLOCATION_ID) {
                alFuelLevelData.add(
                    SpinnerItem(
                        it.modelPortSpecificationId.toString(),
                        it.propertyName
                    )
                )
            }
        }
        // The placeholder goes first with id -1, matching the unset defaultFuelLevel.
        alFuelLevelData.add(0, SpinnerItem("-1", getString(R.string.select)))
        val ambientTemperatureCalibrationItem = if (isFromAmbientTemperature) {
            mAddObjectViewModel.mCurrentPortSpecification.analogCalibrationData?.ambientTemperatureCalibrationItem
        } else {
            mAddObjectViewModel.mCurrentPortSpecification.analogCalibrationData?.sensorTiltCalibrationItem
        }
        // With no stored item, the options are not passed to the dialog here and the local item
        // keeps its defaults.
        ambientTemperatureCalibrationItem?.let {
            mAmbientTemperatureCalibrationItem = Gson().fromJson(
                Gson().toJson(it),
                AmbientTemperatureCalibrationItem::class.java
            )
            //Used when changed fuel level
            defaultFuelLevel = ambientTemperatureCalibrationItem.fuelLevel
            mSingleChoiceDialog.addData(alFuelLevelData, it.fuelLevel.toString())
            // Looks up the label of the stored level, e.g. stored 57 matches option id "57"; with
            // no match the text is empty, which save then rejects.
            val fuelLevelValue = alFuelLevelData.find { option ->
                option.spinnerId.toInt() == ambientTemperatureCalibrationItem.fuelLevel
            }?.spinnerText ?: ""
            binding.rdtFuelLevel.setValueText(fuelLevelValue)
        }
    }

    private fun validateAndSaveData() {
        val fuelLevel = binding.rdtFuelLevel.getValueText()
        // Empty text or the placeholder label counts as no selection.
        if (!fuelLevel.isNullOrEmpty() && fuelLevel != getString(R.string.select)) {
            // A level counts as a duplicate only if it is positive, differs from the level loaded
            // at open and is already in the set, e.g. opened with 12, picking 15 when 15 is in the
            // set shows the toast, while picking 12 again passes.
            if (isFromAmbientTemperature && mAmbientTemperatureCalibrationItem.fuelLevel > 0 &&
                defaultFuelLevel != mAmbientTemperatureCalibrationItem.fuelLevel &&
                mAddObjectViewModel.hsAmbientDuplicateFuelLevel.contains(mAmbientTemperatureCalibrationItem.fuelLevel)
            ) {
                makeToast(getString(R.string.duplicate_fuel_level_found))
            } else if (!isFromAmbientTemperature && mAmbientTemperatureCalibrationItem.fuelLevel > 0 &&
                defaultFuelLevel != mAmbientTemperatureCalibrationItem.fuelLevel &&
                mAddObjectViewModel.hsSensorTiltAngleDuplicateFuelLevel.contains(mAmbientTemperatureCalibrationItem.fuelLevel)
            ) {
                makeToast(getString(R.string.duplicate_fuel_level_found))
            } else if (mAddObjectViewModel.mCurrentPortSpecification.analogCalibrationData != null) {
                if (isFromAmbientTemperature) {
                    mAmbientTemperatureCalibrationItem.isProperCalibrate = true
                    mAddObjectViewModel.hsAmbientDuplicateFuelLevel.add(
                        mAmbientTemperatureCalibrationItem.fuelLevel
                    )
                    // The local object itself is stored, so later edits to it would show in the
                    // view model.
                    mAddObjectViewModel.mCurrentPortSpecification.analogCalibrationData?.ambientTemperatureCalibrationItem =
                        mAmbientTemperatureCalibrationItem
                } else {
                    mAmbientTemperatureCalibrationItem.isProperCalibrateSensorTiltAngle = true
                    mAddObjectViewModel.hsSensorTiltAngleDuplicateFuelLevel.add(
                        mAmbientTemperatureCalibrationItem.fuelLevel
                    )
                    mAddObjectViewModel.mCurrentPortSpecification.analogCalibrationData?.sensorTiltCalibrationItem =
                        mAmbientTemperatureCalibrationItem
                }
                findNavController().navigateUp()
            } else {
                findNavController().navigateUp()
            }
        } else {
            makeToast(getString(R.string.please_select_type))
        }
    }

    override fun getFirebaseScreenName(): String {
        // Fixed analytics screen name, the same in both modes.
        return "object_sensor"
    }
}
