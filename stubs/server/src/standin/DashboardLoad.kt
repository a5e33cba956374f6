/*
 * Stand-in for the tracking server (which can't be had here), written for this app's tests and
 * local runs. The dashboard's fleet battery status and the load widgets (over and under weight,
 * most and least load, load in transit), computed as Dashboard.kt's widgets are.
 */
package standin

import com.google.gson.JsonObject
import standin.Dashboard.cell
import standin.Dashboard.chart
import standin.Dashboard.figure
import standin.Dashboard.of
import standin.Dashboard.table
import standin.Dashboard.vehicleCell
import standin.Dashboard.vehicles
import standin.Dashboard.widget

object DashboardLoad {

    private fun millis(p: JsonObject) = p.num("millis")!!.toLong()

    /** A load in tonnes, the unit of the load chart's readings. */
    private fun tonnes(x: Double) = String.format("%.1f", x)

    /** The asked vehicles that have load readings ("load" of their history points) in the period, with those readings in time order. */
    private fun loads(c: Call): List<Pair<JsonObject, List<JsonObject>>> {
        val vs = vehicles(c)
        val pts = of(c, "history", vs, "millis").filter { it.has("load") }.sortedBy { millis(it) }.groupBy { it.str("vehicle_id") }
        return vs.mapNotNull { v -> pts[v.str("vehicle_id")]?.let { v to it } }
    }

    /** A vehicle's row of a load table: its load reading, capacity and the reading's time. */
    private fun loadRow(v: JsonObject, p: JsonObject) = listOf(vehicleCell(v), cell(tonnes(p.dbl("load"))),
        cell(v.num("load_capacity")?.let { tonnes(it.toDouble()) } ?: "--"), cell(Views.time(millis(p))))

    private val loadColumns = listOf("Object", "Load (t)", "Capacity (t)", "Time")

    /** The lower bounds (%) of the fleet battery status's bands, 20 % each. */
    private val batteryBands = listOf(0, 20, 40, 60, 80)

    /**
     * getFleetBatteryStatus: the vehicles by the battery (battery_percent) of their last history
     * point of the period, in bands of 20 %, with a table of those vehicles, lowest first.
     */
    private val fleetBattery: Handler = { c ->
        val byId = vehicles(c).associateBy { it.str("vehicle_id") }
        val last = of(c, "history", byId.values.toList(), "millis").filter { it.has("battery_percent") }.groupBy { it.str("vehicle_id") }.values
            .map { pts -> pts.maxByOrNull { millis(it) }!! }.sortedBy { it.dbl("battery_percent") }
        fun band(p: JsonObject) = batteryBands.lastOrNull { p.dbl("battery_percent") >= it } ?: 0
        ok(obj("widget_id" to c.int("widget_id"), "widget_header" to "Fleet Battery Status", "note" to "",
            "chart_data" to chart(batteryBands.map { b -> obj("x" to "$b-${b + 20}%", "y1" to last.count { band(it) == b }) }, "Battery", "Vehicles", ""),
            "table" to table("Fleet Battery Status", listOf("Object", "Battery (%)", "Time"), last.map { p ->
                listOf(vehicleCell(byId.getValue(p.str("vehicle_id"))), cell(p.str("battery_percent")), cell(Views.time(millis(p))))
            })))
    }

    /**
     * getOverWeightWidgetData and getUnderWeightWidgetData: the vehicles with a load capacity
     * (load_capacity, as the object profile keeps it) whose load readings of the period went
     * above it by more than their over weight tolerance, or, loaded, below it by more than their
     * under weight tolerance (overweight_tolerance and underweight_tolerance in %, else the object
     * profile's 10 and 25), with a table of them and their highest or lowest such reading.
     */
    private fun weight(over: Boolean): Handler = { c ->
        val header = if (over) "Over Weight Objects" else "Under Weight Objects"
        val rows = loads(c).mapNotNull { (v, pts) ->
            val cap = v.num("load_capacity")?.toDouble() ?: return@mapNotNull null
            val off = if (over) pts.filter { it.dbl("load") > cap * (1 + (v.num("overweight_tolerance")?.toDouble() ?: 10.0) / 100) }
            else pts.filter { it.dbl("load") > 0 && it.dbl("load") < cap * (1 - (v.num("underweight_tolerance")?.toDouble() ?: 25.0) / 100) }
            (if (over) off.maxByOrNull { it.dbl("load") } else off.minByOrNull { it.dbl("load") })?.let { loadRow(v, it) }
        }
        widget(c, header, figure(listOf("Objects"), rows.size, "Objects", table(header, loadColumns, rows), if (over) "Over weight" else "Under weight"))
    }

    /**
     * getMaxLoadObjectWidgetData and getMinLoadObjectWidgetData: each vehicle's load, its highest
     * load reading of the period; the vehicle with the most or the least (its load, and its
     * number as the label), with a table of the vehicles by their load, most or least first.
     */
    private fun mostLoad(most: Boolean): Handler = { c ->
        val header = if (most) "Object With Most Load" else "Object With Least Load"
        val peaks = loads(c).map { (v, pts) -> v to pts.maxByOrNull { it.dbl("load") }!! }
            .let { l -> if (most) l.sortedByDescending { it.second.dbl("load") } else l.sortedBy { it.second.dbl("load") } }
        val top = peaks.firstOrNull()
        widget(c, header, figure(listOf("Load"), tonnes(top?.second?.dbl("load") ?: 0.0), "t",
            table(header, loadColumns, peaks.map { (v, p) -> loadRow(v, p) }), top?.first?.str("vehicle_no") ?: "--"))
    }

    /**
     * getLoadInTransitWidgetData: the vehicles loaded at their last load reading of the period
     * (above 0), of them those in transit (moving: speed above 0) and at rest, and the load
     * carried in transit with the number of vehicles carrying it (the widget opens nothing).
     */
    private val loadInTransit: Handler = { c ->
        val loaded = loads(c).map { it.second.last() }.filter { it.dbl("load") > 0 }
        val moving = loaded.filter { it.dbl("speed") > 0 }
        widget(c, "Load In Transit", figure(listOf("Load"), tonnes(moving.sumOf { it.dbl("load") }), "t", null, "${moving.size} Vehicles").apply {
            add("labels_key_value", json(listOf("Loaded" to loaded.size, "In Transit" to moving.size, "At Rest" to loaded.size - moving.size)
                .map { (k, n) -> obj("key" to k, "value" to n.toString()) }))
        })
    }

    val methods: Map<String, Handler> = mapOf(
        "getFleetBatteryStatus" to fleetBattery,
        "getOverWeightWidgetData" to weight(true),
        "getUnderWeightWidgetData" to weight(false),
        "getMaxLoadObjectWidgetData" to mostLoad(true),
        "getMinLoadObjectWidgetData" to mostLoad(false),
        "getLoadInTransitWidgetData" to loadInTransit
    )
}
