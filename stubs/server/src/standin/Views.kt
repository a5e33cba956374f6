/*
 * Stand-in for the tracking server (which can't be had here), written for this app's tests and
 * local runs. Views: one stored record of the data file shown as the model the app reads for a
 * method, with that model's JSON keys (the app's @SerializedName names). A record is stored once
 * (a vehicle, a geofence ...) and several models read it under different keys.
 */
package standin

import com.google.gson.JsonObject

object Views {
    private const val SHOWN = "dd-MM-yyyy hh:mm a"

    fun time(millis: Long): String = Store.format(millis, SHOWN)

    /** "HH:mm" of a duration in millis. */
    fun duration(millis: Long): String {
        val minutes = (millis.coerceAtLeast(0) / 60_000)
        return String.format("%02d:%02d", minutes / 60, minutes % 60)
    }

    // Vehicles

    val liveVehicle: View = { v, _ ->
        val since = v.num("status_since")?.toLong() ?: 0L
        obj(
            "VEHICLE_ID" to v.num("vehicle_id"), "VEHICLE_NUMBER" to v.str("vehicle_no"), "VEHICLETYPE" to v.str("vehicle_type"),
            "VEHICLESTATUS" to v.str("vehicle_status"), "LAT" to v.dbl("latitude"), "LON" to v.dbl("longitude"),
            "ANGLE" to v.num("angle")?.toInt(), "location" to v.str("location"), "inserted_time" to time(since),
            "status_update" to duration(System.currentTimeMillis() - since), "trip_status" to 3,
            "is_private_mode" to false, "speed" to v.num("speed"), "driver_id" to v.num("driver_id")
        )
    }

    val parkingVehicle: View = { v, _ ->
        obj(
            "object_id" to v.num("vehicle_id"), "object_number" to v.str("vehicle_no"), "object_type" to v.str("vehicle_type"),
            "object_status" to v.str("vehicle_status"), "lat" to v.dbl("latitude"), "lon" to v.dbl("longitude"),
            "angle" to v.dbl("angle"), "location" to v.str("location"), "imei_no" to v.str("imei_no"),
            "is_parking" to v.bool("is_parking"), "is_allow_immobilize" to v.bool("is_allow_immobilize")
        )
    }

    val filterVehicle: View = { v, _ ->
        obj("vehicle_id" to v.num("vehicle_id"), "vehicle_no" to v.str("vehicle_no"), "vehicle_type" to v.str("vehicle_type"))
    }

    val expiryVehicle: View = { v, c ->
        val status = c.store.expiryStatus(v)
        obj(
            "id" to v.num("vehicle_id"), "name" to v.str("vehicle_no"), "expiry_date" to v.str("expiry_date"),
            "expiry_status" to status, "status" to listOf("Expired", "Expiring soon", "Active")[status],
            "is_suspended" to v.bool("is_suspended")
        )
    }

    val paymentVehicle: View = { v, _ ->
        obj(
            "vehicle_id" to v.num("vehicle_id"), "vehicle_no" to v.str("vehicle_no"), "expiry_date" to v.str("expiry_date"),
            "project_id" to v.str("project_id"), "imei_no" to v.str("imei_no")
        )
    }

    // Geofences (stored once: name, type, region in km, points as [lat, lon] pairs)

    private fun points(g: JsonObject) = g.getAsJsonArray("points")?.map { it.asJsonArray } ?: emptyList()

    val geofence: View = { g, _ ->
        obj(
            "geofence_id" to g.num("geofence_id"), "GEONAME" to g.str("geofence_name"), "GEOTYPE" to g.num("geo_type"),
            "REGION" to g.dbl("region"), "GEOPOINT" to points(g).map { obj("LAT" to it[0].asDouble, "LON" to it[1].asDouble) },
            "fill_color" to g.str("fill_color"), "stroke_color" to g.str("stroke_color"),
            "geofence_type_id" to g.str("geofence_type_id"), "geofence_type_name" to g.str("geofence_type_name"),
            "geofence_category_id" to g.str("geofence_category_id"), "geofence_category_name" to g.str("geofence_category_name"),
            "contact_no" to g.str("contact_no"), "address" to g.str("address"), "description" to g.str("description")
        )
    }

    val geofenceRecord: View = { g, _ ->
        obj(
            "geofence_id" to g.str("geofence_id"), "geofence_name" to g.str("geofence_name"), "geofence_type" to g.num("geo_type"),
            "region" to g.str("region"), "tolerance" to g.str("tolerance"), "description" to g.str("description"),
            "geofence_point" to points(g).map { obj("latitude" to it[0].asDouble, "longitude" to it[1].asDouble) },
            "company_id" to g.str("company_id"), "branch_id" to g.str("branch_id"), "reseller_id" to g.str("reseller_id"),
            "fill_color" to g.str("fill_color"), "stroke_color" to g.str("stroke_color"), "group_id" to (g.num("group_id")?.toInt() ?: -1),
            "group_name" to g.str("group_name"), "geofence_type_id" to g.str("geofence_type_id"),
            "geofence_type_name" to g.str("geofence_type_name"), "geofence_category_id" to (g.num("geofence_category_id")?.toInt() ?: 0),
            "geofence_category_name" to g.str("geofence_category_name"), "contact_no" to g.str("contact_no"), "address" to g.str("address")
        )
    }

