/*
 * Stand-in for the tracking server (which can't be had here), written for this app's tests and
 * local runs. The dashboard's widgets (the server methods of fragment/dashboard/DashboardFragment,
 * asked with the widget's period in from_date/to_date and the dashboard's company_id, branch_id
 * and vehicle_id) and the object status tab that the fleet status widget opens; each answer is
 * computed from the user's paid vehicles and their trips, alerts, jobs, expenses and history
 * points of the data, with the keys of the widget's model (WidgetBean, ObjectModeBean,
 * DashboardSOCBean, ElockViolationBean, ActiveElockStatusBean, ElockBatteryStatusBean,
 * DistanceClassificationBean, VehicleHaltAreaWidgetBean, JobStatusItem, JobWithMostMissedPointsItem,
 * VehicleRuntimeStatusWidgetBean, AdasDmsEventItem, DashboardAdasDmsEventDistributionBean,
 * ObjectStatusItem). A widget's table (models/Table) lists the
 * vehicles (or jobs) it counts; a vehicle cell opens the vehicle.
 */
package standin

import com.google.gson.JsonObject

object Dashboard {

    /** The asked vehicles of the user, paid up, narrowed to the dashboard's branch. */
    internal fun vehicles(c: Call): List<JsonObject> {
        val branches = c.wanted("branch_id")
        return Reports.vehicles(c).filter { branches == null || it.str("branch_id") in branches }
    }

    /** The widget's period; today when none is asked. */
    internal fun range(c: Call) = c.range() ?: (Store.dayTime(0) to Store.dayTime(1) - 1)

    /** The records of [coll] of the asked vehicles whose [timeKey] lies in the period. */
    internal fun of(c: Call, coll: String, vs: List<JsonObject>, timeKey: String): List<JsonObject> {
        val ids = vs.map { it.str("vehicle_id") }.toSet()
        val (from, to) = range(c)
        return c.store.records(coll).filter { it.str("vehicle_id") in ids && (it.num(timeKey)?.toLong() ?: -1) in from..to }
    }

    internal fun cell(value: Any?) = obj("value" to value.toString(), "icon" to "", "is_button" to false, "is_clickable" to false,
        "is_from" to false, "is_icon" to false, "is_sub_table" to false)

    internal fun vehicleCell(v: JsonObject) = cell(v.str("vehicle_no")).apply {
        addProperty("is_clickable", true); addProperty("id", v.num("vehicle_id"))
    }

    internal fun table(title: String, columns: List<String>, rows: List<List<JsonObject>>) =
        obj("main_header" to title, "column_header" to columns, "table_data" to rows)

    /** One figure of a widget (WidgetData): its label words, value and unit, extra texts and table. */
    internal fun figure(labels: List<String>, value: Any, unit: String, table: JsonObject?, vararg extra: String) =
        obj("labels" to labels, "value" to value.toString(), "unit" to unit, "extra_value" to extra.toList(),
            "is_clickable" to (table != null), "table" to table)

    internal fun widget(c: Call, header: String, vararg figures: JsonObject, note: String = "") =
        ok(obj("widget_id" to c.int("widget_id"), "widget_header" to header, "note" to note, "widget_data" to figures.toList()))

    /** The time a vehicle has been in its status, within the period. */
    internal fun inStatus(c: Call, v: JsonObject): Long {
        val (from, to) = range(c)
        return (minOf(to, System.currentTimeMillis()) - maxOf(from, v.num("status_since")?.toLong() ?: from)).coerceAtLeast(0)
    }

    internal fun span(t: JsonObject) = t.num("end_millis")!!.toLong() - t.num("start_millis")!!.toLong()

    internal fun litres(x: Double) = String.format("%.1f", x)

    /** A chart (ChartData) of [values] with their axes' labels and units. */
    internal fun chart(values: List<JsonObject>, xLabel: String, y1Label: String, y1Unit: String, y2Label: String = "", y2Unit: String = "") =
        obj("chart_value" to values, "dual_y_axis" to y2Label.isNotEmpty(), "sub_data_flag" to false, "x_label" to xLabel, "x_unit" to "",
            "y1_label" to y1Label, "y1_time_flag" to false, "y1_unit" to y1Unit, "y2_label" to y2Label, "y2_time_flag" to false, "y2_unit" to y2Unit)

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

