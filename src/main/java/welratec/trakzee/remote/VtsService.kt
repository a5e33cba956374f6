/*
 * Declares the app's server calls as Retrofit methods, so each method's annotations alone decide
 * its request and its return type decides how the answer arrives. Suspend methods return the
 * parsed body directly and throw when the HTTP status is not a success or the network fails.
 * Observable and Single methods are cold: they send nothing until subscribed, send a new request
 * for each subscription and report a failure as an error event. The Call methods send nothing
 * until executed or enqueued. Most answers are read into ApiResponse with a model type; login uses
 * ApiResponseLogin, and the outside services use their own models or raw JSON. Several server
 * methods are reached by more than one Kotlin method, which differ in parameters, in call style or
 * in the model the answer is read into.
 */
package welratec.trakzee.remote

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import welratec.trakzee.base.RequestParam
import welratec.trakzee.masteradapter.LiveVehicleResponse
import welratec.trakzee.models.FuelFillDrainWithGraphItem
import welratec.trakzee.models.AboutUsItem
import welratec.trakzee.models.AccidentTypeItem
import welratec.trakzee.models.AcDetailItem
import welratec.trakzee.models.AcknowledgementHistoryDetailItem
import welratec.trakzee.models.AcknowledgementHistoryItem
import welratec.trakzee.models.AcMisusedDetailItem
import welratec.trakzee.models.AcMisusedSummaryItem
import welratec.trakzee.models.AcSummaryItem
import welratec.trakzee.models.ADASDetailModel
import welratec.trakzee.models.AdasDmsObjectDetailItem
import welratec.trakzee.models.AdasDmsObjectSummaryItem
import welratec.trakzee.models.ADASSummaryModel
import welratec.trakzee.models.AddAlertOverViewItem
import welratec.trakzee.models.AddAnnouncementItemNew
import welratec.trakzee.models.AddressWiseDetailItem
import welratec.trakzee.models.AddressWiseItem
import welratec.trakzee.models.AdminItem
import welratec.trakzee.models.AlertDetailCardItem
import welratec.trakzee.models.AlertGeofenceBean
import welratec.trakzee.models.AlertSummaryCardItem
import welratec.trakzee.models.AlertTypeBean
import welratec.trakzee.models.AlternateVoltageDetailModel
import welratec.trakzee.models.AlternatorVoltageSummaryModel
import welratec.trakzee.models.AnalogDataDetailItem
import welratec.trakzee.models.AnalogDataSummaryItem
import welratec.trakzee.models.AnnouncementForItem
import welratec.trakzee.models.AnnouncementItem
import welratec.trakzee.models.AnnouncementOverViewItem
import welratec.trakzee.models.AnnouncementOverViewWasteItem
import welratec.trakzee.models.BaseLocationTripDetailItem
import welratec.trakzee.models.BaseLocationTripItem
import welratec.trakzee.models.BatteryChargeDischargeDetailItem
import welratec.trakzee.models.BatteryChargeDischargeSummaryItem
import welratec.trakzee.models.BatteryFaultDetailItem
import welratec.trakzee.models.BatteryFaultSummaryItem
import welratec.trakzee.models.BatteryGraphModel
import welratec.trakzee.models.BatteryTemperatureDetailItem
import welratec.trakzee.models.BatteryTemperatureSummaryItem
import welratec.trakzee.models.ChartBatteryUsage
import welratec.trakzee.models.CitizenAnnouncementItemNew
import welratec.trakzee.models.CommandHistory
import welratec.trakzee.models.CompanyDataItem
import welratec.trakzee.models.CreditItem
import welratec.trakzee.models.DashCamSnapshotItem
import welratec.trakzee.models.DayWiseDistanceItem
import welratec.trakzee.models.DayWiseWorkHourItem
import welratec.trakzee.models.DebitDetailItem
import welratec.trakzee.models.DebitSummaryItem
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.models.DeviceTypeItem
import welratec.trakzee.models.DigitalPortDetailItem
import welratec.trakzee.models.DigitalPortFuelDetailsItem
import welratec.trakzee.models.DigitalPortFuelSummaryItem
import welratec.trakzee.models.DigitalPortSummaryItem
import welratec.trakzee.models.DriverAlertDetailModel
import welratec.trakzee.models.DriverAlertSummaryModel
import welratec.trakzee.models.DriverFilterItem
import welratec.trakzee.models.DriverItem
import welratec.trakzee.models.DriverJobDetailItem
import welratec.trakzee.models.DriverJobSummaryItem
import welratec.trakzee.models.EcoDrivingDetailItem
import welratec.trakzee.models.EcoDrivingSummaryItem
import welratec.trakzee.models.EfficiencySummaryItem
import welratec.trakzee.models.ElockHistory
import welratec.trakzee.models.ElockStatusItem
import welratec.trakzee.models.EngineTemperatureDetailModel
import welratec.trakzee.models.EngineTempretureSummaryModel
import welratec.trakzee.models.EventWiseFuelUsageDetailModel
import welratec.trakzee.models.EventWiseFuelUsageSummaryModel
import welratec.trakzee.models.EVParameterSummaryItem
import welratec.trakzee.models.ExpenseCategoryTypeItem
import welratec.trakzee.models.ExpenseDetail
import welratec.trakzee.models.ExpenseOverViewItem
import welratec.trakzee.models.ExpenseSubTypeSummaryDetail
import welratec.trakzee.models.ExpenseSubtypeSummaryItem
import welratec.trakzee.models.ExpenseSummaryItem
import welratec.trakzee.models.EyeBeaconListItem
import welratec.trakzee.models.FenceInsideTravel
import welratec.trakzee.models.FenceOutsideTravel
import welratec.trakzee.models.FenceTripSummery
import welratec.trakzee.models.FilterItems
import welratec.trakzee.models.FindNearByAddress
import welratec.trakzee.models.FindNearByVehicle
import welratec.trakzee.models.FuelAbnormalDetailsItem
import welratec.trakzee.models.FuelAbnormalSummaryItem
import welratec.trakzee.models.FuelAndTollExtraItem
import welratec.trakzee.models.FuelConsumptionItem
import welratec.trakzee.models.FuelDashboardItem
import welratec.trakzee.models.FuelDrainGraphModel
import welratec.trakzee.models.FuelEconomyDetailsItem
import welratec.trakzee.models.FuelEconomySummaryItem
import welratec.trakzee.models.FuelEventDetailItem
import welratec.trakzee.models.FuelEventSummaryItem
import welratec.trakzee.models.FuelExpenseDetailItem
import welratec.trakzee.models.FuelExpenseSummaryItem
import welratec.trakzee.models.FuelFillDrainSummaryItem
import welratec.trakzee.models.FuelSensorDropDownItem
import welratec.trakzee.models.FuelStatusItem
import welratec.trakzee.models.FuelTripListItem
import welratec.trakzee.models.FuelTripSummaryItem
import welratec.trakzee.models.FuelUsageDetailItem
import welratec.trakzee.models.FuelUsageSummaryItem
import welratec.trakzee.models.GeofenceBean
import welratec.trakzee.models.GeofenceCategoryModel
import welratec.trakzee.models.GeofenceDataBean
import welratec.trakzee.models.GeofenceReportDetailItem
import welratec.trakzee.models.GeofenceSummaryItem
import welratec.trakzee.models.GeofenceSummaryReportItem
import welratec.trakzee.models.GeofenceToGeofenceDetailItem
import welratec.trakzee.models.GeofenceToGeofenceSummery
import welratec.trakzee.models.GeofenceTypeModel
import welratec.trakzee.models.GeofenceVisitDetailItem
import welratec.trakzee.models.GeofenceVisitSummeryItem
import welratec.trakzee.models.HealthIssueItem
import welratec.trakzee.models.HistoryBean
import welratec.trakzee.models.IconItem
import welratec.trakzee.models.IdleDetailItem
import welratec.trakzee.models.IdleSummaryItem
import welratec.trakzee.models.IgnitionDetailItem
import welratec.trakzee.models.IgnitionSummaryItem
import welratec.trakzee.models.ImagePathItem
import welratec.trakzee.models.ImmobilizeDetailItem
import welratec.trakzee.models.ImmobilizeItem
import welratec.trakzee.models.InactiveDetailItem
import welratec.trakzee.models.InactiveSummaryItem
import welratec.trakzee.models.InvoiceDataModel
import welratec.trakzee.models.JobDetailSummaryItem
import welratec.trakzee.models.JobFilterItem
import welratec.trakzee.models.JobFilterModel
import welratec.trakzee.models.JobFuelDetailItem
import welratec.trakzee.models.JobFuelSummaryItem
import welratec.trakzee.models.JobSummaryDetailItem
import welratec.trakzee.models.JobSummaryItem
import welratec.trakzee.models.JobSummaryWasteItem
import welratec.trakzee.models.JobTemperatureDetailItem
import welratec.trakzee.models.JobTemperatureSummaryItem
import welratec.trakzee.models.LabelReportCustomizeBean
import welratec.trakzee.models.Live2g4gImageItem
import welratec.trakzee.models.LiveTrackingItems
import welratec.trakzee.models.LoadChartReportItem
import welratec.trakzee.models.LoadingUnloadingDetailItem
import welratec.trakzee.models.LoadingUnloadingSummaryItem
import welratec.trakzee.models.LockUnlockDetailItem
import welratec.trakzee.models.LockUnlockSummaryItem
import welratec.trakzee.models.LoginBean
import welratec.trakzee.models.MaintenanceDetailItem
import welratec.trakzee.models.MaintenanceHistoryDetailItem
import welratec.trakzee.models.MaintenanceHistoryItem
import welratec.trakzee.models.MaintenanceModeItem
import welratec.trakzee.models.MasterTemperatureDetailItem
import welratec.trakzee.models.MasterTemperatureDetailSummaryItem
import welratec.trakzee.models.MasterTemperatureSummaryItem
import welratec.trakzee.models.ObjectChargingPatternItem
import welratec.trakzee.models.ObjectDetailItem
import welratec.trakzee.models.ObjectEfficiencyDetailItem
import welratec.trakzee.models.ObjectJobDetailItem
import welratec.trakzee.models.ObjectJobSummaryItem
import welratec.trakzee.models.ObjectModeBean
import welratec.trakzee.models.ObjectStatusItem
import welratec.trakzee.models.ObjectSummaryItem
import welratec.trakzee.models.ObjectTirePressureSummaryItem
import welratec.trakzee.models.OverSpeedDetailItem
import welratec.trakzee.models.OverSpeedSummaryItem
import welratec.trakzee.models.ParkingObjectBean
import welratec.trakzee.models.PathDataModel
import welratec.trakzee.models.PaymentHistoryItem
import welratec.trakzee.models.PaymentInfo
import welratec.trakzee.models.PaymentVehicleItem
import welratec.trakzee.models.POIDataBean
import welratec.trakzee.models.POIDetailItem
import welratec.trakzee.models.PoiFindNearByItem
import welratec.trakzee.models.POIItem
import welratec.trakzee.models.POISummaryItem
import welratec.trakzee.models.POITypeBean
import welratec.trakzee.models.PortDataBean
import welratec.trakzee.models.RagScoreItem
import welratec.trakzee.models.RegionData
import welratec.trakzee.models.RegistrationItem
import welratec.trakzee.models.ReminderOverviewItem
import welratec.trakzee.models.ReminderStatusAckItem
import welratec.trakzee.models.ReminderStatusItem
import welratec.trakzee.models.ReminderStatusReportItem
import welratec.trakzee.models.ReminderTypeItem
import welratec.trakzee.models.RenameLabelModel
import welratec.trakzee.models.ResellerItem
import welratec.trakzee.models.RFIDDataItem
import welratec.trakzee.models.RPMDetailSummaryItem
import welratec.trakzee.models.RPMStatusItem
import welratec.trakzee.models.RPMSummaryItem
import welratec.trakzee.models.ScheduleCommandHistoryItem
import welratec.trakzee.models.ScheduleCommandItem
import welratec.trakzee.models.ScheduleReportDetailItem
import welratec.trakzee.models.SchoolLiveTripDetailItem
import welratec.trakzee.models.SchoolLiveTripItem
import welratec.trakzee.models.SearchedPlaceBean
import welratec.trakzee.models.SearchedPlaceCoordinatesBean
import welratec.trakzee.models.SendCommandSummaryItem
import welratec.trakzee.models.ShareJobHistoryItem
import welratec.trakzee.models.ShareJobItem
import welratec.trakzee.models.ShareLocationItem
import welratec.trakzee.models.ShareNearByLocationItem
import welratec.trakzee.models.SignUpItem
import welratec.trakzee.models.SingleVehicleOptionItem
import welratec.trakzee.models.SMSEmailDetailModel
import welratec.trakzee.models.SMSEmailSummayModel
import welratec.trakzee.models.SpeedVsDistanceItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.StatusCommandBean
import welratec.trakzee.models.StoppageDetailItem
import welratec.trakzee.models.StopSummaryItem
import welratec.trakzee.models.SystemLogReportItem
import welratec.trakzee.models.TemperatureDailyDetailItem
import welratec.trakzee.models.TemperatureDailySummaryItem
import welratec.trakzee.models.TemperatureGraphModel
import welratec.trakzee.models.TemperatureStatusItem
import welratec.trakzee.models.TemperatureTripDetailItem
import welratec.trakzee.models.TemperatureTripSummaryItem
import welratec.trakzee.models.TimeLineChartItem
import welratec.trakzee.models.TireBrandFilterItem
import welratec.trakzee.models.TireEventDetailItem
import welratec.trakzee.models.TireEventsModel
import welratec.trakzee.models.TireEventSummaryItem
import welratec.trakzee.models.TirePressureDetailItem
import welratec.trakzee.models.TireStatusItem
import welratec.trakzee.models.TireStatusNewItem
import welratec.trakzee.models.TodayJobStatusDetailItem
import welratec.trakzee.models.TodaysJobDetailItem
import welratec.trakzee.models.TodaysJobSummaryItem
import welratec.trakzee.models.TodaysJobWasteSummaryItem
import welratec.trakzee.models.TollDistanceDetailItem
import welratec.trakzee.models.TollDistanceItem
import welratec.trakzee.models.TooltipBean
import welratec.trakzee.models.TPMSItem
import welratec.trakzee.models.TrailerActivityDetailItem
import welratec.trakzee.models.TrailerActivitySummaryItem
import welratec.trakzee.models.TravelAndStopSummaryItem
import welratec.trakzee.models.TravelDetailWithGraphItem
import welratec.trakzee.models.TripAttendanceDetailItem
import welratec.trakzee.models.TripAttendanceItem
import welratec.trakzee.models.TripJobData
import welratec.trakzee.models.TripEVDetailItem
import welratec.trakzee.models.TripEVSummaryItem
import welratec.trakzee.models.TripListItem
import welratec.trakzee.models.TripsSummaryDetailItem
import welratec.trakzee.models.TripsSummaryItem
import welratec.trakzee.models.TripStatusDetailItem
import welratec.trakzee.models.TripStatusItem
import welratec.trakzee.models.TripSummaryItem
import welratec.trakzee.models.TripWisePlaybackItem
import welratec.trakzee.models.UnplannedUsageDetailItem
import welratec.trakzee.models.UnplannedUsageSummaryItem
import welratec.trakzee.models.UserBean
import welratec.trakzee.models.UtilizationSummaryItem
import welratec.trakzee.models.VehicleCostSummaryItem
import welratec.trakzee.models.VehicleItem
import welratec.trakzee.models.VehicleItems
import welratec.trakzee.models.VehicleRentItem
import welratec.trakzee.models.VehicleTireAllocationTireSummaryModel
import welratec.trakzee.models.VehicleTripsDetailItem
import welratec.trakzee.models.VehicleTripsItem
import welratec.trakzee.models.ViolationDetailItem
import welratec.trakzee.models.ViolationSummaryItem
import welratec.trakzee.models.VorDashboardAndVehicleModel
import welratec.trakzee.models.VorGenerateInvoiceItem
import welratec.trakzee.models.VorInvoiceModel
import welratec.trakzee.models.VorLocationWiseModel
import welratec.trakzee.models.VorRentDataModel
import welratec.trakzee.models.VorVehiclePositionItem
import welratec.trakzee.models.VorVehicleUtilizationModel
import welratec.trakzee.models.WayPointItem
import welratec.trakzee.models.WidgetRightsItem
import welratec.trakzee.models.WorkHourDetailItem
import welratec.trakzee.models.WorkHourSummaryItem
import welratec.trakzee.models.WorkHourVsFuelMileageItem
import welratec.trakzee.reports.alertstatus.AlertStatusItem
import welratec.trakzee.roomdatabase.expiredobjects.ObjectExpiryItem
import welratec.trakzee.roomdatabase.language.LanguageItem
import welratec.trakzee.vor.model.RentDetailItem
import welratec.trakzee.vor.model.RentOverviewItem
import welratec.trakzee.vor.model.RentStatusItem
import welratec.trakzee.vor.model.RentSummaryItem
import welratec.trakzee.vor.model.VehicleModelItem
import welratec.trakzee.vor.model.VehicleUtilizationDetailItem
import welratec.trakzee.vor.model.VehicleUtilizationItem
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems as ReportFilterItems

/**
 * Retrofit interface of the mobile service. Each call goes to "mobileservice?method=<name>" on the
 * client's base URL through the ApiConstant request constants: JSON parameter objects travel as
 * the body, single values as query parameters and files as multipart parts. The routing,
 * geocoding, stream and log calls reach other hosts, at the address the caller passes (@Url) or
 * the one its client or constant gives.
 */
interface VtsService {

    //region Login and account
    @POST(ApiConstant.MTHD_DOLOGIN)
    suspend fun doLogin(
        @Query("user_name") userName: String,
        @Query("password") password: String,
        @Query("fcm_key") fcmKey: String,
        @Query("imei_no") imei: String,
        @Query("project_id") projectId: Int,
        @Query("fcm_error") fcmError: Boolean
    ): ApiResponseLogin<ArrayList<LoginBean>>

