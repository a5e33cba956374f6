/*
 * Covers three kinds of views, hosted by a plain Application. The first is the alternator scatter
 * marker's texts after refreshContent. The second is BaseRecyclerAdapter.applySorting on speed,
 * date and duration columns. The third is DashCamVideoAdapter's clip length labels. The sort tests
 * subclass the adapter with an empty populateItem and name the property to sort by as a string, so
 * the row classes' property names must match those keys. The dash cam test registers media results
 * with ShadowMediaPlayer before binding, lays the list out by hand and idles the main looper so
 * each clip's length is shown.
 */
package welratec.trakzee.widget

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.welratec.report.overview.FieldDataType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.IOException
import welratec.trakzee.R
import welratec.trakzee.adapter.DashCamVideoAdapter
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.AlternateVoltageDetailModel
import welratec.trakzee.models.DashCamSnapshotItem

/**
 * The alternator chart's marker as the chart refreshes it for a highlighted point, the list
 * adapters' sort of speed, date and duration columns, and the dash cam's recordings list
 * reading each clip's length. A plain Application hosts them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChartMarkerAndListRowTest {

    @Test
    fun theAlternatorMarkerShowsTheHighlightedPoint() {
        // The activity is only created, not resumed, and is then given AppTheme before the marker
        // inflates its layout.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        val marker = AlternatorScatterChartMarkerView(
            activity, R.layout.lay_scatter_chart_marker_view, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), 0, 30
        )
        val point = AlternateVoltageDetailModel.ReportGraphData().apply { rpm = 1500; voltage = 13.5; time = "08:36" }
        // The entry's data is the point model, from which the marker takes the values it shows.
        marker.refreshContent(Entry(1500f, 13.5f, point), Highlight(1500f, 13.5f, 0))
        val shown = listOf(R.id.tvContent, R.id.tvValue, R.id.tvTimeValue).map { marker.findViewById<TextView>(it).text.toString() }
        // The first text reads "1500.0", a decimal form, although rpm was set as a whole number.
        assertEquals(listOf("1500.0", "13.5", "08:36"), shown)
    }

    class Row(val speed: String)

    @Test
    fun aSpeedColumnSortsByNumber() {
        val adapter = object : BaseRecyclerAdapter<Row, LayFilterBinding>(LayFilterBinding::inflate) {
            override fun populateItem(binding: LayFilterBinding, item: Row, position: Int) {}
        }
        /**
         * As plain text "100" would sort before "20", but the speed sort orders them 9.5, 20, 100
         * by number.
         */
        adapter.addAll(arrayListOf(Row("100 km/h"), Row("20 km/h"), Row("9.5 km/h")))
        adapter.applySorting(FieldDataType.SPEED, true, "speed")
        assertEquals(listOf("9.5 km/h", "20 km/h", "100 km/h"), adapter.all.map { it.speed })
        adapter.applySorting(FieldDataType.SPEED, false, "speed")
        assertEquals(listOf("100 km/h", "20 km/h", "9.5 km/h"), adapter.all.map { it.speed })
    }

    class DatedRow(val date: String)

    @Test
    fun aDateColumnSortsAnEmptyDateAsTheEarliest() {
        val adapter = object : BaseRecyclerAdapter<DatedRow, LayFilterBinding>(LayFilterBinding::inflate) {
            override fun populateItem(binding: LayFilterBinding, item: DatedRow, position: Int) {}
        }
        /**
         * The empty date goes first in ascending order and last in descending order.
         */
        adapter.addAll(arrayListOf(DatedRow("05-03-2024"), DatedRow(""), DatedRow("01-03-2024")))
        adapter.applySorting(FieldDataType.DATE, true, "date")
        assertEquals(listOf("", "01-03-2024", "05-03-2024"), adapter.all.map { it.date })
        adapter.applySorting(FieldDataType.DATE, false, "date")
        assertEquals(listOf("05-03-2024", "01-03-2024", ""), adapter.all.map { it.date })
    }

    class Leg(val duration: String, val speed: String)

    @Test
    fun anEmptyDurationOrSpeedSortsAsTheLeast() {
        val adapter = object : BaseRecyclerAdapter<Leg, LayFilterBinding>(LayFilterBinding::inflate) {
            override fun populateItem(binding: LayFilterBinding, item: Leg, position: Int) {}
        }
        /**
         * An empty duration and an empty speed both rank below any value.
         */
        adapter.addAll(arrayListOf(Leg("01:30", "100 km/h"), Leg("", ""), Leg("00:45", "20 km/h")))
        adapter.applySorting(FieldDataType.DURATION, true, "duration")
        assertEquals(listOf("", "00:45", "01:30"), adapter.all.map { it.duration })
        /**
         * The same list is sorted again by another column, so this order comes from the speed key
         * alone.
         */
        adapter.applySorting(FieldDataType.SPEED, false, "speed")
        assertEquals(listOf("100 km/h", "20 km/h", ""), adapter.all.map { it.speed })
    }

    @Test
    fun aDashCamClipThatCannotBeReadLeavesOnlyItsOwnLengthBlank() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        // ShadowMediaPlayer answers for both URLs from the data registered below.
        val (readable, unreachable) = "http://127.0.0.1:9/a.mp4" to "http://127.0.0.1:9/b.mp4"
        // A duration of 10000 ms is shown as "00:10".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(readable), ShadowMediaPlayer.MediaInfo(10_000, 0))
        // Loading the second clip throws IOException.
        ShadowMediaPlayer.addException(DataSource.toDataSource(unreachable), IOException("unreachable"))
        val adapter = DashCamVideoAdapter(activity, object : DashCamVideoAdapter.OnVideoClickListener {
            override fun onVideoClick(liveVideoItem: DashCamSnapshotItem) {}
        }, SessionHelper.getInstance(activity))
        adapter.addData(arrayListOf(readable, unreachable).mapTo(ArrayList()) { DashCamSnapshotItem().apply { snapShotUrl = it } })
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        // Measuring and laying out by hand makes the recycler view create and bind both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Idling runs any length work posted to the main thread before the labels are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The failing clip blanks only its own label, while the readable clip still shows ten
        // seconds.
        assertEquals(listOf("00:10", ""), (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.tvDuration).text.toString() })
    }
}
