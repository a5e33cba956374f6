/*
 * Stand-in for the tracking server (which can't be had here), written for this app's tests and
 * local runs. The reports that the stand-in's data can answer: trips, stops, travel and the load
 * chart (from the trips, stops, alerts and history points of the data file), alerts, commands, expenses, payments,
 * the vehicle utilization of the rent reports (from the trips and rents) and the report filters; each
 * row has the keys of the report's model. Reports are asked for the
 * user's vehicles (vehicle_ids / vehicle_id) over a date range; the vehicles whose plan has expired
 * are left out, as from the live map.
 */
package standin

import com.google.gson.JsonObject

object Reports {

    /** The vehicle a detail report asks for: the leading id of its entity_id (as "101" or "101_..."). */
    private fun entity(c: Call): String? = c.str("entity_id").substringBefore('_').trim().takeIf { it.toIntOrNull() != null }

    /** The asked vehicles of the user (all of them when none is named), paid up. */
    fun vehicles(c: Call): List<JsonObject> {
        val wanted = c.wanted("vehicle_ids") ?: c.wanted("vehicle_id") ?: entity(c)?.let { listOf(it) }
        val companies = c.wanted("company_ids") ?: c.wanted("company_id")
        val branches = c.wanted("location_ids") ?: c.wanted("branch_ids")
        return c.store.vehiclesOf(c.user).filter { v ->
            !c.store.isExpired(v) && (wanted == null || v.str("vehicle_id") in wanted) &&
                (companies == null || v.str("company_id") in companies) && (branches == null || v.str("branch_id") in branches)
        }
    }

    /** The asked dates; a detail asked by entity_id without dates covers all. */
    private fun range(c: Call) = c.range() ?: if (entity(c) != null) (0L to Long.MAX_VALUE) else (Store.dayTime(0) to Store.dayTime(1) - 1)

    private fun of(c: Call, coll: String, v: JsonObject, timeKey: String): List<JsonObject> {
        val (from, to) = range(c)
        return c.store.records(coll).filter { it.num("vehicle_id")?.toLong() == v.num("vehicle_id")?.toLong() && (it.num(timeKey)?.toLong() ?: -1) in from..to }
            .sortedBy { it.num(timeKey)!!.toLong() }
    }

    private fun minutes(s: String): Long = s.split(':').let { (it.getOrNull(0)?.toLongOrNull() ?: 0) * 60 + (it.getOrNull(1)?.toLongOrNull() ?: 0) }

    private fun hhmm(totalMinutes: Long) = String.format("%02d:%02d", totalMinutes / 60, totalMinutes % 60)

    private fun span(t: JsonObject) = t.num("end_millis")!!.toLong() - t.num("start_millis")!!.toLong()

    private fun stopMillis(s: JsonObject) = s.num("departure_millis")!!.toLong() - s.num("arrival_millis")!!.toLong()

    private fun driverOf(c: Call, v: JsonObject) = c.store.records("drivers").firstOrNull { it.num("driver_id")?.toLong() == v.num("driver_id")?.toLong() }?.str("driver_name").orEmpty()

    private fun companyOf(c: Call, v: JsonObject) = c.store.records("companies").firstOrNull { it.str("company_id") == v.str("company_id") }?.str("company_name").orEmpty()

    val tripSummary: Handler = { c ->
        ok(vehicles(c).map { v ->
            val trips = of(c, "trips", v, "start_millis")
            val alerts = of(c, "alerts", v, "millis")
            val running = trips.sumOf { span(it) }
            val km = trips.sumOf { it.dbl("total_distance") }
            obj("vehicle_id" to v.num("vehicle_id"), "vehicle_no" to v.str("vehicle_no"), "vehicle_type" to v.str("vehicle_type"),
                "driver" to driverOf(c, v), "total_trips" to trips.size, "distance" to km, "distance_unit" to "km", "sped_unit" to "km/h",
                "avg" to (if (running > 0) (km / (running / 3_600_000.0)).toInt() else 0), "max" to (trips.maxOfOrNull { it.dbl("max_speed") }?.toInt() ?: 0),
                "running_time" to Views.duration(running), "idle_time" to "00:00",
                "duration" to Views.duration(of(c, "stops", v, "arrival_millis").sumOf { stopMillis(it) }), "total_inactive_duration" to "00:00",
                "alerts" to alerts.size, "overspeed" to alerts.count { it.str("type").equals("Overspeed", true) },
                "first_ignition_on" to (trips.firstOrNull()?.str("start_location") ?: "--"),
                "last_ignition_off" to (trips.lastOrNull()?.str("end_location") ?: "--"),
                "first_ignition_time" to (trips.firstOrNull()?.str("start_time") ?: "--"), "last_ignition_time" to (trips.lastOrNull()?.str("end_time") ?: "--"),
                "immobilize_value" to (v.getAsJsonObject("commands")?.str("immobilize") ?: "Off"), "toll_cost" to 0)
        })
    }

