/*
 * Builds one extra vehicle for the demo user inside a StandInServer's store, and reads its records
 * back. add copies vehicle 101's record and overwrites its identity and position. It then appends
 * the new id to the demo user's vehicle_ids and adds one record per collection, each keyed by
 * vehicle_id ID and timed through at. record finds the first record with that vehicle_id in a
 * collection, so it needs add to have run first. Both methods hold the store's lock while they
 * work.
 */
package welratec.trakzee.main

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import standin.StandInServer
import standin.Store

/**
 * A vehicle of the demo user's own, added to the stand-in's store with its day as a device would
 * report it: history points, a trip and a stop, TPMS and engine records, a trailer, an e-lock log,
 * a camera ([cameraType] "mdvr" or "dashcam"), a camera image and a recorded file. Its values differ
 * from those of the data file's vehicles, so a screen showing them shows this vehicle's data.
 */
object OwnVehicle {
    /**
     * ID keys every record that add writes and is the value record looks for.
     */
    const val ID = 150
    const val NUMBER = "GJ05XY0150"
    /**
     * Held as a Long and written with toString, so imei_no is stored as a string.
     */
    const val IMEI = 359632100000150L
    /**
     * Written as the streaming server only when the camera type is dashcam.
     */
    const val STREAM_HOST = "streaming1.stream-host.example"

    /**
     * Every time in add comes from Store.dayTime with a first argument of 0, so all of the
     * vehicle's records fall on the same day.
     */
    private fun at(hour: Int, minute: Int) = Store.dayTime(0, hour, minute)
    /**
     * Formats the same instant as text, by default in the pattern the history and stop records
     * use, while callers pass a time-only or 24-hour pattern where a record needs one.
     */
    private fun shown(hour: Int, minute: Int, pattern: String = "dd-MM-yyyy hh:mm a") = Store.format(at(hour, minute), pattern)

