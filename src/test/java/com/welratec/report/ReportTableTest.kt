/*
 * Robolectric tests that drive the report table through real title clicks, its filter and its map
 * of ticked rows, and drive the detail text field and option group through their public setters.
 * table builds a FixTableLayout set as the activity's content, with a BaseTableAdapter holding the
 * given titles and no rows. Tests read the current row order back through column, which reads the
 * adapter's data. Searches finish on another thread, so waitUntil polls while running the main
 * looper until the expected rows appear.
 */
package com.welratec.report

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welratec.report.detail.componentes.ReportDetailEditText
import com.welratec.report.detail.componentes.ReportDetailRadioButton
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The report library's rules: the table sorts each kind of column by its value when a title is
 * tapped, searches rows, ticks rows; the detail fields keep out the characters the server refuses
 * and the option group keeps one choice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportTableTest {

    /**
     * Each string becomes one table cell; the cells are kept so tests can read the row order back.
     */
    private class Row(vararg val cells: String) : ITableData {
        override fun getTableRowData() = ArrayList(cells.map { TableRowData(it) })
    }

    /**
     * JUnit makes a new test instance per test, so each test that uses it gets its own activity,
     * built on first use.
     */
    private val activity by lazy {
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply { setTheme(welratec.trakzee.R.style.AppTheme) }
    }

    /**
     * Setting the layout as content attaches it to a window, so clicks and measuring behave as on
     * screen.
     */
    private fun table(vararg titles: TitleItem): Pair<FixTableLayout, BaseTableAdapter<Row>> {
        val layout = FixTableLayout(activity)
        activity.setContentView(layout)
        val adapter = BaseTableAdapter<Row>(layout, arrayListOf(*titles), arrayListOf(), "Object")
        return layout to adapter
    }

    /** The table's search runs on a worker thread and posts its rows to the main looper. */
    private fun waitUntil(what: String, done: () -> Boolean) {
        // Gives up after ten seconds; each pass sleeps 10 ms, then runs whatever the search posted
        // to the main looper.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("Timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun BaseTableAdapter<Row>.column(i: Int) = getItemData().map { it.cells[i] }

    /**
     * Tests use this index as the column index: title(1) sorts the Distance column.
     */
    private fun FixTableLayout.title(i: Int): View = (binding.titleView.getChildAt(0) as LinearLayout).getChildAt(i)

    @Test
    fun titlesSortColumnsByTheirValues() {
        val (layout, adapter) = table(
            TitleItem("Object"),
            TitleItem("Distance", fieldDataType = FieldDataType.DOUBLE),
            TitleItem("Date", fieldDataType = FieldDataType.DATE_TIME),
            TitleItem("Driver", sorting = false)
        )
        // The DATE_TIME column is parsed with this day-month-year pattern plus its am/pm time, not
        // compared as text.
        adapter.setDateFormate("dd-MM-yyyy")
        adapter.addData(arrayListOf(
            Row("GJ01AB1002", "9.5", "02-03-2024 10:00 am", "B"),
            Row("GJ01AB1001", "10.25", "01-03-2024 11:00 pm", "A"),
            Row("GJ01AB1003", "--", "01-03-2024 09:00 am", "C")
        ))

        layout.title(1).performClick()
        // DOUBLE sorts by number: 9.5 comes before 10.25, which text order would reverse, and "--"
        // sorts lowest.
        assertEquals(listOf("--", "9.5", "10.25"), adapter.column(1))
        // Tapping the same title again reverses the order.
        layout.title(1).performClick()
        assertEquals(listOf("10.25", "9.5", "--"), adapter.column(1))
        layout.title(2).performClick()
        // The two rows of the same day sort by time with am/pm honoured, then the next day
        // follows.
        assertEquals(listOf("01-03-2024 09:00 am", "01-03-2024 11:00 pm", "02-03-2024 10:00 am"), adapter.column(2))
        // The corner heads the left column; a title that is not sortable leaves the order.
        layout.binding.leftTopView.getChildAt(0).performClick()
        // The corner sorts the left column ascending.
        assertEquals(listOf("GJ01AB1001", "GJ01AB1002", "GJ01AB1003"), adapter.column(0))
        // The Driver title was made with sorting = false, so tapping it keeps the previous order.
        layout.title(3).performClick()
        assertEquals(listOf("GJ01AB1001", "GJ01AB1002", "GJ01AB1003"), adapter.column(0))
        // Sorting a saved key; an unknown key (-1) changes nothing.
        adapter.applySorting(adapter.getKeyItemIndex("missing"), false)
        assertEquals(listOf("GJ01AB1001", "GJ01AB1002", "GJ01AB1003"), adapter.column(0))

        // The rows shown follow the data, left column and body alike.
        shadowOf(Looper.getMainLooper()).idle()
        // Measuring and laying out at a phone size makes the lists create their row views, so the
        // shown text can be checked.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 1080, 1920)
        val left = layout.binding.leftViews.getChildAt(0) as LinearLayout
        assertEquals("GJ01AB1001", left.findViewById<TextView>(android.R.id.text1).text.toString())
        val body = layout.binding.recyclerView.getChildAt(0) as LinearLayout
        // The body row's children follow the column indices, so child 1 holds the Distance of the
        // first row.
        assertEquals("10.25", body.getChildAt(1).findViewById<TextView>(android.R.id.text1).text.toString())
    }

    @Test
    fun searchNarrowsRowsAndClearResets() {
        val (_, adapter) = table(TitleItem("Object"), TitleItem("Place"))
        adapter.addData(arrayListOf(Row("GJ01AB1001", "Ahmedabad Depot"), Row("GJ01AB1002", "Surat Yard")))

        // The lower-case search matches the capitalised place in the second cell, so the match
        // ignores case.
        adapter.filter.filter("surat")
        waitUntil("the search") { adapter.column(0) == listOf("GJ01AB1002") }
        // With a search text of its own, a row is found by that text only.
        adapter.setFilterConsumer { it.cells[1] }
        adapter.filter.filter("1001")
        // "1001" appears only in the first cell, which the consumer no longer searches, so no row
        // is left.
        waitUntil("the search by place") { adapter.itemCount == 0 }
        // An empty search text brings every row back.
        adapter.filter.filter("")
        waitUntil("all rows") { adapter.itemCount == 2 }

        // clear drops all rows at once, with no wait needed.
        adapter.clear()
        assertEquals(0, adapter.itemCount)
    }

    @Test
    fun tickedRowStaysTickedWhenSorted() {
        val (layout, adapter) = table(TitleItem("Object"), TitleItem("Distance", fieldDataType = FieldDataType.DOUBLE))
        adapter.addData(arrayListOf(Row("GJ01AB1001", "10.25"), Row("GJ01AB1002", "9.5")))
        // Row 0 is ticked by its position before the sort moves it to position 1.
        adapter.htCheck[0] = true

        layout.title(1).performClick()
        assertEquals(listOf("9.5", "10.25"), adapter.column(1))
        // The tick follows the row, not its position: the first plate is still the one selected.
        assertEquals(listOf("GJ01AB1001"), adapter.selectedPosition.map { it.cells[0] })
    }

    @Test
    fun aColumnSortedFromTheScreenSortsDescendingAfterAnotherColumn() {
        val (layout, adapter) = table(TitleItem("Object"), TitleItem("Distance"), TitleItem("Driver"))
        adapter.addData(arrayListOf(Row("GJ01AB1001", "3", "B"), Row("GJ01AB1002", "1", "C"), Row("GJ01AB1003", "2", "A")))
        // As the report screens do: their comparator sorts ascending, the table picks the direction.
        adapter.setOnTitleClick { index, _, _ -> adapter.sort(index) { a, b -> a.cells[index].compareTo(b.cells[index]) } }

        layout.title(1).performClick()
        assertEquals(listOf("1", "2", "3"), adapter.column(1))
        layout.title(2).performClick()
        assertEquals(listOf("A", "B", "C"), adapter.column(2))
        // Coming back to column 1 after column 2 flips it to descending; the comparator still
        // sorts ascending, so the table alone reverses it.
        layout.title(1).performClick()
        assertEquals(listOf("3", "2", "1"), adapter.column(1))
    }

    @Test
    fun detailFieldsKeepRefusedCharactersOut() {
        // Built directly with no attribute set; the label only names the field.
        val field = ReportDetailEditText(activity, null).apply { setLabelText("Remark") }
        field.setValueText("Tyre changed")
        assertEquals("Tyre changed", field.getValueText())
        // The value with a trailing apostrophe is refused whole and the previous text stays.
        field.setValueText("Tyre changed'")
        assertEquals("Tyre changed", field.getValueText())
        // The toast text names the refused character.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("'"))
        field.setIsEditable(false)
        // The input is the third child of the field's first row.
        val input = (field.getChildAt(0) as LinearLayout).getChildAt(2)
        assertFalse(input.isEnabled)
        assertFalse(input.isFocusable)
    }

    @Test
    fun optionGroupKeepsOneChoice() {
        val options = ReportDetailRadioButton(activity, null)
        options.setValueRadioButtons(arrayListOf("Paid", "Unpaid", "Partly paid"))
        val chosen = ArrayList<Int>()
        options.setOnValueCheckChangeListener(RadioGroup.OnCheckedChangeListener { group, id ->
            if (id != View.NO_ID) chosen.add(group.findViewById<View>(id).tag as Int)
        })

        options.setRadioButtonStatus(1, true)
        // Checking option 2 unchecks option 1, as in any RadioGroup.
        options.setRadioButtonStatus(2, true)
        assertEquals(2, options.getCheckedRadioButton().tag)
        assertFalse(options.getRadioButton(1).isChecked)
        // The listener reads each button's tag, its index. It sees 1 and then 2 with no uncheck
        // event between them, because a callback with NO_ID is skipped.
        assertEquals(listOf(1, 2), chosen)

        // Read-only mode disables the buttons, and turning it off enables them again.
        options.setReadOnlyMode(true)
        assertFalse(options.getRadioButton(0).isEnabled)
        options.setReadOnlyMode(false)
        assertTrue(options.getRadioButton(0).isEnabled)
    }
}
