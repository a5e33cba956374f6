/*
 * Turns each public call into one request on remote and posts the converted answer to a LiveData
 * the screens observe. Arguments become a JSON object through getReportParam, which drops null
 * pairs, or straight through getJsonProperty, and Calendar ranges are expanded into two pairs by
 * dateRange. The request then runs in load, which catches any exception, after a converter picks
 * the Result: toReportResponse for report rows, toAPIResult for typed lists and items,
 * toStatusResult for saves. Most reports share _reportData through loadReport, so the rows left
 * there come from whichever request finished last. Only the view mode, the sort and the customized
 * columns also write to the local database.
 */
package welratec.trakzee.reports

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Calendar
import java.util.Locale
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.Result
import welratec.trakzee.base.toAPIResult
import welratec.trakzee.base.toReportResponse
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.ADASDetailModel
import welratec.trakzee.models.AddExpenseItem
import welratec.trakzee.models.AdasDmsObjectDetailItem
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.models.DriverFilterItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.ImagePathItem
import welratec.trakzee.models.JobFilterItem
import welratec.trakzee.models.JobFilterModel
import welratec.trakzee.models.SaveAnnouncementItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.TireStatusItem
import welratec.trakzee.models.TripJobData
import welratec.trakzee.models.VehicleItem
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.roomdatabase.reportsort.ReportSort
import welratec.trakzee.roomdatabase.reportview.ReportViewMode
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

/**
 * View model shared by the report screens. Every fetch runs in viewModelScope and posts a
 * Result: the report rows go to _reportData wrapped in a ReportResponseWrapper, filters, images
 * and save answers to their own LiveData. Dates of a Calendar range are sent as epoch
 * milliseconds under from_date and to_date; dates the screens format themselves are sent as they
 * come, and a null filter leaves its key out of the request.
 */
class BaseReportViewModel : BaseViewModel() {

    /**
     * Nearly every report method below posts here through loadReport, so this holds the rows of
     * one report at a time. It is null before the first load and after resetReportData, because a
     * MutableLiveData made without a value starts at null. Being internal, it can also be written
     * by other code of the module, while mReportDataData gives screens a read-only view.
     */
    internal val _reportData = MutableLiveData<Result<ReportResponseWrapper>?>()
    /**
     * The getter returns the same object each time, so an observer registered through it sees
     * every post to _reportData, including the null set by resetReportData.
     */
    val mReportDataData: LiveData<Result<ReportResponseWrapper>?> get() = _reportData

    /**
     * Receives the outcome of updateReportMode: a success carries the whole server response, and a
     * failure carries an IllegalStateException with the server message or whatever the local
     * insert threw.
     */
    val mReportModeData = MutableLiveData<Result<ApiResponse<*>>>()
    /**
     * Receives the columns from getCustomizedReportData. The type allows null, but load only ever
     * posts a Success or an Error here, never null.
     */
    val mCustomizedReportData = MutableLiveData<Result<ArrayList<Header>>?>()
    val mFilterVehicle = MutableLiveData<Result<ArrayList<VehicleItem>>>()
    /**
     * Sensor port list from getPortsData. It has the same wrapper type as the report rows but its
     * own LiveData, so loading the ports never replaces the report held in _reportData.
     */
    val mPortsData = MutableLiveData<Result<ReportResponseWrapper>?>()
    /**
     * Outcome of savePortsData, a Success holding the whole response or an Error with the server
     * message.
     */
    val mSendSelectedPorts = MutableLiveData<Result<ApiResponse<*>>?>()

    /**
     * From here down, each field takes the converted result of one fetch method, or two in the
     * case of jobSummaryStatusFilter. Each stays null until its method is first called. Because
     * the fields are separate, a filter or detail list never overwrites another list or the shared
     * report.
     */
    val mAdasDetailData = MutableLiveData<Result<ADASDetailModel>>()
    /**
     * The object-level and driver-level ADAS/DMS details share an element type but not a LiveData,
     * so an observer of one is not told when the other loads.
     */
    val mAdasDmsObjectDetailData = MutableLiveData<Result<ArrayList<AdasDmsObjectDetailItem>>>()
    val mAdasDmsDriverDetailData = MutableLiveData<Result<ArrayList<AdasDmsObjectDetailItem>>>()
    val mCommentReason = MutableLiveData<Result<ArrayList<SpinnerItem>>>()
    val mAddAlertCommentData = MutableLiveData<Result<ApiResponse<*>>>()
    val mCloseJobStatus = MutableLiveData<Result<ApiResponse<*>>>()
    val mDriverFilterData = MutableLiveData<Result<DriverFilterItem>>()
    val mEVParameterFaultData = MutableLiveData<Result<ArrayList<DefaultItem>>>()
    val mJobFilterData = MutableLiveData<Result<ArrayList<JobFilterItem>>>()
    val mJobData = MutableLiveData<Result<ArrayList<TripJobData>>>()
    val jobSummaryFilterData = MutableLiveData<Result<ArrayList<JobFilterModel>>>()
    /**
     * Fed by both getJobSummaryStatusFilter and getJobSummaryStatusFilter_2, so every observer of
     * this field sees the result of either call.
     */
    val jobSummaryStatusFilter = MutableLiveData<Result<ArrayList<JobFilterModel.Status>>>()
    val mTireModelFilterData = MutableLiveData<Result<ArrayList<FilterItems>>>()
    /**
     * Filled only by getTireStatusData. getTireStatus asks a different remote call and posts its
     * rows to _reportData instead.
     */
    val mTierStatusData = MutableLiveData<Result<ArrayList<TireStatusItem>>>()
    /**
     * Result for a single image path, from getS3ImageFromImagePath.
     */
    val mS3ImagePath = MutableLiveData<Result<ImagePathItem>>()
    /**
     * Results for a whole list of image paths asked for in one request, from
     * getS3ImageArrayFromImagePath.
     */
    val mS3ImagePathArray = MutableLiveData<Result<ArrayList<ImagePathItem>>>()

    /**
     * Runs the request in viewModelScope and posts its result; an exception is posted as
     * Result.Error.
     */
    private fun <T> MutableLiveData<in Result<T>>.load(request: suspend () -> Result<T>) {
        // launch returns at once, and the target keeps its previous value until the request
        // finishes, since no loading state is posted in between. The receiver is declared
        // MutableLiveData<in Result<T>>, so fields typed Result<X>?, such as _reportData and
        // mPortsData, also accept the non-null Result<T> built here.
        viewModelScope.launch {
            try {
                // setValue must run on the main thread, and it does here because viewModelScope
                // runs its coroutines on the main dispatcher. Whatever the request returns,
                // Success or Error, is posted unchanged.
                setValue(request())
            } catch (e: Exception) {
                // Any exception from the remote call, its conversion or a database step ends here.
                // The stack trace is printed, and the screen gets the exception itself inside
                // Result.Error.
                e.printStackTrace()
                setValue(Result.Error(e))
            }
        }
    }

    /**
     * Converts the ApiResponse through toReportResponse and posts the result to _reportData. Every
     * report method that calls this writes to the same LiveData, so two reports started close
     * together leave behind the one that finished last, whatever order they were called in.
     */
    private fun loadReport(request: suspend () -> ApiResponse<*>) =
        _reportData.load { request().toReportResponse() }

    /**
     * For calls that only report whether they went through: success carries the whole response.
     */
    private fun ApiResponse<*>.toStatusResult(): Result<ApiResponse<*>> =
        if (isSuccess) Result.Success(this) else Result.Error(IllegalStateException(message))

    /**
     * getJsonProperty, except that a pair with a null value is left out.
     */
    private fun getReportParam(vararg requestParams: Pair<String, Any?>): JsonObject =
        getJsonProperty(*requestParams.mapNotNull { (key, value) -> value?.let { key to it } }
            .toTypedArray())

    /**
     * Returns the two range pairs as an array that callers spread with * among their other pairs,
     * at any position. Both values are Calendar.timeInMillis, so a range of exactly one day gives
     * a to_date that is 86400000 above from_date. Neither value can be null, so getReportParam
     * always keeps both. Nothing here checks that the start comes before the end.
     */
    private fun dateRange(calFrom: Calendar, calTo: Calendar) = arrayOf<Pair<String, Any?>>(
        PARAM_FROM_DATE to calFrom.timeInMillis,
        PARAM_TO_DATE to calTo.timeInMillis
    )

    //region Screen settings, columns, filter vehicles and ports
    fun resetReportData() {
        // Observers get null, and anything still running will post over it when it finishes. As a
        // setValue, this must be called on the main thread.
        _reportData.value = null
    }

    /**
     * Keeps the chosen view mode for the screen locally and on the server; only a failure is
     * shown.
     */
    fun updateReportMode(reportViewMode: ReportViewMode) = mReportModeData.load {
        // The local row is written first. If that insert throws, load posts Result.Error and the
        // server is never asked. If the server call fails afterwards, the local row stays as
        // written.
        database.getReportViewModeDao().insert(reportViewMode)
        // Only the screen id and the mode go to the server, under PARAM_SCREEN_ID and
        // "report_mode". getJsonProperty is called directly, so no null filtering applies to these
        // two values.
        remote.saveReportViewMode(
            getJsonProperty(
                PARAM_SCREEN_ID to reportViewMode.screenId,
                "report_mode" to reportViewMode.reportMode
            )
        ).toStatusResult()
    }