    /**
     * Returns a Call read as ApiResult, so nothing is sent until the caller executes or enqueues
     * it. Besides the device's imei and fcm key, it carries the Action, ScreenId, ScreenType,
     * SubAction and ObjectId set that several other calls also send. All of them are non-null
     * here, so each always reaches the query string.
     */
    @POST(ApiConstant.MTHD_DOLOGOUT)
    fun doLogout(
        @Query("imei_no") imei: String,
        @Query("fcm_key") fcmKey: String,
        @Query("app_type") appType: String,
        @Query("Action") action: String,
        @Query("ScreenId") screenId: String,
        @Query("ScreenType") screenType: String,
        @Query("SubAction") subAction: String,
        @Query("ObjectId") objectId: Int
    ): Call<ApiResult>

    /**
     * imei_no and is_encoded default to an empty string and false. Kotlin fills these defaults in
     * at the call site, so a caller that omits them still sends imei_no with no value and
     * is_encoded=false.
     */
    @POST(ApiConstant.MTHD_CHANGEPASSWORD)
    suspend fun changePassword(
        @Query("user_id") userId: Int,
        @Query("user_name") userName: String,
        @Query("old_password") oldPassword: String,
        @Query("new_password") newPassword: String,
        @Query("imei_no") imei: String = "",
        @Query("is_encoded") isEncoded: Boolean = false
    ): ApiResponse<Any>

    /**
     * The caller builds the JsonObject body, so the field names this call sends are set at each
     * call site. The payload is typed Any, so no model is bound to the answer.
     */
    @POST(ApiConstant.METHOD_CHANGE_SCREEN_PROJECT)
    suspend fun changeScreenAndProject(@Body param: JsonObject): ApiResponse<Any>

    /**
     * Another call with an Any payload. As a suspend method it throws on a failed status instead
     * of returning, so a caller must catch the exception as well as check the answer.
     */
    @POST(ApiConstant.METHOD_DELETE_ACCOUNT)
    suspend fun deleteAccount(@Body param: JsonObject): ApiResponse<Any>

    /**
     * The payload is a raw JsonObject read by field name, so a field the server renames fails only
     * where it is read, not while parsing.
     */
    @POST(ApiConstant.METHOD_SAVE_REMIND_ME_COUNT)
    suspend fun saveRemindMeCount(@Body param: JsonObject): ApiResponse<JsonObject>

    /**
     * Unlike its neighbours, this call takes a RequestParam object as its body, which the client's
     * converter serialises. getTripLiveTrackingData and getSchoolTripDetail take the same type.
     */
    @POST(ApiConstant.METHOD_UPDATE_FCM_TOKEN)
    suspend fun updateFcmToken(@Body param: RequestParam): ApiResponse<Any>

    /**
     * Sends only the activation key, as a query parameter, and hands back the raw JsonObject
     * payload.
     */
    @POST(ApiConstant.MTHD_GETACTIVATIONSTATUS)
    suspend fun getToConnectStatus(@Query("activation_key") activationKey: String): ApiResponse<JsonObject>

    /**
     * The user name is the only input, and the Any payload binds no model.
     */
    @POST(ApiConstant.METHOD_FORGOT_PASSWORD)
    suspend fun forgotPassword(@Query("user_name") userName: String): ApiResponse<Any>

    /**
     * The elements are declared nullable, so a null entry in the server's array stays null in the
     * list and callers must skip it.
     */
    @POST(ApiConstant.MTHD_GET_REGION)
    suspend fun getRegion(@Body param: JsonObject): ApiResponse<ArrayList<RegionData?>>

    /**
     * The payload is a bare string, possibly null, not an object.
     */
    @POST(ApiConstant.MTHD_GET_PRIVACY_POLICY)
    suspend fun getPrivacyPolicy(@Body param: JsonObject): ApiResponse<String?>

    /**
     * Returns one AboutUsItem rather than a list.
     */
    @POST(ApiConstant.MTHD_GETABOUTUSINFO)
    suspend fun getAboutUsInfo(@Body param: JsonObject): ApiResponse<AboutUsItem>

    /**
     * ApiConstant.GET_HUBSPOT_ID is a full URL, which OutsideHosts parses with toHttpUrl, so
     * Retrofit sends this GET to that host instead of the client's base URL. On a client carrying
     * OutsideHosts.interceptor(), the request goes to the server named by the trakzee.outside.url
     * property whenever that property is set. The company is picked by its admin short name.
     */
    @GET(ApiConstant.GET_HUBSPOT_ID)
    suspend fun getHubspotId(@Query("short_name") adminShortName: String): ApiResponse<JsonObject>

    /**
     * Sends only user_id; the labels come back as a list of RenameLabelModel.
     */
    @POST(ApiConstant.MTHD_GETUSERDEFINEDLABELS)
    suspend fun getUserLabelData(@Query("user_id") userId: Int): ApiResponse<ArrayList<RenameLabelModel>>

    /**
     * One LabelReportCustomizeBean, not a list, comes back for the request in the body.
     */
    @POST(ApiConstant.METHOD_GET_REPORT_CUSTOMIZATION)
    suspend fun getReportCustomization(@Body param: JsonObject): ApiResponse<LabelReportCustomizeBean>

    /**
     * Uses the same server method and the same model as getReportCustomization and differs only in
     * its Kotlin name, so what comes back depends on the body each caller builds.
     */
    @POST(ApiConstant.METHOD_GET_REPORT_CUSTOMIZATION)
    suspend fun getCustomizedReportData(@Body param: JsonObject): ApiResponse<LabelReportCustomizeBean>

    @POST(ApiConstant.METHOD_SAVE_REPORT_VIEW_MODE)
    suspend fun saveReportViewMode(@Body param: JsonObject): ApiResponse<Any>

    /**
     * Reads one WidgetRightsItem, not a list. addModifiedUserDashboardConfig below posts through a
     * separate server method and binds no model.
     */
    @POST(ApiConstant.METHOD_GET_USER_DASHBOARD_WIDGET_RIGHTS)
    suspend fun getUserDashboardWidgetRights(@Body param: JsonObject): ApiResponse<WidgetRightsItem>

    @POST(ApiConstant.METHOD_ADD_MODIFIED_USER_DASHBOARD_CONFIG)
    suspend fun addModifiedUserDashboardConfig(@Body param: JsonObject): ApiResponse<Any>

    /**
     * Data of one dashboard widget, from the widget's own server method (an ApiConstant path).
     */
    @POST
    suspend fun getDashboardWidgetData(@Url url: String, @Body param: JsonObject): ApiResponse<JsonElement>

    /**
     * Rights and config come back together as one raw JsonObject, unlike
     * getUserDashboardWidgetRights, which binds a model.
     */
    @POST(ApiConstant.METHOD_GET_TRAKZEE_TOOLTIP_WIDGET_RIGHTS_AND_CONFIG)
    suspend fun getTrakzeeToolTipWidgetRightsAndConfig(@Body param: JsonObject): ApiResponse<JsonObject>

    /**
     * Marker icons come back as a list of IconItem.
     */
    @POST(ApiConstant.METHOD_GET_MARKER_ICON)
    suspend fun getMarkerIcon(@Body param: JsonObject): ApiResponse<ArrayList<IconItem>>

    /**
     * Sends no query and no body, so the request carries only what the client adds to every call;
     * the answer is a list of PortDataBean.
     */
    @POST(ApiConstant.MTHD_GET_SENSOR_PORTS_LIST)
    suspend fun getSensorPortList(): ApiResponse<ArrayList<PortDataBean>>

    /**
     * Posts the body the caller builds through a separate save method; the payload is typed Any.
     */
    @POST(ApiConstant.MTHD_SAVE_USER_WISE_SENSOR_PORTS)
    suspend fun saveSensorPortList(@Body param: JsonObject): ApiResponse<Any>

    /**
     * Languages come back as LanguageItem from the roomdatabase.language package.
     */
    @POST(ApiConstant.METHOD_GET_LANGUAGE)
    suspend fun getLanguageList(@Body param: JsonObject): ApiResponse<ArrayList<LanguageItem>>

    /**
     * Answers with a raw JsonObject payload rather than Any, so the caller can read fields from
     * it.
     */
    @POST(ApiConstant.METHOD_SET_LANGUAGE)
    suspend fun setLanguage(@Body param: JsonObject): ApiResponse<JsonObject>

    @POST(ApiConstant.MTHD_SETUSERMAPTYPE)
    suspend fun setUserMapType(@Body param: JsonObject): ApiResponse<Any>

    /**
     * Reads the playback setting through the user customization method as a raw JsonObject.
     * saveUserPlayBackSetting below writes it through the matching save method.
     */
    @POST(ApiConstant.METHOD_GET_USER_CUSTOMIZATION)
    suspend fun getUserPlayBackSetting(@Body param: JsonObject): ApiResponse<JsonObject>

    @POST(ApiConstant.METHOD_SAVE_USER_CUSTOMIZATION)
    suspend fun saveUserPlayBackSetting(@Body param: JsonObject): ApiResponse<Any>

    /**
     * Returns an Observable of a raw JsonObject, not of ApiResponse, so the whole answer arrives
     * unparsed and nothing is sent until the Observable is subscribed.
     */
    @POST(ApiConstant.METHOD_SAVE_TOOLTIP_CUSTOMIZATION)
    fun saveTooltipCustomization(@Body param: JsonObject): Observable<JsonObject>

    /**
     * All four values go as query parameters. Each subscription to the returned Observable sends
     * its own request, so subscribing twice asks twice.
     */
    @POST(ApiConstant.MTHD_GETHELPVIDEO)
    fun getHelpVideoData(
        @Query("user_id") userId: Int,
        @Query("project_id") projectId: Int,
        @Query("screen_id") screenId: Int,
        @Query("language_code") languageCode: String
    ): Observable<ApiResponse<JsonObject>>

    /**
     * Sends the fields to the server method named by the caller.
     */
    @POST(ApiConstant.MOBILE_SERVICES)
    suspend fun saveTableFormData(
        @Query(ApiConstant.METHOD) method: String,
        @Body param: JsonObject
    ): ApiResponse<JsonObject>

    /**
     * Uploads the stored API log to the log service at the given address.
     */
    @POST
    suspend fun insertMobileApiLog(@Url url: String, @Body param: JsonArray): ApiResponse<Any>
    //endregion

    //region Sign up and object set-up
    @POST(ApiConstant.MTHD_CHECKINVENTORYIMEIAVAILABILITY)
    fun checkInventoryIMEIAvailability(@Query("imei_no") imei: Long): Observable<ApiResponse<SignUpItem>>

    /**
     * Every parameter is non-null, so each one always appears in the query string, even as an
     * empty string. imei_no and sim_card are Longs, so a leading zero cannot survive: a value
     * written 0123 is sent as 123.
     */
    @POST(ApiConstant.MTHD_CREATEINVENTORYUSER)
    suspend fun addInventoryCompanyObject(
        @Query("user_id") userId: Int,
        @Query("imei_no") imei: Long,
        @Query("admin_entity_id") adminEntityId: Int,
        @Query("reseller_entity_id") resellerEntityId: Int,
        @Query("object_name") objectName: String,
        @Query("name") name: String,
        @Query("user_name") userName: String,
        @Query("password") password: String,
        @Query("mobile_no") mobileNo: String,
        @Query("country") country: Int,
        @Query("state") state: Int,
        @Query("zone_name") zoneName: String,
        @Query("sim_card") simCard: Long,
        @Query("gps_device_model_id") gpsDeviceModelId: Int
    ): ApiResponse<RegistrationItem>

    /**
     * admin_id and reseller_id go as strings while user_id is an Int. All three are non-null, so
     * each always appears in the query.
     */
    @POST(ApiConstant.MTHD_GETGPSDEVICEMODEL)
    fun getGPSDeviceModel(
        @Query("user_id") userId: Int,
        @Query("admin_id") adminId: String,
        @Query("reseller_id") resellerId: String
    ): Observable<ApiResponse<ArrayList<DeviceTypeItem>>>

    /**
     * All eight values are non-null strings and are always sent. gps_device_type_id travels as a
     * String here, unlike the Int ids of other calls, and the payload is typed Any.
     */
    @POST(ApiConstant.MTHD_SENDSMSCOMMANDTODEVICE)
    fun sendSMSCommandToDevice(
        @Query("gps_device_type_id") gpsDeviceTypeId: String,
        @Query("admin_id") adminId: String,
        @Query("reseller_id") resellerId: String,
        @Query("company_id") companyId: String,
        @Query("apn") apn: String,
        @Query("user_name") userName: String,
        @Query("password") password: String,
        @Query("sim_no") simNumber: String
    ): Observable<ApiResponse<Any>>

    /**
     * Sends only user_id; the answer is a list of AdminItem.
     */
    @POST(ApiConstant.MTHD_GETADMIN)
    suspend fun getAdminDetail(@Query("user_id") userId: Int): ApiResponse<ArrayList<AdminItem>>

    /**
     * admin_id is nullable, and Retrofit leaves a null query value out of the URL, so a null admin
     * id sends user_id alone.
     */
    @POST(ApiConstant.MTHD_GETRESELLER)
    suspend fun getResellerDetail(
        @Query("user_id") userId: Int,
        @Query("admin_id") adminId: String?
    ): ApiResponse<ArrayList<ResellerItem>>

    /**
     * reseller_id may be null and is then left out; branch_id is always sent, even when empty.
     */
    @POST(ApiConstant.MTHD_GETCOMPANY)
    suspend fun getCompanyDetail(
        @Query("user_id") userId: Int,
        @Query("reseller_id") resellerId: String?,
        @Query("branch_id") branchId: String
    ): ApiResponse<ArrayList<CompanyDataItem>>

    /**
     * Reaches the same server method as getCompanyDetail, but reseller_id is a non-null Int,
     * branch_id is never sent and the result is a cold Observable instead of a suspend call.
     */
    @POST(ApiConstant.MTHD_GETCOMPANY)
    fun getCompanyData(
        @Query("user_id") userId: Int,
        @Query("reseller_id") resellerId: Int
    ): Observable<ApiResponse<ArrayList<CompanyDataItem>>>

    /**
     * company_id, branch_id and vehicle_id go as strings and are always sent; the answer is a list
     * of UserBean.
     */
    @POST(ApiConstant.MTHD_GETUSERDATA)
    fun getUserData(
        @Query("user_id") userId: Int,
        @Query("company_id") companyId: String,
        @Query("branch_id") branchId: String,
        @Query("vehicle_id") vehicleId: String
    ): Observable<ApiResponse<ArrayList<UserBean>>>

    /**
     * Sends nothing and returns one VehicleModelItem from the vor.model package.
     */
    @POST(ApiConstant.MTHD_GETVEHICLEMODEL)
    fun getVehicleModel(): Observable<ApiResponse<VehicleModelItem>>

    /**
     * Document types come back as DefaultItem, a model several dropdown calls here also read.
     */
    @POST(ApiConstant.METHOD_GET_DOCUMENT_TYPE)
    suspend fun getDocumentType(@Body param: JsonObject): ApiResponse<ArrayList<DefaultItem>>

    /**
     * The answer is a raw JsonObject; the body carries whatever the caller asks to validate.
     */
    @POST(ApiConstant.METHOD_VALIDATE_EXPRESSION)
    suspend fun validateExpression(@Body param: JsonObject): ApiResponse<JsonObject>

    @POST(ApiConstant.MTHD_GETMOBIGPSIMEINO)
    suspend fun getMobiGpsImeiNo(@Query("user_id") userId: Int): ApiResponse<JsonObject>

    /**
     * Returns one FuelSensorDropDownItem, not a list.
     */
    @POST(ApiConstant.METHOD_GET_SENSOR_DETAIL_DATA)
    suspend fun getSensorDetailData(@Body param: JsonObject): ApiResponse<FuelSensorDropDownItem>

    /**
     * Reaches the same method as updateVehicleKycData but sends one part per field. The caller
     * builds the text fields as RequestBody, while the Int ids go through the client's converter.
     * A null file leaves the file part out, so the document record can be sent without an
     * attachment.
     */
    @Multipart
    @POST(ApiConstant.MTHD_UPDATEVEHICLEKYCDATA)
    suspend fun uploadObjectDocuments(
        @Part("vehicle_id") vehicleId: Int,
        @Part("company_id") companyId: Int,
        @Part("document_type_id") documentTypeId: Int,
        @Part("image_name") attachmentName: RequestBody,
        @Part("object_id") objectId: RequestBody,
        @Part("date_format") dateFormat: RequestBody,
        @Part("issue_date") issueDate: RequestBody,
        @Part("expiry_date") expiryDate: RequestBody,
        @Part("document_name") documentName: RequestBody,
        @Part file: MultipartBody.Part?
    ): ApiResponse<Any>
    //endregion

    //region Filters and master data
    @POST(ApiConstant.MTHD_GETFILTERDATA)
    suspend fun getDefaultFilterData(@Query("user_id") userId: Int): ApiResponse<ArrayList<FilterItems>>

    /**
     * Reads ReportFilterItems, which is the FilterItems class of widget.filter.reportfilter.model
     * imported under another name. It is not the models.FilterItems that getDefaultFilterData
     * returns.
     */
    @POST(ApiConstant.METHOD_GET_USER_COMPANY)
    suspend fun getUserCompanyForFilter(@Body param: JsonObject): ApiResponse<ArrayList<ReportFilterItems>>

    /**
     * Reads the same ReportFilterItems model as getUserCompanyForFilter, through the branch
     * method.
     */
    @POST(ApiConstant.METHOD_GET_USER_BRANCH)
    suspend fun getUserBranchForFilter(@Body param: JsonObject): ApiResponse<ArrayList<ReportFilterItems>>

    /**
     * Reaches the same server method as getUserVehicle, but the filters go in the body and the
     * list is read as VehicleItem rather than VehicleItems.
     */
    @POST(ApiConstant.METHOD_GET_USER_VEHICLE)
    suspend fun getUserVehicleForFilter(@Body param: JsonObject): ApiResponse<ArrayList<VehicleItem>>

    /**
     * The query-parameter version of getUserVehicleForFilter: company_id and branch_id go as
     * strings, and the Observable sends nothing until subscribed.
     */
    @POST(ApiConstant.METHOD_GET_USER_VEHICLE)
    fun getUserVehicle(
        @Query("user_id") userId: Int,
        @Query("company_id") companyIds: String,
        @Query("branch_id") branchIds: String
    ): Observable<ApiResponse<ArrayList<VehicleItems>>>

