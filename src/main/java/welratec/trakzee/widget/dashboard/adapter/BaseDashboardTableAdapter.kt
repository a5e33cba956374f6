/*
 * Shows a table whose first column stays fixed, inside a FixTableLayout. The main RecyclerView
 * draws every cell of each row. A second RecyclerView, leftViews, draws only the first cell of
 * each row. Three ObservableScrollViews (title row, body and bottom row) are kept at one
 * horizontal offset. Rows are held twice: data is what both recyclers show, and mCopyObjects is
 * the unfiltered set that filtering reads and that sorting and clear keep in step. Callers add
 * rows with addData, narrow them with getFilter after setFilterConsumer, and reorder them with
 * sort, usually from onTitleClick, which header clicks fire after toggling a per-column flag in
 * htSorting.
 */
package welratec.trakzee.widget.dashboard.adapter

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.holder.TableViewHolder
import com.welratec.report.overview.interfaces.ITableViewSwipe
import com.welratec.report.overview.interfaces.ScrollChangeListener
import com.welratec.report.overview.model.TitleItem
import com.welratec.report.overview.widget.ObservableScrollView
import com.welratec.report.overview.widget.TableLineBg

import java.util.Hashtable
import java.util.Locale

import welratec.trakzee.R
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.FormData
import welratec.trakzee.models.Table
import welratec.trakzee.models.TableData
import welratec.trakzee.widget.DashboardLabelTextView

/**
 * Entry i of mTitle describes column i: its width in dp, name, gravity and sortability. The
 * constructor looks up child views by id in tableLayout, so that layout must contain all of them.
 * initViews reads mTitle[0], so an empty title list makes construction throw.
 */