    /**
     * The whole insert runs under the store's lock, so code taking the same lock sees the vehicle
     * either with all its records or not at all. Calling add twice adds everything again under the
     * same ID.
     */
    fun add(server: StandInServer, cameraType: String = "mdvr") = synchronized(server.store.lock) {
        val store = server.store
        // This local add parses each JSON text and appends it to the named collection, and it
        // hides the outer add inside this block.
        fun add(coll: String, json: String) = store.coll(coll).add(JsonParser.parseString(json))
        // vehicle(101)!! requires vehicle 101 to be in the store. Its deep copy keeps that
        // vehicle's other fields and changes only the properties listed, leaving vehicle 101's own
        // record as it was.
        store.coll("vehicles").add(store.vehicle(101)!!.deepCopy().apply {
            addProperty("vehicle_id", ID); addProperty("vehicle_no", NUMBER); addProperty("vehicle_name", "Van 150")
            addProperty("imei_no", IMEI.toString()); addProperty("latitude", 23.061); addProperty("longitude", 72.611)
            addProperty("location", "Harbour Gate 3"); addProperty("status_since", at(7, 40)); addProperty("is_elock", true)
        })
        (store.userByName("demo")!!.get("vehicle_ids") as JsonArray).add(ID)
        // Three points at 7:00, 7:20 and 7:40. Index 0 is RUNNING and the others are STOP, speed
        // is 0 only at index 1, and the odometer grows by 3.2 per point: 8000.0, 8003.2, 8006.4.
        listOf(Triple(at(7, 0), 23.050, 72.600), Triple(at(7, 20), 23.061, 72.611), Triple(at(7, 40), 23.061, 72.611)).forEachIndexed { i, (millis, lat, lon) ->
            add("history", """{"vehicle_id": $ID, "millis": $millis, "time": "${Store.format(millis, "dd-MM-yyyy hh:mm a")}", "lat": $lat,
                "lon": $lon, "speed": ${if (i == 1) 0 else 38}, "angle": 45, "status": "${if (i == 0) "RUNNING" else "STOP"}",
                "location": "Harbour Gate 3", "odometer": ${8000.0 + i * 3.2}, "fuel": 41.0, "temperature": 6.5, "humidity": 48,
                "battery_percent": 64, "ignition": "ON", "ac": "ON", "gps": "ON", "door": "CLOSE"}""")
        }
        // The trip spans the first two history points, 7:00 to 7:20, with their positions and the
        // 3.2 odometer step as its distance.
        add("trips", """{"trip_id": 150, "vehicle_id": $ID, "start_millis": ${at(7, 0)}, "end_millis": ${at(7, 20)},
            "start_location": "Salt Depot", "end_location": "Harbour Gate 3", "start_lat": 23.050, "start_lon": 72.600,
            "end_lat": 23.061, "end_lon": 72.611, "total_distance": 3.2, "avg_speed": 10, "max_speed": 38, "driver_info": "Asha Patel"}""")
        // The stop runs from 7:20 to 7:40 at the last point's position, and its halt of 00:20 is
        // that gap.
        add("stops", """{"stop_id": 150, "vehicle_id": $ID, "arrival_millis": ${at(7, 20)}, "departure_millis": ${at(7, 40)},
            "arrival": "${shown(7, 20)}", "departure": "${shown(7, 40)}", "arrival_time": "${shown(7, 20, "hh:mm a")}",
            "departure_time": "${shown(7, 40, "hh:mm a")}", "halt": "00:20", "location": "Harbour Gate 3", "lat": 23.061,
            "lon": 72.611, "driver_info": "Asha Patel"}""")
        add("tpms", """{"vehicle_id": $ID, "vehicle_number": "$NUMBER", "live_data_available": true, "vehicle_support_tpms_device": true,
            "tpms_wheels": [{"axles_name": "Front", "axles_number": 1, "support_tires": 2, "is_spare_wheel": false, "wheels": [
              {"wheel_tire_id": "T1", "wheel_position_in_axle": 1, "wheel_position_name": "Front left", "pressure": "36", "pressure_unit": "psi",
               "temperture": "29", "temperture_unit": "C", "sensor_attached": true},
              {"wheel_tire_id": "T2", "wheel_position_in_axle": 2, "wheel_position_name": "Front right", "pressure": "35", "pressure_unit": "psi",
               "temperture": "30", "temperture_unit": "C", "sensor_attached": true}]}]}""")
        add("engine_parameters", """{"vehicle_id": $ID, "is_obd_vehicle": true, "health_issue": {"status": "Good", "total": 0, "errors": []},
            "obd_data": [{"code": "rpm", "name": "Engine RPM", "value": "2140", "percentage": 53.0, "range": []}],
            "obd_parameters_icon": [{"icon": "rpm", "value": "2140"}]}""")
        add("trailers", """{"vehicle_id": $ID, "trailer_id": 7, "trailer_name": "Flatbed F-7", "trailer_type": "Flatbed", "documents": []}""")
        // The e-lock log time of 7:30 lies inside the stop.
        add("elock_logs", """{"vehicle_id": $ID, "driver_id": 1, "millis": ${at(7, 30)}}""")
        // A dash cam streams to the host its live screen names; an MDVR here to this machine.
        val streaming = if (cameraType == "dashcam") STREAM_HOST else "127.0.0.1:1935"
        // Two channels are listed, and the image and the recorded file below both use channel 1.
        add("cameras", """{"vehicle_id": $ID, "storage_server": "127.0.0.1", "streaming_server": "$streaming", "camera_type_name": "$cameraType",
            "total_channel": 2, "channel_list": [{"channel_no": 1, "channel_name": "Road"}, {"channel_no": 2, "channel_name": "Driver"}]}""")
        add("camera_images", """{"vehicle_id": $ID, "type": "snapshot", "counts": 1, "images": [{"channel_id": 1, "channel_name": "Road",
            "image_caption": "Road camera", "image_url": "camera/150/road.jpg"}]}""")
        // The file runs from 7:05 to 7:10, with its bounds given both as text and as millis, and
        // its duration of 00:05:00 matches that span.
        add("video_files", """{"vehicle_id": $ID, "channel_id": 1, "filename": "150_road_0705.mp4",
            "from_date_time": "${shown(7, 5, "dd-MM-yyyy HH:mm:ss")}", "to_date_time": "${shown(7, 10, "dd-MM-yyyy HH:mm:ss")}",
            "from_time": ${at(7, 5)}, "to_time": ${at(7, 10)}, "duration": "00:05:00", "millis": ${at(7, 5)}}""")
    }

    /** The own vehicle's record of [coll] in the store. */
    fun record(server: StandInServer, coll: String): JsonObject =
        synchronized(server.store.lock) { server.store.records(coll).first { it["vehicle_id"].asInt == ID } }
}
