/*
 * Hosts one report screen, chosen by a string screen id carried in the launching Intent. onCreate
 * reads the extras and calls openFragmentByTag, which maps the id to a new Fragment kept in the
 * fragment field. For a few ids it instead finishes this activity and starts another one. When a
 * fragment was chosen and the tag is non-empty, it goes into R.id.container through
 * FragmentTransactionUtil. onNewIntent uses the same path only for the violation case, and the
 * activity closes whenever the shared DialogViewModel's reportClose emits true.
 */
package welratec.trakzee.reports

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import welratec.trakzee.R
import welratec.trakzee.databinding.ActivityReportBinding
import welratec.trakzee.main.PrivacyPolicy
import welratec.trakzee.main.expense.ExpenseOverViewFragment
import welratec.trakzee.main.hubspot.SupportMainActivity
import welratec.trakzee.main.parkingmode.ParkingMapFragment
import welratec.trakzee.main.payment.PaymentActivity
import welratec.trakzee.reports.ac.AcSummary
import welratec.trakzee.reports.acmisused.AcMisUsedSummary
import welratec.trakzee.reports.adas.ADASSummary
import welratec.trakzee.reports.adas.AdasDmsDriverSummary
import welratec.trakzee.reports.adas.AdasDmsObjectSummary
import welratec.trakzee.reports.addalert.AddAlertOverViewFragment
import welratec.trakzee.reports.addannouncement.AnnouncementOverViewFragment
import welratec.trakzee.reports.addannouncement.AnnouncementOverViewWasteFragment
import welratec.trakzee.reports.addgeofence.AddGeofenceSummary
import welratec.trakzee.reports.addobject.AddObjectOverviewFragment
import welratec.trakzee.reports.addpoi.AddPOISummary
import welratec.trakzee.reports.alert.AlertSummary
import welratec.trakzee.reports.alertstatus.AlertStatusSummary
import welratec.trakzee.reports.alternatorvoltage.AlternatorVoltageSummary
import welratec.trakzee.reports.analogdata.AnalogDataSummary
import welratec.trakzee.reports.batterychargedischarge.BatteryChargeDischargeSummary
import welratec.trakzee.reports.batteryfault.BatteryFaultSummary
import welratec.trakzee.reports.batterytemperature.BatteryTemperatureSummary
import welratec.trakzee.reports.chart.loadchart.LoadSensorChart
import welratec.trakzee.reports.chart.temperature.TemperatureChartActivity
import welratec.trakzee.reports.chart.tirepressure.TirePressureChart
import welratec.trakzee.reports.credit.Credit
import welratec.trakzee.reports.daywisedistance.DayWiseDistanceSummary
import welratec.trakzee.reports.daywisework.DayWiseWorkSummary
import welratec.trakzee.reports.debit.DebitSummary
import welratec.trakzee.reports.digitalport.DigitalPortSummary
import welratec.trakzee.reports.digitalportfuel.DigitalPortFuelSummary
import welratec.trakzee.reports.driveralert.DriverAlertSummary
import welratec.trakzee.reports.driverjob.DriverJobSummary
import welratec.trakzee.reports.ecodriving.EcoDrivingSummary
import welratec.trakzee.reports.efficiency.EfficiencySummary
import welratec.trakzee.reports.elockstatus.ElockStatusSummary
import welratec.trakzee.reports.enginetemperature.EngineTemperatureSummary
import welratec.trakzee.reports.eventwisefuelusage.EventWiseFuelUsageSummary
import welratec.trakzee.reports.evparameter.EVParameterSummary
import welratec.trakzee.reports.expense.ExpenseSummary
import welratec.trakzee.reports.expense.VehicleCostSummary
import welratec.trakzee.reports.fuelabnormal.FuelAbnormalSummary
import welratec.trakzee.reports.fuelconsumption.FuelConsumptionSummary
import welratec.trakzee.reports.fueldashboard.FuelDashboardSummary
import welratec.trakzee.reports.fueleconomy.FuelEconomySummary
import welratec.trakzee.reports.fuelevent.FuelEventSummary
import welratec.trakzee.reports.fuelexpense.FuelExpenseSummary
import welratec.trakzee.reports.fuelfilldrain.FuelFillDrainGraphActivity
import welratec.trakzee.reports.fuelfilldrain.FuelFillDrainSummary
import welratec.trakzee.reports.fuelstatus.FuelStatus
import welratec.trakzee.reports.fueltripcostsummary.FuelTripSummary
import welratec.trakzee.reports.fuelusage.FuelUsageSummary
import welratec.trakzee.reports.geofanceaddress.FenceInsideTravelSummery
import welratec.trakzee.reports.geofanceaddress.FenceOutSideTravelSummery
import welratec.trakzee.reports.geofanceaddress.GeofenceTripSummery
import welratec.trakzee.reports.geofanceaddress.addresswise.AddressWiseSummery
import welratec.trakzee.reports.geofanceaddress.baselocationtrip.BaseLocationTripSummery
import welratec.trakzee.reports.geofanceaddress.geofencetogeofence.GeoFenceToGeofenceSummery
import welratec.trakzee.reports.geofanceaddress.geofencevist.GeoFenceVisitSummery
import welratec.trakzee.reports.geofence.GeofenceSummary
import welratec.trakzee.reports.idle.IdleSummary
import welratec.trakzee.reports.ignition.IgnitionSummary
import welratec.trakzee.reports.immobilize.ImmobilizeSummary
import welratec.trakzee.reports.inactive.InactiveSummary
import welratec.trakzee.reports.job.JobSummary
import welratec.trakzee.reports.jobfuel.JobFuelSummary
import welratec.trakzee.reports.jobtemperaturesummary.JobTemperatureSummary
import welratec.trakzee.reports.jobwaste.JobSummaryWaste
import welratec.trakzee.reports.loadingunloading.LoadingUnLoadingSummary
import welratec.trakzee.reports.lockunlock.LockUnlockSummary
import welratec.trakzee.reports.maintenance.MaintenanceOverview
import welratec.trakzee.reports.maintenancehistory.MaintenanceHistory
import welratec.trakzee.reports.objectchargingpattern.ObjectChargingPatternSummary
import welratec.trakzee.reports.objectexpiry.ObjectExpirySummary
import welratec.trakzee.reports.objectjob.ObjectJobSummary
import welratec.trakzee.reports.objectsummary.ObjectSummary
import welratec.trakzee.reports.overspeed.OverSpeedSummary
import welratec.trakzee.reports.payment.PaymentHistory
import welratec.trakzee.reports.poisummary.PoiSummary
import welratec.trakzee.reports.ragscore.RagScore
import welratec.trakzee.reports.reminder.ReminderOverviewFragment
import welratec.trakzee.reports.reminder.ReminderStatusReportFragment
import welratec.trakzee.reports.reminderacknowledgementhistory.AcknowledgementHistory
import welratec.trakzee.reports.reminderstatus.ReminderStatus
import welratec.trakzee.reports.rfid.RFID
import welratec.trakzee.reports.rpm.RPMStatus
import welratec.trakzee.reports.rpm.RPMSummary
import welratec.trakzee.reports.schedulecommand.ScheduleCommandFragment
import welratec.trakzee.reports.school.tripattendance.TripAttendanceSummaryReport
import welratec.trakzee.reports.school.tripssummary.TripsSummaryReport
import welratec.trakzee.reports.school.tripstatus.TripStatusSummaryReport
import welratec.trakzee.reports.school.unplannedusagesummary.UnplannedUsageSummaryReport
import welratec.trakzee.reports.school.vehicleTrips.VehicleTripsSummaryReport
import welratec.trakzee.reports.sendcommand.SendCommandSummary
import welratec.trakzee.reports.smsemail.SMSEmailSummary
import welratec.trakzee.reports.speedvsdistance.SpeedVSDistance
import welratec.trakzee.reports.stoppage.StoppageSummary
import welratec.trakzee.reports.subtype.CategoryWiseExpenseSummaryNew
import welratec.trakzee.reports.systemlog.SystemLogSummary
import welratec.trakzee.reports.temperature.TemperatureSummary
import welratec.trakzee.reports.temperaturedaily.TemperatureDailySummary
import welratec.trakzee.reports.temperaturestatus.TemperatureStatusSummary
import welratec.trakzee.reports.temperaturetrip.TemperatureTripSummary
import welratec.trakzee.reports.tireevent.TireEventSummary
import welratec.trakzee.reports.tirepressure.ObjectTirePressureSummary
import welratec.trakzee.reports.tirestatus.TireStatusNew
import welratec.trakzee.reports.todaysjobstatus.TodaysJobStatusSummary
import welratec.trakzee.reports.todaysjobsummary.TodaysJobSummary
import welratec.trakzee.reports.tolldistance.TollDistanceSummary
import welratec.trakzee.reports.trailer.TrailerActivitySummary
import welratec.trakzee.reports.travelsummary.TravelSummary
import welratec.trakzee.reports.tripev.TripEVSummary
import welratec.trakzee.reports.tripsummary.TripSummary
import welratec.trakzee.reports.utilization.UtilizationSummary
import welratec.trakzee.reports.vehicletireallocation.VehicleTireAllocationSummary
import welratec.trakzee.reports.violation.ViolationSummary
import welratec.trakzee.reports.workhoursummary.WorkHourSummary
import welratec.trakzee.reports.workhourvsfuel.WorkHourVsFuelMileageSummary
import welratec.trakzee.util.FragmentTransactionUtil
import welratec.trakzee.viewmodel.DialogViewModel
import welratec.trakzee.vor.reports.rentoverview.RentOverview
import welratec.trakzee.vor.reports.rentstatus.RentStatusSummary
import welratec.trakzee.vor.reports.rentsummary.RentSummary
import welratec.trakzee.vor.reports.vehicleutilization.VehicleUtilizationSummary
import welratec.trakzee.widget.BaseActivity