    private fun tripData(c: Call, v: JsonObject, t: JsonObject): JsonObject {
        val (from, to) = t.num("start_millis")!!.toLong() to t.num("end_millis")!!.toLong()
        val pts = Tracking.history(c, v.num("vehicle_id")!!.toInt(), from, to)
        val alerts = c.store.records("alerts").count { it.num("vehicle_id")?.toLong() == v.num("vehicle_id")?.toLong() && it.num("millis")!!.toLong() in from..to }
        return obj("start_lat" to t.dbl("start_lat"), "start_lng" to t.dbl("start_lon"), "start_mtime" to from,
            "end_lat" to t.dbl("end_lat"), "end_lng" to t.dbl("end_lon"), "end_mtime" to to,
            "start_date" to Store.format(from, "dd-MM-yyyy"), "start_time" to t.str("start_time"),
            "end_date" to Store.format(to, "dd-MM-yyyy"), "end_time" to t.str("end_time"),
            "start_location" to t.str("start_location"), "end_location" to t.str("end_location"), "alerts" to alerts.toString(),
            "travel_duration" to Views.duration(to - from), "running_time" to Views.duration(to - from), "stop_time" to "00:00", "idle_time" to "00:00",
            "max_speed" to t.str("max_speed"), "avrage_speed" to t.str("avg_speed"), "over_speed" to 0.0,
            "day_start_odom" to (pts.firstOrNull()?.dbl("odometer") ?: 0.0), "day_end_odom" to (pts.lastOrNull()?.dbl("odometer") ?: 0.0),
            "travel_distance" to t.dbl("total_distance"), "distance_unit" to "km", "duration_unit" to "hh:mm",
            "driver_info" to listOf(obj("DRIVER_NAME" to t.str("driver_info"), "DRIVER_NO" to "", "DRIVER_NO2" to "")), "driver_name" to t.str("driver_info"),
            "path" to pts.map { obj("lat" to it.dbl("lat"), "lon" to it.dbl("lon")) })
    }

    /** getTripDetail: the trips of the asked vehicle, one item a day. */
    val tripDetail: Handler = { c ->
        ok(vehicles(c).flatMap { v -> of(c, "trips", v, "start_millis").map { v to it } }
            .groupBy { Store.format(it.second.num("start_millis")!!.toLong(), "dd-MM-yyyy") }
            .map { (day, trips) ->
                val data = trips.map { (v, t) -> tripData(c, v, t) }
                data.first().copy().apply {
                    addProperty("date", day); add("trip_data", json(data))
                    addProperty("travel_distance", trips.sumOf { it.second.dbl("total_distance") })
                    addProperty("end_time", data.last().str("end_time")); addProperty("end_location", data.last().str("end_location"))
                }
            })
    }

    val stopSummary: Handler = { c ->
        ok(vehicles(c).map { v ->
            val stops = of(c, "stops", v, "arrival_millis")
            val trips = of(c, "trips", v, "start_millis")
            val longest = stops.maxByOrNull { stopMillis(it) }
            obj("VEHICLE_ID" to v.num("vehicle_id"), "VEHICLE_NUMBER" to v.str("vehicle_no"), "VEHICLE_TYPE" to v.str("vehicle_type"),
                "COMPANY" to companyOf(c, v), "DATE" to Store.format(range(c).first, "dd-MM-yyyy"), "TOTALSTOP" to stops.size.toString(),
                "STOPTIME" to Views.duration(stops.sumOf { stopMillis(it) }), "RUNNINGTIME" to Views.duration(trips.sumOf { span(it) }),
                "IDELTIME" to "00:00", "INACTIVETIME" to "00:00", "DURATION_UNIT" to "hh:mm",
                "RUNNINGDISTANCE" to trips.sumOf { it.dbl("total_distance") }, "MAXSPEED" to (trips.maxOfOrNull { it.dbl("max_speed") }?.toInt() ?: 0).toString(),
                "AVGSPEED" to (trips.map { it.dbl("avg_speed") }.average().takeIf { !it.isNaN() }?.toInt() ?: 0).toString(), "SPEEDUNIT" to "km/h",
                "ALERT" to of(c, "alerts", v, "millis").size.toString(), "max_stop" to (longest?.let { Views.duration(stopMillis(it)) } ?: "00:00"),
                "MAX_STOP_LOCATION" to longest?.str("location").orEmpty(), "MAX_STOP_START_TIME" to longest?.str("arrival").orEmpty(),
                "MAX_STOP_END_TIME" to longest?.str("departure").orEmpty())
        })
    }