    /**
     * company_id and branch_id may be null and are then left out; the answer is one DriverItem,
     * not a list.
     */
    @POST(ApiConstant.MTHD_GETDRIVERDATA)
    fun getDriverData(
        @Query("user_id") userId: Int,
        @Query("company_id") companyId: String?,
        @Query("branch_id") branchId: String?
    ): Observable<ApiResponse<DriverItem>>

    /**
     * Sends only user_id; the alert types come back as AlertTypeBean.
     */
    @POST(ApiConstant.MTHD_getAlertFilterData)
    fun getAlertFilterData(@Query("user_id") userId: Int): Observable<ApiResponse<ArrayList<AlertTypeBean>>>

    /**
     * Maintenance types come back as SpinnerItem, a model several pickers here also read.
     */
    @POST(ApiConstant.MTHD_GETMAINTANANCETYPE)
    suspend fun getMaintenanceType(@Query("user_id") userId: Int): ApiResponse<ArrayList<SpinnerItem>>

    @POST(ApiConstant.MTHD_GETTIREBRANDFILTER)
    suspend fun getTireBrandFilterData(@Query("user_id") userId: Int): ApiResponse<ArrayList<TireBrandFilterItem>>

    /**
     * Sends no parameter at all; the severity types come back as SpinnerItem.
     */
    @POST(ApiConstant.METHOD_GET_SEVERITY_TYPES)
    suspend fun getSeverityData(): ApiResponse<ArrayList<SpinnerItem>>

    /**
     * Two getPOISummaryFilterData overloads share one server method. This suspend one sends
     * user_id as an Int, the Observable one below sends screen_id as a String, and Kotlin picks
     * between them by argument type.
     */
    @POST(ApiConstant.MTHD_GETPOISUMMARYFILTER)
    suspend fun getPOISummaryFilterData(@Query("user_id") userId: Int): ApiResponse<ArrayList<POITypeBean>>

    @POST(ApiConstant.MTHD_GETPOISUMMARYFILTER)
    fun getPOISummaryFilterData(@Query("screen_id") screenId: String): Observable<ApiResponse<ArrayList<POITypeBean>>>

    /**
     * screen_id, user_id and project_id are all Ints and are always sent, zero included.
     */
    @POST(ApiConstant.MTHD_GET_SCHEDULE_REPORT)
    fun getScheduleReport(
        @Query("screen_id") screenId: Int,
        @Query("user_id") userId: Int,
        @Query("project_id") projectId: Int
    ): Observable<ApiResponse<ArrayList<ScheduleReportDetailItem>>>

    /**
     * The Any payload binds no model, and the Observable sends nothing until subscribed.
     */
    @POST(ApiConstant.MTHD_SAVE_SCHEDULE)
    fun saveSchedule(@Body param: JsonObject): Observable<ApiResponse<Any>>

    /**
     * Returns one DriverFilterItem, not a list.
     */
    @POST(ApiConstant.METHOD_DRIVER_FILTER)
    suspend fun getDriverFilter(@Body param: JsonObject): ApiResponse<DriverFilterItem>

    @POST(ApiConstant.METHOD_GET_EV_PARAMETER_FAULT_LIST)
    suspend fun getEVParameterFaultList(@Body param: JsonObject): ApiResponse<ArrayList<DefaultItem>>

    /**
     * getJobFilter and getJobSummaryFilter below reach different server methods and read different
     * models, JobFilterItem and JobFilterModel.
     */
    @POST(ApiConstant.METHOD_JOB_FILTER)
    suspend fun getJobFilter(@Body param: JsonObject): ApiResponse<ArrayList<JobFilterItem>>

    @POST(ApiConstant.METHOD_GETFILTER)
    suspend fun getJobSummaryFilter(@Body param: JsonObject): ApiResponse<ArrayList<JobFilterModel>>

    /**
     * Reads the nested JobFilterModel.Status type, so a change to that nested class changes how
     * this answer parses.
     */
    @POST(ApiConstant.METHOD_GET_STATUS_FILTER)
    suspend fun getJobSummaryStatusFilter(@Body param: JsonObject): ApiResponse<ArrayList<JobFilterModel.Status>>

    /**
     * Tire models come back as ReportFilterItems, the same model as the company and branch
     * filters.
     */
    @POST(ApiConstant.METHOD_GET_TIRE_MODEL_DATA)
    suspend fun getTireModelFilterData(@Body param: JsonObject): ApiResponse<ArrayList<ReportFilterItems>>
    //endregion

    //region Live tracking, map and playback
    @POST(ApiConstant.MTHD_GETLIVETRACKINGDATA)
    suspend fun getLiveTrackingNewData(
        @Query("user_id") userId: Int,
        @Query("Action") action: String?,
        @Query("ScreenId") screenId: String?,
        @Query("ScreenType") screenType: String?,
        @Query("SubAction") subAction: String?,
        @Query("ObjectId") objectId: String?
    ): ApiResponse<LiveTrackingItems>

    /**
     * ObjectId is a non-null Int here, while getLiveTrackingNewData sends it as a nullable String.
     * The other four action fields may be null and are then left out; fcm_key is always sent.
     */
    @POST(ApiConstant.MTHD_GETPARKINGMAPOBJECTDATA)
    fun getParkingMapObjectData(
        @Query("user_id") userId: Int,
        @Query("fcm_key") fcmKey: String,
        @Query("Action") action: String?,
        @Query("ScreenId") screenId: String?,
        @Query("ScreenType") screenType: String?,
        @Query("SubAction") subAction: String?,
        @Query("ObjectId") objectId: Int
    ): Observable<ApiResponse<ArrayList<ParkingObjectBean>>>

    /**
     * The payload type is JsonObject?, so a success can still carry no object and the caller must
     * handle null.
     */
    @POST(ApiConstant.METHOD_SET_PARKING_MODE)
    fun setParking(@Body param: JsonObject): Observable<ApiResponse<JsonObject?>>

    /**
     * One TooltipBean comes back through the Observable.
     */
    @POST(ApiConstant.METHOD_GET_VEHICLE_TOOLTIP_DATA_FOR_MOBILE)
    fun getVehicleToolTipDataForMobile(@Body param: JsonObject): Observable<ApiResponse<TooltipBean>>

    /**
     * The answer is one SingleVehicleOptionItem from the vehicle more-options method.
     */
    @POST(ApiConstant.METHOD_GET_VEHICLE_MORE_OPTIONS)
    fun getTooltipOptions(@Body param: JsonObject): Observable<ApiResponse<SingleVehicleOptionItem>>

    /**
     * from_date and to_date go as strings here, while getPlaybackTrip sends its dates as Longs.
     */
    @POST(ApiConstant.MTHD_GETSHOWPATHDATA)
    fun getShowPathData(
        @Query("user_id") userId: Int,
        @Query("vehicle_id") vehicleId: Int,
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String
    ): Observable<ApiResponse<PathDataModel>>

    /**
     * Returns a Call read as ApiResult, not ApiResponse. Nothing is sent until the caller executes
     * or enqueues it, and a Retrofit Call runs only once, so a retry needs clone().
     */
    @POST(ApiConstant.MTHD_GETPLAYBACKDATA)
    fun getPlayBackData(
        @Query("user_id") userId: Int,
        @Query("vehicle_id") vehicleId: Int,
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String
    ): Call<ApiResult>

    /**
     * from_date and to_date are Longs here. is_trip is sent as a String, not a Boolean, so the
     * caller decides its exact text.
     */
    @POST(ApiConstant.MTHD_GETREPLAY)
    fun getPlaybackTrip(
        @Query("user_id") userId: Int,
        @Query("vehicle_id") vehicleId: Int,
        @Query("project_id") projectId: Int,
        @Query("from_date") fromDate: Long,
        @Query("to_date") toDate: Long,
        @Query("is_trip") isTrip: String
    ): Observable<ApiResponse<TripWisePlaybackItem>>

    /**
     * The raw data for sharing a location arrives as a list of SpinnerItem.
     */
    @POST(ApiConstant.MTHD_SHARE_LOCATION_RAW_DATA)
    suspend fun getShareLocationRawData(@Body param: JsonObject): ApiResponse<ArrayList<SpinnerItem>>

    /**
     * The rights come back as a raw JsonObject read by field name.
     */
    @POST(ApiConstant.MTHD_GET_SHARE_LOCATION_RIGHTS)
    suspend fun getShareLocationRights(@Body param: JsonObject): ApiResponse<JsonObject>

    /**
     * Answers with one ShareLocationItem for several vehicles. shareLocation below goes through a
     * separate method and reads ShareNearByLocationItem.
     */
    @POST(ApiConstant.MTHD_SHARE_MULTIPLE_LOCATION)
    suspend fun getShareMultipleVehicleLocation(@Body param: JsonObject): ApiResponse<ShareLocationItem>

    @POST(ApiConstant.METHOD_SHARE_LOCATION)
    suspend fun shareLocation(@Body param: JsonObject): ApiResponse<ShareNearByLocationItem>

    /**
     * The job link comes back as one ShareJobItem. getJobHistory below lists ShareJobHistoryItem
     * through a separate method.
     */
    @POST(ApiConstant.MTHD_SHARE_JOB)
    suspend fun getJobLink(@Body param: JsonObject): ApiResponse<ShareJobItem>

    @POST(ApiConstant.MTHD_GET_JOB_HISTORY)
    suspend fun getJobHistory(@Body param: JsonObject): ApiResponse<ArrayList<ShareJobHistoryItem>>

    /**
     * Reads one TPMSItem, while getTpmsChartData reads a list of the same type through a separate
     * server method.
     */
    @POST(ApiConstant.METHOD_GET_TPMS_TAB_DATA)
    suspend fun getTpmsTabData(@Body param: JsonObject): ApiResponse<TPMSItem>

    @POST(ApiConstant.METHOD_ADD_TRAKZEE_MODIFIED_USER_TOOLTIP_CONFIG)
    suspend fun addTrakzeeModifiedUserToolTipConfig(@Body param: JsonObject): ApiResponse<Any>

    /**
     * Timeline chart points come back as a list of TimeLineChartItem.
     */
    @POST(ApiConstant.METHOD_GET_TIMELINE_CHART_DATA)
    suspend fun getTimelineChartData(@Body param: JsonObject): ApiResponse<ArrayList<TimeLineChartItem>>

    @POST(ApiConstant.METHOD_SAVE_ODB_SORTED_LIST)
    suspend fun setSortedObdConfig(@Body param: JsonObject): ApiResponse<JsonObject>

    /**
     * Returns one EyeBeaconListItem, not a list.
     */
    @POST(ApiConstant.METHOD_GET_EYE_BEACON_LIVE_DATA)
    suspend fun getEyeBeaconLiveData(@Body param: JsonObject): ApiResponse<EyeBeaconListItem>

    /**
     * Goes through the engine parameter method and reads one HealthIssueItem through an
     * Observable.
     */
    @POST(ApiConstant.METHOD_GET_ENGINE_PARAMETER)
    fun getHealthIssueData(@Body param: JsonObject): Observable<ApiResponse<HealthIssueItem>>

    @POST(ApiConstant.METHOD_GET_BATTERY_LEVEL_CHART_DATA)
    suspend fun getBatteryChart(@Body param: JsonObject): ApiResponse<ChartBatteryUsage>

    @POST(ApiConstant.METHOD_GET_TEMPERATURE_CHART_DATA)
    suspend fun getTemperatureChartData(@Body param: JsonObject): ApiResponse<TemperatureGraphModel>

    /**
     * Shares METHOD_GET_FILL_DRAIN with getFuelFillDrainSummaryData, which reads that method's
     * answer as a list of FuelFillDrainSummaryItem. This call reads a single FuelDrainGraphModel,
     * so the body each caller builds must ask for the shape its model expects.
     */
    @POST(ApiConstant.METHOD_GET_FILL_DRAIN)
    suspend fun getFuelFillDrainGraphData(@Body param: JsonObject): ApiResponse<FuelDrainGraphModel>

    /**
     * Reads one FuelFillDrainWithGraphItem from the separate fill-drain detail method.
     */
    @POST(ApiConstant.METHOD_GET_FILL_DRAIN_DETAIL)
    suspend fun getFuelFillDrainDetailData(@Body param: JsonObject): ApiResponse<FuelFillDrainWithGraphItem>
    //endregion

    //region Find nearby, routing and place search
    @POST(ApiConstant.MTHD_GETFINDNEARBYDATA)
    fun getFindNearByVehicle(@Body param: JsonObject): Observable<ApiResponse<ArrayList<FindNearByVehicle>>>

    /**
     * getFindNearByAddress and getFindNearByPOI below both read lists of FindNearByAddress, from
     * the in-range method and the by-category method respectively.
     */
    @POST(ApiConstant.MTHD_GETPOIINRANGE)
    fun getFindNearByAddress(@Body param: JsonObject): Observable<ApiResponse<ArrayList<FindNearByAddress>>>

    @POST(ApiConstant.MTHD_GETPOIBYCATEGORY)
    fun getFindNearByPOI(@Body param: JsonObject): Observable<ApiResponse<ArrayList<FindNearByAddress>>>

    /**
     * POI categories come back as PoiFindNearByItem.
     */
    @POST(ApiConstant.MTHD_GETPOICATEGORY)
    fun getPOIType(@Body param: JsonObject): Observable<ApiResponse<ArrayList<PoiFindNearByItem>>>

    /**
     * Reads the same FindNearByVehicle model as getFindNearByVehicle, through the method that
     * starts from an address.
     */
    @POST(ApiConstant.METHOD_GET_NEAR_BY_VEHICLES_FROM_ADDRESS)
    fun getNearByVehiclesFromAddress(@Body param: JsonObject): Observable<ApiResponse<ArrayList<FindNearByVehicle>>>

    /**
     * Directions between two "lat,lng" points, relative to the directions base URL of the caller's
     * client.
     */
    @GET("json")
    fun getWayPoint(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("sensor") sensor: String,
        @Query("mode") mode: String,
        @Query("alternatives") alternatives: String,
        @Query("key") key: String
    ): Observable<WayPointItem>

    /**
     * Route with its steps, relative to the routing base URL of the caller's client; the service
     * takes each point as longitude,latitude, the order the caller passes them in.
     */
    @GET(ApiConstant.METHOD_GET_ROUTE_OSM)
    fun getWayPointNew(
        @Path("startLat") startLat: Double,
        @Path("startLng") startLng: Double,
        @Path("endLat") endLat: Double,
        @Path("endLng") endLng: Double,
        @Query("steps") steps: Boolean = true
    ): Observable<JsonObject>

    /**
     * ApiConstant.SEARCH_PLACE_BASE_URL is a full URL, which OutsideHosts parses with toHttpUrl,
     * so this GET goes to that host and not to the base URL. The answer is the service's own JSON
     * read into SearchedPlaceBean, not an ApiResponse. A caller that omits format sends f=json.
     */
    @GET(ApiConstant.SEARCH_PLACE_BASE_URL)
    suspend fun getSearchedPlace(
        @Query("text") text: String,
        @Query("f") format: String = "json"
    ): SearchedPlaceBean

    /**
     * Takes a magicKey together with the text and also calls a full URL,
     * SEARCH_PLACE_COORDINATE_BASE_URL. The answer is read into SearchedPlaceCoordinatesBean, and
     * format defaults to json as in getSearchedPlace.
     */
    @GET(ApiConstant.SEARCH_PLACE_COORDINATE_BASE_URL)
    suspend fun getPlaceCoordinates(
        @Query("magicKey") magicKey: String,
        @Query("text") text: String,
        @Query("f") format: String = "json"
    ): SearchedPlaceCoordinatesBean
    //endregion

    //region Geofence and POI
    @POST(ApiConstant.MTHD_GETGEOFENCEDATA)
    suspend fun getGeoFenceData(@Query("user_id") userId: Int): ApiResponse<ArrayList<GeofenceDataBean>>

    /**
     * company_id and branch_id are always sent; the five action fields are left out when null.
     */
    @POST(ApiConstant.MTHD_GETGEOFENCESUMMARYDATA)
    suspend fun getGeofenceSummaryData(
        @Query("user_id") userId: Int,
        @Query("company_id") companyId: String,
        @Query("branch_id") branchId: String,
        @Query("Action") action: String?,
        @Query("ScreenId") screenId: String?,
        @Query("ScreenType") screenType: String?,
        @Query("SubAction") subAction: String?,
        @Query("ObjectId") objectId: String?
    ): ApiResponse<ArrayList<GeofenceSummaryItem>>

    /**
     * Geofence groups come back as DefaultItem.
     */
    @POST(ApiConstant.MTHD_GETGEOFENCEGROUOP)
    suspend fun getGeofenceGroup(@Body param: JsonObject): ApiResponse<ArrayList<DefaultItem>>

    /**
     * The payload is a nullable list, so a success can still hand back null instead of an empty
     * list.
     */
    @POST(ApiConstant.MTHD_GETGEOFENCECATEGORY)
    fun getGeofenceCategory(@Query("user_id") userId: Int): Observable<ApiResponse<ArrayList<GeofenceCategoryModel>?>>

    /**
     * Also has a nullable list payload, but is asked through a body rather than a user_id query.
     */
    @POST(ApiConstant.METHOD_GET_GEOFENCE_TYPE_DATA)
    fun getGeofenceType(@Body param: JsonObject): Observable<ApiResponse<ArrayList<GeofenceTypeModel>?>>

    /**
     * geofence_id is a String here, while getAlertGeofenceData sends it as an Int.
     */
    @POST(ApiConstant.MTHD_GETGEOFENCERECORD)
    fun getGeofenceRecord(
        @Query("user_id") userId: Int,
        @Query("geofence_id") geofenceId: String
    ): Observable<ApiResponse<GeofenceBean>>