    val geofenceSummary: View = { g, _ ->
        obj(
            "geofence_id" to g.num("geofence_id"), "geofence_type_id" to g.num("geofence_type_id"), "name" to g.str("geofence_name"),
            "description" to g.str("description"), "geofence_category" to g.str("geofence_category_name"),
            "group_name" to g.str("group_name"), "group_id" to g.str("group_id"), "geofence_access" to g.str("geofence_access")
        )
    }

    val alertGeofence: View = { g, _ ->
        obj("geofence_id" to g.str("geofence_id"), "name" to g.str("geofence_name"), "group_id" to g.str("group_id"), "group_name" to g.str("group_name"))
    }

    /** Request of addNewGeofenceData -> stored geofence fields ("(lat,lng)@(lat,lng)" points, radius in km). */
    val geofenceFromRequest: (JsonObject, Call) -> Unit = { g, c ->
        if (c.has("geo_points")) {
            val pts = Regex("""\(\s*(-?[\d.]+)\s*,\s*(-?[\d.]+)\s*\)""").findAll(c.str("geo_points"))
                .map { listOf(it.groupValues[1].toDouble(), it.groupValues[2].toDouble()) }.toList()
            if (pts.isNotEmpty()) g.add("points", json(pts))
        }
        if (c.has("geo_type")) c.str("geo_type").toIntOrNull()?.let { g.addProperty("geo_type", it) }
        c.str("radius").toDoubleOrNull()?.let { g.addProperty("region", it) }
        c.int("group_id")?.let { g.addProperty("group_id", it) }
        for ((field, param) in listOf("geofence_category_id" to "category_id", "geofence_type_id" to "geofence_type_id")) {
            if (c.str(param).isNotEmpty()) g.addProperty(field, c.str(param))
        }
        c.store.records("geofence_categories").firstOrNull { it.str("id") == g.str("geofence_category_id") }
            ?.let { g.addProperty("geofence_category_name", it.str("name")) }
        c.store.records("geofence_types").firstOrNull { it.str("id") == g.str("geofence_type_id") }
            ?.let { g.addProperty("geofence_type_name", it.str("name")) }
        if (!g.has("fill_color") || g.str("fill_color").isEmpty()) g.addProperty("fill_color", "#803388ff")
        if (c.str("color").isNotEmpty()) g.addProperty("stroke_color", c.str("color"))
    }

    // POIs (stored with the keys of POIItem / POIDataBean)

    val nearbyPoi: View = { p, _ ->
        obj(
            "name" to p.str("place_name"), "lat" to p.dbl("latitude"), "lon" to p.dbl("longitude"),
            "address_book_id" to (p.num("address_book_id") ?: p.num("poi_id")), "image_id" to (p.num("image_id") ?: 0)
        )
    }

    /** Request of addPOIData -> stored POI fields. */
    val poiFromRequest: (JsonObject, Call) -> Unit = { p, c ->
        c.store.records("poi_types").firstOrNull { it.str("poi_type_id") == p.str("poi_type_id") }
            ?.let { p.addProperty("poi_type", it.str("poi_type")) }
        if (!p.has("address_book_id")) p.add("address_book_id", p.get("poi_id"))
    }

    // Reminders (stored with the keys of ReminderOverviewItem, as the overview and the reminder screen read them)

    /**
     * A saved reminder: its type and schedule by name, and its vehicles and drivers whole with
     * their counts. The app sends the ids it keeps (vehicle_list, driver_list) with the details of
     * those it adds and changes; the others keep the details of the reminder [before] the save.
     */
    fun reminderFromRequest(r: JsonObject, c: Call, before: JsonObject?) {
        c.store.records("reminder_types").firstOrNull { it.str("id") == r.str("reminder_type_id") }
            ?.let { r.addProperty("reminder_type", it.str("name")) }
        // The screen's schedule types: 0 recurring, 1 one time.
        r.addProperty("schedule_type", if (r.num("schedule_type_id")?.toInt() == 1) "One time" else "Recurring")
        fun sent(key: String): List<JsonObject> {
            val e = c.params.get(key) ?: return emptyList()
            val parsed = if (e.isJsonPrimitive) runCatching { com.google.gson.JsonParser.parseString(e.asString) }.getOrNull() else e
            return if (parsed != null && parsed.isJsonArray) parsed.asJsonArray.objects() else emptyList()
        }
        fun allocate(ids: String, key: String, list: String, updated: String, count: String) {
            val kept = c.str(ids).split(',').map { it.trim() }.filter { it.isNotEmpty() }
            val details = (before?.getAsJsonArray(list)?.objects().orEmpty() + sent(list) + sent(updated)).associateBy { it.str(key) }
            r.add(list, json(kept.map { id -> details[id]?.copy() ?: obj(key to id.toIntOrNull()) }))
            r.addProperty(count, kept.size)
        }
        allocate("vehicle_list", "vehicle_id", "allocated_vehicle", "update_vehicle", "total_vehicle")
        allocate("driver_list", "driver_id", "allocated_driver", "update_driver", "total_driver")
        for (a in r.getAsJsonArray("allocated_vehicle").objects()) c.store.vehicle(a.num("vehicle_id")?.toInt())?.let { v ->
            a.addProperty("vehicle_no", v.str("vehicle_no")); a.addProperty("vehicle_type", v.str("vehicle_type"))
        }
        for (k in listOf("vehicle_list", "new_vehicle_list", "delete_ids", "update_vehicle", "driver_list", "new_driver_list",
                "delete_driver_ids", "update_driver")) r.remove(k)
    }