    val stopDetail: Handler = { c ->
        ok(vehicles(c).flatMap { v -> of(c, "stops", v, "arrival_millis") }.mapIndexed { i, s ->
            obj("STOPNO" to (i + 1).toString(), "LOCATION" to s.str("location"), "DURATION" to Views.duration(stopMillis(s)),
                "PARKING" to Views.duration(stopMillis(s)), "MAXSPEED" to "0", "MILLISECOND" to s.num("arrival_millis"),
                "ARRIVAL" to s.str("arrival"), "DEPARTURE" to s.str("departure"),
                "ARRIVALDATE" to Store.format(s.num("arrival_millis")!!.toLong(), "dd-MM-yyyy"), "ARRIVALTIME" to s.str("arrival_time"),
                "DEPARTUREDATE" to Store.format(s.num("departure_millis")!!.toLong(), "dd-MM-yyyy"), "DEPARTURETIME" to s.str("departure_time"),
                "NOOFALERT" to "0", "duration_unit" to "hh:mm", "LAT" to s.dbl("lat"), "LON" to s.dbl("lon"))
        })
    }

    val travelSummary: Handler = { c ->
        ok(vehicles(c).map { v ->
            val trips = of(c, "trips", v, "start_millis")
            val pts = Tracking.history(c, v.num("vehicle_id")!!.toInt(), range(c).first, range(c).second)
            obj("VEHICLE_ID" to v.num("vehicle_id"), "VEHICLE_NUMBER" to v.str("vehicle_no"), "VEHICLE_TYPE" to v.str("vehicle_type"),
                "COMPANY" to companyOf(c, v), "DATE" to Store.format(range(c).first, "dd-MM-yyyy"), "driver" to driverOf(c, v),
                "RUNNINGTIME" to Views.duration(trips.sumOf { span(it) }),
                "STOPTIME" to Views.duration(of(c, "stops", v, "arrival_millis").sumOf { stopMillis(it) }),
                "IDELTIME" to "00:00", "INACTIVETIME" to "00:00", "RUNNINGDISTANCE" to trips.sumOf { it.dbl("total_distance") },
                "distance_unit" to "km", "SPEEDUNIT" to "km/h", "MAXSPEED" to (trips.maxOfOrNull { it.dbl("max_speed") }?.toInt() ?: 0).toString(),
                "AVGSPEED" to (trips.map { it.dbl("avg_speed") }.average().takeIf { !it.isNaN() }?.toInt() ?: 0).toString(),
                "ALERT" to of(c, "alerts", v, "millis").size.toString(), "toll_cost" to 0,
                "start_location" to pts.firstOrNull()?.str("location").orEmpty(), "start_odometer" to (pts.firstOrNull()?.dbl("odometer") ?: 0.0),
                "end_location" to pts.lastOrNull()?.str("location").orEmpty(), "end_odometer" to (pts.lastOrNull()?.dbl("odometer") ?: 0.0))
        })
    }