    /**
     * Two overloads reach the same add method: this one leaves out ScreenId and ScreenType, and
     * the one below sends them. Any String? that is null is left out of the query, while user_id
     * and group_id are Ints and are always sent, zero included.
     */
    @POST(ApiConstant.MTHD_ADDGEOFENCEDATA)
    fun addUpdateGeofenceData(
        @Query("user_id") userId: Int,
        @Query("geofence_name") geofenceName: String?,
        @Query("geofence_access") geofenceAccess: String?,
        @Query("description") description: String?,
        @Query("tolerance") tolerance: String?,
        @Query("geo_points") geoPoints: String?,
        @Query("geo_type") geoType: String?,
        @Query("radius") radius: String?,
        @Query("geofence_id") geofenceId: String?,
        @Query("company_id") companyId: String?,
        @Query("mode") mode: String?,
        @Query("color") color: String?,
        @Query("group_id") groupId: Int,
        @Query("group_name") groupName: String?,
        @Query("Action") action: String?,
        @Query("SubAction") subAction: String?,
        @Query("ObjectId") objectId: String?,
        @Query("category_id") categoryId: String?,
        @Query("geofence_type_id") geofenceType: String?,
        @Query("contact_no") contactNo: String?,
        @Query("address") address: String?,
        @Query("geofence_group_management_id") geofenceGroupManagementId: String?
    ): Single<ApiResponse<Any>>

    /**
     * Differs from the overload above only by ScreenId and ScreenType, and Kotlin tells the two
     * apart by argument count. The Single emits one ApiResponse or an error and sends nothing
     * until subscribed.
     */
    @POST(ApiConstant.MTHD_ADDGEOFENCEDATA)
    fun addUpdateGeofenceData(
        @Query("user_id") userId: Int,
        @Query("geofence_name") geofenceName: String?,
        @Query("geofence_access") geofenceAccess: String?,
        @Query("description") description: String?,
        @Query("tolerance") tolerance: String?,
        @Query("geo_points") geoPoints: String?,
        @Query("geo_type") geoType: String?,
        @Query("radius") radius: String?,
        @Query("geofence_id") geofenceId: String?,
        @Query("company_id") companyId: String?,
        @Query("mode") mode: String?,
        @Query("color") color: String?,
        @Query("group_id") groupId: Int,
        @Query("group_name") groupName: String?,
        @Query("Action") action: String?,
        @Query("ScreenId") screenId: String?,
        @Query("ScreenType") screenType: String?,
        @Query("SubAction") subAction: String?,
        @Query("ObjectId") objectId: String?,
        @Query("category_id") categoryId: String?,
        @Query("geofence_type_id") geofenceType: String?,
        @Query("contact_no") contactNo: String?,
        @Query("address") address: String?,
        @Query("geofence_group_management_id") geofenceGroupManagementId: String?
    ): Single<ApiResponse<Any>>

    /**
     * company_id may be null and is then left out; geofence_id is a non-null Int.
     */
    @POST(ApiConstant.MTHD_GETALERTGEOFENCEDATA)
    fun getAlertGeofenceData(
        @Query("user_id") userId: Int,
        @Query("company_id") companyId: String?,
        @Query("geofence_id") geofenceId: Int
    ): Observable<ApiResponse<ArrayList<AlertGeofenceBean>>>

    /**
     * company_id, branch_id and poi_type_id are always sent; the five action fields are left out
     * when null.
     */
    @POST(ApiConstant.MTHD_GETPOISUMMARY)
    suspend fun getPOISummary(
        @Query("user_id") userId: Int,
        @Query("company_id") companyId: String,
        @Query("branch_id") branchId: String,
        @Query("poi_type_id") poiTypeId: String,
        @Query("Action") action: String?,
        @Query("ScreenId") screenId: String?,
        @Query("ScreenType") screenType: String?,
        @Query("SubAction") subAction: String?,
        @Query("ObjectId") objectId: String?
    ): ApiResponse<ArrayList<POIItem>>

    /**
     * A null poi_id is left out of the query, so the request then names no POI.
     */
    @POST(ApiConstant.MTHD_GETPOIDATA)
    fun getPOIData(@Query("poi_id") poiId: String?): Observable<ApiResponse<POIDataBean>>

    /**
     * latitude, longitude and radius go as strings, so their text format is whatever the caller
     * writes. Only poi_name, description and poi_id may be null, and each of those drops out of
     * the query when null.
     */
    @POST(ApiConstant.MTHD_ADDPOIDATA)
    fun addPoiData(
        @Query("company_id") companyId: String,
        @Query("poi_type_id") poiTypeId: String,
        @Query("poi_name") poiName: String?,
        @Query("description") description: String?,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("radius") radius: String,
        @Query("mode") mode: String,
        @Query("poi_id") poiId: String?,
        @Query("reseller_id") resellerId: String,
        @Query("Action") action: String,
        @Query("ObjectId") objectId: String
    ): Single<ApiResponse<Any>>

    /**
     * Reaches the same server method as addPoiData but sends only mode, poi_id and ObjectId. The
     * name, coordinates and ids that addPoiData sends are absent, and a null poi_id or ObjectId
     * drops out.
     */
    @POST(ApiConstant.MTHD_ADDPOIDATA)
    fun deletePoiData(
        @Query("mode") mode: String,
        @Query("poi_id") poiId: String?,
        @Query("ObjectId") objectId: String?
    ): Single<ApiResponse<Any>>
    //endregion

    //region Alerts, announcements and reminders
    @POST(ApiConstant.MTHD_GET_ANNOUNCEMENT_DATA)
    suspend fun getAnnouncement(@Body param: JsonObject): ApiResponse<ArrayList<AnnouncementItem>>

    /**
     * Posts through the read-announcement method as an Observable with an Any payload.
     */
    @POST(ApiConstant.MTHD_READ_ANNOUNCEMENT)
    fun getAnnouncementRead(@Body param: JsonObject): Observable<ApiResponse<Any>>

    @POST(ApiConstant.METHOD_ANNOUNCEMENT_FOR)
    suspend fun getAnnouncementFor(@Body param: JsonObject): ApiResponse<ArrayList<AnnouncementForItem>>

    @POST(ApiConstant.METHOD_ANNOUNCEMENT_DROPDOWN_DATA)
    suspend fun getAnnouncementDropdownData(@Body param: JsonObject): ApiResponse<ArrayList<AddAnnouncementItemNew>>

    @POST(ApiConstant.METHOD_GET_CITIZEN_ANNOUNCEMENT)
    suspend fun getCitizenAnnouncementData(@Body param: JsonObject): ApiResponse<ArrayList<CitizenAnnouncementItemNew>>

    /**
     * Multipart: the fields go as one RequestBody in the param part, and a null file leaves the
     * file part out.
     */
    @Multipart
    @POST(ApiConstant.METHOD_SET_ANNOUNCEMENT_DATA)
    suspend fun saveAnnouncement(
        @Part("param") param: RequestBody,
        @Part file: MultipartBody.Part?
    ): ApiResponse<Any>

    /**
     * Reaches the same method as saveAnnouncement, as multipart with the param part alone. Since
     * the param part is the only input, its content decides what the server does; the answer is
     * read as a list of AnnouncementOverViewItem.
     */
    @Multipart
    @POST(ApiConstant.METHOD_SET_ANNOUNCEMENT_DATA)
    suspend fun getAnnouncementList(@Part("param") param: RequestBody): ApiResponse<ArrayList<AnnouncementOverViewItem>>

    /**
     * A third use of the same method, with the same request shape as getAnnouncementList; the
     * answer is read as a list of AnnouncementOverViewWasteItem instead.
     */
    @Multipart
    @POST(ApiConstant.METHOD_SET_ANNOUNCEMENT_DATA)
    suspend fun getAnnouncementWasteList(@Part("param") param: RequestBody): ApiResponse<ArrayList<AnnouncementOverViewWasteItem>>

    @POST(ApiConstant.METHOD_GET_MINI_REMINDER)
    suspend fun getMiniReminder(@Body param: JsonObject): ApiResponse<ArrayList<ReminderOverviewItem>>

    @POST(ApiConstant.METHOD_GET_MINI_REMINDER_TYPE)
    suspend fun getReminderType(@Body param: JsonObject): ApiResponse<ArrayList<ReminderTypeItem>>

    /**
     * Answers with a raw JsonObject payload.
     */
    @POST(ApiConstant.METHOD_ADD_MINI_REMINDER)
    suspend fun addMiniReminder(@Body param: JsonObject): ApiResponse<JsonObject>

    /**
     * Posts to the same server method as addMiniReminder with the same types, so the body is the
     * only thing that tells this call apart from an add.
     */
    @POST(ApiConstant.METHOD_ADD_MINI_REMINDER)
    suspend fun deleteReminder(@Body param: JsonObject): ApiResponse<JsonObject>

    @POST(ApiConstant.METHOD_GET_REMINDER_CONSIDERATION_TYPE)
    suspend fun getReminderConsiderationType(@Body param: JsonObject): ApiResponse<ArrayList<SpinnerItem>>

    /**
     * Shares MTHD_GETREMINDERSTATUS with getReminderStatus, which reads the answer as
     * ReminderStatusItem; this call reads ReminderStatusReportItem.
     */
    @POST(ApiConstant.MTHD_GETREMINDERSTATUS)
    suspend fun getReminderStateReportData(@Body param: JsonObject): ApiResponse<ArrayList<ReminderStatusReportItem>>

    /**
     * Returns one ReminderStatusAckItem, not a list. acknowledgeReminder below posts through a
     * separate method.
     */
    @POST(ApiConstant.METHOD_GET_REMINDER_DATA)
    suspend fun getReminderAckData(@Body param: JsonObject): ApiResponse<ReminderStatusAckItem>

    @POST(ApiConstant.METHOD_ACKNOWLEDGE_REMINDER)
    suspend fun acknowledgeReminder(@Body param: JsonObject): ApiResponse<Any>

    /**
     * Comment reasons come back as SpinnerItem. addAlertComment below posts through the alert
     * status comment method.
     */
    @POST(ApiConstant.METHOD_GET_COMMENT_REASON)
    suspend fun getCommentReason(@Body param: JsonObject): ApiResponse<ArrayList<SpinnerItem>>

    @POST(ApiConstant.METHOD_ADD_ALERT_STATUS_COMMENT)
    suspend fun addAlertComment(@Body param: JsonObject): ApiResponse<Any>
    //endregion

    //region Commands, immobilize, e-lock and camera
    @POST(ApiConstant.MTHD_SEND_COMMAND)
    fun applyImmobilizeCommand(@Body param: JsonObject): Observable<ApiResponse<JsonObject>>

    /**
     * This overload sends user_id and vehicle_id as queries to the command status method and emits
     * once through a Single. The suspend getStatusCommand below takes a body and calls the
     * send-command response method instead.
     */
    @POST(ApiConstant.MTHD_GETCOMMANDSTATUS)
    fun getStatusCommand(
        @Query("user_id") userId: Int,
        @Query("vehicle_id") vehicleId: Int
    ): Single<ApiResponse<StatusCommandBean>>

    @POST(ApiConstant.MTHD_GET_SEND_COMMAND_RESPONSE)
    suspend fun getStatusCommand(@Body body: JsonObject): ApiResponse<JsonObject>

    /**
     * Shares MTHD_GETDEVICECOMMANDDATA with getDeviceCommand, which sends user_id and
     * device_type_id as queries and reads DeviceCommandModel. This call sends a body and reads a
     * list of CommandHistory.
     */
    @POST(ApiConstant.MTHD_GETDEVICECOMMANDDATA)
    suspend fun getCommandHistory(@Body body: JsonObject): ApiResponse<ArrayList<CommandHistory>>

    /**
     * getBootHistory and getImmobilizeAndSecurityHistory below have the same method, parameters
     * and model, so the type value is the only input that tells them apart.
     */
    @POST(ApiConstant.MTHD_GETHISTORY)
    fun getBootHistory(
        @Query("user_id") userId: Int,
        @Query("vehicle_id") vehicleId: Int,
        @Query("type") type: String
    ): Single<ApiResponse<ArrayList<HistoryBean>>>

    @POST(ApiConstant.MTHD_GETHISTORY)
    fun getImmobilizeAndSecurityHistory(
        @Query("user_id") userId: Int,
        @Query("vehicle_id") vehicleId: Int,
        @Query("type") type: String
    ): Single<ApiResponse<ArrayList<HistoryBean>>>

    /**
     * E-lock vehicles come back as VehicleItem, the same model getUserVehicleForFilter reads.
     */
    @POST(ApiConstant.METHOD_GET_ELOCK_VEHICLE_LIST)
    suspend fun getElockVehicleList(@Body param: JsonObject): ApiResponse<ArrayList<VehicleItem>>

    @POST(ApiConstant.METHOD_GET_ELOCK_HISTORY)
    suspend fun getElockHistory(@Body param: JsonObject): ApiResponse<ArrayList<ElockHistory>>

    /**
     * Answers with a raw JsonObject. getRequestStatus below asks a separate method and also
     * answers as a JsonObject.
     */
    @POST(ApiConstant.METHOD_SEND_UNLOCK_REQUEST)
    suspend fun sendUnlockRequest(@Body param: JsonObject): ApiResponse<JsonObject>

    @POST(ApiConstant.METHOD_GET_REQUEST_STATUS)
    suspend fun getRequestStatus(@Body param: JsonObject): ApiResponse<JsonObject>

    @POST(ApiConstant.METHOD_ADD_UNLOCK_LOG)
    suspend fun addLog(@Body param: JsonObject): ApiResponse<JsonObject>

    /**
     * Shares MTHD_SETSTREAMINGSTATUS with getDashCamLiveVideo. This call adds from_date and
     * to_date as Longs, plus storage_server and user_id, and all its values are non-null. imei_no
     * is a Long, so any leading zero is lost.
     */
    @POST(ApiConstant.MTHD_SETSTREAMINGSTATUS)
    fun setStreamingStatus(
        @Query("vehicle_id") vehicleId: Int,
        @Query("type") type: String,
        @Query("from_date") fromDate: Long,
        @Query("to_date") toDate: Long,
        @Query("channel_number") channelNumber: String,
        @Query("storage_server") storageServer: String,
        @Query("camera_type") cameraType: String,
        @Query("imei_no") imei: Long,
        @Query("user_id") userId: Int
    ): Observable<ApiResponse<JsonObject>>

    /**
     * camera_type is nullable and is left out when null. event_by is sent here but not by
     * setStreamingStatus. The answer is a raw JsonObject delivered through a cold Observable.
     */
    @POST(ApiConstant.MTHD_SETSTREAMINGSTATUS)
    fun getDashCamLiveVideo(
        @Query("vehicle_id") vehicleId: Int,
        @Query("type") type: String,
        @Query("camera_type") cameraType: String?,
        @Query("imei_no") imei: Long,
        @Query("channel_number") channelNumber: String,
        @Query("event_by") eventBy: String
    ): Observable<ApiResponse<JsonObject>>

    @POST(ApiConstant.METHOD_SET_LIVE_STREAMING_HISTORY)
    fun setLiveStreamingHistory(@Body param: JsonObject): Observable<ApiResponse<JsonObject>>

    /**
     * request_id is an Int; the file list arrives as a raw JsonObject.
     */
    @POST(ApiConstant.MTHD_GETVIDEOHISTORYFILELIST)
    fun getVideoHistoryFileList(
        @Query("request_id") requestId: Int,
        @Query("user_id") userId: Int
    ): Observable<ApiResponse<JsonObject>>

    /**
     * Reads a list of DashCamSnapshotItem from the camera file method.
     */
    @POST(ApiConstant.MTHD_GETCAMERAFILELIST)
    fun getCameraFileList(@Body param: JsonObject): Observable<ApiResponse<ArrayList<DashCamSnapshotItem>>>

    /**
     * Stream list of the streaming server at the given address.
     */
    @GET
    fun getStremStatusServer(@Url url: String): Observable<JsonObject>

    /**
     * Reads one Live2g4gImageItem from the camera images method.
     */
    @POST(ApiConstant.METHOD_GET_CAMERA_IMAGES)
    fun getLive2g4gImages(@Body param: JsonObject): Observable<ApiResponse<Live2g4gImageItem>>
    //endregion

    //region Expense, payment and expiry
    @POST(ApiConstant.METHOD_GET_EXPENSE_SUBTYPE_SUMMARY)
    suspend fun getExpenseSubtypeSummary(@Body param: JsonObject): ApiResponse<ArrayList<ExpenseSubtypeSummaryItem>>

    /**
     * The element type is the nested ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem,
     * not the outer class.
     */
    @POST(ApiConstant.METHOD_GET_EXPENSE_SUBTYPE_DETAIL_SUMMARY)
    suspend fun getExpenseSubtypeDetailSummary(
        @Body param: JsonObject
    ): ApiResponse<ArrayList<ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem>>

    /**
     * Reads one ObjectModeBean through the dashboard expense method.
     */
    @POST(ApiConstant.METHOD_GET_DASHBOARD_EXPENSE)
    suspend fun getDashboardExpense(@Body param: JsonObject): ApiResponse<ObjectModeBean>

    @POST(ApiConstant.METHOD_GET_EXPENSE_TYPE)
    suspend fun getExpenseType(@Body param: JsonObject): ApiResponse<ArrayList<ExpenseCategoryTypeItem>>

    /**
     * getFuelSources, getFuelType and getExpenseJob each read a list of DefaultItem through
     * separate methods.
     */
    @POST(ApiConstant.METHOD_GET_FUEL_SOURCES)
    suspend fun getFuelSources(@Body param: JsonObject): ApiResponse<ArrayList<DefaultItem>>

    @POST(ApiConstant.METHOD_GET_FUEL_TYPE)
    suspend fun getFuelType(@Body param: JsonObject): ApiResponse<ArrayList<DefaultItem>>

    /**
     * Returns one FuelAndTollExtraItem, not a list.
     */
    @POST(ApiConstant.METHOD_GET_FUEL_AND_TOLL_EXTRA_DATA)
    suspend fun getFuelAndTollExtraData(@Body param: JsonObject): ApiResponse<FuelAndTollExtraItem>

    @POST(ApiConstant.METHOD_GET_EXPENSE_JOB_DATA)
    suspend fun getExpenseJob(@Body param: JsonObject): ApiResponse<ArrayList<DefaultItem>>