    /** A table of [jobs] of the vehicles [vs]: each job's name, vehicle and the [columns] (header to key) of the job. */
    private fun jobTable(title: String, vs: List<JsonObject>, jobs: List<JsonObject>, columns: List<Pair<String, String>>) =
        table(title, listOf("Job", "Object") + columns.map { it.first }, jobs.map { j ->
            listOf(cell(j.str("job_name")), vehicleCell(vs.first { it.str("vehicle_id") == j.str("vehicle_id") })) + columns.map { cell(j.str(it.second)) }
        })

    private val jobColumns = listOf("Status" to "status", "Planned start" to "planned_start_time", "Actual start" to "actual_start_time")

    /** getJobWidgetData: the vehicles' jobs of the period, by status (1 not started, 2 running, 3 completed). */
    private val jobInformation: Handler = { c ->
        val vs = vehicles(c)
        val jobs = of(c, "jobs", vs, "millis")
        fun figure(label: String, list: List<JsonObject>) = figure(listOf(label), list.size, "", jobTable("$label jobs", vs, list, jobColumns))
        fun status(id: Int) = jobs.filter { it.num("status_id")?.toInt() == id }
        widget(c, "Job Information", figure("Total", jobs), figure("Completed", status(3)), figure("Running", status(2)),
            figure("Not started", status(1)))
    }

    /** The colours of JobStatusWidget's slices, for the job statuses (job_statuses) in their order. */
    private val jobStatusColors = listOf("#1872E7", "#2E7D32", "#757575", "#C62828")

    /**
     * getSmartWasteJobStatus: the vehicles' jobs of the period by their status (job_statuses), with
     * their share and a table of the jobs of each.
     */
    private val jobStatus: Handler = { c ->
        val vs = vehicles(c)
        val jobs = of(c, "jobs", vs, "millis")
        ok(obj("widget_id" to c.int("widget_id"), "widget_header" to "Job Status", "zone_label" to "Zone", "zone_list" to emptyList<Any>(),
            "chart_data" to obj("total_vehicle" to jobs.size, "total_label" to "Jobs", "data" to c.store.records("job_statuses").mapIndexed { i, s ->
                val list = jobs.filter { it.num("status_id")?.toInt() == s.num("id")?.toInt() }
                obj("label" to s.str("name"), "count" to list.size, "percentage" to if (jobs.isEmpty()) 0.0 else list.size * 100.0 / jobs.size,
                    "color" to jobStatusColors[i % jobStatusColors.size], "isClickable" to list.isNotEmpty(),
                    "data_table" to jobTable("${s.str("name")} jobs", vs, list, jobColumns))
            })))
    }

    /** getSmartWasteTodayJobMissedPoint: the vehicles' jobs of the period with missed checkpoints, most first. */
    private val jobsWithMissedPoints: Handler = { c ->
        val vs = vehicles(c)
        val jobs = of(c, "jobs", vs, "millis").filter { (it.num("missed_checkpoints")?.toInt() ?: 0) > 0 }
            .sortedByDescending { it.num("missed_checkpoints")!!.toInt() }
        ok(obj("widget_id" to c.int("widget_id"), "widget_header" to "Jobs With Most Missed Points", "x_label" to "Job", "y1_label" to "Missed points",
            "chartdata" to jobs.map { obj("x" to it.str("job_name"), "y1" to it.num("missed_checkpoints")) },
            "table" to jobTable("Jobs With Most Missed Points", vs, jobs, listOf("Missed points" to "missed_checkpoints", "Points" to "total_checkpoints"))))
    }