    /** One day of a vehicle from its history points: each gap between two points counts by the earlier point's status. */
    private fun travelDay(c: Call, v: JsonObject, pts: List<JsonObject>): JsonObject {
        fun at(p: JsonObject) = p.num("millis")!!.toLong()
        val spent = pts.zipWithNext().groupBy({ it.first.str("status").uppercase() }, { at(it.second) - at(it.first) }).mapValues { it.value.sum() }
        val running = spent["RUNNING"] ?: 0L
        val km = pts.last().dbl("odometer") - pts.first().dbl("odometer")
        val day = at(pts.first())
        return obj("COMPANY" to companyOf(c, v), "VEHICLE_ID" to v.str("vehicle_id"), "VEHICLE_NUMBER" to v.str("vehicle_no"),
            "VEHICLE_TYPE" to v.str("vehicle_type"), "DATE" to Store.format(day, "dd-MM-yyyy"), "MILLISECOND" to day,
            "RUNNINGTIME" to Views.duration(running), "IDLETIME" to Views.duration(spent["IDLE"] ?: 0L),
            "STOPTIME" to Views.duration(spent["STOP"] ?: 0L), "INACTIVETIME" to Views.duration(spent["INACTIVE"] ?: 0L),
            "ALERT" to c.store.records("alerts").count { it.num("vehicle_id")?.toLong() == v.num("vehicle_id")?.toLong() && it.num("millis")!!.toLong() in day..at(pts.last()) }.toString(),
            "AVGSPEED" to (if (running > 0) (km / (running / 3_600_000.0)).toInt() else 0).toString(),
            "MAXSPEED" to (pts.maxOf { it.dbl("speed") }.toInt()).toString(),
            "ignition_on_time" to (pts.firstOrNull { it.str("ignition").equals("ON", true) }?.let { Store.format(at(it), "hh:mm a") } ?: "--"),
            "ignition_off_time" to (pts.lastOrNull { it.str("ignition").equals("OFF", true) }?.let { Store.format(at(it), "hh:mm a") } ?: "--"),
            "toll_cost" to 0, "RUNNINGDISTANCE" to Math.round(km * 100) / 100.0, "distance_unit" to "km", "SPEEDUNIT" to "km/h",
            "day_start_odom" to pts.first().dbl("odometer"), "day_end_odom" to pts.last().dbl("odometer"),
            "start_location" to pts.first().str("location"), "end_location" to pts.last().str("location"), "driver" to driverOf(c, v))
    }

    /** getTravelDetailSummary: a row a day of the asked vehicle's history points over the range, and each day's distance for the chart. */
    val travelDetail: Handler = { c ->
        val (from, to) = range(c)
        val days = vehicles(c).flatMap { v ->
            Tracking.history(c, v.num("vehicle_id")!!.toInt(), from, to).groupBy { Store.format(it.num("millis")!!.toLong(), "dd-MM-yyyy") }
                .map { (_, pts) -> travelDay(c, v, pts) }
        }
        ok(obj("report_data" to days, "graph_data" to days.map { obj("distance" to it.dbl("RUNNINGDISTANCE"), "date" to it.str("DATE")) }))
    }

    /** getLoadChartData: the load sensor readings ("load") of the asked vehicle's history points over the range. */
    val loadChart: Handler = { c ->
        val v = vehicles(c).firstOrNull()
        val (from, to) = range(c)
        val pts = v?.let { Tracking.history(c, it.num("vehicle_id")!!.toInt(), from, to).filter { p -> p.has("load") } }.orEmpty()
        if (v == null || pts.isEmpty()) fail("No load data for this vehicle and dates")
        else ok(obj("vehicle_no" to v.str("vehicle_no"), "load_capacity" to v.dbl("load_capacity"), "min_load" to v.dbl("min_load"),
            "speed_unit" to "km/h", "max_speed" to pts.maxOf { it.dbl("speed") }.toInt(),
            "load_data" to pts.mapIndexed { i, p ->
                obj("index" to i, "user_date_time" to p.str("time"), "date_time" to p.str("time"), "millis" to p.num("millis"), "unit" to "t",
                    "location" to p.str("location"), "speed" to p.dbl("speed").toInt(), "actual_load" to p.dbl("load"), "ignition" to p.str("ignition"))
            }))
    }

    private fun alertsOf(c: Call, v: JsonObject): List<JsonObject> {
        val types = c.wanted("type_id") ?: c.wanted("type_ids")
        return of(c, "alerts", v, "millis").filter { types == null || it.str("alarm_category_id") in types }
    }