    fun updateReportSort(reportSort: ReportSort) {
        // The sort is kept only in the local database, and no LiveData reports the outcome. A
        // failure is printed by the catch below and then dropped, so the caller never learns of
        // it.
        viewModelScope.launch {
            try {
                database.reportSortDao.insert(reportSort)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads the screen's columns and keeps them under the screen id, where the report screens
     * look first; a report configuration push clears them again.
     */
    fun getCustomizedReportData(screenId: String, screenType: String) = mCustomizedReportData.load {
        // The language is read from preference.appLanguage when the request runs. The screen type
        // is lowercased with Locale.ENGLISH, so "Summary" goes out as "summary" whatever the
        // device locale, and locale rules such as the Turkish dotless i cannot change the letters.
        val response = remote.getCustomizedReportData(
            getJsonProperty(
                "language_code" to preference.appLanguage,
                PARAM_SCREEN_ID to screenId,
                PARAM_TYPE to screenType.lowercase(Locale.ENGLISH)
            )
        )
        // A successful response without a header list is treated like a failure. Neither case
        // touches the database.
        val header = response.data?.header
        if (response.isSuccess && header != null) {
            // The local table keys rows by an Int screen id: "12" becomes 12, while a non-numeric
            // id such as "abc" falls back to 0. All such screens therefore share the rows stored
            // under 0.
            val id = screenId.toIntOrNull() ?: 0
            // Each row returned by the server is stamped with that id before the insert, so the
            // stored rows can be found again by screen.
            header.forEach { it.screenId = id }
            // The screen's old columns are deleted before the new ones are inserted, so a column
            // the server no longer returns does not remain next to the new set.
            database.reportCustomizationDao.deleteScreenCustomizationByScreenId(id)
            database.reportCustomizationDao.insertReportCustomization(header)
            // The posted list is the same one just stored, with screenId already set on every row.
            Result.Success(header)
        } else {
            Result.Error(IllegalStateException(response.message))
        }
    }

    /**
     * Vehicles offered by the screen's filter, asked for by screen id and converted through
     * toAPIResult into a typed list for mFilterVehicle.
     */
    fun getFilterVehicle(screenId: String) = mFilterVehicle.load {
        remote.getFilterVehicle(getJsonProperty(PARAM_SCREEN_ID to screenId)).toAPIResult()
    }

    /**
     * Uses toReportResponse like the report calls but posts to mPortsData, and the remote call
     * takes no arguments at all.
     */
    fun getPortsData() = mPortsData.load { remote.getSensorPortList().toReportResponse() }

    /**
     * The chosen ports go as one String under PARAM_PORT_IDS, in whatever joined form the caller
     * built. Only success or the server message comes back.
     */
    fun savePortsData(portIds: String) = mSendSelectedPorts.load {
        remote.saveSensorPortList(getJsonProperty(PARAM_PORT_IDS to portIds)).toStatusResult()
    }
    //endregion

    //region Filters
    fun getDriverFilter() = mDriverFilterData.load {
        // The filter calls from here to getTireModelFilterData pass getJsonProperty() no pairs of
        // their own. Each result goes through toAPIResult into its own field, so loading one
        // filter leaves the others as they were.
        remote.getDriverFilter(getJsonProperty()).toAPIResult()
    }

    fun getEVParameterFaultList() = mEVParameterFaultData.load {
        // The fault list for the EV parameter filter, posted as DefaultItem rows to
        // mEVParameterFaultData.
        remote.getEVParameterFaultList(getJsonProperty()).toAPIResult()
    }

    fun getJobFilter() = mJobFilterData.load {
        // The job list for the job filter, posted to mJobFilterData and kept apart from the trips
        // in mJobData, so each list has its own observers.
        remote.getJobFilter(getJsonProperty()).toAPIResult()
    }

    /**
     * The school trips of the user's companies and branches, for the trip tab of the trip filter.
     */
    fun getJobs() = mJobData.load {
        // Posts to mJobData. Like the other filters, this call sends no parameters of its own.
        remote.getCompanyBranchWiseTrips(getJsonProperty()).toAPIResult()
    }

    fun getJobSummaryFilter(companyIds: String) = jobSummaryFilterData.load {
        // Filter entries for the job summary, narrowed by the company ids String exactly as the
        // caller joined it.
        remote.getJobSummaryFilter(getJsonProperty(PARAM_COMPANY_IDS to companyIds)).toAPIResult()
    }

    fun getJobSummaryStatusFilter() = jobSummaryStatusFilter.load {
        // getJobSummaryStatusFilter and getJobSummaryStatusFilter_2 both run this same request
        // into jobSummaryStatusFilter, so either call updates every observer of that field.
        remote.getJobSummaryStatusFilter(getJsonProperty()).toAPIResult()
    }

    /**
     * Same status list, asked for by the vehicle running status widget filter.
     */
    fun getJobSummaryStatusFilter_2() = getJobSummaryStatusFilter()

    fun getTireModelFilterData() = mTireModelFilterData.load {
        // Tire models for the tire filter, converted to FilterItems and posted to
        // mTireModelFilterData.
        remote.getTireModelFilterData(getJsonProperty()).toAPIResult()
    }
    //endregion

    //region Alerts
    fun getCommentReason(companyId: Int) = mCommentReason.load {
        // Comment reasons of one company, posted as spinner items to mCommentReason. The company
        // id goes out as an Int.
        remote.getCommentReason(getJsonProperty(PARAM_COMPANY_ID to companyId)).toAPIResult()
    }

    fun addAlertComment(
        comment: String,
        alertId: String,
        reasonId: Int,
        companyId: Int,
        reason: String,
        isEdit: Boolean,
        considerComment: Boolean,
        status: String
    ) = mAddAlertCommentData.load {
        // Every argument is non-null and goes straight to getJsonProperty, so all eight pairs are
        // always passed. isEdit and considerComment go as booleans under PARAM_REASON_EDIT and
        // PARAM_CONSIDER_COMMENT. The result reaches mAddAlertCommentData as a status, not as
        // rows.
        remote.addAlertComment(
            getJsonProperty(
                PARAM_COMMENT to comment,
                PARAM_ALERT_ID to alertId,
                PARAM_REASON_ID to reasonId,
                PARAM_COMPANY_ID to companyId,
                PARAM_REASON to reason,
                PARAM_REASON_EDIT to isEdit,
                PARAM_CONSIDER_COMMENT to considerComment,
                PARAM_STATUS to status
            )
        ).toStatusResult()
    }

    fun getAlertStatusSummary(calFrom: Calendar, calTo: Calendar, alertIds: String, vehicleIds: String) =
        loadReport {
            // alertIds goes under PARAM_TYPE_IDs, the type-filter key the alert, event and score
            // calls share. All filters here are non-null, so nothing is dropped.
            remote.getAlertStatusSummary(
                getReportParam(*dateRange(calFrom, calTo), PARAM_TYPE_IDs to alertIds, PARAM_VEHICLE_IDS to vehicleIds)
            )
        }

    fun getAlertSummaryData(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) =
        loadReport {
            // getAlertSummaryData(from, to, null, "a") builds four pairs, and getReportParam drops
            // the vehicle pair. Three pairs reach getJsonProperty: the two dates and PARAM_ACTION.
            remote.getAlertSummaryData(
                getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_ACTION to action)
            )
        }

    fun getAlertDetailData(calFrom: Calendar, calTo: Calendar, vehicleId: Int, alertTypeId: Int, action: String) =
        loadReport {
            // Detail of one Int vehicle and one alert type, under the singular PARAM_TYPE_ID
            // rather than the PARAM_TYPE_IDs of the summaries.
            remote.getAlertDetailData(
                getReportParam(
                    *dateRange(calFrom, calTo),
                    PARAM_VEHICLE_ID to vehicleId,
                    PARAM_TYPE_ID to alertTypeId,
                    PARAM_ACTION to action
                )
            )
        }

    fun getAddAlertDataOverview(
        userId: Int,
        companyIds: String,
        branchIds: String,
        alertIds: String?,
        action: String?,
        screenId: String?,
        screenType: String?,
        subAction: String?,
        objectId: String?
    ) = loadReport {
        // userId, companyIds and branchIds are always sent. Each of the six nullable arguments is
        // dropped when null, so a call with all six null passes three pairs. The screen id goes
        // under PARAM_SCREENID, not the PARAM_SCREEN_ID of the temperature and battery calls.
        remote.getAddAlertDataOverview(
            getReportParam(
                PARAM_USER_ID to userId,
                PARAM_COMPANY_IDS to companyIds,
                PARAM_BRANCH_IDS to branchIds,
                PARAM_TYPE_IDs to alertIds,
                PARAM_ACTION to action,
                PARAM_SCREENID to screenId,
                PARAM_SCREEN_TYPE to screenType,
                PARAM_SUB_ACTION to subAction,
                PARAM_OBJECT_ID to objectId
            )
        )
    }

    /**
     * The objects of the add-object overview for the chosen companies, branches and object types.
     */
    fun getObjectOverviewData(
        companyIds: String?,
        branchIds: String?,
        typeIds: String?,
        action: String?,
        screenId: String?,
        screenType: String?,
        subAction: String?,
        objectId: String?
    ) = loadReport {
        // Same shape as getAddAlertDataOverview without a user id. Here every argument is
        // nullable, so a call with all of them null passes no pairs at all to getJsonProperty.
        remote.getObjectOverview(
            getReportParam(
                PARAM_COMPANY_IDS to companyIds,
                PARAM_BRANCH_IDS to branchIds,
                PARAM_TYPE_IDs to typeIds,
                PARAM_ACTION to action,
                PARAM_SCREENID to screenId,
                PARAM_SCREEN_TYPE to screenType,
                PARAM_SUB_ACTION to subAction,
                PARAM_OBJECT_ID to objectId
            )
        )
    }

    fun getDriverAlertSummary(calFrom: Calendar, calTo: Calendar, driverIds: String?, typeIds: String?, action: String) =
        loadReport {
            // Driver version of the alert summary: driverIds and typeIds are each dropped when
            // null, while the range and the action are always sent.
            remote.getDriverAlertSummary(
                getReportParam(
                    *dateRange(calFrom, calTo),
                    PARAM_DRIVER_IDS to driverIds,
                    PARAM_TYPE_IDs to typeIds,
                    PARAM_ACTION to action
                )
            )
        }

    fun getDriverAlertDetail(
        driverId: Int,
        calFrom: Calendar,
        calTo: Calendar,
        alarmCategoryId: Int,
        companyId: Int,
        action: String
    ) = loadReport {
        // The alarm category goes under PARAM_ALARAM_CATEGORY_ID, and the company id is sent along
        // with the single driver id.
        remote.getDriverAlertDetail(
            getReportParam(
                PARAM_DRIVER_ID to driverId,
                *dateRange(calFrom, calTo),
                PARAM_ALARAM_CATEGORY_ID to alarmCategoryId,
                PARAM_COMPANY_ID to companyId,
                PARAM_ACTION to action
            )
        )
    }

    fun getSmsEmailSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) =
        loadReport {
            // Same range, vehicles and action shape as getAlertSummaryData, for the SMS and email
            // summary.
            remote.getSmsEmailSummary(
                getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_ACTION to action)
            )
        }

