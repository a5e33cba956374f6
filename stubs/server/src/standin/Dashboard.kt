/*
 * Stand-in for the tracking server (which can't be had here), written for this app's tests and
 * local runs. The dashboard's widgets (the server methods of fragment/dashboard/DashboardFragment,
 * asked with the widget's period in from_date/to_date and the dashboard's company_id, branch_id
 * and vehicle_id) and the object status tab that the fleet status widget opens; each answer is
 * computed from the user's paid vehicles and their trips, alerts, jobs, expenses and history
 * points of the data, with the keys of the widget's model (WidgetBean, ObjectModeBean,
 * DashboardSOCBean, ElockViolationBean, ObjectStatusItem). A widget's table (models/Table) lists
 * the vehicles it counts; a vehicle cell opens the vehicle.
 */
package standin

import com.google.gson.JsonObject

object Dashboard {

    /** The asked vehicles of the user, paid up, narrowed to the dashboard's branch. */
    private fun vehicles(c: Call): List<JsonObject> {
        val branches = c.wanted("branch_id")
        return Reports.vehicles(c).filter { branches == null || it.str("branch_id") in branches }
    }

    /** The widget's period; today when none is asked. */
    private fun range(c: Call) = c.range() ?: (Store.dayTime(0) to Store.dayTime(1) - 1)

    /** The records of [coll] of the asked vehicles whose [timeKey] lies in the period. */
    private fun of(c: Call, coll: String, vs: List<JsonObject>, timeKey: String): List<JsonObject> {
        val ids = vs.map { it.str("vehicle_id") }.toSet()
        val (from, to) = range(c)
        return c.store.records(coll).filter { it.str("vehicle_id") in ids && (it.num(timeKey)?.toLong() ?: -1) in from..to }
    }

    private fun cell(value: Any?) = obj("value" to value.toString(), "icon" to "", "is_button" to false, "is_clickable" to false,
        "is_from" to false, "is_icon" to false, "is_sub_table" to false)

    private fun vehicleCell(v: JsonObject) = cell(v.str("vehicle_no")).apply {
        addProperty("is_clickable", true); addProperty("id", v.num("vehicle_id"))
    }

    private fun table(title: String, columns: List<String>, rows: List<List<JsonObject>>) =
        obj("main_header" to title, "column_header" to columns, "table_data" to rows)

    /** One figure of a widget (WidgetData): its label words, value and unit, extra texts and table. */
    private fun figure(labels: List<String>, value: Any, unit: String, table: JsonObject?, vararg extra: String) =
        obj("labels" to labels, "value" to value.toString(), "unit" to unit, "extra_value" to extra.toList(),
            "is_clickable" to (table != null), "table" to table)

    private fun widget(c: Call, header: String, vararg figures: JsonObject, note: String = "") =
        ok(obj("widget_id" to c.int("widget_id"), "widget_header" to header, "note" to note, "widget_data" to figures.toList()))

    /** The time a vehicle has been in its status, within the period. */
    private fun inStatus(c: Call, v: JsonObject): Long {
        val (from, to) = range(c)
        return (minOf(to, System.currentTimeMillis()) - maxOf(from, v.num("status_since")?.toLong() ?: from)).coerceAtLeast(0)
    }

    private fun span(t: JsonObject) = t.num("end_millis")!!.toLong() - t.num("start_millis")!!.toLong()

    private fun litres(x: Double) = String.format("%.1f", x)

    /** getIdleWidgetData: the idle vehicles' idling in the period, and the fuel it burns (settings.idle_litres_per_hour). */
    private val fleetIdle: Handler = { c ->
        val perHour = c.store.setting("idle_litres_per_hour")?.asDouble ?: 0.0
        val idle = vehicles(c).filter { it.str("vehicle_status").equals("IDLE", true) }.map { it to inStatus(c, it) }.filter { it.second > 0 }
        val fuel = { ms: Long -> ms / 3_600_000.0 * perHour }
        val rows = table("Fleet Idle", listOf("Object", "Idle (hh:mm)", "Approx. fuel (L)"),
            idle.map { (v, ms) -> listOf(vehicleCell(v), cell(Views.duration(ms)), cell(litres(fuel(ms)))) })
        val total = idle.sumOf { it.second }
        widget(c, "Fleet Idle", figure(listOf("Total", "Idle"), Views.duration(total), "hh:mm", rows),
            figure(listOf("Approx.", "Fuel"), litres(fuel(total)), "L", rows), note = "Fuel at ${litres(perHour)} L for each hour of idling")
    }

