/*
 * Stand-in for the tracking server (which can't be had here), written for this app's tests and
 * local runs. The methods whose answer is computed from the data rather than read from one
 * collection: login and account, live positions, paths and playback built from the history
 * points, commands to the devices (recorded, then reported), payment state, nearby searches.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

object Tracking {

    // Login and account

    /** Checks the user and password (encoded as the app sends them when is_encoded is set). */
    val login: Handler = { c ->
        val encoded = c.str("is_encoded").let { it.isEmpty() || it.toBoolean() }
        val name = c.str("user_name").let { if (encoded) Credentials.decode(it) else it }
        val password = c.str("password").let { if (encoded) Credentials.decode(it) else it }
        val u = c.store.userByName(name)
        if (u == null || u.str("password") != password) fail("Invalid user name or password")
        else {
            val token = UUID.randomUUID().toString()
            u.addProperty("single_user_login_token", token)
            if (c.has("fcm_key")) u.addProperty("fcm_key", c.str("fcm_key"))
            // A message here is shown after login as the expiry warning, so it is sent only then.
            val expired = c.store.vehiclesOf(u).count { c.store.isExpired(it) }
            ok(JsonArray().apply { add(loginBean(u, c)) }, if (expired == 0) "" else "The plan of $expired of your vehicles has expired")
        }
    }

    fun loginBean(u: JsonObject, c: Call): JsonObject {
        val bean = u.getAsJsonObject("login")?.copy() ?: JsonObject()
        val vehicles = c.store.vehiclesOf(u)
        val paymentExpired = vehicles.isNotEmpty() && vehicles.all { c.store.isExpired(it) }
        return bean.apply {
            addProperty("USERID", u.num("user_id")); addProperty("USERNAME", u.str("user_name"))
            addProperty("SERVER_TIME", System.currentTimeMillis())
            addProperty("is_payment_expire", paymentExpired)
            addProperty("admin_entity_id", u.str("admin_entity_id")); addProperty("subaccount_of", u.str("subaccount_of"))
            addProperty("single_user_login_token", u.str("single_user_login_token"))
            addProperty("remind_me_count", u.num("remind_me_count") ?: 0)
            addProperty("selected_project", u.num("selected_project")); addProperty("selected_screen", u.num("selected_screen"))
            add("projects", json(c.store.records("projects")))
            addProperty("server_ip", "127.0.0.1")
            addProperty("is_mqtt_enable", true)
            add("mqtt_info", obj(
                "server_ip" to "127.0.0.1", "server_port" to c.server.mqttPort.toString(),
                "username" to c.store.setting("mqtt_user")?.asString, "password" to c.store.setting("mqtt_password")?.asString
            ))
        }
    }

    val changePassword: Handler = { c ->
        val encoded = c.bool("is_encoded")
        fun plain(key: String) = c.str(key).let { if (encoded) Credentials.decode(it) else it }
        val u = c.user ?: c.store.userByName(plain("user_name"))
        when {
            u == null -> fail("Unknown user")
            u.str("password") != plain("old_password") -> fail("Old password is not correct")
            plain("new_password").isEmpty() -> fail("New password is empty")
            else -> { u.addProperty("password", plain("new_password")); ok(null, "Password changed successfully") }
        }
    }

    val deleteAccount: Handler = { c ->
        val u = c.user
        if (u == null) fail("Unknown user") else { c.store.coll("users").remove(u); ok(true, "Account deleted") }
    }

    /** The regions of the data file, each with the activation key that getToConnectStatus takes. */
    val regions: Handler = { c -> ok(c.store.records("regions").toJsonArray { it.copy() }) }

    /** The server of an activation key: this stand-in, at its own base URL. */
    val connectStatus: Handler = { c ->
        val key = c.first("activation_key", "activationKey", "key")
        val s = c.store.records("servers").firstOrNull { key.isEmpty() || it.str("activation_key").equals(key, true) }
        if (s == null) fail("Activation key $key is not known")
        else ok(s.copy().apply {
            addProperty("base_url", c.server.baseUrl); addProperty("ip_address", "127.0.0.1")
            addProperty("server_port", c.server.port)
        })
    }

    /**
     * getReportCustomization: the headers of a screen (its report columns, or its labels for
     * "overview"), from the column keys of the data file ("report_columns": screen id -> keys).
     */
    val reportCustomization: Handler = { c ->
        val screen = c.str("screen_id")
        val keys = c.store.root.getAsJsonObject("report_columns")?.getAsJsonArray(screen)?.map { it.asString }.orEmpty()
        val headers = keys.mapIndexed { i, key ->
            obj("id" to i + 1, "screen_property_id" to i + 1, "property_id" to (i + 1).toString(), "sort_with" to "", "show_image" to false, "name" to key, "caption" to key.replace('_', ' ').replaceFirstChar { it.uppercase() },
                "display" to true, "showable" to true, "sortable" to true, "searchable" to true, "printable" to true,
                "index" to i + 1, "order" to i + 1, "sort_index" to i + 1, "width" to 120, "align" to "left")
        }
        ok(obj("id" to screen.toIntOrNull(), "screen_id" to screen, "screen_name" to "", "tooltip" to "", "header" to headers, "filter" to JsonArray()))
    }

    /** The user's widget layout is saved into their copy of getUserDashboardWidgetRights. */
    val saveDashboardConfig: Handler = { c ->
        val uid = c.userId
        if (uid == null) fail("Unknown user") else {
            val rights = (c.store.value("getUserDashboardWidgetRights", uid) ?: JsonObject()).deepCopy().asJsonObject
            val config = c.params.get("config_json")
            val parsed = if (config != null && config.isJsonPrimitive) runCatching { com.google.gson.JsonParser.parseString(config.asString) }.getOrNull() else config
            rights.add("config_json", if (parsed != null && parsed.isJsonArray) parsed else JsonArray())
            c.store.putValue("getUserDashboardWidgetRights", uid, rights)
            ok(null, "Dashboard saved")
        }
    }

    // Filters

    /** getTrakZeeFilterData: the user's companies, each with its vehicles. */
    val filterData: Handler = { c ->
        val vehicles = c.store.vehiclesOf(c.user)
        ok(Table.select(c, "companies", emptyArray()).toJsonArray { co ->
            obj(
                "company_id" to co.num("company_id"), "company_name" to co.str("company_name"),
                "vehicle_data" to vehicles.filter { it.str("company_id") == co.str("company_id") }.map { Views.filterVehicle(it, c) }
            )
        })
    }

    // Live positions

    private fun statusCounts(vehicles: List<JsonObject>): List<Pair<String, Any?>> {
        fun count(s: String) = vehicles.count { it.str("vehicle_status").equals(s, true) }.toString()
        return listOf("total" to vehicles.size.toString(), "running" to count("RUNNING"), "stop" to count("STOP"),
            "idle" to count("IDLE"), "inactive" to count("INACTIVE"), "nodata" to count("NODATA"))
    }

    /** getLiveTrackingData: the user's vehicles that are paid up (expired ones come from getExpireVehicleData). */
    val liveTracking: Handler = { c ->
        val vehicles = c.store.vehiclesOf(c.user).filter { !c.store.isExpired(it) }
            .filter { v -> c.wanted("ObjectId")?.contains(v.str("vehicle_id")) ?: true }
        ok(obj(*statusCounts(vehicles).toTypedArray(),
            "on_trip_vehicles" to 0, "off_trip_vehicles" to 0, "no_trip_vehicles" to vehicles.size,
            "vehicle_list" to vehicles.map { Views.liveVehicle(it, c) }))
    }

    private fun paidVehicle(c: Call, id: Int?): JsonObject? =
        c.store.vehicle(id)?.takeIf { c.store.visible(c.user, it) || c.user == null }

    val singleVehicleLive: Handler = { c ->
        val v = paidVehicle(c, c.int("vehicle_id"))
        when {
            v == null -> fail("Unknown vehicle")
            c.store.isExpired(v) -> fail("The vehicle's plan has expired")
            else -> ok(obj("lat" to v.dbl("latitude"), "lng" to v.dbl("longitude"), "vehicle_status" to v.str("vehicle_status")))
        }
    }

    /**
     * getVehicleToolTipDataForMobile: the single-vehicle screen's header (TooltipBean.vehicle_info)
     * from the vehicle's record; its OBD parameters (engine_parameters), TPMS (tpms), state of
     * charge and temperature widget (its last history point) and trailer widget (trailers).
     */
    val vehicleTooltip: Handler = { c ->
        val v = paidVehicle(c, c.int("vehicle_id"))
        when {
            v == null -> fail("Unknown vehicle")
            c.store.isExpired(v) -> fail("The vehicle's plan has expired")
            else -> {
                val since = v.num("status_since")?.toLong() ?: 0L
                val today = c.store.records("trips").filter {
                    it.num("vehicle_id")?.toInt() == v.num("vehicle_id")?.toInt() && it.num("start_millis")!!.toLong() >= Store.dayTime(0)
                }
                ok(obj("vehicle_info" to obj(
                    "vehicle_id" to v.num("vehicle_id"), "vehicle_name" to v.str("vehicle_no"), "imei_no" to v.str("imei_no").toLongOrNull(),
                    "vehicle_type" to v.str("vehicle_type"), "vehicle_status" to v.str("vehicle_status"), "lat" to v.dbl("latitude"),
                    "lng" to v.dbl("longitude"), "angle" to v.num("angle"), "speed" to v.num("speed")?.toInt(), "speed_unit" to "km/h",
                    "distance_unit" to "km", "location" to v.str("location"), "data_receive_time" to Views.time(since),
                    "data_receive_millis" to since, "msg_status" to Views.duration(System.currentTimeMillis() - since),
                    "company_id" to v.num("company_id"), "device_code" to v.str("device_code"), "mode_name" to "", "vehicle_image" to "",
                    "Is_allow_immobilize" to v.bool("is_allow_immobilize"),
                    "trip_distance" to today.sumOf { it.dbl("total_distance") },
                    "trip_duration" to if (today.isEmpty()) "" else Views.duration(today.sumOf { it.num("end_millis")!!.toLong() - it.num("start_millis")!!.toLong() })),
                    "sensor_data" to JsonArray(), "widget_data" to tooltipWidgets(c, v), "options" to JsonArray(),
                    "obd_parameters" to ofVehicle(c, "engine_parameters", v)?.getAsJsonArray("obd_data")?.objects().orEmpty()
                        .mapIndexed { i, p -> obj("id" to i + 1, "label" to p.str("name"), "name" to p.str("name"), "value" to p.str("value"), "code" to p.str("code")) },
                    "soc_data" to lastPoint(c, v)?.takeIf { it.has("battery_percent") }
                        ?.let { listOf(obj("id" to 1, "label" to "SOC", "name" to "State of charge", "value" to "${it.str("battery_percent")} %", "code" to "soc")) },
                    "tpms_data" to ofVehicle(c, "tpms", v)?.let { t ->
                        obj("id" to 1, "label" to "TPMS", "name" to "Tyres", "code" to "tpms",
                            "value" to t.getAsJsonArray("tpms_wheels")?.objects().orEmpty().sumOf { it.getAsJsonArray("wheels")?.size() ?: 0 }.toString())
                    }))
            }
        }
    }

    private fun ofVehicle(c: Call, coll: String, v: JsonObject): JsonObject? =
        c.store.records(coll).firstOrNull { it.num("vehicle_id")?.toInt() == v.num("vehicle_id")?.toInt() }

    private fun lastPoint(c: Call, v: JsonObject): JsonObject? =
        c.store.records("history").filter { it.num("vehicle_id")?.toInt() == v.num("vehicle_id")?.toInt() }.maxByOrNull { it.num("millis")!!.toLong() }

    /** The tooltip's widgets (WidgetTooltipData): temperature of the last history point, and the vehicle's trailer. */
    private fun tooltipWidgets(c: Call, v: JsonObject): JsonArray {
        val widgets = JsonArray()
        fun line(label: String, value: String, key: String, unit: String = "") = obj("label" to label, "value" to value, "key" to key, "unit" to unit)
        lastPoint(c, v)?.takeIf { it.has("temperature") }?.let { p ->
            widgets.add(obj("category_id" to TEMPERATURE_WIDGET, "widget_id" to TEMPERATURE_WIDGET, "label" to "Temperature", "widgets" to listOf(
                line("Temperature", p.str("temperature"), "temperature", "°C"), line("Humidity", p.str("humidity"), "humidity", "%"),
                line("Updated", p.str("time"), "data_receive_time"))))
        }
        ofVehicle(c, "trailers", v)?.let { t ->
            val details = t.entrySet().filter { (k, e) -> k != "vehicle_id" && k != "documents" && e.isJsonPrimitive }
                .map { (k, e) -> line(k.removePrefix("trailer_").replace('_', ' ').replaceFirstChar { it.uppercase() }, e.asString, k) }
            widgets.add(obj("category_id" to TRAILER_WIDGET, "widget_id" to TRAILER_WIDGET, "label" to "Trailer",
                "widgets" to details + obj("label" to "Documents", "key" to "trailer_document", "documents" to t.get("documents")?.deepCopy())))
        }
        return widgets
    }

    // Widget categories of the tooltip; the app tells the trailer's apart by its trailer_name line.
    private const val TEMPERATURE_WIDGET = 4
    private const val TRAILER_WIDGET = 5

    /**
     * getTooltipOptions: the options of the single-vehicle screen (SingleVehicleOptionItem), told
     * apart by their image name, from the vehicle's record and collections: boot and buzzer (its
     * device's commands), e-lock history (is_elock), timeline and area measurement (history
     * points), the camera option with its video_data and, for an MDVR, its recorded video
     * (cameras), camera images (camera_images).
     */
    val tooltipOptions: Handler = { c ->
        val v = paidVehicle(c, c.int("vehicle_id"))
        if (v == null) fail("Unknown vehicle") else {
            val camera = ofVehicle(c, "cameras", v)?.copy()?.apply { remove("vehicle_id") }
            val commands = v.getAsJsonObject("commands") ?: JsonObject()
            val options = JsonArray()
            // Ids from 100 on, clear of the ids the screen keeps for its own entries.
            fun option(name: String, image: String, id: Int = 100 + options.size()) = options.add(obj("id" to id, "name" to name, "image" to image))
            if (commands.has("boot")) option("Boot", "boot")
            if (commands.has("buzzer")) option("Buzzer", "buzzer")
            if (v.bool("is_elock")) option("E-Lock History", "elock_history")
            if (lastPoint(c, v) != null) { option("Timeline", "timeline"); option("Area Measurement", "area_measurement") }
            // The camera's id is its live feature (widget/PopUpMenu.kt).
            if (camera != null) option("Live Camera", "camera", if (camera.str("camera_type_name") == "dashcam") 4112 else 4109)
            if (camera != null && camera.str("camera_type_name") == "mdvr") option("Recorded Video", "video_playback")
            if (ofVehicle(c, "camera_images", v) != null) option("Camera Images", "camera_images")
            ok(obj("options" to options, "video_data" to camera,
                "config_data" to obj("is_immobilize" to v.bool("is_allow_immobilize"), "is_security" to false, "is_boot" to commands.has("boot")),
                "immobilize_type" to JsonArray()))
        }
    }

    /** getTimelineChartData: the vehicle's trips (running) and stops of the range in time order, with their totals. */
    val timeline: Handler = { c ->
        val v = paidVehicle(c, c.int("vehicle_id"))
        if (v == null) fail("Unknown vehicle") else {
            val vid = v.num("vehicle_id")!!.toInt()
            val (from, to) = rangeOf(c)
            fun event(type: String, start: Long, end: Long, r: JsonObject, place: String, lat: String, lon: String, km: Double) = obj(
                "event_type" to type, "latitude" to r.dbl(lat), "longitude" to r.dbl(lon), "location" to r.str(place),
                "event_driver" to r.str("driver_info"), "event_duration" to Views.duration(end - start), "event_date" to Store.format(start, "dd-MM-yyyy"),
                "event_start_time" to Views.time(start), "event_end_time" to Views.time(end), "start_time" to Views.time(start),
                "playback_event_start_time" to Views.time(start), "playback_event_end_time" to Views.time(end),
                "event_start_time_millis" to start, "event_end_time_millis" to end, "distance" to km, "event_distance" to km,
                "max_speed" to r.str("max_speed"), "distance_unit" to "km")
            val trips = c.store.records("trips").filter { it.num("vehicle_id")?.toInt() == vid && it.num("start_millis")!!.toLong() in from..to }
            val stops = c.store.records("stops").filter { it.num("vehicle_id")?.toInt() == vid && it.num("arrival_millis")!!.toLong() in from..to }
            val events = (trips.map { event("running", it.num("start_millis")!!.toLong(), it.num("end_millis")!!.toLong(), it, "start_location", "start_lat", "start_lon", it.dbl("total_distance")) } +
                stops.map { event("stop", it.num("arrival_millis")!!.toLong(), it.num("departure_millis")!!.toLong(), it, "location", "lat", "lon", 0.0) })
                .sortedBy { it.num("event_start_time_millis")!!.toLong() }
            fun total(type: String) = Views.duration(events.filter { it.str("event_type") == type }
                .sumOf { it.num("event_end_time_millis")!!.toLong() - it.num("event_start_time_millis")!!.toLong() })
            val km = trips.sumOf { it.dbl("total_distance") }
            ok(listOf(obj("vehicle_id" to vid, "vehicle_no" to v.str("vehicle_no"), "vehicle_type" to v.str("vehicle_type"),
                "distance_unit" to "km", "speed_unit" to "km/h", "total_distance" to km, "odometer" to String.format("%.1f", lastPoint(c, v)?.dbl("odometer") ?: 0.0),
                "max_speed" to (trips.maxOfOrNull { it.dbl("max_speed") }?.toInt() ?: 0).toString(), "total_runing_duration" to total("running"),
                "total_stop_duration" to total("stop"), "total_idle_duration" to "00:00", "total_inactive_duration" to "00:00",
                "total_work_hours" to total("running"), "total_duration" to Views.duration(events.sumOf { it.num("event_end_time_millis")!!.toLong() - it.num("event_start_time_millis")!!.toLong() }),
                "fuel_consumed" to "--", "mileage" to "--", "mileage_duration" to "00:00", "fuel_cost" to "--", "currency_unit" to "",
                "events" to events)))
        }
    }

    val setParking: Handler = { c ->
        val items = (c.body as? JsonArray)?.objects() ?: listOfNotNull(c.params.takeIf { it.has("vehicle_id") })
        val changed = JsonArray()
        for (item in items) {
            val v = c.store.vehicle(item.num("vehicle_id")?.toInt()) ?: continue
            if (!c.store.visible(c.user, v)) continue
            v.addProperty("is_parking", item.bool("parking_mode"))
            changed.add(obj("vehicle_id" to v.num("vehicle_id"), "is_parking" to v.bool("is_parking")))
        }
        ok(obj("vehicles" to changed), "Parking mode saved")
    }

    // Paths and playback, from the history points

    fun history(c: Call, vehicleId: Int?, from: Long, to: Long): List<JsonObject> =
        c.store.records("history").filter { it.num("vehicle_id")?.toInt() == vehicleId && it.num("millis")!!.toLong() in from..to }
            .sortedBy { it.num("millis")!!.toLong() }

    private fun rangeOf(c: Call): Pair<Long, Long> = c.range() ?: (Store.dayTime(0) to Store.dayTime(1) - 1)

    private fun place(p: JsonObject?) = obj(
        "depart_time" to p?.num("millis")?.let { Views.time(it.toLong()) }.orEmpty(),
        "reached_time" to p?.num("millis")?.let { Views.time(it.toLong()) }.orEmpty(), "location" to p?.str("location").orEmpty()
    )

    /** getPathData: the points of the range as an encoded polyline, with where it starts and ends. */
    val path: Handler = { c ->
        val v = paidVehicle(c, c.int("vehicle_id"))
        if (v == null) fail("Unknown vehicle") else {
            val (from, to) = rangeOf(c)
            val pts = history(c, v.num("vehicle_id")!!.toInt(), from, to)
            ok(obj("path_data" to Polyline.encode(pts.map { it.dbl("lat") to it.dbl("lon") }),
                "start_info" to place(pts.firstOrNull()), "end_info" to place(pts.lastOrNull())))
        }
    }

    /** getPlayBackDataFlion (read as ApiResult): one item whose PATH holds the points of the range. */
    val playbackPoints: Handler = { c ->
        val v = paidVehicle(c, c.int("vehicle_id"))
        if (v == null) fail("Unknown vehicle") else {
            val (from, to) = rangeOf(c)
            val pts = history(c, v.num("vehicle_id")!!.toInt(), from, to)
            val odo0 = pts.firstOrNull()?.dbl("odometer") ?: 0.0
            ok(JsonArray().apply {
                add(obj("PATH" to pts.map {
                    obj("lat" to it.dbl("lat"), "lon" to it.dbl("lon"), "spd" to it.str("speed"), "spdUnit" to "km/h",
                        "tm" to it.str("time"), "km" to String.format("%.2f", it.dbl("odometer") - odo0), "agl" to it.str("angle"),
                        "loc" to it.str("location"), "sts" to it.str("status"), "millis" to it.str("millis"))
                }))
            })
        }
    }

    private fun pathPoint(p: JsonObject, odo0: Double) = obj(
        "lat" to p.dbl("lat"), "lon" to p.dbl("lon"), "angle" to p.num("angle")?.toInt(), "speed" to p.str("speed"),
        "status" to p.str("status"), "time" to p.str("time"), "millis" to p.num("millis"), "km" to (p.dbl("odometer") - odo0),
        "odometer" to p.str("odometer"), "fuel" to p.str("fuel"), "location" to p.str("location"), "is_private_mode" to false
    )

    private fun alertOf(a: JsonObject) = obj(
        "type" to a.str("type"), "category" to a.num("category"), "information" to a.str("information"), "location" to a.str("location"),
        "driver_info" to a.str("driver_info"), "alert_date" to a.str("alert_date"), "alert_date_time" to a.str("alert_date_time"),
        "alert_millis" to a.num("millis"), "lat" to a.dbl("lat"), "lon" to a.dbl("lon"), "video_url" to "", "image_link" to JsonArray()
    )

    /**
     * getReplay: the trips of the range (or, with is_trip NO, the whole range as one trip), each
     * with its path and alerts, and the stops between them.
     */
    val replay: Handler = { c ->
        val v = paidVehicle(c, c.int("vehicle_id"))
        if (v == null) fail("Unknown vehicle") else {
            val vid = v.num("vehicle_id")!!.toInt()
            val (from, to) = rangeOf(c)
            val alerts = c.store.records("alerts").filter { it.num("vehicle_id")?.toInt() == vid }
            val spans = if (c.str("is_trip").equals("NO", true)) listOf(obj("start_millis" to from, "end_millis" to to))
            else c.store.records("trips").filter {
                it.num("vehicle_id")?.toInt() == vid && it.num("end_millis")!!.toLong() >= from && it.num("start_millis")!!.toLong() <= to
            }.sortedBy { it.num("start_millis")!!.toLong() }
            var distance = 0.0; var running = 0L; var alertCount = 0
            val trips = spans.mapNotNull { t ->
                val pts = history(c, vid, maxOf(from, t.num("start_millis")!!.toLong()), minOf(to, t.num("end_millis")!!.toLong()))
                if (pts.isEmpty()) return@mapNotNull null
                val start = pts.first(); val end = pts.last()
                val odo0 = start.dbl("odometer")
                val km = end.dbl("odometer") - odo0
                val span = end.num("millis")!!.toLong() - start.num("millis")!!.toLong()
                val tripAlerts = alerts.filter { it.num("millis")!!.toLong() in start.num("millis")!!.toLong()..end.num("millis")!!.toLong() }
                distance += km; running += span; alertCount += tripAlerts.size
                obj(
                    "start_date" to Store.format(start.num("millis")!!.toLong(), "dd-MM-yyyy"),
                    "start_time" to Store.format(start.num("millis")!!.toLong(), "hh:mm a"),
                    "end_time" to Store.format(end.num("millis")!!.toLong(), "hh:mm a"),
                    "start_millis" to start.num("millis"), "start_location" to start.str("location"), "end_location" to end.str("location"),
                    "total_duration" to Views.duration(span), "total_distance" to String.format("%.2f", km),
                    "avg_speed" to (if (span > 0) (km / (span / 3_600_000.0)).toInt() else 0).toString(),
                    "no_of_alert" to tripAlerts.size, "driver_info" to t.str("driver_info"),
                    "path" to pts.map { pathPoint(it, odo0) }, "alerts" to tripAlerts.map { alertOf(it) },
                    "idle" to JsonArray(), "load_event" to JsonArray()
                )
            }
            val stops = c.store.records("stops").filter {
                it.num("vehicle_id")?.toInt() == vid && it.num("arrival_millis")!!.toLong() in from..to
            }.map { s ->
                val halt = s.num("departure_millis")!!.toLong() - s.num("arrival_millis")!!.toLong()
                obj(
                    "arrival" to s.str("arrival"), "departure" to s.str("departure"), "arrival_time" to s.str("arrival_time"),
                    "departure_time" to s.str("departure_time"), "arrival_millis" to s.num("arrival_millis"), "halt" to s.str("halt"),
                    "location" to s.str("location"), "driver_info" to s.str("driver_info"), "avg_speed" to "0", "max_speed" to "0",
                    "no_of_alert" to 0, "lat" to s.dbl("lat"), "lon" to s.dbl("lon"), "total_duration" to Views.duration(halt),
                    "distance" to obj("total_distance" to "0", "from_last_stop" to "0", "difference_distance" to "0"),
                    "duration" to obj("total_duration" to Views.duration(halt), "from_last_stop" to "00:00", "difference_duration" to "00:00")
                )
            }
            val stopped = (to.coerceAtMost(System.currentTimeMillis()) - from - running).coerceAtLeast(0)
            ok(obj(
                "trips" to trips, "stoppages" to stops, "inactive" to JsonArray(), "toll_info" to JsonArray(),
                "vehicle_info" to obj("vehicle_type" to v.str("vehicle_type"), "speed_unit" to "km/h", "distance_unit" to "km",
                    "load_unit" to "kg", "is_load_attached" to false),
                "trip_info" to obj("distance" to String.format("%.2f", distance), "alerts" to alertCount.toString(),
                    "time" to Views.duration(running), "running_duration" to Views.duration(running),
                    "stop_duration" to Views.duration(stopped), "idle_duration" to "00:00")
            ))
        }
    }

    /** getTemperatureChartData: the temperature readings of the history points of the range. */
    val temperatureChart: Handler = { c ->
        val v = paidVehicle(c, c.int("vehicle_id"))
        if (v == null) fail("Unknown vehicle") else {
            val (from, to) = rangeOf(c)
            val pts = history(c, v.num("vehicle_id")!!.toInt(), from, to)
            ok(obj("vehicle_no" to v.str("vehicle_no"), "speed_unit" to "km/h", "temperature_unit" to "°C", "humidity_unit" to "%",
                "min_limit" to "2", "max_limit" to "8", "max_speed" to (pts.maxOfOrNull { it.dbl("speed") } ?: 0.0),
                "port_detail" to listOf(obj("port_id" to 4, "port_name" to "Temperature 1", "temperature_data" to pts.mapIndexed { i, p ->
                    obj("sr_no" to i + 1, "date_time" to p.str("time"), "port" to p.str("temperature"), "humidity" to p.num("humidity"),
                        "speed" to p.dbl("speed"), "gps" to p.str("gps"), "ignition" to p.str("ignition"), "ac" to p.str("ac"),
                        "door" to p.str("door"), "location" to p.str("location"), "millis" to p.num("millis"))
                }))))
        }
    }

    /** getBatteryLevelChartData: battery levels of the history points of the range. */
    val batteryChart: Handler = { c ->
        val v = paidVehicle(c, c.int("vehicle_id"))
        if (v == null) fail("Unknown vehicle") else {
            val (from, to) = rangeOf(c)
            val values = history(c, v.num("vehicle_id")!!.toInt(), from, to).map { p ->
                obj("running" to (if (p.dbl("speed") > 0) "1" else "0"), "idle" to "0", "battery_percent" to p.str("battery_percent"),
                    "is_charging" to false, "date_time" to p.str("time"), "milis" to p.num("millis"))
            }
            ok(obj("battery_usage_chart_value" to values, "battery_percentage_chart_value" to values, "x_label" to "Time",
                "x1_label" to "Time", "y_label" to "Running", "y1_label" to "Battery (%)", "x_value" to "", "x1_value" to ""))
        }
    }

    /** getFillDrain: fuel levels of the history points of the range. */
    val fuelGraph: Handler = { c ->
        val v = paidVehicle(c, c.int("vehicle_id"))
        if (v == null) fail("Unknown vehicle") else {
            val (from, to) = rangeOf(c)
            val pts = history(c, v.num("vehicle_id")!!.toInt(), from, to)
            ok(obj("vehicle_no" to v.str("vehicle_no"), "fuel_unit" to "L", "speed_unit" to "km/h",
                "maxspeed" to (pts.maxOfOrNull { it.dbl("speed") } ?: 0.0),
                "fuel_info" to listOf(obj("port_id" to 1, "port_name" to "Fuel", "fuel_data" to pts.mapIndexed { i, p ->
                    obj("index" to i, "datetime" to p.str("time"), "userdatetime" to p.str("time"), "militime" to p.num("millis"),
                        "algorithm" to p.str("fuel"), "rawdata" to p.str("fuel"), "speed" to p.dbl("speed"), "unit" to "L", "ignition" to p.str("ignition"),
                        "pwr" to "ON", "location" to p.str("location"), "distance" to p.dbl("odometer"), "angle" to p.str("angle"),
                        "event" to null, "history" to true)
                }))))
        }
    }

    // Nearby searches

    fun km(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val r = 6371.0
        val dLat = Math.toRadians(lat2 - lat1); val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
        return 2 * r * asin(sqrt(a))
    }

    private fun origin(c: Call): Pair<Double, Double>? {
        val lat = c.first("lat", "latitude", "source_lat").toDoubleOrNull() ?: return null
        val lon = c.first("lon", "lng", "longitude", "source_lng", "source_lon").toDoubleOrNull() ?: return null
        return lat to lon
    }

    /** Radius in km: the app sends it in metres when larger than 1000, else in km. */
    private fun radiusKm(c: Call): Double {
        val r = c.first("radius", "distance", "range").toDoubleOrNull() ?: 5.0
        return if (r > 1000) r / 1000 else r
    }

    /** getFindNearByData / getNearByVehiclesFromAddress: the user's paid vehicles within the radius, nearest first. */
    val nearbyVehicles: Handler = { c ->
        val o = origin(c)
        if (o == null) fail("A position (lat, lon) is needed") else {
            val r = radiusKm(c)
            ok(c.store.vehiclesOf(c.user).filter { !c.store.isExpired(it) }
                .map { it to km(o.first, o.second, it.dbl("latitude"), it.dbl("longitude")) }
                .filter { it.second <= r }.sortedBy { it.second }
                .map { (v, d) ->
                    obj("vehicle_id" to v.num("vehicle_id"), "vehicle_number" to v.str("vehicle_no"), "vehicle_type" to v.str("vehicle_type"),
                        "vehicle_status" to v.str("vehicle_status"), "lat" to v.dbl("latitude"), "lon" to v.dbl("longitude"),
                        "angle" to v.num("angle")?.toInt(), "distance" to (d * 1000).roundToLong(), "distance_target" to String.format("%.2f km", d))
                })
        }
    }

    /** getPOIInRange / getPOIByCategory: the POIs within the radius (of a category when one is asked). */
    val nearbyPois: Handler = { c ->
        val o = origin(c)
        if (o == null) fail("A position (lat, lon) is needed") else {
            val r = radiusKm(c)
            val category = c.wanted("category_id") ?: c.wanted("poi_type_id")
            ok(Table.select(c, "pois", emptyArray()).filter { category == null || it.str("poi_type_id") in category }
                .map { it to km(o.first, o.second, it.dbl("latitude"), it.dbl("longitude")) }
                .filter { it.second <= r }.sortedBy { it.second }
                .map { (p, d) -> Views.nearbyPoi(p, c).apply { addProperty("distance", String.format("%.2f", d)) } })
        }
    }

    // Commands to the devices: recorded, then reported

    fun commandKey(type: String): String = when (type.uppercase()) {
        "I" -> "immobilize"; "S" -> "security"; "B" -> "boot"; "BUZZER", "BZ" -> "buzzer"; "D", "DOOR", "L" -> "door_lock"
        else -> type.lowercase()
    }

    /** sendCommand: the device takes the command at once; its state becomes the requested status. */
    val sendCommand: Handler = { c ->
        val v = paidVehicle(c, c.int("vehicle_id"))
        when {
            v == null -> fail("Unknown vehicle")
            c.str("type").isEmpty() -> fail("Command type is missing")
            else -> {
                val cmd = c.server.recordCommand(v, c.str("type"), c.str("status"), c.user, Table.stripClient(c.params))
                ok(obj("command_id" to cmd.num("command_id"), "status" to cmd.str("result")), "Command sent successfully")
            }
        }
    }

    /** getCommandStatus: state and last command of each kind, as StatusCommandBean reads it. */
    val commandStatus: Handler = { c ->
        val v = paidVehicle(c, c.int("vehicle_id"))
        if (v == null) fail("Unknown vehicle") else {
            val states = v.getAsJsonObject("commands") ?: JsonObject()
            val commands = c.store.records("commands").filter { it.num("vehicle_id") == v.num("vehicle_id") }
            val answer = JsonObject()
            for (key in listOf("immobilize", "security", "boot", "buzzer", "door_lock")) {
                val last = commands.lastOrNull { it.str("key") == key }
                answer.add(key, obj(
                    "status" to (last?.str("result") ?: "--"),
                    "message" to (if (last == null) "No command sent" else "Command ${last.str("status")} delivered"),
                    "current_status" to states.str(key).ifEmpty { "Off" }, "last_action" to (last?.str("status") ?: "--"),
                    "last_device_update_time" to (last?.num("millis")?.let { Views.time(it.toLong()) } ?: "--")
                ))
            }
            ok(answer)
        }
    }

    /** getSendCommandResponse: the command of the vehicle sent at (or last before) event_time. */
    val commandResponse: Handler = { c ->
        val at = Store.parseTime(c.str("event_time")) ?: Long.MAX_VALUE
        val cmd = c.store.records("commands").filter { it.str("vehicle_id") == c.str("vehicle_id") && it.num("millis")!!.toLong() <= at }
            .lastOrNull()
        if (cmd == null) fail("No command was sent to this vehicle") else ok(cmd.copy().apply {
            addProperty("event_time", Views.time(cmd.num("millis")!!.toLong())); addProperty("response", cmd.str("result"))
        })
    }

    /** getImmobilizeAndSecurityHistory: the vehicle's commands of the asked kind, newest first. */
    val commandHistory: Handler = { c ->
        val type = c.str("type")
        ok(Table.select(c, "commands", arrayOf(by("vehicle_id")))
            .filter { type.isEmpty() || commandKey(it.str("type")) == commandKey(type) }
            .sortedByDescending { it.num("millis")!!.toLong() }.map { Views.commandLog(it, c) })
    }

    /** sendUnlockRequest: an e-lock unlock request, answered with the status the data file sets (1 approved). */
    val unlockRequest: Handler = { c ->
        val v = paidVehicle(c, c.int("vehicle_id"))
        if (v == null) fail("Unknown vehicle") else {
            val req = Table.stripClient(c.params).apply {
                addProperty("request_id", c.store.nextId("elock_requests", "request_id"))
                addProperty("request_status", c.server.unlockRequestStatus); addProperty("millis", System.currentTimeMillis())
            }
            c.store.coll("elock_requests").add(req)
            ok(obj("request_id" to req.num("request_id")), "Unlock request sent")
        }
    }

    val requestStatus: Handler = { c ->
        val req = c.store.records("elock_requests").lastOrNull {
            it.str("vehicle_id") == c.str("vehicle_id") && (c.str("driver_id").isEmpty() || it.str("driver_id") == c.str("driver_id"))
        }
        if (req == null) fail("No unlock request for this vehicle")
        else ok(obj("request_id" to req.num("request_id"), "request_status" to req.num("request_status")))
    }

    // Payment and expiry: only a test's own call (StandInServer.setPaid) moves a vehicle's expiry

    val expiredVehicles: Handler = { c -> ok(c.store.vehiclesOf(c.user).map { Views.expiryVehicle(it, c) }) }

    val paymentVehicles: Handler = { c ->
        val byStatus = c.store.vehiclesOf(c.user).groupBy { c.store.expiryStatus(it) }
        fun of(s: Int) = (byStatus[s] ?: emptyList()).map { Views.paymentVehicle(it, c) }
        ok(obj("expired_vehicle" to of(0), "soon_to_be_expired_vehicle" to of(1), "sufficient_vehicle" to of(2)))
    }

    /** The user's vehicles that are due: expired or expiring within the warning days (getPaymentVehicle's first two lists). */
    private fun dueVehicles(c: Call) = c.store.vehiclesOf(c.user).filter { c.store.expiryStatus(it) < 2 }

    /** The asked duration (duration_id) of the payment page's choices, else the first; its months. */
    private fun months(c: Call): Int {
        val durations = c.store.value("getPaymentInfo")?.asJsonObject?.getAsJsonArray("duration")?.objects().orEmpty()
        return (durations.firstOrNull { it.str("id") == c.str("duration_id") } ?: durations.firstOrNull())?.num("months")?.toInt() ?: 1
    }

    private fun cents(x: Double) = Math.round(x * 100) / 100.0

    /**
     * The bill of [vehicles] for [months]: each vehicle at its project's monthly price (project_pricing),
     * then each tax of the data file (taxes) as a percentage of that amount.
     */
    private fun bill(c: Call, vehicles: List<JsonObject>, months: Int): JsonObject {
        val projects = vehicles.groupBy { it.str("project_id") }.mapNotNull { (id, vs) ->
            c.store.records("project_pricing").firstOrNull { it.str("project_id") == id }?.let { p ->
                obj("project_id" to p.num("project_id"), "name" to c.store.records("projects").firstOrNull { it.str("project_id") == id }?.str("name"),
                    "price" to p.dbl("price"), "no_of_vehicle" to vs.size, "months" to months, "amount" to cents(p.dbl("price") * vs.size * months))
            }
        }
        val amount = cents(projects.sumOf { it.dbl("amount") })
        val taxes = c.store.records("taxes").map { t ->
            obj("name" to t.str("name"), "percentage" to t.dbl("percentage"), "amount" to cents(amount * t.dbl("percentage") / 100))
        }
        val tax = cents(taxes.sumOf { it.dbl("amount") })
        return obj("project_wise_pricing" to projects, "taxes_and_charges" to taxes, "amount" to amount, "total_tax" to tax,
            "bill_amount" to cents(amount + tax), "currency_unit" to c.user?.getAsJsonObject("login")?.str("currency_unit"))
    }

    /**
     * getPaymentInfo: the postpaid bill of the user's due vehicles for the first duration (or the asked one),
     * to the user's name, e-mail and mobile, with the page's durations and payment methods of the data file.
     */
    val paymentInfo: Handler = { c ->
        val u = c.user
        if (u == null) fail("Unknown user") else {
            val b = bill(c, dueVehicles(c), months(c))
            ok((c.store.value("getPaymentInfo")?.deepCopy()?.asJsonObject ?: JsonObject()).apply {
                for (k in listOf("amount", "total_tax", "bill_amount")) add(k, b.get(k))
                addProperty("name", u.str("name")); addProperty("email", u.str("email")); addProperty("mobile_no", u.str("mobile_no"))
                addProperty("billing_history_id", 0)
            })
        }
    }

    /** getBillingAmount: the bill of the asked vehicles of the user (vehicle_id; else the due ones) for the asked duration. */
    val billingAmount: Handler = { c ->
        val wanted = c.wanted("vehicle_id")
        if (c.user == null) fail("Unknown user")
        else ok(bill(c, if (wanted == null) dueVehicles(c) else c.store.vehiclesOf(c.user).filter { it.str("vehicle_id") in wanted }, months(c)))
    }

    /** redirectToOnlinePayment: the address of a payment page; the stand-in takes no payment there. */
    val paymentPage: Handler = { c ->
        val id = c.store.nextId("requests", "requests_id")
        c.store.coll("requests").add(Table.stripClient(c.params).apply { addProperty("requests_id", id); addProperty("kind", "payment") })
        val url = c.server.baseUrl + (c.store.setting("payment_page")?.asString ?: "payment/") + id
        ok(obj("payment_redirect_url" to url, "billing_history_id" to id))
    }

    // Expenses

    /** getExpenseSubTypeSummary: the expenses of the range summed per company, category, type and sub-type. */
    val expenseSummary: Handler = { c ->
        val rows = Table.select(c, "expenses", arrayOf(inRange("millis"), by("company_ids", "company_id"), by("vehicle_ids", "vehicle_id")))
        ok(rows.groupBy { listOf(it.str("company_id"), it.str("expense_category_id"), it.str("expense_type_id"), it.str("sub_type_id")) }
            .map { (_, group) ->
                val e = group.first()
                val company = c.store.records("companies").firstOrNull { it.str("company_id") == e.str("company_id") }
                val branch = c.store.records("branches").firstOrNull { it.str("branch_id") == e.str("location_id") }
                obj("company_id" to e.num("company_id"), "expense_category_id" to e.num("expense_category_id"),
                    "expense_type_id" to e.num("expense_type_id"), "location_id" to e.num("location_id"), "sub_type_id" to e.num("sub_type_id"),
                    "total_expense" to String.format("%.2f", group.sumOf { it.dbl("amount") }), "expense_type" to e.str("expense_type"),
                    "sub_type" to e.str("sub_type"), "expense_category" to e.str("expense_category"),
                    "company" to company?.str("company_name"), "branch" to branch?.str("branch_name"))
            })
    }

    /** expense (multipart): saves an expense; the vehicle's number and the day are filled in. */
    val saveExpense: Handler = { c ->
        Table.saveRecord(c, "expenses", "expense_id", "expense_id", listOf("location_id" to "branch_id", "amount" to "amount")) { e, call ->
            val v = call.store.vehicle(e.num("vehicle_id")?.toInt())
            v?.let { e.addProperty("vehicle", it.str("vehicle_no")); e.addProperty("company_id", it.num("company_id")) }
            val at = Store.parseTime(e.str("from_date")) ?: System.currentTimeMillis()
            e.addProperty("millis", at)
            e.addProperty("expense_date", Store.format(at, "dd-MM-yyyy"))
            e.addProperty("expense_from", Store.format(at, "dd-MM-yyyy"))
            e.addProperty("expense_to", Store.format(Store.parseTime(e.str("to_date")) ?: at, "dd-MM-yyyy"))
            e.addProperty("reference_number", e.str("reference_no"))
            e.addProperty("expense_by", call.user?.str("name").orEmpty())
            call.files.firstOrNull()?.let { f -> e.addProperty("bill_attachement", call.server.keepFile(f)) }
            call.store.records("expense_types").firstOrNull { it.str("id") == e.str("expense_type_id") }
                ?.let { e.addProperty("expense_type", it.str("name")) }
            call.store.records("expense_categories").firstOrNull { it.str("id") == e.str("expense_category_id") }
                ?.let { e.addProperty("expense_category", it.str("name")) }
            if (e.str("sub_type_name").isNotEmpty()) e.addProperty("sub_type", e.str("sub_type_name"))
        }
    }

    // Sign-up of a new device from the inventory

    val checkImei: Handler = { c ->
        val inv = c.store.records("inventory").firstOrNull { it.str("imei_no") == c.str("imei_no") }
        when {
            inv == null -> fail("This IMEI number is not in the inventory")
            c.store.records("vehicles").any { it.str("imei_no") == c.str("imei_no") } -> fail("This IMEI number is already in use")
            else -> ok(inv.copy().apply { remove("imei_no"); remove("expiry_millis"); remove("company_id") })
        }
    }

    /**
     * addInventoryCompanyObject: a new user with a new vehicle for an inventory IMEI; the user can then log in.
     * A refusal is the code the app reads ("4" not in the inventory, "2" IMEI in use), or a message it shows as it is.
     */
    val register: Handler = { c ->
        val inv = c.store.records("inventory").firstOrNull { it.str("imei_no") == c.str("imei_no") }
        when {
            inv == null -> fail("4")
            c.store.records("vehicles").any { it.str("imei_no") == c.str("imei_no") } -> fail("2")
            c.store.userByName(c.str("user_name")) != null -> fail("The user name ${c.str("user_name")} is already taken")
            else -> {
                val vid = c.store.nextId("vehicles", "vehicle_id").coerceAtLeast(1000)
                val uid = c.store.nextId("users", "user_id")
                val model = c.store.records("users").first()
                c.store.coll("vehicles").add(obj(
                    "vehicle_id" to vid, "vehicle_no" to c.str("object_name"), "vehicle_name" to c.str("object_name"), "vehicle_type" to "Car",
                    "imei_no" to c.str("imei_no"), "company_id" to inv.num("company_id"), "branch_id" to 0, "latitude" to 0.0,
                    "longitude" to 0.0, "angle" to 0, "speed" to 0, "vehicle_status" to "NODATA", "location" to "",
                    "status_since" to System.currentTimeMillis(), "expiry_millis" to inv.num("expiry_millis"),
                    "expiry_date" to Store.format(inv.num("expiry_millis")!!.toLong(), "dd-MM-yyyy"), "is_suspended" to false,
                    "project_id" to "1", "commands" to obj()
                ))
                c.store.coll("users").add(obj(
                    "user_id" to uid, "user_name" to c.str("user_name"), "password" to c.str("password"), "name" to c.str("name"),
                    "mobile_no" to c.str("mobile_no"), "company_ids" to listOf(inv.num("company_id")), "vehicle_ids" to listOf(vid),
                    "admin_entity_id" to c.str("admin_entity_id"), "subaccount_of" to "", "selected_project" to 1, "selected_screen" to 2323,
                    "login" to model.getAsJsonObject("login")?.copy()
                ))
                ok(obj("user_id" to uid, "vehicle_id" to vid), "Registered successfully")
            }
        }
    }

    // Announcements, shares, jobs, camera

    /**
     * setAnnouncementData: mode 3 lists the announcements the user sent; other modes save one,
     * with the time it was sent as the overview shows it (announcement_time).
     */
    val announcementData: Handler = { c ->
        if (c.str("mode") == "3") ok(Table.select(c, "announcements", emptyArray()).filter { it.has("sender_user_structure_level") }
            .map { it.copy() })
        else Table.saveRecord(c, "announcements", "announcement_id", "announcement_id", emptyList()) { a, call ->
            val now = System.currentTimeMillis()
            a.addProperty("millis", now); a.addProperty("is_read", false)
            a.addProperty("announcement_time", Store.format(now, "dd-MM-yyyy hh:mm a"))
            call.files.firstOrNull()?.let { f -> a.addProperty("message_url", call.server.keepFile(f)) }
        }
    }

    val announcementRead: Handler = { c ->
        val a = Table.select(c, "announcements", arrayOf(by("announcement_id"))).firstOrNull()
        if (a == null) fail("No announcement ${c.str("announcement_id")}") else { a.addProperty("is_read", true); ok(null, "Marked as read") }
    }

    /** A share (location, vehicles, job): recorded, with a link on this server. */
    fun share(kind: String): Handler = { c ->
        val id = c.store.nextId("shares", "share_id")
        val link = c.server.baseUrl + "share/$id"
        c.store.coll("shares").add(Table.stripClient(c.params).apply {
            addProperty("share_id", id); addProperty("kind", kind); addProperty("link", link); addProperty("millis", System.currentTimeMillis())
            c.userId?.let { addProperty("user_id", it) }
            addProperty("datetime", Views.time(System.currentTimeMillis()))
        })
        // The app shows the SMS and email statuses as they are; none is sent where no number or address was given.
        val email = c.str("email"); val sms = c.first("mobile_number", "mobile_no", "contact_no")
        ok(obj("link" to link, "email_status" to if (email.isEmpty()) "" else "Email sent to $email",
            "sms_status" to if (sms.isEmpty()) "" else "SMS sent to $sms", "chat_status" to "false",
            "driver_name" to c.str("driver_name"), "mobile_number" to c.first("mobile_number", "mobile_no")), "Shared successfully")
    }

    val shareHistory: Handler = { c ->
        ok(Table.select(c, "shares", arrayOf(by("job_id"))).filter { it.str("kind") == "job" }.map {
            obj("datetime" to it.str("datetime"), "mobile_number" to it.str("mobile_number"), "email" to it.str("email"),
                "email_status" to it.str("email").isNotEmpty(), "sms_status" to it.str("mobile_number").isNotEmpty(), "social_media_status" to false)
        })
    }

    /** getSWMTodayJobSummary: today's jobs, filtered by status, town, zone and ward. */
    val todaysJobs: Handler = { c ->
        ok(Table.select(c, "jobs", arrayOf(by("status_filter", "status_id"), by("town_id"), by("zone_id"), by("ward_id")))
            .map { it.copy() })
    }

    val schoolTrips: Handler = { c ->
        val trips = Table.select(c, "school_trips", emptyArray())
        fun count(s: Int) = trips.count { it.num("status_id")?.toInt() == s }.toString()
        ok(obj("total_trip" to trips.size.toString(), "total_upcoming_trip" to count(1), "total_Running_trip" to count(2),
            "total_Completed_trip" to count(3), "total_fail_trip" to count(4),
            "job_data" to listOf(obj("total" to trips.size, "branch" to trips.groupBy { it.str("branch_id") }.map { (_, jobs) ->
                obj("branch_id" to jobs.first().num("branch_id"), "branch_name" to jobs.first().str("branch_name"), "jobs" to jobs.map { it.copy() })
            }))))
    }

    val schoolTripDetail: Handler = { c ->
        val t = Table.select(c, "school_trips", arrayOf(by("job_id"))).firstOrNull()
        val v = c.store.vehicle(t?.num("vehicle_id")?.toInt())
        if (t == null || v == null) fail("No trip ${c.str("job_id")}") else {
            val (from, to) = Store.dayTime(0) to Store.dayTime(1) - 1
            ok(obj("job_name" to t.str("job_name"), "vehicle_id" to v.num("vehicle_id"), "vehicle_name" to v.str("vehicle_no"),
                "vehicle_type" to v.str("vehicle_type"), "vehicle_status" to v.str("vehicle_status"), "lat" to v.dbl("latitude"),
                "lng" to v.dbl("longitude"), "angle" to v.dbl("angle"), "speed_unit" to "km/h", "distance_unit" to "km",
                "job_status_id" to t.num("status_id"), "total_visited" to t.num("total_visited_point"), "total_upcoming" to t.num("total_upcoming_point"),
                "total_missed" to t.num("total_missed_point"), "total_unwanted_point" to 0, "last_update_time" to Views.time(System.currentTimeMillis()),
                "checkpoints" to JsonArray(), "define_path" to JsonArray(), "student" to JsonArray(),
                "current_actual_path" to history(c, v.num("vehicle_id")!!.toInt(), from, to).map { obj("lat" to it.dbl("lat"), "lon" to it.dbl("lon")) }))
        }
    }

    /** setStreamingStatus: a video request of the vehicle, answered with its recorded files of the range and of the asked channels. */
    val streamingRequest: Handler = { c ->
        val v = paidVehicle(c, c.int("vehicle_id"))
        if (v == null) fail("Unknown vehicle") else {
            val id = c.store.nextId("streaming_requests", "request_id")
            c.store.coll("streaming_requests").add(Table.stripClient(c.params).apply { addProperty("request_id", id) })
            ok(obj("REQUEST_ID" to id, "FILE_LIST" to videoFiles(c, v.num("vehicle_id")!!.toInt())))
        }
    }

    /**
     * The vehicle's recorded files of the range, of the channels a request names (channel_number,
     * as "03", or "01,02" for several; all of them when it names none).
     */
    private fun videoFiles(c: Call, vehicleId: Int): List<JsonObject> {
        val asked = c.str("channel_number").split(',').mapNotNull { it.trim().toIntOrNull() }
        return c.store.records("video_files").filter {
            it.num("vehicle_id")?.toInt() == vehicleId && inRange("millis").keep(it, c) &&
                (asked.isEmpty() || it.num("channel_id")?.toInt() in asked)
        }.map { it.copy() }
    }

    /** getVideoHistoryFileList: the files of a video request (setStreamingStatus): of its vehicle, range and channels. */
    val videoFileList: Handler = { c ->
        val req = c.store.records("streaming_requests").firstOrNull { it.str("request_id") == c.str("request_id") }
        if (req == null) fail("No video request ${c.str("request_id")}") else {
            val asked = Call(c.verb, c.path, req, c.body, c.files, c.headers, c.server)
            ok(obj("REQUEST_ID" to req.num("request_id"), "FILE_LIST" to videoFiles(asked, req.num("vehicle_id")?.toInt() ?: 0)))
        }
    }

    /** Where a recorded file is said to be (no video is served: there is no camera here). */
    private fun videoUrl(server: StandInServer, fileName: String) = server.baseUrl + "videos/" + fileName

    /** getCameraFileList: the recorded files of the vehicle (DashCamSnapshotItem), newest first. */
    val cameraFiles: Handler = { c ->
        val v = paidVehicle(c, c.int("vehicle_id"))
        if (v == null) fail("Unknown vehicle") else ok(c.store.records("video_files")
            .filter { it.num("vehicle_id")?.toInt() == v.num("vehicle_id")?.toInt() }.sortedByDescending { it.num("millis")!!.toLong() }
            .map { f ->
                obj("file_path" to videoUrl(c.server, f.str("filename")), "inserted_time" to f.str("from_date_time"),
                    "duration" to (f.num("to_time")!!.toLong() - f.num("from_time")!!.toLong()) / 1000,
                    "from" to f.str("from_date_time"), "to" to f.str("to_date_time"))
            })
    }

    /**
     * A camera request sent on the MQTT /config topic (LiveFeed): a snapshot of a channel, or a
     * recording of a channel for the seconds asked, which joins the vehicle's recorded files. The
     * answer is the link of the picture or file, or null when the vehicle has no camera.
     */
    fun cameraRequest(server: StandInServer, vehicleId: Int, message: JsonObject): String? {
        val v = server.store.vehicle(vehicleId) ?: return null
        if (server.store.records("cameras").none { it.num("vehicle_id")?.toInt() == vehicleId }) return null
        val now = System.currentTimeMillis()
        val channel = message.str("channel_number").toIntOrNull() ?: 1
        val name = "${v.str("imei_no")}_%02d_${Store.format(now, "yyyyMMddHHmmss")}".format(channel)
        if (message.str("type") == "snapshot") return server.baseUrl + "camera/$name.jpg"
        val from = now - (message.num("duration")?.toLong() ?: 10L) * 1000
        server.store.coll("video_files").add(obj("vehicle_id" to vehicleId, "channel_id" to channel, "filename" to "$name.mp4",
            "from_date_time" to Store.format(from, "dd-MM-yyyy HH:mm:ss"), "to_date_time" to Store.format(now, "dd-MM-yyyy HH:mm:ss"),
            "from_time" to from, "to_time" to now, "duration" to ((now - from) / 1000).let { "%02d:%02d:%02d".format(it / 3600, it / 60 % 60, it % 60) },
            "millis" to from))
        return videoUrl(server, "$name.mp4")
    }
}

/** Google's encoded polyline format, as the app decodes it (PolyUtil.decode). */
object Polyline {
    fun encode(points: List<Pair<Double, Double>>): String {
        val out = StringBuilder()
        var lastLat = 0L; var lastLng = 0L
        for ((lat, lng) in points) {
            val la = Math.round(lat * 1e5); val ln = Math.round(lng * 1e5)
            put(la - lastLat, out); put(ln - lastLng, out)
            lastLat = la; lastLng = ln
        }
        return out.toString()
    }

    private fun put(value: Long, out: StringBuilder) {
        var v = if (value < 0) (value shl 1).inv() else value shl 1
        while (v >= 0x20) { out.append(((0x20 or (v and 0x1f).toInt()) + 63).toChar()); v = v shr 5 }
        out.append((v + 63).toInt().toChar())
    }
}
