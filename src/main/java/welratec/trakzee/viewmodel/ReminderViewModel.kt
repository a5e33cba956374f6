/*
 * Loads reminder setup data and sends reminder changes, publishing every result through LiveData
 * fields that the screens observe. Each public method starts a coroutine in viewModelScope and
 * calls one suspend method on getRemote(). Parameters go in through getJsonProperty, or as plain
 * ids. The reply becomes Result.Success or Result.Error, and exceptions are caught and posted as
 * errors too. The admin, reseller, company and reminder-type loaders form a chain: each takes an
 * id as its input. Some results are reset to null right after they are posted, so they act as
 * one-shot events, while others stay set and are replayed to new observers.
 */
package welratec.trakzee.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.launch
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.Result
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.AdminItem
import welratec.trakzee.models.CompanyDataItem
import welratec.trakzee.models.DriverItem
import welratec.trakzee.models.FilterItems
import welratec.trakzee.models.ReminderOverviewItem
import welratec.trakzee.models.ReminderStatusAckItem
import welratec.trakzee.models.ReminderStatusReportItem
import welratec.trakzee.models.ReminderTypeItem
import welratec.trakzee.models.ResellerItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.VehicleData
import welratec.trakzee.remote.ApiResponse

class ReminderViewModel : BaseViewModel() {
    /**
     * Screen state flags and selections with no logic here; keeping them in the ViewModel lets
     * them survive configuration changes of the screen that reads and writes them.
     */
    var isEditMode = false
    var isVehicleEditMode = false
    var isNotify = false
    /**
     * Created with no initial value, so observers get nothing until something sets it.
     */
    var mVehicleEditMode = MutableLiveData<Boolean>()
    var mCurrentReminder = MutableLiveData<ReminderOverviewItem>()
    /**
     * Reset to null after each load, so an observer must be active when the load finishes to see
     * the result, and must ignore null.
     */
    val mAdminData = MutableLiveData<Result<ArrayList<AdminItem>>>()
    val mResellerData = MutableLiveData<Result<ArrayList<ResellerItem>>>()
    val mCompanyData = MutableLiveData<Result<ArrayList<CompanyDataItem>>>()
    val mReminderTypeData = MutableLiveData<Result<ArrayList<ReminderTypeItem>>>()
    /**
     * One-shot result of addMiniReminder; holds the whole ApiResponse rather than its data, and is
     * set back to null after each post.
     */
    var mAddReminderData = MutableLiveData<Result<ApiResponse<JsonObject>>>()
    /**
     * Set by setAcknowledgeReminder and never reset, so a new observer receives the last
     * acknowledgement outcome again.
     */
    val mAcknowledgeReminder = MutableLiveData<Result<Any?>>()
    /**
     * Filled by getMiniReminder and not reset, so the last reminder list is replayed to observers
     * that attach later.
     */
    var mGetReminderData =
        MutableLiveData<Result<ArrayList<ReminderOverviewItem>>>()
    var mDeleteReminder = MutableLiveData<Result<ApiResponse<JsonObject>>>()
    val mReminderConsiderationTypeData = MutableLiveData<Result<ArrayList<SpinnerItem>>>()
    val mReminderStateReportData =
        MutableLiveData<Result<ArrayList<ReminderStatusReportItem>>>()
    /**
     * Holds the reply of getReminderData (not getMiniReminder) and keeps its last value.
     */
    val mReminderAckData = MutableLiveData<Result<ReminderStatusAckItem>>()
    var mSelectedVehicle = VehicleData()
    var mFilterData = ArrayList<FilterItems>()
    val mVehicleData = MutableLiveData<ArrayList<VehicleData>>()
    val mDriverData = MutableLiveData<ArrayList<DriverItem.Driver>>()
    var mSelectedDriver = DriverItem.Driver()
    var alDriverData = ArrayList<DriverItem.Driver>()
    var mSpinnerItemList = ArrayList<SpinnerItem>()
    var mSmsList = ArrayList<String>()
    var mEmailList = ArrayList<String>()
    /**
     * Kept as text, default "0"; nothing in this class reads or writes it.
     */
    var mStrUserId: String = "0"
    var mIsBack = false
    var mIsEmailCheck = false
    var mIsNotificationCheck = false
    var mIsSmsCheck = false
    var scheduleTypeId = 0
    /**
     * Loads admins for the stored user id. A success reply with null data is reported as an error
     * carrying the server message, so observers only see Success with a non-null list.
     */
    fun getAdminData() {
        viewModelScope.launch {
            try {
                val resultResponse =
                    getRemote().getAdminDetail(getPreference().userId)
                if (resultResponse.isSuccess) {
                    val adminData = resultResponse.data
                    // Checks the reply field itself, so the !! on the captured copy below cannot
                    // throw.
                    if (resultResponse.data != null)
                        mAdminData.value = Result.Success(adminData!!)
                    else mAdminData.value =
                        Result.Error(IllegalStateException(resultResponse.message))
                } else {
                    mAdminData.value =
                        Result.Error(IllegalStateException(resultResponse.message))
                }
            } catch (ex: Exception) {
                // Any failure in the call or in building the result is logged and posted as an
                // Error, so no exception leaves the coroutine.
                ex.printStackTrace()
                mAdminData.value = Result.Error(ex)
            }
            // Runs after both success and failure. Because setValue notifies active observers at
            // once, they see the Result first and then null; screens must skip the null.
            mAdminData.value = null
        }

    }

