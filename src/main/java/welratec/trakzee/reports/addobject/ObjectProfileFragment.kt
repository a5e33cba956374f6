/*
 * Edits the object's profile on a private copy of the item held by the activity-scoped
 * AddObjectViewModel. populateUI makes the copy, fills the views from it, then loads two lists
 * from the server: object types through an Rx request and fuel types through a coroutine. One
 * SingleSelectionDialog serves four pickers; mCurrentSingleChoiceDialog records which picker
 * opened it, so the dialog's callback knows what the chosen id means. Choosing a type replaces the
 * brand list and clears brand and model, and choosing a brand replaces the model list. Save reads
 * the check boxes and field texts, checks them, writes them into the copy and hands the copy to
 * the view model before going back.
 */
package welratec.trakzee.reports.addobject

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.welratec.report.detail.componentes.ReportDetailTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Hashtable
import kotlinx.coroutines.launch
import welratec.trakzee.R
import welratec.trakzee.base.BaseParameter
import welratec.trakzee.databinding.FragmentObjectProfileBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.AddEditObjectItem
import welratec.trakzee.models.ObjectItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.viewmodel.AddObjectViewModel
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * The object's profile: its type, brand and model, plate, registration, VIN and engine numbers,
 * dates, fuel type and consumption, and the load (weight sensor) and G-sensor settings. It works on
 * a copy of the object; save checks the copy and hands it back to the add-object screen, back
 * drops it.
 */
