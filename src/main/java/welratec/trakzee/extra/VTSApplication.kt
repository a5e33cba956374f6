/*
 * Application subclass that holds process-wide state for the app and sets up its locale, theme,
 * maps renderer and Firebase at startup. attachBaseContext runs first and applies the stored
 * language, then onCreate publishes the instance, fills the drawer maps, starts Firebase and
 * applies the stored night mode. After that, screens use the setters and getters as a shared store
 * for filters, labels, maintenance and tire data, icons and the map provider. Most of these hand
 * out the stored collection itself rather than a copy, so changes a caller makes are seen by every
 * other reader.
 */
package welratec.trakzee.extra

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welratec.report.detail.extra.BaseReportConstants

import java.util.ArrayList
import java.util.Hashtable
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import welratec.trakzee.extension.convertToByteArray
import welratec.trakzee.extension.urlToBitmap
import welratec.trakzee.models.FilterItems
import welratec.trakzee.models.IconItem
import welratec.trakzee.models.RenameLabelModel
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.TireBrandFilterItem
import welratec.trakzee.models.hubspotTicket.Stages
import welratec.trakzee.roomdatabase.AppDatabase
import welratec.trakzee.roomdatabase.markericon.MarkerIcon
import welratec.trakzee.widget.PopUpWindow

class VTSApplication : Application() {

    companion object {
        /**
         * Set only in onCreate, so reading it earlier (for example from attachBaseContext) throws
         * UninitializedPropertyAccessException; the private setter keeps other code from replacing
         * it.
         */
        @get:JvmName("instanceValue") lateinit var instance: VTSApplication
            private set
        /**
         * Nested table shared through the companion, so one copy exists for the whole process;
         * being a var, the whole table can be swapped at once.
         */
        var htLanguageWiseName = Hashtable<String, Hashtable<String, String>>()
        /**
         * In-memory icon cache filled by setIcon; although typed Bitmap?, a Hashtable rejects null
         * values, which is why setIcon only stores non-null bitmaps.
         */
        val htIcon = Hashtable<String, Bitmap?>()
        /**
         * The JvmName gives this function a JVM name different from the property getter getHtIcon,
         * so both can exist without a signature clash.
         */
        @JvmName("htIconTable") fun getHtIcon() = htIcon

        var isUnauthorised = false

        /**
         * Synchronized on the companion, but it only returns the lateinit field, so it still
         * requires onCreate to have run.
         */
        @Synchronized
        fun getInstance(): VTSApplication {
            return instance
        }
    }

    /**
     * Sets every company and vehicle flag back to true before returning, so each call hands back
     * the stored list fully checked and overwrites any unchecked state callers left in it.
     */
    fun getFilterCheckedList(): ArrayList<FilterItems> {
        resetFilterData()
        return alFilterData
    }

    /**
     * Runs when the object is constructed, before attachBaseContext and onCreate, so vector
     * resources are enabled before any UI inflates.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * Stage id to label map filled by setHubspotLabel; insertion order is kept for iteration.
     */
    var hubspotStatus = LinkedHashMap<String, String>()
    var alFilterData: ArrayList<FilterItems> = ArrayList()
    /**
     * Created and cleared only by initPIP and its lifecycle observer; null means no window is
     * open.
     */
    var popUpWindow: PopUpWindow? = null
    var htFilter: Hashtable<Int, ArrayList<welratec.trakzee.widget.filter.reportfilter.model.FilterItems>> = Hashtable()
    fun getReportsDrawerData(): LinkedHashMap<String, String> {
        return reportsDrawerData
    }

    /**
     * The getter is renamed on the JVM so it does not clash with the explicit getReportsDrawerData
     * method, which would otherwise have the same signature.
     */
    @get:JvmName("reportsDrawerDataValue") var reportsDrawerData = LinkedHashMap<String, String>()
        private set
    /**
     * Recomputed on each access, it simply forwards to getChartsDrawerData and returns the same
     * map object.
     */
    @get:JvmName("chartsDrawerDataValue") val chartsDrawerData get() = getChartsDrawerData()

