package welratec.trakzee.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.Result
import welratec.trakzee.base.toAPIResult
import welratec.trakzee.models.AddEditObjectItem
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.models.DeviceTypeItem
import welratec.trakzee.models.FuelCalibration
import welratec.trakzee.models.FuelSensorDropDownItem
import welratec.trakzee.models.PortSpecification
import welratec.trakzee.models.PortSpecificationItem
import welratec.trakzee.models.ResellerItem
import welratec.trakzee.models.SpinnerItem

/**
 * Shared by the add/edit object screens (activity scoped): the object being edited, the port
 * specification and fuel calibration the sensor screens are working on, the choice lists of the
 * object and sensor forms, and the server calls behind them. Each loader posts Result.Success or
 * Result.Error on its own LiveData.
 */
class AddObjectViewModel : BaseViewModel() {

    var mAddEditObjectItem = AddEditObjectItem()
    var alPortSpecificationData: ArrayList<PortSpecificationItem> = ArrayList()
    var mCurrentPortSpecification = PortSpecification()

    /**
     * A fuel calibration parked while its detail or manual range screen is open, so the edits
     * survive the round trip; null when none is parked.
     */
    var mCurrentFuelCalibration: FuelCalibration? = null

    /**
     * Values already taken by other sensors of the object, so a second sensor cannot use them.
     */
    val hsHumidityDuplicateConnectedType = HashSet<Int>()
    val hsAmbientDuplicateFuelLevel = HashSet<Int>()
    val hsSensorTiltAngleDuplicateFuelLevel = HashSet<Int>()

    val mResellerData = MutableLiveData<Result<ArrayList<ResellerItem>>>()
    val mObjectDocumentType = MutableLiveData<Result<ArrayList<DefaultItem>>>()
    val mValidateFuelFormula = MutableLiveData<Result<JsonObject>?>()
    val mMobiGpsImeiNumber = MutableLiveData<Result<JsonObject>>()
    val mSensorDropDownData = MutableLiveData<Result<FuelSensorDropDownItem>>()
    private val mGPSDeviceModelData = MutableLiveData<Result<ArrayList<DeviceTypeItem>>>()

    /**
     * Replaced only by a successful load, so a failed reload keeps the models of the last good
     * one.
     */
    private var alGPSDeviceModel = ArrayList<DeviceTypeItem>()
    /**
     * Empty until getSensorDropDownData succeeds, so the unit lists read from it are empty before
     * then.
     */
    private var mFuelSensorDropDownItem = FuelSensorDropDownItem()

    /**
     * Euro sense modes of the sensor drop-down data.
     */
    val euroSensModeData = ArrayList<SpinnerItem>()

    /**
     * Connected types offered to analog (humidity) sensors; the sensor screen puts its own
     * placeholder in front of them.
     */
    val analogPortTypeData = ArrayList<SpinnerItem>()

    private val disposables = CompositeDisposable()

    fun getResellerData(adminId: String) {
        // viewModelScope runs on the main thread, so value can be set directly. A failure of the
        // call or of toAPIResult ends as Result.Error.
        viewModelScope.launch {
            try {
                mResellerData.value = remote.getResellerDetail(preference.userId, adminId).toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                mResellerData.value = Result.Error(e)
            }
        }
    }

    fun getObjectDocumentType() {
        viewModelScope.launch {
            try {
                mObjectDocumentType.value = remote.getDocumentType(getJsonProperty()).toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                mObjectDocumentType.value = Result.Error(e)
            }
        }
    }

    /**
     * Asks the server to evaluate a fuel calculation formula; on success the data holds the
     * computed "value".
     */
    fun validateFuelFormula(formula: String) {
        viewModelScope.launch {
            try {
                // The formula is sent as the only property besides those getJsonProperty adds.
                mValidateFuelFormula.value = remote.validateExpression(getJsonProperty(PARAM_FORMULA to formula)).toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                mValidateFuelFormula.value = Result.Error(e)
            }
        }
    }

