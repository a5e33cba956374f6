/*
 * Drives a two-pane table: the body RecyclerView and the left-column RecyclerView both read the
 * same row list, data, so row i of each shows the same item, while the title, body and bottom
 * strips share one horizontal scroll position. mCopyObjects keeps every added row; filtering
 * replaces data with a matching subset of it, and sorting reorders both lists so a later filter
 * keeps the chosen order. Check states live in htCheck by shown index and are moved with their
 * rows whenever data is reordered or replaced. Any change to data is followed by notifyLoadData so
 * both lists redraw together.
 */
package com.welratec.report.overview.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welratec.report.R
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.holder.TableViewHolder
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.interfaces.ScrollChangeListener
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import com.welratec.report.overview.widget.TableLineBg

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Hashtable
import java.util.IdentityHashMap
import java.util.Locale

/**
 * Table with a fixed title row and a fixed left column. Title i heads cell i of every row's
 * getTableRowData(); title 0 and cell 0 form the left column under the corner text, the other
 * titles scroll horizontally. The cell lists given to the bind callbacks, getKeyItemIndex and the
 * sort positions all use the title index, so the row views keep a hidden cell at index 0.
 *
 * itemData holds the bottom row texts, one per title, shown when the layout has show_bottom set.
 */
open class BaseTableAdapter<T : ITableData>(
    private val tableLayout: FixTableLayout,
    titleItems: ArrayList<TitleItem>,
    itemData: ArrayList<TitleItem>,
    private val cornerText: String
) : RecyclerView.Adapter<TableViewHolder>(), Filterable {

    /**
     * All table views come from the layout's binding; the adapter drives every one of them, not
     * only the body list it is attached to.
     */
    private val binding = tableLayout.binding
    private var mTitle: ArrayList<TitleItem> = titleItems
    private val mBottomTexts: ArrayList<TitleItem> = itemData
    /**
     * A var because publishResults swaps in a new list, so a list taken earlier from itemData or
     * getItemData() no longer reflects the shown rows after filtering.
     */
    private var data = ArrayList<T>()
    /**
     * Every row passed to addData, kept in the current sort order; the filter always starts from
     * this list, never from data.
     */
    private val mCopyObjects = ArrayList<T>()
    private var filterConsumer: FilterConsumer<T>? = null

    /**
     * Per title index: false after the first tap (ascending), flipped on each later tap.
     */
    private val htSorting = Hashtable<Int, Boolean>()
    /**
     * Keyed by index in data, not by row; true marks a checked row and a missing key means
     * unchecked, and keepChecks re-keys it after every reorder.
     */
    val htCheck = Hashtable<Int, Boolean>()
    /**
     * SimpleDateFormat pattern for the date part of DATE and DATE_TIME cells, read on each date
     * comparison.
     */
    private var dateFormate = "dd-MM-yyyy"

    /**
     * Used as the view type, so rows built for an older title list are never reused after
     * resetTitle.
     */
    private var titleVersion = 0

    /**
     * Optional callbacks, all null until their setters run; each call site uses ?.invoke, so an
     * unset callback is skipped.
     */
    private var onBindCellView: ((Int, ArrayList<TextView>, ArrayList<ImageView>) -> Unit)? = null
    private var onBindCellLeftHeaderView: ((Int, TextView, ImageView, View) -> Unit)? = null
    private var onItemClick: ((Int, T) -> Unit)? = null
    private var onTitleClick: ((Int, String, TextView?) -> Unit)? = null
    private var onTitleItemClick: ((Int, String, String, TextView?) -> Unit)? = null
    private var onSortClick: ((Int, String, Boolean) -> Unit)? = null
    private var onCheckChange: ((Int, T, Boolean) -> Unit)? = null

    /**
     * Gives the text a row is matched against when filtering; see getFilter.
     */
    fun interface FilterConsumer<T> {
        fun apply(item: T): String
    }

    init {
        binding.swipeRefresh.isEnabled = false
        // Each list needs its own LayoutManager; they scroll separately and are kept in step by
        // the listeners below.
        binding.recyclerView.layoutManager = LinearLayoutManager(tableLayout.context)
        binding.leftViews.layoutManager = LinearLayoutManager(tableLayout.context)

        // A single tap on the left column reports that row, or toggles its check box when the tap
        // falls on the check box cell; every other gesture goes to the body list, so the left
        // column only moves through onScrolled below.
        val detector = GestureDetector(tableLayout.context, TableGestureListener())
        binding.leftViews.setOnTouchListener { _, event ->
            if (detector.onTouchEvent(event)) {
                // findChildViewUnder gives null when the tap falls below the last row, and then
                // nothing happens.
                binding.leftViews.findChildViewUnder(event.x, event.y)?.let { child ->
                    val position = binding.leftViews.getChildAdapterPosition(child)
                    if (position != RecyclerView.NO_POSITION) {
                        // event.x is in list coordinates; subtracting child.left gives the x
                        // inside the row, which is compared with the right edge of the row's first
                        // child, the check box cell when check boxes are shown.
                        if (tableLayout.isShowCheckbox && event.x - child.left < (child as ViewGroup).getChildAt(0).right) {
                            // A missing entry counts as unchecked, so the first tap on a row sets
                            // it to true.
                            val isChecked = htCheck[position] != true
                            htCheck[position] = isChecked
                            // Only the left list redraws, since the check box lives there.
                            binding.leftViews.adapter?.notifyItemChanged(position)
                            onCheckChange?.invoke(position, data[position], isChecked)
                        } else {
                            onItemClick?.invoke(position, data[position])
                        }
                    }
                }
            } else {
                // Drags and flings on the left column are handed to the body list; its onScrolled
                // then moves the left column, so vertical scrolling works from either side.
                binding.recyclerView.onTouchEvent(event)
            }
            // Every event is consumed, so the left RecyclerView's own touch handling never runs
            // and it never scrolls by itself.
            true
        }

        // The title, body and bottom strips scroll horizontally together.
        val listener = object : ScrollChangeListener {
            override fun onScrollChanged(view: View, x: Int, y: Int, oldx: Int, oldy: Int) {
                when {
                    view === binding.titleView -> {
                        binding.hsMain.scrollTo(x, y)
                        binding.bottomView.scrollTo(x, y)
                    }
                    view === binding.hsMain -> {
                        binding.titleView.scrollTo(x, y)
                        binding.bottomView.scrollTo(x, y)
                    }
                    view === binding.bottomView -> {
                        binding.hsMain.scrollTo(x, y)
                        binding.titleView.scrollTo(x, y)
                    }
                }
            }
        }
        binding.titleView.setScrollChangeListener(listener)
        binding.hsMain.setScrollChangeListener(listener)
        binding.bottomView.setScrollChangeListener(listener)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Rows in both lists are tableLayout.cellHeight tall, so moving by the same dy
                // keeps row i of each side by side.
                binding.leftViews.scrollBy(0, dy)
            }
        })

        binding.recyclerView.adapter = this
        binding.leftViews.adapter = LeftViewAdapter()
        initViews()
    }

    /**
     * Builds the corner, the title strip and the bottom row from the current titles; called again
     * by resetTitle.
     */
    private fun initViews() {
        val inflater = LayoutInflater.from(tableLayout.context)
        val headerHeight = tableLayout.headerCellHeight.toInt()
        // With no titles, widthOf(null) falls back to TitleItem.WIDTH_NORMAL.
        val leftWidth = widthOf(mTitle.firstOrNull())

        binding.groupCheckbox.visibility = if (tableLayout.isShowCheckbox) View.VISIBLE else View.GONE
        binding.viewTopCheckbox.visibility = if (tableLayout.isShowCheckbox) View.VISIBLE else View.GONE
        // Uses the same CHECKBOX_WIDTH as the check box cells in LeftViewAdapter, so the corner
        // above them matches their width.
        binding.viewTopCheckbox.layoutParams.width = toPixel(CHECKBOX_WIDTH)
        binding.viewTopCheckbox.background = TableLineBg.getTopLeftCornerBackground(
            tableLayout.dividerColorHeader,
            tableLayout.horizontalHeaderBackgroundColor,
            tableLayout.isUpLine
        )

        // Cleared first so a second call from resetTitle does not stack a second corner.
        binding.leftTopView.removeAllViews()
        val viewCorner = inflater.inflate(R.layout.item_table, binding.leftTopView, false) as LinearLayout
        viewCorner.layoutParams = LinearLayout.LayoutParams(leftWidth, headerHeight)
        viewCorner.gravity = Gravity.CENTER
        viewCorner.background = TableLineBg.getTopLeftCornerBackground(
            tableLayout.dividerColorHeader,
            tableLayout.horizontalHeaderBackgroundColor,
            tableLayout.isUpLine
        )
        // item_table must contain a TextView with id text1, or the !! throws here and in every
        // other inflate of it.
        val textCorner = viewCorner.findViewById<TextView>(android.R.id.text1)!!
        textCorner.text = cornerText
        textCorner.setTextColor(tableLayout.horizontalHeaderTextColor)
        binding.leftTopView.addView(viewCorner)
        // The corner heads the left column, so tapping it sorts by title 0.
        viewCorner.setOnClickListener {
            if (mTitle.isNotEmpty()) onHeaderClick(0, textCorner)
        }

        // The title strip's first child holds one header cell per title, at the same index as the
        // title.
        val viewGroupTitle = binding.titleView.getChildAt(0) as LinearLayout
        viewGroupTitle.removeAllViews()
        for ((i, title) in mTitle.withIndex()) {
            val view = inflater.inflate(R.layout.item_table, viewGroupTitle, false) as LinearLayout
            view.layoutParams = LinearLayout.LayoutParams(widthOf(title), headerHeight)
            view.gravity = Gravity.CENTER
            view.background = TableLineBg.getHeaderBackground(
                tableLayout.dividerColorHeader,
                tableLayout.horizontalHeaderBackgroundColor,
                tableLayout.isUpLine
            )
            val textView = view.findViewById<TextView>(android.R.id.text1)!!
            textView.text = title.name
            textView.setTextColor(tableLayout.horizontalHeaderTextColor)
            // Title 0's header is hidden because the corner stands over the left column, but it
            // stays in the strip so child index still equals title index, which showSortIcon
            // relies on.
            if (i == 0) view.visibility = View.GONE
            view.setOnClickListener { onHeaderClick(i, textView) }
            viewGroupTitle.addView(view)
        }

        val isShowBottom = tableLayout.isShowBottom
        binding.bottomView.visibility = if (isShowBottom) View.VISIBLE else View.GONE
        binding.leftBottomView.visibility = if (isShowBottom) View.VISIBLE else View.GONE
        binding.leftBottomView.removeAllViews()
        val viewGroupBottom = binding.bottomView.getChildAt(0) as LinearLayout
        viewGroupBottom.removeAllViews()
        if (isShowBottom) {
            for ((i, title) in mTitle.withIndex()) {
                // Bottom cell 0 goes into the fixed leftBottomView under the left column; the
                // others go into the strip that scrolls with the body.
                val parent = if (i == 0) binding.leftBottomView else viewGroupBottom
                val view = inflater.inflate(R.layout.item_table, parent, false) as LinearLayout
                view.layoutParams = LinearLayout.LayoutParams(widthOf(title), headerHeight)
                view.gravity = Gravity.CENTER_VERTICAL or title.valueGravity
                view.background = if (i == 0) {
                    TableLineBg.getBottomLeftCornerBackground(tableLayout.dividerColor, tableLayout.bottomHeaderBackgroundColor)
                } else {
                    TableLineBg.getBottomBackground(tableLayout.dividerColor, tableLayout.bottomHeaderBackgroundColor)
                }
                val textView = view.findViewById<TextView>(android.R.id.text1)!!
                // When there are fewer bottom texts than titles, the extra cells stay blank.
                textView.text = mBottomTexts.getOrNull(i)?.name ?: ""
                textView.setTextColor(tableLayout.bottomHeaderTextColor)
                parent.addView(view)
            }
        }
    }

    /**
     * A sortable title flips its direction on each tap (ascending first). When no title click
     * callback is set the rows are sorted here; otherwise the callback sorts them through sort.
     */
    private fun onHeaderClick(position: Int, textView: TextView) {
        val titleItem = mTitle[position]
        // A non-sortable title changes no state and calls no callback.
        if (!titleItem.sorting) return
        htSorting[position] = htSorting[position]?.not() ?: false
        val isAsc = !htSorting[position]!!
        if (onTitleClick == null && onTitleItemClick == null) {
            sortRows(position, isAsc)
        }
        // The arrow is shown even when a callback does the sorting.
        showSortIcon(position, isAsc)
        // The callbacks run after htSorting has been flipped, so a title callback that calls sort
        // gets the new direction.
        onSortClick?.invoke(position, titleItem.keyItem, isAsc)
        onTitleClick?.invoke(position, titleItem.name, textView)
        onTitleItemClick?.invoke(position, titleItem.name, titleItem.keyItem, textView)
    }

    /**
     * Marks the sorted title bold with an arrow and clears the others; a position of -1 clears
     * all.
     */
    private fun showSortIcon(position: Int, isAsc: Boolean) {
        val viewGroupTitle = binding.titleView.getChildAt(0) as LinearLayout
        val headers = ArrayList<TextView>()
        // Header index 0 is the corner text and indices from 1 come from the strip, so the list
        // index matches the title index; a position of -1 matches no header.
        headers.add(binding.leftTopView.getChildAt(0).findViewById<TextView>(android.R.id.text1)!!)
        // Starts at 1 because the strip's cell 0 is the hidden header for title 0.
        for (i in 1 until viewGroupTitle.childCount) {
            headers.add(viewGroupTitle.getChildAt(i).findViewById<TextView>(android.R.id.text1)!!)
        }
        headers.forEachIndexed { i, textView ->
            if (i == position) {
                textView.typeface = Typeface.DEFAULT_BOLD
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, if (isAsc) R.drawable.ic_sort_drop_up_arrow else R.drawable.ic_sort_drop_down_arrow, 0
                )
            } else {
                textView.typeface = Typeface.DEFAULT
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    private fun sortRows(position: Int, isAsc: Boolean) {
        val comparator = getComparator(position, isAsc)
        keepChecks {
            // Both lists are sorted so a later filter, which rebuilds data from mCopyObjects,
            // keeps the chosen order.
            data.sortWith(comparator)
            mCopyObjects.sortWith(comparator)
        }
        notifyLoadData()
    }

    /** Runs change on the shown rows and moves the check states with their rows. */
    private fun keepChecks(change: () -> Unit) {
        // Kept by identity, so two rows that are equal by equals still keep separate check states.
        val checked = Collections.newSetFromMap(IdentityHashMap<T, Boolean>())
        data.forEachIndexed { index, item -> if (htCheck[index] == true) checked.add(item) }
        change()
        htCheck.clear()
        // For example, a checked row at index 0 that the sort moves to index 2 ends with
        // htCheck[2] = true and no entry at 0.
        data.forEachIndexed { index, item -> if (item in checked) htCheck[index] = true }
    }

    /**
     * Numbers sort by value, dates and times by the moment they parse to with the date format,
     * anything else by its text.
     */
    private fun getComparator(position: Int, isAsc: Boolean): Comparator<Any?> =
        when (val fieldDataType = mTitle[position].fieldDataType) {
            FieldDataType.INT ->
                if (isAsc) ApplySortingSortByInt<T>(position) else ApplySortingSortByIntDescending<T>(position)
            FieldDataType.DOUBLE ->
                if (isAsc) ApplySortingSortByDouble<T>(position) else ApplySortingSortByDoubleDescending<T>(position)
            FieldDataType.STRING ->
                if (isAsc) ApplySortingSortByString<T>(position) else ApplySortingSortByStringDescending<T>(position)
            FieldDataType.DATE, FieldDataType.DATE_TIME, FieldDataType.TIME -> {
                // compareBy uses compareValues, which puts null first; reversed therefore puts
                // unparsable cells last in descending order.
                val comparator = compareBy<Any?> {
                    // The cell is parsed again on every comparison, with a new SimpleDateFormat
                    // each time.
                    getDateTimeMillis(fieldDataType, ((it as ITableData).getTableRowData()[position]).rowValue)
                }
                if (isAsc) comparator else comparator.reversed()
            }
            else ->
                if (isAsc) ApplySortingSortByOther<T>(position) else ApplySortingSortByOtherDescending<T>(position)
        }

    /**
     * The time pattern follows the value: one ':' means minutes only, "am"/"pm" a 12-hour clock.
     * A value that does not parse gives null and sorts first.
     */
    private fun getDateTimeMillis(fieldDataType: FieldDataType, value: String): Long? {
        // "14:30" has one ':' and gets "HH:mm"; "02:30:15 pm" has two and contains "pm", so it
        // gets "hh:mm:ss a".
        val count = value.count { it == ':' }
        var timePattern = if (count == 1) "HH:mm" else "HH:mm:ss"
        if (value.contains("am", true) || value.contains("pm", true)) {
            timePattern = if (count == 1) "hh:mm a" else "hh:mm:ss a"
        }
        val pattern = when (fieldDataType) {
            // DATE_TIME joins the date pattern and the time pattern with one space, so the cell
            // must use that layout.
            FieldDataType.DATE_TIME -> "$dateFormate $timePattern"
            FieldDataType.DATE -> dateFormate
            else -> timePattern
        }
        return try {
            // The am/pm marker is read in the default locale's form.
            SimpleDateFormat(pattern, Locale.getDefault()).parse(value)?.time
        } catch (e: Exception) {
            // Any parse failure, including a ParseException, gives null.
            null
        }
    }

    /**
     * Sorts by the column at index (a title index) in the given direction and shows it on the
     * title; -1, as getKeyItemIndex gives for an unknown key, does nothing.
     */
    fun applySorting(index: Int, isAsc: Boolean) {
        if (index < 0 || index >= mTitle.size) return
        // Stored inverted so a later header tap flips it: applying ascending stores false, and the
        // next tap stores true and sorts descending.
        htSorting[index] = !isAsc
        sortRows(index, isAsc)
        showSortIcon(index, isAsc)
    }

    /**
     * For title click callbacks: a column whose last tap asked for descending order is sorted
     * with the comparator reversed, otherwise the rows are sorted with the comparator.
     */
    fun sort(position: Int, comparator: Comparator<T>) {
        keepChecks {
            // A column never tapped has no entry and is sorted with the comparator as given.
            if (htSorting[position] == true) {
                data.sortWith(comparator.reversed())
                mCopyObjects.sortWith(comparator.reversed())
            } else {
                data.sortWith(comparator)
                mCopyObjects.sortWith(comparator)
            }
        }
        notifyLoadData()
    }

    /**
     * Every row has the same view type; it changes only when resetTitle bumps titleVersion.
     */
    override fun getItemViewType(position: Int): Int = titleVersion

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableViewHolder {
        val rowMain = LinearLayout(parent.context)
        rowMain.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Cells are built from the titles at creation time, one per title, so the cell index
        // equals the title index.
        for ((index, title) in mTitle.withIndex()) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_table, rowMain, false) as LinearLayout
            view.gravity = Gravity.CENTER_VERTICAL or title.valueGravity
            view.layoutParams = LinearLayout.LayoutParams(widthOf(title), tableLayout.cellHeight.toInt())
            // Cell 0 is hidden because the left column shows that value.
            if (index == 0) view.visibility = View.GONE
            rowMain.addView(view)
        }
        val holder = TableViewHolder(rowMain)
        rowMain.setOnClickListener {
            // Read at click time because the holder is reused for other rows; NO_POSITION during a
            // layout change skips the click.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(position, data[position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: TableViewHolder, position: Int) {
        val itemMainView = holder.itemView as LinearLayout
        // A row with fewer cells than titles leaves the extra cells blank, since rowData.getOrNull
        // gives null.
        val rowData = data[position].getTableRowData()
        val listTextView = ArrayList<TextView>()
        val listImageView = ArrayList<ImageView>()
        for (i in mTitle.indices) {
            val cell = itemMainView.getChildAt(i)
            val textView = cell.findViewById<TextView>(android.R.id.text1)!!
            val imageView = cell.findViewById<ImageView>(android.R.id.icon)!!
            bindCell(textView, imageView, rowData.getOrNull(i), tableLayout.cellTextColor)
            // Custom cells get their own background colour; every other cell, including an absent
            // one, gets the normal cell colour.
            cell.background = if (rowData.getOrNull(i)?.isCustomText == true) {
                TableLineBg.getCellBackground(tableLayout.dividerColor, tableLayout.customCellBackgroundColor)
            } else {
                TableLineBg.getCellBackground(tableLayout.dividerColor, tableLayout.cellBackgroundColor)
            }
            textView.gravity = mTitle[i].valueGravity
            listTextView.add(textView)
            listImageView.add(imageView)
        }
        // Runs after the default binding, so the callback can change any cell.
        onBindCellView?.invoke(position, listTextView, listImageView)
    }

    /**
     * Resets what a bind callback may have changed on a reused cell, then shows the cell value; a
     * custom cell adds its custom text in the custom colour.
     */
    private fun bindCell(textView: TextView, imageView: ImageView, rowData: TableRowData?, textColor: Int) {
        // Holders are reused, so whatever a bind callback changed on an earlier row is reset
        // before the new value is shown.
        textView.visibility = View.VISIBLE
        imageView.visibility = View.GONE
        textView.typeface = Typeface.DEFAULT
        if (rowData != null && rowData.isCustomText) {
            // A value "12" with custom text "x" shows "12 (x)"; with empty custom text it shows
            // just "12".
            textView.text = if (rowData.customText.isEmpty()) rowData.rowValue else "${rowData.rowValue} (${rowData.customText})"
            textView.setTextColor(tableLayout.customCellTextColor)
        } else {
            textView.text = rowData?.rowValue ?: ""
            textView.setTextColor(textColor)
        }
        // Listeners a bind callback added for an earlier row are removed so they do not fire for
        // this one.
        textView.setOnClickListener(null)
        textView.isClickable = false
        imageView.setOnClickListener(null)
        imageView.isClickable = false
    }

    override fun getItemCount(): Int = data.size

    inner class LeftViewAdapter : RecyclerView.Adapter<TableViewHolder>() {

        override fun getItemViewType(position: Int): Int = titleVersion

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableViewHolder {
            val rowLeft = LinearLayout(parent.context)
            val inflater = LayoutInflater.from(parent.context)
            // When shown, the check box cell is the row's first child, which the left list's touch
            // listener depends on.
            if (tableLayout.isShowCheckbox) {
                val viewCheck = inflater.inflate(R.layout.table_checkbox, rowLeft, false)
                viewCheck.layoutParams = LinearLayout.LayoutParams(toPixel(CHECKBOX_WIDTH), tableLayout.cellHeight.toInt())
                viewCheck.background = TableLineBg.getLeftHeaderBackground(
                    tableLayout.dividerColorHeader,
                    tableLayout.verticalHeaderBackgroundColor
                )
                // Taps reach the left list's touch listener, which toggles the row's check state.
                viewCheck.findViewById<CheckBox>(android.R.id.checkbox)?.isClickable = false
                rowLeft.addView(viewCheck)
            }
            val view = inflater.inflate(R.layout.item_table, rowLeft, false) as LinearLayout
            // Uses title 0's width, the same as the corner above it.
            view.layoutParams = LinearLayout.LayoutParams(
                widthOf(mTitle.firstOrNull()),
                tableLayout.cellHeight.toInt()
            )
            view.gravity = Gravity.CENTER_VERTICAL or Gravity.START
            view.background = TableLineBg.getLeftHeaderBackground(
                tableLayout.dividerColorHeader,
                tableLayout.verticalHeaderBackgroundColor
            )
            rowLeft.addView(view)
            return TableViewHolder(rowLeft)
        }

        override fun onBindViewHolder(holder: TableViewHolder, position: Int) {
            val rowLeft = holder.itemView as LinearLayout
            // The text cell is always the last child, whether or not a check box cell comes before
            // it.
            val cell = rowLeft.getChildAt(rowLeft.childCount - 1)
            val textView = cell.findViewById<TextView>(android.R.id.text1)!!
            val imageView = cell.findViewById<ImageView>(android.R.id.icon)!!
            // Shows cell 0 of the row, the value the body row keeps hidden.
            bindCell(textView, imageView, data[position].getTableRowData().getOrNull(0), tableLayout.verticalHeaderTextColor)
            textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            // Set on every bind from htCheck, since a reused holder still shows the previous row's
            // state.
            rowLeft.findViewById<CheckBox>(android.R.id.checkbox)?.isChecked = htCheck[position] == true
            // Runs after the default binding, so the callback can change the left cell too.
            onBindCellLeftHeaderView?.invoke(position, textView, imageView, cell)
        }

        override fun getItemCount(): Int = data.size
    }

    fun notifyLoadData() {
        // The left list has its own adapter, so it must be told separately.
        notifyDataSetChanged()
        binding.leftViews.adapter?.notifyDataSetChanged()
    }

    /**
     * position is an index into the shown rows after filtering and sorting; out of range throws.
     */
    fun getItemAtPosition(position: Int): T {
        return data[position]
    }

    /**
     * The rows now shown, as filtered and sorted. Callers read it both as itemData and as
     * getItemData(), so the property getter carries another JVM name.
     */
    val itemData: ArrayList<T>
        @JvmName("itemDataList") get() = data

    /**
     * Returns the list itself, not a copy.
     */
    fun getItemData(): ArrayList<T> = data

    /**
     * Rows whose check box is ticked, in row order.
     */
    val selectedPosition: ArrayList<T>
        get() = ArrayList(data.filterIndexed { index, _ -> htCheck[index] == true })

    /**
     * Appends to the shown rows and to the unfiltered copy, then returns to the first row.
     */
    fun addData(mData: ArrayList<T>) {
        // New rows go at the end of both lists whatever sort or filter is active; existing check
        // states stay valid because no index before them moves.
        data.addAll(mData)
        mCopyObjects.addAll(mData)
        notifyLoadData()
        binding.recyclerView.scrollToPosition(0)
        binding.leftViews.scrollToPosition(0)
    }

    /**
     * Drops every row, the check states and the sort state.
     */
    fun clear() {
        data.clear()
        mCopyObjects.clear()
        htCheck.clear()
        // Sort state and arrows are cleared together, so the next header tap starts ascending.
        htSorting.clear()
        showSortIcon(-1, true)
        notifyLoadData()
    }

    /**
     * Replaces the columns; rows are rebuilt for the new titles and any sort is dropped.
     */
    fun resetTitle(titleItems: ArrayList<TitleItem>) {
        // Check states and bottom texts are kept, matched by index as before.
        mTitle = titleItems
        titleVersion++
        htSorting.clear()
        initViews()
        notifyLoadData()
    }

    /**
     * -1 when no title has the key.
     */
    fun getKeyItemIndex(keyItem: String): Int {
        // Matches keyItem exactly; when several titles share it, the first index is returned.
        return mTitle.indexOfFirst { it.keyItem == keyItem }
    }

    /**
     * The left column view of the row at pos, while that row is laid out.
     */
    fun getLeftViewByPos(pos: Int): View? {
        return binding.leftViews.layoutManager?.findViewByPosition(pos)
    }

    fun setDateFormate(dateFormate: String) {
        // Read only when a date column is sorted, so it takes effect on the next sort.
        this.dateFormate = dateFormate
    }

    fun setFilterConsumer(filterConsumer: FilterConsumer<T>) {
        this.filterConsumer = filterConsumer
    }

    fun setOnBindCellView(onBindCellView: (Int, ArrayList<TextView>, ArrayList<ImageView>) -> Unit) {
        this.onBindCellView = onBindCellView
    }

    /**
     * Same as setOnBindCellView, for callers using this name.
     */
    fun onBindCellView(onBindCellView: (Int, ArrayList<TextView>, ArrayList<ImageView>) -> Unit) {
        setOnBindCellView(onBindCellView)
    }

    fun setOnBindCellLeftHeaderView(onBindCellLeftHeaderView: (Int, TextView, ImageView, View) -> Unit) {
        this.onBindCellLeftHeaderView = onBindCellLeftHeaderView
    }

    fun onBindCellLeftHeaderView(onBindCellLeftHeaderView: (Int, TextView, ImageView, View) -> Unit) {
        // Same as setOnBindCellLeftHeaderView, for callers using this name.
        setOnBindCellLeftHeaderView(onBindCellLeftHeaderView)
    }

    fun setOnItemClick(onItemClick: (Int, T) -> Unit) {
        this.onItemClick = onItemClick
    }

    fun setOnTitleClick(onTitleClick: (Int, String, TextView?) -> Unit) {
        this.onTitleClick = onTitleClick
    }

    fun setOnTitleItemClick(onTitleItemClick: (Int, String, String, TextView?) -> Unit) {
        this.onTitleItemClick = onTitleItemClick
    }

    fun setOnSortClick(onSortClick: (Int, String, Boolean) -> Unit) {
        this.onSortClick = onSortClick
    }

    fun setOnCheckChange(onCheckChange: (Int, T, Boolean) -> Unit) {
        this.onCheckChange = onCheckChange
    }

    /**
     * Rows whose search text contains the query, ignoring case; the search text is the filter
     * consumer's, or all cell values of the row when none is set. An empty query shows every row.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this off the main thread and hands the result to publishResults on the
             * main thread.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val query = constraint?.toString() ?: ""
                val results: ArrayList<T> = if (query.isEmpty()) {
                    // A copy, so later changes to mCopyObjects do not alter the result.
                    ArrayList(mCopyObjects)
                } else {
                    ArrayList(mCopyObjects.filter { item ->
                        val searchText = filterConsumer?.apply(item)
                            ?: item.getTableRowData().joinToString(" ") { it.rowValue }
                        searchText.contains(query, ignoreCase = true)
                    })
                }
                filterResults.count = results.size
                filterResults.values = results
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // Check states follow rows by identity, so only rows still shown keep theirs.
                keepChecks { data = results.values as ArrayList<T> }
                notifyLoadData()
            }
        }
    }

    /**
     * Shows the icon in place of the cell text by hiding the TextView.
     */
    fun setImage(imageName: Int, imageView: ImageView, textView: TextView) {
        // Meant for bind callbacks; bindCell restores the text and hides the icon when the cell is
        // bound again.
        imageView.setImageResource(imageName)
        imageView.visibility = View.VISIBLE
        textView.visibility = View.GONE
    }

    /** A column's width in pixels; a title of width 0 takes the table's cell width. */
    private fun widthOf(title: TitleItem?): Int =
        (title?.width ?: TitleItem.WIDTH_NORMAL).let { if (it > 0) toPixel(it) else tableLayout.cellWidth.toInt() }

    /**
     * Converts dp to pixels for the screen density and truncates, so 60 dp at density 2.0 gives
     * 120 px.
     */
    private fun toPixel(dp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        tableLayout.context.resources.displayMetrics
    ).toInt()

    companion object {
        // In dp; toPixel converts it wherever it is used.
        private const val CHECKBOX_WIDTH = 60
    }
}
