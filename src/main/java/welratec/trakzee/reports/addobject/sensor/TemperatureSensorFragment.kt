/*
 * Edits the temperature calibration of the port specification held in the activity-scoped
 * AddObjectViewModel, working on a private copy until the user saves. populateUI runs init first,
 * which builds the adapter, options and click listeners, and then setData, which fills those views
 * from a copy of the stored calibration. Voltage rows are added or edited through a full-screen
 * dialog and removed through a confirmation dialog, and each change passes the whole row list to
 * the adapter again. Saving validates the form, writes the form values into the copy, stores it
 * back in the view model and navigates up, while back navigation leaves the view model unchanged.
 */
package welratec.trakzee.reports.addobject.sensor

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.welratec.report.detail.widget.CustomAlertDialogBuilder
import welratec.trakzee.R
import welratec.trakzee.adapter.TemperatureSensorVoltageListAdapter
import welratec.trakzee.databinding.FragmentTemperatureSensorBinding
import welratec.trakzee.databinding.LayTemperatureSensorDialogBinding
import welratec.trakzee.extension.plusDeletedId
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.TemperatureCalibration
import welratec.trakzee.models.TemperatureVoltage
import welratec.trakzee.viewmodel.AddObjectViewModel
import welratec.trakzee.widget.BaseFragment