    fun getChartsDrawerData(): LinkedHashMap<String, String> {
        return chartDrawerData
    }

    /**
     * Only ever appended to in initScreenIds; unlike the other drawer maps it is not recreated
     * there.
     */
    private var chartDrawerData: LinkedHashMap<String, String> = LinkedHashMap()

    fun getSettingsDrawerData(): LinkedHashMap<String, String> {
        return settingsDrawerData
    }

    private var settingsDrawerData = LinkedHashMap<String, String>()
    @get:JvmName("alMaintenanceDataValue") var alMaintenanceData = ArrayList<SpinnerItem>()
        private set
    private var alTireBrandFilterData = ArrayList<TireBrandFilterItem>()

    /**
     * Order matters: instance is assigned first so later code reaching getInstance finds it, and
     * the drawer maps are built before any screen asks for them.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
        // Asks for the latest renderer; the callback reports which renderer the SDK actually
        // chose, which can be LEGACY when the latest is not available, and only logs its name.
        MapsInitializer.initialize(applicationContext,
            MapsInitializer.Renderer.LATEST,
            object : OnMapsSdkInitializedCallback {
                override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
                    when (renderer) {
                        MapsInitializer.Renderer.LATEST -> Log.e(
                            "MapsInitializer",
                            renderer.name
                        )
                        MapsInitializer.Renderer.LEGACY -> Log.e("MapsInitializer", renderer.name)
                    }
                }

            })
        initScreenIds()
        FirebaseApp.initializeApp(this)
        // Turns on crash collection right after FirebaseApp is initialized, since Crashlytics
        // needs a default app to exist.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        updateSystemTheme()
    }

    /**
     * Builds a fresh table and replaces the shared one instead of merging, so labels from earlier
     * calls are dropped; with duplicate names the last item wins, and a null name or value would
     * make Hashtable throw.
     */
    fun setLabels(alLabel: ArrayList<RenameLabelModel>) {
        val map = Hashtable<String, String>()
        for (item in alLabel) {
            map[item.name] = item.value
        }
        BaseReportConstants.htRenameLabels = map
    }

    /**
     * Although declared suspend, it launches a separate IO coroutine per icon in new scopes and
     * returns without waiting, so downloads run in parallel, complete in any order, and outlive
     * the caller; errors are ignored.
     */
    suspend fun setIcon(alIcon: ArrayList<IconItem>) {
        for (item in alIcon) {
            // The launch scope is passed to urlToBitmap as its coroutine scope, which is why the
            // database call below must name this@VTSApplication to reach the Application context.
            CoroutineScope(Dispatchers.IO).launch {
                // Each icon is downloaded, cached in memory and persisted to the marker table
                applicationContext.urlToBitmap(
                    this,
                    item.iconItem,
                    onSuccess = {
                        if (it != null) htIcon.put(item.key, it)
                        CoroutineScope(Dispatchers.IO).launch {
                            // A row is written even when the bitmap is null, with null bytes, so
                            // the database records every key while the memory cache only gets
                            // successful downloads.
                            AppDatabase.getDatabase(this@VTSApplication)
                                .getMarkerDao().upsertByReplacement(MarkerIcon(0, item.key, it?.convertToByteArray()))
                        }
                    },
                    onError = {},
                    type = item.key
                )
            }
        }
    }


    /**
     * Stores the caller's list by reference; later edits to that list show through
     * getAlMaintenanceData.
     */
    fun setMaintenanceData(alMaintenanceData: ArrayList<SpinnerItem>) {
        this@VTSApplication.alMaintenanceData = alMaintenanceData
    }

    fun getAlMaintenanceData(): ArrayList<SpinnerItem> {
        return alMaintenanceData
    }

    fun setTireBrandData(alTireBrandFilterData: ArrayList<TireBrandFilterItem>) {
        this@VTSApplication.alTireBrandFilterData = alTireBrandFilterData
    }

