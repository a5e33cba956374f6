/*
 * Shows and edits the settings of one sensor port, received through navigation arguments, on an
 * object that is being added or edited. initViews takes Gson deep copies of the shared
 * AddObjectViewModel's object item and port specification list. It compares the property category
 * with the category of the selected port to decide which fields to show. The calibration field
 * opens a calibration screen chosen by port allocation id, and save checks that port's calibration
 * flag before writing the copy back and navigating up. populateUI must call initViews before
 * setupClickListener, because the reading type dialog that gets a listener is created in
 * initViews.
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
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import welratec.trakzee.R
import welratec.trakzee.databinding.FragmentObjectSensorDetailBinding
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.AddEditObjectItem
import welratec.trakzee.models.PortSpecification
import welratec.trakzee.models.PortSpecificationItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.viewmodel.AddObjectViewModel
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.SingleSelectionDialog

class ObjectSensorDetailFragment :
    BaseFragment<FragmentObjectSensorDetailBinding>(
        FragmentObjectSensorDetailBinding::inflate
    ) {
    private val args: ObjectSensorDetailFragmentArgs by navArgs()
    /**
     * Lazy because navigation arguments can only be read once the fragment has its arguments,
     * which is after construction.
     */
    private val portSpecificationItem by lazy { args.portSpecificationItem }
    private var mAddEditObjectItem: AddEditObjectItem = AddEditObjectItem()
    private val mAddObjectViewModel: AddObjectViewModel by activityViewModels()
    private var readingTypeDialog: SingleSelectionDialog? = null
    /**
     * Stays at this default when no port specification in the copied item matches this port's
     * model id.
     */
    private var readingTypeId: String = "DIRECT"

    /**
     * These three flags are set once in initViews and later read by the calibration click handler
     * and by validateAndSaveData.
     */
    private var isAnalogProperty= false
    private var isDigitalProperty = false
    private var isDigitalPort = false
    private var mPortSpecificationData: ArrayList<PortSpecificationItem> = arrayListOf()

    companion object {
        const val DIGITAL_PORT_CATEGORY = "Digital"
    }

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        initViews()
        setupClickListener()

        // Tied to this fragment's lifecycle; it goes back without saving, so the edits held only
        // in the local copy are dropped.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        })
    }

    private fun initViews() {
        // Serialising to JSON and parsing it back gives a separate object, so edits stay local
        // until it is assigned back to the view model.
        mAddEditObjectItem = Gson().fromJson(
            Gson().toJson(mAddObjectViewModel.mAddEditObjectItem),
            AddEditObjectItem::class.java
        )
        // Same round trip for the list; the TypeToken keeps the element type so the elements come
        // back as PortSpecificationItem and not as generic maps.
        mPortSpecificationData = Gson().fromJson(
                Gson().toJsonTree(mAddObjectViewModel.alPortSpecificationData, object :
                    TypeToken<ArrayList<PortSpecificationItem>>() {}.type),object :
                TypeToken<ArrayList<PortSpecificationItem>>() {}.type
        )

        binding.rdTvConnectionType.setValueText(portSpecificationItem.propertyName)
        binding.rdTvConnectionType.setReadOnlyMode(true, true)
        // With no selected port, the safe call yields null and toString() shows the literal text
        // "null".
        binding.rdTvConnectedSensor.setValueText(portSpecificationItem.selectedPortAllocationDataEntity?.portName.toString())
        binding.rdTvConnectedSensor.setReadOnlyMode(true, true)
        isAnalogProperty= portSpecificationItem.propertyCategory.equals("Analog", true)
        isDigitalProperty= portSpecificationItem.propertyCategory.equals("Digital", true)

        val portSpecification = mPortSpecificationData.firstOrNull {
            // Finds this port's entry in the copied list so its allocation entries can be searched
            // for the selected allocation's category.
            it.modelPortSpecificationId == portSpecificationItem.modelPortSpecificationId
        }
        val portCategory =
            portSpecification?.portAllocationDataEntity?.firstOrNull {
                it.portAllocationId == portSpecificationItem.selectedPortAllocationDataEntity?.portAllocationId
            }?.portCategory

        // If no category was found, the nullable equals returns false, so a missing category
        // counts as not digital.
        isDigitalPort = portCategory.equals("Digital", ignoreCase = true)

        // Field visibility by property and port category: analog on analog hides both fields,
        // analog on digital shows only work hour calculation, digital on analog hides both,
        // digital on digital shows both, and every other mix hides both.
        if (isAnalogProperty && portCategory.equals("Analog", ignoreCase = true)) {
            binding.rdTvReadingType.visibility = View.GONE
            binding.rdCbWorkHourCalculation.visibility = View.GONE
        }
        else if (isAnalogProperty && isDigitalPort) {
            binding.rdTvReadingType.visibility = View.GONE
            binding.rdCbWorkHourCalculation.visibility = View.VISIBLE
        }
        else if (isDigitalProperty && portCategory.equals(
                "Analog",
                ignoreCase = true
            )
        ) {
            binding.rdTvReadingType.visibility = View.GONE
            binding.rdCbWorkHourCalculation.visibility = View.GONE
        }
        else if (isDigitalProperty && isDigitalPort) {
            binding.rdTvReadingType.visibility = View.VISIBLE
            binding.rdCbWorkHourCalculation.visibility = View.VISIBLE
        }
        else {
            binding.rdTvReadingType.visibility = View.GONE
            binding.rdCbWorkHourCalculation.visibility = View.GONE
        }
        // Only digital properties hide the calibration field, so an analog property keeps it on
        // either kind of port.
        binding.rdTvCalibration.visibility = if(isDigitalProperty) View.GONE else View.VISIBLE
        binding.rdCbWorkHourCalculation.setValueCheckBoxes(arrayListOf(getString(R.string.work_hour_calculation)))

        mAddEditObjectItem.alPortSpecification.forEach {
            // The argument's id is converted to Int to match the stored spec; a non-numeric id
            // would make toInt() throw NumberFormatException.
            if (it.modelPortSpecificationId == portSpecificationItem.modelPortSpecificationId.toInt()) {
                readingTypeId = it.readingType
                if (it.workHourCalculation) {
                    binding.rdCbWorkHourCalculation.setCheckBoxStatus(0, true)
                } else {
                    binding.rdCbWorkHourCalculation.setCheckBoxStatus(0, false)
                }
            }
        }

        val readingTypeData = getReadingTypeData()
        // Built here, before setupClickListener runs, so that its apply listener can be attached
        // there.
        readingTypeDialog = SingleSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)
        readingTypeDialog?.setTitle(getString(R.string.reading_type))
        readingTypeDialog?.addData(readingTypeData, readingTypeId)
        val selectedText =
            readingTypeData.firstOrNull { it.spinnerId == readingTypeId }
        binding.rdTvReadingType.setValueText(selectedText?.spinnerText.toString())
    }

    /**
     * Hides apply and add so that save is the only action of this screen in the shared menu.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_apply)?.isVisible = false
        menu.findItem(R.id.menu_add)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            findNavController().navigateUp()
            // Returns false even though it has already navigated up.
            false
        }
        R.id.menu_save -> {
            validateAndSaveData()
            true
        }
        else -> false
    }

    private fun setupClickListener() {
        // Copies the current reading type and checkbox into the local item first; the copy is
        // pushed to the view model only for a digital port, before leaving for the calibration
        // screen.
        binding.rdTvCalibration.setOnValueTextViewClick {
            val item = mAddEditObjectItem.alPortSpecification.firstOrNull {
                it.modelPortSpecificationId == portSpecificationItem.modelPortSpecificationId.toInt()
            }
            item?.readingType = readingTypeId
            item?.workHourCalculation = binding.rdCbWorkHourCalculation.getCheckBoxStatus(0)
            if ((isAnalogProperty && isDigitalPort) || (isDigitalProperty && isDigitalPort)){
                mAddObjectViewModel.mAddEditObjectItem = mAddEditObjectItem
            }

            val portSelected = portSpecificationItem.selectedPortAllocationDataEntity
            portSelected?.let {
                // An analog property on a digital port always goes to the analog port
                // configuration with the whole item, whatever its allocation id is.
                if (isAnalogProperty && isDigitalPort) {
                    findNavController().navigate(
                        ObjectSensorDetailFragmentDirections.actionObjectSensorDetailFragmentToAnalogPortConfigurationFragment(
                            portSpecificationItem
                        )
                    )
                }
                else
                    // The calibration screen depends on the allocated port id
                    when (it.portAllocationId.toInt()) {
                        ObjectSensorFragment.FUEL_SENSOR_PORT_ALLOCATION_ID -> {
                            // The current fuel calibration is reset to null before the fuel screen
                            // opens.
                            mAddObjectViewModel.mCurrentFuelCalibration = null
                            findNavController().navigate(
                                ObjectSensorDetailFragmentDirections.actionObjectSensorDetailFragmentToFuelCalibrationFragment()
                            )
                        }
                        ObjectSensorFragment.BLE_TEMPERATURE_SENSOR_PORT_ALLOCATION_ID, ObjectSensorFragment.BLE_BATTERY_VOLTAGE_PORT_ALLOCATION_ID -> {
                            findNavController().navigate(
                                ObjectSensorDetailFragmentDirections.actionObjectSensorDetailFragmentToBLESensorFragment()
                            )
                        }

                        ObjectSensorFragment.LOAD_SENSOR_PORT_ALLOCATION_ID -> {
                            findNavController().navigate(
                                ObjectSensorDetailFragmentDirections.actionObjectSensorDetailFragmentToLoadSensorFragment()
                            )
                        }
                        ObjectSensorFragment.HUMIDITY_PORT_ALLOCATION_ID -> {
                            findNavController().navigate(
                                ObjectSensorDetailFragmentDirections.actionObjectSensorDetailFragmentToHumiditySensorFragment()
                            )
                        }
                        ObjectSensorFragment.TEMPERATURE_SENSOR_PORT_ALLOCATION_ID -> {
                            findNavController().navigate(
                                ObjectSensorDetailFragmentDirections.actionObjectSensorDetailFragmentToTemperatureSensorFragment()
                            )
                        }

                        ObjectSensorFragment.RPM_SENSOR_PORT_ALLOCATION_ID -> {
                            findNavController().navigate(
                                ObjectSensorDetailFragmentDirections.actionObjectSensorDetailFragmentToRPMSensorFragment()
                            )
                        }

                        252 -> {
                            findNavController().navigate(
                                ObjectSensorDetailFragmentDirections.actionObjectSensorDetailFragmentToEyeBeaconCalibrationFragment()
                            )
                        }
                        ObjectSensorFragment.EURO_SENSE_DEGREE_PORT_ALLOCATION_ID -> {
                            findNavController().navigate(
                                ObjectSensorDetailFragmentDirections.actionObjectSensorDetailFragmentToEuroSenseSensorFragment()
                            )
                        }
                        ObjectSensorFragment.AMBIENT_TEMPERATURE_PORT_ALLOCATION_ID -> {
                            // Ambient temperature and tilt angle open the same destination and
                            // differ only in the boolean passed with the model id.
                            findNavController().navigate(
                                ObjectSensorDetailFragmentDirections.actionObjectSensorDetailFragmentToAmbientTemperatureFragment(
                                    portSpecificationItem.modelPortSpecificationId,
                                    true
                                )
                            )
                        }
                        ObjectSensorFragment.SENSOR_TILT_ANGLE_PORT_ALLOCATION_ID -> {
                            findNavController().navigate(
                                ObjectSensorDetailFragmentDirections.actionObjectSensorDetailFragmentToAmbientTemperatureFragment(
                                    portSpecificationItem.modelPortSpecificationId,
                                    false
                                )
                            )
                        }
                    }
            }
        }

        binding.rdTvReadingType.setOnValueTextViewClick {
            readingTypeDialog?.show()
        }

        // Apply only updates the local id and its label; the id reaches the port spec on
        // calibration click or on a successful save.
        readingTypeDialog?.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                readingTypeId = checkId
                binding.rdTvReadingType.setValueText(checkName)
            }

        })
    }
    private fun validateAndSaveData() {
        var isValid = true
        // The save check needs both ids, so a spec with the same model id but another allocation
        // is not checked by mistake.
        val selectedPortAllocationId = portSpecificationItem.selectedPortAllocationDataEntity?.portAllocationId
        // Looked up by both model id and port allocation id, so the calibration checked is the one
        // belonging to this port.
        val specData: PortSpecification? =
            mAddEditObjectItem.alPortSpecification.firstOrNull {
                it.modelPortSpecificationId == portSpecificationItem.modelPortSpecificationId.toInt() &&
                    it.portAllocationId == selectedPortAllocationId?.toInt()
            }


        // An analog property on a digital port checks the item's own isProperCalibrate, found by
        // model id only, and skips the per-sensor checks.
        if(isAnalogProperty && isDigitalPort) {
            val item = mAddEditObjectItem.alPortSpecification.firstOrNull {
                it.modelPortSpecificationId == portSpecificationItem.modelPortSpecificationId.toInt()
            }

            if (item != null && !item.isProperCalibrate) {
                    isValid = false
                val message=getString(R.string.port_calibration_validation_message)
                // If specData is null, the property name is formatted as "null" into the message.
                val formattedMessage = String.format(message, specData?.propertyName)
                makeToast(formattedMessage)
            }
        }
       else{
        // Each port allocation id has its own calibration to validate
        when (specData?.portAllocationId) {
            ObjectSensorFragment.FUEL_SENSOR_PORT_ALLOCATION_ID -> {
                if (specData.analogCalibrationData?.fuelCalibration?.isProperCalibrate == false) {
                    isValid = false
                }
            }
            ObjectSensorFragment.RPM_SENSOR_PORT_ALLOCATION_ID -> {
                if (specData.analogCalibrationData?.rpmCalibration?.isProperCalibrate == false) {
                    isValid = false
                }
            }
            ObjectSensorFragment.TEMPERATURE_SENSOR_PORT_ALLOCATION_ID -> {
                if (specData.analogCalibrationData?.temperatureCalibration?.isProperCalibrate == false) {
                    isValid = false
                }
            }
            ObjectSensorFragment.HUMIDITY_PORT_ALLOCATION_ID -> {
                if (specData.analogCalibrationData?.humidityCalibrationItem?.isProperCalibrate == false) {
                    isValid = false
                }
            }
            ObjectSensorFragment.LOAD_SENSOR_PORT_ALLOCATION_ID -> {
                if (specData.analogCalibrationData?.loadSensorCalibration?.isProperCalibrate == false) {
                    isValid = false
                }
            }
            252 -> {
                if (specData.analogCalibrationData?.eyeBeaconSensorCalibration?.isProperCalibrate == false) {
                    isValid = false
                }
            }
            ObjectSensorFragment.EURO_SENSE_DEGREE_PORT_ALLOCATION_ID -> {
                if (specData.analogCalibrationData?.euroSenseCalibrationItem?.isProperCalibrate == false) {
                    isValid = false
                }
            }
            ObjectSensorFragment.BLE_BATTERY_VOLTAGE_PORT_ALLOCATION_ID,
            ObjectSensorFragment.BLE_TEMPERATURE_SENSOR_PORT_ALLOCATION_ID -> {
                if (specData.analogCalibrationData?.analogPortConfig?.isProperCalibrate == false) {
                    isValid = false
                }
            }
            else -> {
                isValid = true
            }
        }
        if (isValid == false) {
            val message = getString(R.string.port_calibration_validation_message)
            val formattedMessage = String.format(message, specData?.propertyName)
            makeToast(formattedMessage)
        }
    }
        // After passing, the reading type and work hour flag are written to the copy. The copy
        // replaces the view model's item only for a digital port, but the fragment navigates up in
        // every case.
        if (isValid) {
            val item = mAddEditObjectItem.alPortSpecification.firstOrNull {
                it.modelPortSpecificationId == portSpecificationItem.modelPortSpecificationId.toInt()
            }
            item?.readingType = readingTypeId
            item?.workHourCalculation = binding.rdCbWorkHourCalculation.getCheckBoxStatus(0)
            if ((isAnalogProperty && isDigitalPort) || (isDigitalProperty && isDigitalPort)){
                mAddObjectViewModel.mAddEditObjectItem = mAddEditObjectItem
            }
            findNavController().navigateUp()
        }
    }
    /**
     * Builds the dialog items from the string array, with the uppercased text as id, so an entry
     * "Direct" gets the id "DIRECT".
     */
    private fun getReadingTypeData(): ArrayList<SpinnerItem> {
        val stringArr = resources.getStringArray(R.array.reading_type_array)
        val alData = arrayListOf<SpinnerItem>()
        stringArr.forEach {
            alData.add(SpinnerItem(it.uppercase(), it))
        }
        return alData
    }

    /**
     * Returns the fixed screen name used for this fragment by the base class.
     */
    override fun getFirebaseScreenName(): String {
        return "object_sensor"
    }

}
