/*
 * Stand-in for the tracking server (which can't be had here), written for this app's tests and
 * local runs. The dashboard's fleet usage, unwanted fleet usage, running trips, attendance and
 * vehicle status widgets, computed as Dashboard.kt's widgets are.
 */
package standin

import com.google.gson.JsonObject
import standin.Dashboard.cell
import standin.Dashboard.chart
import standin.Dashboard.figure
import standin.Dashboard.of
import standin.Dashboard.span
import standin.Dashboard.table
import standin.Dashboard.vehicleCell
import standin.Dashboard.vehicles
import standin.Dashboard.widget

object DashboardUsage {

    /** A table of [trips] of the vehicles [byId]: each trip's vehicle, start, end, distance and driver, and the [extra] columns. */
    private fun tripTable(title: String, byId: Map<String, JsonObject>, trips: List<JsonObject>,
                          extra: List<Pair<String, (JsonObject) -> String>> = emptyList()) =
        table(title, listOf("Object", "Start", "End", "Distance (km)", "Driver") + extra.map { it.first }, trips.map { t ->
            listOf(vehicleCell(byId.getValue(t.str("vehicle_id"))), cell(Views.time(t.num("start_millis")!!.toLong())),
                cell(Views.time(t.num("end_millis")!!.toLong())), cell(String.format("%.1f", t.dbl("total_distance"))),
                cell(t.str("driver_info"))) + extra.map { cell(it.second(t)) }
        })

    /**
     * One part of a two-part widget (WidgetData of VehicleStatusAndAttendanceWidget): its [count]
     * of the [total] and its share (label_per_value, in %), with its table.
     */
    private fun part(totalLabel: String, total: Int, label: String, count: Int, table: JsonObject) =
        obj("total_label" to totalLabel, "total_value" to total.toString(), "label" to label, "value" to count.toString(),
            "label_per_value" to (if (total == 0) 0 else count * 100 / total).toString(), "is_clickable" to true, "table" to table)

    /** getFleetUsagesWidgetData: the vehicles used (with a trip in the period) and unused (ObjectModeBean). */
    private val fleetUsage: Handler = { c ->
        val vs = vehicles(c)
        val used = of(c, "trips", vs, "start_millis").map { it.str("vehicle_id") }.toSet()
        val (on, off) = vs.partition { it.str("vehicle_id") in used }
        ok(obj("widget_id" to c.int("widget_id"), "widget_header" to "Fleet Usage", "note" to "",
            "chart_data" to chart(listOf(obj("x" to "Used", "y1" to on.size), obj("x" to "Unused", "y1" to off.size)), "Usage", "Vehicles", "")))
    }

    /**
     * The time of trip [t] outside the working hours (settings.working_hours, "HH:mm" from and to)
     * of the day it starts.
     */
    private fun outsideHours(c: Call, t: JsonObject): Long {
        val hours = c.store.setting("working_hours")!!.asJsonObject
        val start = t.num("start_millis")!!.toLong()
        fun at(key: String) = hours.str(key).split(':').let { Store.dayTime(0, it[0].toInt(), it[1].toInt(), from = start) }
        return span(t) - (minOf(t.num("end_millis")!!.toLong(), at("to")) - maxOf(start, at("from"))).coerceAtLeast(0)
    }

    /**
     * getUnwantedFleetUsage: the vehicles' trips of the period outside the working hours
     * (settings.working_hours), their number and their time outside the hours, with their table.
     */
    private val unwantedUsage: Handler = { c ->
        val byId = vehicles(c).associateBy { it.str("vehicle_id") }
        val trips = of(c, "trips", byId.values.toList(), "start_millis").associateWith { outsideHours(c, it) }.filterValues { it > 0 }
        val hours = c.store.setting("working_hours")!!.asJsonObject
        val rows = tripTable("Unwanted Fleet Usage", byId, trips.keys.toList(), listOf("Outside hours (hh:mm)" to { t -> Views.duration(trips.getValue(t)) }))
        widget(c, "Unwanted Fleet Usage", figure(listOf("Outside", "Working", "Hours"), Views.duration(trips.values.sum()), "hh:mm", rows)
            .apply { add("labels_key_value", json(listOf(obj("key" to "Trips", "value" to trips.size.toString())))) },
            note = "Working hours ${hours.str("from")} to ${hours.str("to")}")
    }

