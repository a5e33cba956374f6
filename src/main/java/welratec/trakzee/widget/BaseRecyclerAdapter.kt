/*
 * A generic RecyclerView adapter that binds items of type T through a view binding, filters them
 * by text, highlights the searched words in chosen text views, and sorts the rows by a field read
 * by name through reflection. State lives in two lists: mObject holds the rows shown and indexed
 * by position, and mCopyObjects holds the full set that filtering starts from. add, clear and both
 * applySorting methods change both lists, while a filter result replaces only mObject. Subclasses
 * fill each row in populateItem, and may return text views from getSpannableViews to have them
 * highlighted after populateItem has run.
 */
package welratec.trakzee.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.model.TitleItem
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import welratec.trakzee.common.singleClick

/**
 * inflate is called once per new view holder with the parent and false, so the binding's root
 * comes back unattached and RecyclerView adds it to the parent itself.
 */
abstract class BaseRecyclerAdapter<T, VB : ViewBinding>(
    val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : RecyclerView.Adapter<BaseRecyclerAdapter.MyViewHolder<VB>>(), Filterable {

    companion object {
        private const val DEFAULT_DATE_FORMATE = "MM-dd-yyyy"
        /**
         * HH patterns read a 24-hour clock; hh with a reads a 12-hour clock plus an am/pm marker,
         * and getDateTimeFormateBasedOnValue picks those when the value contains am or pm.
         */
        private const val FORMATE_HH_MM = "HH:mm"
        private const val FORMATE_HH_MM_SS = "HH:mm:ss"
        private const val FORMATE_HH_MM_12 = "hh:mm a"
        private const val FORMATE_HH_MM_SS_12 = "hh:mm:ss a"
    }

    /**
     * Set from the parent in onCreateViewHolder, so reading context before the first view holder
     * is created throws a NullPointerException through the !! below.
     */
    private var mContext: Context? = null
    val context: Context
        get() = mContext!!
    /**
     * The JvmName gives this function a JVM name apart from the property's own getter getContext,
     * with which it would otherwise clash.
     */
    @JvmName("contextOf") fun getContext() = context

    /**
     * The rows on screen, read by getItemAtPosition and getItemCount; after a filter this is the
     * filtered list.
     */
    private var mObject = ArrayList<T>()
    /**
     * The full set of rows, which filtering copies from and never shrinks.
     */
    private var mCopyObjects = ArrayList<T>()
    val all: ArrayList<T>
        get() = mObject
    val copyAll: ArrayList<T>
        get() = mCopyObjects

    // The function forms of all and copyAll, as the adapters call them.
    @JvmName("allItems") fun getAll() = all
    @JvmName("copyAllItems") fun getCopyAll() = copyAll
    /**
     * Each consumer turns an item into a string that the query is searched in, and a row is kept
     * when any one of them contains the query.
     */
    private val filterConsumers = ArrayList<FilterConsumer<T>>()
    private val sortConsumer = ArrayList<T>()
    /**
     * The last query passed to the filter, kept so that rows bound afterwards can highlight its
     * words.
     */
    private var mSearching = ""

    /**
     * Called with the row's adapter position at click time and the item at that position in
     * mObject.
     */
    var onItemClick: ((position: Int, item: T) -> Unit)? = null

    /**
     * recycler view based on this variable holds recycle property of adapter.
     * use in constructor intialization
     * Eg: {BaseRecyclerAdapter(){}.setIsRecyclable(false)}
     */
    private var isRecycle: Boolean = true

    /**
     * The context is refreshed from each new parent, so context reflects the most recently created
     * holder's parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder<VB> {
        mContext = parent.context
        val inflater = LayoutInflater.from(parent.context)
        return MyViewHolder(inflate.invoke(inflater, parent, false))
    }

    override fun getItemCount(): Int = mObject.size

    /**
     * Order of work per bind: set recyclability, hook the click, let the subclass fill the row,
     * then highlight the search words in the text it wrote.
     */
    override fun onBindViewHolder(holder: MyViewHolder<VB>, position: Int) {
        holder.setIsRecyclable(isRecycle)
        holder.binding.root.singleClick {
            // bindingAdapterPosition is read when the click happens, not at bind time, so a row
            // moved by later inserts still reports its current place; it is NO_POSITION once the
            // holder has been removed.
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onItemClick?.invoke(
                    holder.bindingAdapterPosition,
                    getItemAtPosition(holder.bindingAdapterPosition)
                )
            }
        }
        // populateItem must run before applySpannable, because highlighting rebuilds the text that
        // populateItem has just set.
        populateItem(holder.binding, getItemAtPosition(holder.bindingAdapterPosition), holder.bindingAdapterPosition)
        applySpannable(holder.binding)
    }

    abstract fun populateItem(binding: VB, item: T, position: Int)

    /**
     * A new Filter is made on each call; Android runs performFiltering on a worker thread and
     * publishResults on the main thread.
     */
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            mSearching = charSequence.toString()
            var filteredList = ArrayList<T>()
            val results = FilterResults()
            // A blank or whitespace-only query gives a copy of the full list. Any other query with
            // no consumers set matches nothing. With a consumer returning a name, "ann" keeps
            // "Joanne" because the match ignores case.
            filteredList = if (charSequence.toString().trim().isEmpty()) {
                ArrayList(mCopyObjects)
            } else {
                val filteredList1 = ArrayList<T>()
                for (row in mCopyObjects) {
                    for (fil in filterConsumers) {
                        if (fil.apply(row).contains(
                                charSequence.toString(), ignoreCase = true
                            )
                        ) {
                            filteredList1.add(row)
                            // Stops at the first consumer that matches, so a row is added once
                            // however many of its strings contain the query.
                            break
                        }
                    }
                }
                filteredList1
            }
            results.count = filteredList.size
            results.values = filteredList
            return results
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // The filtered list replaces mObject, and mCopyObjects keeps every row; a null or
            // non-ArrayList result leaves the shown list empty.
            mObject = (filterResults?.values as? ArrayList<T>) ?: ArrayList()
            notifyDataSetChanged()
        }
    }

    /**
     * mObject becomes the caller's own list, so the caller's later edits to it show up in the
     * adapter, while mCopyObjects is a separate copy.
     */
    fun addAll(list: ArrayList<T>) {
        mObject = list
        mCopyObjects = ArrayList(list)
        notifyDataSetChanged()
    }

    /**
     * The item is appended to both the shown and the full list, so it appears even while a filter
     * is active.
     */
    fun add(t: T) {
        mObject.add(t)
        mCopyObjects.add(t)
        notifyDataSetChanged()
    }

    /**
     * The same index is used in both lists, so pos must be within 0..size of each list or add
     * throws IndexOutOfBoundsException.
     */
    fun add(pos: Int, t: T) {
        mObject.add(pos, t)
        mCopyObjects.add(pos, t)
        notifyDataSetChanged()
    }

    /**
     * Positions refer to mObject, so after a filter they index the filtered rows, not the full
     * set.
     */
    fun getItemAtPosition(position: Int): T {
        return mObject[position]
    }

    fun clear() {
        mObject.clear()
        mCopyObjects.clear()
        notifyDataSetChanged()
    }

    /**
     * Consumers are appended to those already set; only assigning filterConsumer clears them.
     */
    fun setFilterConsumer(vararg filterConsumer: FilterConsumer<T>) {
        this.filterConsumers.addAll(filterConsumer)
    }

    // The one-consumer forms the adapters use: a trailing lambda, or an assignment that replaces
    // the consumers set before.
    @JvmName("addFilterConsumer") fun setFilterConsumer(filterConsumer: FilterConsumer<T>) {
        this.filterConsumers.add(filterConsumer)
    }

    /**
     * Reading gives only the first consumer; assigning null leaves no consumers, so every
     * non-blank query then matches nothing.
     */
    var filterConsumer: FilterConsumer<T>?
        get() = filterConsumers.firstOrNull()
        set(value) {
            filterConsumers.clear()
            value?.let { filterConsumers.add(it) }
        }

    /**
     * Being a fun interface lets a lambda stand in for a consumer.
     */
    fun interface FilterConsumer<T> {
        fun apply(item: T): String
    }

    class MyViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    /**
     * The text is rebuilt from toString, so spans left from an earlier bind of a recycled row are
     * dropped before the new ones are set.
     */
    private fun applySpannable(itemView: VB) {
        val textViewList = getSpannableViews(itemView)
        for (textView in textViewList) {
            val textViewData = textView.text.toString()
            textView.text = getSpanText(textViewData)
        }
    }

    /**
     * Each space-separated word of the query marks only its first match, compared in lower case.
     * Searching "ab c" in "Cab" bolds 1..3 for "ab" and 0..1 for "c". An empty query returns the
     * text unchanged.
     */
    private fun getSpanText(textViewData: String): SpannableString {
        val spannableString = SpannableString(textViewData)
        if (mSearching.isNotEmpty()) {
            val wordsSearched = mSearching.split(" ")
            for (word in wordsSearched) {
                val start = textViewData.lowercase(
                    Locale.getDefault()
                ).indexOf(word.lowercase(Locale.getDefault()))
                val end = start + word.length
                if (start != -1) {
                    // Size -1 keeps the view's text size, and a ColorStateList with one empty
                    // state set applies red in every view state.
                    spannableString.setSpan(
                        TextAppearanceSpan(
                            /* family = */ null,
                            /* style = */ Typeface.BOLD,
                            /* size = */ -1,
                            /* color = */ ColorStateList(
                                arrayOf(intArrayOf()), intArrayOf(Color.RED)
                            ),
                            /* linkColor = */ null
                        ),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return spannableString
    }

    /**
     * override this item in redcyclerview adapter to get acces all textview need to have spannable
     */
    open fun getSpannableViews(itemView: VB): ArrayList<TextView> {
        // By default no views are returned, so nothing is highlighted unless a subclass overrides
        // this.
        return ArrayList()
    }

    /**
     * this method use as
     * setIsRecyclable(false)
     * {BaseRecyclerAdapter(){}.setIsRecyclable(false)} try to use in constuctor call
     */
    fun setIsRecyclable(isRecycle: Boolean) {
        // Takes effect at each holder's next bind, where onBindViewHolder passes the flag to the
        // holder.
        this.isRecycle = isRecycle
    }

    /**
     * The SimpleDateFormat date part used for DATE and DATE_TIME values; setDateFormate replaces
     * it for later sorts.
     */
    private var dateFormate = "dd-MM-yyyy"

    /**
     * The value's time in millis, read with format; Long.MIN_VALUE, the earliest, when it does not
     * parse, for example when it is empty.
     */
    private fun parseMillis(format: String, value: String): Long =
        SimpleDateFormat(format, Locale.getDefault()).parse(value, ParsePosition(0))?.time ?: Long.MIN_VALUE

    /**
     * Builds the SimpleDateFormat pattern for one value from its colons and an am/pm marker. For
     * DATE_TIME, "10:30 PM" has one colon and "pm", giving "dd-MM-yyyy hh:mm a". DATE always gives
     * dateFormate. Every other type gets only the time part.
     */
    private fun getDateTimeFormateBasedOnValue(fieldDataType: FieldDataType, value: String): String {
        when (fieldDataType) {
            FieldDataType.DATE_TIME -> {
                var timePattern = FORMATE_HH_MM
                // Exactly one colon means hours and minutes; none or two or more select the
                // pattern with seconds.
                val count = value.count { it == ':' }
                if (count != 1) {
                    timePattern = FORMATE_HH_MM_SS
                }
                // The am/pm check ignores case and looks anywhere in the value.
                if (value.contains("am", true) || value.contains("pm", true)) {
                    timePattern = FORMATE_HH_MM_12
                    if (count != 1) {
                        timePattern = FORMATE_HH_MM_SS_12
                    }
                }
                return "$dateFormate $timePattern"
            }

            FieldDataType.DATE -> {
                return dateFormate
            }

            else -> {
                // This branch serves TIME and any other type, returning the time pattern with no
                // date part.
                var timePattern = FORMATE_HH_MM
                val count = value.count { it == ':' }
                if (count != 1) {
                    timePattern = FORMATE_HH_MM_SS
                }
                if (value.contains("am", true) || value.contains("pm", true)) {
                    timePattern = FORMATE_HH_MM_12
                    if (count != 1) {
                        timePattern = FORMATE_HH_MM_SS_12
                    }
                }
                return timePattern
            }
        }
    }

    /*used for sorting asc or desc*/
    fun applySorting(
        fieldDataType: FieldDataType = FieldDataType.STRING,
        sortTypeAsc: Boolean,
        fieldName: String
    ) {
        // Ascending order; each branch below sorts mObject and mCopyObjects the same way so the
        // shown rows and the full set keep one order.
        if (sortTypeAsc) {
            when (fieldDataType) {
                FieldDataType.DATE_TIME,
                FieldDataType.DATE,
                FieldDataType.TIME,
                -> {
                    val comparator = Comparator<T> { o, o1 ->
                        val item = getFieldByName(o, fieldName)
                        val item1 = getFieldByName(o1, fieldName)
                        // Each item is parsed with the pattern its own value calls for.
                        val format: String = getDateTimeFormateBasedOnValue(fieldDataType, item)
                        val format1: String = getDateTimeFormateBasedOnValue(fieldDataType, item1)
                        try {
                            // A value that does not parse, such as an empty one, sorts as the
                            // earliest.
                            val date = parseMillis(format, item)
                            val date1 = parseMillis(format1, item1)
                            date.compareTo(date1)
                        } catch (e: Exception) {
                            // A comparison that throws counts the pair as equal, and since these
                            // sorts are stable the two rows keep their previous relative order.
                            e.printStackTrace()
                            0
                        }
                    }
                    mObject.sortWith(comparator)
                    // Sorting the full set too means a later filter returns its rows in this
                    // order.
                    mCopyObjects.sortWith(comparator)
                }

                FieldDataType.DURATION -> {
                    // Durations are read as clock times, so the millis compare in step. "00:45:10"
                    // uses HH:mm:ss, "01:30" uses HH:mm, and the first sorts earlier.
                    val comparator = Comparator<T> { o, o1 ->
                        val item = getFieldByName(o, fieldName)
                        val item1 = getFieldByName(o1, fieldName)
                        // The pattern is picked from each value's colon count, e.g. "01:30"
                        // gives HH:mm and "01:30:15" gives HH:mm:ss.
                        val format: String =
                            if (item.count {
                                    it == ':'
                                } == 1) FORMATE_HH_MM else FORMATE_HH_MM_SS
                        val format1: String = if (item1.count { it == ':' } == 1) FORMATE_HH_MM else FORMATE_HH_MM_SS
                        try {
                            // A value that does not parse, such as an empty one, sorts as the
                            // shortest.
                            val date = parseMillis(format, item)
                            val date1 = parseMillis(format1, item1)
                            date.compareTo(date1)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                    }
                    mObject.sortWith(comparator)
                    mCopyObjects.sortWith(comparator)
                }

                FieldDataType.SPEED -> {
                    val comparator = Comparator<T> { o, o1 ->
                        val item = getFieldByName(o, fieldName).split(" ")[0]
                        val item1 = getFieldByName(o1, fieldName).split(" ")[0]
                        try {
                            // A speed that is not a number sorts as 0.0, as in the number columns.
                            (item.toDoubleOrNull() ?: 0.0).compareTo(item1.toDoubleOrNull() ?: 0.0)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                    }
                    mObject.sortWith(comparator)
                    mCopyObjects.sortWith(comparator)
                }

                FieldDataType.DOUBLE, FieldDataType.INT -> {
                    // Lists of zero or one row are left as they are.
                    if (mObject.size > 1) {
                        mObject.sortBy {
                            val item = getFieldByName(it, fieldName)
                            item.toDoubleOrNull() ?: 0.0
                        }
                    }
                    if (mCopyObjects.size > 1) {
                        mCopyObjects.sortBy {
                            val item = getFieldByName(it, fieldName)
                            item.toDoubleOrNull() ?: 0.0
                        }
                    }
                }

                else -> {
                    // Values are compared as strings, case-sensitive and character by character,
                    // so "10" sorts before "9" and "B" before "a".
                    if (mObject.size > 1) {
                        mObject.sortBy {
                            val item = getFieldByName(it, fieldName)
                            item
                        }
                    }
                    if (mCopyObjects.size > 1) {
                        mCopyObjects.sortBy {
                            val item = getFieldByName(it, fieldName)
                            item
                        }
                    }
                }
            }
        } else {
            when (fieldDataType) {
                FieldDataType.DATE_TIME,
                FieldDataType.DATE,
                FieldDataType.TIME,
                -> {
                    // Same parsing as the ascending branch, with the operands swapped in the
                    // comparison.
                    val comparator = Comparator<T> { o, o1 ->
                        val item = getFieldByName(o, fieldName)
                        val item1 = getFieldByName(o1, fieldName)
                        val format = getDateTimeFormateBasedOnValue(fieldDataType, item)
                        val format1 = getDateTimeFormateBasedOnValue(fieldDataType, item1)
                        try {
                            val date = parseMillis(format, item)
                            val date1 = parseMillis(format1, item1)
                            date1.compareTo(date)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                    }
                    mObject.sortWith(comparator)
                    mCopyObjects.sortWith(comparator)
                }

                FieldDataType.DURATION -> {
                    val comparator = Comparator<T> { o, o1 ->
                        val item = getFieldByName(o, fieldName).split(" ")[0]
                        val item1 = getFieldByName(o1, fieldName).split(" ")[0]
                        val format = if (item.count {
                                it == ':'
                            } == 1) FORMATE_HH_MM else FORMATE_HH_MM_SS
                        val format1 = if (item1.count { it == ':' } == 1) FORMATE_HH_MM else FORMATE_HH_MM_SS
                        try {
                            val date = parseMillis(format, item)
                            val date1 = parseMillis(format1, item1)
                            date1.compareTo(date)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                    }
                    mObject.sortWith(comparator)
                    mCopyObjects.sortWith(comparator)
                }

                FieldDataType.SPEED -> {
                    val comparator = Comparator<T> { o, o1 ->
                        val item = getFieldByName(o, fieldName).split(" ")[0]
                        val item1 = getFieldByName(o1, fieldName).split(" ")[0]
                        try {
                            (item1.toDoubleOrNull() ?: 0.0).compareTo(item.toDoubleOrNull() ?: 0.0)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                    }
                    mObject.sortWith(comparator)
                    mCopyObjects.sortWith(comparator)
                }

                FieldDataType.DOUBLE, FieldDataType.INT -> {
                    if (mObject.size > 1) {
                        // A non-number counts as 0.0, so "-" sorts between the positive and
                        // negative values.
                        mObject.sortByDescending {
                            val item = getFieldByName(it, fieldName)
                            item.toDoubleOrNull() ?: 0.0
                        }
                    }
                    if (mCopyObjects.size > 1) {
                        mCopyObjects.sortByDescending {
                            val item = getFieldByName(it, fieldName)
                            item.toDoubleOrNull() ?: 0.0
                        }
                    }
                }

                else -> {
                    if (mObject.size > 1) {
                        mObject.sortByDescending {
                            val item = getFieldByName(it, fieldName)
                            item
                        }
                    }
                    if (mCopyObjects.size > 1) {
                        mCopyObjects.sortByDescending {
                            val item = getFieldByName(it, fieldName)
                            item
                        }
                    }
                }
            }
        }
        // One full refresh after both lists are sorted redraws every row in the new order.
        notifyDataSetChanged()
    }

    /**
     * Declares its own type parameter, so it accepts any object. getDeclaredField sees only fields
     * declared on the item's runtime class, not inherited ones, and isAccessible lets private
     * fields be read. A null item fails at !! and the catch returns "".
     */
    fun <T> getFieldByName(item: T, fieldName: String): String {
        var fieldValue = ""
        try {
            val field = item!!::class.java.getDeclaredField(fieldName)
            field.isAccessible = true
            fieldValue = field.get(item).toString()
        } catch (e: Exception) {
            // a missing field or value leaves the result empty
        }
        return fieldValue
    }

    /**
     * Takes a SimpleDateFormat pattern; it is applied at the next sort, not to rows already
     * sorted.
     */
    fun setDateFormate(dateFormate: String) {
        this.dateFormate = dateFormate
    }

    //Can Update property using given method using position based on title if items maintain position of title eg.TitleItem(.......)
    private var mTitle: ArrayList<TitleItem> = ArrayList()
    /**
     * The list is kept as given, and applySorting(position, ...) reads the column's type and field
     * name from it by index.
     */
    fun setTitle(titleItem: ArrayList<TitleItem>) {
        this.mTitle = titleItem
    }

    /**
     * Sorts like applySorting(fieldDataType, ...), taking the type and field name from
     * mTitle[position]. With no titles or a negative position it returns without sorting or
     * refreshing. position must also be below mTitle.size.
     */
    fun applySorting(position: Int, sortTypeAsc: Boolean) {
        if (mTitle.isEmpty() || position < 0) {
            return
        }
        if (sortTypeAsc) {
            // Ascending order by the column's type, comparing the same way as the first
            // applySorting.
            when (mTitle[position].fieldDataType) {
                FieldDataType.DATE_TIME,
                FieldDataType.DATE,
                FieldDataType.TIME,
                -> {
                    val comparator = Comparator<T> { o, o1 ->
                        val item = getFieldByName(o, mTitle[position].fieldName)
                        val item1 = getFieldByName(o1, mTitle[position].fieldName)
                        val format: String =
                            getDateTimeFormateBasedOnValue(mTitle[position].fieldDataType, item)
                        val format1: String =
                            getDateTimeFormateBasedOnValue(mTitle[position].fieldDataType, item1)
                        try {
                            val date = parseMillis(format, item)
                            val date1 = parseMillis(format1, item1)
                            date.compareTo(date1)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                    }
                    mObject.sortWith(comparator)
                    mCopyObjects.sortWith(comparator)
                }

                FieldDataType.DURATION -> {
                    // The duration pattern again comes from each value's own colon count.
                    val comparator = Comparator<T> { o, o1 ->
                        val item = getFieldByName(o, mTitle[position].fieldName)
                        val item1 = getFieldByName(o1, mTitle[position].fieldName)
                        val format: String =
                            if (item.count {
                                    it == ':'
                                } == 1) FORMATE_HH_MM else FORMATE_HH_MM_SS
                        val format1: String = if (item1.count { it == ':' } == 1) FORMATE_HH_MM else FORMATE_HH_MM_SS
                        try {
                            val date = parseMillis(format, item)
                            val date1 = parseMillis(format1, item1)
                            date.compareTo(date1)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                    }
                    mObject.sortWith(comparator)
                    mCopyObjects.sortWith(comparator)
                }

                FieldDataType.SPEED -> {
                    val comparator = Comparator<T> { o, o1 ->
                        val item = getFieldByName(o, mTitle[position].fieldName).split(" ")[0]
                        val item1 = getFieldByName(o1, mTitle[position].fieldName).split(" ")[0]
                        try {
                            (item.toDoubleOrNull() ?: 0.0).compareTo(item1.toDoubleOrNull() ?: 0.0)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                    }
                    mObject.sortWith(comparator)
                    mCopyObjects.sortWith(comparator)
                }

                FieldDataType.DOUBLE, FieldDataType.INT -> {
                    if (mObject.size > 1) {
                        mObject.sortBy {
                            val item = getFieldByName(it, mTitle[position].fieldName)
                            item.toDoubleOrNull() ?: 0.0
                        }
                    }
                    if (mCopyObjects.size > 1) {
                        mCopyObjects.sortBy {
                            val item = getFieldByName(it, mTitle[position].fieldName)
                            item.toDoubleOrNull() ?: 0.0
                        }
                    }
                }

                else -> {
                    if (mObject.size > 1) {
                        // String order, so upper-case letters come before lower-case ones.
                        mObject.sortBy { getFieldByName(it, mTitle[position].fieldName) }
                    }
                    if (mCopyObjects.size > 1) {
                        mCopyObjects.sortBy { getFieldByName(it, mTitle[position].fieldName) }
                    }
                }
            }
        } else {
            // Descending order by the column's type.
            when (mTitle[position].fieldDataType) {
                FieldDataType.DATE_TIME,
                FieldDataType.DATE,
                FieldDataType.TIME,
                -> {
                    // Descending order swaps the operands instead of reversing the list, so values
                    // that fail to parse come last.
                    val comparator = Comparator<T> { o, o1 ->
                        val item = getFieldByName(o, mTitle[position].fieldName)
                        val item1 = getFieldByName(o1, mTitle[position].fieldName)
                        val format =
                            getDateTimeFormateBasedOnValue(mTitle[position].fieldDataType, item)
                        val format1 =
                            getDateTimeFormateBasedOnValue(mTitle[position].fieldDataType, item1)
                        try {
                            val date = parseMillis(format, item)
                            val date1 = parseMillis(format1, item1)
                            date1.compareTo(date)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                    }
                    mObject.sortWith(comparator)
                    mCopyObjects.sortWith(comparator)
                }

                FieldDataType.DURATION -> {
                    val comparator = Comparator<T> { o, o1 ->
                        val item = getFieldByName(o, mTitle[position].fieldName).split(" ")[0]
                        val item1 = getFieldByName(o1, mTitle[position].fieldName).split(" ")[0]
                        val format = if (item.count {
                                it == ':'
                            } == 1) FORMATE_HH_MM else FORMATE_HH_MM_SS
                        val format1 = if (item1.count { it == ':' } == 1) FORMATE_HH_MM else FORMATE_HH_MM_SS
                        try {
                            val date = parseMillis(format, item)
                            val date1 = parseMillis(format1, item1)
                            date1.compareTo(date)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                    }
                    mObject.sortWith(comparator)
                    mCopyObjects.sortWith(comparator)
                }

                FieldDataType.SPEED -> {
                    val comparator = Comparator<T> { o, o1 ->
                        val item = getFieldByName(o, mTitle[position].fieldName).split(" ")[0]
                        val item1 = getFieldByName(o1, mTitle[position].fieldName).split(" ")[0]
                        try {
                            (item1.toDoubleOrNull() ?: 0.0).compareTo(item.toDoubleOrNull() ?: 0.0)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                    }
                    mObject.sortWith(comparator)
                    mCopyObjects.sortWith(comparator)
                }

                FieldDataType.DOUBLE, FieldDataType.INT -> {
                    if (mObject.size > 1) {
                        // Values that are not numbers count as 0.0 and fall among the zeros.
                        mObject.sortByDescending {
                            val item = getFieldByName(it, mTitle[position].fieldName)
                            item.toDoubleOrNull() ?: 0.0
                        }
                    }
                    if (mCopyObjects.size > 1) {
                        mCopyObjects.sortByDescending {
                            val item = getFieldByName(it, mTitle[position].fieldName)
                            item.toDoubleOrNull() ?: 0.0
                        }
                    }
                }

                else -> {
                    if (mObject.size > 1) {
                        // Reverse string order, still case-sensitive.
                        mObject.sortByDescending { getFieldByName(it, mTitle[position].fieldName) }
                    }
                    if (mCopyObjects.size > 1) {
                        mCopyObjects.sortByDescending {
                            getFieldByName(
                                it,
                                mTitle[position].fieldName
                            )
                        }
                    }
                }
            }
        }
        // The refresh runs only when sorting took place, after both lists are in the new order.
        notifyDataSetChanged()
    }

}