class ObjectProfileFragment :
    BaseFragment<FragmentObjectProfileBinding>(FragmentObjectProfileBinding::inflate) {

    /**
     * Shared with the add-object screen through the activity, so assigning its mAddEditObjectItem
     * in saveData is how the edited profile is passed back.
     */
    private val mAddObjectViewModel: AddObjectViewModel by activityViewModels()

    /**
     * Working copy of the object; populateUI replaces it with a detached copy, so nothing here
     * reaches the view model until saveData runs.
     */
    var mAddEditObjectItem = AddEditObjectItem()

    /**
     * Object types by category id, and the choices built from them (ObjectListObserver fills both).
     */
    val mObjectTypeHashtable = Hashtable<Int, ObjectItem>()
    /**
     * Choices for the type picker; each spinnerId is a category id in string form and is also the
     * key used to look up mObjectTypeHashtable after a pick.
     */
    val alObject = ArrayList<SpinnerItem>()
    /**
     * Chosen type id as a string, compared with spinnerId values; "0" means no type is chosen, and
     * validateAndSaveData rejects that.
     */
    var mObjectId: String? = "0"
    var mObjectBrandId: String? = "0"
    /**
     * Brands of the chosen type, replaced on each type pick; while empty, setBrandModelVisibility
     * hides the brand and model rows.
     */
    var alObjectBrand: ArrayList<SpinnerItem> = arrayListOf()
    /**
     * Models of the chosen brand, taken from that brand's SpinnerItem; a type pick empties it.
     */
    var alObjectModel: ArrayList<SpinnerItem> = arrayListOf()

    private val alFuelType = ArrayList<SpinnerItem>()
    private lateinit var mSingleChoiceDialog: SingleSelectionDialog
    /**
     * Holds one of the SINGLE_CHOICE_* constants; onSingleChoiceApply reads it to decide which
     * field the picked id and name belong to.
     */
    private var mCurrentSingleChoiceDialog = 0

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        // The Gson round trip builds a separate object, so edits made here and then dropped with
        // back leave the view model's item unchanged.
        mAddEditObjectItem = Gson().fromJson(
            Gson().toJson(mAddObjectViewModel.mAddEditObjectItem), AddEditObjectItem::class.java
        )
        // Ids are kept as strings to match SpinnerItem.spinnerId; a categoryId of 0 becomes "0",
        // which counts as no type chosen.
        mObjectId = mAddEditObjectItem.categoryId.toString()
        mObjectBrandId = mAddEditObjectItem.vehicleBrandId.toString()
        setTitle(getString(R.string.profile))
        initViews()
        setData()
        // The callback is tied to the view's lifecycle and only navigates up, so back never calls
        // saveData.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            })
        // Without a connection neither list loads, and the type, brand and fuel pickers then find
        // empty lists and show the no-record toast.
        if (isInternetAvailable()) {
            getObjectTypeData()
            getFuelTypeData()
        } else {
            openSettingDialog()
        }
    }

    private fun initViews() {
        // Created once per view; every picker reuses this instance and only changes its title and
        // data before showing it.
        mSingleChoiceDialog = SingleSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)
        mSingleChoiceDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                onSingleChoiceApply(checkId, checkName)
            }
        })
        binding.apply {
            rdTvObjectType.setLabelText(getString(R.string.object_type))
            rdTvObjectBrand.setLabelText(getString(R.string.object_brand))
            rdTvObjectModel.setLabelText(getString(R.string.object_model))
            rdEtPlateNumber.setLabelText(getString(R.string.plate_number))
            rdEtRegistrationNumber.setLabelText(getString(R.string.registration_number))
            rdEtVINNumber.setLabelText(getString(R.string.vin_number))
            rdEtEngineNumber.setLabelText(getString(R.string.engine_number))
            rdTvManufactureDate.setLabelText(getString(R.string.manufacture_date))
            rdTvPurchaseDate.setLabelText(getString(R.string.purchase_date))
            rdTvInstallationDate.setLabelText(getString(R.string.installation_date))
            rdTvFuelType.setLabelText(getString(R.string.fuel_type))
            rdCbFuelConsumptionDistance.setValueCheckBoxes(arrayListOf(getString(R.string.fuel_consumption_distance)))
            rdCbFuelConsumptionDuration.setValueCheckBoxes(arrayListOf(getString(R.string.fuel_consumption_duration)))
            rdTvFuelConsumption.setLabelText(getString(R.string.mileage))
            rdTvFuelConsumptionDuration.setLabelText(getString(R.string.mileage))
            rdCbWeightSensor.setValueCheckBoxes(arrayListOf(getString(R.string.weight_sensor)))
            rdEtVehicleEmptyWeight.setLabelText(getString(R.string.vehicle_empty_weight))
            rdEtVehicleFullWeight.setLabelText(getString(R.string.vehicle_full_weight))
            rdEtLoadCapacity.setLabelText(getString(R.string.load_capacity))
            rdEtUnderWeightTolerance.setLabelText(getString(R.string.under_weight_tolerance))
            rdEtOverWeightTolerance.setLabelText(getString(R.string.over_weight_tolerance))
            rdEtLoadingUnLoadingTolerance.setLabelText(getString(R.string.loading_unloading_tolerance))
            rdCbGSensor.setValueCheckBoxes(arrayListOf(getString(R.string.g_sensor)))
            rdEtAxisX.setLabelText(getString(R.string.axis_x))
            rdEtAxisY.setLabelText(getString(R.string.axis_y))
            rdEtAxisZ.setLabelText(getString(R.string.axis_z))

            // The consumption units follow the object's unit of distance.
            val distanceUnit = mAddEditObjectItem.unitOfDistanceName.ifEmpty { getString(R.string.km) }
            listOf(rdTvFuelConsumptionType, rdTvFuelConsumptionDivision, rdTvFuelConsumptionDurationType,
                rdTvFuelConsumptionDurationType2).forEach { it.setReadOnlyMode(true) }
            // An empty unitOfDistanceName shows the km string instead. The litre and hour units
            // are fixed constants, and all four labels are read-only.
            rdTvFuelConsumptionType.setValueText(distanceUnit)
            rdTvFuelConsumptionDivision.setValueText(UNIT_LITER)
            rdTvFuelConsumptionDurationType.setValueText(UNIT_LITER)
            rdTvFuelConsumptionDurationType2.setValueText(UNIT_HOUR)

            // Each picker passes the current selection id so the dialog can mark it. Type and
            // brand take the string fields; model and fuel read the working copy.
            rdTvObjectType.setOnValueTextViewClick {
                openSingleChoiceDialog(SINGLE_CHOICE_OBJECT_TYPE, alObject, mObjectId.orEmpty(), rdTvObjectType)
            }
            rdTvObjectBrand.setOnValueTextViewClick {
                openSingleChoiceDialog(SINGLE_CHOICE_BRAND, alObjectBrand, mObjectBrandId.orEmpty(), rdTvObjectBrand)
            }
            rdTvObjectModel.setOnValueTextViewClick {
                openSingleChoiceDialog(
                    SINGLE_CHOICE_MODEL, alObjectModel, mAddEditObjectItem.vehicleBrandModelId.toString(), rdTvObjectModel
                )
            }
            rdTvFuelType.setOnValueTextViewClick {
                openSingleChoiceDialog(SINGLE_CHOICE_FUEL_TYPE, alFuelType, mAddEditObjectItem.fuelType, rdTvFuelType)
            }
            // A picked date goes into the working copy at once instead of waiting for save,
            // because saveData does not read the date views back.
            rdTvManufactureDate.setOnValueTextViewClick { pickDate(rdTvManufactureDate) { mAddEditObjectItem.manufactureDate = it } }
            rdTvPurchaseDate.setOnValueTextViewClick { pickDate(rdTvPurchaseDate) { mAddEditObjectItem.purchaseDate = it } }
            rdTvInstallationDate.setOnValueTextViewClick { pickDate(rdTvInstallationDate) { mAddEditObjectItem.installationDate = it } }

            // The check boxes only show or hide their groups here; their state is read again in
            // validateAndSaveData, where it decides what is checked and stored.
            rdCbFuelConsumptionDistance.setOnValueCheckChangeListener { _, isChecked ->
                groupDistanceBasedFuelConsumption.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            rdCbFuelConsumptionDuration.setOnValueCheckChangeListener { _, isChecked ->
                groupDurationBasedFuelConsumption.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            rdCbWeightSensor.setOnValueCheckChangeListener { _, isChecked ->
                groupLoadConfig.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            rdCbGSensor.setOnValueCheckChangeListener { _, isChecked ->
                groupGSensor.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        }
    }

    private fun setData() {
        binding.apply {
            rdEtPlateNumber.setValueText(mAddEditObjectItem.plateNumber)
            rdEtRegistrationNumber.setValueText(mAddEditObjectItem.registrationNumber)
            rdEtVINNumber.setValueText(mAddEditObjectItem.vinNo)
            rdEtEngineNumber.setValueText(mAddEditObjectItem.engineNo)
            rdTvManufactureDate.setValueText(mAddEditObjectItem.manufactureDate.ifEmpty { getString(R.string.select_date) })
            rdTvPurchaseDate.setValueText(mAddEditObjectItem.purchaseDate.ifEmpty { getString(R.string.select_date) })
            rdTvInstallationDate.setValueText(mAddEditObjectItem.installationDate.ifEmpty { getString(R.string.select_date) })
            rdTvObjectBrand.setValueText(mAddEditObjectItem.vehicleBrand)
            rdTvObjectModel.setValueText(mAddEditObjectItem.vehicleModel)

            // A stored consumption above zero counts as enabled. For example, 0.0 leaves the box
            // unchecked and the group hidden, while 12.5 checks it and shows the value.
            val isDistance = mAddEditObjectItem.mileageBasedOnDistance > 0
            rdCbFuelConsumptionDistance.setCheckBoxStatus(0, isDistance)
            groupDistanceBasedFuelConsumption.visibility = if (isDistance) View.VISIBLE else View.GONE
            rdTvFuelConsumption.setValueText(mAddEditObjectItem.mileageBasedOnDistance.toString())
            val isDuration = mAddEditObjectItem.mileageBasedOnDuration > 0
            rdCbFuelConsumptionDuration.setCheckBoxStatus(0, isDuration)
            groupDurationBasedFuelConsumption.visibility = if (isDuration) View.VISIBLE else View.GONE
            rdTvFuelConsumptionDuration.setValueText(mAddEditObjectItem.mileageBasedOnDuration.toString())

            // The stored sensor flag sets both the check box and the group. The weight values are
            // filled in even when the group stays hidden.
            rdCbWeightSensor.setCheckBoxStatus(0, mAddEditObjectItem.weightSensor)
            groupLoadConfig.visibility = if (mAddEditObjectItem.weightSensor) View.VISIBLE else View.GONE
            rdEtVehicleEmptyWeight.setValueText(mAddEditObjectItem.vehicleEmptyWeight.toString())
            rdEtVehicleFullWeight.setValueText(mAddEditObjectItem.vehicleFullWeight.toString())
            rdEtLoadCapacity.setValueText(mAddEditObjectItem.loadCapacity.toString())
            rdEtUnderWeightTolerance.setValueText(mAddEditObjectItem.underWeightTolerance.toString())
            rdEtOverWeightTolerance.setValueText(mAddEditObjectItem.overWeightTolerance.toString())
            rdEtLoadingUnLoadingTolerance.setValueText(mAddEditObjectItem.loadingUnloadingTolerance.toString())

            rdCbGSensor.setCheckBoxStatus(0, mAddEditObjectItem.gSensor)
            groupGSensor.visibility = if (mAddEditObjectItem.gSensor) View.VISIBLE else View.GONE
            rdEtAxisX.setValueText(mAddEditObjectItem.axisX)
            rdEtAxisY.setValueText(mAddEditObjectItem.axisY)
            rdEtAxisZ.setValueText(mAddEditObjectItem.axisZ)
        }
        // The brand list is still empty at this point, so the brand and model rows stay hidden
        // until the object list arrives.
        setBrandModelVisibility()
    }

    /**
     * Clearing both collections first keeps a repeated load from adding types twice. The request
     * runs on the io scheduler and its results are delivered on the main thread.
     */
    private fun getObjectTypeData() {
        showLoading()
        alObject.clear()
        mObjectTypeHashtable.clear()
        remote.getTrakzeeObjectList(helper.userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doAfterNext {
                // ObjectListObserver has filled the types, brands and models by now.
                if (view != null) {
                    // Shows the name of the type whose spinnerId equals mObjectId; with "0" or an
                    // id not in the list, the select prompt appears instead.
                    binding.rdTvObjectType.setValueText(
                        alObject.firstOrNull { it.spinnerId == mObjectId }?.spinnerText ?: getString(R.string.select)
                    )
                    setBrandModelVisibility()
                }
            }
            .subscribe(ObjectListObserver(this))
    }

    private fun getFuelTypeData() {
        // Launched in the view's lifecycle scope, so it is cancelled with the view. A failed
        // response or an exception leaves alFuelType as it was.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val response = remote.getFuelType(BaseParameter.getJsonProperty())
                if (response.isSuccess) {
                    alFuelType.clear()
                    // Ids are turned into strings because fuelType is stored as a string and
                    // compared with spinnerId.
                    response.data?.forEach { alFuelType.add(SpinnerItem(it.id.toString(), it.name)) }
                    binding.rdTvFuelType.setValueText(
                        alFuelType.firstOrNull { it.spinnerId == mAddEditObjectItem.fuelType }?.spinnerText
                            ?: getString(R.string.select)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets the object's icon type (the image name of its type) and its image address.
     */
    fun setObjectImageType(type: String, imageUrl: String) {
        mAddEditObjectItem.objectType = type
        mAddEditObjectItem.imageUrl = imageUrl
    }

    private fun setBrandModelVisibility() {
        // Brand and model can only be chosen when the current type offers brands; the rows are
        // hidden otherwise.
        binding.brandModelGroup.visibility = if (alObjectBrand.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun openSingleChoiceDialog(choice: Int, list: ArrayList<SpinnerItem>, selectedId: String, view: ReportDetailTextView) {
        // With nothing to pick from, the dialog is not opened and mCurrentSingleChoiceDialog keeps
        // its previous value.
        if (list.isEmpty()) {
            makeToast(getString(R.string.no_record_found))
            return
        }
        // Must be set before show, because the apply callback reads it to route the result.
        mCurrentSingleChoiceDialog = choice
        mSingleChoiceDialog.setTitle(view.getLabelText().orEmpty())
        mSingleChoiceDialog.addData(list, selectedId)
        mSingleChoiceDialog.show()
    }

    private fun onSingleChoiceApply(checkId: String, checkName: String) {
        when (mCurrentSingleChoiceDialog) {
            // Choosing the type that is already selected changes nothing, so brand and model
            // survive.
            SINGLE_CHOICE_OBJECT_TYPE -> if (mObjectId != checkId) {
                mObjectId = checkId
                binding.rdTvObjectType.setValueText(checkName)
                mObjectTypeHashtable[checkId.toInt()]?.let { objectItem ->
                    mAddEditObjectItem.categoryId = objectItem.categoryId
                    // The type's vehicleTypeId is stored as vehicleModelId; a null or non-numeric
                    // value becomes 0.
                    mAddEditObjectItem.vehicleModelId = objectItem.vehicleTypeId?.toIntOrNull() ?: 0
                    setObjectImageType(objectItem.vehicleType.orEmpty(), objectItem.imageUrl)
                    alObjectBrand = objectItem.vehicleBrand
                }
                // A new type starts without brand and model.
                mObjectBrandId = "0"
                mAddEditObjectItem.vehicleBrandId = 0
                mAddEditObjectItem.vehicleBrand = ""
                mAddEditObjectItem.vehicleBrandModelId = 0
                mAddEditObjectItem.vehicleModel = ""
                alObjectModel = arrayListOf()
                binding.rdTvObjectBrand.setValueText(getString(R.string.select))
                binding.rdTvObjectModel.setValueText(getString(R.string.select))
                setBrandModelVisibility()
            }
            // Choosing the current brand again keeps the chosen model. A new brand resets the
            // model and takes its list from the matching brand item, or an empty list if there is
            // no match.
            SINGLE_CHOICE_BRAND -> if (mObjectBrandId != checkId) {
                mObjectBrandId = checkId
                mAddEditObjectItem.vehicleBrandId = checkId.toInt()
                mAddEditObjectItem.vehicleBrand = checkName
                binding.rdTvObjectBrand.setValueText(checkName)
                alObjectModel = alObjectBrand.firstOrNull { it.spinnerId == checkId }?.vehicleModel ?: arrayListOf()
                mAddEditObjectItem.vehicleBrandModelId = 0
                mAddEditObjectItem.vehicleModel = ""
                binding.rdTvObjectModel.setValueText(getString(R.string.select))
            }
            // Model and fuel picks are applied without comparing with the current value, because
            // nothing depends on them.
            SINGLE_CHOICE_MODEL -> {
                mAddEditObjectItem.vehicleBrandModelId = checkId.toInt()
                mAddEditObjectItem.vehicleModel = checkName
                binding.rdTvObjectModel.setValueText(checkName)
            }
            SINGLE_CHOICE_FUEL_TYPE -> {
                mAddEditObjectItem.fuelType = checkId
                binding.rdTvFuelType.setValueText(checkName)
            }
        }
    }

    private fun pickDate(view: ReportDetailTextView, onPicked: (String) -> Unit) {
        // The picker opens on the current date, not on the stored one. Calendar.set takes the same
        // zero-based month the dialog returns, and the result is formatted as yyyy-MM-dd.
        val calendar = Calendar.getInstance()
        DatePickerDialog(requireActivity(), { _, year, month, day ->
            calendar.set(year, month, day)
            val date = DateUtility.getFormatDate(DATE_FORMAT, calendar.timeInMillis)
            view.setValueText(date)
            onPicked(date)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Leaves save as the only action item on this screen.
        menu.findItem(R.id.menu_apply)?.isVisible = false
        menu.findItem(R.id.menu_add)?.isVisible = false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home navigates up without saving and falls through to return false; only save
            // reports the item as handled.
            android.R.id.home -> findNavController().navigateUp()
            R.id.menu_save -> {
                validateAndSaveData()
                return true
            }
        }
        return false
    }

    /**
     * The type is required; a weight sensor needs its weights (full above empty) and load
     * capacity, a G-sensor its three axes, and a chosen consumption its value.
     */
    private fun validateAndSaveData() {
        val emptyWeight = binding.rdEtVehicleEmptyWeight.getValueText()?.toDoubleOrNull()
        val fullWeight = binding.rdEtVehicleFullWeight.getValueText()?.toDoubleOrNull()
        val isWeightSensor = binding.rdCbWeightSensor.getCheckBoxStatus(0)
        val isGSensor = binding.rdCbGSensor.getCheckBoxStatus(0)
        val isDistance = binding.rdCbFuelConsumptionDistance.getCheckBoxStatus(0)
        val isDuration = binding.rdCbFuelConsumptionDuration.getCheckBoxStatus(0)
        // The checks run in order and the first failure decides the toast. For example, with a
        // type chosen, the weight sensor on, an empty weight of 5000 and a full weight of 4000,
        // the full-weight message appears.
        val message = when {
            mObjectId.isNullOrEmpty() || mObjectId == "0" -> R.string.please_select_object_type
            // Blank or non-numeric consumption counts as 0.0 and fails, but only when its box is
            // checked.
            isDistance && (binding.rdTvFuelConsumption.getValueText()?.toDoubleOrNull() ?: 0.0) <= 0.0 -> R.string.please_enter_fuel_consumption
            isDuration && (binding.rdTvFuelConsumptionDuration.getValueText()?.toDoubleOrNull() ?: 0.0) <= 0.0 -> R.string.please_enter_fuel_consumption
            isWeightSensor && emptyWeight == null -> R.string.please_enter_vehicle_empty_weight
            isWeightSensor && fullWeight == null -> R.string.please_enter_vehicle_full_weight
            // The two null checks above stop before this line whenever the weight sensor is on, so
            // both values are present when the comparison runs.
            isWeightSensor && fullWeight!! <= emptyWeight!! -> R.string.full_weight_greater_than_empty_weight
            isWeightSensor && binding.rdEtLoadCapacity.getValueText()?.toDoubleOrNull() == null -> R.string.please_enter_load_capacity
            // Only blank axis texts are rejected; the tolerance fields are not checked.
            isGSensor && listOf(binding.rdEtAxisX, binding.rdEtAxisY, binding.rdEtAxisZ)
                .any { it.getValueText().isNullOrBlank() } -> R.string.please_enter_axis_value
            else -> {
                saveData(isWeightSensor, isGSensor, isDistance, isDuration)
                return
            }
        }
        makeToast(getString(message))
    }

    /**
     * Writes only what the check boxes allow. A disabled consumption is stored as 0.0, which
     * setData later reads as unchecked. A disabled sensor clears only its flag, and its old values
     * stay.
     */
    private fun saveData(isWeightSensor: Boolean, isGSensor: Boolean, isDistance: Boolean, isDuration: Boolean) {
        mAddEditObjectItem.apply {
            categoryId = mObjectId?.toIntOrNull() ?: 0
            plateNumber = binding.rdEtPlateNumber.getValueText().orEmpty().trim()
            registrationNumber = binding.rdEtRegistrationNumber.getValueText().orEmpty().trim()
            vinNo = binding.rdEtVINNumber.getValueText().orEmpty().trim()
            engineNo = binding.rdEtEngineNumber.getValueText().orEmpty().trim()
            mileageBasedOnDistance = if (isDistance) binding.rdTvFuelConsumption.getValueText()?.toDoubleOrNull() ?: 0.0 else 0.0
            mileageBasedOnDuration = if (isDuration) binding.rdTvFuelConsumptionDuration.getValueText()?.toDoubleOrNull() ?: 0.0 else 0.0
            weightSensor = isWeightSensor
            if (isWeightSensor) {
                vehicleEmptyWeight = binding.rdEtVehicleEmptyWeight.getValueText()?.toDoubleOrNull() ?: 0.0
                vehicleFullWeight = binding.rdEtVehicleFullWeight.getValueText()?.toDoubleOrNull() ?: 0.0
                loadCapacity = binding.rdEtLoadCapacity.getValueText()?.toDoubleOrNull() ?: 0.0
                // A blank or non-numeric tolerance keeps the value the copy already had, instead
                // of becoming 0.0.
                underWeightTolerance = binding.rdEtUnderWeightTolerance.getValueText()?.toDoubleOrNull() ?: underWeightTolerance
                overWeightTolerance = binding.rdEtOverWeightTolerance.getValueText()?.toDoubleOrNull() ?: overWeightTolerance
                loadingUnloadingTolerance = binding.rdEtLoadingUnLoadingTolerance.getValueText()?.toDoubleOrNull() ?: loadingUnloadingTolerance
            }
            gSensor = isGSensor
            if (isGSensor) {
                axisX = binding.rdEtAxisX.getValueText().orEmpty().trim()
                axisY = binding.rdEtAxisY.getValueText().orEmpty().trim()
                axisZ = binding.rdEtAxisZ.getValueText().orEmpty().trim()
            }
        }
        // Hands the working copy to the shared view model; the next visit to this screen copies it
        // again before editing.
        mAddObjectViewModel.mAddEditObjectItem = mAddEditObjectItem
        findNavController().navigateUp()
    }

    override fun getFirebaseScreenName(): String {
        return "object_profile"
    }

    companion object {
        /**
         * Values stored in mCurrentSingleChoiceDialog to tell the four pickers apart.
         */
        private const val SINGLE_CHOICE_OBJECT_TYPE = 0
        private const val SINGLE_CHOICE_BRAND = 1
        private const val SINGLE_CHOICE_MODEL = 2
        private const val SINGLE_CHOICE_FUEL_TYPE = 3
        /**
         * Format of every date that pickDate writes into the item and shows in the date views.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd"
        private const val UNIT_LITER = "L"
        private const val UNIT_HOUR = "h"
    }
}