    /**
     * Second step of the chain: sends the stored user id with the admin id as text. For example,
     * adminId 3 is sent as "3". It posts to mResellerData with the same success, error and
     * null-reset rules as getAdminData.
     */
    fun getResellerData(adminId: Int) {
        viewModelScope.launch {
            try {
                val resultResponse = getRemote().getResellerDetail(
                    getPreference().userId, adminId.toString()
                )
                if (resultResponse.isSuccess) {
                    val resellerData = resultResponse.data
                    if (resultResponse.data != null)
                        mResellerData.value = Result.Success(resellerData!!)
                    else mResellerData.value =
                        Result.Error(IllegalStateException(resultResponse.message))
                } else {
                    mResellerData.value =
                        Result.Error(IllegalStateException(resultResponse.message))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                mResellerData.value = Result.Error(ex)
            }
            mResellerData.value = null
        }

    }

    /**
     * Third step: sends the stored user id, the reseller id as text and a fixed "0" as the third
     * argument. The reply is posted and reset exactly as in the earlier loaders.
     */
    fun getCompanyData(resellerId: Int) {
        viewModelScope.launch {
            try {
                val resultResponse = getRemote().getCompanyDetail(
                    getPreference().userId, resellerId.toString(), "0"
                )
                if (resultResponse.isSuccess) {
                    val companyData = resultResponse.data
                    if (resultResponse.data != null)
                        mCompanyData.value = Result.Success(companyData!!)
                    else mCompanyData.value =
                        Result.Error(IllegalStateException(resultResponse.message))
                } else {
                    mCompanyData.value =
                        Result.Error(IllegalStateException(resultResponse.message))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                mCompanyData.value = Result.Error(ex)
            }
            mCompanyData.value = null
        }
    }

    /**
     * Last step of the chain: the company id goes in a JSON body under "company_id" rather than as
     * a path or query argument. The reply is handled like the other loaders, ending with a null
     * reset.
     */
    fun getReminderType(companyId: Int) {
        viewModelScope.launch {
            try {
                val param = getJsonProperty(
                    "company_id" to companyId
                )
                val resultResponse = getRemote().getReminderType(param)
                if (resultResponse.isSuccess) {
                    val reminderTypeData = resultResponse.data
                    if (resultResponse.data != null)
                        mReminderTypeData.value = Result.Success(reminderTypeData!!)
                    else mReminderTypeData.value =
                        Result.Error(IllegalStateException(resultResponse.message))
                } else {
                    mReminderTypeData.value =
                        Result.Error(IllegalStateException(resultResponse.message))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                mReminderTypeData.value = Result.Error(ex)
            }
            mReminderTypeData.value = null
        }

    }

    /**
     * Acknowledges one vehicle's reminder as of the given calendar time. Vehicle, reminder,
     * distance and hour come straight from the report item, and the date is built here.
     */
    fun setAcknowledgeReminder(reminderStatusReportItem: ReminderStatusReportItem, calendar: Calendar) {
        viewModelScope.launch {
            try {
                // user_date is the calendar's epoch millis, formatted with the date pattern stored
                // in preferences, so the server receives the user's chosen format, not a fixed
                // one.
                val param = getJsonProperty(
                    "vehicle_id" to reminderStatusReportItem.vehicleId,
                    "reminder_id" to reminderStatusReportItem.reminderId,
                    "user_date" to DateUtility.getFormatDate(
                        getPreference().dateFormat,
                        calendar.timeInMillis
                    ),
                    "distance" to reminderStatusReportItem.distance,
                    "work_hour" to reminderStatusReportItem.hour
                )
                val resultResponse = getRemote().acknowledgeReminder(param)
                if (resultResponse.isSuccess) {
                    // On success the whole response is posted, not its data; unlike the loaders
                    // there is no null check and no reset afterwards.
                    mAcknowledgeReminder.value = Result.Success(resultResponse)
                } else {
                    mAcknowledgeReminder.value =
                        Result.Error(IllegalStateException(resultResponse.message))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                mAcknowledgeReminder.value = Result.Error(ex)
            }
        }
    }

    /**
     * Creates or updates a reminder. The mode argument is passed through unchanged, and the
     * payload describes the full allocation together with the changes to it.
     */
    fun addMiniReminder(reminderOverviewItem: ReminderOverviewItem, mode: Int) {
        viewModelScope.launch {
            try {
                // Comma-joined ids of every allocated vehicle. For example, vehicles 5 (isAdded
                // false) and 7 (isAdded true) give "5,7" here and "7" in the next list; an empty
                // list gives an empty string.
                val vehicleIds = TextUtils.join(
                    ",",
                    reminderOverviewItem.allocatedVehicles.map { it.vehicleId })

                val newvehicleIds = TextUtils.join(
                    ",",
                    reminderOverviewItem.allocatedVehicles.filter { it.isAdded }.map { it.vehicleId })

                // Ids removed in the editor come from the separate deleteVehicles list, not from
                // flags on the allocated list.
                val deleteVehicleIds = TextUtils.join(
                    ",",
                    reminderOverviewItem.deleteVehicles.map { it.vehicleId })

                // The driver lists repeat the vehicle scheme: all allocated ids, newly added ids,
                // and ids from deleteDrivers.
                val driverIds = TextUtils.join(
                    ",",
                    reminderOverviewItem.allocatedDriver.map { it.driverId })

                val newDriverIds = TextUtils.join(
                    ",",
                    reminderOverviewItem.allocatedDriver.filter { it.isAdded }.map { it.driverId })

                val deleteDriverIds = TextUtils.join(
                    ",",
                    reminderOverviewItem.deleteDrivers.map { it.driverId })
                // Each list is sent in two forms: the joined id strings, and JSON arrays of full
                // entries built by the helpers below. allocated_vehicle and allocated_driver hold
                // only isAdded entries, and update_vehicle and update_driver hold only isUpdate
                // entries, so an entry with both flags appears in both arrays.
                val param = getJsonProperty(
                    "mode" to mode, "admin_id" to reminderOverviewItem.adminId,
                    "reseller_id" to reminderOverviewItem.resellerId,
                    "company_id" to reminderOverviewItem.companyId,
                    "location_id" to reminderOverviewItem.locationId,
                    "reminder_id" to reminderOverviewItem.reminderId,
                    "reminder_type_id" to reminderOverviewItem.reminderTypeId,

                    "repeat_every_month" to reminderOverviewItem.repeatEveryMonth,
                    "notify_before_days" to reminderOverviewItem.notifyBeforeDays,
                    "repeat_every_distance" to reminderOverviewItem.repeatEveryDistance,
                    "notify_before_distance" to reminderOverviewItem.notifyBeforeDistance,
                    "repeat_every_hour" to reminderOverviewItem.repeatEveryHour,
                    "notify_before_engine_hour" to reminderOverviewItem.notifyBeforeEngineHour,
                    "based_on" to reminderOverviewItem.basedOn,
                    "vehicle_list" to vehicleIds,
                    "new_vehicle_list" to newvehicleIds,
                    "allocated_vehicle" to getAllocatedVehicleJsonArray(reminderOverviewItem.allocatedVehicles),
                    "delete_ids" to deleteVehicleIds,
                    "update_vehicle" to getUpdateVehicleJsonArray(reminderOverviewItem.allocatedVehicles),
                    "is_push_notification" to reminderOverviewItem.isPushNotification,
                    "is_sms_notification" to reminderOverviewItem.isSmsNotification,
                    "is_email_notification" to reminderOverviewItem.isEmailNotification,
                    "notify_to" to reminderOverviewItem.userId,
                    "notify_email" to reminderOverviewItem.email,
                    "notify_mobile_no" to reminderOverviewItem.mobileNo,
                    "driver_list" to driverIds,
                    "new_driver_list" to newDriverIds,
                    "allocated_driver" to getAllocatedDriverJsonArray(reminderOverviewItem.allocatedDriver),
                    "delete_driver_ids" to deleteDriverIds,
                    "update_driver" to getUpdateDriverJsonArray(reminderOverviewItem.allocatedDriver),
                    "schedule_type_id" to reminderOverviewItem.scheduleTypeId
                )
                val resultResponse = getRemote().addMiniReminder(param)
                if (resultResponse.isSuccess) {
                    mAddReminderData.value = Result.Success(resultResponse)
                } else {
                    mAddReminderData.value =
                        Result.Error(IllegalStateException(resultResponse.message))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                mAddReminderData.value = Result.Error(ex)
            }
            // Reset after posting, so the save result reaches only observers active at that
            // moment.
            mAddReminderData.value = null
        }

    }

    /**
     * Builds one JSON object per vehicle whose isAdded flag is set, keeping list order. Each
     * object holds the id, number, last reminder date and distance covered since then. An empty
     * list or one with no added vehicles yields an empty array.
     */
    internal fun getAllocatedVehicleJsonArray(allocatedVehicle: ArrayList<ReminderOverviewItem.AllocatedVehicle>): JsonArray {
        val vehicleList = JsonArray()
        for (vehicle in allocatedVehicle) {
            if (vehicle.isAdded) {
                val vehicleData = JsonObject()
                vehicleData.addProperty("vehicle_id", vehicle.vehicleId)
                vehicleData.addProperty("vehicle_no", vehicle.vehicleNo)
                vehicleData.addProperty("last_reminder_date", vehicle.lastReminderDate)
                vehicleData.addProperty(
                    "distance_cover_after_last_reminder",
                    vehicle.distanceCoverAfterLastReminder
                )
                vehicleList.add(vehicleData)
            }
        }
        return vehicleList
    }

    /**
     * Driver counterpart of the vehicle helper: keeps isAdded drivers and sends expireDate under
     * the key "expiry_date".
     */
    internal fun getAllocatedDriverJsonArray(allocatedDriver: ArrayList<ReminderOverviewItem.AllocatedDriver>): JsonArray {
        val driverList = JsonArray()
        for (driver in allocatedDriver) {
            if (driver.isAdded) {
                val driverData = JsonObject()
                driverData.addProperty("driver_id", driver.driverId)
                driverData.addProperty("driver_name", driver.driverName)
                driverData.addProperty("issue_date", driver.issueDate)
                driverData.addProperty("expiry_date", driver.expireDate)
                driverList.add(driverData)
            }
        }
        return driverList
    }

    /**
     * Same object shape as getAllocatedVehicleJsonArray, but selected by isUpdate, so the server
     * can tell changed entries from new ones.
     */
    internal fun getUpdateVehicleJsonArray(allocatedVehicle: ArrayList<ReminderOverviewItem.AllocatedVehicle>): JsonArray {
        val vehicleList = JsonArray()
        for (vehicle in allocatedVehicle) {
            if (vehicle.isUpdate) {

                val vehicleData = JsonObject()
                vehicleData.addProperty("vehicle_id", vehicle.vehicleId)
                vehicleData.addProperty("vehicle_no", vehicle.vehicleNo)
                vehicleData.addProperty("last_reminder_date", vehicle.lastReminderDate)
                vehicleData.addProperty(
                    "distance_cover_after_last_reminder",
                    vehicle.distanceCoverAfterLastReminder
                )
                vehicleList.add(vehicleData)

            }
        }
        return vehicleList
    }

    /**
     * Selects drivers flagged isUpdate, using the same fields and keys as
     * getAllocatedDriverJsonArray.
     */
    internal fun getUpdateDriverJsonArray(allocatedDriver: ArrayList<ReminderOverviewItem.AllocatedDriver>): JsonArray {
        val driverList = JsonArray()
        for (driver in allocatedDriver) {
            if (driver.isUpdate) {
                val driverData = JsonObject()
                driverData.addProperty("driver_id", driver.driverId)
                driverData.addProperty("driver_name", driver.driverName)
                driverData.addProperty("issue_date", driver.issueDate)
                driverData.addProperty("expiry_date", driver.expireDate)
                driverList.add(driverData)

            }
        }
        return driverList
    }

    /**
     * Loads the reminder list with a body that has no explicit properties. The result is not
     * reset, so it stays available to later observers.
     */
    fun getMiniReminder() {
        viewModelScope.launch {
            try {
                val param = getJsonProperty()
                val resultResponse = getRemote().getMiniReminder(param)
                if (resultResponse.isSuccess) {
                    val reminderData = resultResponse.data
                    if (resultResponse.data != null)
                        mGetReminderData.value = Result.Success(reminderData!!)
                    else mGetReminderData.value =
                        Result.Error(IllegalStateException(resultResponse.message))
                } else {
                    mGetReminderData.value =
                        Result.Error(IllegalStateException(resultResponse.message))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                mGetReminderData.value = Result.Error(ex)
            }
        }

    }

    /**
     * Deletes by id through its own endpoint with mode fixed at 2; the result is posted and then
     * reset to null like a save.
     */
    fun deleteReminder(reminderId: Int) {
        viewModelScope.launch {
            try {
                val param = getJsonProperty(
                    "reminder_id" to reminderId, "mode" to 2
                )
                val resultResponse = getRemote().deleteReminder(param)
                if (resultResponse.isSuccess) {
                    mDeleteReminder.value = Result.Success(resultResponse)
                } else {
                    mDeleteReminder.value =
                        Result.Error(IllegalStateException(resultResponse.message))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                mDeleteReminder.value = Result.Error(ex)
            }
            mDeleteReminder.value = null
        }

    }

    /**
     * Loads the options list for the reminder consideration choice, with a body that has no
     * explicit properties. Null data counts as an error, and the value is kept after posting.
     */
    fun getReminderConsiderationType() {
        viewModelScope.launch {
            try {
                val param = getJsonProperty()
                val resultResponse =
                    getRemote().getReminderConsiderationType(param)
                if (resultResponse.isSuccess) {
                    val reminderConsideration = resultResponse.data
                    if (resultResponse.data != null)
                        mReminderConsiderationTypeData.value = Result.Success(reminderConsideration!!)
                    else mReminderConsiderationTypeData.value =
                        Result.Error(IllegalStateException(resultResponse.message))

                } else {
                    mReminderConsiderationTypeData.value =
                        Result.Error(IllegalStateException(resultResponse.message))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                mReminderConsiderationTypeData.value = Result.Error(ex)
            }
        }

    }

    /**
     * Fetches the status report for one vehicle, maintenance id and status id, all passed as
     * strings unchanged. The list stays in mReminderStateReportData for later observers.
     */
    fun getReminderStateReportData(vehicleId: String, maintenanceId: String, statusId: String) {
        viewModelScope.launch {
            try {
                val param = getJsonProperty(
                    "vehicle_id" to vehicleId, "maintenance_id" to maintenanceId, "status_id" to statusId
                )
                val resultResponse =
                    getRemote().getReminderStateReportData(param)
                if (resultResponse.isSuccess) {
                    val reminderStateData = resultResponse.data
                    if (resultResponse.data != null)
                        mReminderStateReportData.value = Result.Success(reminderStateData!!)
                    else mReminderStateReportData.value =
                        Result.Error(IllegalStateException(resultResponse.message))
                } else {
                    mReminderStateReportData.value =
                        Result.Error(IllegalStateException(resultResponse.message))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                mReminderStateReportData.value = Result.Error(ex)
            }
        }
    }

    /**
     * Fetches acknowledgement details for one report row. Flags and the last acknowledgement date
     * come from the item, while ackDate is a preformatted string from the caller, unlike
     * setAcknowledgeReminder, which formats its own date.
     */
    fun getReminderData(reminderStatusReportItem: ReminderStatusReportItem, ackDate: String) {
        viewModelScope.launch {
            try {
                val param = getJsonProperty(
                    "reminder_id" to reminderStatusReportItem.reminderId,
                    "vehicle_id" to reminderStatusReportItem.vehicleId,
                    "consider_lat_long" to reminderStatusReportItem.considerLatLong,
                    "is_hour" to reminderStatusReportItem.isHour,
                    "is_distance" to reminderStatusReportItem.isDistance,
                    "last_ack_date" to reminderStatusReportItem.lastAcknowledgeDate, "ack_date" to ackDate
                )
                val resultResponse =
                    getRemote().getReminderAckData(param)
                // A success reply without data is turned into an Error, so mReminderAckData only
                // carries Success with a non-null item.
                if (resultResponse.isSuccess) {
                    val ackData = resultResponse.data
                    if (resultResponse.data != null)
                        mReminderAckData.value = Result.Success(ackData!!)
                    else mReminderAckData.value =
                        Result.Error(IllegalStateException(resultResponse.message))
                } else {
                    mReminderAckData.value =
                        Result.Error(IllegalStateException(resultResponse.message))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                mReminderAckData.value = Result.Error(ex)
            }
        }
    }
}