    val alertDetail: Handler = { c ->
        ok(vehicles(c).flatMap { v -> alertsOf(c, v).map { v to it } }.map { (v, a) ->
            val end = a.num("end_millis")?.toLong()
            obj("lat" to a.dbl("lat"), "lon" to a.dbl("lon"), "location" to a.str("location"), "alarm_datetime" to a.str("alert_date_time"),
                "alarm_end_event" to (end?.let { Views.time(it) } ?: "--"), "duration" to (end?.let { Views.duration(it - a.num("millis")!!.toLong()) } ?: "--"),
                "driver_name" to a.str("driver_info"), "comment" to a.str("information"), "sms" to false, "email" to false, "employee_number" to "", "mobile_number" to "",
                "alert_type" to a.str("type"), "vehicle_no" to v.str("vehicle_no"))
        })
    }

    val alertStatus: Handler = { c ->
        ok(vehicles(c).flatMap { v -> alertsOf(c, v).map { v to it } }.map { (v, a) ->
            obj("alert_id" to a.num("alert_id"), "alert_time" to a.str("alert_date_time"), "vehicle_no" to v.str("vehicle_no"),
                "alert_type" to a.str("type"), "alert_info" to a.str("information"), "duration" to "00:00", "driver" to a.str("driver_info"),
                "company" to companyOf(c, v), "company_id" to v.num("company_id"), "location" to a.str("location"),
                "lat" to a.dbl("lat"), "lng" to a.dbl("lon"), "latlng" to obj("lat" to a.dbl("lat").toString(), "lng" to a.dbl("lon").toString()),
                "status" to a.str("status").ifEmpty { "Open" }, "comment" to a.str("comment"), "reason" to a.str("reason"),
                "reason_id" to (a.num("reason_id") ?: 0), "severity" to a.str("severity"),
                "severity_type_id" to (c.store.records("severity_types").firstOrNull { it.str("name") == a.str("severity") }?.num("id") ?: 0),
                "alert_closure_time" to a.str("closure_time"), "alert_closure_by" to a.str("closure_by"), "consider_comment" to true,
                "employee_number" to "", "mobile_number" to "")
        })
    }

    /** The commands of the vehicle: its earlier history in the data file ("command_history"), then those sent in this run. */
    private fun commandsOf(c: Call, v: JsonObject, key: String? = null) =
        (of(c, "command_history", v, "millis") + of(c, "commands", v, "millis")).filter { key == null || it.str("key") == key }

    val immobilizeSummary: Handler = { c ->
        ok(vehicles(c).map { v ->
            val cmds = commandsOf(c, v, "immobilize")
            obj("vehicle_id" to v.str("vehicle_id"), "vehicle_no" to v.str("vehicle_no"), "vehicle_type" to v.str("vehicle_type"),
                "sim_card_no" to v.str("sim_card_no"), "total_events_mobile" to cmds.size, "total_events_web" to 0, "total_events" to cmds.size,
                "immobilize_current_status" to (v.getAsJsonObject("commands")?.str("immobilize") ?: "Off"))
        })
    }

    val immobilizeDetail: Handler = { c ->
        ok(vehicles(c).flatMap { v -> commandsOf(c, v, "immobilize") }.map {
            obj("immobilize_action" to it.str("status"), "event_date" to Views.time(it.num("millis")!!.toLong()), "event_by" to it.str("user_name"),
                "immobilize_via" to "Mobile", "sms_receiver" to "", "email_receiver" to "")
        })
    }

    val sendCommandReport: Handler = { c ->
        ok(vehicles(c).flatMap { v -> commandsOf(c, v).map { v to it } }.map { (v, cmd) ->
            obj("vehicle_id" to v.num("vehicle_id"), "schedule_command_id" to cmd.num("command_id"), "object" to v.str("vehicle_no"),
                "type" to cmd.str("key"), "device_type" to v.str("device_model"), "device_command" to "${cmd.str("type")} ${cmd.str("status")}".trim(),
                "schedule_for" to Views.time(cmd.num("millis")!!.toLong()), "sent_time" to Views.time(cmd.num("millis")!!.toLong()),
                "command_status" to cmd.str("result"), "reason" to "")
        })
    }

    /** expenseType: the expense categories, each with its types as sub_type. */
    val expenseTypes: Handler = { c ->
        ok(c.store.records("expense_categories").map { cat ->
            obj("id" to cat.num("id"), "name" to cat.str("name"), "sub_type" to c.store.records("expense_types")
                .filter { it.str("expense_category_id") == cat.str("id") }.map { obj("id" to it.num("id"), "name" to it.str("name")) })
        })
    }

