/*
 * Builds the temperature chart screen and waits for its TemperatureChart fragment and that
 * fragment's chart. It then feeds the chart a two-port model parsed with Gson instead of a server
 * reply. setUp writes the report's column list into the server store, under the store's lock,
 * before any screen asks for it. The test picks the second port through the spinner's listener and
 * idles the main looper so the chart redraws. It then checks the table row keys and the plotted
 * line.
 */
package welratec.trakzee.reports.chart

import android.os.Looper
import android.widget.Spinner
import com.github.mikephil.charting.charts.CombinedChart
import com.google.gson.Gson
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import welratec.trakzee.R
import welratec.trakzee.StandInSupport
import welratec.trakzee.models.TemperatureGraphModel
import welratec.trakzee.reports.chart.temperature.TemperatureChart
import welratec.trakzee.reports.chart.temperature.TemperatureChartActivity
import welratec.trakzee.widget.reportchart.TemperatureReportChart

/**
 * The temperature chart (3157) of a vehicle whose device reports two temperature ports: the port
 * the user picks in the chart shows all of its readings, and Port1's rows drop the AC column.
 */
@RunWith(RobolectricTestRunner::class)
class TemperatureChartTest {

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInSupport.connect()
        StandInSupport.logIn("demo", "demo@123")
        // The report's columns, the AC state among them.
        synchronized(server.store.lock) {
            server.store.root.getAsJsonObject("report_columns").add("3157", JsonArray().apply {
                // "ac" is listed among the columns so the test below can check that Port1's rows
                // leave it out.
                listOf("sr_no", "time", "temperature", "humidity", "speed", "gps", "ignition", "ac", "door1", "location").forEach { add(it) }
            })
        }
    }

    @After
    fun tearDown() = StandInSupport.disconnect(server)

    @Test
    fun pickedPortShowsAllItsReadings() {
        val host = Robolectric.buildActivity(TemperatureChartActivity::class.java).setup().get()
        StandInSupport.waitUntil("the report screen") { host.supportFragmentManager.findFragmentByTag("temperatureChartTag") != null }
        val report = host.supportFragmentManager.findFragmentByTag("temperatureChartTag") as TemperatureChart
        // onPortSelection is set once the chart is wired to the fragment, so a selection made
        // earlier could go unhandled.
        StandInSupport.waitUntil("the report's chart") { (report.mReportChart as? TemperatureReportChart)?.onPortSelection != null }
        val chart = report.mReportChart as TemperatureReportChart

        // The server's answer for a vehicle with two ports, three readings each.
        fun readings(first: Int) = (0 until 3).joinToString(",") { i ->
            """{"sr_no": ${i + 1}, "date_time": "0${7 + i}:00", "port": "${first + i}", "humidity": 40, "speed": 20, "gps": "On",
                "ignition": "On", "ac": "Off", "door": "Close", "location": "Harbour Gate 3", "millis": ${1_700_000_000_000L + i * 3_600_000L}}"""
        }
        val data = Gson().fromJson("""{"vehicle_no": "GJ01AB1234", "speed_unit": "km/h", "temperature_unit": "°C", "humidity_unit": "%",
            "min_limit": "2", "max_limit": "8", "max_speed": 20, "port_detail": [
              {"port_id": 4, "port_name": "Temperature 1", "temperature_data": [${readings(4)}]},
              {"port_id": 5, "port_name": "Port1", "temperature_data": [${readings(5)}]}]}""", TemperatureGraphModel::class.java)
        chart.setData(data)
        // Idling runs the UI work posted by setData before the spinner is touched.
        shadowOf(Looper.getMainLooper()).idle()

        // The user picks Port1 in the chart's port list.
        val ports = chart.findViewById<Spinner>(R.id.spPortSelection)
        // The listener is called directly with position 1, the second port_detail entry, Port1.
        ports.onItemSelectedListener!!.onItemSelected(ports, ports.selectedView, 1, 1L)
        shadowOf(Looper.getMainLooper()).idle()

        // The picked port keeps all three of its readings.
        assertEquals(3, data.portDetail[1].temperatureData.size)
        // "ac" is in the report's columns but absent from Port1's row keys, while door1 stays.
        assertEquals(listOf("sr_no", "time", "temperature", "humidity", "speed", "gps", "ignition", "door1", "location"),
            data.portDetail[1].temperatureData[0].getTableRowData().map { it.keyItem })
        val line = chart.findViewById<CombinedChart>(R.id.lineChartTemperature).data.lineData.dataSets.single()
        // The single line holds each reading's port value, 5f, 6f and 7f, so the second port is
        // plotted and not the first.
        assertEquals(listOf(5f, 6f, 7f), (0 until line.entryCount).map { line.getEntryForIndex(it).y })
    }
}