    // Commands (stored: vehicle_id, type, key, status (On/Off), user, millis, result)

    val commandHistory: View = { cmd, c ->
        val v = c.store.vehicle(cmd.num("vehicle_id")?.toInt())
        val company = c.store.records("companies").firstOrNull { it.str("company_id") == v?.str("company_id") }
        obj(
            "vehicle_name" to v?.str("vehicle_no"), "imei_no" to v?.str("imei_no"), "company_name" to company?.str("company_name"),
            "event_type" to cmd.str("key"), "ascii_string" to "${cmd.str("type")} ${cmd.str("status")}".trim(),
            "event_time" to time(cmd.num("millis")!!.toLong()), "location_name" to v?.str("location")
        )
    }

    val commandLog: View = { cmd, _ ->
        obj(
            "command" to cmd.str("status"), "duration" to cmd.str("duration"), "time" to time(cmd.num("millis")!!.toLong()),
            "status" to cmd.str("result").uppercase(), "user_name" to cmd.str("user_name"), "remark" to cmd.str("remark"), "fail_reason" to ""
        )
    }

    // Objects: the vehicles as the add-object screens read and save them

    private fun companyName(c: Call, v: JsonObject) =
        c.store.records("companies").firstOrNull { it.str("company_id") == v.str("company_id") }?.str("company_name")

    /** A vehicle as a row of the add-object overview (AddObjectOverview). */
    val objectRow: View = { v, _ ->
        obj(
            "vehicle_id" to v.str("vehicle_id"), "object_name" to v.str("vehicle_no"), "plate_number" to v.str("plate_number"),
            "imei_no" to v.str("imei_no"), "sim_no" to v.str("sim_card_no"), "gps_device_type" to v.str("device_model"),
            "time_zone" to v.str("timezone_name"), "kyc_status" to 0
        )
    }

    /** A vehicle as the add-object screen edits it (AddEditObjectItem): what was saved, with the stored names. */
    val objectDetail: View = { v, c ->
        v.copy().apply {
            addProperty("name", v.str("vehicle_no"))
            addProperty("sim_number", v.str("sim_card_no"))
            addProperty("company_name", companyName(c, v))
            addProperty("branch_name", c.store.records("branches").firstOrNull { it.str("branch_id") == v.str("branch_id") }?.str("branch_name"))
            if (!v.has("device_model_id")) c.store.records("device_models").firstOrNull { it.str("DEVICEMODEL") == v.str("device_model") }
                ?.let { add("device_model_id", it.get("DEVICEMODELID")) }
        }
    }

    /** A port of a device model as the sensor list reads it (PortSpecificationItem), with the sensors it can take. */
    val modelPort: View = { p, c ->
        val sensors = p.ids("port_allocation_ids").mapNotNull { id -> c.store.records("port_allocations").firstOrNull { it.num("port_allocation_id")?.toInt() == id } }
        obj(
            "MODELPORTSPECIFICATIONID" to p.str("model_port_specification_id"), "PROPERTYNAME" to p.str("property_name"),
            "PROPERTYCATEGORY" to p.str("property_category"),
            "PORTALLOCATIONDATA" to sensors.map { obj("PORTALLOCATIONID" to it.str("port_allocation_id"), "PORTNAME" to it.str("port_name"), "PORTCATEGORY" to it.str("port_category")) }
        )
    }

    /**
     * Request of addEditObjectDetail -> stored vehicle fields (after the renames); a new vehicle
     * belongs to the user who added it and has no paid period.
     */
    val vehicleFromRequest: (JsonObject, Call) -> Unit = { v, c ->
        v.addProperty("imei_no", v.str("imei_no"))
        if (!v.has("vehicle_name")) v.addProperty("vehicle_name", v.str("vehicle_no"))
        val user = c.user
        if (user != null && v.num("vehicle_id")?.toInt() !in user.ids("vehicle_ids")) {
            user.add("vehicle_ids", json(user.ids("vehicle_ids") + v.num("vehicle_id")!!.toInt()))
        }
    }
}