    /**
     * Multipart with one part per field. The Int, Long and Double values go through the client's
     * converter, while the caller builds the text fields as RequestBody. upload_file_name, path
     * and file may be null, and a null part is left out, so an expense can be saved with no
     * attachment. mode and expense_id are plain Ints and are always sent, zero included.
     */
    @Multipart
    @POST(ApiConstant.METHOD_SAVE_EXPENSE_DATA)
    suspend fun saveAndUploadExpenseData(
        @Part("user_id") userId: Int,
        @Part("project_id") projectId: Int,
        @Part("mode") mode: Int,
        @Part("company_id") companyId: RequestBody,
        @Part("branch_id") branchId: RequestBody,
        @Part("vehicle_id") vehicleId: RequestBody,
        @Part("expense_category_id") categoryId: Int,
        @Part("expense_type_id") typeId: Int,
        @Part("sub_type_id") subTypeId: Int,
        @Part("sub_type_name") subTypeName: RequestBody,
        @Part("amount") amount: Double,
        @Part("description") description: RequestBody,
        @Part("from_date") fromDate: Long,
        @Part("to_date") toDate: Long,
        @Part("work_hour") workHour: Double,
        @Part("odometer") odometer: Double,
        @Part("filled_liter") filledLiter: Double,
        @Part("expense_id") expenseId: Int,
        @Part("reference_no") referenceNo: RequestBody,
        @Part("fuel_source_id") fuelSourceId: Int,
        @Part("fuel_source_name") fuelSourceName: RequestBody,
        @Part("fuel_type_id") fuelTypeId: Int,
        @Part("job_id") expenseJobId: Int,
        @Part("job_allocation") jobAllocation: Int,
        @Part("location") location: RequestBody,
        @Part("upload_file_name") fileName: RequestBody?,
        @Part("path") filePath: RequestBody?,
        @Part file: MultipartBody.Part?
    ): ApiResponse<JsonObject>

    @POST(ApiConstant.METHOD_GET_PAYMENT_INFO)
    suspend fun getPaymentInfo(@Body param: JsonObject): ApiResponse<PaymentInfo>

    @POST(ApiConstant.METHOD_GET_PAYMENT_VEHICLE)
    suspend fun getPaymentVehicle(@Body param: JsonObject): ApiResponse<PaymentVehicleItem>

    /**
     * getBillingAmount and getPaymentPage both answer with raw JsonObject payloads read by field
     * name.
     */
    @POST(ApiConstant.METHOD_GET_BILLING_AMOUNT)
    suspend fun getBillingAmount(@Body param: JsonObject): ApiResponse<JsonObject>

    @POST(ApiConstant.METHOD_GET_PAYMENT_PAGE)
    suspend fun getPaymentPage(@Body param: JsonObject): ApiResponse<JsonObject>

    /**
     * Reads ObjectExpiryItem from the roomdatabase.expiredobjects package.
     */
    @POST(ApiConstant.METHOD_GET_EXPIRE_VEHICLE_DATA)
    suspend fun getExpiredVehicles(@Body param: JsonObject): ApiResponse<ArrayList<ObjectExpiryItem>>

    /**
     * The dates go as strings, and Action and SubAction are always sent; getDebitSummary below
     * takes the same parameters.
     */
    @POST(ApiConstant.MTHD_GETCREDIT)
    fun getCredit(
        @Query("user_id") userId: Int,
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String,
        @Query("Action") action: String,
        @Query("SubAction") subAction: String
    ): Observable<ApiResponse<ArrayList<CreditItem>>>

    @POST(ApiConstant.MTHD_GETDEBITSUMMARY)
    fun getDebitSummary(
        @Query("user_id") userId: Int,
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String,
        @Query("Action") action: String,
        @Query("SubAction") subAction: String
    ): Observable<ApiResponse<ArrayList<DebitSummaryItem>>>

    /**
     * Unlike getCredit and getDebitSummary, this call sends no Action or SubAction.
     */
    @POST(ApiConstant.MTHD_GETDEBITDETAIL)
    fun getDebitDetail(
        @Query("user_id") userId: Int,
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String
    ): Observable<ApiResponse<ArrayList<DebitDetailItem>>>
    //endregion

    //region School bus and smart waste
    @POST(ApiConstant.MTHD_GETLIVETRACKINGDATA)
    suspend fun getSchoolLiveVehicleData(@Query("user_id") userId: Int): ApiResponse<LiveTrackingItems>

    /**
     * Takes a RequestParam body, as updateFcmToken does, and returns one SchoolLiveTripItem.
     * getSchoolLiveVehicleData above reaches the live tracking method with user_id alone.
     */
    @POST(ApiConstant.getAllSmartBusTripData)
    suspend fun getTripLiveTrackingData(@Body param: RequestParam): ApiResponse<SchoolLiveTripItem>

    /**
     * Also takes a RequestParam body; one SchoolLiveTripDetailItem comes back.
     */
    @POST(ApiConstant.getSmartBusTripData)
    suspend fun getSchoolTripDetail(@Body param: RequestParam): ApiResponse<SchoolLiveTripDetailItem>

    /**
     * vehicle_id is the only input; the answer is a LiveVehicleResponse from the masteradapter
     * package.
     */
    @POST(ApiConstant.getSingleVehicleLiveData)
    suspend fun getSingleVehicleLiveData(@Query("vehicle_id") vehicleId: Int): ApiResponse<LiveVehicleResponse>

    /**
     * Reads TodaysJobWasteSummaryItem. getTodaysJobStatus among the reports goes through another
     * method and reads TodaysJobSummaryItem.
     */
    @POST(ApiConstant.METHOD_GETTODAYSJOBSUMMARY)
    suspend fun getTodaysJobSummary(@Body param: JsonObject): ApiResponse<ArrayList<TodaysJobWasteSummaryItem>>
    //endregion

    //region Vehicle on rent
    @POST(ApiConstant.MTHD_GETVORDASHBOARDDATA)
    fun getVorDashboardAndVehicleData(
        @Query("user_id") userId: Int,
        @Query("Action") action: String,
        @Query("ScreenId") screenId: String,
        @Query("ScreenType") screenType: String,
        @Query("SubAction") subAction: String,
        @Query("ObjectId") objectId: String
    ): Observable<ApiResponse<VorDashboardAndVehicleModel>>

    /**
     * from_date and to_date go as strings. getVehicleUtilization, getInvoiceData and getRentData
     * below take the same three parameters.
     */
    @POST(ApiConstant.MTHD_GETLOCATIONWISECHART)
    fun getVorLocationWiseData(
        @Query("user_id") userId: Int,
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String
    ): Observable<ApiResponse<ArrayList<VorLocationWiseModel>>>

    @POST(ApiConstant.MTHD_GETGETVEHICLEUTILIZATION)
    fun getVehicleUtilization(
        @Query("user_id") userId: Int,
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String
    ): Observable<ApiResponse<ArrayList<VorVehicleUtilizationModel>>>

    @POST(ApiConstant.MTHD_GETINVOICEDATA)
    fun getInvoiceData(
        @Query("user_id") userId: Int,
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String
    ): Observable<ApiResponse<ArrayList<VorInvoiceModel>>>

    @POST(ApiConstant.MTHD_GETRENTDATA)
    fun getRentData(
        @Query("user_id") userId: Int,
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String
    ): Observable<ApiResponse<ArrayList<VorRentDataModel>>>

    /**
     * project_id and vehicle_ids are strings; the answer is one VorVehiclePositionItem.
     */
    @POST(ApiConstant.MTHD_GETVEHICLESCURRENTPOSSITION)
    fun getVehiclesPosition(
        @Query("user_id") userId: Int,
        @Query("project_id") projectId: String,
        @Query("vehicle_ids") vehicleIds: String
    ): Observable<ApiResponse<VorVehiclePositionItem>>

    /**
     * Shares MTHD_GETCHARGESOFRENT with getChargesOfRentForInvoice. This call sends duration as an
     * Int and sends no invoice fields.
     */
    @POST(ApiConstant.MTHD_GETCHARGESOFRENT)
    fun getChargesOfRent(
        @Query("user_id") userId: Int,
        @Query("vehicle_ids") vehicleIds: String,
        @Query("duration_scale") durationScale: String,
        @Query("is_invoice") isInvoice: Boolean,
        @Query("duration") duration: Int
    ): Observable<ApiResponse<VehicleRentItem>>

    /**
     * Reaches the same method as getChargesOfRent, but duration is a String and the invoice id,
     * rent and return times, return date and initial payment are added. All of them are non-null
     * and always sent.
     */
    @POST(ApiConstant.MTHD_GETCHARGESOFRENT)
    fun getChargesOfRentForInvoice(
        @Query("user_id") userId: Int,
        @Query("vehicle_ids") vehicleIds: String,
        @Query("duration_scale") durationScale: String,
        @Query("is_invoice") isInvoice: Boolean,
        @Query("invoice_id") invoiceId: Int,
        @Query("return_time") returnTime: String,
        @Query("rent_time") rentTime: String,
        @Query("return_date") returnDate: String,
        @Query("initial_payment") initialPayment: Double,
        @Query("duration") duration: String
    ): Observable<ApiResponse<VehicleRentItem>>

    /**
     * Multipart: a null proofAttachment leaves the proof file out. user_id, duration, charges,
     * initial_payment and company_id go through the client's converter, while the caller builds
     * the text fields as RequestBody. The answer is read as VorGenerateInvoiceItem.
     */
    @Multipart
    @POST(ApiConstant.MTHD_SAVERENTINVOICE)
    fun placeOrder(
        @Part("user_id") userId: Int,
        @Part proofAttachment: MultipartBody.Part?,
        @Part("name") name: RequestBody,
        @Part("email") email: RequestBody,
        @Part("contact_no") contactNo: RequestBody,
        @Part("address") address: RequestBody,
        @Part("duration_scale") durationScale: RequestBody,
        @Part("duration") duration: Int,
        @Part("charges") charges: Double,
        @Part("initial_payment") initialPayment: Double,
        @Part("id_proof") idProof: RequestBody,
        @Part("vehicle_ids") vehicleIds: RequestBody,
        @Part("company_id") companyId: Int,
        @Part("vehicle_outside_geofence") vehicleOutsideGeofence: RequestBody
    ): Observable<ApiResponse<VorGenerateInvoiceItem>>

    /**
     * Reads one InvoiceDataModel for the given invoice id and vehicle ids.
     */
    @POST(ApiConstant.MTHD_GETINVOICEBILLDATA)
    fun getInvoiceBillData(
        @Query("user_id") userId: Int,
        @Query("invoice_id") invoiceId: Int,
        @Query("vehicle_ids") vehicleIds: String
    ): Observable<ApiResponse<InvoiceDataModel>>

    /**
     * Multipart with the invoice PDF in the invoicePdf part; a null PDF part is left out. Reads
     * the same VorGenerateInvoiceItem as placeOrder, but through the edit-invoice method.
     */
    @Multipart
    @POST(ApiConstant.MTHD_SAVEEDITRENTINVOICE)
    fun generateInvoice(
        @Part("invoice_id") invoiceId: Int,
        @Part("rent_time") rentTime: RequestBody,
        @Part("return_time") returnTime: RequestBody,
        @Part("total_amount") totalAmount: Double,
        @Part("vehicle_data") vehicleData: RequestBody,
        @Part("company_logo_image_id") companyLogoImageId: Int,
        @Part("address") address: RequestBody,
        @Part("initial_rent_duration") initialRentDuration: RequestBody,
        @Part("tax") tax: Double,
        @Part("type") type: RequestBody,
        @Part("travel_duration") travelDuration: RequestBody,
        @Part("charges") charges: Double,
        @Part("contact_no") contactNo: RequestBody,
        @Part("diffrence_amount") diffrenceAmount: Double,
        @Part("name") name: RequestBody,
        @Part("initial_payment") initialPayment: Double,
        @Part("no_of_vehicle") noOfVehicle: Int,
        @Part("email") email: RequestBody,
        @Part("travel_distance") travelDistance: RequestBody,
        @Part("vehicle_name") vehicleName: RequestBody,
        @Part invoicePdf: MultipartBody.Part?,
        @Part("duration") duration: RequestBody
    ): Observable<ApiResponse<VorGenerateInvoiceItem>>

    /**
     * Answers with a raw JsonObject; email is a non-null string and is always sent.
     */
    @POST(ApiConstant.MTHD_SENDEMAILINVOICE)
    fun sendEmail(
        @Query("user_id") userId: Int,
        @Query("email") email: String,
        @Query("invoice_id") invoiceId: Int
    ): Observable<ApiResponse<JsonObject>>

    /**
     * company_ids, branch_ids and vehicle_model_ids may be null and are then left out; Action is
     * always sent.
     */
    @POST(ApiConstant.MTHD_GETRENTSUMMARY)
    fun getRentSummary(
        @Query("user_id") userId: Int,
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String,
        @Query("company_ids") companyIds: String?,
        @Query("branch_ids") branchIds: String?,
        @Query("vehicle_model_ids") vehicleModelIds: String?,
        @Query("Action") action: String
    ): Observable<ApiResponse<RentSummaryItem>>

    /**
     * vehicle_id and company_id are single Int values here, while getRentSummary takes id lists as
     * strings.
     */
    @POST(ApiConstant.MTHD_GETRENTDETAIL)
    fun getRentDetail(
        @Query("user_id") userId: Int,
        @Query("vehicle_id") vehicleId: Int,
        @Query("company_id") companyId: Int,
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String,
        @Query("Action") action: String,
        @Query("SubAction") subAction: String
    ): Observable<ApiResponse<RentDetailItem>>

    /**
     * Only company_ids may be null and be left out.
     */
    @POST(ApiConstant.MTHD_GETRENTOVERVIEW)
    fun getRentOverviewData(
        @Query("user_id") userId: Int,
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String,
        @Query("company_ids") companyIds: String?,
        @Query("Action") action: String
    ): Observable<ApiResponse<RentOverviewItem>>

    /**
     * rent_status is a non-null string; the company and branch ids drop out when null.
     */
    @POST(ApiConstant.MTHD_GETRENTSTATUSSUMMARY)
    fun getRentStatus(
        @Query("user_id") userId: Int,
        @Query("company_ids") companyIds: String?,
        @Query("branch_ids") branchIds: String?,
        @Query("rent_status") rentStatus: String,
        @Query("Action") action: String
    ): Observable<ApiResponse<RentStatusItem>>

    /**
     * Takes the same filter set as getRentSummary, through the vehicle utilization summary method.
     */
    @POST(ApiConstant.MTHD_GETVEHICLEUTILIZATIONSUMMARY)
    fun getVehicleUtilizationSummary(
        @Query("user_id") userId: Int,
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String,
        @Query("company_ids") companyIds: String?,
        @Query("branch_ids") branchIds: String?,
        @Query("vehicle_model_ids") vehicleModelIds: String?,
        @Query("Action") action: String
    ): Observable<ApiResponse<VehicleUtilizationItem>>

    /**
     * Takes one company, one branch and one vehicle model as Ints, plus Action and SubAction.
     */
    @POST(ApiConstant.MTHD_GETVEHICLEUTILIZATIONDETAIL)
    fun getVehicleUtilizationDetail(
        @Query("user_id") userId: Int,
        @Query("company_id") companyId: Int,
        @Query("branch_id") branchId: Int,
        @Query("vehicle_model_id") vehicleModelId: Int,
        @Query("from_date") fromDate: String,
        @Query("to_date") toDate: String,
        @Query("Action") action: String,
        @Query("SubAction") subAction: String
    ): Observable<ApiResponse<VehicleUtilizationDetailItem>>
    //endregion

    //region Maintenance breakdown
    @Multipart
    @POST(ApiConstant.METHOD_BREAK_DOWN_UPLOAD_IMAGES)
    suspend fun uploadBreakdownAttachmentImages(
        @Part("breakdown_id") breakDownId: Int,
        @Part("component_id") componentId: Int,
        @Part("path") path: RequestBody,
        @Part("type_name") typeName: RequestBody,
        @Part file: MultipartBody.Part?
    ): ApiResponse<Any>

    /**
     * company_id, branch_id and maintenance_mode are Ints and are always sent, zero included; the
     * answer is a list of VehicleItems.
     */
    @POST(ApiConstant.MTHD_GET_VEHICLE_BY_MAINTENANCE_DATA)
    fun getVehicleByMaintenance(
        @Query("user_id") userId: Int,
        @Query("company_id") companyId: Int,
        @Query("branch_id") branchId: Int,
        @Query("maintenance_mode") maintenanceMode: Int
    ): Observable<ApiResponse<ArrayList<VehicleItems>>>

    /**
     * vehicle_ids go as one string; the dates come back in a raw JsonObject.
     */
    @POST(ApiConstant.MTHD_GETVEHICLEMAINTENANCEDATE)
    fun getVehicleMaintenanceDate(@Query("vehicle_ids") vehicleIds: String): Observable<ApiResponse<JsonObject>>

    @POST(ApiConstant.MTHD_GETMAINTENANCE_MODE)
    fun getMaintenanceMode(@Query("user_id") userId: Int): Observable<ApiResponse<ArrayList<MaintenanceModeItem>>>

    /**
     * Reaches the break-down type method and reads AccidentTypeItem.
     */
    @POST(ApiConstant.METHOD_GET_BREAK_DOWN_TYPE)
    fun getAccidentType(@Query("user_id") userId: Int): Observable<ApiResponse<ArrayList<AccidentTypeItem>>>

    /**
     * Answers with a raw JsonObject through an Observable.
     */
    @POST(ApiConstant.MTHD_ADD_MAINTENANCE_VEHICLE_DETAIL)
    fun addEditMaintenance(@Body param: JsonObject): Observable<ApiResponse<JsonObject>>
    //endregion

    //region Reports
    @POST(ApiConstant.MTHD_GETACSUMMARY)
    suspend fun getAcSummaryData(@Body param: JsonObject): ApiResponse<ArrayList<AcSummaryItem>>

    /**
     * Report calls from here on take a JsonObject body that the caller builds, so the filter
     * fields they send are set at each call site.
     */
    @POST(ApiConstant.MTHD_GETACDETAIL)
    suspend fun getAcDetail(@Body param: JsonObject): ApiResponse<ArrayList<AcDetailItem>>

