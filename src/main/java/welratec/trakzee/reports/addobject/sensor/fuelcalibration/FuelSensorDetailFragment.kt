/*
 * Edits a Gson deep copy of the view model's current fuel calibration. The copy is made in
 * populateUI, which also reads the sensor dropdown lists once; init then wires the pickers and
 * setData shows the copy's values. A single SingleSelectionDialog serves the brand, model and type
 * pickers, and mCurrentSingleChoiceDialog records which field the open dialog fills. Save checks
 * the three ids, copies the serial number and pin from their fields, puts the copy into the view
 * model and navigates up.
 */
package welratec.trakzee.reports.addobject.sensor.fuelcalibration

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.welratec.report.detail.componentes.ReportDetailTextView
import java.util.Calendar
import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FragmentFuelSensorDetailBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.FuelCalibration
import welratec.trakzee.models.FuelSensorDropDownItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.viewmodel.AddObjectViewModel
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * The fuel sensor itself: brand, model, type, serial number, pin and installation date. It edits
 * the calibration the fuel calibration screen parked in AddObjectViewModel; save writes the details
 * back there, back leaves them as they were.
 */
class FuelSensorDetailFragment :
    BaseFragment<FragmentFuelSensorDetailBinding>(FragmentFuelSensorDetailBinding::inflate) {

    /**
     * Scoped to the activity, so the calibration written here is the one the other screens of the
     * same activity read.
     */
    private val mAddObjectViewModel: AddObjectViewModel by activityViewModels()
    /**
     * Replaced by a copy in populateUI when the view model holds a calibration; otherwise a fresh
     * FuelCalibration is edited and saved.
     */
    private var mFuelCalibration = FuelCalibration()
    /**
     * Read once in populateUI. If the dropdown data is not a Result.Success at that moment, the
     * lists stay empty and every picker shows the no-record toast.
     */
    private var mSensorDropDownItem = FuelSensorDropDownItem()

    private lateinit var mSingleChoiceDialog: SingleSelectionDialog
    /**
     * Set in openSingleChoiceDialog just before show and read in onApplyClick; its default 0
     * equals SINGLE_CHOICE_BRAND.
     */
    private var mCurrentSingleChoiceDialog = 0

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        setTitle(getString(R.string.sensor_detail))
        // A copy, so leaving without saving changes nothing.
        mAddObjectViewModel.mCurrentFuelCalibration?.let {
            // Gson builds new objects for nested fields too, so edits to anything inside the copy
            // stay out of the view model until save.
            mFuelCalibration = Gson().fromJson(Gson().toJson(it), FuelCalibration::class.java)
        }
        (mAddObjectViewModel.mSensorDropDownData.value as? Result.Success)?.let {
            mSensorDropDownItem = it.data
        }
        // init creates the dialog and the click handlers; setData then only fills in the values.
        init()
        setData()
        // Tied to viewLifecycleOwner, so the callback goes away with the view; back never writes
        // the copy back.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            })
    }

    private fun init() {
        mSingleChoiceDialog = SingleSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)
        mSingleChoiceDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                when (mCurrentSingleChoiceDialog) {
                    // The model is reset only when a different brand id is picked. With brand 3
                    // and model 12, picking brand 3 again keeps model 12, while picking brand 5
                    // sets the model to -1 and shows the select text.
                    SINGLE_CHOICE_BRAND -> if (mFuelCalibration.sensorBrandId.toString() != checkId) {
                        // checkId is the brand's Int id as a string, as built in the brand list
                        // below, so toInt parses it.
                        mFuelCalibration.sensorBrandId = checkId.toInt()
                        mFuelCalibration.sensorBrandName = checkName
                        binding.rdTvSensorBrand.setValueText(checkName)
                        // Another brand has other models.
                        mFuelCalibration.sensorModelId = -1
                        mFuelCalibration.sensorModelName = ""
                        binding.rdTvSensorModel.setValueText(getString(R.string.select))
                    }
                    SINGLE_CHOICE_MODEL -> {
                        mFuelCalibration.sensorModelId = checkId.toInt()
                        mFuelCalibration.sensorModelName = checkName
                        binding.rdTvSensorModel.setValueText(checkName)
                    }
                    SINGLE_CHOICE_TYPE -> {
                        mFuelCalibration.sensorTypeId = checkId.toInt()
                        mFuelCalibration.sensorTypeName = checkName
                        binding.rdTvSensorType.setValueText(checkName)
                    }
                }
            }
        })
        binding.apply {
            rdTvSensorBrand.setLabelText(getString(R.string.sensor_brand))
            rdTvSensorModel.setLabelText(getString(R.string.sensor_model))
            rdTvSensorType.setLabelText(getString(R.string.sensor_type))
            rdEtSensorSerialNumber.setLabelText(getString(R.string.sensor_serial_number))
            rdEtSensorSerialPin.setLabelText(getString(R.string.sensor_pin))
            rdTvInstallationDate.setLabelText(getString(R.string.installation_date))

            rdTvSensorBrand.setOnValueTextViewClick {
                // The item ids are brand ids as strings; the current id is passed as the
                // preselection, and it is -1 when nothing is chosen.
                val list = ArrayList(mSensorDropDownItem.sensorBrand.map { SpinnerItem(it.id.toString(), it.name) })
                openSingleChoiceDialog(SINGLE_CHOICE_BRAND, list, mFuelCalibration.sensorBrandId.toString(), rdTvSensorBrand)
            }
            rdTvSensorModel.setOnValueTextViewClick {
                // Only the models of the chosen brand are offered. With no brand (-1), or a brand
                // that is missing from the list, the list is empty and the toast shows.
                val models = mSensorDropDownItem.sensorBrand.firstOrNull { it.id == mFuelCalibration.sensorBrandId }
                    ?.sensorModel.orEmpty()
                val list = ArrayList(models.map { SpinnerItem(it.id.toString(), it.name) })
                openSingleChoiceDialog(SINGLE_CHOICE_MODEL, list, mFuelCalibration.sensorModelId.toString(), rdTvSensorModel)
            }
            rdTvSensorType.setOnValueTextViewClick {
                val list = ArrayList(mSensorDropDownItem.sensorType.map { SpinnerItem(it.id.toString(), it.name) })
                openSingleChoiceDialog(SINGLE_CHOICE_TYPE, list, mFuelCalibration.sensorTypeId.toString(), rdTvSensorType)
            }
            rdTvInstallationDate.setOnValueTextViewClick {
                val calendar = Calendar.getInstance()
                // The picker starts on today. Calendar and DatePicker both count months from 0, so
                // the month is passed through unchanged.
                DatePickerDialog(requireActivity(), { _, year, month, day ->
                    calendar.set(year, month, day)
                    mFuelCalibration.sensorDateOfInstallation = DateUtility.getFormatDate(DATE_FORMAT, calendar.timeInMillis)
                    rdTvInstallationDate.setValueText(mFuelCalibration.sensorDateOfInstallation)
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
                    // Future days cannot be picked.
                    datePicker.maxDate = System.currentTimeMillis()
                }.show()
            }
        }
    }

    /**
     * Empty names show the select text; the serial number and pin are shown as stored.
     */
    private fun setData() {
        binding.apply {
            val select = getString(R.string.select)
            rdTvSensorBrand.setValueText(mFuelCalibration.sensorBrandName.ifEmpty { select })
            rdTvSensorModel.setValueText(mFuelCalibration.sensorModelName.ifEmpty { select })
            rdTvSensorType.setValueText(mFuelCalibration.sensorTypeName.ifEmpty { select })
            rdEtSensorSerialNumber.setValueText(mFuelCalibration.sensorSerialNumber)
            rdEtSensorSerialPin.setValueText(mFuelCalibration.sensorPin)
            rdTvInstallationDate.setValueText(mFuelCalibration.sensorDateOfInstallation.ifEmpty { getString(R.string.select_date) })
        }
    }

    private fun openSingleChoiceDialog(choice: Int, list: ArrayList<SpinnerItem>, selectedId: String, view: ReportDetailTextView) {
        // An empty list leaves mCurrentSingleChoiceDialog and the dialog untouched.
        if (list.isEmpty()) {
            makeToast(getString(R.string.no_record_found))
            return
        }
        mCurrentSingleChoiceDialog = choice
        // The dialog title is the label that init gave the tapped view.
        mSingleChoiceDialog.setTitle(view.getLabelText().orEmpty())
        mSingleChoiceDialog.addData(list, selectedId)
        mSingleChoiceDialog.show()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Hides the apply and add items, leaving save.
        menu.findItem(R.id.menu_apply)?.isVisible = false
        menu.findItem(R.id.menu_add)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Navigates up without saving, then falls through to return false.
            android.R.id.home -> findNavController().navigateUp()
            R.id.menu_save -> {
                validateAndSaveData()
                return true
            }
        }
        return false
    }

    /**
     * Brand, model and type must be chosen.
     */
    private fun validateAndSaveData() {
        // Checked in order, and -1 means not chosen, so only the first gap is reported. Brand 4,
        // model -1 and type -1 gives the model message.
        val message = when {
            mFuelCalibration.sensorBrandId == -1 -> R.string.sensor_brand_validation_message
            mFuelCalibration.sensorModelId == -1 -> R.string.sensor_model_validation_message
            mFuelCalibration.sensorTypeId == -1 -> R.string.sensor_type_validation_message
            else -> {
                // The serial number and pin are read from their fields only here; the picked
                // values were stored when they were picked.
                mFuelCalibration.sensorSerialNumber = binding.rdEtSensorSerialNumber.getValueText().orEmpty().trim()
                mFuelCalibration.sensorPin = binding.rdEtSensorSerialPin.getValueText().orEmpty().trim()
                // Hands the view model the copy itself, not another copy.
                mAddObjectViewModel.mCurrentFuelCalibration = mFuelCalibration
                findNavController().navigateUp()
                return
            }
        }
        // Reached only on a failed check, because the else branch returns.
        makeToast(getString(message))
    }

    override fun getFirebaseScreenName(): String {
        return "fuel_sensor_detail"
    }

    companion object {
        private const val SINGLE_CHOICE_BRAND = 0
        private const val SINGLE_CHOICE_MODEL = 1
        private const val SINGLE_CHOICE_TYPE = 2
        /**
         * The pattern for sensorDateOfInstallation: a four-digit year, then a two-digit month and
         * day.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