    /** The trip states of RunningTripStatusWidget's bars, in its order. */
    private val tripStates = listOf("Running", "Completed", "Not started")

    /**
     * getRunningTripWidgetData: the vehicles' trips of the period by their state now: running
     * (started, not ended), completed, not started; with their tables.
     */
    private val runningTrips: Handler = { c ->
        val byId = vehicles(c).associateBy { it.str("vehicle_id") }
        val trips = of(c, "trips", byId.values.toList(), "start_millis")
        val now = System.currentTimeMillis()
        val byState = trips.groupBy { t ->
            when {
                t.num("start_millis")!!.toLong() > now -> "Not started"
                t.num("end_millis")!!.toLong() > now -> "Running"
                else -> "Completed"
            }
        }
        ok(obj("widget_id" to c.int("widget_id"), "widget_header" to "Running Trip Status", "note" to "",
            "total" to obj("label" to "Trips", "value" to trips.size.toString(), "unit" to ""),
            "chart_data" to chart(tripStates.map { s ->
                val list = byState[s].orEmpty()
                obj("x" to s, "y1" to list.size, "is_table_y1" to list.isNotEmpty(), "table_y1" to tripTable("$s trips", byId, list))
            }, "State", "Trips", "")))
    }

    /**
     * getVehicleStatusWidgetData: the vehicles on trip (with a trip of the period running now) and
     * off trip, with their tables.
     */
    private val vehicleStatus: Handler = { c ->
        val vs = vehicles(c)
        val now = System.currentTimeMillis()
        val onTrip = of(c, "trips", vs, "start_millis").filter { now in it.num("start_millis")!!.toLong() until it.num("end_millis")!!.toLong() }
            .map { it.str("vehicle_id") }.toSet()
        val (on, off) = vs.partition { it.str("vehicle_id") in onTrip }
        fun rows(title: String, list: List<JsonObject>) = table(title, listOf("Object", "Status", "Location"),
            list.map { listOf(vehicleCell(it), cell(it.str("vehicle_status")), cell(it.str("location").ifEmpty { "--" })) })
        widget(c, "Vehicle Status", part("Vehicles", vs.size, "On Trip", on.size, rows("On Trip", on)),
            part("Vehicles", vs.size, "Off Trip", off.size, rows("Off Trip", off)))
    }

    /**
     * getAttendanceWidgetData: the vehicles' attendance records of the period (attendance), present
     * and absent, with their tables.
     */
    private val attendance: Handler = { c ->
        val byId = vehicles(c).associateBy { it.str("vehicle_id") }
        val records = of(c, "attendance", byId.values.toList(), "millis")
        val (present, absent) = records.partition { it.str("status").equals("Present", true) }
        fun rows(title: String, list: List<JsonObject>) = table(title, listOf("Object", "Student", "Time", "Point"), list.map {
            listOf(vehicleCell(byId.getValue(it.str("vehicle_id"))), cell(it.str("student_name")), cell(Views.time(it.num("millis")!!.toLong())),
                cell(it.str("point")))
        })
        widget(c, "Attendance", part("Students", records.size, "Present", present.size, rows("Present", present)),
            part("Students", records.size, "Absent", absent.size, rows("Absent", absent)))
    }

    val methods: Map<String, Handler> = mapOf(
        "getFleetUsagesWidgetData" to fleetUsage,
        "getUnwantedFleetUsage" to unwantedUsage,
        "getRunningTripWidgetData" to runningTrips,
        "getVehicleStatusWidgetData" to vehicleStatus,
        "getAttendanceWidgetData" to attendance
    )
}