    /** getJobWidgetData: the vehicles' jobs of the period, by status (1 not started, 2 running, 3 completed). */
    private val jobInformation: Handler = { c ->
        val vs = vehicles(c)
        val jobs = of(c, "jobs", vs, "millis")
        fun figure(label: String, list: List<JsonObject>) = figure(listOf(label), list.size, "",
            table("$label jobs", listOf("Job", "Object", "Status", "Planned start", "Actual start"), list.map { j ->
                listOf(cell(j.str("job_name")), vehicleCell(vs.first { it.str("vehicle_id") == j.str("vehicle_id") }), cell(j.str("status")),
                    cell(j.str("planned_start_time")), cell(j.str("actual_start_time")))
            }))
        fun status(id: Int) = jobs.filter { it.num("status_id")?.toInt() == id }
        widget(c, "Job Information", figure("Total", jobs), figure("Completed", status(3)), figure("Running", status(2)),
            figure("Not started", status(1)))
    }

    /** getAverageDrivingWidgetData: the drive time of the period per vehicle that drove, with its trips and drivers. */
    private val averageDriveTime: Handler = { c ->
        val trips = of(c, "trips", vehicles(c), "start_millis").groupBy { it.str("vehicle_id") }
        val driven = vehicles(c).filter { it.str("vehicle_id") in trips }
        val drivers = trips.values.flatten().map { it.str("driver_info") }.filter { it.isNotEmpty() }.toSet()
        val total = trips.values.flatten().sumOf { span(it) }
        val rows = table("Average Drive Time", listOf("Object", "Drive time (hh:mm)", "Trips", "Driver"), driven.map { v ->
            val own = trips.getValue(v.str("vehicle_id"))
            listOf(vehicleCell(v), cell(Views.duration(own.sumOf { span(it) })), cell(own.size),
                cell(own.map { it.str("driver_info") }.filter { it.isNotEmpty() }.toSet().joinToString(", ")))
        })
        widget(c, "Average Drive Time", figure(listOf("Average", "Drive", "Time"), Views.duration(if (driven.isEmpty()) 0 else total / driven.size),
            "hh:mm", rows, "Average by", "${driven.size} Vehicles", "${drivers.size} Drivers"))
    }

    /**
     * getFuelWidgetData: the refills of the period (the fuel expenses with the litres filled) and
     * the drains (a fall of 5 L or more between two standing history points).
     */
    private val fleetFuel: Handler = { c ->
        val vs = vehicles(c)
        val byId = vs.associateBy { it.str("vehicle_id") }
        val refills = of(c, "expenses", vs, "millis").filter { it.dbl("filled_liter") > 0 }
        val drains = of(c, "history", vs, "millis").groupBy { it.str("vehicle_id") }.flatMap { (_, pts) ->
            pts.sortedBy { it.num("millis")!!.toLong() }.zipWithNext()
                .filter { (a, b) -> a.dbl("speed") == 0.0 && b.dbl("speed") == 0.0 && a.dbl("fuel") - b.dbl("fuel") >= 5 }
                .map { (a, b) -> b.copy().apply { addProperty("litres", a.dbl("fuel") - b.dbl("fuel")) } }
        }
        val columns = listOf("Object", "Date", "Litres", "Location")
        fun rows(title: String, list: List<JsonObject>, litresKey: String, locationKey: String) = table(title, columns, list.map {
            listOf(vehicleCell(byId.getValue(it.str("vehicle_id"))), cell(Views.time(it.num("millis")!!.toLong())),
                cell(litres(it.dbl(litresKey))), cell(it.str(locationKey)))
        })
        widget(c, "Fleet Fuel",
            figure(listOf("Total", "Fuel", "Refill"), litres(refills.sumOf { it.dbl("filled_liter") }), "L",
                rows("Fuel Refill", refills, "filled_liter", "location"), "${refills.size} Refills"),
            figure(listOf("Total", "Fuel", "Drain"), litres(drains.sumOf { it.dbl("litres") }), "L",
                rows("Fuel Drain", drains, "litres", "location"), "${drains.size} Drains"))
    }

    /** getInactiveDeviceWidgetData: the inactive vehicles and those without data, by the hours they have been so. */
    private val inactiveDevices: Handler = { c ->
        val inactive = vehicles(c).filter { it.str("vehicle_status").uppercase() in setOf("INACTIVE", "NODATA") }
            .map { it to (System.currentTimeMillis() - (it.num("status_since")?.toLong() ?: 0L)) / 3_600_000f }
            .sortedByDescending { it.second }
        ok(obj("widget_id" to c.int("widget_id"), "widget_header" to "Inactive Devices", "note" to "",
            "chart_data" to obj("chart_value" to inactive.map { (v, hours) -> obj("x" to v.str("vehicle_no"), "y1" to hours, "y2" to 0) },
                "dual_y_axis" to false, "sub_data_flag" to false, "x_label" to "Object", "x_unit" to "", "y1_label" to "Inactive (hours)",
                "y1_time_flag" to false, "y1_unit" to "hours", "y2_label" to "", "y2_time_flag" to false, "y2_unit" to "")))
    }