    fun getTireBrandData(): ArrayList<TireBrandFilterItem> {
        return alTireBrandFilterData
    }
    /**
     * Renamed JVM getters on these two properties avoid clashing with getTireBrandData and
     * getFilterCheckedList; the second also runs the flag reset on each read.
     */
    @get:JvmName("tireBrandDataValue") val tireBrandData get() = getTireBrandData()
    @get:JvmName("filterCheckedListValue") val filterCheckedList get() = getFilterCheckedList()

    /**
     * Runs before onCreate, so it reads the language through newBase rather than this; the new
     * Configuration carries only the locale, and the resulting context becomes this application's
     * base.
     */
    override fun attachBaseContext(newBase: Context) {
        val configuration = Configuration()
        configuration.setLocale(Locale.forLanguageTag(SessionHelper.getInstance(newBase).appLanguage))
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
        // Called after super.attachBaseContext, once this application has a base context for
        // SplitCompat to install on.
        SplitCompat.install(this@VTSApplication)
    }

    /**
     * Reads the stored dark mode flag and sets the app-wide default night mode; calling it again
     * after the flag changes applies the new mode to activities.
     */
    fun updateSystemTheme() {
        if (SessionHelper.getInstance(this).isDarkMode)
            AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_YES
            )
        else
            AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO
            )
    }

    /**
     * Fills the drawer maps with screen id strings mapped to tags; LinkedHashMap keeps put order,
     * so drawers iterate in the order written here. Keys are strings, so ids like "0000" and
     * "00002" stay distinct.
     */
    private fun initScreenIds() {
        reportsDrawerData = LinkedHashMap<String, String>()
        settingsDrawerData = LinkedHashMap<String, String>()
        reportsDrawerData = LinkedHashMap<String, String>()
        if ("trakzee".equals("vor", true)) {
            Constants.PROJECT_DEFAULT = 47
            this@VTSApplication.reportsDrawerData.put("1228", "TravelTag")
            this@VTSApplication.reportsDrawerData.put("1217", "StoppageTag")

            this@VTSApplication.reportsDrawerData.put("2737", "rentOverviewTag")
            this@VTSApplication.reportsDrawerData.put("2738", "rentTag")
            this@VTSApplication.reportsDrawerData.put("2741", "vehicleUtilizationTag")
        } else {
            this@VTSApplication.reportsDrawerData.put("2326", "ALertTag")
            this@VTSApplication.reportsDrawerData.put("1228", "TravelTag")
            this@VTSApplication.reportsDrawerData.put("1374", "TripTag")
            this@VTSApplication.reportsDrawerData.put("3287", "FuelTripTag")
            this@VTSApplication.reportsDrawerData.put("1217", "StoppageTag")
            this@VTSApplication.reportsDrawerData.put("1611", "TemperatureTag")
            this@VTSApplication.reportsDrawerData.put("1246", "IdleTag")
            this@VTSApplication.reportsDrawerData.put("2891", "EfficiencyTag")
            this@VTSApplication.reportsDrawerData.put("1328", "InactiveTag")
            this@VTSApplication.reportsDrawerData.put("1285", "DigitalPortTag")
            this@VTSApplication.reportsDrawerData.put("1288", "SystemLogTag")
            this@VTSApplication.reportsDrawerData.put("1865", "RPMTag")
            this@VTSApplication.reportsDrawerData.put("1864", "RPMStatusTag")
            this@VTSApplication.reportsDrawerData.put("2316", "PoiTag")
            this@VTSApplication.reportsDrawerData.put("2317", "GeofenceReportTag")
            this@VTSApplication.reportsDrawerData.put("1259", "SpeedVsDistanceTag")
            this@VTSApplication.reportsDrawerData.put("1785", "RFIDTag")
            this@VTSApplication.reportsDrawerData.put("2205", "RagScoreTag")
            this@VTSApplication.reportsDrawerData.put("1443", "FuelStatusTag")
            this@VTSApplication.reportsDrawerData.put("1970", "FuelUsageTag")
            this@VTSApplication.reportsDrawerData.put("2459", "CreditReportTag")
            this@VTSApplication.reportsDrawerData.put("2450", "DebitReportTag")
            this@VTSApplication.reportsDrawerData.put("2671", "TireEventReportTag")
            this@VTSApplication.reportsDrawerData.put("1760", "TireStatusReportTag")
            this@VTSApplication.reportsDrawerData.put("1427", "IgnitionReportTag")
            this@VTSApplication.reportsDrawerData.put("1429", "AcReportTag")
            this@VTSApplication.reportsDrawerData.put("1361", "AcMisusedReportTag")
            this@VTSApplication.reportsDrawerData.put("1397", "AnalogDataReportTag")
            this@VTSApplication.reportsDrawerData.put("2329", "DriverAlertReportTag")
            this@VTSApplication.reportsDrawerData.put("1244", "SmsEmailReportTag")
            this@VTSApplication.reportsDrawerData.put("1447", "FuelEventReportTag")
            this@VTSApplication.reportsDrawerData.put("2576", "EventWiseFuelUsageReportTag")
            this@VTSApplication.reportsDrawerData.put("2678", "EngineTemperatureReportTag")
            this@VTSApplication.reportsDrawerData.put("2680", "AlternatorVoltageReportTag")
            this@VTSApplication.reportsDrawerData.put("2811", "ecoDrivingSummaryTag")
            this@VTSApplication.reportsDrawerData.put("2831", "adasReportTag")
            this@VTSApplication.reportsDrawerData.put("2927", "vehicleTireTag")
            this@VTSApplication.reportsDrawerData.put("3455", "FuelConsumptionSummaryTag")
            this@VTSApplication.reportsDrawerData.put("2903", "FuelFillDrainSummaryTag")
            this@VTSApplication.reportsDrawerData.put("3471", "WorkHourVsFuelMileage")
            this@VTSApplication.reportsDrawerData.put("3030", "ExpenseSummaryTag")
            this@VTSApplication.reportsDrawerData.put("3031", "VehicleCostSummaryTag")
            this@VTSApplication.reportsDrawerData.put("3213", "SubTypeTag")
            this@VTSApplication.reportsDrawerData.put("0000", "expiryObjectTag")
            this@VTSApplication.reportsDrawerData.put("3230", "violationSummaryReportTag")
            this@VTSApplication.reportsDrawerData.put("3229", "elockStatusSummaryReportTag")
            this@VTSApplication.reportsDrawerData.put("3026", "reminderStatusReport")
            this@VTSApplication.reportsDrawerData.put("3232", "lockUnlockTag")
            this@VTSApplication.reportsDrawerData.put("2818", "Payment")
            this@VTSApplication.reportsDrawerData.put("3363", "object_adas_dms_tag")
            this@VTSApplication.reportsDrawerData.put("3366", "driver_adas_dms_tag")
            this@VTSApplication.reportsDrawerData.put("2670", "alert_status")
            this@VTSApplication.reportsDrawerData.put("3465", "toll_information")
            this@VTSApplication.reportsDrawerData.put("3096", "TireStatusSummary")
            this@VTSApplication.reportsDrawerData.put("3036", "fuel_economy_summery")
            this@VTSApplication.reportsDrawerData.put("3459", "fuel_abnormal_summery")

            this@VTSApplication.reportsDrawerData.put("2883", "utilization_summary")
            this@VTSApplication.reportsDrawerData.put("3150", "work_hour_summary")
            this@VTSApplication.reportsDrawerData.put("1936", "day_wise_distance_summary")
            this@VTSApplication.reportsDrawerData.put("3453", "day_wise_work_hour_summary")
            this@VTSApplication.reportsDrawerData.put("2655", "overspeed_summary_summary")
            this@VTSApplication.reportsDrawerData.put("1613", "temperature_status")
            this@VTSApplication.reportsDrawerData.put("3291", "temperature_daily_summary")
            this@VTSApplication.reportsDrawerData.put("2966", "job_summary")
            this@VTSApplication.reportsDrawerData.put("3699", "job_temperature_summary")
            this@VTSApplication.reportsDrawerData.put("2971", "today_job_summary")
            this@VTSApplication.reportsDrawerData.put("2958", "object_job_summary")
            this@VTSApplication.reportsDrawerData.put("3307", "job_fuel_summary")
            this@VTSApplication.reportsDrawerData.put("2969", "driver_job_summary")
            this@VTSApplication.reportsDrawerData.put("2998", "tire_pressure_summary")

            this@VTSApplication.reportsDrawerData.put("2686", "FenceInsideTravelTag")
            this@VTSApplication.reportsDrawerData.put("2689", "FenceOutsideTravelTag")
            this@VTSApplication.reportsDrawerData.put("2983", "GeofenceToGeoFenceTag")
            this@VTSApplication.reportsDrawerData.put("1432", "geofencesummeryTag")
            this@VTSApplication.reportsDrawerData.put("3009", "baselocationsummeryTag")
            this@VTSApplication.reportsDrawerData.put("1230", "addresswisesummeryTag")
            this@VTSApplication.reportsDrawerData.put("2749", "geofencetripsummeryTag")
            this@VTSApplication.reportsDrawerData.put("2394", "immobilizesummeryTag")
            this@VTSApplication.reportsDrawerData.put("3025", "acknowledgementhistoryTag")
            this@VTSApplication.reportsDrawerData.put("2940", "maintenance_historytag")
            this@VTSApplication.reportsDrawerData.put("3412", "digital_port_fuel_summarytag")
            this@VTSApplication.reportsDrawerData.put("3700", "fuel_dashboard")
            chartDrawerData.put("3513", "tire_chart")
            chartDrawerData.put("3547", "load_sensor_chart")
            chartDrawerData.put("2923", "fuel_fill_drain_chart")
            chartDrawerData.put("3157", "temperature_chart")
            // Re-putting a key already present replaces only its value and keeps its first
            // position; "3465" stays where it was first put, with the same value.
            reportsDrawerData.put("3465", "toll_information")
            reportsDrawerData.put("3036", "fuel_economy_summery")
            reportsDrawerData.put("3459", "fuel_abnormal_summery")
            reportsDrawerData.put("3520", "fuel_expense_summery")
            reportsDrawerData.put("3508", "battery_temperature_tag")
            reportsDrawerData.put("3506", "TripEvSummaryData")
            reportsDrawerData.put("3512", "objectChargingPatternData")
            reportsDrawerData.put("3514", "batteryChargeDischargeData")
            reportsDrawerData.put("3516", "batteryFaultSummaryData")
            reportsDrawerData.put("3463", "evParameterStatus")
            reportsDrawerData.put("3539", "loadingUnloadingSummary")
            reportsDrawerData.put("3544", "sendCommandReport")
            reportsDrawerData.put("3236", "todaysJobSummaryTag")
            // A different key from "2966" mapped to the same tag, so two entries share the tag
            // "job_summary".
            reportsDrawerData.put("3263", "job_summary")
            reportsDrawerData.put("3240", "objectSummaryData")
            reportsDrawerData.put("1998", "1998")
            reportsDrawerData.put("1985", "1985")
            reportsDrawerData.put("1996", "1996")
            reportsDrawerData.put("2002", "2002")
            reportsDrawerData.put("1986", "1986")
            reportsDrawerData.put("3786", "3786")
            reportsDrawerData.put("3478", "3478")
            this@VTSApplication.settingsDrawerData.put("2436", "Recharge")
            // Same key and value as the line above, so the map still holds one "2436" entry.
            this@VTSApplication.settingsDrawerData.put("2436", "Recharge")
            this@VTSApplication.settingsDrawerData.put("2253", "addObjectTag")
            this@VTSApplication.settingsDrawerData.put("3194", "GeoFenceTag")
            this@VTSApplication.settingsDrawerData.put("3193", "AddPoiTag")
            this@VTSApplication.settingsDrawerData.put("2258", "AddAlertTag")
            this@VTSApplication.settingsDrawerData.put("3023", "addExpenseTag")
            this@VTSApplication.settingsDrawerData.put("2745", "addScheduleCommandTag")
            this@VTSApplication.settingsDrawerData.put("008800", "parkingTag")
            this@VTSApplication.settingsDrawerData.put("001110", "maintenanceDetailTag")
            this@VTSApplication.settingsDrawerData.put("2910", "announcementDetailTag")
            this@VTSApplication.settingsDrawerData.put("3021", "reminderOverviewTag")
            this@VTSApplication.settingsDrawerData.put("000011", "elockUnlockTag")
            this@VTSApplication.settingsDrawerData.put("00002", "supportTag")
        }
    }

    /**
     * Keeps the caller's list object itself, so getFilterCheckedList later resets flags on that
     * same list.
     */
    fun setFilterData(alFilterData: ArrayList<FilterItems>) {
        this@VTSApplication.alFilterData = alFilterData
    }

    private fun resetFilterData() {
        // The index is ignored; each company gets isCompany = true and each of its vehicles gets
        // isVehicle = true.
        alFilterData.forEachIndexed { _, items ->
            items.isCompany = true
            items.vehicleData.forEachIndexed { _, vehicleData -> vehicleData.isVehicle = true }
        }
    }

    /**
     * Changes the process-wide default time zone, so all later date formatting in the app uses it;
     * an id that TimeZone does not recognize falls back to GMT. Needs onCreate to have set the
     * instance.
     */
    fun setUserTimeZone() {
        TimeZone.setDefault(
            TimeZone.getTimeZone(
                SessionHelper.getInstance(
                    getInstance()
                ).userTimeZone
            )
        )
    }

    /**
     * The window is bound to the activity passed and is closed and dropped when that activity is
     * destroyed, so the next activity to call this gets a window of its own.
     */
    fun initPIP(context: FragmentActivity) {
        // Only the first activity to call this while no window exists creates one and registers an
        // observer; later callers get no window and no observer until that activity is destroyed.
        if (popUpWindow == null) {
            popUpWindow = PopUpWindow(context)
            context.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // terminate is called before the field is cleared, so the old window is closed
                    // before the next initPIP can create a new one.
                    popUpWindow?.terminate()
                    popUpWindow = null
                }
            })
        }
    }

    /**
     * setActivity appends, duplicates included, and getActivity returns this live list rather than
     * a copy.
     */
    private val activityList: ArrayList<FragmentActivity> = arrayListOf()
    fun setActivity(activity: FragmentActivity) {
        activityList.add(activity)
    }

    fun getMapProvider(): MapProvider? {
        return SessionHelper(this).selectedMapProvider
    }
    /**
     * Reads the same stored provider as getMapProvider, but through the non-null getter.
     */
    @get:JvmName("mapProviderValue") val mapProvider: MapProvider get() = SessionHelper(this).getSelectedMapProvider()
    /**
     * Writes through the shared SessionHelper instance, while the two reads above each build a new
     * SessionHelper.
     */
    fun setMapProvider(provider: MapProvider) = SessionHelper.getInstance(this).setSelectedMapProvider(provider)

    fun getActivity(): ArrayList<FragmentActivity> {
        return activityList
    }

    /**
     * Merges into hubspotStatus without clearing it; a null id or label becomes an empty string,
     * so stages {id=null, label="A"} then {id=null, label="B"} leave a single "" entry with label
     * "B".
     */
    fun setHubspotLabel(alLabel: ArrayList<Stages>) {
        alLabel.forEach {
            hubspotStatus[it.stageId ?: ""] = it.label ?: ""
        }
    }
}