    fun getSmsEmailDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) = loadReport {
        // The vehicle pair comes before the range here, and getReportParam passes the pairs to
        // getJsonProperty in the order they are given.
        remote.getSmsEmailDetail(
            getReportParam(PARAM_VEHICLE_ID to vehicleId, *dateRange(calFrom, calTo), PARAM_ACTION to action)
        )
    }
    //endregion

    //region ADAS and DMS
    fun getADASEventSummary(
        userId: Int,
        companyIds: String?,
        branchIds: String?,
        driverIds: String?,
        eventIds: String?,
        fromDate: String,
        toDate: String,
        action: String,
        subAction: String
    ) = loadReport {
        // fromDate and toDate arrive as caller-formatted Strings but use the same PARAM_FROM_DATE
        // and PARAM_TO_DATE keys that dateRange fills with milliseconds elsewhere. The form of
        // these two values therefore depends on the caller alone. eventIds goes under
        // PARAM_TYPE_IDs, and the four id filters are each dropped when null.
        remote.getADASEventSummary(
            getReportParam(
                PARAM_USER_ID to userId,
                PARAM_COMPANY_IDS to companyIds,
                PARAM_BRANCH_IDS to branchIds,
                PARAM_DRIVER_IDS to driverIds,
                PARAM_TYPE_IDs to eventIds,
                PARAM_FROM_DATE to fromDate,
                PARAM_TO_DATE to toDate,
                PARAM_ACTION to action,
                PARAM_SUB_ACTION to subAction
            )
        )
    }

    fun getAdasDetailData(pId: String, action: String) = mAdasDetailData.load {
        // Detail of one ADAS event chosen by pId, converted to ADASDetailModel and posted to
        // mAdasDetailData, not to the shared report.
        remote.getAdasDetailData(getJsonProperty(PARAM_PID to pId, PARAM_ACTION to action)).toAPIResult()
    }

    fun getAdasDmsObjectSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String, action: String) =
        loadReport {
            // The object-level ADAS/DMS summary rows go to _reportData, while the matching detail
            // below posts to its own list field.
            remote.getAdasDmsObjectSummary(
                getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_ACTION to action)
            )
        }

    fun getAdasDmsObjectDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, eventType: String, entityId: String) =
        mAdasDmsObjectDetailData.load {
            // Sends vehicle, event type and entity id with the range. The typed list goes to
            // mAdasDmsObjectDetailData, so opening a detail leaves the summary in _reportData as
            // it was.
            remote.getAdasDmsObjectDetail(
                getReportParam(
                    *dateRange(calFrom, calTo),
                    PARAM_VEHICLE_ID to vehicleId,
                    PARAM_EVENT_TYPE to eventType,
                    PARAM_ENTITY_ID to entityId
                )
            ).toAPIResult()
        }

    fun getAdasDmsDriverSummary(calFrom: Calendar, calTo: Calendar, driverIds: String, action: String) =
        loadReport {
            // Driver-level ADAS/DMS summary over the range for the joined driver ids. Both filters
            // are non-null, so they are always sent.
            remote.getAdasDmsDriverSummary(
                getReportParam(*dateRange(calFrom, calTo), PARAM_DRIVER_IDS to driverIds, PARAM_ACTION to action)
            )
        }

    fun getAdasDmsDriverDetailsSummary(
        calFrom: Calendar,
        calTo: Calendar,
        entityId: String,
        action: String,
        vehicleIds: String
    ) = mAdasDmsDriverDetailData.load {
        // Driver detail rows, chosen by entity id plus vehicle ids. They use the same item type as
        // the object detail but are posted to mAdasDmsDriverDetailData.
        remote.getAdasDmsDriverDetailsSummary(
            getReportParam(
                *dateRange(calFrom, calTo),
                PARAM_ENTITY_ID to entityId,
                PARAM_ACTION to action,
                PARAM_VEHICLE_IDS to vehicleIds
            )
        ).toAPIResult()
    }

    fun getEcoDrivingDetail(pId: String, action: String) = loadReport {
        // Eco driving detail chosen by pId, with no date range sent alongside it.
        remote.getEcoDrivingDetail(getReportParam(PARAM_PID to pId, PARAM_ACTION to action))
    }

    fun getEcoDrivingSummary(
        companyIds: String,
        branchIds: String,
        driverIds: String,
        rating: String,
        calFrom: Calendar,
        calTo: Calendar,
        action: String
    ) = loadReport {
        // rating goes under PARAM_RATING as the String the caller passes. All six filters are
        // non-null and always sent with the range.
        remote.getEcoDrivingSummary(
            getReportParam(
                *dateRange(calFrom, calTo),
                PARAM_COMPANY_IDS to companyIds,
                PARAM_BRANCH_IDS to branchIds,
                PARAM_DRIVER_IDS to driverIds,
                PARAM_RATING to rating,
                PARAM_ACTION to action
            )
        )
    }

    fun getRagScoreSummary(
        calFrom: Calendar,
        calTo: Calendar,
        ragScoreIds: String,
        companyIds: String,
        branchIds: String,
        action: String
    ) = loadReport {
        // The RAG score ids reuse PARAM_TYPE_IDs, the type-filter key of the alert calls.
        remote.getRagScoreSummary(
            getReportParam(
                *dateRange(calFrom, calTo),
                PARAM_TYPE_IDs to ragScoreIds,
                PARAM_COMPANY_IDS to companyIds,
                PARAM_BRANCH_IDS to branchIds,
                PARAM_ACTION to action
            )
        )
    }
    //endregion

    //region Trips, travel, stoppage, idle and inactive
    fun getTripSummaryData(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleIds: String?,
        action: String,
        tripCalculationFor: String,
        distanceType: String,
        distanceValue: String
    ) = loadReport {
        // tripCalculationFor, distanceType and distanceValue are Strings passed as they come. Only
        // vehicleIds can be dropped, and only when it is null.
        remote.getTripSummaryData(
            getReportParam(
                *dateRange(calFrom, calTo),
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_ACTION to action,
                PARAM_TRIP_CALCULATION_FOR to tripCalculationFor,
                PARAM_DISTANCE_TYPE to distanceType,
                PARAM_DISTANCE_VALUE to distanceValue
            )
        )
    }

    fun getTripDetailData(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String, tripCalculationFor: String) =
        loadReport {
            // tripCalculationFor is sent again with the detail, as in getTripSummaryData, but the
            // distance filter pair is not.
            remote.getTripDetailData(
                getReportParam(
                    PARAM_VEHICLE_ID to vehicleId,
                    *dateRange(calFrom, calTo),
                    PARAM_ACTION to action,
                    PARAM_TRIP_CALCULATION_FOR to tripCalculationFor
                )
            )
        }

    fun getTravelSummaryData(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleIds: String?,
        action: String,
        distanceType: String,
        distanceValue: String
    ) = loadReport {
        // Like getTripSummaryData without tripCalculationFor, sent to the travel summary call.
        remote.getTravelSummaryData(
            getReportParam(
                *dateRange(calFrom, calTo),
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_ACTION to action,
                PARAM_DISTANCE_TYPE to distanceType,
                PARAM_DISTANCE_VALUE to distanceValue
            )
        )
    }

    fun getTravelDetailData(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) = loadReport {
        // Travel detail of one Int vehicle over the range.
        remote.getTravelDetailData(
            getReportParam(PARAM_VEHICLE_ID to vehicleId, *dateRange(calFrom, calTo), PARAM_ACTION to action)
        )
    }

    fun getStoppageSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) =
        loadReport {
            // Stoppage summary. vehicleIds is nullable and is left out when null.
            remote.getStoppageSummary(
                getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_ACTION to action)
            )
        }

    fun getStoppageDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, action: String) = loadReport {
        // Stoppage detail of one Int vehicle, with the range placed before the vehicle pair.
        remote.getStoppageDetail(
            getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_ID to vehicleId, PARAM_ACTION to action)
        )
    }

    fun getIdleSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String, action: String) = loadReport {
        // Here vehicleIds is non-null, so its key is always sent, unlike in the stoppage and
        // inactive summaries.
        remote.getIdleSummary(
            getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_ACTION to action)
        )
    }

    fun getIdleDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, action: String) = loadReport {
        // Idle detail of one Int vehicle.
        remote.getIdleDetail(
            getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_ID to vehicleId, PARAM_ACTION to action)
        )
    }

    fun getInActiveSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) =
        loadReport {
            // Inactive summary. A null vehicleIds is left out of the request.
            remote.getInActiveSummary(
                getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_ACTION to action)
            )
        }

    fun getInActiveDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, action: String) = loadReport {
        // Inactive detail of one Int vehicle.
        remote.getInActiveDetail(
            getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_ID to vehicleId, PARAM_ACTION to action)
        )
    }

    fun getOverSpeedSummary(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleIds: String,
        speedLimit: String,
        speedLimitValue: String,
        distanceType: String,
        distanceValue: String
    ) = loadReport {
        // speedLimit and speedLimitValue go as two separate Strings, next to the distance filter
        // pair. No action is sent with this summary.
        remote.getOverSpeedSummary(
            getReportParam(
                *dateRange(calFrom, calTo),
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_SPEED_LIMIT to speedLimit,
                PARAM_SPEED_LIMIT_VALUE to speedLimitValue,
                PARAM_DISTANCE_TYPE to distanceType,
                PARAM_DISTANCE_VALUE to distanceValue
            )
        )
    }

    fun getOverSpeedDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, speedLimit: String, speedLimitValue: String) =
        loadReport {
            // The detail repeats the speed limit pair but not the distance filter, and it also
            // sends no action.
            remote.getOverSpeedDetail(
                getReportParam(
                    *dateRange(calFrom, calTo),
                    PARAM_VEHICLE_ID to vehicleId,
                    PARAM_SPEED_LIMIT to speedLimit,
                    PARAM_SPEED_LIMIT_VALUE to speedLimitValue
                )
            )
        }

    fun getSpeedVsDistance(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) =
        loadReport {
            // Speed against distance over the range. A null vehicleIds is left out.
            remote.getSpeedVsDistance(
                getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_ACTION to action)
            )
        }

    fun getDayWiseDistance(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleIds: String,
        distanceType: String,
        distanceValue: String
    ) = loadReport {
        // No action key: only the range, the vehicles and the distance filter pair.
        remote.getDayWiseDistance(
            getReportParam(
                *dateRange(calFrom, calTo),
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_DISTANCE_TYPE to distanceType,
                PARAM_DISTANCE_VALUE to distanceValue
            )
        )
    }

    fun getDayWiseWorkHour(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadReport {
        // The work hour calls from here to getUtilizationSummary send only the range and the
        // vehicle ids, or one Int vehicle for the detail.
        remote.getDayWiseWorkHour(getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds))
    }

    fun getWorkHourSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadReport {
        // Work hour summary over the range.
        remote.getWorkHourSummary(getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds))
    }

    fun getWorkHourDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int) = loadReport {
        // Work hour detail of one Int vehicle.
        remote.getWorkHourDetail(getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_ID to vehicleId))
    }

    fun getWorkHourVsMileage(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadReport {
        // Work hour against mileage over the range.
        remote.getWorkHourVsMileage(getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds))
    }

    fun getUtilizationSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadReport {
        // Utilization summary over the range.
        remote.getUtilizationSummary(getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds))
    }

    fun getEfficiencySummary(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleIds: String,
        distanceType: String,
        distanceValue: String
    ) = loadReport {
        // Efficiency summary with the distance filter pair and no action.
        remote.getEfficiencySummary(
            getReportParam(
                *dateRange(calFrom, calTo),
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_DISTANCE_TYPE to distanceType,
                PARAM_DISTANCE_VALUE to distanceValue
            )
        )
    }

    /**
     * Parameters arrive as calFrom, vehicleIds, calTo, an order unlike the other range calls, so
     * positional callers must keep the vehicle ids second. The request itself is the usual range
     * plus vehicles.
     */
    fun getEfficiencyDetailReport(calFrom: Calendar, vehicleIds: String, calTo: Calendar) = loadReport {
        remote.getEfficiencyDetailReport(getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds))
    }

    fun getTollDistanceSummary(companyIds: String, vehicleIds: String, calFrom: Calendar, calTo: Calendar) =
        loadReport {
            // Takes companyIds and vehicleIds before the range and sends the company key along
            // with the vehicle ids.
            remote.getTollDistanceSummary(
                getReportParam(PARAM_COMPANY_IDS to companyIds, PARAM_VEHICLE_IDS to vehicleIds, *dateRange(calFrom, calTo))
            )
        }

    fun getTollDistanceDetail(vehicleId: String, calFrom: Calendar, calTo: Calendar) = loadReport {
        // vehicleId is a String here, not the Int of most detail calls, and it goes out unchanged
        // under PARAM_VEHICLE_ID.
        remote.getTollDistanceDetail(getReportParam(PARAM_VEHICLE_ID to vehicleId, *dateRange(calFrom, calTo)))
    }

    fun getTrailerActivitySummaryData(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleIds: String,
        companyIds: String,
        branchIds: String,
        trailer: String
    ) = loadReport {
        // The trailer filter goes under the literal key "trailer" rather than a shared constant.
        remote.getTrailerActivitySummaryData(
            getReportParam(
                *dateRange(calFrom, calTo),
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_COMPANY_IDS to companyIds,
                PARAM_BRANCH_IDS to branchIds,
                "trailer" to trailer
            )
        )
    }

    fun getTrailerActivityDetailData(calFrom: Calendar, calTo: Calendar, vehicleNo: String) = loadReport {
        // The detail is chosen by vehicle number under PARAM_VEHICLE_NO rather than by vehicle id.
        remote.getTrailerActivityDetailData(getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_NO to vehicleNo))
    }

    fun getSendCommandData(calFrom: Calendar, calTo: Calendar, vehicleIds: String, gpsDeviceTypeIds: String) =
        loadReport {
            // Device type ids go under PARAM_GPS_DEVICE_TYPE_IDS, the same key
            // getScheduleCommandSummaryData uses.
            remote.getSendCommandData(
                getReportParam(
                    *dateRange(calFrom, calTo),
                    PARAM_VEHICLE_IDS to vehicleIds,
                    PARAM_GPS_DEVICE_TYPE_IDS to gpsDeviceTypeIds
                )
            )
        }

    fun getSystemLogReportData(vehicleIds: String?, action: String) = loadReport {
        // No date range is sent: the system log is asked for by vehicles and action alone, and
        // with vehicleIds null only the action pair remains.
        remote.getSystemLogReportData(getReportParam(PARAM_VEHICLE_IDS to vehicleIds, PARAM_ACTION to action))
    }

    fun getObjectStatusOverview(
        userId: Int,
        vehicleIds: String?,
        vehicleStatus: String,
        statusSince: Int,
        action: String,
        subAction: String
    ) = loadReport {
        // vehicleStatus and statusSince go under the two status filter keys. statusSince is an Int
        // and is always sent, as are userId, the action and the subAction.
        remote.getObjectStatusOverview(
            getReportParam(
                PARAM_USER_ID to userId,
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_STATUS_FILTER to vehicleStatus,
                PARAM_STATUS_SINCE_FILTER to statusSince,
                PARAM_ACTION to action,
                PARAM_SUB_ACTION to subAction
            )
        )
    }
    //endregion

    //region Geofence, address and POI
    fun getGeofenceSummary(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleIds: String,
        driverIds: String,
        selectionOn: String,
        action: String
    ) = loadReport {
        // selectionOn goes as given under PARAM_SELECTION_ON, next to both the vehicle ids and the
        // driver ids.
        remote.getGeofenceSummary(
            getReportParam(
                *dateRange(calFrom, calTo),
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_DRIVER_IDS to driverIds,
                PARAM_SELECTION_ON to selectionOn,
                PARAM_ACTION to action
            )
        )
    }

    fun getGeofenceSummaryData(
        companyIds: String,
        branchIds: String,
        action: String?,
        screenId: String?,
        screenType: String?,
        subAction: String?,
        objectId: String?
    ) = loadReport {
        // Unlike most report calls, this passes positional arguments to remote rather than a JSON
        // object, so null arguments reach it as null instead of being dropped. The user id is read
        // from preference when the request runs.
        remote.getGeofenceSummaryData(
            preference.userId, companyIds, branchIds, action, screenId, screenType, subAction, objectId
        )
    }

    fun getGeofenceTrip(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadReport {
        // Geofence trips over the range for the joined vehicle ids.
        remote.getGeofenceTrip(getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds))
    }

    fun getGeofenceToGeofenceSummery(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadReport {
        // Geofence-to-geofence summary with the range and vehicles only.
        remote.getGeofenceToGeofenceSummery(getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds))
    }

    fun getGeofenceToGeofenceDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) =
        loadReport {
            // Geofence-to-geofence detail of one Int vehicle, with the action.
            remote.getGeofenceToGeofenceDetail(
                getReportParam(PARAM_VEHICLE_ID to vehicleId, *dateRange(calFrom, calTo), PARAM_ACTION to action)
            )
        }

    fun getGeofenceDetail(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleId: Int,
        geofenceId: Int,
        entityId: String,
        action: String
    ) = loadReport {
        // "geofence_id" is a literal key holding one Int, while the visit calls send
        // PARAM_GEOFENCE_IDS as a String.
        remote.getGeofenceDetail(
            getReportParam(
                *dateRange(calFrom, calTo),
                PARAM_VEHICLE_ID to vehicleId,
                "geofence_id" to geofenceId,
                PARAM_ENTITY_ID to entityId,
                PARAM_ACTION to action
            )
        )
    }

    fun getGeofenceVisitSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String, geofenceIds: String, action: String) =
        loadReport {
            // Visit summary filtered by both the vehicle ids and the geofence ids.
            remote.getGeofenceVisitSummary(
                getReportParam(
                    *dateRange(calFrom, calTo),
                    PARAM_VEHICLE_IDS to vehicleIds,
                    PARAM_GEOFENCE_IDS to geofenceIds,
                    PARAM_ACTION to action
                )
            )
        }

    fun getGeofenceVisitDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, geofenceIds: String, action: String) =
        loadReport {
            // The visit detail keeps the geofence ids String of the summary but narrows it to one
            // Int vehicle.
            remote.getGeofenceVisitDetail(
                getReportParam(
                    PARAM_VEHICLE_ID to vehicleId,
                    *dateRange(calFrom, calTo),
                    PARAM_GEOFENCE_IDS to geofenceIds,
                    PARAM_ACTION to action
                )
            )
        }

    fun getFenceInsideTravel(calFrom: Calendar, calTo: Calendar, vehicleIds: String, geofenceIds: String) =
        loadReport {
            // Travel inside the chosen geofences. No action key is sent.
            remote.getFenceInsideTravel(
                getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_GEOFENCE_IDS to geofenceIds)
            )
        }

    fun getFenceOutSideTravel(calFrom: Calendar, calTo: Calendar, vehicleIds: String, geofenceIds: String) =
        loadReport {
            // Travel outside the chosen geofences, with the same four pairs as the inside call.
            remote.getFenceOutSideTravel(
                getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_GEOFENCE_IDS to geofenceIds)
            )
        }

    fun getBaseLocationSummery(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadReport {
        // Base location summary with the range and vehicles only.
        remote.getBaseLocationSummery(getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds))
    }

    fun getBaseLocationTripDetails(vehicleId: Int, calFrom: Calendar, calTo: Calendar, entityId: String) =
        loadReport {
            // Trip details of one vehicle, with an entity id sent next to the vehicle id.
            remote.getBaseLocationTripDetails(
                getReportParam(PARAM_VEHICLE_ID to vehicleId, *dateRange(calFrom, calTo), PARAM_ENTITY_ID to entityId)
            )
        }

    fun getAddressWise(calFrom: Calendar, calTo: Calendar, companyIds: String, branchIds: String, typeIds: String) =
        loadReport {
            // Address-wise report: companies, branches and types with the range, but no vehicle
            // ids.
            remote.getAddressWise(
                getReportParam(
                    *dateRange(calFrom, calTo),
                    PARAM_COMPANY_IDS to companyIds,
                    PARAM_BRANCH_IDS to branchIds,
                    PARAM_TYPE_IDs to typeIds
                )
            )
        }

    fun getAddressWiseDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) = loadReport {
        // Address-wise detail of one Int vehicle.
        remote.getAddressWiseDetail(
            getReportParam(PARAM_VEHICLE_ID to vehicleId, *dateRange(calFrom, calTo), PARAM_ACTION to action)
        )
    }

    fun getPOISummaryData(
        branchIds: String,
        companyId: String,
        poiTypeId: String,
        action: String?,
        screenId: String?,
        screenType: String?,
        subAction: String?,
        objectId: String?
    ) = loadReport {
        // The arguments come in as branchIds, companyId but are passed to remote as companyId,
        // branchIds, so the two swap places between this signature and the remote call. As in
        // getGeofenceSummaryData, null values are passed on rather than dropped.
        remote.getPOISummary(
            preference.userId, companyId, branchIds, poiTypeId, action, screenId, screenType, subAction, objectId
        )
    }

    fun getPOIDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, poiId: Int, pId: String, action: String) =
        loadReport {
            // "poi_id" is a literal key holding an Int, sent together with the pId under
            // PARAM_PID.
            remote.getPOIDetail(
                getReportParam(
                    *dateRange(calFrom, calTo),
                    PARAM_VEHICLE_ID to vehicleId,
                    "poi_id" to poiId,
                    PARAM_PID to pId,
                    PARAM_ACTION to action
                )
            )
        }

    fun getPOISummary(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleIds: String?,
        poiTypeId: Int,
        driverIds: String,
        selectionOn: String,
        action: String
    ) = loadReport {
        // This is the range report, while getPOISummaryData above uses the positional summary
        // call. poiTypeId goes as an Int under the literal key "poi_type_id".
        remote.getPOISummaryReport(
            getReportParam(
                *dateRange(calFrom, calTo),
                PARAM_VEHICLE_IDS to vehicleIds,
                "poi_type_id" to poiTypeId,
                PARAM_DRIVER_IDS to driverIds,
                PARAM_SELECTION_ON to selectionOn,
                PARAM_ACTION to action
            )
        )
    }
    //endregion

    //region Digital and analog ports, AC, ignition, RPM and RFID
    fun getAcSummaryData(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) = loadReport {
        // AC summary. A null vehicleIds is left out.
        remote.getAcSummaryData(
            getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_ACTION to action)
        )
    }

    fun getAcDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) = loadReport {
        // AC detail of one Int vehicle.
        remote.getAcDetail(getReportParam(PARAM_VEHICLE_ID to vehicleId, *dateRange(calFrom, calTo), PARAM_ACTION to action))
    }

    fun getAcMisusedSummaryData(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleIds: String?,
        action: String,
        limitType: String?,
        duration: String?
    ) = loadReport {
        // limitType goes under PARAM_REMINDER_BASED_ON and duration under the literal "duration".
        // Both are nullable, so either can be missing from the request.
        remote.getAcMisusedSummaryData(
            getReportParam(
                *dateRange(calFrom, calTo),
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_ACTION to action,
                PARAM_REMINDER_BASED_ON to limitType,
                "duration" to duration
            )
        )
    }

    fun getAcMisusedDetail(
        vehicleId: Int,
        calFrom: Calendar,
        calTo: Calendar,
        action: String,
        limitType: String?,
        duration: String?
    ) = loadReport {
        // Repeats the nullable limit pair of the summary for one Int vehicle. Each half is dropped
        // on its own when null.
        remote.getAcMisusedDetail(
            getReportParam(
                PARAM_VEHICLE_ID to vehicleId,
                *dateRange(calFrom, calTo),
                PARAM_ACTION to action,
                PARAM_REMINDER_BASED_ON to limitType,
                "duration" to duration
            )
        )
    }

    fun getDigitalPortSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) =
        loadReport {
            // Digital port summary. A null vehicleIds is left out.
            remote.getDigitalPortSummary(
                getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_ACTION to action)
            )
        }

    fun getDigitalPortDetailItem(vehicleId: Int, portNo: String?, calFrom: Calendar, calTo: Calendar, action: String) =
        loadReport {
            // portNo goes under PARAM_PORT_IDS, the same key savePortsData uses. When portNo is
            // null, the port key is left out and only the vehicle, range and action remain.
            remote.getDigitalPortDetailItem(
                getReportParam(
                    PARAM_VEHICLE_ID to vehicleId,
                    PARAM_PORT_IDS to portNo,
                    *dateRange(calFrom, calTo),
                    PARAM_ACTION to action
                )
            )
        }

    fun getAnalogSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) = loadReport {
        // Analog summary. A null vehicleIds is left out.
        remote.getAnalogSummary(
            getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_ACTION to action)
        )
    }

    fun getAnalogDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, portId: Int, action: String) =
        loadReport {
            // Here the port id is an Int under PARAM_PORT_IDS, while the digital detail sends a
            // nullable String under the same key.
            remote.getAnalogDetail(
                getReportParam(
                    PARAM_VEHICLE_ID to vehicleId,
                    *dateRange(calFrom, calTo),
                    PARAM_PORT_IDS to portId,
                    PARAM_ACTION to action
                )
            )
        }

    fun getIgnitionSummaryData(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) =
        loadReport {
            // Ignition summary. A null vehicleIds is left out.
            remote.getIgnitionSummaryData(
                getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_ACTION to action)
            )
        }

    fun getIgnitionDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) = loadReport {
        // Ignition detail of one Int vehicle.
        remote.getIgnitionDetail(
            getReportParam(PARAM_VEHICLE_ID to vehicleId, *dateRange(calFrom, calTo), PARAM_ACTION to action)
        )
    }

    fun getRPMStatus(vehicleIds: String) = loadReport {
        // RPM status takes no range, only the vehicle ids.
        remote.getRPMStatus(getReportParam(PARAM_VEHICLE_IDS to vehicleIds))
    }

    fun getRPMSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadReport {
        // RPM summary over the range.
        remote.getRPMSummary(getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds))
    }

    fun getRPMSummaryDetail(calFrom: Calendar, calTo: Calendar, vehicleId: String) = loadReport {
        // vehicleId is a String here and is sent unchanged.
        remote.getRPMSummaryDetail(getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_ID to vehicleId))
    }

    fun getRIFDData(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) = loadReport {
        // RFID data over the range. A null vehicleIds is left out.
        remote.getRIFDData(
            getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_ACTION to action)
        )
    }
    //endregion

    //region Fuel
    fun getFuelAbnormalSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String, action: String) =
        loadReport {
            // Abnormal fuel summary. vehicleIds is non-null, so it is always sent.
            remote.getFuelAbnormalSummary(
                getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_ACTION to action)
            )
        }

    fun getFuelAbnormalDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) = loadReport {
        // Abnormal fuel detail of one Int vehicle.
        remote.getFuelAbnormalDetail(
            getReportParam(PARAM_VEHICLE_ID to vehicleId, *dateRange(calFrom, calTo), PARAM_ACTION to action)
        )
    }

    fun getFuelConsumptionSummaryData(
        calFrom: Calendar,
        calTo: Calendar,
        companyId: String,
        branchId: String,
        vehicleId: String
    ) = loadReport {
        // Company, branch and vehicle go under the singular keys PARAM_COMPANY_ID, PARAM_BRANCH_ID
        // and PARAM_VEHICLE_ID, each as the String the caller passes, with no action.
        remote.getFuelConsumptionSummaryData(
            getReportParam(
                *dateRange(calFrom, calTo),
                PARAM_COMPANY_ID to companyId,
                PARAM_BRANCH_ID to branchId,
                PARAM_VEHICLE_ID to vehicleId
            )
        )
    }

    fun getFuelDashboard(calFrom: Calendar, calTo: Calendar, companyId: String, branchId: String, vehicleId: String) =
        loadReport {
            // The fuel dashboard sends the same five pairs as the consumption summary, to a
            // different remote call.
            remote.getFuelDashboard(
                getReportParam(
                    *dateRange(calFrom, calTo),
                    PARAM_COMPANY_ID to companyId,
                    PARAM_BRANCH_ID to branchId,
                    PARAM_VEHICLE_ID to vehicleId
                )
            )
        }

    /**
     * The fill and drain events of one vehicle, with dates sent day-first as the card detail screen
     * sends them; the chart data is not asked for.
     */
    fun getFuelFillDrainDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar) = loadReport {
        // These dates are formatted text from DateUtility.getFormatDate, not the milliseconds
        // dateRange gives, although they use the same keys. "is_graph_data" is a non-null false,
        // so it is always sent.
        remote.getFuelFillDrainDetailData(
            getReportParam(
                PARAM_VEHICLE_ID to vehicleId,
                "is_graph_data" to false,
                PARAM_FROM_DATE to DateUtility.getFormatDate("dd-MM-yyyy", calFrom.timeInMillis),
                PARAM_TO_DATE to DateUtility.getFormatDate("dd-MM-yyyy", calTo.timeInMillis)
            )
        )
    }

    fun getFuelFillDrainSummaryData(
        calFrom: Calendar,
        calTo: Calendar,
        companyId: String,
        branchId: String,
        vehicleId: String
    ) = loadReport {
        // Fill and drain summary with the same singular company, branch and vehicle keys as the
        // consumption summary.
        remote.getFuelFillDrainSummaryData(
            getReportParam(
                *dateRange(calFrom, calTo),
                PARAM_COMPANY_ID to companyId,
                PARAM_BRANCH_ID to branchId,
                PARAM_VEHICLE_ID to vehicleId
            )
        )
    }

    fun getFuelEconomySummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String, action: String) =
        loadReport {
            // Fuel economy summary. vehicleIds is non-null and always sent.
            remote.getFuelEconomySummary(
                getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_ACTION to action)
            )
        }

    fun getFuelEconomyDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) = loadReport {
        // Fuel economy detail of one Int vehicle.
        remote.getFuelEconomyDetail(
            getReportParam(PARAM_VEHICLE_ID to vehicleId, *dateRange(calFrom, calTo), PARAM_ACTION to action)
        )
    }

    fun getFuelEventSummaryData(
        userId: Int,
        fromDate: String,
        toDate: String,
        vehicleIds: String?,
        action: String,
        subAction: String
    ) = loadReport {
        // The fuel event, status, usage and event-wise usage calls take fromDate and toDate as
        // caller-formatted Strings, plus userId and subAction. In the summaries, only vehicleIds
        // is nullable.
        remote.getFuelEventSummaryData(
            getReportParam(
                PARAM_USER_ID to userId,
                PARAM_FROM_DATE to fromDate,
                PARAM_TO_DATE to toDate,
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_ACTION to action,
                PARAM_SUB_ACTION to subAction
            )
        )
    }

    fun getFuelEventDetailData(
        userId: Int,
        vehicleId: String,
        fromDate: String,
        toDate: String,
        action: String,
        subAction: String
    ) = loadReport {
        // The detail is chosen by a String vehicle id, with the same user, date, action and
        // subAction pairs.
        remote.getFuelEventDetailData(
            getReportParam(
                PARAM_USER_ID to userId,
                PARAM_VEHICLE_ID to vehicleId,
                PARAM_FROM_DATE to fromDate,
                PARAM_TO_DATE to toDate,
                PARAM_ACTION to action,
                PARAM_SUB_ACTION to subAction
            )
        )
    }

    fun getFuelExpenseSummaryData(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) =
        loadReport {
            // Fuel expense summary. A null vehicleIds is left out.
            remote.getFuelExpenseSummaryData(
                getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_ACTION to action)
            )
        }

    fun getFuelExpenseDetailData(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String, entityId: String) =
        loadReport {
            // entityId is sent next to the Int vehicle id, the range and the action.
            remote.getFuelExpenseDetailData(
                getReportParam(
                    PARAM_VEHICLE_ID to vehicleId,
                    *dateRange(calFrom, calTo),
                    PARAM_ACTION to action,
                    PARAM_ENTITY_ID to entityId
                )
            )
        }

    fun getFuelStatus(
        userId: Int,
        fromDate: String,
        toDate: String,
        vehicleIds: String?,
        action: String,
        subAction: String
    ) = loadReport {
        // Fuel status has the same six pairs as the fuel event summary, sent to its own remote
        // call.
        remote.getFuelStatus(
            getReportParam(
                PARAM_USER_ID to userId,
                PARAM_FROM_DATE to fromDate,
                PARAM_TO_DATE to toDate,
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_ACTION to action,
                PARAM_SUB_ACTION to subAction
            )
        )
    }

    fun getFuelTripSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String, modeId: String) =
        loadReport {
            // modeId goes under PARAM_MODE, the key getAnnouncementParam also uses for the
            // announcement mode.
            remote.getFuelTripSummary(
                getReportParam(
                    *dateRange(calFrom, calTo),
                    PARAM_VEHICLE_IDS to vehicleIds,
                    PARAM_ACTION to action,
                    PARAM_MODE to modeId
                )
            )
        }

    fun getFuelTripDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) = loadReport {
        // Fuel trip detail of one Int vehicle.
        remote.getFuelTripDetail(
            getReportParam(PARAM_VEHICLE_ID to vehicleId, *dateRange(calFrom, calTo), PARAM_ACTION to action)
        )
    }

    fun getFuelUsageSummary(
        userId: Int,
        fromDate: String,
        toDate: String,
        vehicleIds: String,
        action: String,
        subAction: String
    ) = loadReport {
        // vehicleIds is non-null here, unlike in the other String-date fuel summaries, so its key
        // is always sent.
        remote.getFuelUsageSummary(
            getReportParam(
                PARAM_USER_ID to userId,
                PARAM_FROM_DATE to fromDate,
                PARAM_TO_DATE to toDate,
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_ACTION to action,
                PARAM_SUB_ACTION to subAction
            )
        )
    }

    fun getFuelUsageDetail(
        userId: Int,
        vehicleId: String,
        fromDate: String,
        toDate: String,
        action: String,
        subAction: String
    ) = loadReport {
        // Usage detail of one String vehicle.
        remote.getFuelUsageDetail(
            getReportParam(
                PARAM_USER_ID to userId,
                PARAM_VEHICLE_ID to vehicleId,
                PARAM_FROM_DATE to fromDate,
                PARAM_TO_DATE to toDate,
                PARAM_ACTION to action,
                PARAM_SUB_ACTION to subAction
            )
        )
    }

    fun getEventWiseFuelUsageSummary(
        userId: Int,
        fromDate: String,
        toDate: String,
        vehicleIds: String?,
        action: String,
        subAction: String
    ) = loadReport {
        // Event-wise usage summary. A null vehicleIds is left out.
        remote.getEventWiseFuelUsageSummary(
            getReportParam(
                PARAM_USER_ID to userId,
                PARAM_FROM_DATE to fromDate,
                PARAM_TO_DATE to toDate,
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_ACTION to action,
                PARAM_SUB_ACTION to subAction
            )
        )
    }

    fun getEventWiseFuelUsageDetail(
        userId: Int,
        fromDate: String,
        toDate: String,
        vehicleId: String,
        action: String,
        subAction: String
    ) = loadReport {
        // The event-wise detail puts the vehicle pair after the dates, and getReportParam passes
        // the pairs on in the order given.
        remote.getEventWiseFuelUsageDetail(
            getReportParam(
                PARAM_USER_ID to userId,
                PARAM_FROM_DATE to fromDate,
                PARAM_TO_DATE to toDate,
                PARAM_VEHICLE_ID to vehicleId,
                PARAM_ACTION to action,
                PARAM_SUB_ACTION to subAction
            )
        )
    }

    fun getDigitalPortFuelSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String, action: String) =
        loadReport {
            // Digital port fuel summary. vehicleIds is non-null and always sent.
            remote.getDigitalPortFuelSummary(
                getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_ACTION to action)
            )
        }

    fun getDigitalPortFuelDetail(entityId: String) = loadReport {
        // The detail is fetched by entity id alone, through getJsonProperty directly.
        remote.getDigitalPortFuelDetail(getJsonProperty(PARAM_ENTITY_ID to entityId))
    }
    //endregion

    //region Temperature, engine and alternator
    fun getTemperatureSummary(
        userId: Int,
        projectId: Int,
        screenId: String,
        companyIds: String,
        branchIds: String,
        vehicleIds: String,
        fromTime: String,
        toTime: String
    ) = loadReport {
        // The temperature summaries put the range under PARAM_FROM_DATE_TIME and
        // PARAM_TO_DATE_TIME, keys distinct from PARAM_FROM_DATE and PARAM_TO_DATE, and take it as
        // Strings. The project id and screen id are sent too.
        remote.getTemperatureSummary(
            getReportParam(
                PARAM_USER_ID to userId,
                PARAM_PROJECT_ID to projectId,
                PARAM_SCREEN_ID to screenId,
                PARAM_COMPANY_IDS to companyIds,
                PARAM_BRANCH_IDS to branchIds,
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_FROM_DATE_TIME to fromTime,
                PARAM_TO_DATE_TIME to toTime
            )
        )
    }

    fun getTemperatureDetail(userId: Int, projectId: Int, entityId: String, screenId: String) = loadReport {
        // The detail and the detail summary below send the same four pairs to two different remote
        // calls.
        remote.getTemperatureDetail(
            getReportParam(
                PARAM_USER_ID to userId,
                PARAM_PROJECT_ID to projectId,
                PARAM_ENTITY_ID to entityId,
                PARAM_SCREEN_ID to screenId
            )
        )
    }

    fun getTemperatureDetailSummary(userId: Int, projectId: Int, entityId: String, screenId: String) = loadReport {
        // Same four pairs as getTemperatureDetail, to the detail summary call.
        remote.getTemperatureDetailSummary(
            getReportParam(
                PARAM_USER_ID to userId,
                PARAM_PROJECT_ID to projectId,
                PARAM_ENTITY_ID to entityId,
                PARAM_SCREEN_ID to screenId
            )
        )
    }

    fun getTemperatureDailySummary(
        userId: Int,
        projectId: Int,
        selectedColumnName: String,
        companyIds: String,
        vehicleIds: String,
        branchIds: String,
        fromTime: String,
        toTime: String
    ) = loadReport {
        // selectedColumnName goes under PARAM_SCREEN_ID, the key getTemperatureSummary fills with
        // the screen id.
        remote.getTemperatureDailySummary(
            getReportParam(
                PARAM_USER_ID to userId,
                PARAM_PROJECT_ID to projectId,
                PARAM_SCREEN_ID to selectedColumnName,
                PARAM_COMPANY_IDS to companyIds,
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_BRANCH_IDS to branchIds,
                PARAM_FROM_DATE_TIME to fromTime,
                PARAM_TO_DATE_TIME to toTime
            )
        )
    }

    fun getTemperatureDailyDetail(userId: Int, projectId: Int, entityId: String, selectedColumnName: String, fromTime: String, toTime: String) =
        loadReport {
            // The daily detail also sends the column name under PARAM_SCREEN_ID, along with the
            // String date-time range.
            remote.getTemperatureDailyDetail(
                getReportParam(
                    PARAM_USER_ID to userId,
                    PARAM_PROJECT_ID to projectId,
                    PARAM_ENTITY_ID to entityId,
                    PARAM_SCREEN_ID to selectedColumnName,
                    PARAM_FROM_DATE_TIME to fromTime,
                    PARAM_TO_DATE_TIME to toTime
                )
            )
        }

    fun getTemperatureStatus(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadReport {
        // Unlike the String-dated summaries above, this status call sends its range through
        // dateRange as milliseconds.
        remote.getTemperatureStatus(getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds))
    }

    fun getTemperatureTripSummary(
        screenId: String,
        vehicleIds: String,
        fromDate: Long,
        toDate: Long,
        tripCalculationFor: String,
        distanceType: String,
        distanceValue: String
    ) = loadReport {
        // fromDate and toDate arrive as Long values and go under PARAM_FROM_DATE and PARAM_TO_DATE
        // as they are, so the caller supplies the numbers that dateRange computes elsewhere.
        remote.getTemperatureTripSummary(
            getReportParam(
                PARAM_SCREEN_ID to screenId,
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_FROM_DATE to fromDate,
                PARAM_TO_DATE to toDate,
                PARAM_TRIP_CALCULATION_FOR to tripCalculationFor,
                PARAM_DISTANCE_TYPE to distanceType,
                PARAM_DISTANCE_VALUE to distanceValue
            )
        )
    }

    fun getTemperatureTripDetail(
        screenId: String,
        vehicleId: String,
        fromDate: Long,
        toDate: Long,
        tripCalculationFor: String
    ) = loadReport {
        // The trip detail takes the same Long bounds and a String vehicle id, but no distance
        // filter.
        remote.getTemperatureTripDetail(
            getReportParam(
                PARAM_SCREEN_ID to screenId,
                PARAM_VEHICLE_ID to vehicleId,
                PARAM_FROM_DATE to fromDate,
                PARAM_TO_DATE to toDate,
                PARAM_TRIP_CALCULATION_FOR to tripCalculationFor
            )
        )
    }

    fun getTemperatureChartData(
        vehicleId: Int,
        minLimit: String,
        maxLimit: String,
        calFrom: Calendar,
        calTo: Calendar,
        action: String
    ) = loadReport {
        // minLimit and maxLimit are Strings sent as given. The range sits between them and the
        // action pair.
        remote.getTemperatureChartData(
            getReportParam(
                PARAM_VEHICLE_ID to vehicleId,
                PARAM_MIN_LIMIT to minLimit,
                PARAM_MAX_LIMIT to maxLimit,
                *dateRange(calFrom, calTo),
                PARAM_ACTION to action
            )
        )
    }

    fun getJobTemperatureSummary(
        calFrom: Calendar,
        calTo: Calendar,
        jobIds: String,
        companyIds: String,
        branchIds: String,
        temperaturePort: String
    ) = loadReport {
        // temperaturePort goes under PARAM_TEMPERATURE_PORT, next to the job, company and branch
        // ids.
        remote.getJobTemperatureSummary(
            getReportParam(
                *dateRange(calFrom, calTo),
                PARAM_JOB_IDS to jobIds,
                PARAM_COMPANY_IDS to companyIds,
                PARAM_BRANCH_IDS to branchIds,
                PARAM_TEMPERATURE_PORT to temperaturePort
            )
        )
    }

    fun getJobTemperatureDetail(entityId: String) = loadReport {
        // Job temperature detail, chosen by entity id alone.
        remote.getJobTemperatureDetail(getJsonProperty(PARAM_ENTITY_ID to entityId))
    }

    fun getEngineTemperaturesSummary(
        userId: Int,
        fromDate: String,
        toDate: String,
        vehicleIds: String?,
        action: String,
        subAction: String
    ) = loadReport {
        // Engine temperature summary with caller-formatted String dates. A null vehicleIds is left
        // out.
        remote.getEngineTemperaturesSummary(
            getReportParam(
                PARAM_USER_ID to userId,
                PARAM_FROM_DATE to fromDate,
                PARAM_TO_DATE to toDate,
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_ACTION to action,
                PARAM_SUB_ACTION to subAction
            )
        )
    }

    fun getEngineTemperaturesDetail(
        userId: Int,
        fromDate: String,
        toDate: String,
        vehicleId: String,
        screenId: String,
        action: String,
        subAction: String
    ) = loadReport {
        // The detail also sends screenId, which the summary does not.
        remote.getEngineTemperaturesDetail(
            getReportParam(
                PARAM_USER_ID to userId,
                PARAM_FROM_DATE to fromDate,
                PARAM_TO_DATE to toDate,
                PARAM_VEHICLE_ID to vehicleId,
                PARAM_SCREEN_ID to screenId,
                PARAM_ACTION to action,
                PARAM_SUB_ACTION to subAction
            )
        )
    }

    fun getAlternateVoltageSummary(
        userId: Int,
        fromDate: String,
        toDate: String,
        vehicleIds: String?,
        action: String,
        subAction: String
    ) = loadReport {
        // Alternator voltage summary, shaped like the engine temperature summary.
        remote.getAlternateVoltageSummary(
            getReportParam(
                PARAM_USER_ID to userId,
                PARAM_FROM_DATE to fromDate,
                PARAM_TO_DATE to toDate,
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_ACTION to action,
                PARAM_SUB_ACTION to subAction
            )
        )
    }

    fun getAlternateVoltageDetail(
        userId: Int,
        fromDate: String,
        toDate: String,
        vehicleId: String,
        screenId: String,
        action: String,
        subAction: String
    ) = loadReport {
        // Like the engine temperature detail: one String vehicle plus screenId.
        remote.getAlternateVoltageDetail(
            getReportParam(
                PARAM_USER_ID to userId,
                PARAM_FROM_DATE to fromDate,
                PARAM_TO_DATE to toDate,
                PARAM_VEHICLE_ID to vehicleId,
                PARAM_SCREEN_ID to screenId,
                PARAM_ACTION to action,
                PARAM_SUB_ACTION to subAction
            )
        )
    }
    //endregion

    //region Battery and EV
    fun getBatteryChargeDischargeSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String, screenId: String) =
        loadReport {
            // Each battery call and the EV trip and charging pattern calls send PARAM_SCREEN_ID
            // alongside the range and the vehicles, in place of an action.
            remote.getBatteryChargeDischargeSummary(
                getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_SCREEN_ID to screenId)
            )
        }

    fun getBatteryChargeDischargeDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, screenId: String) =
        loadReport {
            // Charge and discharge detail of one Int vehicle.
            remote.getBatteryChargeDischargeDetail(
                getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_ID to vehicleId, PARAM_SCREEN_ID to screenId)
            )
        }

    fun getBatteryFaultSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String, screenId: String) =
        loadReport {
            // Battery fault summary over the range.
            remote.getBatteryFaultSummary(
                getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_SCREEN_ID to screenId)
            )
        }

    fun getBatteryFaultDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, screenId: String) = loadReport {
        // Battery fault detail of one Int vehicle.
        remote.getBatteryFaultDetail(
            getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_ID to vehicleId, PARAM_SCREEN_ID to screenId)
        )
    }

    fun getBatteryTemperatureSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String, screenId: String) =
        loadReport {
            // Battery temperature summary over the range.
            remote.getBatteryTemperatureSummary(
                getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_SCREEN_ID to screenId)
            )
        }

    fun getBatteryTemperatureDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, screenId: String) =
        loadReport {
            // Battery temperature detail, with the vehicle pair placed before the range.
            remote.getBatteryTemperatureDetail(
                getReportParam(PARAM_VEHICLE_ID to vehicleId, *dateRange(calFrom, calTo), PARAM_SCREEN_ID to screenId)
            )
        }

    fun getBatteryTemperatureChartDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, screenId: String) =
        loadReport {
            // The chart detail sends the same four pairs as the battery temperature detail, to the
            // chart call.
            remote.getBatteryTemperatureChartDetail(
                getReportParam(PARAM_VEHICLE_ID to vehicleId, *dateRange(calFrom, calTo), PARAM_SCREEN_ID to screenId)
            )
        }

    fun getTripEVSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String, screenId: String) = loadReport {
        // EV trip summary over the range.
        remote.getTripEVSummary(
            getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_SCREEN_ID to screenId)
        )
    }

    fun getTripEVDetail(calFrom: Calendar, calTo: Calendar, vehicleId: Int, screenId: String) = loadReport {
        // EV trip detail of one Int vehicle.
        remote.getTripEVDetail(
            getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_ID to vehicleId, PARAM_SCREEN_ID to screenId)
        )
    }

    fun getObjectChargingPatternSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String, screenId: String) =
        loadReport {
            // Charging pattern summary per object, over the range.
            remote.getObjectChargingPatternSummary(
                getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_SCREEN_ID to screenId)
            )
        }

    fun getEvParameterReport(
        calFrom: Calendar,
        calTo: Calendar,
        vehicleIds: String,
        parameterIds: String,
        dataInterval: String
    ) = loadReport {
        // parameterIds and dataInterval are Strings here, while getLoadChartData sends its
        // interval as an Int under the same PARAM_DATA_INTERVAL key.
        remote.getEvParameterReport(
            getReportParam(
                *dateRange(calFrom, calTo),
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_PARAMETER_IDS to parameterIds,
                PARAM_DATA_INTERVAL to dataInterval
            )
        )
    }
    //endregion

    //region Load, tires and TPMS
    fun getLoadChartData(vehicleId: Int, dataInterval: Int, calFrom: Calendar, calTo: Calendar, action: String) =
        loadReport {
            // dataInterval is an Int here and is always sent, with the range placed after it.
            remote.getLoadChartData(
                getReportParam(
                    PARAM_VEHICLE_ID to vehicleId,
                    PARAM_DATA_INTERVAL to dataInterval,
                    *dateRange(calFrom, calTo),
                    PARAM_ACTION to action
                )
            )
        }

    fun getLoadingUnLoadingSummaryData(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadReport {
        // Loading and unloading summary with the range and vehicles only.
        remote.getLoadingUnLoadingSummaryData(getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds))
    }

    fun getLoadingUnLoadingDetailData(entityId: String) = loadReport {
        // Loading and unloading detail, chosen by entity id alone.
        remote.getLoadingUnLoadingDetailData(getJsonProperty(PARAM_ENTITY_ID to entityId))
    }

    /**
     * The TPMS chart report takes the wheel pressures of the period as a list, one entry per
     * vehicle, so it asks the chart method rather than the single-vehicle TPMS tab method.
     */
    fun getTpmsTabData(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) = loadReport {
        // The rows still go to the shared _reportData through loadReport, like the other report
        // calls.
        remote.getTpmsChartData(
            getReportParam(PARAM_VEHICLE_ID to vehicleId, *dateRange(calFrom, calTo), PARAM_ACTION to action)
        )
    }

    fun getObjectTirePressure(calFrom: Calendar, calTo: Calendar, vehicleIds: String, dataInterval: String) =
        loadReport {
            // Tire pressure per object over the range, with the interval as a String.
            remote.getObjectTirePressure(
                getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_DATA_INTERVAL to dataInterval)
            )
        }

    fun getObjectTirePressureDetail(calFrom: Calendar, calTo: Calendar, entityId: String, dataInterval: String) =
        loadReport {
            // The detail replaces vehicleIds with an entity id but keeps the interval.
            remote.getObjectTirePressureDetail(
                getReportParam(*dateRange(calFrom, calTo), PARAM_ENTITY_ID to entityId, PARAM_DATA_INTERVAL to dataInterval)
            )
        }

    fun getVehicleTireAllocationSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String, action: String) =
        loadReport {
            // Tire allocation summary. vehicleIds is non-null and always sent.
            remote.getVehicleTireAllocationSummary(
                getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_ACTION to action)
            )
        }

    fun getVehicleTireAllocationDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) = loadReport {
        // Tire allocation detail of one Int vehicle.
        remote.getVehicleTireAllocationDetail(
            getReportParam(PARAM_VEHICLE_ID to vehicleId, *dateRange(calFrom, calTo), PARAM_ACTION to action)
        )
    }

    fun getTireEventSummaryData(companyIds: String, branchIds: String, tireBrandId: Int, action: String) =
        loadReport {
            // tireBrandId goes as an Int under PARAM_TIRE_BRAND_ID and is always sent. No range is
            // part of this request.
            remote.getTireEventSummaryData(
                getReportParam(
                    PARAM_COMPANY_IDS to companyIds,
                    PARAM_BRANCH_IDS to branchIds,
                    PARAM_TIRE_BRAND_ID to tireBrandId,
                    PARAM_ACTION to action
                )
            )
        }

    fun getTireEventDetailData(tireId: Int, action: String) = loadReport {
        // "tire_id" is a literal key holding the Int tire id.
        remote.getTireEventDetailData(getReportParam("tire_id" to tireId, PARAM_ACTION to action))
    }

    fun getTireStatus(companyIds: String, branchIds: String, tireBrandId: Int, tireModelId: Int) = loadReport {
        // Posts rows to _reportData, while getTireStatusData below asks a different call with an
        // action and posts typed items to mTierStatusData.
        remote.getTireStatus(
            getReportParam(
                PARAM_COMPANY_IDS to companyIds,
                PARAM_BRANCH_IDS to branchIds,
                PARAM_TIRE_BRAND_ID to tireBrandId,
                PARAM_TIRE_MODEL_ID to tireModelId
            )
        )
    }

    fun getTireStatusData(companyIds: String, branchIds: String, tireBrandId: Int, action: String) =
        mTierStatusData.load {
            // The TireStatusItem list goes through toAPIResult to mTierStatusData and leaves the
            // shared report untouched.
            remote.getTireStatusData(
                getReportParam(
                    PARAM_COMPANY_IDS to companyIds,
                    PARAM_BRANCH_IDS to branchIds,
                    PARAM_TIRE_BRAND_ID to tireBrandId,
                    PARAM_ACTION to action
                )
            ).toAPIResult()
        }
    //endregion

    //region Jobs and smart waste
    fun getJobSummary(calFrom: Calendar, calTo: Calendar, jobIds: String, companyIds: String, branchIds: String) =
        loadReport {
            // Job summary with the range, job, company and branch ids, and no action.
            remote.getJobSummary(
                getReportParam(
                    *dateRange(calFrom, calTo),
                    PARAM_JOB_IDS to jobIds,
                    PARAM_COMPANY_IDS to companyIds,
                    PARAM_BRANCH_IDS to branchIds
                )
            )
        }

    fun getJobDetail(entityId: String) = loadReport {
        // The job, job fuel, driver job, object job and today's job details are each fetched by
        // entity id alone, through getJsonProperty directly.
        remote.getJobDetail(getJsonProperty(PARAM_ENTITY_ID to entityId))
    }

    fun getJobFuelSummary(calFrom: Calendar, calTo: Calendar, jobIds: String) = loadReport {
        // Job fuel summary with the range and job ids.
        remote.getJobFuelSummary(getReportParam(*dateRange(calFrom, calTo), PARAM_JOB_IDS to jobIds))
    }

    fun getJobFuelDetail(entityId: String) = loadReport {
        // Job fuel detail by entity id.
        remote.getJobFuelDetail(getJsonProperty(PARAM_ENTITY_ID to entityId))
    }

    fun getDriverJobSummary(calFrom: Calendar, calTo: Calendar, driverIds: String) = loadReport {
        // Driver job summary with the range and driver ids.
        remote.getDriverJobSummary(getReportParam(*dateRange(calFrom, calTo), PARAM_DRIVER_IDS to driverIds))
    }

    fun getDriverJobDetailData(entityId: String) = loadReport {
        // Driver job detail by entity id.
        remote.getDriverJobDetailData(getJsonProperty(PARAM_ENTITY_ID to entityId))
    }

    fun getObjectJobSummary(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadReport {
        // Object job summary with the range and vehicle ids.
        remote.getObjectJobSummary(getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds))
    }

    fun getObjectJobDetail(entityId: String) = loadReport {
        // Object job detail by entity id.
        remote.getObjectJobDetail(getJsonProperty(PARAM_ENTITY_ID to entityId))
    }

    fun getTodaysJobStatus(calFrom: Calendar, calTo: Calendar) = loadReport {
        // Only the range is sent, with no job, company or vehicle filter.
        remote.getTodaysJobStatus(getReportParam(*dateRange(calFrom, calTo)))
    }

    fun getTodaysJobStatusDetail(entityId: String) = loadReport {
        // Detail of one entry of today's job status, by entity id.
        remote.getTodaysJobStatusDetail(getJsonProperty(PARAM_ENTITY_ID to entityId))
    }

    /**
     * Closes the running job; the screen reloads the job status on success.
     */
    fun endRunningJob(jobId: String) = mCloseJobStatus.load {
        // The job id goes under PARAM_JOB_ID, and the outcome is posted as a status to
        // mCloseJobStatus.
        remote.endRunningJob(getJsonProperty(PARAM_JOB_ID to jobId)).toStatusResult()
    }

    fun getTodaysJobSummary(townId: String, zoneId: String, wardId: String, statusId: String) {
        // The arguments reach loadTodaysJobSummary in the order status, town, zone, ward, not the
        // order of this signature. This launch has no catch of its own, unlike load, and nothing
        // here names the LiveData that receives the result.
        viewModelScope.launch {
            loadTodaysJobSummary(statusId, townId, zoneId, wardId)
        }
    }

    fun getTodaysJobDetailData(entityId: String) = loadReport {
        // Today's job detail by entity id, into the shared report.
        remote.getTodaysJobDetailData(getJsonProperty(PARAM_ENTITY_ID to entityId))
    }

    fun getJobWasteSummary(
        companyIds: String,
        branchIds: String,
        townIds: String,
        zoneIds: String,
        wardIds: String,
        jobIds: String,
        calFrom: Calendar,
        calTo: Calendar
    ) = loadReport {
        // Town, zone and ward ids go under PARAM_TOWN_ID, PARAM_ZONE_ID and PARAM_WARD_ID as the
        // Strings the caller passes. The range is the last pair.
        remote.getJobWasteSummary(
            getReportParam(
                PARAM_COMPANY_IDS to companyIds,
                PARAM_BRANCH_IDS to branchIds,
                PARAM_TOWN_ID to townIds,
                PARAM_ZONE_ID to zoneIds,
                PARAM_WARD_ID to wardIds,
                PARAM_JOB_IDS to jobIds,
                *dateRange(calFrom, calTo)
            )
        )
    }

    fun getJobWasteDetailItem(entity_id: String) = loadReport {
        // The parameter is named entity_id but is sent under PARAM_ENTITY_ID like the other
        // details.
        remote.getJobWasteDetailItem(getJsonProperty(PARAM_ENTITY_ID to entity_id))
    }

    fun getObjectWasteSummary(
        companyIds: String,
        branchIds: String,
        vehicleIds: String,
        calFrom: Calendar,
        calTo: Calendar
    ) = loadReport {
        // Object waste summary with the company, branch and vehicle ids before the range.
        remote.getObjectWasteSummary(
            getReportParam(
                PARAM_COMPANY_IDS to companyIds,
                PARAM_BRANCH_IDS to branchIds,
                PARAM_VEHICLE_IDS to vehicleIds,
                *dateRange(calFrom, calTo)
            )
        )
    }

    fun getObjectDetail(entityId: String) = loadReport {
        // Object detail by entity id.
        remote.getObjectDetail(getJsonProperty(PARAM_ENTITY_ID to entityId))
    }
    //endregion

    //region School bus
    fun getSchoolBusVehicleTripSummaryStartAndEndCode(fromDate: String, toDate: String, vehicleIds: String) =
        loadReport {
            // The school bus calls send caller-formatted Strings under the date-time keys, as the
            // temperature summaries do, not milliseconds from dateRange.
            remote.getSchoolBusVehicleTripSummaryStartAndEndCode(
                getReportParam(
                    PARAM_FROM_DATE_TIME to fromDate,
                    PARAM_TO_DATE_TIME to toDate,
                    PARAM_VEHICLE_IDS to vehicleIds
                )
            )
        }

    fun getSchoolBusVehicleTripDetailStartAndEndCode(entityId: String) = loadReport {
        // Vehicle trip detail by entity id.
        remote.getSchoolBusVehicleTripDetailStartAndEndCode(getJsonProperty(PARAM_ENTITY_ID to entityId))
    }

    fun getSchoolBusTripAttendanceDetailStartAndEndCode(entityId: String) = loadReport {
        // Attendance detail by entity id.
        remote.getSchoolBusTripAttendanceDetailStartAndEndCode(getJsonProperty(PARAM_ENTITY_ID to entityId))
    }

    fun getSchoolBusTripAttendanceSummaryStartAndEndCode(
        fromDate: String,
        toDate: String,
        vehicleIds: String,
        tripType: String,
        jobId: String,
        selectionOn: String
    ) = loadReport {
        // tripType, jobId and selectionOn are all non-null Strings, so all six pairs are always
        // sent.
        remote.getSchoolBusTripAttendanceSummaryStartAndEndCode(
            getReportParam(
                PARAM_FROM_DATE_TIME to fromDate,
                PARAM_TO_DATE_TIME to toDate,
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_TRIP_TYPE to tripType,
                PARAM_JOB_ID to jobId,
                PARAM_SELECTION_ON to selectionOn
            )
        )
    }

    fun getSmartSchoolTripsSummaryStartAndEndCode(fromDate: String, toDate: String, vehicleIds: String, tripType: String) =
        loadReport {
            // Smart school trips summary with the String range, vehicles and trip type.
            remote.getSmartSchoolTripsSummaryStartAndEndCode(
                getReportParam(
                    PARAM_FROM_DATE_TIME to fromDate,
                    PARAM_TO_DATE_TIME to toDate,
                    PARAM_VEHICLE_IDS to vehicleIds,
                    PARAM_TRIP_TYPE to tripType
                )
            )
        }

    fun getSmartSchoolTripsDetailStartAndEndCode(entityId: String) = loadReport {
        // Smart school trip detail by entity id.
        remote.getSmartSchoolTripsDetailStartAndEndCode(getJsonProperty(PARAM_ENTITY_ID to entityId))
    }

    fun getUnplannedUsageSummary(fromDate: String, toDate: String, vehicleIds: String) = loadReport {
        // Unplanned usage summary with the String range and vehicles.
        remote.getUnplannedUsageSummary(
            getReportParam(
                PARAM_FROM_DATE_TIME to fromDate,
                PARAM_TO_DATE_TIME to toDate,
                PARAM_VEHICLE_IDS to vehicleIds
            )
        )
    }

    fun getUnplannedUsageDetail(entityId: String) = loadReport {
        // Unplanned usage detail by entity id.
        remote.getUnplannedUsageDetail(getJsonProperty(PARAM_ENTITY_ID to entityId))
    }

    fun getTripStatusDetail(entityId: String) = loadReport {
        // Trip status detail by entity id.
        remote.getTripStatusDetail(getJsonProperty(PARAM_ENTITY_ID to entityId))
    }

    fun getTripStatus(
        fromDate: String,
        toDate: String,
        vehicleIds: String,
        tripType: String,
        jobId: String,
        selectionOn: String
    ) = loadReport {
        // Same six pairs as the attendance summary, sent to the trip status call.
        remote.getTripStatus(
            getReportParam(
                PARAM_FROM_DATE_TIME to fromDate,
                PARAM_TO_DATE_TIME to toDate,
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_TRIP_TYPE to tripType,
                PARAM_JOB_ID to jobId,
                PARAM_SELECTION_ON to selectionOn
            )
        )
    }
    //endregion

    //region E-lock, immobilize and commands
    fun getLockUnlockData(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadReport {
        // Lock and unlock summary over the range.
        remote.getLockUnlockData(getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds))
    }

    fun getLockUnlockDetailData(entityId: String) = loadReport {
        // Lock and unlock detail by entity id.
        remote.getLockUnlockDetailData(getJsonProperty(PARAM_ENTITY_ID to entityId))
    }

    fun getElockStatusSummaryData(vehicleIds: String, companyIds: String, branchIds: String, calFrom: Calendar, calTo: Calendar, action: String) =
        loadReport {
            // Takes the vehicle, company and branch ids before the range and sends them in that
            // order.
            remote.getElockStatusSummaryData(
                getReportParam(
                    PARAM_VEHICLE_IDS to vehicleIds,
                    PARAM_COMPANY_IDS to companyIds,
                    PARAM_BRANCH_IDS to branchIds,
                    *dateRange(calFrom, calTo),
                    PARAM_ACTION to action
                )
            )
        }

    fun getViolationSummaryData(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadReport {
        // Violation summary over the range.
        remote.getViolationSummaryData(getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds))
    }

    fun getViolationDetailData(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) = loadReport {
        // Violation detail of one Int vehicle.
        remote.getViolationDetailData(
            getReportParam(PARAM_VEHICLE_ID to vehicleId, *dateRange(calFrom, calTo), PARAM_ACTION to action)
        )
    }

    fun getImmobilizeSummery(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadReport {
        // Immobilize summary over the range.
        remote.getImmobilizeSummery(getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds))
    }

    fun getImmobilizeDetail(entityId: String) = loadReport {
        // Immobilize detail by entity id.
        remote.getImmobilizeDetail(getJsonProperty(PARAM_ENTITY_ID to entityId))
    }

    fun getScheduleCommandSummaryData(
        userId: Int,
        companyIds: String,
        deviceTypeIds: String,
        action: String?,
        subAction: String
    ) = loadReport {
        // action is nullable and dropped when null. subAction is always sent, and no date range is
        // part of this request.
        remote.getScheduleCommandSummaryData(
            getReportParam(
                PARAM_USER_ID to userId,
                PARAM_COMPANY_IDS to companyIds,
                PARAM_GPS_DEVICE_TYPE_IDS to deviceTypeIds,
                PARAM_ACTION to action,
                PARAM_SUB_ACTION to subAction
            )
        )
    }

    fun getScheduleHistoryData(userId: Int, scheduleId: Int, fromDate: String, toDate: String) = loadReport {
        // scheduleId goes under the general PARAM_ID key, and the dates are caller-formatted
        // Strings.
        remote.getScheduleHistoryData(
            getReportParam(
                PARAM_USER_ID to userId,
                PARAM_ID to scheduleId,
                PARAM_FROM_DATE to fromDate,
                PARAM_TO_DATE to toDate
            )
        )
    }
    //endregion

    //region Expense, maintenance, reminders, payment and announcements
    fun getExpenseData(item: AddExpenseItem) = loadReport {
        // Built with getJsonProperty directly from the item's fields, so the null filtering of
        // getReportParam does not apply. objectId is sent under PARAM_VEHICLE_ID.
        remote.getExpenseData(
            getJsonProperty(
                PARAM_USER_ID to item.userId,
                PARAM_PROJECT_ID to item.projectId,
                PARAM_COMPANY_ID to item.companyId,
                PARAM_BRANCH_ID to item.branchId,
                PARAM_VEHICLE_ID to item.objectId,
                PARAM_FROM_DATE to item.fromDate,
                PARAM_TO_DATE to item.toDate
            )
        )
    }

    fun getExpenseSummaryData(calFrom: Calendar, calTo: Calendar, vehicleIds: String?, action: String) =
        loadReport {
            // Expense summary. A null vehicleIds is left out.
            remote.getExpenseSummaryData(
                getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds, PARAM_ACTION to action)
            )
        }

    fun getExpenseDetailData(vehicleId: Int, expenseCategoryId: Int, fromDate: Long, toDate: Long) = loadReport {
        // fromDate and toDate arrive as Long values and are passed as they are, through
        // getJsonProperty directly.
        remote.getExpenseDetailData(
            getJsonProperty(
                PARAM_VEHICLE_ID to vehicleId,
                PARAM_EXPENSE_CATEGORY_ID to expenseCategoryId,
                PARAM_FROM_DATE to fromDate,
                PARAM_TO_DATE to toDate
            )
        )
    }

    fun getExpenseSubTypeSummary(
        vehicleIds: String,
        expenseCategoryId: Int,
        expenseTypeId: Int,
        subTypeId: Int,
        fromDate: Long,
        toDate: Long
    ) = loadReport {
        // expenseCategoryId, expenseTypeId and subTypeId are all sent as Ints through
        // getJsonProperty directly.
        remote.getExpenseSubtypeSummary(
            getJsonProperty(
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_EXPENSE_CATEGORY_ID to expenseCategoryId,
                PARAM_EXPENSE_TYPE_ID to expenseTypeId,
                PARAM_SUB_TYPE_ID to subTypeId,
                PARAM_FROM_DATE to fromDate,
                PARAM_TO_DATE to toDate
            )
        )
    }

    fun getVehicleCostData(
        vehicleIds: String?,
        fromDate: Long,
        toDate: Long,
        action: String,
        subAction: String,
        durationType: String
    ) = loadReport {
        // "duration_type" is a literal key. Only vehicleIds can be dropped, and the Long bounds go
        // as given.
        remote.getVehicleCostData(
            getReportParam(
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_FROM_DATE to fromDate,
                PARAM_TO_DATE to toDate,
                PARAM_ACTION to action,
                PARAM_SUB_ACTION to subAction,
                "duration_type" to durationType
            )
        )
    }

    fun getMaintenanceData(userId: Int, languageCode: String, vehicleId: String, projectId: Int) = loadReport {
        // languageCode comes from the caller here, while getCustomizedReportData reads
        // preference.appLanguage itself.
        remote.getMaintenanceData(
            getJsonProperty(
                PARAM_USER_ID to userId,
                "language_code" to languageCode,
                PARAM_VEHICLE_ID to vehicleId,
                PARAM_PROJECT_ID to projectId
            )
        )
    }

    fun getMaintenanceHistory(
        calFrom: Calendar,
        calTo: Calendar,
        companyIds: String,
        branchIds: String,
        vehicleIds: String
    ) = loadReport {
        // Maintenance history with the range, companies, branches and vehicles, and no action.
        remote.getMaintenanceHistory(
            getReportParam(
                *dateRange(calFrom, calTo),
                PARAM_COMPANY_IDS to companyIds,
                PARAM_BRANCH_IDS to branchIds,
                PARAM_VEHICLE_IDS to vehicleIds
            )
        )
    }

    fun getMaintenanceHistoryDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) =
        loadReport {
            // Maintenance history detail of one Int vehicle.
            remote.getMaintenanceHistoryDetail(
                getReportParam(PARAM_VEHICLE_ID to vehicleId, *dateRange(calFrom, calTo), PARAM_ACTION to action)
            )
        }

    fun getS3ImageFromImagePath(path: String) = mS3ImagePath.load {
        // A single path under PARAM_PATH, with the converted item posted to mS3ImagePath.
        remote.getS3ImageFromImagePath(getJsonProperty(PARAM_PATH to path)).toAPIResult()
    }

    fun getS3ImageArrayFromImagePath(images: ArrayList<String>) = mS3ImagePathArray.load {
        // getJsonArrayFromArrayList turns the paths into a JSON array nested under PARAM_IMAGES,
        // so all of them go in one request and come back as one list.
        remote.getS3ImageArrayFromImagePath(
            getJsonProperty(PARAM_IMAGES to getJsonArrayFromArrayList(images))
        ).toAPIResult()
    }

    /**
     * No parameters of its own. The rows go to the shared report LiveData.
     */
    fun getMiniReminder() = loadReport { remote.getMiniReminder(getJsonProperty()) }

    fun getReminderStatus(
        userId: Int,
        statusId: String?,
        maintenanceId: String?,
        fromDate: String,
        toDate: String,
        vehicleIds: String?,
        action: String,
        subAction: String
    ) = loadReport {
        // statusId and maintenanceId are nullable and dropped when null. The rest, including the
        // caller-formatted dates, is always sent.
        remote.getReminderStatus(
            getReportParam(
                PARAM_USER_ID to userId,
                PARAM_STATUS_ID to statusId,
                PARAM_MAINTENANCE_ID to maintenanceId,
                PARAM_FROM_DATE to fromDate,
                PARAM_TO_DATE to toDate,
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_ACTION to action,
                PARAM_SUB_ACTION to subAction
            )
        )
    }

    fun getReminderStateReportData(vehicleIds: String, maintenanceIds: String, statusIds: String) = loadReport {
        // The several maintenance and status ids go under the singular PARAM_MAINTENANCE_ID and
        // PARAM_STATUS_ID keys, through getJsonProperty directly.
        remote.getReminderStateReportData(
            getJsonProperty(
                PARAM_VEHICLE_IDS to vehicleIds,
                PARAM_MAINTENANCE_ID to maintenanceIds,
                PARAM_STATUS_ID to statusIds
            )
        )
    }

    fun getAcknowledgementHistory(calFrom: Calendar, calTo: Calendar, vehicleIds: String) = loadReport {
        // Acknowledgement history over the range.
        remote.getAcknowledgementHistory(getReportParam(*dateRange(calFrom, calTo), PARAM_VEHICLE_IDS to vehicleIds))
    }

    fun getAcknowledgementHistoryDetail(vehicleId: Int, calFrom: Calendar, calTo: Calendar, action: String) =
        loadReport {
            // Acknowledgement history detail of one Int vehicle.
            remote.getAcknowledgementHistoryDetail(
                getReportParam(PARAM_VEHICLE_ID to vehicleId, *dateRange(calFrom, calTo), PARAM_ACTION to action)
            )
        }

    fun getPaymentHistory(
        invoiceFor: String,
        adminId: String,
        resellerId: String,
        companyId: String,
        fromDate: Long,
        toDate: Long
    ) = loadReport {
        // invoiceFor and the admin, reseller and company ids go as Strings, and the Long dates as
        // they are, through getJsonProperty directly.
        remote.getPaymentHistory(
            getJsonProperty(
                PARAM_PAYMENT_INVOICE_FOR to invoiceFor,
                PARAM_ADMIN_ID to adminId,
                PARAM_RESELLER_ID to resellerId,
                PARAM_COMPANY_ID to companyId,
                PARAM_FROM_DATE to fromDate,
                PARAM_TO_DATE to toDate
            )
        )
    }

    /**
     * The announcement list is asked for through the same multipart call that saves one, with
     * the request mode the item carries.
     */
    fun getAnnouncement(item: SaveAnnouncementItem) = loadReport {
        // getAnnouncementParam turns the item into a text/plain body before the call.
        remote.getAnnouncementList(getAnnouncementParam(item))
    }

    fun getAnnouncementWasteList(item: SaveAnnouncementItem) = loadReport {
        // The waste announcement list sends the same body, built from the item in the same way.
        remote.getAnnouncementWasteList(getAnnouncementParam(item))
    }

    /**
     * Builds the JSON from the item's mode, user level and announcement id, with the user level
     * under PARAM_SENDER_USER_STRUCTURE_LEVEL. Its compact text is then wrapped in a RequestBody.
     * "text/plain" is a well-formed type, so toMediaTypeOrNull gives a media type here rather than
     * null.
     */
    private fun getAnnouncementParam(item: SaveAnnouncementItem) = getJsonProperty(
        PARAM_MODE to item.mode,
        PARAM_SENDER_USER_STRUCTURE_LEVEL to item.userLevelId,
        PARAM_ANNOUNCEMENT_ID to item.announcementId
    ).toString().toRequestBody("text/plain".toMediaTypeOrNull())
    //endregion
}