    /**
     * The AC misuse summary and detail come through their own methods, separate from the AC
     * summary and detail above.
     */
    @POST(ApiConstant.MTHD_GETACMISUSEDSUMMARY)
    suspend fun getAcMisusedSummaryData(@Body param: JsonObject): ApiResponse<ArrayList<AcMisusedSummaryItem>>

    @POST(ApiConstant.MTHD_GETACMISUSEDDETAIL)
    suspend fun getAcMisusedDetail(@Body param: JsonObject): ApiResponse<ArrayList<AcMisusedDetailItem>>

    /**
     * Alert overview rows come back as AddAlertOverViewItem.
     */
    @POST(ApiConstant.MTHD_GETADDALERTOVERVIEWLIST)
    suspend fun getAddAlertDataOverview(@Body param: JsonObject): ApiResponse<ArrayList<AddAlertOverViewItem>>

    /**
     * The model is named in full as welratec.trakzee.models.AddObjectOverview, not imported.
     */
    @POST(ApiConstant.MTHD_GETOBJECTOVERVIEW)
    suspend fun getObjectOverview(@Body param: JsonObject): ApiResponse<ArrayList<welratec.trakzee.models.AddObjectOverview>>

    @POST(ApiConstant.MTHD_GETADDRESSWISESUMMERY)
    suspend fun getAddressWise(@Body param: JsonObject): ApiResponse<ArrayList<AddressWiseItem>>

    @POST(ApiConstant.MTHD_GETADDRESSWISEDETAIL)
    suspend fun getAddressWiseDetail(@Body param: JsonObject): ApiResponse<ArrayList<AddressWiseDetailItem>>

    /**
     * The object and driver ADAS-DMS summaries read the same AdasDmsObjectSummaryItem through
     * different methods, and both of their details read AdasDmsObjectDetailItem.
     */
    @POST(ApiConstant.MTHD_GETADASDMSOBJECTSUMMARY)
    suspend fun getAdasDmsObjectSummary(@Body param: JsonObject): ApiResponse<ArrayList<AdasDmsObjectSummaryItem>>

    @POST(ApiConstant.MTHD_GETADASDMSOBJECTDETAILSUMMARY)
    suspend fun getAdasDmsObjectDetail(@Body param: JsonObject): ApiResponse<ArrayList<AdasDmsObjectDetailItem>>

    @POST(ApiConstant.MTHD_GETADASDMSDRIVERSUMMARY)
    suspend fun getAdasDmsDriverSummary(@Body param: JsonObject): ApiResponse<ArrayList<AdasDmsObjectSummaryItem>>

    @POST(ApiConstant.MTHD_GETADASDMSDRIVERDETAILSUMMARY)
    suspend fun getAdasDmsDriverDetailsSummary(@Body param: JsonObject): ApiResponse<ArrayList<AdasDmsObjectDetailItem>>

    /**
     * Reads AlertStatusItem from the reports.alertstatus package.
     */
    @POST(ApiConstant.METHOD_GET_ALERT_STATUS)
    suspend fun getAlertStatusSummary(@Body param: JsonObject): ApiResponse<ArrayList<AlertStatusItem>>

    @POST(ApiConstant.MTHD_GET_ALERT_DETAIL_DATA)
    suspend fun getAlertDetailData(@Body param: JsonObject): ApiResponse<ArrayList<AlertDetailCardItem>>

    @POST(ApiConstant.MTHD_GETANALOGDATASUMMARY)
    suspend fun getAnalogSummary(@Body param: JsonObject): ApiResponse<ArrayList<AnalogDataSummaryItem>>

    @POST(ApiConstant.MTHD_GETANALOGDATADETAIL)
    suspend fun getAnalogDetail(@Body param: JsonObject): ApiResponse<ArrayList<AnalogDataDetailItem>>

    @POST(ApiConstant.MTHD_GETBASELOCATIONTRIPSUMMERY)
    suspend fun getBaseLocationSummery(@Body param: JsonObject): ApiResponse<ArrayList<BaseLocationTripItem>>

    @POST(ApiConstant.MTHD_GETBASELOCATIONTRIPDETAIL)
    suspend fun getBaseLocationTripDetails(@Body param: JsonObject): ApiResponse<ArrayList<BaseLocationTripDetailItem>>

    @POST(ApiConstant.METHOD_GET_BATTERY_CHARGE_DISCHARGE_SUMMARY)
    suspend fun getBatteryChargeDischargeSummary(@Body param: JsonObject): ApiResponse<ArrayList<BatteryChargeDischargeSummaryItem>>

    @POST(ApiConstant.METHOD_GET_BATTERY_TEMPERATURE_SUMMARY)
    suspend fun getBatteryTemperatureSummary(@Body param: JsonObject): ApiResponse<ArrayList<BatteryTemperatureSummaryItem>>

    @POST(ApiConstant.MTHD_GETDIGITALPORTSUMMARY)
    suspend fun getDigitalPortSummary(@Body param: JsonObject): ApiResponse<ArrayList<DigitalPortSummaryItem>>

    @POST(ApiConstant.MTHD_getDigitalPortDetail)
    suspend fun getDigitalPortDetailItem(@Body param: JsonObject): ApiResponse<ArrayList<DigitalPortDetailItem>>

    /**
     * The digital port fuel summary and detail go through their own methods and read
     * DigitalPortFuelSummaryItem and DigitalPortFuelDetailsItem.
     */
    @POST(ApiConstant.METHOD_GET_DIGITAL_PORT_FUEL_SUMMARY)
    suspend fun getDigitalPortFuelSummary(@Body param: JsonObject): ApiResponse<ArrayList<DigitalPortFuelSummaryItem>>

    @POST(ApiConstant.MTHD_GETDIGITALPORTFUELDETAILS)
    suspend fun getDigitalPortFuelDetail(@Body param: JsonObject): ApiResponse<ArrayList<DigitalPortFuelDetailsItem>>

    @POST(ApiConstant.MTHD_GETDRIVERALERTSUMMARY)
    suspend fun getDriverAlertSummary(@Body param: JsonObject): ApiResponse<ArrayList<DriverAlertSummaryModel>>

    @POST(ApiConstant.MTHD_GETDRIVERALERTDETAIL)
    suspend fun getDriverAlertDetail(@Body param: JsonObject): ApiResponse<ArrayList<DriverAlertDetailModel>>

    @POST(ApiConstant.METHOD_DRIVER_JOB_SUMMARY)
    suspend fun getDriverJobSummary(@Body param: JsonObject): ApiResponse<ArrayList<DriverJobSummaryItem>>

    @POST(ApiConstant.METHOD_DRIVER_JOB_DETAIL)
    suspend fun getDriverJobDetailData(@Body param: JsonObject): ApiResponse<ArrayList<DriverJobDetailItem>>

    /**
     * getEcoDrivingDetail and getEcoDrivingSummary below each read one object, not a list of rows.
     */
    @POST(ApiConstant.MTHD_GETECODRIVINGDETAIL)
    suspend fun getEcoDrivingDetail(@Body param: JsonObject): ApiResponse<EcoDrivingDetailItem>

    @POST(ApiConstant.MTHD_GETECODRIVINGSUMMARY)
    suspend fun getEcoDrivingSummary(@Body param: JsonObject): ApiResponse<EcoDrivingSummaryItem>

    @POST(ApiConstant.METHOD_GET_EFFICIENCY_SUMMARY)
    suspend fun getEfficiencySummary(@Body param: JsonObject): ApiResponse<ArrayList<EfficiencySummaryItem>>

    /**
     * The efficiency detail goes through the object efficiency detail method and reads
     * ObjectEfficiencyDetailItem.
     */
    @POST(ApiConstant.MTHD_GETOBJECTEFFICIENCYDETAIL)
    suspend fun getEfficiencyDetailReport(@Body param: JsonObject): ApiResponse<ArrayList<ObjectEfficiencyDetailItem>>

    @POST(ApiConstant.MTHD_GETELOCKSTATUSSUMMARYDATA)
    suspend fun getElockStatusSummaryData(@Body param: JsonObject): ApiResponse<ArrayList<ElockStatusItem>>

    @POST(ApiConstant.METHOD_GET_EV_PARAMETER_REPORT)
    suspend fun getEvParameterReport(@Body param: JsonObject): ApiResponse<ArrayList<EVParameterSummaryItem>>

    @POST(ApiConstant.MTHD_GETEVENTWISEFUELUSAGESUMMARY)
    suspend fun getEventWiseFuelUsageSummary(@Body param: JsonObject): ApiResponse<ArrayList<EventWiseFuelUsageSummaryModel>>

    @POST(ApiConstant.MTHD_GETEVENTWISEFUELUSAGEDETAIL)
    suspend fun getEventWiseFuelUsageDetail(@Body param: JsonObject): ApiResponse<ArrayList<EventWiseFuelUsageDetailModel>>

    /**
     * Reads one ExpenseOverViewItem. getExpenseDetailData below reads a list of ExpenseDetail
     * through the new detail method.
     */
    @POST(ApiConstant.METHOD_GET_EXPENSE_REPORT)
    suspend fun getExpenseData(@Body param: JsonObject): ApiResponse<ExpenseOverViewItem>

    @POST(ApiConstant.METHOD_GET_NEW_EXPENSE_DETAIL_REPORT)
    suspend fun getExpenseDetailData(@Body param: JsonObject): ApiResponse<ArrayList<ExpenseDetail>>

    @POST(ApiConstant.MTHD_GETFENCEINSIDETRAVEL)
    suspend fun getFenceInsideTravel(@Body param: JsonObject): ApiResponse<ArrayList<FenceInsideTravel>>

    /**
     * Travel inside and outside a fence come from two methods and two models.
     */
    @POST(ApiConstant.MTHD_GETFENCEOUTSIDETRAVEL)
    suspend fun getFenceOutSideTravel(@Body param: JsonObject): ApiResponse<ArrayList<FenceOutsideTravel>>

    /**
     * Vehicles for the report filter come back as VehicleItem, like the list from
     * getUserVehicleForFilter.
     */
    @POST(ApiConstant.METHOD_GET_FILTER_VEHICLE)
    suspend fun getFilterVehicle(@Body param: JsonObject): ApiResponse<ArrayList<VehicleItem>>

    @POST(ApiConstant.MTHD_GETFUELABNORMALSUMMARY)
    suspend fun getFuelAbnormalSummary(@Body param: JsonObject): ApiResponse<ArrayList<FuelAbnormalSummaryItem>>

    @POST(ApiConstant.MTHD_GETFUELABNORMALDETAIL)
    suspend fun getFuelAbnormalDetail(@Body param: JsonObject): ApiResponse<ArrayList<FuelAbnormalDetailsItem>>

    @POST(ApiConstant.METHOD_GET_FUEL_CONSUMPTION)
    suspend fun getFuelConsumptionSummaryData(@Body param: JsonObject): ApiResponse<ArrayList<FuelConsumptionItem>>

    @POST(ApiConstant.METHOD_GET_FUEL_DASHBOARD)
    suspend fun getFuelDashboard(@Body param: JsonObject): ApiResponse<ArrayList<FuelDashboardItem>>

    @POST(ApiConstant.MTHD_GETFUELECONOMYSUMMARY)
    suspend fun getFuelEconomySummary(@Body param: JsonObject): ApiResponse<ArrayList<FuelEconomySummaryItem>>

    @POST(ApiConstant.MTHD_GETFUELECONOMYDETAIL)
    suspend fun getFuelEconomyDetail(@Body param: JsonObject): ApiResponse<ArrayList<FuelEconomyDetailsItem>>

    @POST(ApiConstant.MTHD_GETFUELEVENTSUMMARYDATA)
    suspend fun getFuelEventSummaryData(@Body param: JsonObject): ApiResponse<ArrayList<FuelEventSummaryItem>>

    @POST(ApiConstant.MTHD_GETFUELEVENTDETALDATA)
    suspend fun getFuelEventDetailData(@Body param: JsonObject): ApiResponse<ArrayList<FuelEventDetailItem>>

    @POST(ApiConstant.MTHD_GET_FUEL_EXPENSE_SUMMARY)
    suspend fun getFuelExpenseSummaryData(@Body param: JsonObject): ApiResponse<ArrayList<FuelExpenseSummaryItem>>

    @POST(ApiConstant.MTHD_GET_FUEL_EXPENSE_DETAIL)
    suspend fun getFuelExpenseDetailData(@Body param: JsonObject): ApiResponse<ArrayList<FuelExpenseDetailItem>>

    @POST(ApiConstant.MTHD_GETFUELSTATUS)
    suspend fun getFuelStatus(@Body param: JsonObject): ApiResponse<ArrayList<FuelStatusItem>>

    @POST(ApiConstant.MTHD_GETFUELTRIPSUMMARY)
    suspend fun getFuelTripSummary(@Body param: JsonObject): ApiResponse<ArrayList<FuelTripSummaryItem>>

    /**
     * The fuel trip detail reads FuelTripListItem.
     */
    @POST(ApiConstant.MTHD_GETFUELTRIPDETAIL)
    suspend fun getFuelTripDetail(@Body param: JsonObject): ApiResponse<ArrayList<FuelTripListItem>>

    /**
     * getFuelUsageDetail, further down, reads FuelUsageDetailItem through its own method.
     */
    @POST(ApiConstant.MTHD_GETFUELUSAGESUMMARY)
    suspend fun getFuelUsageSummary(@Body param: JsonObject): ApiResponse<ArrayList<FuelUsageSummaryItem>>

    /**
     * Reads GeofenceSummaryReportItem, a different model from the GeofenceSummaryItem of
     * getGeofenceSummaryData, which takes query parameters.
     */
    @POST(ApiConstant.MTHD_GETGEOFENCESUMMARYREPORTDATA)
    suspend fun getGeofenceSummary(@Body param: JsonObject): ApiResponse<ArrayList<GeofenceSummaryReportItem>>

    @POST(ApiConstant.MTHD_GETGEOFENCETOGEOFENCESUMMERY)
    suspend fun getGeofenceToGeofenceSummery(@Body param: JsonObject): ApiResponse<ArrayList<GeofenceToGeofenceSummery>>

    @POST(ApiConstant.MTHD_GETGEOFENCETOGEOFENCEDETAIL)
    suspend fun getGeofenceToGeofenceDetail(@Body param: JsonObject): ApiResponse<ArrayList<GeofenceToGeofenceDetailItem>>

    @POST(ApiConstant.MTHD_GETGEOFENCEDETAILREPORTDATA)
    suspend fun getGeofenceDetail(@Body param: JsonObject): ApiResponse<ArrayList<GeofenceReportDetailItem>>

    @POST(ApiConstant.MTHD_GETGEOFENCEVISITSUMMERY)
    suspend fun getGeofenceVisitSummary(@Body param: JsonObject): ApiResponse<ArrayList<GeofenceVisitSummeryItem>>

    @POST(ApiConstant.MTHD_GETGEOFENCEVISITDETAIL)
    suspend fun getGeofenceVisitDetail(@Body param: JsonObject): ApiResponse<ArrayList<GeofenceVisitDetailItem>>

    /**
     * Reads FenceTripSummery through the geofence trip method.
     */
    @POST(ApiConstant.MTHD_GETGEOFENCETRIPSUMMERY)
    suspend fun getGeofenceTrip(@Body param: JsonObject): ApiResponse<ArrayList<FenceTripSummery>>

    @POST(ApiConstant.MTHD_GETIDLESUMMARY)
    suspend fun getIdleSummary(@Body param: JsonObject): ApiResponse<ArrayList<IdleSummaryItem>>

    @POST(ApiConstant.MTHD_GETIDLEDETAILSUMMARY)
    suspend fun getIdleDetail(@Body param: JsonObject): ApiResponse<ArrayList<IdleDetailItem>>

    @POST(ApiConstant.MTHD_GETIGNITIONSUMMARYDATA)
    suspend fun getIgnitionSummaryData(@Body param: JsonObject): ApiResponse<ArrayList<IgnitionSummaryItem>>

    @POST(ApiConstant.MTHD_GETIGNITIONDETAIL)
    suspend fun getIgnitionDetail(@Body param: JsonObject): ApiResponse<ArrayList<IgnitionDetailItem>>

    /**
     * Reads ImmobilizeItem; the detail method below reads ImmobilizeDetailItem.
     */
    @POST(ApiConstant.MTHD_GETIMMOBILIZESUMMERY)
    suspend fun getImmobilizeSummery(@Body param: JsonObject): ApiResponse<ArrayList<ImmobilizeItem>>

    @POST(ApiConstant.MTHD_GET_IMMOBILIZE_DETAIL)
    suspend fun getImmobilizeDetail(@Body param: JsonObject): ApiResponse<ArrayList<ImmobilizeDetailItem>>

    @POST(ApiConstant.MTHD_GETINACTIVESUMMARY)
    suspend fun getInActiveSummary(@Body param: JsonObject): ApiResponse<ArrayList<InactiveSummaryItem>>

    @POST(ApiConstant.MTHD_GETINACTIVEDETAILDATA)
    suspend fun getInActiveDetail(@Body param: JsonObject): ApiResponse<ArrayList<InactiveDetailItem>>

    @POST(ApiConstant.METHOD_JOB_SUMMARY)
    suspend fun getJobSummary(@Body param: JsonObject): ApiResponse<ArrayList<JobSummaryItem>>

    @POST(ApiConstant.METHOD_JOB_DETAIL)
    suspend fun getJobDetail(@Body param: JsonObject): ApiResponse<ArrayList<JobSummaryDetailItem>>

    @POST(ApiConstant.METHOD_JOB_FUEL_SUMMARY)
    suspend fun getJobFuelSummary(@Body param: JsonObject): ApiResponse<ArrayList<JobFuelSummaryItem>>

    @POST(ApiConstant.METHOD_JOB_FUEL_DETAIL)
    suspend fun getJobFuelDetail(@Body param: JsonObject): ApiResponse<ArrayList<JobFuelDetailItem>>

    @POST(ApiConstant.METHOD_JOB_TEMPERATURE_SUMMARY)
    suspend fun getJobTemperatureSummary(@Body param: JsonObject): ApiResponse<ArrayList<JobTemperatureSummaryItem>>