    private fun expenses(c: Call) = Table.select(c, "expenses", arrayOf(inRange("millis"), by("vehicle_ids", "vehicle_id"),
        by("vehicle_id"), by("company_ids", "company_id"), by("company_id"), by("expense_category_id"), by("expense_type_id")))

    val expenseDetail: Handler = { c ->
        ok(expenses(c).map { e ->
            obj("total_amount" to e.str("amount"), "current_odometer" to e.str("odometer"), "expense_category" to e.str("expense_category"),
                "expense_date" to e.str("expense_date"), "expense_type" to e.str("expense_type"), "expense_sub_type" to e.str("sub_type"),
                "expense_by" to e.str("expense_by"), "current_work_hour" to e.str("work_hour"), "expense_from" to e.str("expense_from"),
                "expense_to" to e.str("expense_to"), "filled_litres" to e.str("filled_liter"), "reference_no" to e.str("reference_number"),
                "per_ltr_cost" to (if (e.dbl("filled_liter") > 0) String.format("%.2f", e.dbl("amount") / e.dbl("filled_liter")) else "0"),
                "currency_unit" to "INR", "expense_bill" to e.str("bill_attachement"), "description" to e.str("description"), "location" to e.str("location"))
        })
    }

    /** expenseReport: the expenses as ExpenseOverViewItem reads them. */
    val expenseOverview: Handler = { c ->
        ok(obj("date_format" to "dd-MM-yyyy", "expense" to expenses(c).map { e ->
            obj("expense_id" to e.num("expense_id"), "company_id" to e.num("company_id"), "branch_id" to e.num("location_id"),
                "vehicle_id" to e.num("vehicle_id"), "vehicle_name" to e.str("vehicle"), "category_id" to e.num("expense_category_id"),
                "type_id" to e.num("expense_type_id"), "category" to e.str("expense_category"), "type" to e.str("expense_type"),
                "expense_sub_type" to e.str("sub_type"), "amount" to e.str("amount"), "description" to e.str("description"),
                "reference_no" to e.str("reference_number"), "filled_liter" to e.str("filled_liter"), "odometer" to e.str("odometer"),
                "engine_hour" to (e.num("work_hour") ?: 0), "expense_from" to e.num("millis"), "expense_to" to e.num("millis"),
                "expense_added_by" to e.str("expense_by"), "attachment" to e.str("bill_attachement"), "location" to e.str("location"),
                "fuel_type_id" to (e.num("fuel_type_id") ?: 0), "fuel_source_id" to (e.num("fuel_source_id") ?: 0),
                "fuel_source_name" to e.str("fuel_source_name"), "job_id" to (e.num("job_id") ?: 0), "job_allocation" to (e.num("job_allocation") ?: 0),
                "job_name" to "")
        }))
    }

    val paymentHistory: Handler = { c ->
        ok(Table.select(c, "credits", arrayOf(inRange("millis"))).mapIndexed { i, p ->
            obj("payment_id" to i + 1, "billing_amount" to p.dbl("credited_amount"), "paid_amount" to p.dbl("credited_amount"),
                "tax" to p.dbl("tax_deducted"), "total_objects" to c.store.vehiclesOf(c.user).size, "recharge_date" to p.str("credit_date"),
                "entity_name" to p.str("name"), "payment_mode" to p.str("payment_mode"), "extended_date" to p.str("extended_date"),
                "payment_type" to p.str("payment_type"), "billing_type" to "Prepaid", "plan" to "Standard", "customer_name" to p.str("name"),
                "email_id" to p.str("email"), "customer_phone" to p.str("phone_number"), "payment_gateway" to p.str("payment_gateway"),
                "currency_unit" to "INR", "ref_no" to p.str("transaction"), "object_list" to c.store.vehiclesOf(c.user).map { it.str("vehicle_no") })
        })
    }

    val elockHistory: Handler = { c ->
        ok(Table.select(c, "elock_logs", arrayOf(by("vehicle_id"), inRange("millis"))).map {
            obj("unlock_by" to (c.store.user(it.num("driver_id")?.toInt())?.str("name") ?: c.user?.str("name").orEmpty()),
                "unlock_from" to "Mobile", "unlock_date_time" to Views.time(it.num("millis")!!.toLong()))
        })
    }

