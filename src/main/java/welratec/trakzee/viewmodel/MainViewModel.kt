/*
 * Loads data for the main screen from the remote API and the local Room database, and hands it on
 * in one of three ways: as Result values in LiveData fields that screens observe, into shared
 * tables and setters on VTSApplication, or into preferences and database tables. Each public
 * loader starts its own coroutine in viewModelScope, so loads run independently and are cancelled
 * with the view model. Because that scope runs on the main thread, LiveData values are set
 * directly. Most remote loaders share one shape: a successful response with data posts Success, a
 * failed response posts Error wrapping the response message, and an exception is either posted as
 * Error or only printed, depending on the method. No loader waits for another, so callers that
 * need one result before another must order the calls themselves through the observed fields.
 */
package welratec.trakzee.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import java.util.Hashtable
import java.util.Locale
import kotlinx.coroutines.launch
import welratec.trakzee.base.BaseParameter
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.Result
import welratec.trakzee.base.Result.Error
import welratec.trakzee.base.Result.Success
import welratec.trakzee.base.toAPIResult
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.AboutUsItem
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.models.GeofenceDataBean
import welratec.trakzee.models.GeofenceSummaryItem
import welratec.trakzee.models.LabelReportCustomizeBean
import welratec.trakzee.models.LiveTrackingItems
import welratec.trakzee.models.POIItem
import welratec.trakzee.models.POITypeBean
import welratec.trakzee.models.ShareJobHistoryItem
import welratec.trakzee.models.ShareJobItem
import welratec.trakzee.models.ShareLocationItem
import welratec.trakzee.models.ShareNearByLocationItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.TireBrandFilterItem
import welratec.trakzee.roomdatabase.expiredobjects.ObjectExpiryItem
import welratec.trakzee.roomdatabase.geofencedetail.GeofenceDetail
import welratec.trakzee.roomdatabase.geofencedetail.GeofencePoint
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class MainViewModel : BaseViewModel() {

    /**
     * Set only by getExpiredObjects, to either the converted response or an Error from a thrown
     * exception.
     */
    var mExpiredVehicleData = MutableLiveData<Result<ArrayList<ObjectExpiryItem>>>()

    fun getUserTooltipLabel() {
        viewModelScope.launch {
            try {
                val param = BaseParameter.getJsonProperty(
                    "user_id" to preference.userId,
                    "project_id" to preference.selectedProjectId,
                    "screen_id" to "2032",
                    "language_code" to preference.appLanguage,
                    "type" to "Overview".lowercase(Locale.ENGLISH)
                )
                // Merges captions into the label table shared under key "2032" instead of
                // replacing it: names already in the table keep their entries unless the response
                // carries the same name, in which case the new caption overwrites them.
                remote.getReportCustomization(param).also {
                    if (it.isSuccess) {
                        // When no table exists yet for the key, a new empty one is used, and the
                        // write-back below is what stores it.
                        val ht = VTSApplication.htLanguageWiseName["2032"]
                            ?: Hashtable<String, String>()
                        it.data.let { data: LabelReportCustomizeBean? ->
                            val keyLabels = data?.header
                            keyLabels?.forEach { labelCustomizeItem ->
                                ht[labelCustomizeItem.name] = labelCustomizeItem.caption
                            }
                        }
                        VTSApplication.htLanguageWiseName["2032"] = ht
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getFilterData() {
        viewModelScope.launch {
            try {
                // Only a successful response with non-null data reaches the application-wide
                // filter store; anything else leaves the previous filter data in place.
                remote.getDefaultFilterData(preference.userId).also {
                    if (it.isSuccess) {
                        it.data?.let { data ->
                            VTSApplication.instance.setFilterData(data)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getExpiredObjects() {
        viewModelScope.launch {
            // The try is used as an expression, so one value is always posted: the converted
            // response, or Error(e) when the call throws.
            mExpiredVehicleData.value = try {
                remote.getExpiredVehicles(
                    BaseParameter.getJsonProperty(
                        "user_id" to preference.userId,
                        "project_id" to preference.selectedProjectId,
                        "type" to ""
                    )
                ).toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                Error(e)
            }

        }
    }

    fun insertExpiredObject(alObjectExpiry: ArrayList<ObjectExpiryItem>) {
        viewModelScope.launch {
            try {
                // Failures are only printed, so the caller gets no signal that the expired-object
                // rows were not written.
                database.objectExpiryDao.deleteInsertTransaction(alObjectExpiry)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The expression body returns the Job from launch, so callers can wait for or cancel this
     * load, unlike the other loaders here.
     */
    fun getTireBrandFilterDataType() =
        viewModelScope.launch {
            try {
                remote.getTireBrandFilterData(preference.userId).also {
                    if (it.isSuccess) {
                        val list = arrayListOf<TireBrandFilterItem>()
                        it.data?.let { data ->
                            data.forEach {
                                // Each brand starts as checked, so a new brand filter selects
                                // every brand. If the data is null, an empty list is still stored
                                // below and replaces any earlier brand data.
                                it.isChecked = true
                            }
                            list.addAll(data)
                        }
                        VTSApplication.instance.setTireBrandData(list)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    var mMaintenaceTypeData = MutableLiveData<Result<ArrayList<SpinnerItem>>>()

    fun getMaintenanceType() {
        viewModelScope.launch {
            try {
                remote.getMaintenanceType(preference.userId).also {
                    if (it.isSuccess) {
                        val list = arrayListOf<SpinnerItem>()
                        // A successful response with null data posts Error with the response
                        // message, and the empty list is still passed to setMaintenanceData. A
                        // failed response posts nothing at all.
                        it.data?.let { data ->
                            data.forEach {
                                it.isChecked = true
                            }
                            list.addAll(data)

                            mMaintenaceTypeData.value = Success(list)
                        } ?: run {
                            mMaintenaceTypeData.value = Error(IllegalStateException(it.message))
                        }
                        VTSApplication.instance.setMaintenanceData(list)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The exception is wrapped in IllegalStateException here, unlike the summary
                // loaders, which post the raw exception.
                mMaintenaceTypeData.value = Error(IllegalStateException(e))
            }
        }
    }

    fun getGeoFenceData() {
        viewModelScope.launch {
            try {
                remote.getGeoFenceData(preference.userId).also {
                    if (it.isSuccess) {
                        // The data is saved inside the same coroutine, so it is stored only after
                        // a successful response with non-null data.
                        it.data?.let { data -> saveGeofenceData(data) }

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Replaces the stored geofences while keeping the checked state of those already selected
    private suspend fun saveGeofenceData(data: ArrayList<GeofenceDataBean>) {
        // Every stored geofence point is cleared before any new point is inserted, so geofences
        // missing from the response lose their points.
        database.geofencePointDao.deleteAllGeoPointData()
        // The checked ids are read before any detail row is inserted, so they reflect the
        // selection held before this response.
        val filter = database.geofenceDetailDao.getCheckedGeofenceDetailId()

        for (item in data) {
            val geofencePoints = ArrayList<GeofencePoint>()
            // Each geofence's points are collected and inserted in one batch, tagged with that
            // geofence's id. The response's lon field maps to lng.
            item.geopoint.forEach {
                val geofencePoint = GeofencePoint()
                geofencePoint.geoFenceId = item.geofenceId
                geofencePoint.lat = it.lat
                geofencePoint.lng = it.lon
                geofencePoints.add(geofencePoint)
            }
            database.geofencePointDao.insertGeoPoint(geofencePoints)

            val tempFilter = GeofenceDetail()
            // Example: if the checked ids are [5] and the response holds geofences 5 and 7, row 5
            // is marked checked and row 7 keeps the default isCheck of a new GeofenceDetail.
            filter.forEach {
                if (it.geofenceId == item.geofenceId) {
                    tempFilter.isCheck = true
                }
            }
            tempFilter.geofenceId = item.geofenceId
            tempFilter.geoName = item.geoname
            tempFilter.geoType = item.geotype
            tempFilter.region = item.region
            tempFilter.fillColor = item.fillColor
            tempFilter.strokeColor = item.strokeColor
            tempFilter.geofenceTypeId = item.geofenceTypeId
            tempFilter.geofenceTypeName = item.geofenceTypeName
            tempFilter.contactNo = item.contactNo
            tempFilter.address = item.address
            tempFilter.description = item.description
            tempFilter.geofenceCategoryName = item.geofenceCategoryName
            database.geofenceDetailDao.insertGeofenceData(tempFilter)
        }

    }

    var mShowSupportIcon = MutableLiveData<Boolean>()
    fun getScreenLabelDataFromDatabase() {
        viewModelScope.launch {
            try {
                // The table for key "3015" is rebuilt from the database rows and replaces any
                // earlier table, so labels not in the database are dropped.
                val ht = Hashtable<String, String>()
                val source =
                    database.screenLabelDao.getScreenLabelByScreenId("3015".toInt())
                source.forEach {
                    ht[it.label] = it.value
                }
                VTSApplication.htLanguageWiseName["3015"] = ht
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Starts three independent coroutines. They finish in any order, filling slots 1, 2 and 3 of
     * htFilter as each response arrives. Branch and vehicle use their "0" defaults.
     */
    fun setFilterData() {
        getCompanyData()
        getBranchData()
        getVehicleData()
    }

    fun getCompanyData() {
        viewModelScope.launch {
            try {
                remote.getUserCompanyForFilter(
                    getJsonProperty(
                        "user_id" to preference.userId,
                        "project_id" to preference.selectedProjectId
                    )
                ).also {
                    if (it.isSuccess) {
                        // Slot 1 of htFilter holds companies, slot 2 branches and slot 3 vehicles.
                        // A failed response only logs and leaves the old slot contents in place.
                        it.data?.let { data ->
                            VTSApplication.instance.htFilter[1] = data
                        }
                    } else {
                        Log.e("Marlo", "getCompanyData Fail")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * companyId defaults to "0" when called from setFilterData.
     */
    fun getBranchData(companyId: String = "0") {
        viewModelScope.launch {
            try {
                remote.getUserBranchForFilter(getJsonProperty("company_id" to companyId))
                    .also {
                        if (it.isSuccess) {
                            it.data?.let { data ->
                                VTSApplication.instance.htFilter[2] = data
                            }
                        } else {
                            Log.e("Marlo", "getBranchData Fail")
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getVehicleData(branchId: String = "0", companyId: String = "0") {
        viewModelScope.launch {
            try {
                val param =
                    getJsonProperty("company_id" to companyId, "branch_id" to branchId)

                remote.getUserVehicleForFilter(param)
                    .also { response ->
                        if (response.isSuccess) {
                            response.data?.let { data ->
                                val list = arrayListOf<FilterItems>()
                                // Each vehicle is copied into a FilterItems of number, id,
                                // company, branch and status, so slot 3 holds that shape rather
                                // than the raw response items.
                                data.forEach {
                                    list.add(
                                        FilterItems(
                                            it.vehicleNo,
                                            it.vehicleId,
                                            it.companyId,
                                            it.branchId,
                                            it.vehicleStatus
                                        )
                                    )
                                }
                                VTSApplication.instance.htFilter[3] = list
                            }
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getShareMultipleVehicleLocation(
        vehicleId: String,
        mobileNumber: String,
        email: String,
        minutes: Int,
        validityType: Int,
        senderName: String,
        receiverName: String,
        validity: String,
        pointId: Int,
        scheduleType: Int,
        startDate: Long,
        endDate: Long,
        schedule: String,
        startTime: String,
        endTime: String,
        validityStartDate: Long,
        validityEndDate: Long,
        scheduleWeekDay: String,
        scheduleMonthDay: String
    ) {
        viewModelScope.launch {
            try {
                val param = getJsonProperty(
                    "vehicle_id" to vehicleId,
                    "mobile_number" to mobileNumber,
                    "email" to email,
                    "minutes" to minutes,
                    "validity_type" to validityType,
                    "sender_name" to senderName,
                    "receiver_name" to receiverName,
                    "validity" to validity,
                    "point_id" to pointId,
                    "schedule_type" to scheduleType,
                    "start_date" to startDate,
                    "end_date" to endDate,
                    "schedule" to schedule,
                    "start_time" to startTime,
                    "end_time" to endTime,
                    "validity_start_date" to validityStartDate,
                    "validity_end_date" to validityEndDate,
                    "schedule_week_day" to scheduleWeekDay,
                    "schedule_month_day" to scheduleMonthDay
                )

                // A successful response with null data posts nothing, and an exception is only
                // printed, so in those cases observers of shareLocationItem see no new value.
                remote.getShareMultipleVehicleLocation(param).also {
                    if (it.isSuccess) {
                        it.data?.let { data ->
                            shareLocationItem.value = Success(data)
                        }
                    } else {
                        shareLocationItem.value = Error(IllegalStateException(it.message))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Filled by getShareMultipleVehicleLocation. It is declared after that method, but as a
     * property it is initialised when the instance is built, before any method can run.
     */
    val shareLocationItem = MutableLiveData<Result<ShareLocationItem>>()

    fun getAboutUsInformation() {
        viewModelScope.launch {
            try {
                remote.getAboutUsInfo(
                    BaseParameter.getJsonProperty(
                        "user_id" to preference.userId,
                        "project_id" to preference.selectedProjectId,
                        "user_structure_level" to preference.userLevelId
                    )
                ).also {
                    // As with sharing, a thrown exception is only printed and leaves mAboutUsInfo
                    // unchanged.
                    if (it.isSuccess) {
                        it.data?.let { data ->
                            mAboutUsInfo.value = Success(data)
                        }
                    } else {
                        mAboutUsInfo.value = Error(IllegalStateException(it.message))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Starts explicitly null, so an observer can tell that no load has finished yet.
     */
    val mAboutUsInfo = MutableLiveData<Result<AboutUsItem>>(null)

    var mGeofenceSummaryData = MutableLiveData<Result<ArrayList<GeofenceSummaryItem>>>()

    fun getGeofenceSummaryData(
        branchId: String,
        companyId: String,
        action: String?,
        screenId: String?,
        screenType: String?,
        subAction: String?,
        entityId: String?
    ) {
        viewModelScope.launch {
            try {
                // The user id comes from preferences. The nullable action, screen and entity
                // arguments are passed through unchanged.
                remote.getGeofenceSummaryData(
                    preference.userId,
                    companyId,
                    branchId,
                    action,
                    screenId,
                    screenType,
                    subAction,
                    entityId
                ).also {
                    if (it.isSuccess) {
                        it.data?.let { data ->
                            mGeofenceSummaryData.value = Success(data)
                        }
                    } else {
                        mGeofenceSummaryData.value = Error(IllegalStateException(it.message))
                    }
                }
            } catch (e: Exception) {
                // Exceptions are posted as the raw exception rather than wrapped, so observers get
                // an Error in every failure path except a successful response with null data.
                mGeofenceSummaryData.value = Error(e)
            }
        }
    }

    var mPOISummaryData = MutableLiveData<Result<ArrayList<POIItem>>>()

    fun getPOISummaryData(
        branchId: String,
        companyId: String,
        poiTypeId: String,
        action: String?,
        screenId: String?,
        screenType: String?,
        subAction: String?,
        entityId: String?
    ) {
        viewModelScope.launch {
            try {
                // poiTypeId is the one extra filter compared with the geofence summary call.
                remote.getPOISummary(
                    preference.userId,
                    companyId,
                    branchId,
                    poiTypeId,
                    action,
                    screenId,
                    screenType,
                    subAction,
                    entityId
                ).also {
                    if (it.isSuccess) {
                        it.data?.let { data ->
                            mPOISummaryData.value = Success(data)
                        }
                    } else {
                        mPOISummaryData.value = Error(IllegalStateException(it.message))
                    }
                }
            } catch (e: Exception) {
                mPOISummaryData.value = Error(e)
            }
        }
    }

    var mPOIFilterData = MutableLiveData<Result<ArrayList<POITypeBean>>>()

    fun getPOIFilterData() {
        viewModelScope.launch {
            try {
                remote.getPOISummaryFilterData(
                    preference.userId
                ).also {
                    if (it.isSuccess) {
                        it.data?.let { data ->
                            mPOIFilterData.value = Success(data)
                        }
                    } else {
                        mPOIFilterData.value = Error(IllegalStateException(it.message))
                    }
                }
            } catch (e: Exception) {
                mPOIFilterData.value = Error(e)
            }
        }
    }

    fun getTrakzeeToolTipWidgetRightsAndConfig() {
        viewModelScope.launch {
            try {
                remote.getTrakzeeToolTipWidgetRightsAndConfig(
                    getJsonProperty()
                ).also {
                    if (it.isSuccess) {
                        it.data?.let { data ->
                            preference.tooltipConfigJson =
                                if (data.has("config_json")) data.getAsJsonArray("config_json").toString() else ""
                            preference.tooltipWidgetSequence =
                                if (data.has("widget_sequence")) data.getAsJsonArray("widget_sequence").toString() else ""
                            preference.tooltipWidgetRights =
                                if (data.has("widget_rights")) data.getAsJsonArray("widget_rights").toString() else ""
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    val shareJobItem = MutableLiveData<Result<ShareJobItem>>()

    fun getJobLink(
        vehicleId: String,
        mobileNumber: String,
        email: String,
        chatId: String,
        mJobId: String
    ) {

        viewModelScope.launch {
            try {
                remote.getJobLink(
                    getJsonProperty(
                        "vehicle_id" to vehicleId,
                        "mobile_number" to mobileNumber,
                        "email" to email,
                        "chat_id" to chatId,
                        "job_id" to mJobId
                    )
                ).also {
                    if (it.isSuccess) {
                        // A null payload on success posts nothing, and exceptions are only
                        // printed, as in the other sharing calls.
                        it.data?.let { data ->
                            shareJobItem.value = Success(data)
                        }
                    } else {
                        shareJobItem.value = Error(IllegalStateException(it.message))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    val shareJobHistoryData = MutableLiveData<Result<ArrayList<ShareJobHistoryItem>>>()

    fun getJobHistory(vehicleId: String, mJobId: String, fromDate: String, toDate: String) {
        viewModelScope.launch {
            try {
                remote.getJobHistory(
                    getJsonProperty(
                        "vehicle_id" to vehicleId,
                        "job_id" to mJobId,
                        "start_date" to fromDate,
                        "end_date" to toDate
                    )
                ).also {
                    if (it.isSuccess) {
                        // The from and to dates are passed as strings under start_date and
                        // end_date, with no parsing here.
                        it.data?.let { data ->
                            shareJobHistoryData.value = Success(data)
                        }
                    } else {
                        shareJobHistoryData.value = Error(IllegalStateException(it.message))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    var mGeofenceGroup = MutableLiveData<Result<ArrayList<DefaultItem>>>()

    fun getGeofenceGroup(companyId: Int) {
        viewModelScope.launch {
            try {
                // The trailing comma leaves a single company_id entry. Unlike the other ids,
                // companyId is sent as an Int.
                remote.getGeofenceGroup(
                    getJsonProperty(
                        "company_id" to companyId,
                    )
                ).also {
                    if (it.isSuccess) {
                        it.data?.let { data ->
                            mGeofenceGroup.value = Success(data)
                        }
                    } else {
                        mGeofenceGroup.value = Error(IllegalStateException(it.message))
                    }
                }
            } catch (e: Exception) {
                mGeofenceGroup.value = Error(e)
            }
        }
    }

    var mShareLocationRights = MutableLiveData<Result<JsonObject>>()

    fun getShareLocationRights() {
        viewModelScope.launch {
            try {
                remote.getShareLocationRights(
                    getJsonProperty(
                        "user_id" to preference.userId,
                        "project_id" to preference.selectedProjectId,
                    )
                ).also {
                    if (it.isSuccess) {
                        // The rights are kept as a raw JsonObject, so observers read the fields
                        // themselves.
                        it.data?.let { data ->
                            mShareLocationRights.value = Success(data)
                        }
                    } else {
                        mShareLocationRights.value = Error(IllegalStateException(it.message))
                    }
                }
            } catch (e: Exception) {
                mShareLocationRights.value = Error(e)
            }
        }
    }

    var mLiveTrackingData = MutableLiveData<Result<LiveTrackingItems>>()

    fun getLiveTrackingData(isFirstTime: Boolean = true) {
        viewModelScope.launch {
            try {
                // On the first call all five screen-context arguments are sent. On later refreshes
                // every one of them is null, so only the user id identifies the request.
                mLiveTrackingData.value = remote.getLiveTrackingNewData(
                    preference.userId,
                    if (isFirstTime) "Open" else null,
                    if (isFirstTime) "2032" else null,
                    if (isFirstTime) "Overview" else null,
                    if (isFirstTime) preference.subAction else null,
                    if (isFirstTime) "0" else null,
                ).toAPIResult()
            } catch (e: Exception) {
                mLiveTrackingData.value = Error(e)
            }
            // setValue delivers each value to active observers at once, so they see the result and
            // then null. An observer that starts later receives null instead of the old result.
            mLiveTrackingData.value = null
        }
    }

    val mShareLocationRawData = MutableLiveData<Result<ArrayList<SpinnerItem>>>()

    fun getShareLocationRawData() {
        viewModelScope.launch {
            try {
                remote.getShareLocationRawData(
                    getJsonProperty()
                ).also {
                    if (it.isSuccess) {
                        // Unlike most loaders here, a successful response with null data also
                        // posts Error with the response message, so observers always receive a
                        // value.
                        it.data?.let { data ->
                            mShareLocationRawData.value = Success(data)
                        } ?: run {
                            mShareLocationRawData.value = Error(IllegalStateException(it.message))
                        }
                    } else {
                        mShareLocationRawData.value = Error(IllegalStateException(it.message))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mShareLocationRawData.value = Error(e)
            }
        }
    }

    val mShareLocation = MutableLiveData<Result<ShareNearByLocationItem>>()

    // Starts at -1, which opens nothing: the saved start-up screen is already the graph's start
    // destination, and starting from it here made the activity's observer open it a second time.
    private val _smartThemeMenuSelect = MutableLiveData<Int>(-1)
    var mSmartThemeMenuSelect: LiveData<Int> = _smartThemeMenuSelect

    /**
     * Setting a new id notifies observers of mSmartThemeMenuSelect, including when the id equals
     * the current one.
     */
    fun updateSelectedSmartThemeId(id: Int) {
        _smartThemeMenuSelect.value = id
    }

    fun getSelectedSmartThemeId(): Int {
        // Falls back to -1, the same value the field starts with to mean nothing selected.
        return _smartThemeMenuSelect.value ?: -1
    }

    fun showSupport(): Boolean {
        // Example: a level-3 user with CRM and chat bot off but a support mail of several
        // characters gets true when the float button flag is on. At level 2 only CRM or the chat
        // bot count, and levels below 2 always get false. A contact string must be longer than one
        // character to count.
        return preference.showSupportFloatButton && when {
            preference.userLevelId == 2 -> {
                preference.showCrm || preference.showChatBot
            }
            preference.userLevelId > 2 -> {
                preference.showCrm || preference.showChatBot || preference.supportMail.length > 1 || preference.supportCall.length > 1 || preference.supportWhatsAppNumber.length > 1
            }
            else -> {
                false
            }
        }

    }

    var mSeverityTypesData = MutableLiveData<Result<ArrayList<SpinnerItem>>>()
    fun getSeverityTypesData() {

        viewModelScope.launch {
            // The try is an expression, so either the converted response or Error(e) is posted,
            // with no stack trace printed.
            mSeverityTypesData.value = try {
                remote.getSeverityData().toAPIResult()
            } catch (e: Exception) {
                Error(e)
            }
        }
    }

    fun shareLocation(
        mobileNumber: String,
        email: String,
        reason: String,
        latitude: Double,
        longitude: Double,
        companyId: String,
        resellerId: String
    ) {
        viewModelScope.launch {
            try {
                // companyId and resellerId are parsed with toInt(). A non-numeric string throws
                // NumberFormatException, which the catch only prints, so nothing is posted to
                // mShareLocation.
                val param = getJsonProperty(
                    "mobile_number" to mobileNumber,
                    "email" to email,
                    "reason" to reason,
                    "latitude" to latitude,
                    "longitude" to longitude,
                    "company_id" to companyId.toInt(),
                    "reseller_id" to resellerId.toInt(),
                )

                remote.shareLocation(param).also {
                    if (it.isSuccess) {
                        it.data?.let { data ->
                            mShareLocation.value = Success(data)
                        }
                    } else {
                        // The failure message is wrapped in IllegalStateException, as in the other
                        // sharing calls.
                        val message = it.message
                        mShareLocation.value = Error(IllegalStateException(message))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
