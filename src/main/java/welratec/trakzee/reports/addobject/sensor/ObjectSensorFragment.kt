/*
 * Lets the user pick which device port each sensor property of an object is wired to, and checks
 * calibration before the choice is kept. populateUI copies the activity view model's edit item and
 * port list through a Gson round trip, so changes here land on copies. setData then merges the
 * saved port specs into the display rows and into a table of taken ports. Adapter callbacks open a
 * single-choice port dialog, uncheck a port or open the calibration detail screen. Save runs
 * validateAndSaveData, which writes the copies back to the view model only if no spec fails its
 * calibration flag.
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
import com.google.gson.reflect.TypeToken
import java.util.Hashtable
import welratec.trakzee.R
import welratec.trakzee.adapter.PortSpecificationAdapter
import welratec.trakzee.databinding.FragmentObjectSensorBinding
import welratec.trakzee.extension.safeNavigate
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.AddEditObjectItem
import welratec.trakzee.models.AnalogCalibrationData
import welratec.trakzee.models.PortSpecification
import welratec.trakzee.models.PortSpecificationItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.viewmodel.AddObjectViewModel
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.SingleSelectionDialog

class ObjectSensorFragment :
    BaseFragment<FragmentObjectSensorBinding>(FragmentObjectSensorBinding::inflate) {
    /**
     * The allocation ids are matched against PortSpecification.portAllocationId in
     * validateAndSaveData to choose which calibration object to check. PORT_CATEGORY_ANALOG is
     * always compared case-insensitively.
     */
    companion object {
        const val PORT_CATEGORY_ANALOG = "Analog"
        const val FUEL_SENSOR_PORT_ALLOCATION_ID = 3
        const val TEMPERATURE_SENSOR_PORT_ALLOCATION_ID = 5
        const val BLE_TEMPERATURE_SENSOR_PORT_ALLOCATION_ID = 187
        const val BLE_BATTERY_VOLTAGE_PORT_ALLOCATION_ID = 206
        const val RPM_SENSOR_PORT_ALLOCATION_ID = 107
        const val LOAD_SENSOR_PORT_ALLOCATION_ID = 236
        const val EURO_SENSE_DEGREE_PORT_ALLOCATION_ID = 258
        const val HUMIDITY_PORT_ALLOCATION_ID = 259
        const val AMBIENT_TEMPERATURE_PORT_ALLOCATION_ID = 330
        const val SENSOR_TILT_ANGLE_PORT_ALLOCATION_ID = 331
        const val EYE_BEACON_PORT_ALLOCATION_ID = 252
    }

    /**
     * activityViewModels returns the same instance to every fragment of the hosting activity,
     * which is how the detail screen and this screen share state.
     */
    private val mAddObjectViewModel: AddObjectViewModel by activityViewModels()
    /**
     * Adapter position of the row whose port dialog was opened last; onApplyClick and
     * openSingleChoiceDialog index mPortSpecificationData with it, so it must be set before the
     * dialog is shown.
     */
    private var mPosition: Int = 0
    /**
     * Maps modelPortSpecificationId to the chosen portAllocationId and is handed to the dialog as
     * the set of checked ports. setData and onApplyClick add entries; unchecking a row removes
     * them.
     */
    private lateinit var mPortCheckedHashtable: Hashtable<Int, Int>
    private lateinit var adapter: PortSpecificationAdapter
    private lateinit var mSingleChoiceDialog: SingleSelectionDialog

    /**
     * Working copy of the view model's edit item; it replaces the view model's item on a
     * successful save or when calibration is opened.
     */
    private var mAddEditObjectItem: AddEditObjectItem = AddEditObjectItem()
    /**
     * Working copy of the display rows, in the same order as the adapter, so an adapter position
     * indexes it directly.
     */
    private var mPortSpecificationData: ArrayList<PortSpecificationItem> = ArrayList()

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        // Serialising and parsing again yields new objects, so edits made here do not reach the
        // view model's item until it is assigned back.
        mAddEditObjectItem = Gson().fromJson(
            Gson().toJson(mAddObjectViewModel.mAddEditObjectItem), AddEditObjectItem::class.java
        )
        // The explicit TypeToken keeps the element type of the generic list; without it Gson would
        // not rebuild the elements as PortSpecificationItem.
        mPortSpecificationData = Gson().fromJson(
            Gson().toJsonTree(
                mAddObjectViewModel.alPortSpecificationData,
                object : TypeToken<ArrayList<PortSpecificationItem>>() {}.type
            ),
            object : TypeToken<ArrayList<PortSpecificationItem>>() {}.type
        )
        // init must run first because setData uses the lateinit adapter and hashtable; the reverse
        // order throws UninitializedPropertyAccessException.
        init()
        setData()

        // The callback is bound to this fragment's lifecycle and leaves without saving, so the
        // working copies are dropped.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            })
    }

    /**
     * For each saved spec, every display row with the same id is updated; the row id is a string
     * converted with toInt, which throws NumberFormatException if it is not numeric.
     */
    private fun setData() {
        mAddEditObjectItem.alPortSpecification.forEach { portSpecification ->
            mPortSpecificationData.forEach { portSpecificationItem ->
                if (portSpecification.modelPortSpecificationId == portSpecificationItem.modelPortSpecificationId.toInt()) {
                    // A row is clickable only while its saved spec is checked.
                    portSpecificationItem.isClickable = portSpecification.isChecked
                    if (portSpecification.isChecked.not()) {
                        // Clearing the name before building the selected entity means an unchecked
                        // row keeps its allocation id but shows an empty port name.
                        portSpecification.portName = ""
                    }
                    portSpecificationItem.selectedPortAllocationDataEntity =
                        PortSpecificationItem.PortAllocationDataEntity(
                            portAllocationId = portSpecification.portAllocationId.toString(),
                            portName = portSpecification.portName,
                            portCategory = portSpecification.portCategory,
                        )
                    // The saved allocation is recorded whether or not the spec is checked.
                    mPortCheckedHashtable[portSpecificationItem.modelPortSpecificationId.toInt()] =
                        portSpecification.portAllocationId
                }
            }

        }
        // The adapter receives the rows only after all saved specs are merged; rows with no saved
        // spec keep whatever selection came from the view model copy.
        adapter.addAll(mPortSpecificationData)
    }

    override fun getFirebaseScreenName(): String {
        return "object_sensor"
    }

    /**
     * Apply and add are hidden here; save stays available for validateAndSaveData.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_apply)?.isVisible = false
        menu.findItem(R.id.menu_add)?.isVisible = false

        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Home navigates up but still returns false; only save reports the event as handled.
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
     * Walks the specs in list order and stops at the first failure, toasting that spec's property
     * name. Example: a spec with the fuel allocation id whose fuelCalibration has
     * isProperCalibrate false sets isValidate to false, the toast names it and nothing is written
     * back.
     */
    private fun validateAndSaveData() {
        var isValidate = true
        for (portSpecification in mAddEditObjectItem.alPortSpecification) {
            val analogCalibrationData = portSpecification.analogCalibrationData
            // The allocation id picks which calibration object to check; when
            // analogCalibrationData or that object is null the spec passes this check.
            when (portSpecification.portAllocationId) {
                FUEL_SENSOR_PORT_ALLOCATION_ID -> {
                    val fuelCalibration = analogCalibrationData?.fuelCalibration
                    if (analogCalibrationData != null && fuelCalibration != null) {
                        if (fuelCalibration.isProperCalibrate.not()) {
                            isValidate = false
                        }
                    }
                }

                TEMPERATURE_SENSOR_PORT_ALLOCATION_ID -> {
                    val temperatureCalibration = analogCalibrationData?.temperatureCalibration
                    if (analogCalibrationData != null && temperatureCalibration != null) {
                        if (temperatureCalibration.isProperCalibrate.not()) {
                            isValidate = false
                        }
                    }
                }

                RPM_SENSOR_PORT_ALLOCATION_ID -> {
                    val rpmCalibration = analogCalibrationData?.rpmCalibration
                    if (analogCalibrationData != null && rpmCalibration != null) {
                        if (rpmCalibration.isProperCalibrate.not()) {
                            isValidate = false
                        }
                    }
                }

                // Both BLE ids are checked through the shared analogPortConfig object.
                BLE_TEMPERATURE_SENSOR_PORT_ALLOCATION_ID,
                BLE_BATTERY_VOLTAGE_PORT_ALLOCATION_ID -> {
                    val bleTemperatureSensorType = analogCalibrationData?.analogPortConfig
                    if (analogCalibrationData != null && bleTemperatureSensorType != null) {
                        if (bleTemperatureSensorType.isProperCalibrate.not()) {
                            isValidate = false
                        }
                    }
                }

                LOAD_SENSOR_PORT_ALLOCATION_ID -> {
                    val loadSensorCalibration = analogCalibrationData?.loadSensorCalibration
                    if (analogCalibrationData != null && loadSensorCalibration != null) {
                        if (loadSensorCalibration.isProperCalibrate.not()) {
                            isValidate = false
                        }
                    }
                }

                EYE_BEACON_PORT_ALLOCATION_ID -> {
                    val eyeBeaconSensorCalibration = analogCalibrationData?.eyeBeaconSensorCalibration
                    if (analogCalibrationData != null && eyeBeaconSensorCalibration != null) {
                        if (eyeBeaconSensorCalibration.isProperCalibrate.not()) {
                            isValidate = false
                        }
                    }
                }

                EURO_SENSE_DEGREE_PORT_ALLOCATION_ID -> {
                    val euroSenseCalibrationItem = analogCalibrationData?.euroSenseCalibrationItem
                    if (analogCalibrationData != null && euroSenseCalibrationItem != null) {
                        if (euroSenseCalibrationItem.isProperCalibrate.not()) {
                            isValidate = false
                        }
                    }
                }

                HUMIDITY_PORT_ALLOCATION_ID -> {
                    val humidityCalibrationItem = analogCalibrationData?.humidityCalibrationItem
                    if (analogCalibrationData != null && humidityCalibrationItem != null) {
                        if (humidityCalibrationItem.isProperCalibrate.not()) {
                            isValidate = false
                        }
                    }
                }
                AMBIENT_TEMPERATURE_PORT_ALLOCATION_ID -> {
                    val ambientTemperatureCalibrationItem = analogCalibrationData?.ambientTemperatureCalibrationItem
                    if (analogCalibrationData != null && ambientTemperatureCalibrationItem != null) {
                        if (ambientTemperatureCalibrationItem.isProperCalibrate.not()) {
                            isValidate = false
                        }
                    }
                }
                SENSOR_TILT_ANGLE_PORT_ALLOCATION_ID -> {
                    val sensorTiltCalibrationItem = analogCalibrationData?.sensorTiltCalibrationItem
                    if (analogCalibrationData != null && sensorTiltCalibrationItem != null) {
                        // Tilt calibration uses its own flag, isProperCalibrateSensorTiltAngle,
                        // instead of isProperCalibrate.
                        if (sensorTiltCalibrationItem.isProperCalibrateSensorTiltAngle.not()) {
                            isValidate = false
                        }
                    }
                }
            }
            // An analog property wired to a digital port needs its own calibration
            if (portSpecification.propertyCategory.equals(PORT_CATEGORY_ANALOG, ignoreCase = true)
                && portSpecification.portCategory.equals(
                    "Digital", ignoreCase = true
                ) && portSpecification.isProperCalibrate.not()
            ) {
                isValidate = false
            }

            // isValidate is never reset to true, so the first failing spec ends the loop.
            if (isValidate.not()) {
                makeToast(
                    String.format(
                        getString(R.string.port_calibration_validation_message),
                        portSpecification.propertyName
                    )
                )
                break
            }
        }
        // The working copies replace the view model's references before leaving.
        if (isValidate) {
            mAddObjectViewModel.mAddEditObjectItem = mAddEditObjectItem
            mAddObjectViewModel.alPortSpecificationData = mPortSpecificationData
            findNavController().navigateUp()
        }
    }


    /**
     * Creates the dialog, the port table and the adapter, then wires every adapter and dialog
     * callback; all of them read the fields set here.
     */
    private fun init() {
        mSingleChoiceDialog = SingleSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)
        mPortCheckedHashtable = Hashtable()
        adapter = PortSpecificationAdapter()
        binding.rvPortSpecification.adapter = adapter

        // Turns the row's port options into SpinnerItems with the allocation id as spinnerId; a
        // row with no options opens no dialog.
        adapter.onPortValueClick = { portAllocationData, position ->
            mPosition = position
            val alPortSpecificationData: ArrayList<SpinnerItem> = ArrayList()
            for (i in 0 until portAllocationData.portAllocationDataEntity.size) {
                val spinnerItem = SpinnerItem()
                spinnerItem.spinnerId = portAllocationData.portAllocationDataEntity[i].portAllocationId
                spinnerItem.spinnerText = portAllocationData.portAllocationDataEntity[i].portName
                alPortSpecificationData.add(spinnerItem)
            }
            if (alPortSpecificationData.size > 0) {
                if (portAllocationData.selectedPortAllocationDataEntity == null) {
                    // The placeholder "-1" id keeps the !! in openSingleChoiceDialog from throwing
                    // when the row has no selection yet.
                    portAllocationData.selectedPortAllocationDataEntity =
                        PortSpecificationItem.PortAllocationDataEntity("-1", "")
                }
                openSingleChoiceDialog(
                    alPortSpecificationData,
                    portAllocationData.selectedPortAllocationDataEntity?.portAllocationId,
                    getString(R.string.connected_sensor)
                )
            }
        }
        // Unchecking clears the row's selection and its table entry. Checking only makes the row
        // clickable; a port is recorded when one is applied from the dialog.
        adapter.onPortCheck = { portAllocationData, position, isPortChecked ->
            mPortSpecificationData[position].isClickable = isPortChecked
            if (isPortChecked.not()) {
                mPortCheckedHashtable.remove(portAllocationData.modelPortSpecificationId.toInt())
                mPortSpecificationData[position].selectedPortAllocationDataEntity = null
                if (mAddEditObjectItem.alPortSpecification.size > 0) {
                    // Walking backwards keeps indices valid while specs are removed. Specs flagged
                    // isNewPort are removed outright; the others stay but are marked unchecked.
                    for (i in mAddEditObjectItem.alPortSpecification.size - 1 downTo 0) {
                        val portSpecification = mAddEditObjectItem.alPortSpecification[i]
                        if (portSpecification.modelPortSpecificationId == mPortSpecificationData[position].modelPortSpecificationId.toInt()) {
                            portSpecification.isChecked = false
                            if (portSpecification.isNewPort) {
                                mAddEditObjectItem.alPortSpecification.remove(portSpecification)
                            }
                        }
                    }
                }
                // After the removals only a surviving spec can match, so a spec removed as new
                // gives 0. Example: an unchecked new spec with id 12 is removed, find returns null
                // and 0 is removed from the three sets, leaving 12 in them.
                var modelPortSpecificationId = mAddEditObjectItem.alPortSpecification.find {
                    it.modelPortSpecificationId == portAllocationData.modelPortSpecificationId.toInt()
                }?.modelPortSpecificationId ?: 0
                mAddObjectViewModel.hsHumidityDuplicateConnectedType.remove(modelPortSpecificationId)
                mAddObjectViewModel.hsAmbientDuplicateFuelLevel.remove(modelPortSpecificationId)
                mAddObjectViewModel.hsSensorTiltAngleDuplicateFuelLevel.remove(modelPortSpecificationId)
            }
        }
        // Only a row with a selected port opens the detail screen; navigation is requested before
        // the view model fields below are set.
        adapter.onPortCalibrationClick = onPortCalibrationClick@{
            val selectedPortAllocationData = it.selectedPortAllocationDataEntity
            if (selectedPortAllocationData != null) {
                findNavController().safeNavigate(
                    ObjectSensorFragmentDirections.actionObjectSensorFragmentToObjectSensorDetailFragment(
                        it
                    )
                )
                val portSpecification = mAddEditObjectItem.alPortSpecification.firstOrNull { portSpecification ->
                    portSpecification.modelPortSpecificationId == it.modelPortSpecificationId.toInt()
                }
                // With no saved spec for the row, the callback returns without updating the view
                // model.
                portSpecification ?: return@onPortCalibrationClick
                // A saved spec whose allocation differs from the row's selection gets a fresh
                // AnalogCalibrationData, so old calibration is not carried to a new port.
                if (portSpecification.portAllocationId != selectedPortAllocationData.portAllocationId.toInt()) {
                    portSpecification.analogCalibrationData = AnalogCalibrationData()
                }
                // The detail screen reads the current spec and the working copies from the shared
                // view model.
                mAddObjectViewModel.mCurrentPortSpecification = portSpecification
                mAddObjectViewModel.mAddEditObjectItem = mAddEditObjectItem
                mAddObjectViewModel.alPortSpecificationData = mPortSpecificationData
            }
        }
        mSingleChoiceDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(selectedCheckId: String, selectedCheckName: String) {
                val portSpecificationItem = mPortSpecificationData[mPosition]
                // The category is taken from the row's own option list by the selected id; if no
                // option matches, an empty category is stored.
                val portCategory = mPortSpecificationData.firstOrNull {
                    it.modelPortSpecificationId == portSpecificationItem.modelPortSpecificationId
                }?.portAllocationDataEntity?.firstOrNull {
                    it.portAllocationId == selectedCheckId
                }?.portCategory
                val selectedPortAllocationData = PortSpecificationItem.PortAllocationDataEntity(
                    selectedCheckId, selectedCheckName, portCategory ?: ""
                )
                mPortCheckedHashtable[portSpecificationItem.modelPortSpecificationId.toInt()] =
                    selectedCheckId.toInt()
                portSpecificationItem.selectedPortAllocationDataEntity =
                    selectedPortAllocationData
                // Stays true when no saved spec has this row's id; then a new spec flagged
                // isNewPort is appended.
                var isNewPost = true
                mAddEditObjectItem.alPortSpecification.forEach { portSpecification ->
                    if (portSpecification.modelPortSpecificationId == portSpecificationItem.modelPortSpecificationId.toInt()) {
                        portSpecification.portName = selectedCheckName
                        // The calibration reset must come before portAllocationId is overwritten,
                        // since it compares the old id with the new one.
                        if (portSpecification.portAllocationId != selectedCheckId.toInt()) {
                            portSpecification.analogCalibrationData = AnalogCalibrationData()
                        }
                        portSpecification.portAllocationId = selectedCheckId.toInt()
                        portSpecification.portCategory = selectedPortAllocationData.portCategory
                        portSpecification.isChecked = true
                        isNewPost = false
                    }
                }
                if (isNewPost) {
                    mAddEditObjectItem.alPortSpecification.add(getAddEditPortSpecificationObject(portSpecificationItem))
                }

                // Only the changed row is redrawn.
                adapter.notifyItemChanged(mPosition)
            }
        })
    }

    /**
     * Configures the dialog with the title, taken ports, current row id and whether the row's
     * property is analog, then loads the options and shows it. selectedCheckId must not be null,
     * or the !! throws.
     */
    private fun openSingleChoiceDialog(
        array: ArrayList<SpinnerItem>,
        selectedCheckId: String?,
        title: String
    ) {
        mSingleChoiceDialog.setTitle(title)
        mSingleChoiceDialog.setAllCheckedPortHashTable(mPortCheckedHashtable)
        mSingleChoiceDialog.setCurrentSelectedId(mPortSpecificationData[mPosition].modelPortSpecificationId)
        mSingleChoiceDialog.setAnalogPortSelect(mPortSpecificationData[mPosition].propertyCategory.equals(PORT_CATEGORY_ANALOG, ignoreCase = true))
        mSingleChoiceDialog.addData(
            array,
            selectedCheckId!!
        )
        mSingleChoiceDialog.show()
    }

    /**
     * Builds a new spec from a row whose selection has just been set; the !! calls throw if
     * selectedPortAllocationDataEntity is null. isNewPort true lets unchecking remove the spec
     * entirely.
     */
    private fun getAddEditPortSpecificationObject(portSpecificationItem: PortSpecificationItem): PortSpecification {
        val portSpecification = PortSpecification()
        portSpecification.modelPortSpecificationId = portSpecificationItem.modelPortSpecificationId.toInt()
        portSpecification.propertyName = portSpecificationItem.propertyName
        portSpecification.propertyCategory = portSpecificationItem.propertyCategory
        portSpecification.portCategory = portSpecificationItem.selectedPortAllocationDataEntity!!.portCategory
        portSpecification.portName = portSpecificationItem.selectedPortAllocationDataEntity!!.portName
        portSpecification.portAllocationId = portSpecificationItem.selectedPortAllocationDataEntity?.portAllocationId?.toInt()!!
        portSpecification.isNewPort = true
        return portSpecification
    }
}