open class BaseDashboardTableAdapter(
    private val tableLayout: FixTableLayout,
    private val mTitle: ArrayList<TitleItem>
) : RecyclerView.Adapter<TableViewHolder>(), Filterable {
    /**
     * Property initializers run in declaration order before the init block, so every view looked
     * up here exists when init wires listeners to it.
     */
    private val swipeRefresh: SwipeRefreshLayout =
        tableLayout.findViewById(R.id.swipe_refresh)
    private val titleView: ObservableScrollView = tableLayout.findViewById(R.id.titleView)
    private val bottomView: ObservableScrollView = tableLayout.findViewById(R.id.bottomView)
    private val leftViews: RecyclerView = tableLayout.findViewById(R.id.leftViews)
    private val recyclerView: RecyclerView = tableLayout.findViewById(R.id.recyclerView)
    private val cornerView: ViewGroup = tableLayout.findViewById(R.id.left_top_view)
    private val cornerBottomView: ViewGroup = tableLayout.findViewById(R.id.left_bottom_view)
    private val hsMain: ObservableScrollView = tableLayout.findViewById(R.id.hs_main)
    private val viewTopCheckbox: ViewGroup = tableLayout.findViewById(R.id.viewTopCheckbox)
    private val groupCheckbox: Group = tableLayout.findViewById(R.id.groupCheckbox)
    /**
     * Held by swap, swapSearch and clear while they empty and refill the row lists.
     */
    private val mLock = Any()
    /**
     * One inner list per visible row, holding one TableData per column; index 0 is also what the
     * left column shows. This is a var because notifyData replaces it with the list that filtering
     * produces.
     */
    private var data: ArrayList<ArrayList<TableData>> = ArrayList()
    /**
     * Full row set without any filter applied; filtering always starts from this list, never from
     * data.
     */
    private val mCopyObjects = ArrayList<ArrayList<TableData>>()
    /**
     * Last filter text that was published. Empty means unfiltered, and addData relies on that to
     * choose between appending and filtering again.
     */
    private var mConstraint: CharSequence = ""
    /**
     * Each consumer turns a row into searchable text; a row passes the filter if any consumer's
     * text contains the constraint.
     */
    private val filterConsumer = ArrayList<FilterConsumer<ArrayList<TableData>>>()
    /**
     * Maps a column index to its sort direction flag. There is no entry until the first sortable
     * click; that click stores false and later clicks flip the value.
     */
    private val htSorting = Hashtable<Int, Boolean>()
    /**
     * Maps a row position to its checkbox state. CheckboxAdapter writes an entry for every
     * position it binds, and clear empties the map.
     */
    val htCheck = Hashtable<Int, Boolean>()
    /**
     * Sort arrow views: the corner header's first, then one per title header in column order, so
     * clear can blank them all.
     */
    private val alImageSort = ArrayList<ImageView>()
    /**
     * Last header text made bold by a click; clear puts its typeface back to normal.
     */
    private var tvBoldTextView: DashboardLabelTextView? = null

    /**
     * Supplies the text that the filter searches for one row.
     */
    interface FilterConsumer<T> {
        fun apply(item: T): String
    }

    /**
     * Receives the column index, the title name, and the corner text view for a corner click;
     * title-row clicks pass null.
     */
    var onTitleClick: ((Int, String, TextView?) -> Unit)? = null
    /**
     * Receives the row position, table, cell, its isSubTable and isFrom flags, and formData. It
     * fires only for clickable cells whose formData and table are both non-null.
     */
    var onCellClick: ((Int, Table, TableData, Boolean, Boolean, FormData) -> Unit)? = null
    /**
     * Runs after the default binding with the row's text and image views in column order, so it
     * can override colors, text or icons.
     */
    var onBindCellView: ((Int, ArrayList<TextView>, ArrayList<ImageView>) -> Unit)? = null
    /**
     * Runs last in left-column binding with the label, icon and whole cell view.
     */
    var onBindCellLeftHeaderView: ((Int, TextView, ImageView, View) -> Unit)? = null

    /**
     * Set together with isEnable by enableSwipeRefresh; until then pull-to-refresh stays off.
     */
    private var iTableViewSwipe: ITableViewSwipe? = null
    private var isEnable = false

    init {
        // Starts disabled. The body's scroll listener turns it on only after enableSwipeRefresh,
        // and only while the first row is fully visible.
        swipeRefresh.isEnabled = false
        // With a callback registered, the callback runs first and then the spinner is turned off
        // at once; without one the listener does nothing.
        swipeRefresh.setOnRefreshListener {
            iTableViewSwipe?.let {
                it.onSwipeRefresh(swipeRefresh)
                swipeRefresh.isRefreshing = false
            }
        }
        // Kept in a local so the scroll listener below can ask it for the first fully visible row.
        val manager = LinearLayoutManager(tableLayout.context)
        recyclerView.layoutManager = manager
        leftViews.layoutManager = LinearLayoutManager(tableLayout.context)

        // Returns true only on a single tap-up, which lets the left column's touch listener tell
        // taps from drags.
        val detector =
            GestureDetector(tableLayout.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    return true
                }
            })

        // A tap on a left-column row fires onCellClick with that row's first cell. Every other
        // event goes to the main recycler, so dragging the fixed column scrolls the body, and the
        // body's onScrolled moves leftViews by the same distance. The listener always returns
        // true, so leftViews never handles touches itself.
        leftViews.setOnTouchListener { _, event ->
            if (detector.onTouchEvent(event)) {
                val child = leftViews.findChildViewUnder(event.x, event.y)
                if (child != null && detector.onTouchEvent(event)) {
                    // The adapter position of the row under the finger indexes data directly, so
                    // it must match the visible list.
                    if (data[leftViews.getChildAdapterPosition(child)].isNotEmpty()) {
                        if (data[leftViews.getChildAdapterPosition(child)][0].isClickable) {
                            val testData =
                                data[leftViews.getChildAdapterPosition(child)][0]
                            val formData = testData.formData
                            val table = testData.table
                            if (formData != null && table != null) {
                                onCellClick?.invoke(
                                    leftViews.getChildAdapterPosition(
                                        child
                                    ), table, testData, testData.isSubTable, testData.isFrom, formData
                                )
                            }
                        }
                    }
                }
            } else {
                recyclerView.onTouchEvent(event)
            }
            true
        }

        // Whichever of the three scroll views moved, the other two are moved to the same x and y.
        // This keeps headers, cells and the bottom row aligned column by column.
        val listener = object : ScrollChangeListener {
            override fun onScrollChanged(v: View, x: Int, y: Int, oldX: Int, oldY: Int) {
                when {
                    v === titleView -> {
                        hsMain.scrollTo(x, y)
                        bottomView.scrollTo(x, y)
                    }
                    v === hsMain -> {
                        titleView.scrollTo(x, y)
                        bottomView.scrollTo(x, y)
                    }
                    v === bottomView -> {
                        hsMain.scrollTo(x, y)
                        titleView.scrollTo(x, y)
                    }
                }
            }
        }
        bottomView.setScrollChangeListener(listener)
        hsMain.setScrollChangeListener(listener)
        titleView.setScrollChangeListener(listener)
        // Keeps the fixed column vertically in step with the body: a 48 px downward body scroll
        // calls leftViews.scrollBy(0, 48).
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                leftViews.scrollBy(0, dy)
                // For example, with row 3 at the top the manager reports 3, so refresh is disabled
                // until the list is back at row 0.
                if (isEnable) swipeRefresh.isEnabled =
                    manager.findFirstCompletelyVisibleItemPosition() == 0
            }
        })

        // Binds the main body to this adapter; leftViews gets its own adapter in initViews.
        recyclerView.adapter = this
        // The bottom row and its corner cell are shown or hidden together, according to
        // isShowBottom.
        bottomView.visibility = if (tableLayout.isShowBottom) View.VISIBLE else View.GONE
        cornerBottomView.visibility = if (tableLayout.isShowBottom) View.VISIBLE else View.GONE
        // Builds the corner and title headers and attaches the left column adapter.
        initViews()
    }

    /**
     * Called for every row copied in by swap and swapSearch.
     */
    private fun requireNotNullItem(item: Any?) {
        if (item === null) throw IllegalStateException("null items are not allowed")
    }

    /**
     * Stores the callback and sets isEnable; the refresh gesture becomes available at the next
     * body scroll that shows row 0 in full.
     */
    fun enableSwipeRefresh(iTableViewSwipe: ITableViewSwipe) {
        this.iTableViewSwipe = iTableViewSwipe
        isEnable = true
    }

    /**
     * Builds the fixed top-left header, the fixed bottom-left cell and one title header per
     * column, and wires sorting clicks on the top-left and title headers.
     */
    private fun initViews() {
        // Converts column 0's width from dp to px; for example, 120 dp at density 2.0 gives 240
        // px. The corner uses this width so it lines up with the left column cells.
        val widthTitle =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                mTitle[0].width.toFloat(),
                titleView.context.resources.displayMetrics
            ).toInt()
        // The checkbox column is a fixed 60 dp wide, the same width CheckboxAdapter gives its
        // cells.
        val widthTitleVertical =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                60f,
                titleView.context.resources.displayMetrics
            ).toInt()
        val itemViewTop = LayoutInflater.from(cornerView.context)
            .inflate(R.layout.table_checkbox, cornerView, false)
        // Top-left header over the fixed column, showing column 0's name and its own sort arrow.
        val viewTop =
            LayoutInflater.from(cornerView.context)
                .inflate(R.layout.item_table_dashboard_title, cornerView, false)
        viewTop.layoutParams = ViewGroup.LayoutParams(
            widthTitle,
            tableLayout.headerCellHeight.toInt()
        )
        viewTop.background = TableLineBg.getTopLeftCornerBackground(
            tableLayout.dividerColorHeader,
            tableLayout.horizontalHeaderBackgroundColor,
            tableLayout.isUpLine
        )
        itemViewTop.background = TableLineBg.getTopLeftCornerBackground(
            tableLayout.dividerColorHeader,
            tableLayout.horizontalHeaderBackgroundColor,
            tableLayout.isUpLine
        )
        viewTopCheckbox.background = TableLineBg.getTopLeftCornerBackground(
            tableLayout.dividerColorHeader,
            tableLayout.horizontalHeaderBackgroundColor,
            tableLayout.isUpLine
        )
        itemViewTop.layoutParams = ViewGroup.LayoutParams(
            widthTitleVertical,
            tableLayout.headerCellHeight.toInt()
        )
        cornerView.addView(viewTop)
        val textView = viewTop.findViewById<DashboardLabelTextView>(android.R.id.text1)
        val ivSort = viewTop.findViewById<ImageView>(R.id.iv_sort)
        val layTitle = viewTop.findViewById<RelativeLayout>(R.id.lay_title)
        layTitle.gravity = Gravity.CENTER
        textView.text = mTitle[0].name
        textView.gravity = Gravity.CENTER
        textView.setTextColor(tableLayout.horizontalHeaderTextColor)
        // The corner arrow goes first in alImageSort, ahead of the title arrows added in the loop
        // below.
        alImageSort.add(ivSort)

        // Bottom-left cell under the fixed column, styled with the bottom header colors.
        val viewBottom = LayoutInflater.from(cornerBottomView.context)
            .inflate(R.layout.item_table, cornerBottomView, false)
        viewBottom.layoutParams = ViewGroup.LayoutParams(
            widthTitle,
            tableLayout.headerCellHeight.toInt()
        )
        viewBottom.background = TableLineBg.getBottomLeftCornerBackground(
            tableLayout.dividerColor,
            tableLayout.bottomHeaderBackgroundColor
        )
        cornerBottomView.addView(viewBottom)
        val textViewBottom = viewBottom.findViewById<TextView>(android.R.id.text1)
        textViewBottom.setTextColor(tableLayout.bottomHeaderTextColor)
        (viewBottom as LinearLayout).gravity = Gravity.CENTER_HORIZONTAL
        // The checkbox group and its top cell follow isShowCheckbox together.
        groupCheckbox.visibility = if (tableLayout.isShowCheckbox) View.VISIBLE else View.GONE
        viewTopCheckbox.visibility = if (tableLayout.isShowCheckbox) View.VISIBLE else View.GONE
        leftViews.adapter = LeftViewAdapter()
        // Expected to be the row that the loop below fills with title headers, so child i is the
        // header for column i.
        val viewGroupTitle = titleView.getChildAt(0) as LinearLayout

        // Each tag holds the column index as a string and the title name. For a sortable column
        // the flag is toggled and onTitleClick fires before any arrow is redrawn. The clicked
        // header then turns bold with a down arrow when the flag is true and an up arrow when it
        // is false; every other header goes back to plain with no arrow. For example, the first
        // click on column 2 stores false and shows up, and the second stores true and shows down.
        val listener = View.OnClickListener { v ->
            val option = v.tag as Array<*>
            val parseInt = option[0].toString().toInt()
            if (mTitle[parseInt].sorting) {
                if (htSorting.containsKey(parseInt)) {
                    htSorting[parseInt] =
                        htSorting[parseInt]!!.not()
                } else
                    htSorting[parseInt] = false
                Log.e("bLast", "onTitleClick: ${htSorting[parseInt]!!}")
                onTitleClick?.invoke(option[0].toString().toInt(), option[1].toString(), null)
            }
            val childCount = viewGroupTitle.childCount
            for (i in 0 until childCount) {
                val headerView = viewGroupTitle.getChildAt(i)
                val textCell =
                    headerView.findViewById<DashboardLabelTextView>(android.R.id.text1)
                val ivSortHeader = headerView.findViewById<ImageView>(R.id.iv_sort)
                if (option[0].toString().toInt() == i) {
                    textCell.typeface = Typeface.DEFAULT_BOLD
                    tvBoldTextView = textCell
                    if (htSorting[parseInt] != null)
                        if (htSorting[parseInt]!!) {
                            ivSortHeader.setImageResource(R.drawable.ic_sort_drop_down_arrow)
                        } else
                            ivSortHeader.setImageResource(R.drawable.ic_sort_drop_up_arrow)
                } else {
                    textCell.typeface = Typeface.DEFAULT
                    ivSortHeader.setImageResource(0)
                }
                // Reset the corner header when another column is selected
                if (option[0].toString().toInt() != 0) {
                    textView.typeface = Typeface.DEFAULT
                    ivSort.setImageResource(0)
                }
            }
        }
        // Applies the same toggle to column 0, but redraws the corner arrow before calling
        // onTitleClick with the corner text view. The corner is then bolded, and every title-row
        // header, including the one for column 0, is made plain and loses its arrow.
        cornerView.setOnClickListener {
            if (mTitle[0].sorting) {
                if (htSorting.containsKey(0)) {
                    htSorting[0] = htSorting[0]!!.not()
                } else
                    htSorting[0] = false
                if (htSorting[0] != null)
                    if (htSorting[0]!!) {
                        ivSort.setImageResource(R.drawable.ic_sort_drop_down_arrow)
                    } else {
                        ivSort.setImageResource(R.drawable.ic_sort_drop_up_arrow)
                    }
                Log.e("bLast", "onTitleClick: ${htSorting[0]!!}")
                onTitleClick?.invoke(0, mTitle[0].name, textView)
            }
            textView.typeface = Typeface.DEFAULT_BOLD
            tvBoldTextView = textView
            val childCount = viewGroupTitle.childCount
            for (i in 0 until childCount) {
                val headerView = viewGroupTitle.getChildAt(i)
                val textCell =
                    headerView.findViewById<DashboardLabelTextView>(android.R.id.text1)
                val ivSort = headerView.findViewById<ImageView>(R.id.iv_sort)
                ivSort.setImageResource(0)
                textCell.typeface = Typeface.DEFAULT
            }

        }

        // One header per column, column 0 included, so column 0 appears both in the corner and at
        // the start of the title row. Each header uses the same dp-to-px width as its body cells.
        for ((i, _) in mTitle.withIndex()) {
            val view = LayoutInflater.from(titleView.context)
                .inflate(R.layout.item_table_dashboard_title, titleView, false)
            val width =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    mTitle[i].width.toFloat(),
                    titleView.context.resources.displayMetrics
                ).toInt()
            view.layoutParams = ViewGroup.LayoutParams(
                width,
                tableLayout.headerCellHeight.toInt()
            )
            val textViewTitle = view.findViewById<DashboardLabelTextView>(android.R.id.text1)
            val ivSortTitles = view.findViewById<ImageView>(R.id.iv_sort)
            textViewTitle.text = mTitle[i].name
            textViewTitle.setTextColor(tableLayout.horizontalHeaderTextColor)
            alImageSort.add(ivSortTitles)
            view.background = TableLineBg.getHeaderBackground(
                tableLayout.dividerColorHeader,
                tableLayout.horizontalHeaderBackgroundColor,
                tableLayout.isUpLine
            )
            viewGroupTitle.addView(view)
            view.setOnClickListener(listener)
            // The tag is read only when the header is clicked, so setting it after the listener is
            // enough.
            view.tag = arrayOf(i.toString(), mTitle[i].name)
        }
    }


    /**
     * Builds one horizontal row with a cell for every column. Each cell is as wide as its header
     * and cellHeight tall, so body cells sit under their titles.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TableViewHolder {
        val rowMain = LinearLayout(parent.context)
        rowMain.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        for ((index, title) in mTitle.withIndex()) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_table, parent, false) as LinearLayout
            // Text is always centered vertically; the column's valueGravity sets the horizontal
            // placement.
            view.gravity = (Gravity.CENTER_VERTICAL or title.valueGravity)
            val width =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    title.width.toFloat(),
                    parent.context.resources.displayMetrics
                ).toInt()
            view.layoutParams = ViewGroup.LayoutParams(
                width,
                tableLayout.cellHeight.toInt()
            )
            rowMain.addView(
                view
                , index
            )
        }
        return TableViewHolder(rowMain)
    }

    /**
     * Binds cell i from data[position][i], so every row needs at least as many cells as there are
     * titles, or indexing throws. Color, background, icon and visibility are set again on every
     * bind because recycled rows keep whatever the previous row left.
     */
    override fun onBindViewHolder(holder: TableViewHolder, position: Int) {
        val itemMainView = holder.itemView as LinearLayout
        val listTextView = ArrayList<TextView>()
        val listImageView = ArrayList<ImageView>()
        for (i in mTitle.indices) {
            val childAt = itemMainView.getChildAt(i)
            childAt.background = TableLineBg.getCellBackground(
                tableLayout.dividerColor,
                tableLayout.cellBackgroundColor
            )
            val textView = childAt.findViewById<TextView>(android.R.id.text1)
            val ivImage = childAt.findViewById<ImageView>(android.R.id.icon)
            textView.setTextColor(tableLayout.cellTextColor)
            textView.gravity = mTitle[i].valueGravity
            textView.text = getItemAtPosition(position)[i].value
            listTextView.add(textView)
            listImageView.add(ivImage)
            // Clickable cells get the highlight color in place of cellTextColor.
            if (data[position].isNotEmpty()) {
                if (data[position][i].isClickable) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            tableLayout.context,
                            R.color.color_highlight
                        )
                    )
                }
            }
            // An icon cell shows its drawable and hides its text through setImage.
            if (data[position][i].isIcon) {
                val drawable = holder.itemView.context.let { context ->
                    ImageHelper.getInstance(context)
                        .getTableCellIcon(data[position][i].icon)
                }
                setImage(
                    drawable, ivImage, textView
                )
            } else {
                // Restores the text for a recycled view that last showed an icon.
                ivImage.visibility = View.GONE
                textView.visibility = View.VISIBLE
            }
            // The listener captures this bind's position and column and looks the cell up in data
            // when it is clicked.
            childAt.setOnClickListener {
                if (data[position].isNotEmpty()) {
                    if (data[position][i].isClickable) {
                        val testData = data[position][i]
                        val formData = testData.formData
                        val table = testData.table
                        if (formData != null && table != null) {
                            onCellClick?.invoke(
                                position, table, testData, testData.isSubTable, testData.isFrom, formData
                            )
                        }
                    }
                }
            }
        }
        // Invoked last, so whatever it changes wins over the default binding.
        onBindCellView?.invoke(position, listTextView, listImageView)
    }

    /**
     * One 60 dp checkbox cell per visible row. Its checked state comes from htCheck by position,
     * with false when there is no entry.
     */
    inner class CheckboxAdapter : RecyclerView.Adapter<LeftViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeftViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.table_checkbox, parent, false)
            val width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 60f,
                titleView.context.resources.displayMetrics
            ).toInt()
            val height = tableLayout.cellHeight.toInt()

            view.layoutParams = ViewGroup.LayoutParams(width, height)
            view.background = TableLineBg.getLeftHeaderBackground(
                tableLayout.dividerColorHeader,
                tableLayout.verticalHeaderBackgroundColor
            )
            return LeftViewHolder(view)
        }

        override fun onBindViewHolder(holder: LeftViewHolder, position: Int) {
            val textViewLeft = holder.itemView.findViewById<AppCompatCheckBox>(android.R.id.checkbox)
            if (htCheck.containsKey(position)) {
                textViewLeft.isChecked = htCheck[position]!!
            } else textViewLeft.isChecked = false
            // Writes the state back, so after binding every shown position has an entry in
            // htCheck.
            htCheck[position] = textViewLeft.isChecked
        }

        override fun getItemCount(): Int {
            return data.size
        }
    }

    /**
     * Adapter for the fixed first column. Each cell is column 0's width and cellHeight tall, so
     * cells line up with the corner header and with body rows.
     */
    inner class LeftViewAdapter : RecyclerView.Adapter<LeftViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeftViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_table, parent, false)
            val width =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    mTitle[0].width.toFloat(), parent.context.resources.displayMetrics
                ).toInt()
            view.layoutParams = ViewGroup.LayoutParams(
                width,
                tableLayout.cellHeight.toInt()
            )
            view.background = TableLineBg.getLeftHeaderBackground(
                tableLayout.dividerColorHeader,
                tableLayout.verticalHeaderBackgroundColor
            )
            (view as LinearLayout).gravity = Gravity.CENTER_VERTICAL or Gravity.START
            return LeftViewHolder(view)
        }

        override fun onBindViewHolder(holder: LeftViewHolder, position: Int) {

            val textViewLeft = holder.itemView.findViewById<TextView>(android.R.id.text1)
            val ivIcon = holder.itemView.findViewById<ImageView>(android.R.id.icon)
            textViewLeft.setTextColor(tableLayout.verticalHeaderTextColor)
            // The label comes from Utility.getLanguageWiseLabel, given a fixed key and the row's
            // first cell value.
            textViewLeft.text = Utility.getLanguageWiseLabel("3015", getItemAtPosition(position)[0].value)
            textViewLeft.gravity = Gravity.START

            // Sets a 16 dp start padding on the icon.
            val paddingSize =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f, titleView.context.resources.displayMetrics
                ).toInt()
            textViewLeft.gravity = Gravity.START
            ivIcon.setPadding(paddingSize, 0, 0, 0)

            // Uses the same icon-or-text switch as the body cells; row 0 must not be empty here.
            if (data[position][0].isIcon) {
                val drawable = holder.itemView.context.let { context ->
                    ImageHelper.getInstance(context)
                        .getTableCellIcon(data[position][0].icon)
                }
                setImage(
                    drawable, ivIcon, textViewLeft
                )
            } else {
                ivIcon.visibility = View.GONE
                textViewLeft.visibility = View.VISIBLE
            }

            // Highlight for clickable first cells, matching the body; a tap on one is handled by
            // the touch listener in init.
            if (data[position][0].isClickable) {
                textViewLeft.setTextColor(
                    ContextCompat.getColor(
                        tableLayout.context,
                        R.color.color_highlight
                    )
                )
            }
            // Runs after the default binding so it can override it.
            onBindCellLeftHeaderView?.invoke(position, textViewLeft, ivIcon, holder.itemView)
        }

        override fun getItemCount(): Int {
            return data.size
        }

    }

    inner class LeftViewHolder(view: View) : RecyclerView.ViewHolder(view)
    /**
     * Full refresh of both recyclers, so the fixed column rebinds along with the body.
     */
    private fun notifyLoadData() {
        recyclerView.adapter?.notifyDataSetChanged()
        leftViews.adapter?.notifyDataSetChanged()
    }

    /**
     * Indexes the visible, possibly filtered, rows and not the unfiltered copy.
     */
    fun getItemAtPosition(position: Int): ArrayList<TableData> {
        return data[position]
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Appends to both the visible rows and the unfiltered copy, so later filtering and sorting see
     * the new rows. While a filter is set, the visible rows come from running it again instead.
     */
    fun addData(mData: ArrayList<ArrayList<TableData>>) {
        mCopyObjects.addAll(mData)
        if (mConstraint.isEmpty()) data.addAll(mData) else getFilter().filter(mConstraint)
        recyclerView.adapter?.notifyDataSetChanged()
        leftViews.adapter?.notifyDataSetChanged()
        // Runs after the next layout pass. In right-to-left layouts the title row is scrolled
        // fully left, then fully right 300 ms later, and the scroll listener carries each move to
        // the body and bottom row.
        tableLayout.post {
            if (tableLayout.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                Handler(Looper.getMainLooper()).post {
                    titleView.fullScroll(View.FOCUS_LEFT)
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    titleView.fullScroll(View.FOCUS_RIGHT)
                }, 300)
            }
            tableLayout.requestLayout()
            tableLayout.invalidate()
        }
        // Each batch of added rows brings the body back to its first row.
        recyclerView.scrollToPosition(0)

        recyclerView.invalidate()
        tableLayout.requestLayout()
        tableLayout.invalidate()
    }

    /**
     * Replaces the data reference with the list built by performFiltering, which is always a new
     * list, so data never shares an object with mCopyObjects. Both recyclers are then fully
     * refreshed.
     */
    private fun notifyData(mData: ArrayList<ArrayList<TableData>>) {
        data = mData
        recyclerView.adapter?.notifyDataSetChanged()
        leftViews.adapter?.notifyDataSetChanged()
        tableLayout.requestLayout()
        tableLayout.invalidate()


    }

    /**
     * Returns the live visible list, not a copy; changes to it show up only after the next notify.
     */
    fun getItemData(): ArrayList<ArrayList<TableData>> {
        return data
    }

    /**
     * Sorts copies of both lists with the same comparator and swaps them in, so the filtered view
     * and the unfiltered copy keep the same relative order.
     */
    fun sort(comparator: Comparator<in ArrayList<TableData>>) {
        val list = ArrayList(data)
        val listCopy = ArrayList(mCopyObjects)
        list.sortWith(comparator)
        listCopy.sortWith(comparator)
        this.swap(list)
        this.swapSearch(listCopy)
        notifyLoadData()
    }

    /**
     * Sorts in place with the comparator reversed when this column's flag in htSorting is true;
     * otherwise both lists are sorted with the comparator. The flag is toggled by the header click
     * listeners before onTitleClick fires, so a caller that sorts from onTitleClick sees the new
     * state.
     */
    fun sort(position: Int, comparator: Comparator<in ArrayList<TableData>>) {
        val list = ArrayList(data)
        val listCopy = ArrayList(mCopyObjects)
        // True only after the column's second sortable click, since the first click stores false.
        if (htSorting.containsKey(position) && htSorting[position]!!) {
            // This branch sorts both lists in place and relies on notifyLoadData's full refresh,
            // with no diff.
            data.sortWith(comparator.reversed())
            mCopyObjects.sortWith(comparator.reversed())
            notifyLoadData()
        } else {
            Log.e("sort", "sort rev $position")
            list.sortWith(comparator)
            listCopy.sortWith(comparator)
            this.swap(list)
            this.swapSearch(listCopy)
            notifyLoadData()
        }
    }

    /**
     * A null list empties everything through clear. Otherwise the diff between the current rows
     * and newObjects is worked out with move detection on, then data is emptied and refilled in
     * place, keeping the same list object. The updates go only to this adapter, so callers also
     * call notifyLoadData to refresh the fixed column.
     */
    private fun swap(newObjects: List<ArrayList<TableData>>?) {
        if (newObjects == null) {
            clear()
        } else {
            synchronized(mLock) {
                // The diff has to run before data is cleared, because its callbacks read the old
                // rows by position.
                val result = DiffUtil.calculateDiff(
                    object : DiffUtil.Callback() {
                        override fun areContentsTheSame(
                            oldItemPosition: Int,
                            newItemPosition: Int
                        ): Boolean {
                            return this@BaseDashboardTableAdapter.isContentTheSame(
                                this@BaseDashboardTableAdapter.data[oldItemPosition],
                                newObjects[newItemPosition]
                            )
                        }

                        override fun areItemsTheSame(
                            oldItemPosition: Int,
                            newItemPosition: Int
                        ): Boolean {
                            return this@BaseDashboardTableAdapter.isItemTheSame(
                                this@BaseDashboardTableAdapter.data[oldItemPosition],
                                newObjects[newItemPosition]
                            )
                        }

                        override fun getNewListSize(): Int {
                            return newObjects.size
                        }

                        override fun getOldListSize(): Int {
                            return this@BaseDashboardTableAdapter.data.size
                        }
                    },
                    true
                )
                this.data.clear()

                for (element in newObjects) {
                    requireNotNullItem(element)
                    this.data.add(element)
                }

                result.dispatchUpdatesTo(this)
            }
        }
    }

    /**
     * Does the same diff, clear and refill as swap, but on mCopyObjects, so the unfiltered copy
     * keeps the new order.
     */
    private fun swapSearch(newObjects: List<ArrayList<TableData>>?) {
        if (newObjects == null) {
            clear()
        } else {
            synchronized(mLock) {
                val result = DiffUtil.calculateDiff(
                    object : DiffUtil.Callback() {
                        override fun areContentsTheSame(
                            oldItemPosition: Int,
                            newItemPosition: Int
                        ): Boolean {
                            return this@BaseDashboardTableAdapter.isContentTheSame(
                                this@BaseDashboardTableAdapter.mCopyObjects[oldItemPosition],
                                newObjects[newItemPosition]
                            )
                        }

                        override fun areItemsTheSame(
                            oldItemPosition: Int,
                            newItemPosition: Int
                        ): Boolean {
                            return this@BaseDashboardTableAdapter.isItemTheSame(
                                this@BaseDashboardTableAdapter.mCopyObjects[oldItemPosition],
                                newObjects[newItemPosition]
                            )
                        }

                        override fun getNewListSize(): Int {
                            return newObjects.size
                        }

                        override fun getOldListSize(): Int {
                            return this@BaseDashboardTableAdapter.mCopyObjects.size
                        }
                    },
                    true
                )
                this.mCopyObjects.clear()

                for (element in newObjects) {
                    requireNotNullItem(element)
                    this.mCopyObjects.add(element)
                }

                result.dispatchUpdatesTo(this)
            }
        }
    }

    /**
     * Does nothing when there are no rows and no unfiltered copy. Otherwise it drops the rows, the
     * copy and the checkbox state, then resets the sort icons, the bold header and the sort flags.
     */
    fun clear() {
        if (data.isEmpty() && mCopyObjects.isEmpty()) return
        synchronized(mLock) {
            // The count is read before clearing so the removal covers every row that was on
            // screen.
            val count = itemCount
            this.data.clear()
            this.mCopyObjects.clear()
            this.htCheck.clear()
            notifyItemRangeRemoved(0, count)
        }
        alImageSort.forEach {
            it.setImageResource(0)
        }
        tvBoldTextView?.let {
            it.typeface = Typeface.DEFAULT
        }
        htSorting.clear()
        // Also refreshes leftViews, which the range removal above does not reach.
        notifyLoadData()
    }

    /**
     * Equal when it is the same list or when ArrayList equality holds, meaning the same size and
     * each TableData equal by its own equals.
     */
    private fun isContentTheSame(
        oldItem: ArrayList<TableData>?,
        newItem: ArrayList<TableData>?
    ): Boolean {
        return oldItem === newItem || oldItem != null && oldItem == newItem
    }

    private fun isItemTheSame(
        oldItem: ArrayList<TableData>?,
        newItem: ArrayList<TableData>?
    ): Boolean {
        return if (oldItem == null && newItem == null) {
            true
        } else if (oldItem != null && newItem != null) {
            // Both ids are Unit, so any two non-null rows count as the same item
            this.getItemId() == this.getItemId()
        } else {
            false
        }
    }

    private fun getItemId() {}

    /**
     * Returns a new Filter on each call. Android's Filter runs performFiltering off the main
     * thread and publishResults on it. An empty constraint copies every row; otherwise a row is
     * kept when any consumer's lowercased text contains the lowercased constraint. For example,
     * "AB" matches a row whose consumer returns "Cabin". With no consumers registered, a non-empty
     * constraint keeps nothing.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filterResults = FilterResults()
                val results: ArrayList<ArrayList<TableData>> = if (constraint.isEmpty()) {
                    ArrayList(mCopyObjects)
                } else {
                    val objects = ArrayList<ArrayList<TableData>>()
                    for (element in mCopyObjects) {
                        for (consumer in filterConsumer) {
                            if (consumer.apply(element).lowercase(Locale.getDefault())
                                    .contains(
                                        constraint.toString().lowercase(Locale.getDefault())
                                    )
                            ) {
                                objects.add(element)
                                // Stops at the first matching consumer, so a row is added only
                                // once even when several consumers match.
                                break
                            }
                        }
                    }
                    objects
                }
                filterResults.count = results.size
                filterResults.values = results
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Remembers the constraint so addData filters again instead of appending rows that
                // may not match.
                mConstraint = constraint
                notifyData(results.values as ArrayList<ArrayList<TableData>>)
            }
        }
    }

    /**
     * Adds to the consumers already registered; repeated calls add more and never replace earlier
     * ones.
     */
    fun setFilterConsumer(vararg filterConsumer: FilterConsumer<ArrayList<TableData>>) {
        this.filterConsumer.addAll(filterConsumer.toList())
    }

    /**
     * Shows the drawable and hides the cell's text; callers set the reverse themselves when a cell
     * has no icon.
     */
    protected fun setImage(res: Int, imageView: ImageView, textView: TextView) {
        imageView.setImageResource(res)
        imageView.visibility = View.VISIBLE
        textView.visibility = View.GONE
    }
}