    /**
     * getWorkEfficiencyWidget: the vehicles' working (trip) time of the period, and its share of
     * the time they had (the period up to now, for each vehicle).
     */
    private val workEfficiency: Handler = { c ->
        val vs = vehicles(c)
        val (from, to) = range(c)
        val had = (minOf(to, System.currentTimeMillis()) - from).coerceAtLeast(1)
        val trips = of(c, "trips", vs, "start_millis")
        fun work(v: JsonObject) = trips.filter { it.str("vehicle_id") == v.str("vehicle_id") }.sumOf { span(it) }
        fun percent(ms: Long, vehicles: Int) = if (vehicles == 0) 0 else (ms * 100 / (had * vehicles)).toInt()
        val total = vs.sumOf { work(it) }
        widget(c, "Work Efficiency", figure(listOf("Working", "Hours"), Views.duration(total), "${percent(total, vs.size)}%",
            table("Work Efficiency", listOf("Object", "Working (hh:mm)", "Efficiency"),
                vs.map { listOf(vehicleCell(it), cell(Views.duration(work(it))), cell("${percent(work(it), 1)}%")) })))
    }

    /** getAlertCountWidgetData: the number of the vehicles' alerts of the period. */
    private val alertCount: Handler = { c ->
        widget(c, "Alert Count", figure(listOf("Alerts"), of(c, "alerts", vehicles(c), "millis").size, "", null, "Alerts"))
    }

    /** getVehicleWithMoreAlertsWidgetData: the vehicles with alerts in the period and their number, most first. */
    private val moreAlerts: Handler = { c ->
        val vs = vehicles(c)
        val counts = of(c, "alerts", vs, "millis").groupingBy { it.str("vehicle_id") }.eachCount()
        ok(obj("widget_id" to c.int("widget_id"), "widget_header" to "Vehicles With More Alerts", "note" to "",
            "table" to table("Vehicles With More Alerts", listOf("Object", "Alerts"),
                vs.filter { it.str("vehicle_id") in counts }.sortedByDescending { counts.getValue(it.str("vehicle_id")) }
                    .map { listOf(vehicleCell(it), cell(counts.getValue(it.str("vehicle_id")))) })))
    }

    /**
     * getSOCStatus: the vehicles by the state of charge (battery_percent) of their last history
     * point in the period, in the bands of SOCWidget (below 10, 20, 40, 60, 80 and up to 100 %).
     */
    private val soc: Handler = { c ->
        val tops = listOf(10, 20, 40, 60, 80, 100)
        val bands = of(c, "history", vehicles(c), "millis").groupBy { it.str("vehicle_id") }.values
            .map { pts -> pts.maxByOrNull { it.num("millis")!!.toLong() }!!.dbl("battery_percent") }
            .groupingBy { p -> tops.indexOfFirst { p < it }.takeIf { it >= 0 } ?: tops.lastIndex }.eachCount()
        ok(obj("widget_id" to c.int("widget_id"), "widget_header" to "SOC Status",
            "chart_data" to obj("chart_value" to tops.mapIndexed { i, top -> obj("x" to "${if (i == 0) 0 else tops[i - 1]}-$top%", "y1" to (bands[i] ?: 0)) },
                "dual_y_axis" to false, "sub_data_flag" to false, "x_label" to "SOC", "x_unit" to "%", "y1_label" to "Vehicles",
                "y1_time_flag" to false, "y1_unit" to "", "y2_label" to "", "y2_time_flag" to false, "y2_unit" to "")))
    }

    /** The e-lock violations, as the e-lock violation report (ViolationSummaryItem) names them. */
    private val elockViolations = listOf("Tamper", "Wrong password attempts", "Unlock attempts", "Unauthorized password attempts",
        "Open back cap attempts", "Steel pipecut attempts", "Elock motor fault")

    /** getElockViolation: the e-lock vehicles' alerts of the period that are e-lock violations, by violation. */
    private val elockViolation: Handler = { c ->
        val alerts = of(c, "alerts", vehicles(c).filter { it.bool("is_elock") }, "millis")
        val counts = elockViolations.map { v -> v to alerts.count { it.str("type").equals(v, true) } }
        ok(obj("widget_id" to c.int("widget_id"), "widget_header" to "E-Lock Violation", "chart_data" to obj(
            "total_violation" to counts.sumOf { it.second }.toString(), "violation" to counts.map { (v, n) -> obj("label" to v, "value" to n) })))
    }

