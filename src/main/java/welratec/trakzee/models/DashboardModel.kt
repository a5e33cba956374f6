/*
 * Holds one dashboard payload that Gson fills from JSON: each outer field maps, through its
 * @SerializedName key, to a nested object or list whose shape is one of the inner classes. No
 * field here is computed or checked against another, so totals, percentages and formatted
 * durations are shown exactly as the server sent them. When a key is absent, Gson leaves the
 * property at its initializer, so nested objects and lists stay null and numbers stay zero.
 * @Expose only matters if the Gson instance in use excludes fields without that annotation.
 */
package welratec.trakzee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DashboardModel {
    @SerializedName("activity")
    @Expose
    var activity: ActivityEntity? = null

    @SerializedName("alert")
    @Expose
    var alert: java.util.ArrayList<AlertEntity>? = null

    /**
     * Gson matches keys case-sensitively, so "ALERTS" is a separate key from "alert" above; this
     * holds a plain count, not a list.
     */
    @SerializedName("ALERTS")
    @Expose
    var alerts: Int = 0

    @SerializedName("dtc")
    @Expose
    var dtc: DtcEntity? = null

    @SerializedName("expense")
    @Expose
    var expense: ExpenseEntity? = null

    var fuelConsumptionDistance: FuelConsumptionDistanceEntity? = null
    var fuelRefillDrain: FuelRefillDrainEntity? = null

    @SerializedName("object_health")
    @Expose
    var objectHealth: ObjectHealthEntity? = null

    @SerializedName("object_status")
    @Expose
    var objectStatus: ObjectStatusEntity? = null

    @SerializedName("renewal_reminder")
    @Expose
    var renewalReminder: RenewalReminderEntity? = null

    @SerializedName("service_reminder")
    @Expose
    var serviceReminder: ServiceReminderEntity? = null

    @SerializedName("top_10_distance")
    @Expose
    var top10Distance: java.util.ArrayList<Top10DistanceEntity>? = null

    @SerializedName("top_10_idler")
    @Expose
    var top10Idler: java.util.ArrayList<Top10IdlerEntity>? = null

    @SerializedName("top_10_inactive")
    @Expose
    var top10Inactive: java.util.ArrayList<Top10InactiveEntity>? = null

    @SerializedName("top_10_running")
    @Expose
    var top10RunningData: java.util.ArrayList<Top10Running>? = null

    @SerializedName("top_10_speeder")
    @Expose
    var top10Speeder: java.util.ArrayList<Top10SpeederEntity>? = null

    @SerializedName("top_10_stoper")
    @Expose
    var top10Stoper: java.util.ArrayList<Top10StoperEntity>? = null

    @SerializedName("unread_announcement_count")
    @Expose
    var unreadAnnouncementCount: Int = 0

    /**
     * This is the only non-null outer list, so readers can iterate it with no null check when
     * "alarm_data" is missing. An explicit JSON null would still be written through reflection and
     * would bypass Kotlin's null typing.
     */
    @SerializedName("alarm_data")
    @Expose
    var todayAlertData: java.util.ArrayList<TodayAlertData> = arrayListOf()

    /**
     * One row per vehicle, where alert is that vehicle's alert count.
     */
    class AlertEntity {
        @SerializedName("alert")
        @Expose
        var alert: Int = 0

        @SerializedName("vehicle_name")
        @Expose
        var vehicleName: String? = null

        @SerializedName("vehicle_no")
        @Expose
        var vehicleNo: String? = null
    }

    /**
     * CriticalEntity, MajorEntity and MinorEntity share one shape (a label plus a count), and
     * ObjectHealthEntity holds one of each; editing one shape leaves the other two unchanged.
     */
    class CriticalEntity {
        @SerializedName("type_name")
        @Expose
        var typeName: String? = null

        @SerializedName("value")
        @Expose
        var value: Int = 0
    }

    class DtcEntity {
        @SerializedName("open")
        @Expose
        var open: Int = 0
    }

    class MajorEntity {
        @SerializedName("type_name")
        @Expose
        var typeName: String? = null

        @SerializedName("value")
        @Expose
        var value: Int = 0
    }

    class MinorEntity {
        @SerializedName("type_name")
        @Expose
        var typeName: String? = null

        @SerializedName("value")
        @Expose
        var value: Int = 0
    }

    /**
     * Any of the three severity objects can be null independently when its key is missing.
     */
    class ObjectHealthEntity {
        @SerializedName("critical")
        @Expose
        var critical: CriticalEntity? = null

        @SerializedName("major")
        @Expose
        var major: MajorEntity? = null

        @SerializedName("minor")
        @Expose
        var minor: MinorEntity? = null
    }

    /**
     * total is read from its own key and is not derived from the five status counts. For example,
     * nodata 1, idle 2, running 3, stop 4 and inactive 0 do not force total to equal 10.
     */
    class ObjectStatusEntity {
        @SerializedName("nodata")
        @Expose
        var nodata: Int = 0

        @SerializedName("idle")
        @Expose
        var idle: Int = 0

        @SerializedName("running")
        @Expose
        var running: Int = 0

        @SerializedName("stop")
        @Expose
        var stop: Int = 0

        @SerializedName("inactive")
        @Expose
        var inactive: Int = 0

        @SerializedName("total")
        @Expose
        var total: Int = 0
    }

    /**
     * Renewal and service reminders have the same two counters but stay separate types, each
     * mapped under its own outer key.
     */
    class RenewalReminderEntity {
        @SerializedName("due_soon")
        @Expose
        var dueSoon: Int = 0

        @SerializedName("over_due")
        @Expose
        var overDue: Int = 0
    }

    class ServiceReminderEntity {
        @SerializedName("due_soon")
        @Expose
        var dueSoon: Int = 0

        @SerializedName("over_due")
        @Expose
        var overDue: Int = 0
    }

    /**
     * Top-10 lists keep the order the JSON gives; nothing here sorts or limits them to ten
     * entries.
     */
    class Top10DistanceEntity {
        @SerializedName("vehicle_no")
        @Expose
        var vehicleNo: String? = null

        @SerializedName("vehicle_name")
        @Expose
        var vehicleName: String? = null

        @SerializedName("distance")
        @Expose
        var distance: Double = 0.0
    }

    /**
     * The idler, inactive, running and stopper rows each pair a display string, duration, with a
     * numeric time; the code does not link the two values.
     */
    class Top10IdlerEntity {
        @SerializedName("vehicle_no")
        @Expose
        var vehicleNo: String? = null

        @SerializedName("vehicle_name")
        @Expose
        var vehicleName: String? = null

        @SerializedName("duration")
        @Expose
        var duration: String? = null

        @SerializedName("time")
        @Expose
        var time: Long = 0
    }

    class Top10InactiveEntity {
        @SerializedName("vehicle_no")
        @Expose
        var vehicleNo: String? = null

        @SerializedName("vehicle_name")
        @Expose
        var vehicleName: String? = null

        @SerializedName("duration")
        @Expose
        var duration: String? = null

        @SerializedName("time")
        @Expose
        var time: Long = 0
    }

    class Top10Running {
        @SerializedName("vehicle_no")
        @Expose
        var vehicleNo: String? = null

        @SerializedName("vehicle_name")
        @Expose
        var vehicleName: String? = null

        @SerializedName("duration")
        @Expose
        var duration: String? = null

        @SerializedName("time")
        @Expose
        var time: Long = 0
    }

    /**
     * speed is a Double that defaults to 0.0 when "speed" is absent.
     */
    class Top10SpeederEntity {
        @SerializedName("vehicle_no")
        @Expose
        var vehicleNo: String? = null

        @SerializedName("vehicle_name")
        @Expose
        var vehicleName: String? = null

        @SerializedName("speed")
        @Expose
        var speed: Double = 0.0
    }

    class Top10StoperEntity {
        @SerializedName("vehicle_no")
        @Expose
        var vehicleNo: String? = null

        @SerializedName("vehicle_name")
        @Expose
        var vehicleName: String? = null

        @SerializedName("duration")
        @Expose
        var duration: String? = null

        @SerializedName("time")
        @Expose
        var time: Long = 0
    }

    /**
     * Each of the four states (running, idle, stop and inactive) has a percentage, a text duration
     * and a millisecond value, filled independently.
     */
    class ActivityEntity {
        @SerializedName("running_percentage")
        @Expose
        var runningPercentage: Double = 0.0

        @SerializedName("running_duration")
        @Expose
        var runningDuration: String? = null

        /**
         * The JSON key is "running_dura_millis", which breaks the "_duration_millis" pattern of
         * the other three states; renaming it on one side alone would leave this at 0.
         */
        @SerializedName("running_dura_millis")
        @Expose
        var runningDuraMillis: Long = 0

        @SerializedName("idle_duration")
        @Expose
        var idleDuration: String? = null

        @SerializedName("idle_duration_millis")
        @Expose
        var idleDurationMillis: Long = 0

        @SerializedName("idle_percentage")
        @Expose
        var idlePercentage: Double = 0.0

        @SerializedName("stop_percentage")
        @Expose
        var stopPercentage: Double = 0.0

        @SerializedName("stop_duration_millis")
        @Expose
        var stopDurationMillis: Long = 0

        @SerializedName("stop_duration")
        @Expose
        var stopDuration: String? = null

        @SerializedName("inactive_duration")
        @Expose
        var inactiveDuration: String? = null

        @SerializedName("inactive_duration_millis")
        @Expose
        var inactiveDurationMillis: Long = 0

        @SerializedName("inactive_percentage")
        @Expose
        var inactivePercentage: Double = 0.0
    }

    /**
     * totalExpense comes from "total_expense" and is not summed from fuel, renewal and service.
     */
    class ExpenseEntity {
        @SerializedName("fuel")
        @Expose
        var fuel: Double = 0.0

        @SerializedName("renewal")
        @Expose
        var renewal: Double = 0.0

        @SerializedName("service")
        @Expose
        var service: Double = 0.0

        @SerializedName("total_expense")
        @Expose
        var totalExpense: Double = 0.0
    }

    class FuelRefillDrainEntity {
        /**
         * The property name refill differs from its JSON key "fill", so any search by key must use
         * "fill".
         */
        @SerializedName("fill")
        @Expose
        var refill: Double = 0.0

        @SerializedName("drain")
        @Expose
        var drain: Double = 0.0
    }

    class FuelConsumptionDistanceEntity {
        @SerializedName("distance")
        @Expose
        var distance: Double = 0.0

        /**
         * consumption is filled from the "fuel_consume" key.
         */
        @SerializedName("fuel_consume")
        @Expose
        var consumption: Double = 0.0
    }

    /**
     * alertId and alertCount have private setters, and alertName is a val, so code outside this
     * class cannot assign them; only Gson, writing fields by reflection, sets their values.
     */
    class TodayAlertData {
        @SerializedName("alarm_category_id")
        @Expose
        var alertId: Int = 0
            private set

        @SerializedName("alert_name")
        @Expose
        val alertName: String = ""

        @SerializedName("count")
        @Expose
        var alertCount = 0
            private set
    }
}
