/*
 * Stand-in for the tracking server (which can't be had here), written for this app's tests and
 * local runs. The dashboard's on/off job and its distance, inspection summary and submission, and
 * parent login status widgets, computed as Dashboard.kt's widgets are.
 */
package standin

import com.google.gson.JsonObject
import standin.Dashboard.cell
import standin.Dashboard.chart
import standin.Dashboard.of
import standin.Dashboard.range
import standin.Dashboard.table
import standin.Dashboard.vehicleCell
import standin.Dashboard.vehicles

object DashboardJobs {

    /** The start of the day of [millis], [days] later. */
    private fun dayStart(millis: Long, days: Int = 0) = Store.dayTime(days, from = millis)

    /** The last day of the period, today at the latest. */
    private fun lastDay(c: Call) = dayStart(minOf(range(c).second, System.currentTimeMillis()))

    /** The days of the period up to today, each as its start and end. */
    private fun days(c: Call): List<Pair<Long, Long>> =
        generateSequence(dayStart(range(c).first)) { dayStart(it, 1) }.takeWhile { it <= lastDay(c) }.map { it to dayStart(it, 1) - 1 }.toList()

    /** The jobs a vehicle was on: running (2) or completed (3). */
    private fun worked(j: JsonObject) = j.num("status_id")?.toInt() in setOf(2, 3)

    /**
     * getOnOffJobWidgetData: for each day of the period, the vehicles on a job (with a running or
     * completed job of theirs that day) and the others, off job.
     */
    private val onOffJob: Handler = { c ->
        val vs = vehicles(c)
        val jobs = of(c, "jobs", vs, "millis").filter { worked(it) }
        ok(obj("widget_id" to c.int("widget_id"), "widget_header" to "On/Off Job", "note" to "", "chart_data" to chart(days(c).map { (from, to) ->
            val on = jobs.filter { it.num("millis")!!.toLong() in from..to }.map { it.str("vehicle_id") }.toSet().size
            obj("x" to Store.format(from, "dd MMM"), "y1" to vs.size - on, "y2" to on)
        }, "Day", "Off job", "", "On job", "")))
    }

    /**
     * getOnOffJobDistanceWidgetData: for each vehicle that drove in the period, the distance of its
     * trips on job (started while a job of its ran: a running or completed job from its start to
     * its end_millis, a running one without an end to the end of the period) and off job.
     */
    private val onOffJobDistance: Handler = { c ->
        val vs = vehicles(c)
        val to = range(c).second
        val spans = of(c, "jobs", vs, "millis").filter { worked(it) }.map { j ->
            Triple(j.str("vehicle_id"), j.num("millis")!!.toLong(), j.num("end_millis")?.toLong() ?: if (j.num("status_id")?.toInt() == 2) to else j.num("millis")!!.toLong())
        }
        val trips = of(c, "trips", vs, "start_millis").groupBy { it.str("vehicle_id") }
        fun onJob(t: JsonObject) = spans.any { (v, from, end) -> v == t.str("vehicle_id") && t.num("start_millis")!!.toLong() in from..end }
        fun km(list: List<JsonObject>) = Math.round(list.sumOf { it.dbl("total_distance") } * 10) / 10.0
        ok(obj("widget_id" to c.int("widget_id"), "widget_header" to "On/Off Job Distance", "note" to "", "chart_data" to chart(
            vs.filter { it.str("vehicle_id") in trips }.map { v ->
                val (on, off) = trips.getValue(v.str("vehicle_id")).partition { onJob(it) }
                obj("x" to v.str("vehicle_no"), "y1" to km(off), "y2" to km(on))
            }, "Object", "Off job (km)", "km", "On job (km)", "km")))
    }

    /** getInspectionSummary: the vehicles' inspections due in the period, done (submitted) and not done. */
    private val inspectionSummary: Handler = { c ->
        val inspections = of(c, "inspections", vehicles(c), "millis")
        val done = inspections.count { it.num("submitted_millis") != null }
        ok(obj("widget_header" to "Inspection Summary", "widget_type" to "inspection_summary", "chart_data" to obj(
            "inspection_done_count" to done, "inspection_not_done_count" to inspections.size - done,
            "inspection_done_label" to "Done", "inspection_not_done_label" to "Not Done")))
    }

    /**
     * getInspectionSubmission: the vehicles' inspections submitted on each of the seven days up to
     * the period's end (this week, y1) and on the same day a week before (last week, y2).
     */
    private val inspectionSubmission: Handler = { c ->
        val ids = vehicles(c).map { it.str("vehicle_id") }.toSet()
        val submitted = c.store.records("inspections").filter { it.str("vehicle_id") in ids }.mapNotNull { it.num("submitted_millis")?.toLong() }
        fun count(day: Long) = submitted.count { it in day until dayStart(day, 1) }
        ok(obj("widget_id" to c.int("widget_id"), "widget_header" to "Inspection Submission", "note" to "", "chart_data" to chart((-6..0).map { back ->
            val day = dayStart(lastDay(c), back)
            obj("x" to Store.format(day, "EEE"), "y1" to count(day), "y2" to count(dayStart(day, -7)))
        }, "Day", "This week", "", "Last week", "")))
    }

    /**
     * getParentInformationWidgetData: the parents of the students on the vehicles (parent_logins),
     * logged in to the parent app in the period (their last login) and not, with a table of them.
     */
    private val parentLoginStatus: Handler = { c ->
        val byId = vehicles(c).associateBy { it.str("vehicle_id") }
        val (from, to) = range(c)
        val parents = c.store.records("parent_logins").filter { it.str("vehicle_id") in byId }
        fun loggedIn(p: JsonObject) = (p.num("login_millis")?.toLong() ?: -1) in from..to
        val logged = parents.count { loggedIn(it) }
        val percent = if (parents.isEmpty()) 0 else logged * 100 / parents.size
        fun row(label: String, value: Int, share: Int) = obj("label" to label, "value" to value.toString(), "label_per_value" to share.toString(),
            "total_label" to "Total Parents", "total_value" to parents.size.toString(), "is_clickable" to parents.isNotEmpty(), "image" to "",
            "unit" to "", "unit1" to "", "label_font_color" to "", "unit_font_color" to "", "value_font_color" to "")
        ok(obj("widget_id" to c.int("widget_id"), "widget_header" to "Parent Login Status", "note" to "",
            "widget_data" to listOf(row("Logged In", logged, percent), row("Not Logged In", parents.size - logged, 100 - percent)),
            "table" to table("Parent Login Status", listOf("Parent", "Student", "Object", "Status", "Last login"), parents.map { p ->
                listOf(cell(p.str("parent_name")), cell(p.str("student_name")), vehicleCell(byId.getValue(p.str("vehicle_id"))),
                    cell(if (loggedIn(p)) "Logged In" else "Not Logged In"), cell(p.num("login_millis")?.let { Views.time(it.toLong()) } ?: "--"))
            })))
    }

    val methods: Map<String, Handler> = mapOf(
        "getOnOffJobWidgetData" to onOffJob,
        "getOnOffJobDistanceWidgetData" to onOffJobDistance,
        "getInspectionSummary" to inspectionSummary,
        "getInspectionSubmission" to inspectionSubmission,
        "getParentInformationWidgetData" to parentLoginStatus
    )
}