/**
 * The view binding is inflated by BaseActivity through ActivityReportBinding::inflate, so the
 * toolbar and R.id.container are ready once super.onCreate returns.
 */
class ReportActivity : BaseActivity<ActivityReportBinding>(ActivityReportBinding::inflate) {
    /**
     * Holds the "vehicleId" extra only when the Intent carries one; otherwise it stays null.
     */
    private var mVehicleIds: String? = null
    /**
     * Read from the "isFromDashboard" extra and passed on only to AlertSummary as an argument;
     * onNewIntent never refreshes it.
     */
    private var isFromDashBoard: Boolean = false
    /**
     * Same as isFromDashBoard but for "isFromNotification", with a false default when the extra is
     * absent.
     */
    private var isFromNotification: Boolean = false
    /**
     * Taken from "tabPosition" with 0 as the default when the extra is missing.
     */
    private var iTabPosition: Int = 0
    /**
     * The fragment chosen by the last openFragmentByTag call. It is kept across calls, so an id
     * that matches no branch leaves the previous value in place rather than clearing it.
     */
    private var fragment: Fragment? = null
    /**
     * The steps run in a fixed order. The toolbar and the map provider are set up first, then the
     * Intent extras decide the screen, and the close observer is registered last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        // The map provider is set before any fragment is created, so a map-based screen such as
        // ParkingMapFragment is built after it.
        utility.setMapProvider()
        // A guard before reading extras; without an Intent, no fragment is opened, but the close
        // observer below is still registered.
        if (intent != null) {
            // Missing screenId or screenTag extras become empty strings. An empty screenId matches
            // no branch, and an empty tag makes openFragmentByTag skip the transaction, so either
            // one leaves the container empty.
            val screenId = intent.getStringExtra("screenId") ?: ""
            val screenTag = intent.getStringExtra("screenTag") ?: ""
            iTabPosition = intent.getIntExtra("tabPosition", 0)
            isFromDashBoard = intent.getBooleanExtra("isFromDashboard", false)
            isFromNotification = intent.getBooleanExtra("isFromNotification", false)
            intent.getStringExtra("vehicleId")?.let {
                mVehicleIds = it
            }
            // The violation flag takes priority over screenId and screenTag, which are then
            // ignored. The parking map opens under the fixed tag "parkingTag".
            if (intent.getBooleanExtra("isFromViolation", false)) {
                // This can be null when the extra is absent. Bundle.putIntArray stores the null as
                // it is, and ParkingMapFragment then receives a bundle whose "violationObjectId"
                // is null.
                val violationObjectId = intent.getIntArrayExtra("violationObjectId")
                val bundle = Bundle()
                bundle.putIntArray("violationObjectId", violationObjectId)
                openFragmentByTag("008800", "parkingTag", bundle)
            } else
                openFragmentByTag(screenId, screenTag, null)
        }
        // ViewModelProvider(this) scopes DialogViewModel to this activity. Any component that
        // reaches the same activity-scoped instance can close the report by posting true to
        // reportClose, while a false value is ignored.
        ViewModelProvider(this).get(DialogViewModel::class.java).reportClose.observe(this) {
            if (it)
                finish()
        }
    }

    /**
     * Only the violation case is handled here, so any other extras on a new Intent are dropped and
     * the current fragment stays. Because setIntent is not called, the intent property and the
     * flags read in onCreate still reflect the first Intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This mirrors the violation branch of onCreate. It replaces whatever is on screen with a
        // fresh ParkingMapFragment carrying the new object ids.
        if (intent.getBooleanExtra("isFromViolation", false)) {
            val violationObjectId = intent.getIntArrayExtra("violationObjectId")
            val bundle = Bundle()
            bundle.putIntArray("violationObjectId", violationObjectId)
            openFragmentByTag("008800", "parkingTag", bundle)
        }
    }

    /**
     * Each call either assigns a new fragment instance, sets fragment to null and hands off to
     * another activity, or leaves fragment unchanged when screenId matches no branch. Only a
     * non-null fragment together with a non-empty tag leads to a transaction. The bundle is used
     * only by the "008800" branch.
     */
    private fun openFragmentByTag(screenId: String, tag: String, bundle: Bundle?) {
        // The when has no else branch. For example, screenId "1234" matches nothing, so on the
        // first call from onCreate fragment stays null and nothing is shown. Both "1760" and
        // "3096" open TireStatusNew.
        when (screenId) {
            "3240" -> fragment = ObjectSummary()
            "3236" -> fragment = TodaysJobSummary()
            "1230" -> fragment = AddressWiseSummery()
            "1285" -> fragment = DigitalPortSummary()
            "0000" -> fragment = ObjectExpirySummary()
            "1244" -> fragment = SMSEmailSummary()
            "2966" -> fragment = JobSummary()
            "1228" -> fragment = TravelSummary()
            "2655" -> fragment = OverSpeedSummary()
            "1374" -> fragment = TripSummary()
            "1217" -> fragment = StoppageSummary()
            "1328" -> fragment = InactiveSummary()
            "1447" -> fragment = FuelEventSummary()
            "1397" -> fragment = AnalogDataSummary()
            "3412" -> fragment = DigitalPortFuelSummary()
            "1936" -> fragment = DayWiseDistanceSummary()
            "2436" -> {
                // Clearing fragment stops the transaction at the end of this method. The activity
                // finishes and PaymentActivity is started in its place, with no extras passed on.
                fragment = null
                finish()
                startActivity(Intent(this, PaymentActivity::class.java))
            }
            "2818" -> fragment = PaymentHistory()
            "3030" -> fragment = ExpenseSummary()
            "3031" -> fragment = VehicleCostSummary()
            "2459" -> fragment = Credit()
            "2450" -> fragment = DebitSummary()
            "2326" -> {
                // Only this branch forwards the dashboard and notification flags. They are read
                // when the activity is created, so AlertSummary gets the values from the first
                // Intent.
                val bundle = Bundle()
                fragment = AlertSummary()
                bundle.putBoolean("isFromDashboard", isFromDashBoard)
                bundle.putBoolean("isFromNotification", isFromNotification)
                // The !! is safe because fragment was assigned on the line above within the same
                // branch.
                fragment!!.arguments = bundle
            }
            "2329" -> fragment = DriverAlertSummary()
            "2998" -> fragment = ObjectTirePressureSummary()
            "2671" -> fragment = TireEventSummary()
            "2678" -> fragment = EngineTemperatureSummary()
            "2680" -> fragment = AlternatorVoltageSummary()
            "2670" -> fragment = AlertStatusSummary()
            "1611" -> fragment = TemperatureSummary()

            "2971" -> fragment = TodaysJobStatusSummary()
            "3263" -> fragment = JobSummaryWaste()
            "2969" -> fragment = DriverJobSummary()

            "2317" -> fragment = GeofenceSummary()
            "2316" -> fragment = PoiSummary()

            "1785" -> fragment = RFID()
            "3157" -> {
                // This works like the payment branch: there is no fragment, this activity closes,
                // and TemperatureChartActivity opens without any of the incoming extras.
                fragment = null
                finish()
                startActivity(Intent(this, TemperatureChartActivity::class.java))
            }
            "3513" -> fragment = TirePressureChart()
            "1288" -> fragment = SystemLogSummary()
            "1970" -> fragment = FuelUsageSummary()

            "9999" -> {
                fragment = PrivacyPolicy()
            }
            "00002" -> {
                // The same hand-off pattern, starting SupportMainActivity after clearing fragment
                // so no transaction follows.
                fragment = null
                finish()
                startActivity(Intent(this, SupportMainActivity::class.java))
            }
            "008800" -> {
                // A new ParkingMapFragment is created on every call, so repeated violation Intents
                // never reuse the earlier instance.
                fragment = ParkingMapFragment()
                // Arguments are attached only when a bundle was given. Callers in this activity
                // always pass one for "008800", while a null bundle leaves the fragment without
                // arguments.
                bundle?.let {
                    fragment?.arguments = bundle
                }
            }
            "3009" -> fragment = BaseLocationTripSummery()
            "2686" -> fragment = FenceInsideTravelSummery()
            "2689" -> fragment = FenceOutSideTravelSummery()
            "1432" -> fragment = GeoFenceVisitSummery()
            "2749" -> fragment = GeofenceTripSummery()
            "3478" -> fragment = TemperatureTripSummary()
            "3291" -> fragment = TemperatureDailySummary()
            "3287" -> fragment = FuelTripSummary()
            "2983" -> fragment = GeoFenceToGeofenceSummery()
            "2055" -> fragment = ReminderStatus()
            "3699" -> fragment = JobTemperatureSummary()
            "3025" -> fragment = AcknowledgementHistory()
            "3026" -> fragment = ReminderStatusReportFragment()
            "1427" -> fragment = IgnitionSummary()
            "1246" -> fragment = IdleSummary()
            "3213" -> fragment = CategoryWiseExpenseSummaryNew()
            "1443" -> fragment = FuelStatus()
            "001110" -> fragment = MaintenanceOverview()
            "2811" -> fragment = EcoDrivingSummary()

            "3700" -> fragment = FuelDashboardSummary()
            "2891" -> fragment = EfficiencySummary()
            "2831" -> fragment = ADASSummary()
            "3229" -> fragment = ElockStatusSummary()
            "3232" -> fragment = LockUnlockSummary()

            "2205" -> fragment = RagScore()
            "3786" -> fragment = TrailerActivitySummary()
            "1865" -> fragment = RPMSummary()
            "2002" -> fragment = TripsSummaryReport()
            "3230" -> fragment = ViolationSummary()

            "2737" -> fragment = RentOverview()
            "2738" -> fragment = RentSummary()
            "2741" -> fragment = VehicleUtilizationSummary()
            "2743" -> fragment = RentStatusSummary()

            "1985" -> fragment = TripStatusSummaryReport()
            "1986" -> fragment = TripAttendanceSummaryReport()
            "1998" -> fragment = UnplannedUsageSummaryReport()
            "1996" -> fragment = VehicleTripsSummaryReport()
            "3307" -> fragment = JobFuelSummary()
            "2745" -> fragment = ScheduleCommandFragment()
            "3150" -> fragment = WorkHourSummary()
            "1259" -> fragment = SpeedVSDistance()
            "2394" -> fragment = ImmobilizeSummary()
            "2883" -> fragment = UtilizationSummary()
            "2576" -> fragment = EventWiseFuelUsageSummary()

            "3193" -> fragment = AddPOISummary()
            "3194" -> fragment = AddGeofenceSummary()

            "2910" -> fragment =
                if ("trakzee".equals("Waste", ignoreCase = true)) AnnouncementOverViewWasteFragment() else AnnouncementOverViewFragment()
            "2258" -> fragment = AddAlertOverViewFragment()
            "2253" -> fragment = AddObjectOverviewFragment()

            "2923" -> {
                // This hand-off is the only one that adds an extra. It passes "is_from_chart" as
                // true to FuelFillDrainGraphActivity after this activity finishes.
                fragment = null
                finish()
                startActivity(
                    Intent(this, FuelFillDrainGraphActivity::class.java)
                        .putExtra("is_from_chart", true)
                )
            }
            "3465" -> fragment = TollDistanceSummary()
            "2903" -> fragment = FuelFillDrainSummary()

            "2927" -> {
                fragment = VehicleTireAllocationSummary()
            }
            "3463" -> {
                fragment = EVParameterSummary()
            }
            "3547" -> {
                fragment = LoadSensorChart()
            }
            "3512" -> {
                fragment = ObjectChargingPatternSummary()
            }
            "3539" -> {
                fragment = LoadingUnLoadingSummary()
            }
            "3508" -> {
                fragment = BatteryTemperatureSummary()
            }
            "3516" -> {
                fragment = BatteryFaultSummary()
            }
            "3514" -> {
                fragment = BatteryChargeDischargeSummary()
            }
            "3506" -> {
                fragment = TripEVSummary()
            }
            "3544" -> {
                fragment = SendCommandSummary()
            }
            "3023" -> {
                fragment = ExpenseOverViewFragment()
            }
            "3520" -> {
                fragment = FuelExpenseSummary()
            }
            "1361" -> fragment = AcMisUsedSummary()
            "1429" -> fragment = AcSummary()
            "1613" -> fragment = TemperatureStatusSummary()
            "1760" -> fragment = TireStatusNew()
            "1864" -> fragment = RPMStatus()
            "2940" -> fragment = MaintenanceHistory()
            "2958" -> fragment = ObjectJobSummary()
            "3021" -> fragment = ReminderOverviewFragment()
            "3036" -> fragment = FuelEconomySummary()
            "3096" -> fragment = TireStatusNew()
            "3363" -> fragment = AdasDmsObjectSummary()
            "3366" -> fragment = AdasDmsDriverSummary()
            "3453" -> fragment = DayWiseWorkSummary()
            "3455" -> fragment = FuelConsumptionSummary()
            "3459" -> fragment = FuelAbnormalSummary()
            "3471" -> fragment = WorkHourVsFuelMileageSummary()
        }
        // equals("", ignoreCase = true) is just an emptiness check on tag. Both conditions must
        // hold: a hand-off branch or an unmatched id keeps fragment null or stale, and an empty
        // screenTag from the Intent blocks the transaction.
        if (fragment != null && !tag.equals("", ignoreCase = true)) {
            // The chosen fragment is handed to FragmentTransactionUtil together with
            // R.id.container and the tag. The tag is either the "screenTag" extra or "parkingTag"
            // for the violation path.
            FragmentTransactionUtil.replaceWithoutAnimationFragment(
                supportFragmentManager, fragment!!, R.id.container, tag, false
            )
        }
    }
}