    @POST(ApiConstant.METHOD_JOB_TEMPERATURE_DETAIL)
    suspend fun getJobTemperatureDetail(@Body param: JsonObject): ApiResponse<ArrayList<JobTemperatureDetailItem>>

    /**
     * getJobWasteSummary and getJobWasteDetailItem reach METHOD_GETJOBSummary and
     * METHOD_GETJOBDETAIL. These are separate from METHOD_JOB_SUMMARY and METHOD_JOB_DETAIL, which
     * getJobSummary and getJobDetail use.
     */
    @POST(ApiConstant.METHOD_GETJOBSummary)
    suspend fun getJobWasteSummary(@Body param: JsonObject): ApiResponse<ArrayList<JobSummaryWasteItem>>

    @POST(ApiConstant.METHOD_GETJOBDETAIL)
    suspend fun getJobWasteDetailItem(@Body param: JsonObject): ApiResponse<ArrayList<JobDetailSummaryItem>>

    /**
     * Reads one LoadChartReportItem, not a list.
     */
    @POST(ApiConstant.METHOD_GET_LOAD_CHART_DATA)
    suspend fun getLoadChartData(@Body param: JsonObject): ApiResponse<LoadChartReportItem>

    @POST(ApiConstant.METHOD_GET_LOAD_UNLOAD_SUMMARY)
    suspend fun getLoadingUnLoadingSummaryData(@Body param: JsonObject): ApiResponse<ArrayList<LoadingUnloadingSummaryItem>>

    @POST(ApiConstant.METHOD_GET_LOAD_UNLOAD_DETAIL)
    suspend fun getLoadingUnLoadingDetailData(@Body param: JsonObject): ApiResponse<ArrayList<LoadingUnloadingDetailItem>>

    @POST(ApiConstant.MTHD_GETLOCKUNLOCKSUMMARYDATA)
    suspend fun getLockUnlockData(@Body param: JsonObject): ApiResponse<ArrayList<LockUnlockSummaryItem>>

    @POST(ApiConstant.MTHD_GETLOCKUNLOCKSUMMARYDETAIL)
    suspend fun getLockUnlockDetailData(@Body param: JsonObject): ApiResponse<ArrayList<LockUnlockDetailItem>>

    @POST(ApiConstant.MTHD_GETMAINTENANCE_DATA)
    suspend fun getMaintenanceData(@Body param: JsonObject): ApiResponse<ArrayList<MaintenanceDetailItem>>

    /**
     * The maintenance history and its detail use their own methods, apart from getMaintenanceData.
     */
    @POST(ApiConstant.MTHD_GETMAINTENANCEHISTORY)
    suspend fun getMaintenanceHistory(@Body param: JsonObject): ApiResponse<ArrayList<MaintenanceHistoryItem>>

    @POST(ApiConstant.MTHD_GETMAINTENANCEHISTORYDETAIL)
    suspend fun getMaintenanceHistoryDetail(@Body param: JsonObject): ApiResponse<ArrayList<MaintenanceHistoryDetailItem>>

    @POST(ApiConstant.METHOD_OBJECT_JOB_SUMMARY)
    suspend fun getObjectJobSummary(@Body param: JsonObject): ApiResponse<ArrayList<ObjectJobSummaryItem>>

    @POST(ApiConstant.METHOD_OBJECT_JOB_DETAIL)
    suspend fun getObjectJobDetail(@Body param: JsonObject): ApiResponse<ArrayList<ObjectJobDetailItem>>

    @POST(ApiConstant.MTHD_GET_OBJECTSTATUS_OVERVIEW)
    suspend fun getObjectStatusOverview(@Body param: JsonObject): ApiResponse<ArrayList<ObjectStatusItem>>

    @POST(ApiConstant.METHOD_OBJECT_TIRE_PRESSURE)
    suspend fun getObjectTirePressure(@Body param: JsonObject): ApiResponse<ArrayList<ObjectTirePressureSummaryItem>>

    @POST(ApiConstant.METHOD_OBJECT_TIRE_PRESSURE_DETAIL)
    suspend fun getObjectTirePressureDetail(@Body param: JsonObject): ApiResponse<ArrayList<TirePressureDetailItem>>

    /**
     * Vehicle tire allocation goes through the tire report method and reads
     * VehicleTireAllocationTireSummaryModel; the call below reads TireEventsModel through the tire
     * detail method.
     */
    @POST(ApiConstant.MTHD_GETTIREREPORT)
    suspend fun getVehicleTireAllocationSummary(@Body param: JsonObject): ApiResponse<ArrayList<VehicleTireAllocationTireSummaryModel>>

    @POST(ApiConstant.MTHD_GETTIREDETAIL)
    suspend fun getVehicleTireAllocationDetail(@Body param: JsonObject): ApiResponse<ArrayList<TireEventsModel>>

    /**
     * Reads ObjectSummaryItem through METHOD_GETOBJECTSUMMARY.
     */
    @POST(ApiConstant.METHOD_GETOBJECTSUMMARY)
    suspend fun getObjectWasteSummary(@Body param: JsonObject): ApiResponse<ArrayList<ObjectSummaryItem>>

    @POST(ApiConstant.MTHD_GETPOISUMMARYDETAILDATA)
    suspend fun getPOIDetail(@Body param: JsonObject): ApiResponse<ArrayList<POIDetailItem>>

    @POST(ApiConstant.METHOD_GET_PAYMENT_HISTORY)
    suspend fun getPaymentHistory(@Body param: JsonObject): ApiResponse<ArrayList<PaymentHistoryItem>>

    @POST(ApiConstant.MTHD_GETRFIDDATAREPORT)
    suspend fun getRIFDData(@Body param: JsonObject): ApiResponse<ArrayList<RFIDDataItem>>

    @POST(ApiConstant.MTHD_GETRPMSTATUS)
    suspend fun getRPMStatus(@Body param: JsonObject): ApiResponse<ArrayList<RPMStatusItem>>

    @POST(ApiConstant.MTHD_GETRPMSUMMARY)
    suspend fun getRPMSummary(@Body param: JsonObject): ApiResponse<ArrayList<RPMSummaryItem>>

    /**
     * Shares its method with getReminderStateReportData but reads ReminderStatusItem.
     */
    @POST(ApiConstant.MTHD_GETREMINDERSTATUS)
    suspend fun getReminderStatus(@Body param: JsonObject): ApiResponse<ArrayList<ReminderStatusItem>>

    @POST(ApiConstant.MTHD_GETOVERVIEWSCHEDULECOMMANDDATA)
    suspend fun getScheduleCommandSummaryData(@Body param: JsonObject): ApiResponse<ArrayList<ScheduleCommandItem>>

    @POST(ApiConstant.MTHD_GETSCHEDULEHISTORYDATA)
    suspend fun getScheduleHistoryData(@Body param: JsonObject): ApiResponse<ArrayList<ScheduleCommandHistoryItem>>

    /**
     * The rows are VehicleTripsItem. Their table cells come from getTableRowData, which returns an
     * empty list until VehicleTripsItem.getTitleItems has filled the shared column list.
     */
    @POST(ApiConstant.METHOD_GET_getSchoolBusVehicleTripSummaryStartAndEndCode)
    suspend fun getSchoolBusVehicleTripSummaryStartAndEndCode(@Body param: JsonObject): ApiResponse<ArrayList<VehicleTripsItem>>

    @POST(ApiConstant.METHOD_GET_SchoolBusVehicleTripDetailStartAndEndCode)
    suspend fun getSchoolBusVehicleTripDetailStartAndEndCode(@Body param: JsonObject): ApiResponse<ArrayList<VehicleTripsDetailItem>>

    @POST(ApiConstant.getSchoolBusTripAttendanceDetailStartAndEndCode)
    suspend fun getSchoolBusTripAttendanceDetailStartAndEndCode(@Body param: JsonObject): ApiResponse<ArrayList<TripAttendanceDetailItem>>

    /**
     * The smart school trip summary and detail read TripsSummaryItem and TripsSummaryDetailItem.
     */
    @POST(ApiConstant.getSmartSchoolTripsSummaryStartAndEndCode)
    suspend fun getSmartSchoolTripsSummaryStartAndEndCode(@Body param: JsonObject): ApiResponse<ArrayList<TripsSummaryItem>>

    @POST(ApiConstant.getSmartSchoolTripsDetailStartAndEndCode)
    suspend fun getSmartSchoolTripsDetailStartAndEndCode(@Body param: JsonObject): ApiResponse<ArrayList<TripsSummaryDetailItem>>

    /**
     * The unplanned usage summary and detail go through the getUnplannedUsageSummary and
     * getUnplannedUsageDetail constants.
     */
    @POST(ApiConstant.getUnplannedUsageSummary)
    suspend fun getUnplannedUsageSummary(@Body param: JsonObject): ApiResponse<ArrayList<UnplannedUsageSummaryItem>>

    @POST(ApiConstant.getUnplannedUsageDetail)
    suspend fun getUnplannedUsageDetail(@Body param: JsonObject): ApiResponse<ArrayList<UnplannedUsageDetailItem>>

    /**
     * Sent commands come back as SendCommandSummaryItem.
     */
    @POST(ApiConstant.METHOD_GET_SEND_COMMAND_DATA)
    suspend fun getSendCommandData(@Body param: JsonObject): ApiResponse<ArrayList<SendCommandSummaryItem>>

    @POST(ApiConstant.MTHD_GETSMSEMAILSUMMARY)
    suspend fun getSmsEmailSummary(@Body param: JsonObject): ApiResponse<ArrayList<SMSEmailSummayModel>>

    @POST(ApiConstant.MTHD_GETSMSEMAILDETAIL)
    suspend fun getSmsEmailDetail(@Body param: JsonObject): ApiResponse<ArrayList<SMSEmailDetailModel>>

    @POST(ApiConstant.MTHD_GETSTOPPAGESUMMARY)
    suspend fun getStoppageSummary(@Body param: JsonObject): ApiResponse<ArrayList<StopSummaryItem>>

    @POST(ApiConstant.MTHD_GETSTOPPAGEDETAILSUMMARY)
    suspend fun getStoppageDetail(@Body param: JsonObject): ApiResponse<ArrayList<StoppageDetailItem>>

    @POST(ApiConstant.MTHD_GETSYSTEMLOGSUMMARYDATA)
    suspend fun getSystemLogReportData(@Body param: JsonObject): ApiResponse<ArrayList<SystemLogReportItem>>

    /**
     * Reads TemperatureStatusItem. The mobile temperature summary, detail and detail summary below
     * read three Master models through three methods.
     */
    @POST(ApiConstant.METHOD_GET_TEMPERATURE_STATUS)
    suspend fun getTemperatureStatus(@Body param: JsonObject): ApiResponse<ArrayList<TemperatureStatusItem>>

    @POST(ApiConstant.MTHD_GET_MOBILE_TEMPERATURE_SUMMARY)
    suspend fun getTemperatureSummary(@Body param: JsonObject): ApiResponse<ArrayList<MasterTemperatureSummaryItem>>

    @POST(ApiConstant.MTHD_GET_MOBILE_TEMPERATURE_DETAIL)
    suspend fun getTemperatureDetail(@Body param: JsonObject): ApiResponse<ArrayList<MasterTemperatureDetailItem>>

    @POST(ApiConstant.MTHD_GET_MOBILE_TEMPERATURE_DETAIL_SUMMARY)
    suspend fun getTemperatureDetailSummary(@Body param: JsonObject): ApiResponse<ArrayList<MasterTemperatureDetailSummaryItem>>

    /**
     * The temperature trip summary and detail use their own methods and models.
     */
    @POST(ApiConstant.MTHD_GET_TEMPERATURE_TRIP_SUMMARY)
    suspend fun getTemperatureTripSummary(@Body param: JsonObject): ApiResponse<ArrayList<TemperatureTripSummaryItem>>

    @POST(ApiConstant.MTHD_GET_TEMPERATURE_TRIP_DETAIL)
    suspend fun getTemperatureTripDetail(@Body param: JsonObject): ApiResponse<ArrayList<TemperatureTripDetailItem>>

    @POST(ApiConstant.MTHD_GETTIREEVENTSUMMARY)
    suspend fun getTireEventSummaryData(@Body param: JsonObject): ApiResponse<ArrayList<TireEventSummaryItem>>

    @POST(ApiConstant.MTHD_GETTIREEVENTDETAIL)
    suspend fun getTireEventDetailData(@Body param: JsonObject): ApiResponse<ArrayList<TireEventDetailItem>>

    /**
     * Reads TodaysJobSummaryItem. getTodaysJobStatusDetail and getTodaysJobDetailData below reach
     * two different detail methods with different models.
     */
    @POST(ApiConstant.METHOD_TODAYS_JOB_SUMMARY)
    suspend fun getTodaysJobStatus(@Body param: JsonObject): ApiResponse<ArrayList<TodaysJobSummaryItem>>

    @POST(ApiConstant.METHOD_TODAYS_JOB_DETAIL)
    suspend fun getTodaysJobStatusDetail(@Body param: JsonObject): ApiResponse<ArrayList<TodayJobStatusDetailItem>>

    @POST(ApiConstant.METHOD_GETTODAYSJOBDETAIL)
    suspend fun getTodaysJobDetailData(@Body param: JsonObject): ApiResponse<ArrayList<TodaysJobDetailItem>>

    @POST(ApiConstant.METHOD_GET_TOLL_SUMMARY)
    suspend fun getTollDistanceSummary(@Body param: JsonObject): ApiResponse<ArrayList<TollDistanceItem>>

    @POST(ApiConstant.METHOD_GET_TOLL_DETAIL)
    suspend fun getTollDistanceDetail(@Body param: JsonObject): ApiResponse<ArrayList<TollDistanceDetailItem>>

    @POST(ApiConstant.METHOD_TRAILER_ACTIVITY_SUMMARY)
    suspend fun getTrailerActivitySummaryData(@Body param: JsonObject): ApiResponse<ArrayList<TrailerActivitySummaryItem>>

    @POST(ApiConstant.METHOD_TRAILER_ACTIVITY_DETAIL)
    suspend fun getTrailerActivityDetailData(@Body param: JsonObject): ApiResponse<ArrayList<TrailerActivityDetailItem>>

    /**
     * Travel summary rows are TravelAndStopSummaryItem. The travel detail below reads one
     * TravelDetailWithGraphItem, not a list.
     */
    @POST(ApiConstant.MTHD_GETTRAVELSUMMARY)
    suspend fun getTravelSummaryData(@Body param: JsonObject): ApiResponse<ArrayList<TravelAndStopSummaryItem>>

    @POST(ApiConstant.MTHD_GETTRAVELDETAILSUMMARY)
    suspend fun getTravelDetailData(@Body param: JsonObject): ApiResponse<TravelDetailWithGraphItem>

    @POST(ApiConstant.MTHD_GETTRIPSUMMARY)
    suspend fun getTripSummaryData(@Body param: JsonObject): ApiResponse<ArrayList<TripSummaryItem>>

    /**
     * The trip detail reads TripListItem.
     */
    @POST(ApiConstant.MTHD_GETTRIPDETAIL)
    suspend fun getTripDetailData(@Body param: JsonObject): ApiResponse<ArrayList<TripListItem>>

    @POST(ApiConstant.METHOD_GET_VEHICLE_COST_REPORT)
    suspend fun getVehicleCostData(@Body param: JsonObject): ApiResponse<ArrayList<VehicleCostSummaryItem>>

    @POST(ApiConstant.MTHD_GETVIOLATIONSUMMARYDATA)
    suspend fun getViolationSummaryData(@Body param: JsonObject): ApiResponse<ArrayList<ViolationSummaryItem>>

    @POST(ApiConstant.MTHD_GETVIOLATIONDETAILDATA)
    suspend fun getViolationDetailData(@Body param: JsonObject): ApiResponse<ArrayList<ViolationDetailItem>>

    /**
     * ADAS event summary rows are ADASSummaryModel. getAdasDetailData below reads one
     * ADASDetailModel.
     */
    @POST(ApiConstant.MTHD_ADASEVENTSUMMARY)
    suspend fun getADASEventSummary(@Body param: JsonObject): ApiResponse<ArrayList<ADASSummaryModel>>

    @POST(ApiConstant.MTHD_GETADASDETAIL)
    suspend fun getAdasDetailData(@Body param: JsonObject): ApiResponse<ADASDetailModel>

    @POST(ApiConstant.MTHD_GETACKNOWLEDGEMENTHISTORY)
    suspend fun getAcknowledgementHistory(@Body param: JsonObject): ApiResponse<ArrayList<AcknowledgementHistoryItem>>

    @POST(ApiConstant.MTHD_GETACKNOWLEDGEMENTHISTORYDETAIL)
    suspend fun getAcknowledgementHistoryDetail(@Body param: JsonObject): ApiResponse<ArrayList<AcknowledgementHistoryDetailItem>>

    /**
     * Alert summary cards read AlertSummaryCardItem, while getAlertDetailData reads
     * AlertDetailCardItem through its own method.
     */
    @POST(ApiConstant.MTHD_GETALERTCARDDATA)
    suspend fun getAlertSummaryData(@Body param: JsonObject): ApiResponse<ArrayList<AlertSummaryCardItem>>

    /**
     * Alternator voltage summary rows are AlternatorVoltageSummaryModel.
     */
    @POST(ApiConstant.MTHD_GETALTERNATEVOLTAGESUMMARY)
    suspend fun getAlternateVoltageSummary(@Body param: JsonObject): ApiResponse<ArrayList<AlternatorVoltageSummaryModel>>

    @POST(ApiConstant.MTHD_GETENGINETEMPERATUREDETAILREPORT)
    suspend fun getAlternateVoltageDetail(@Body param: JsonObject): ApiResponse<AlternateVoltageDetailModel>

    @POST(ApiConstant.METHOD_GET_BATTERY_CHARGE_DISCHARGE_SUMMARY)
    suspend fun getBatteryChargeDischargeDetail(@Body param: JsonObject): ApiResponse<ArrayList<BatteryChargeDischargeDetailItem>>