    /**
     * The reports whose rows the data file carries ("report_rows": server method -> rows with
     * the keys of the report's model, or one object): the rows of the asked vehicles of the user
     * over the date range (each row's _vehicle_id and _time, which are not sent).
     */
    fun fromRows(c: Call, method: String): Answer? {
        val rows = c.store.root.getAsJsonObject("report_rows")?.get(method) ?: return null
        val allowed = vehicles(c).mapNotNull { it.num("vehicle_id")?.toInt() }.toSet()
        val (from, to) = range(c)
        // Driver reports name drivers: a row is its vehicle's driver's.
        val drivers = c.wanted("driver_ids") ?: c.wanted("driver_id")
        fun driver(r: JsonObject) = c.store.vehicle(r.num("_vehicle_id")?.toInt())?.num("driver_id")?.toInt()?.toString()
        fun keep(r: JsonObject) = r.num("_vehicle_id")?.toInt() in allowed && (r.num("_time")?.toLong() ?: from) in from..to &&
            (drivers == null || driver(r) in drivers)
        fun shown(r: JsonObject) = JsonObject().also { o -> r.entrySet().forEach { (k, v) -> if (!k.startsWith("_")) o.add(k, v.deepCopy()) } }
        // A few screens read one object from a method that answers others with a list (settings.single_row_screens).
        val single = c.store.setting("single_row_screens")?.asJsonArray?.any { it.asString == c.str("screen_id") } == true
        val list = if (rows.isJsonArray) rows.asJsonArray.objects() else listOf(rows.asJsonObject)
        return if (rows.isJsonArray && !single) ok(list.filter { keep(it) }.map { shown(it) })
        else list.firstOrNull { keep(it) }?.let { ok(shown(it)) } ?: fail("No $method data for these vehicles and dates")
    }

    /** getAddressWiseDetail: the app sends the address type in vehicle_id, so the rows are those of all the user's vehicles. */
    val addressWiseDetail: Handler = { c ->
        val params = c.params.deepCopy().apply { remove("vehicle_id") }
        fromRows(Call(c.verb, c.path, params, c.body, c.files, c.headers, c.server), "getAddressWiseDetail") ?: fail("No address data")
    }

    /** getMaintenanceHistoryDetail: the app sends the tapped branch in vehicle_id, so the rows are those of that branch's vehicles. */
    val maintenanceHistoryDetail: Handler = { c ->
        val params = c.params.deepCopy().apply { remove("vehicle_id"); addProperty("branch_ids", c.str("vehicle_id")) }
        fromRows(Call(c.verb, c.path, params, c.body, c.files, c.headers, c.server), "getMaintenanceHistoryDetail") ?: fail("No maintenance data")
    }

    /**
     * vehicleCostReport: the report_rows costs of the periods (three months, or three weeks) that
     * end at the asked to_date; the asked from_date is not read.
     */
    val vehicleCost: Handler = { c ->
        val to = Store.parseTime(c.str("to_date")) ?: (Store.dayTime(1) - 1)
        val days = if (c.str("duration_type").contains("week", true)) 3 * 7 else 3 * 31
        val asked = c.params.deepCopy().apply { addProperty("from_date", to - days * 86_400_000L); addProperty("to_date", to) }
        fromRows(Call(c.verb, c.path, asked, c.body, c.files, c.headers, c.server), "vehicleCostReport") ?: Methods.unknown(c.method)
    }

    /**
     * getVehicleUtilization: the rent dashboard's vehicle utilization graph, a row for each vehicle
     * model (the vehicles' vehicle_type, the dashboard's MODEL_NAME) of the asked vehicles: the share
     * of the range's time, in percent, that the vehicles of that model drove (their trips that start
     * in the range, over the range's length times their count).
     */
    val vehicleUtilization: Handler = { c ->
        val (from, to) = range(c)
        ok(vehicles(c).groupBy { it.str("vehicle_type") }.map { (model, vs) ->
            val driven = vs.sumOf { v ->
                of(c, "trips", v, "start_millis").sumOf { minOf(it.num("end_millis")!!.toLong(), to) - it.num("start_millis")!!.toLong() }
            }
            obj("Vehicle Model" to model, "Utilization" to Math.round(driven * 10_000.0 / (vs.size * (to - from + 1))) / 100.0)
        })
    }

    private fun branchOf(c: Call, v: JsonObject) = c.store.records("branches").firstOrNull { it.str("branch_id") == v.str("branch_id") }?.str("branch_name").orEmpty()