class TemperatureSensorFragment : BaseFragment<FragmentTemperatureSensorBinding>(
    FragmentTemperatureSensorBinding::inflate
) {
    /**
     * Shared with the activity, so the calibration written here on save is seen by the other
     * screens of the add-object flow.
     */
    private val mAddObjectViewModel: AddObjectViewModel by activityViewModels()
    /**
     * Working copy edited by the dialogs and written to the view model only in
     * validateAndSaveData; it stays a fresh default object when no calibration is stored.
     */
    private var mTemperatureCalibration: TemperatureCalibration = TemperatureCalibration()
    /**
     * Created in init, which must run before observeOnClickEvents and setData because both use it.
     */
    private lateinit var adapter: TemperatureSensorVoltageListAdapter

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        init()
        setData()

        // Tied to this fragment's lifecycle, so back simply navigates up and any unsaved edits to
        // the copy are lost.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        )
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_apply)?.isVisible = false
        menu.findItem(R.id.menu_add)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * The home button navigates up but still returns false; only the save item reports the event
     * as handled.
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
        adapter = TemperatureSensorVoltageListAdapter(requireActivity())
        binding.rvTemperatureVoltage.adapter = adapter

        val listTemperatureUnit = arrayListOf(getString(R.string.temperature_unit_voltage))
        binding.rdCbTemperatureUnit.setValueCheckBoxes(listTemperatureUnit)

        // Both radio groups get their own list built from the same array resource, and setData
        // later reads buttons 0, 1 and 2 as celsius, fahrenheit and kelvin.
        val listInputScaling =
            ArrayList(resources.getStringArray(R.array.temperature_scaling).toList())
        binding.rdRbInputScaling.setValueRadioButtons(listInputScaling, true)
        val listOutputScaling =
            ArrayList(resources.getStringArray(R.array.temperature_scaling).toList())
        binding.rdRbOutputScaling.setValueRadioButtons(listOutputScaling, true)

        // Selects the first option by default; setData overrides this when a stored calibration
        // exists.
        binding.rdRbInputScaling.setRadioButtonStatus(0, true)
        binding.rdRbOutputScaling.setRadioButtonStatus(0, true)

        observeOnClickEvents()
    }

    private fun observeOnClickEvents() {
        binding.btnAddTemperature.setOnClickListener {
            showAddVoltageDataInputDialog(TemperatureVoltage())
        }

        // The voltage table is shown only while the unit checkbox is ticked, and
        // validateAndSaveData requires at least one row only in that case.
        binding.rdCbTemperatureUnit.setOnValueCheckChangeListener { _, isChecked ->
            binding.groupTemperatureList.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        // Editing passes the existing row object, so the dialog changes it in place; adding passes
        // a new TemperatureVoltage.
        adapter.onItemClick = {
            showAddVoltageDataInputDialog(it)
        }
        adapter.onDeleteClick = { item, i ->
            showDeleteVoltageWarningDialog(item, i)
        }
    }

    private fun setData() {
        // Without stored calibration data the form keeps the defaults set in init and the empty
        // working copy.
        mAddObjectViewModel.mCurrentPortSpecification.analogCalibrationData?.temperatureCalibration?.let {
            // Work on a deep copy of the stored calibration
            mTemperatureCalibration =
                Gson().fromJson(Gson().toJson(it), TemperatureCalibration::class.java)

            binding.rdEtMultiplicationFactor.setValueText(
                mTemperatureCalibration.multiplicationFactor.toString()
            )

            if (mTemperatureCalibration.isTemperatureUnit) {
                binding.rdCbTemperatureUnit.setCheckBoxStatus(0, true)
            } else {
                binding.rdCbTemperatureUnit.setCheckBoxStatus(0, false)
            }
            // A null or unknown stored scale falls back to the first (celsius) button.
            setScalingCheckValue(
                mTemperatureCalibration.inputScale,
                binding.rdRbInputScaling.getRadioButton(0),
                binding.rdRbInputScaling.getRadioButton(1),
                binding.rdRbInputScaling.getRadioButton(2)
            )
            setScalingCheckValue(
                mTemperatureCalibration.outputScale,
                binding.rdRbOutputScaling.getRadioButton(0),
                binding.rdRbOutputScaling.getRadioButton(1),
                binding.rdRbOutputScaling.getRadioButton(2)
            )
            // Hands the copy's own list to the adapter; every later edit passes that same list
            // again so adapter positions match its indices.
            adapter.addData(mTemperatureCalibration.temperature)
        }
    }

    private fun showAddVoltageDataInputDialog(temperatureVoltage: TemperatureVoltage) {
        val dialog = AppCompatDialog(requireActivity(), R.style.FullScreenDialogImagePicker)
        val bindingSheet = LayTemperatureSensorDialogBinding.inflate(LayoutInflater.from(context))
        // Prefills the fields from the row, so a new row opens with the default values of
        // TemperatureVoltage.
        bindingSheet.etVoltageFromValue.setText(temperatureVoltage.voltageFrom.toString())
        bindingSheet.etVoltageToValue.setText(temperatureVoltage.voltageTo.toString())
        bindingSheet.etTemperatureValue.setText(temperatureVoltage.temperature.toString())

        dialog.setContentView(bindingSheet.root)

        bindingSheet.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        // The dialog stays open while validation fails; each failure shows a toast.
        bindingSheet.btnSave.setOnClickListener {
            if (isValidData(bindingSheet)) {
                Utility.hideKeyboard(requireActivity(), bindingSheet.root)
                dialog.dismiss()
                // The fallback to 0 applies only if parsing fails after isValidData has already
                // accepted the text.
                temperatureVoltage.voltageFrom = try {
                    bindingSheet.etVoltageFromValue.text.toString().toInt()
                } catch (e: Exception) {
                    0
                }
                temperatureVoltage.voltageTo = try {
                    bindingSheet.etVoltageToValue.text.toString().toInt()
                } catch (e: Exception) {
                    0
                }
                temperatureVoltage.temperature = try {
                    bindingSheet.etTemperatureValue.text.toString().toInt()
                } catch (e: Exception) {
                    0
                }
                // Matching uses TemperatureVoltage equality, so an edited row replaces its own
                // entry and a new row is appended.
                if (mTemperatureCalibration.temperature.contains(temperatureVoltage)) {
                    val index: Int =
                        mTemperatureCalibration.temperature.indexOf(temperatureVoltage)
                    mTemperatureCalibration.temperature[index] = temperatureVoltage
                } else {
                    mTemperatureCalibration.temperature.add(temperatureVoltage)
                }
                adapter.addData(mTemperatureCalibration.temperature)
            }
        }
        dialog.show()
    }

    private fun showDeleteVoltageWarningDialog(
        item: TemperatureVoltage,
        adapterPosition: Int
    ) {
        val builder = CustomAlertDialogBuilder(requireActivity())
        builder.setTitle(getString(R.string.delete))
        builder.setMessage(getString(R.string.do_you_want_to_delete_this_record))
        builder.setPositiveButton(
            getString(R.string.yes),
            DialogInterface.OnClickListener { dialogInterface, i ->
                if (item.temperatureIframeId != 0) {
                    // Only rows with a non-zero id are recorded in the deleted-id string; rows
                    // with id 0 are just removed from the list.
                    mTemperatureCalibration.temperatureIframeDeletedIds =
                        mTemperatureCalibration.temperatureIframeDeletedIds.plusDeletedId(item.temperatureIframeId)
                }
                // Removes by adapter position, which relies on the adapter showing
                // mTemperatureCalibration.temperature in the same order.
                mTemperatureCalibration.temperature.removeAt(adapterPosition)
                adapter.addData(mTemperatureCalibration.temperature)
            })
        builder.setNegativeButton(
            getString(R.string.no)
        ) { dialogInterface, i -> dialogInterface.dismiss() }
        builder.create().show()
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast appears per save
     * attempt.
     */
    private fun validateAndSaveData() {
        val multiplicationOfFactor = binding.rdEtMultiplicationFactor.getValueText()
        if (multiplicationOfFactor.isNullOrEmpty()) {
            makeToast(getString(R.string.temperature_multiplication_factor_validation_message))
        } else if ((multiplicationOfFactor.toString().toDoubleOrNull() ?: 0.0) == 0.0) {
            makeToast(getString(R.string.temperature_multiplication_factor_greater_than_validation_message))
        } else if (binding.rdCbTemperatureUnit.getCheckBoxStatus(0) && mTemperatureCalibration.temperature.size == 0) {
            makeToast(getString(R.string.voltage_data_valdation_message))
        } else {
            // Parsing cannot fail here because the previous branch already rejected values that do
            // not parse.
            mTemperatureCalibration.multiplicationFactor =
                binding.rdEtMultiplicationFactor.getValueText().toString().toDouble()
            mTemperatureCalibration.isTemperatureUnit =
                binding.rdCbTemperatureUnit.getCheckBoxStatus(0)
            // Drop the trailing comma of the deleted id list
            if (mTemperatureCalibration.temperatureIframeDeletedIds.length > 0) {
                mTemperatureCalibration.temperatureIframeDeletedIds =
                    mTemperatureCalibration.temperatureIframeDeletedIds.substring(
                        0,
                        mTemperatureCalibration.temperatureIframeDeletedIds.length - 1
                    )
            }
            // The scales are read back from the radio buttons as lowercase strings, the same form
            // setScalingCheckValue matches.
            mTemperatureCalibration.inputScale = getScalingCheckValue(
                binding.rdRbInputScaling.getRadioButton(0),
                binding.rdRbInputScaling.getRadioButton(1),
                binding.rdRbInputScaling.getRadioButton(2)
            )
            mTemperatureCalibration.outputScale = getScalingCheckValue(
                binding.rdRbOutputScaling.getRadioButton(0),
                binding.rdRbOutputScaling.getRadioButton(1),
                binding.rdRbOutputScaling.getRadioButton(2)
            )
            // Marked calibrated only on a successful save; leaving any other way keeps the stored
            // flag.
            mTemperatureCalibration.isProperCalibrate = true
            // If the port has no analogCalibrationData the safe call skips the assignment and the
            // copy is dropped, although navigation still happens.
            mAddObjectViewModel.mCurrentPortSpecification.analogCalibrationData?.temperatureCalibration =
                mTemperatureCalibration
            findNavController().navigateUp()
        }
    }

    /**
     * Each field is checked first for being empty and then for being zero; for example, from "0"
     * shows the voltage-from greater-than message.
     */
    private fun isValidData(bindingSheet: LayTemperatureSensorDialogBinding): Boolean {
        if (bindingSheet.etVoltageFromValue.text.isNullOrEmpty()) {
            makeToast(getString(R.string.voltage_from_validation_message))
        } else if (bindingSheet.etVoltageFromValue.text.toString().toInt() == 0) {
            makeToast(getString(R.string.voltage_from_greater_validation_message))
        } else if (bindingSheet.etVoltageToValue.text.isNullOrEmpty()) {
            makeToast(getString(R.string.voltage_to_validation_message))
        } else if (bindingSheet.etVoltageToValue.text.toString().toInt() == 0) {
            makeToast(getString(R.string.voltage_to_greater_validation_message))
        } else if (bindingSheet.etTemperatureValue.text.isNullOrEmpty()) {
            makeToast(getString(R.string.temperature_validation_message))
        } else if (bindingSheet.etTemperatureValue.text.toString().toInt() == 0) {
            makeToast(getString(R.string.temperature_greater_validation_message))
        } else
            return true
        return false
    }

    /**
     * Exactly one of the three buttons ends up checked.
     */
    private fun setScalingCheckValue(
        value: String?,
        celsiusButton: AppCompatRadioButton,
        fahrenheitButton: AppCompatRadioButton,
        kelvinButton: AppCompatRadioButton
    ) {
        // The comparison ignores case, so "Kelvin" or "KELVIN" selects kelvin, and null or any
        // unmatched text selects celsius.
        if (value.equals("kelvin", true)) {
            kelvinButton.isChecked = true
            celsiusButton.isChecked = false
            fahrenheitButton.isChecked = false
        } else if (value.equals("fahrenheit", true)) {
            fahrenheitButton.isChecked = true
            celsiusButton.isChecked = false
            kelvinButton.isChecked = false
        } else {
            celsiusButton.isChecked = true
            fahrenheitButton.isChecked = false
            kelvinButton.isChecked = false
        }
    }

    /**
     * Checked in the order celsius, fahrenheit, kelvin, and "celsius" is returned when no button
     * is checked, matching the default in setScalingCheckValue.
     */
    private fun getScalingCheckValue(
        celsiusButton: AppCompatRadioButton,
        fahrenheitButton: AppCompatRadioButton,
        kelvinButton: AppCompatRadioButton
    ): String {
        return when {
            celsiusButton.isChecked -> "celsius"
            fahrenheitButton.isChecked -> "fahrenheit"
            kelvinButton.isChecked -> "kelvin"
            else -> "celsius"
        }
    }

    /**
     * The screen name reported to Firebase analytics for this fragment.
     */
    override fun getFirebaseScreenName(): String {
        return "object_sensor"
    }

}