    @POST(ApiConstant.METHOD_GET_BATTERY_FAULT_SUMMARY)
    suspend fun getBatteryFaultSummary(@Body param: JsonObject): ApiResponse<ArrayList<BatteryFaultSummaryItem>>

    @POST(ApiConstant.METHOD_GET_BATTERY_FAULT_SUMMARY)
    suspend fun getBatteryFaultDetail(@Body param: JsonObject): ApiResponse<ArrayList<BatteryFaultDetailItem>>

    @POST(ApiConstant.METHOD_GET_BATTERY_TEMPERATURE_SUMMARY)
    suspend fun getBatteryTemperatureDetail(@Body param: JsonObject): ApiResponse<ArrayList<BatteryTemperatureDetailItem>>

    @POST(ApiConstant.METHOD_GET_BATTERY_TEMPERATURE_SUMMARY)
    suspend fun getBatteryTemperatureChartDetail(@Body param: JsonObject): ApiResponse<ArrayList<BatteryGraphModel>>

    /**
     * Day-wise distance and day-wise work hours use two methods and two models.
     */
    @POST(ApiConstant.METHOD_GET_DAYS_WISE_DISTANCE)
    suspend fun getDayWiseDistance(@Body param: JsonObject): ApiResponse<ArrayList<DayWiseDistanceItem>>

    @POST(ApiConstant.METHOD_GET_DAYS_WISE_WORK)
    suspend fun getDayWiseWorkHour(@Body param: JsonObject): ApiResponse<ArrayList<DayWiseWorkHourItem>>

    /**
     * The engine temperature summary and detail use separate methods and read separate models.
     */
    @POST(ApiConstant.MTHD_GETENGINETEMPERATURESUMMARYREPORT)
    suspend fun getEngineTemperaturesSummary(@Body param: JsonObject): ApiResponse<ArrayList<EngineTempretureSummaryModel>>

    @POST(ApiConstant.MTHD_GETENGINETEMPERATUREDETAILREPORT)
    suspend fun getEngineTemperaturesDetail(@Body param: JsonObject): ApiResponse<ArrayList<EngineTemperatureDetailModel>>

    /**
     * Goes through the user vehicle expense method, not the expense report method that
     * getExpenseData uses.
     */
    @POST(ApiConstant.METHOD_GET_USER_VEHICLE_EXPENSE)
    suspend fun getExpenseSummaryData(@Body param: JsonObject): ApiResponse<ArrayList<ExpenseSummaryItem>>

    /**
     * Uses the same METHOD_GET_FILL_DRAIN as getFuelFillDrainGraphData and reads its answer here
     * as a list of FuelFillDrainSummaryItem.
     */
    @POST(ApiConstant.METHOD_GET_FILL_DRAIN)
    suspend fun getFuelFillDrainSummaryData(@Body param: JsonObject): ApiResponse<ArrayList<FuelFillDrainSummaryItem>>

    @POST(ApiConstant.MTHD_GETFUELUSAGEDETAIL)
    suspend fun getFuelUsageDetail(@Body param: JsonObject): ApiResponse<ArrayList<FuelUsageDetailItem>>

    /**
     * This getObjectDetail takes a JsonObject and calls METHOD_GETOBJECTDETAIL. The overload
     * taking user_id and vehicle_id as Ints calls MTHD_GETOBJECTDETAIL and reads
     * AddEditObjectItem, and Kotlin picks between them by argument types.
     */
    @POST(ApiConstant.METHOD_GETOBJECTDETAIL)
    suspend fun getObjectDetail(@Body param: JsonObject): ApiResponse<ArrayList<ObjectDetailItem>>

    @POST(ApiConstant.METHOD_GET_OVERSPEED_SUMMARY)
    suspend fun getOverSpeedSummary(@Body param: JsonObject): ApiResponse<ArrayList<OverSpeedSummaryItem>>

    @POST(ApiConstant.METHOD_GET_OVERSPEED_DETAIL)
    suspend fun getOverSpeedDetail(@Body param: JsonObject): ApiResponse<ArrayList<OverSpeedDetailItem>>

    @POST(ApiConstant.MTHD_GETRPMSUMMARYDETAIL)
    suspend fun getRPMSummaryDetail(@Body param: JsonObject): ApiResponse<ArrayList<RPMDetailSummaryItem>>

    /**
     * Reads one ImagePathItem. getS3ImageArrayFromImagePath below reads a list through a separate
     * method.
     */
    @POST(ApiConstant.METHOD_GET_S3_IMAGE_FROM_IMAGE_PATH)
    suspend fun getS3ImageFromImagePath(@Body param: JsonObject): ApiResponse<ImagePathItem>

    @POST(ApiConstant.METHOD_GET_S3_IMAGE_ARR_FROM_IMAGE_PATH)
    suspend fun getS3ImageArrayFromImagePath(@Body param: JsonObject): ApiResponse<ArrayList<ImagePathItem>>

    @POST(ApiConstant.METHOD_GET_SPEED_VS_DISTANCE)
    suspend fun getSpeedVsDistance(@Body param: JsonObject): ApiResponse<ArrayList<SpeedVsDistanceItem>>

    @POST(ApiConstant.METHOD_GET_TEMPERATURE_DAILY_SUMMARY)
    suspend fun getTemperatureDailySummary(@Body param: JsonObject): ApiResponse<ArrayList<TemperatureDailySummaryItem>>

    @POST(ApiConstant.METHOD_GET_TEMPERATURE_DAILY_DETAIL)
    suspend fun getTemperatureDailyDetail(@Body param: JsonObject): ApiResponse<ArrayList<TemperatureDailyDetailItem>>

    /**
     * Reads TireStatusNewItem through METHOD_TIRE_STATUS, while getTireStatusData below reads
     * TireStatusItem through MTHD_GETTIRESTATUSDATA.
     */
    @POST(ApiConstant.METHOD_TIRE_STATUS)
    suspend fun getTireStatus(@Body param: JsonObject): ApiResponse<ArrayList<TireStatusNewItem>>

    @POST(ApiConstant.MTHD_GETTIRESTATUSDATA)
    suspend fun getTireStatusData(@Body param: JsonObject): ApiResponse<ArrayList<TireStatusItem>>

    /**
     * Reads a list of TPMSItem, the same model that getTpmsTabData reads singly.
     */
    @POST(ApiConstant.METHOD_GET_TPMS_OBJECT_DATA)
    suspend fun getTpmsChartData(@Body param: JsonObject): ApiResponse<ArrayList<TPMSItem>>

    /**
     * Posts to the end-running-job method; unlike the report calls around it, its Any payload
     * binds no model.
     */
    @POST(ApiConstant.METHOD_END_RUNNING_JOB)
    suspend fun endRunningJob(@Body param: JsonObject): ApiResponse<Any>

    @POST(ApiConstant.METHOD_GET_TRIP_EV_SUMMARY)
    suspend fun getTripEVSummary(@Body param: JsonObject): ApiResponse<ArrayList<TripEVSummaryItem>>

    @POST(ApiConstant.METHOD_GET_TRIP_EV_SUMMARY)
    suspend fun getTripEVDetail(@Body param: JsonObject): ApiResponse<ArrayList<TripEVDetailItem>>

    /**
     * Reads TripStatusDetailItem. getTripStatus further down reads TripStatusItem through the
     * matching summary method.
     */
    @POST(ApiConstant.METHOD_GET_SCHOOL_BUS_ACTUAL_TRIP_DETAIL)
    suspend fun getTripStatusDetail(@Body param: JsonObject): ApiResponse<ArrayList<TripStatusDetailItem>>

    @POST(ApiConstant.MTHD_GETUTILIZATIONREPORT)
    suspend fun getUtilizationSummary(@Body param: JsonObject): ApiResponse<ArrayList<UtilizationSummaryItem>>

    @POST(ApiConstant.METHOD_GET_WORK_HOUR_SUMMARY)
    suspend fun getWorkHourSummary(@Body param: JsonObject): ApiResponse<ArrayList<WorkHourSummaryItem>>

    @POST(ApiConstant.METHOD_GET_WORK_HOUR_DETAILS)
    suspend fun getWorkHourDetail(@Body param: JsonObject): ApiResponse<ArrayList<WorkHourDetailItem>>

    @POST(ApiConstant.METHOD_GET_WORK_HOUR_VS_FUEL_MILEAGE)
    suspend fun getWorkHourVsMileage(@Body param: JsonObject): ApiResponse<ArrayList<WorkHourVsFuelMileageItem>>

    @POST(ApiConstant.METHOD_GET_OBJECT_CHARGING_PATTERN)
    suspend fun getObjectChargingPatternSummary(@Body param: JsonObject): ApiResponse<ArrayList<ObjectChargingPatternItem>>

    /**
     * POI summary report rows are POISummaryItem, a different model and method from the POIItem of
     * getPOISummary.
     */
    @POST(ApiConstant.MTHD_GETPOISUMMARYDATA)
    suspend fun getPOISummaryReport(@Body param: JsonObject): ApiResponse<ArrayList<POISummaryItem>>

    @POST(ApiConstant.MTHD_GETRAGSCORE)
    suspend fun getRagScoreSummary(@Body param: JsonObject): ApiResponse<ArrayList<RagScoreItem>>

    /**
     * Reads TripAttendanceItem, while getSchoolBusTripAttendanceDetailStartAndEndCode above reads
     * TripAttendanceDetailItem.
     */
    @POST(ApiConstant.getSchoolBusTripAttendanceSummaryStartAndEndCode)
    suspend fun getSchoolBusTripAttendanceSummaryStartAndEndCode(@Body param: JsonObject): ApiResponse<ArrayList<TripAttendanceItem>>

    @POST(ApiConstant.METHOD_GET_SCHOOL_BUS_ACTUAL_TRIP_SUMMARY)
    suspend fun getTripStatus(@Body param: JsonObject): ApiResponse<ArrayList<TripStatusItem>>

    /**
     * Company-wise and branch-wise trips come back as TripJobData.
     */
    @POST(ApiConstant.METHOD_GET_COMPANY_BRANCHWISE_TRIPS)
    suspend fun getCompanyBranchWiseTrips(@Body param: JsonObject): ApiResponse<ArrayList<TripJobData>>
    //endregion

    //region Settings screens (KYC)
    @POST(ApiConstant.MTHD_GETPROOFCATAGORYDROPDOWNDATA)
    suspend fun getProofCategoryDropdownData(@Body param: JsonObject): ApiResponse<welratec.trakzee.models.KYCProofCategoryItem>

    /**
     * Returns one KYCDetailItem, named in full rather than imported.
     */
    @POST(ApiConstant.MTHD_GETVEHICLEKYCDATA)
    suspend fun getVehicleKycData(@Body param: JsonObject): ApiResponse<welratec.trakzee.models.KYCDetailItem>

    /**
     * Multipart: the fields go as one RequestBody in the param part, and each proof is its own
     * file part. A null proof is left out, so any of the three can be sent alone.
     * uploadObjectDocuments reaches the same method with separate field parts and a single file.
     */
    @Multipart
    @POST(ApiConstant.MTHD_UPDATEVEHICLEKYCDATA)
    suspend fun updateVehicleKycData(
        @Part("param") param: RequestBody,
        @Part addressProof: MultipartBody.Part?,
        @Part identityProof: MultipartBody.Part?,
        @Part vehicleProof: MultipartBody.Part?
    ): ApiResponse<Any>
    //endregion
    //region Settings screens (announcement, schedule command, add object, add alert)
    @POST(ApiConstant.MTHD_GETBRANCH)
    fun getBranch(
        @Query("user_id") userId: Int,
        @Query("company_id") companyId: String?
    ): Observable<ApiResponse<ArrayList<welratec.trakzee.models.BranchItem>>>

    /**
     * company_id is a non-null string; the device types come back as NameValueModel.
     */
    @POST(ApiConstant.MTHD_GETDEVICETYPE)
    fun getDeviceType(
        @Query("user_id") userId: Int,
        @Query("company_id") companyId: String
    ): Observable<ApiResponse<ArrayList<welratec.trakzee.models.NameValueModel>>>

    /**
     * Shares MTHD_GETVEHICLEDATA with getAlertVehicleData, which sends branch_id instead of
     * device_type_id and reads VehicleItems; this call reads NameValueModel.
     */
    @POST(ApiConstant.MTHD_GETVEHICLEDATA)
    fun getVehicleData(
        @Query("user_id") userId: Int,
        @Query("company_id") companyId: String,
        @Query("device_type_id") deviceTypeId: Int
    ): Observable<ApiResponse<ArrayList<welratec.trakzee.models.NameValueModel>>>

    /**
     * Shares MTHD_GETDEVICECOMMANDDATA with getCommandHistory. Here the ids go as queries and one
     * DeviceCommandModel comes back.
     */
    @POST(ApiConstant.MTHD_GETDEVICECOMMANDDATA)
    fun getDeviceCommand(
        @Query("user_id") userId: Int,
        @Query("device_type_id") deviceTypeId: Int
    ): Observable<ApiResponse<welratec.trakzee.models.DeviceCommandModel>>

    @POST(ApiConstant.MTHD_GETRAWDATA)
    fun getScheduleCommandRawData(@Body param: JsonObject): Observable<ApiResponse<welratec.trakzee.models.ScheduleCommandRawData>>

    @POST(ApiConstant.MTHD_GETSCHEDULECOMMANDEDITDATA)
    fun getScheduleCommandEditData(@Body param: JsonObject): Observable<ApiResponse<welratec.trakzee.models.ScheduleCommandEditData>>

    /**
     * Posts through the insert method and binds no model. The raw data and edit data calls above
     * read ScheduleCommandRawData and ScheduleCommandEditData.
     */
    @POST(ApiConstant.MTHD_INSERTSCHEDULECOMMANDDATA)
    fun saveCommandSchedule(@Body param: JsonObject): Observable<ApiResponse<Any>>

    @POST(ApiConstant.MTHD_GETOBJECTDETAIL)
    fun getObjectDetail(
        @Query("user_id") userId: Int,
        @Query("vehicle_id") vehicleId: Int
    ): Observable<ApiResponse<welratec.trakzee.models.AddEditObjectItem>>

    /**
     * admin_id and reseller_id are non-null strings; the sub resellers come back as
     * SubResellerItem.
     */
    @POST(ApiConstant.MTHD_GETSUBRESELLER)
    fun getSubReseller(
        @Query("user_id") userId: Int,
        @Query("admin_id") adminId: String,
        @Query("reseller_id") resellerId: String
    ): Observable<ApiResponse<ArrayList<welratec.trakzee.models.SubResellerItem>>>

    /**
     * sub_reseller_id is a string; one InventoryIMEIData comes back.
     */
    @POST(ApiConstant.MTHD_GETINVENTORYIMEINUMBER)
    fun getInventoryIMEINumber(
        @Query("user_id") userId: Int,
        @Query("sub_reseller_id") subResellerId: String
    ): Observable<ApiResponse<welratec.trakzee.models.InventoryIMEIData>>

    @POST(ApiConstant.MTHD_GETUNIDATA)
    fun getUnitData(@Query("user_id") userId: Int): Observable<ApiResponse<welratec.trakzee.models.UnitItem>>

    @POST(ApiConstant.MTHD_GETTIMEZONEDATA)
    fun getTimeZoneData(@Query("user_id") userId: Int): Observable<ApiResponse<ArrayList<welratec.trakzee.models.DeviceTimezoneItem>>>

    /**
     * gps_device_model_id is an Int; the port specifications come back as PortSpecificationItem.
     */
    @POST(ApiConstant.MTHD_GETPORTSPECIFICATION)
    fun getPortSpecification(
        @Query("user_id") userId: Int,
        @Query("gps_device_model_id") deviceModelId: Int
    ): Observable<ApiResponse<ArrayList<welratec.trakzee.models.PortSpecificationItem>>>

    /**
     * Answers with a raw JsonObject read by field name.
     */
    @POST(ApiConstant.MTHD_ADDEDITOBJECTDETAIL)
    fun addEditObjectDetail(@Body param: JsonObject): Observable<ApiResponse<JsonObject>>

    @POST(ApiConstant.MTHD_GETTRAKZEEOBJECTLIST)
    fun getTrakzeeObjectList(@Query("user_id") userId: Int): Observable<ApiResponse<ArrayList<welratec.trakzee.models.ObjectItem>>>

    /**
     * alert_id is a string; one AddAlertSaveBean comes back.
     */
    @POST(ApiConstant.MTHD_GETEDITALERTDATA)
    fun getEditAlertData(
        @Query("user_id") userId: Int,
        @Query("alert_id") alertId: String
    ): Observable<ApiResponse<welratec.trakzee.models.AddAlertSaveBean>>

    @POST(ApiConstant.MTHD_GETADDALERTTYPEDATA)
    fun getAlertTypeData(
        @Query("user_id") userId: Int,
        @Query("company_id") companyId: String
    ): Observable<ApiResponse<ArrayList<welratec.trakzee.models.AddAlertTypeBean>>>

    /**
     * Reaches the same method as getVehicleData. welratec.trakzee.models.VehicleItems here is the
     * same class this file imports as VehicleItems.
     */
    @POST(ApiConstant.MTHD_GETVEHICLEDATA)
    fun getAlertVehicleData(
        @Query("user_id") userId: Int,
        @Query("company_id") companyId: String,
        @Query("branch_id") branchId: String
    ): Observable<ApiResponse<ArrayList<welratec.trakzee.models.VehicleItems>>>

    @POST(ApiConstant.MTHD_GETALERTSOUND)
    fun getAlertSound(@Query("user_id") userId: Int): Observable<ApiResponse<ArrayList<welratec.trakzee.models.NotificationSoundBean>>>

    @POST(ApiConstant.MTHD_GETALERTPOIDATA)
    fun getAlertPOIData(
        @Query("user_id") userId: Int,
        @Query("company_id") companyId: String
    ): Observable<ApiResponse<ArrayList<welratec.trakzee.models.AlertPOIBean>>>

    /**
     * Posts the body through the add-alert method. The Any payload binds no model, and the
     * Observable sends nothing until subscribed.
     */
    @POST(ApiConstant.MTHD_ADDALERTDATA)
    fun saveAlertData(@Body param: JsonObject): Observable<ApiResponse<Any>>
    //endregion
}