    /**
     * getVehicleOnRentVehicleUtilizationSummaryReport: the vehicle utilization summary (screen 2741),
     * a row for each company, branch and vehicle model (vehicle_type, its id vehicle_model_id, which
     * the screen's vehicle_model_ids filter names) of the asked vehicles: their count, their rents
     * (vor_invoices, from rent_time to return_time) that fall in the range with the longest and total
     * time on rent within it, and the longest trip and total distance of their trips in the range.
     */
    val vehicleUtilizationSummary: Handler = { c ->
        val (from, to) = range(c)
        val models = c.wanted("vehicle_model_ids")
        ok(obj("vehicle_utilization_summary" to vehicles(c).filter { models == null || it.str("vehicle_model_id") in models }
            .groupBy { listOf(it.str("company_id"), it.str("branch_id"), it.str("vehicle_model_id"), it.str("vehicle_type")) }.values.map { vs ->
                val v = vs.first()
                val ids = vs.map { it.str("vehicle_id") }.toSet()
                val rents = c.store.records("vor_invoices").filter { r -> r.str("vehicle_id").split(',').any { it.trim() in ids } }.map { r ->
                    val end = Store.parseTime(r.str("return_time")) ?: to
                    minOf(end, to) - maxOf(r.num("millis")?.toLong() ?: Store.parseTime(r.str("rent_time")) ?: from, from)
                }.filter { it > 0 }
                val km = vs.flatMap { of(c, "trips", it, "start_millis") }.map { it.dbl("total_distance") }
                obj("company_id" to v.num("company_id"), "company" to companyOf(c, v), "branch_id" to v.num("branch_id"), "branch" to branchOf(c, v),
                    "vehicle_model_id" to (v.num("vehicle_model_id") ?: 0), "vehicle_model" to v.str("vehicle_type"), "no_of_vehicle" to vs.size,
                    "no_of_time_rent" to rents.size, "longest_rent_duration" to Views.duration(rents.maxOrNull() ?: 0),
                    "total_rent_duration" to Views.duration(rents.sum()), "longest_distance" to Math.round((km.maxOrNull() ?: 0.0) * 100) / 100.0,
                    "total_distance" to Math.round(km.sum() * 100) / 100.0)
            }))
    }

    /** LiveTrackingOnVehicleOnRent: the user's vehicles with their status counts, as the rent dashboard reads them. */
    val rentDashboard: Handler = { c ->
        val vs = vehicles(c)
        fun count(s: String) = vs.count { it.str("vehicle_status").equals(s, true) }
        val rented = c.store.records("vor_invoices").flatMap { it.str("vehicle_id").split(',') }.toSet()
        ok(obj("status" to obj("RUNNING" to count("RUNNING"), "STOP" to count("STOP"), "IDLE" to count("IDLE"), "INACTIVE" to count("INACTIVE"),
            "NODATA" to count("NODATA"), "Rent" to vs.count { it.str("vehicle_id") in rented }, "Available" to vs.count { it.str("vehicle_id") !in rented }),
            "vehicle_data" to vs.map { v ->
                obj("VEHICLEID" to v.num("vehicle_id"), "VEHICLENO" to v.str("vehicle_no"), "VEHICLENAME" to v.str("vehicle_name"),
                    "VEHICLETYPE" to v.str("vehicle_type"), "COMPANYID" to v.num("company_id"), "COMPANYNAME" to companyOf(c, v),
                    "STATUS" to v.str("vehicle_status"), "LATITUDE" to v.dbl("latitude"), "LONGITUDE" to v.dbl("longitude"),
                    "ANGLE" to v.num("angle")?.toInt(), "SPEED" to v.num("speed")?.toInt(), "LOCATION" to v.str("location"),
                    "LOCATIONNAME" to v.str("location"), "LOCATIONID" to v.num("branch_id"), "LASTUPDATED" to Views.time(v.num("status_since")!!.toLong()),
                    "TRAVEL_STATUS" to (if (v.str("vehicle_id") in rented) "Rent" else "Available"), "MODEL_NAME" to v.str("vehicle_type"),
                    "UNIT" to "km/h", "RENT_DURATION" to "", "INVOICE_NO" to 0, "INVOICE_RELATED_VEHICLES_ID" to "")
            }))
    }
}