    /** getSWMJobVehiclesStatus: the vehicles on job (with a running job of the period) and off job. */
    private val vehiclesOnJob: Handler = { c ->
        val vs = vehicles(c)
        val running = of(c, "jobs", vs, "millis").filter { it.num("status_id")?.toInt() == 2 }.map { it.str("vehicle_id") }.toSet()
        val on = vs.count { it.str("vehicle_id") in running }
        fun percent(n: Int) = if (vs.isEmpty()) 0 else n * 100 / vs.size
        ok(obj("widget_id" to c.int("widget_id"), "widget_header" to "Vehicle Running Status", "total" to vs.size, "total_label" to "Vehicles",
            "on_job_label" to "On Job", "on_job_value" to on, "on_job_percentage" to percent(on),
            "off_job_label" to "Off Job", "off_job_value" to vs.size - on, "off_job_percentage" to percent(vs.size - on)))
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

    /** The alert types of the driver behaviour widget: harsh driving and the driving rules broken. */
    private val driverBehaviours = listOf("Harsh Acceleration", "Harsh Braking", "Harsh Cornering", "Overspeed", "Night Driving",
        "Non Stop Driving", "Seat Belt")

    /** getDriverBehaviorWidgetData: the vehicles' alerts of the period of each driver behaviour type that had any, most first. */
    private val driverBehaviour: Handler = { c ->
        val alerts = of(c, "alerts", vehicles(c), "millis")
        ok(obj("widget_id" to c.int("widget_id"), "widget_header" to "Driver Behaviour", "note" to "", "chart_data" to chart(
            driverBehaviours.map { b -> b to alerts.count { it.str("type").equals(b, true) } }.filter { it.second > 0 }
                .sortedByDescending { it.second }.map { (b, n) -> obj("x" to b, "y1" to n) }, "Behaviour", "Events", "")))
    }

    /** The names of the events (adas_dms_events) of [type] (ADAS, DMS, or both when empty) and the vehicles' alerts of them in the period. */
    private fun eventAlerts(c: Call, vs: List<JsonObject>, type: String): Pair<List<String>, List<JsonObject>> {
        val names = c.store.records("adas_dms_events").filter { type.isEmpty() || it.str("event_type").equals(type, true) }.map { it.str("event_name") }
        return names to of(c, "alerts", vs, "millis").filter { a -> names.any { it.equals(a.str("type"), true) } }
    }

    /**
     * getDriverRatingADASEvents and getDriverRatingDMSEvents: the vehicles' alerts of the period
     * that are ADAS (or DMS) events, by event, most first, with a table of those alerts.
     */
    private fun adasDmsEvents(type: String): Handler = { c ->
        val byId = vehicles(c).associateBy { it.str("vehicle_id") }
        val (names, alerts) = eventAlerts(c, byId.values.toList(), type)
        ok(obj("widget_id" to c.int("widget_id"), "widget_header" to "$type Events", "x_label" to "Event", "y1_label" to "Events",
            "chart_data" to names.map { n -> n to alerts.count { it.str("type").equals(n, true) } }.filter { it.second > 0 }
                .sortedByDescending { it.second }.map { (n, count) -> obj("x" to n, "y1" to count) },
            "table" to table("$type Events", listOf("Object", "Event", "Time", "Driver", "Location"),
                alerts.sortedBy { it.num("millis")!!.toLong() }.map { a ->
                    listOf(vehicleCell(byId.getValue(a.str("vehicle_id"))), cell(a.str("type")), cell(Views.time(a.num("millis")!!.toLong())),
                        cell(a.str("driver_info").ifEmpty { "--" }), cell(a.str("location").ifEmpty { "--" }))
                })))
    }

    /** The colours (ARGB) of AdasDmsEventDistributionWidget's slices, for the events in their order. */
    private val eventColors = listOf(0xFF1872E7, 0xFF2E7D32, 0xFFF9A825, 0xFFC62828, 0xFF6A1B9A, 0xFF00838F, 0xFFEF6C00, 0xFF757575)

    /**
     * getAdasDmsEventDistributionWidgetData: the vehicles' ADAS and DMS event alerts of the period
     * by event, for the events that had any, with their share.
     */
    private val adasDmsDistribution: Handler = { c ->
        val (names, alerts) = eventAlerts(c, vehicles(c), "")
        val counts = names.mapIndexed { i, n -> Triple(n, i, alerts.count { it.str("type").equals(n, true) }) }.filter { it.third > 0 }
        ok(obj("widget_header" to "ADAS DMS Event Distribution", "widget_type" to "adas_dms_event_distribution", "chart_data" to counts.map { (n, i, count) ->
            obj("event" to n, "count" to count, "percentage" to String.format("%.2f", count * 100.0 / alerts.size),
                "color" to eventColors[i % eventColors.size].toInt())
        }))
    }

    /**
     * getFleetMaintenanceReminderWidgetData and getFleetRenewalReminderWidgetData: the vehicles'
     * reminders (reminder_status) that are due and overdue now (rm_status), of the types other
     * than renewals or of the renewals (a type named for a renewal), with their tables.
     */
    private fun reminders(renewal: Boolean): Handler = { c ->
        val byId = vehicles(c).associateBy { it.str("vehicle_id") }
        val reminders = c.store.records("reminder_status")
            .filter { it.str("vehicle_id") in byId && it.str("reminder_type").contains("renewal", true) == renewal }
        val header = if (renewal) "Renewal Reminder" else "Maintenance Reminder"
        fun figure(status: String) = reminders.filter { it.str("rm_status").equals(status, true) }.let { list ->
            figure(listOf(status), list.size, "", table("$status $header", listOf("Object", "Reminder", "Description", "Remaining"), list.map { r ->
                listOf(vehicleCell(byId.getValue(r.str("vehicle_id"))), cell(r.str("reminder_type")), cell(r.str("description")),
                    cell(listOf("days_remaining", "distance_remaining", "engine_hour_remaining").map { r.str(it) }.firstOrNull { it.isNotEmpty() && it != "--" } ?: "--"))
            }))
        }
        widget(c, header, figure("Due"), figure("Overdue"))
    }

    /** The modes of ObjectModeWidget, in its order. */
    private val objectModes = listOf("Good to go", "On job", "Accident", "Repair", "Breakdown", "Private mode")

    /**
     * getObjectModeWidgetData: the vehicles by their mode now: in repair while the last
     * maintenance save naming them put them in maintenance (maintenance_mode 0), on job with a
     * running job, else good to go (the data keeps no accidents, breakdowns or private mode).
     */
    private val objectMode: Handler = { c ->
        val onJob = c.store.records("jobs").filter { it.num("status_id")?.toInt() == 2 }.map { it.str("vehicle_id") }.toSet()
        val saves = c.store.records("maintenance")
        val byMode = vehicles(c).groupBy { v ->
            when {
                saves.lastOrNull { v.str("vehicle_id") in it.str("vehicle_ids").split(',') }?.num("maintenance_mode")?.toInt() == 0 -> "Repair"
                v.str("vehicle_id") in onJob -> "On job"
                else -> "Good to go"
            }
        }
        ok(obj("widget_id" to c.int("widget_id"), "widget_header" to "Object Mode", "note" to "", "chart_data" to chart(objectModes.map { mode ->
            val list = byMode[mode].orEmpty()
            obj("x" to mode, "y1" to list.size, "is_table_y1" to list.isNotEmpty(), "table_y1" to table(mode, listOf("Object", "Status", "Location"),
                list.map { listOf(vehicleCell(it), cell(it.str("vehicle_status")), cell(it.str("location").ifEmpty { "--" })) }))
        }, "Mode", "Vehicles", "")))
    }

    /**
     * getElockActiveStatus: the e-lock vehicles locked (their door lock On, as the commands leave
     * it) and unlocked, and those with an e-lock motor fault alert in the period.
     */
    private val activeElock: Handler = { c ->
        val elocks = vehicles(c).filter { it.bool("is_elock") }
        val locked = elocks.count { it.getAsJsonObject("commands")?.str("door_lock").equals("On", true) }
        val faults = of(c, "alerts", elocks, "millis").filter { it.str("type").equals("Elock motor fault", true) }.map { it.str("vehicle_id") }.toSet()
        ok(obj("widget_header" to "Active E-Lock Status", "widget_type" to "active_elock_status", "chart_data" to obj(
            "total_label" to "E-Locks", "total_vehicle" to elocks.size, "locked_label" to "Locked", "locked_vehicle_count" to locked,
            "unlocked_label" to "Unlocked", "unlocked_vehicle_count" to elocks.size - locked,
            "motor_fault_label" to "Motor fault", "motor_fault_vehicle_count" to faults.size)))
    }

    /**
     * getElockBatteryStatus: the e-lock vehicles by the battery (battery_percent) of their last
     * history point of the period, by quarters, and those charging (risen since the point before).
     */
    private val elockBattery: Handler = { c ->
        val elocks = vehicles(c).filter { it.bool("is_elock") }
        val lastTwo = of(c, "history", elocks, "millis").groupBy { it.str("vehicle_id") }.values
            .map { pts -> pts.sortedBy { it.num("millis")!!.toLong() }.takeLast(2).map { it.dbl("battery_percent") } }
        fun quarter(from: Int) = lastTwo.count { it.last() >= from && (it.last() < from + 25 || from == 75) }
        ok(obj("widget_header" to "E-Lock Battery Status", "widget_type" to "elock_battery_status", "chart_data" to obj(
            "total" to elocks.size, "per_0_to_25" to quarter(0), "per_25_to_50" to quarter(25), "per_50_to_75" to quarter(50),
            "per_75_to_100" to quarter(75), "charging" to lastTwo.count { it.size == 2 && it[1] > it[0] },
            "battery_percent_label" to "Battery (%)", "charging_label" to "Charging")))
    }

    /** The classes of DistanceClassificationWidget, in its order. */
    private val distanceClasses = listOf("Business", "Personal", "Unclassified", "Invalid")

    /**
     * getDistanceClassificationWidgetData: the distance of the period's trips by their
     * classification (a trip's classification; unclassified without one), with their tables.
     */
    private val distanceClassification: Handler = { c ->
        val byId = vehicles(c).associateBy { it.str("vehicle_id") }
        val trips = of(c, "trips", byId.values.toList(), "start_millis")
        fun km(list: List<JsonObject>) = String.format("%.1f", list.sumOf { it.dbl("total_distance") })
        val byClass = trips.groupBy { t -> distanceClasses.firstOrNull { it.equals(t.str("classification"), true) } ?: "Unclassified" }
        ok(obj("widget_id" to c.int("widget_id"), "widget_header" to "Distance Classification", "note" to "", "chart_data" to obj(),
            "total_distance" to obj("label" to "Total", "unit" to "km", "value" to km(trips)),
            "widget_data" to distanceClasses.map { k ->
                val list = byClass[k].orEmpty()
                figure(listOf(k), km(list), "km", table("$k distance", listOf("Object", "Start", "Distance (km)", "Driver"), list.map { t ->
                    listOf(vehicleCell(byId.getValue(t.str("vehicle_id"))), cell(Views.time(t.num("start_millis")!!.toLong())), cell(km(listOf(t))),
                        cell(t.str("driver_info")))
                }))
            }))
    }

    /**
     * getFuelVsDistanceWidgetData: for each vehicle that took fuel or drove in the period, the
     * litres of its fuel expenses (refills) against the distance of its trips.
     */
    private val fuelVsDistance: Handler = { c ->
        val vs = vehicles(c)
        val refills = of(c, "expenses", vs, "millis")
        val trips = of(c, "trips", vs, "start_millis")
        fun sum(list: List<JsonObject>, key: String, v: JsonObject) = list.filter { it.str("vehicle_id") == v.str("vehicle_id") }.sumOf { it.dbl(key) }
        ok(obj("widget_id" to c.int("widget_id"), "widget_header" to "Fuel Vs Distance", "note" to "", "chart_data" to chart(
            vs.map { v -> obj("x" to v.str("vehicle_no"), "y1" to sum(refills, "filled_liter", v), "y2" to sum(trips, "total_distance", v)) }
                .filter { it.dbl("y1") > 0 || it.dbl("y2") > 0 }, "Object", "Fuel (L)", "L", "Distance (km)", "km")))
    }

    /**
     * The halt area of a point: the first of dump yard, transfer station and parking that names
     * the type or category of a geofence (a circle's region in km, or a polygon) or the type of a
     * POI (its radius in m) the point lies in; null in none of them.
     */
    private fun haltArea(c: Call, lat: Double, lon: Double): String? {
        val geofences = c.store.records("geofences").filter { g ->
            val pts = g.getAsJsonArray("points").map { p -> p.asJsonArray.let { it[0].asDouble to it[1].asDouble } }
            if (g.num("geo_type")?.toInt() == 1) Tracking.km(lat, lon, pts[0].first, pts[0].second) <= g.dbl("region")
            else pts.indices.count { i ->
                val (aLat, aLon) = pts[i]; val (bLat, bLon) = pts[(i + 1) % pts.size]
                (aLon > lon) != (bLon > lon) && lat < aLat + (lon - aLon) * (bLat - aLat) / (bLon - aLon)
            } % 2 == 1
        }.map { "${it.str("geofence_type_name")} ${it.str("geofence_category_name")}" }
        val pois = c.store.records("pois").filter { Tracking.km(lat, lon, it.dbl("latitude"), it.dbl("longitude")) * 1000 <= it.dbl("radius") }
            .map { it.str("poi_type") }
        return listOf("dump", "transfer", "parking").firstOrNull { k -> (geofences + pois).any { it.contains(k, true) } }
    }

    /**
     * getSWMVehicleHaltArea: the vehicles by where they halted: no data (inactive or without
     * data), else the halt area of their last stop of the period (in transit outside these
     * areas), else in transit if they drove or run, else undeployed.
     */
    private val vehicleHaltArea: Handler = { c ->
        val vs = vehicles(c)
        val stops = of(c, "stops", vs, "arrival_millis")
        val drove = of(c, "trips", vs, "start_millis").map { it.str("vehicle_id") }.toSet()
        val byArea = vs.groupingBy { v ->
            val last = stops.filter { it.str("vehicle_id") == v.str("vehicle_id") }.maxByOrNull { it.num("arrival_millis")!!.toLong() }
            when {
                v.str("vehicle_status").uppercase() in setOf("INACTIVE", "NODATA") -> "no data"
                last != null -> haltArea(c, last.dbl("lat"), last.dbl("lon")) ?: "in transit"
                v.str("vehicle_id") in drove || v.str("vehicle_status").equals("RUNNING", true) -> "in transit"
                else -> "undeployed"
            }
        }.eachCount()
        val data = obj("total_vehicle" to vs.size, "total_label" to "Vehicles")
        for ((area, keys) in listOf("dump" to listOf("dumpyard_halt_count", "dumpyard_halt_percentage", "dumpyard_label", "Dump Yard"),
            "transfer" to listOf("transfer_station_count", "transfer_station_percentage", "transfer_station_label", "Transfer Station"),
            "parking" to listOf("parking_station_count", "parking_station_percentage", "parking_station_label", "Parking Station"),
            "undeployed" to listOf("undeployed_count", "undeployed_percentage", "undeployed_label", "Undeployed"),
            "in transit" to listOf("in_transit_halt_count", "in_transit_halt_percentage", "in_transit_label", "In Transit"),
            "no data" to listOf("no_data_vehicle_count", "no_data_vehicle_percentage", "no_data_label", "No Data"))) {
            val n = byArea[area] ?: 0
            data.addProperty(keys[0], n); data.addProperty(keys[1], if (vs.isEmpty()) 0.0 else n * 100.0 / vs.size); data.addProperty(keys[2], keys[3])
        }
        ok(obj("widget_header" to "Vehicle Halt Area", "widget_type" to "vehicle_halt_area", "chart_data" to data))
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
        "getZoneOverStayViolationWidgetData" to violation("Zone Over Stay"),
        "getAcMisUsedWidgetData" to violation("AC Misuse"),
        "getStayAwayZoneWidgetData" to violation("Stay Away From Zone"),
        "getStayInZoneWidgetData" to violation("Stay In Zone"),
        "getTemperatureWidgetData" to violation("Temperature"),
        "getNightDrivingViolationWidgetData" to violation("Night Driving"),
        "getNonStopDrivingViolationWidgetData" to violation("Non Stop Driving"),
        "getSeatBeltViolationWidgetData" to violation("Seat Belt"),
        "getAddressBookOverStayViolationWidgetData" to violation("Address Book Over Stay"),
        "getZoneOverSpeedWidgetData" to violation("Zone Over Speed"),
        "getSOSViolationWidgetData" to violation("SOS"),
        "getInactiveAlertWidgetData" to violation("Inactive"),
        "getDriverBehaviorWidgetData" to driverBehaviour,
        "getDriverRatingADASEvents" to adasDmsEvents("ADAS"),
        "getDriverRatingDMSEvents" to adasDmsEvents("DMS"),
        "getAdasDmsEventDistributionWidgetData" to adasDmsDistribution,
        "getFleetMaintenanceReminderWidgetData" to reminders(false),
        "getFleetRenewalReminderWidgetData" to reminders(true),
        "getObjectModeWidgetData" to objectMode,
        "getElockActiveStatus" to activeElock,
        "getElockBatteryStatus" to elockBattery,
        "getDistanceClassificationWidgetData" to distanceClassification,
        "getFuelVsDistanceWidgetData" to fuelVsDistance,
        "getSWMVehicleHaltArea" to vehicleHaltArea,
        "getSmartWasteJobStatus" to jobStatus,
        "getSmartWasteTodayJobMissedPoint" to jobsWithMissedPoints,
        "getSWMJobVehiclesStatus" to vehiclesOnJob,
        "getObjectStatusOverview" to objectStatus
    ) + DashboardUsage.methods + DashboardLoad.methods + DashboardJobs.methods + DashboardExpense.methods
}