    /**
     * A violation sub widget (AlertDashboardWidget): the vehicles' alerts of the period of the
     * violation's alert type, the vehicles that had them and their share of the vehicles, with a
     * table of those vehicles and the art (image) named for the type.
     */
    private fun violation(type: String): Handler = { c ->
        val vs = vehicles(c)
        val alerts = of(c, "alerts", vs, "millis").filter { it.str("type").equals(type, true) }
        val counts = alerts.groupingBy { it.str("vehicle_id") }.eachCount()
        val had = vs.filter { it.str("vehicle_id") in counts }
        val rows = table(type, listOf("Object", "Alerts"), had.map { listOf(vehicleCell(it), cell(counts.getValue(it.str("vehicle_id")))) })
        widget(c, type, figure(listOf("Vehicles", had.size.toString()), alerts.size, "Alerts", rows,
            "${if (vs.isEmpty()) 0 else had.size * 100 / vs.size}% of vehicles").apply { addProperty("image", type.lowercase()) })
    }

    /**
     * getObjectStatusOverview: each asked vehicle with its status now (status_filter, "ALL" for
     * all) and how long it has been in it (status_since_filter: 1, 2, 3 for 24, 48, 72 hours, else
     * days; 0 for any), its position, speed and running job.
     */
    private val objectStatus: Handler = { c ->
        val status = c.str("status_filter").takeIf { it.isNotEmpty() && !it.equals("ALL", true) }
        val since = c.int("status_since_filter") ?: 0
        val atLeast = if (since in 1..3) since * 24 * 3_600_000L else since * Store.DAY
        val now = System.currentTimeMillis()
        ok(Reports.vehicles(c).filter { v ->
            (status == null || v.str("vehicle_status").equals(status, true)) &&
                now - (v.num("status_since")?.toLong() ?: now) >= atLeast
        }.map { v ->
            val since0 = v.num("status_since")?.toLong() ?: now
            val moving = v.str("vehicle_status").uppercase() in setOf("RUNNING", "IDLE")
            val job = c.store.records("jobs").firstOrNull { it.str("vehicle_id") == v.str("vehicle_id") && it.num("status_id")?.toInt() == 2 }
            obj("vehicle_id_pk" to "${v.str("vehicle_id")}_${v.str("vehicle_status").lowercase()}", "0bject_name" to v.str("vehicle_no"),
                "status_hidden" to v.str("vehicle_status"), "vehicle_type_1" to v.str("vehicle_type"), "imei_no" to v.str("imei_no"),
                "speed" to (v.num("speed") ?: 0).toString(), "latitude" to v.dbl("latitude").toString(), "longitude" to v.dbl("longitude").toString(),
                "location" to v.str("location").ifEmpty { "--" }, "last_data" to Views.time(since0), "duration" to Views.duration(now - since0),
                "ignition_status" to if (moving) "ON" else "OFF", "power_status" to "ON", "gps_status" to "ON", "ac_status" to "OFF",
                "battery_percentage" to "--", "external_battery_voltage" to "--", "model" to v.str("device_model").ifEmpty { "--" }, "brand" to "--",
                "gps_device_status" to v.str("vehicle_status"), "gps_device_status_duration" to Views.duration(now - since0),
                "expire_day_count" to ((v.num("expiry_millis")!!.toLong() - now) / Store.DAY).toString(),
                "is_expire" to false, "is_suspend" to v.bool("is_suspended"), "is_private_mode" to false,
                "job_status" to if (job != null) 2 else 0, "job_name" to job?.str("job_name").orEmpty(), "job_schedule" to job?.str("planned_start_time").orEmpty(),
                "sensor_port_data" to emptyList<Any>())
        })
    }

    val methods: Map<String, Handler> = mapOf(
        "getIdleWidgetData" to fleetIdle,
        "getJobWidgetData" to jobInformation,
        "getAverageDrivingWidgetData" to averageDriveTime,
        "getFuelWidgetData" to fleetFuel,
        "getInactiveDeviceWidgetData" to inactiveDevices,
        "getWorkEfficiencyWidget" to workEfficiency,
        "getAlertCountWidgetData" to alertCount,
        "getVehicleWithMoreAlertsWidgetData" to moreAlerts,
        "getSOCStatus" to soc,
        "getElockViolation" to elockViolation,
        "getOverSpeedWidgetData" to violation("Overspeed"),
        "getIdleAlertWidgetData" to violation("Idle"),
        "getObjectStatusOverview" to objectStatus
    )
}