    /**
     * Asks the server for an IMEI number for a mobile (phone) GPS object.
     */
    fun getMobiGpsImeiNumber() {
        viewModelScope.launch {
            try {
                mMobiGpsImeiNumber.value = remote.getMobiGpsImeiNo(preference.userId).toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                mMobiGpsImeiNumber.value = Result.Error(e)
            }
        }
    }

    /**
     * Loads the sensor form choices (sensor output units, load units, euro sense modes and sensor
     * types) that the sensor screens offer.
     */
    fun getSensorDropDownData() {
        viewModelScope.launch {
            try {
                // Read by hand instead of toAPIResult because the choice lists have to be filled
                // from the data too.
                val response = remote.getSensorDetailData(getJsonProperty())
                val data = response.data
                if (response.isSuccess && data != null) {
                    mFuelSensorDropDownItem = data
                    // The lists are refilled before Success is posted, so an observer reading them
                    // on Success sees the new data. On an error they keep what they held.
                    euroSensModeData.clear()
                    // Ids become strings, the form SpinnerItem takes them in.
                    euroSensModeData.addAll(data.euroSenseMode.map { SpinnerItem(it.id.toString(), it.name) })
                    analogPortTypeData.clear()
                    analogPortTypeData.addAll(data.sensorType.map { SpinnerItem(it.id.toString(), it.name) })
                    mSensorDropDownData.value = Result.Success(data)
                } else {
                    mSensorDropDownData.value = Result.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mSensorDropDownData.value = Result.Error(e)
            }
        }
    }

    /**
     * A new list on each call, so a screen can add its own placeholder without changing the loaded
     * data.
     */
    fun getSensorOutputUnitData(): ArrayList<SpinnerItem> =
        ArrayList(mFuelSensorDropDownItem.sensorOutputUnit.map { SpinnerItem(it.id.toString(), it.name) })

    fun getLoadUnitData(): ArrayList<SpinnerItem> =
        ArrayList(mFuelSensorDropDownItem.loadSensorUnit.map { SpinnerItem(it.id.toString(), it.name) })

    /**
     * Loads the GPS device models the user may pick, for the admin and reseller given ("0" for
     * all).
     */
    fun getGPSDeviceModelData(adminId: String, resellerId: String) {
        // Fetched on the io scheduler and observed on the main thread, where value may be set. The
        // subscription is kept for onCleared.
        disposables.add(
            remote.getGPSDeviceModel(preference.userId, adminId, resellerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val data = response.data
                    if (response.isSuccess && data != null) {
                        alGPSDeviceModel = data
                        mGPSDeviceModelData.value = Result.Success(data)
                    } else {
                        mGPSDeviceModelData.value = Result.Error(IllegalStateException(response.message))
                    }
                }, { error ->
                    mGPSDeviceModelData.value = Result.Error(Exception(error))
                })
        )
    }

    /**
     * Read-only access for observers; only the loader posts to it.
     */
    fun getMGPSDeviceModelData(): MutableLiveData<Result<ArrayList<DeviceTypeItem>>> = mGPSDeviceModelData

    /**
     * The device models loaded last, as choices carrying each model's camera capabilities.
     */
    fun getGPSDeviceModeList(): ArrayList<SpinnerItem> =
        ArrayList(alGPSDeviceModel.map {
            // Empty until getGPSDeviceModelData has succeeded.
            SpinnerItem(it.deviceModelId.toString(), it.deviceModel).apply {
                noOfChannels = it.noOfChannels
                isSnapshot = it.isSnapshot
                isIntercom = it.isIntercom
                isDeviceTypeCamera = it.isDeviceTypeCamera
                isAlphanumeric = it.isAlphanumeric
                isStaticLatLong = it.isStaticLatLong
            }
        })

    /**
     * The counts 0 to count, e.g. for how many of the channels run ADAS or DMS.
     */
    fun getNumberList(count: Int): ArrayList<SpinnerItem> =
        ArrayList((0..count).map { SpinnerItem(it) })

    /**
     * The channel numbers 1 to count.
     */
    fun getChannelNumberList(count: Int): ArrayList<SpinnerItem> =
        ArrayList((1..count).map { SpinnerItem(it) })

    /**
     * Disposing the pending Rx call keeps it from posting after the ViewModel is gone;
     * viewModelScope cancels the coroutines by itself.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
