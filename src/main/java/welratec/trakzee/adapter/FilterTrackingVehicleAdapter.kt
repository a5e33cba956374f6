/*
 * Backs a checkable vehicle list in a RecyclerView that can be narrowed first by live vehicle
 * status and then by a name search. Three lists work together: tempArrayList holds every row,
 * statusArrayList holds the rows left by the status filter, and arrayList holds the rows on screen
 * after the text filter runs over statusArrayList. updateStatus drives the chain: the status
 * filter publishes, then reruns the text filter with the saved search text, and that filter
 * publishes the displayed list. A synthetic row with id 0 sits first and shows whether every other
 * visible row is checked. htOriginal keeps a snapshot of check states that resetTempArrayList
 * restores and resetOriginalDataList overwrites.
 */
package welratec.trakzee.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Hashtable
import java.util.Locale
import java.util.Objects
import welratec.trakzee.R
import welratec.trakzee.databinding.LayFilterTrackingBinding
import welratec.trakzee.enums.EnumVehicleStatus
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.FilterLiveTrackingCheck
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterTrackingVehicleAdapter(private val mContext: Context) :
    RecyclerView.Adapter<FilterTrackingVehicleAdapter.MyViewHolder>() , Filterable {

    /**
     * The holder bound most recently; highlightVehicleNo writes the highlighted name into it,
     * which is the row being bound at that moment.
     */
    private var _holder : MyViewHolder? = null
    private var myFilter: MyFilter? = null
    private var myStatusFilter: MyFilterStatus? = null
    /**
     * Snapshot of check states keyed by vehicle id, holding copies rather than the live row
     * objects, so later toggles do not change it.
     */
    private var htOriginal = Hashtable<Int, FilterItems>()
    /**
     * Lower-cased text of the latest search; performFiltering and updateStatus set it, and
     * onBindViewHolder highlights it inside each name.
     */
    private var searchingText: String? = ""
    /**
     * Current status filter, compared case-insensitively against each vehicle's live status; "all"
     * and "nodata" are handled as special values.
     */
    private var mStatus = "all"
    private var arrayList: ArrayList<FilterItems>? = arrayListOf()
    private var tempArrayList: ArrayList<FilterItems>? = arrayListOf()
    private var statusArrayList: ArrayList<FilterItems>? = arrayListOf()
    /**
     * Live data per vehicle id; a row with no entry here is treated as having no data.
     */
    private var htSaveData: Hashtable<Int, FilterLiveTrackingCheck>? = Hashtable()
    private var onChildCheckChange: OnChildCheckVehicleChange? = null
    private val imageHelper = ImageHelper(mContext)

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckVehicleChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemBinder = LayFilterTrackingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(itemBinder)
    }

    /**
     * Binds one row: its name, check state, a status dot tinted by live data and a red highlight
     * of the current search text.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        _holder = holder
        // The old listener is removed first so that restoring isChecked on a recycled view does
        // not fire the previous row's callback.
        holder.binding.chMain.setOnCheckedChangeListener(null)
        val items = arrayList!![holder.bindingAdapterPosition]
        holder.binding.tvName.text = items.name
        holder.binding.chMain.isChecked = items.isCheck
        holder.binding.chMain.setOnCheckedChangeListener { _, isChecked ->
            items.isCheck = isChecked
            // Keeps the id-0 row and the other rows consistent before the list is redrawn and the
            // listener is told.
            updateListData(isChecked, items, arrayList!!)
            notifyDataSetChanged()
            onChildCheckChange?.onCheckVehicleChild()
        }

        // The circle is tinted by multiplying: the live status colour when data exists, white for
        // the id-0 row, and the no-data colour otherwise.
        val drawable = ContextCompat.getDrawable(mContext, R.drawable.bg_circle)
        if (htSaveData!!.containsKey(items.id)) {
            val check = htSaveData!![items.id]
            drawable!!.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(
                    mContext,
                    imageHelper.getStatusColor(check!!.vehicleStatus)
                ),
                PorterDuff.Mode.MULTIPLY
            )
        } else {
            if (items.id == 0) {
                drawable!!.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(mContext, R.color.white),
                    PorterDuff.Mode.MULTIPLY
                )

            } else {
                drawable!!.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(mContext, R.color.nodata),
                    PorterDuff.Mode.MULTIPLY
                )

            }
        }
        holder.binding.ivStatus.background = drawable
        holder.binding.root.setOnClickListener {
            // Clicking the row only flips the checkbox, so the change still goes through the
            // checkbox listener above.
            holder.binding.chMain.isChecked = !items.isCheck
        }

        // With search "ab" and name "Xab1", the match spans positions 1 to 3. An empty search
        // matches at 0 with a zero-length span.
        val vehicleNo = items.name.lowercase(Locale.ENGLISH)
        if (searchingText != null) {
            if (vehicleNo.contains(searchingText!!)) {
                val startPos = vehicleNo.indexOf(searchingText!!)
                val endPos = startPos + searchingText!!.length

                val spanText = Spannable.Factory.getInstance().newSpannable(
                    holder.binding.tvName.text
                )
                highlightVehicleNo(spanText, startPos, endPos)
            }
        }
    }

    /**
     * Uses two stable sorts. With rows [B unchecked, All, C checked], the first pass gives [All,
     * C, B] (All is checked), and the second keeps the id-0 row first while preserving that order
     * inside each group.
     */
    fun sort() {
        // Move checked items to the top
        if (arrayList != null) {
            // The comparator compares o2 against o1, so true comes before false and checked rows
            // come first.
            arrayList!!.sortWith { o1, o2 ->
                val first = o2.isCheck
                val second = o1.isCheck
                first.compareTo(second)
            }
        }
        if (tempArrayList != null) {
            tempArrayList!!.sortWith { o1, o2 ->
                val first = o2.isCheck
                val second = o1.isCheck
                first.compareTo(second)
            }
        }

        // Move id = 0 items to the top (AFTER checked sort so they stay on top)
        if (arrayList != null) {
            arrayList!!.sortWith { o1, o2 ->
                val first = o2.id == 0
                val second = o1.id == 0
                first.compareTo(second)
            }
        }
        if (tempArrayList != null) {
            tempArrayList!!.sortWith { o1, o2 ->
                val first = o2.id == 0
                val second = o1.id == 0
                first.compareTo(second)
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return arrayList!!.size
    }

    /**
     * While these fields still point at the list given to addItems, this also empties that
     * caller's list.
     */
    fun clear() {
        if (arrayList != null) {
            arrayList!!.clear()
        }
        if (tempArrayList != null) {
            tempArrayList!!.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * Running the text filter with an empty string republishes the whole status-filtered list.
     */
    fun removeOldSearch() {
        searchingText = ""
        filter.filter("")
    }

    /**
     * Sorts the rows by name, ignoring case, and stores the same list object in all three fields,
     * so later inserts into it show up in each of them.
     */
    fun addItems(TestModels: ArrayList<FilterItems>) {
        // Sort the TestModels list alphabetically by name
        TestModels.sortWith { o1, o2 ->
            o1.name.compareTo(
                o2.name, ignoreCase = true
            )
        }
        // Now, arrayList and tempArrayList will be sorted
        arrayList = TestModels
        tempArrayList = TestModels
        statusArrayList = TestModels
        notifyDataSetChanged()
        // A snapshot is taken only when none exists; clearOriginalData allows a new one. It is
        // taken before the id-0 row is added, so that row never enters the snapshot.
        if (htOriginal.isEmpty()) {
            for (items in TestModels) {
                htOriginal[items.id] =
                    FilterItems(items.name, items.id, items.companyId, items.branchId, items.value, items.isCheck)
            }
        }
        // Adds a checked id-0 row named by R.string.all at the head, unless the list is empty or
        // already starts with one.
        if (TestModels.size > 0 && TestModels[0].id != 0) {
            val items = FilterItems(mContext.getString(R.string.all), 0)
            items.isCheck = true
            TestModels.add(0, items)
        }
    }

    override fun getFilter(): Filter {
        if (myFilter == null) {
            myFilter = MyFilter()
        }
        return myFilter as MyFilter
    }

    private fun getStatusFilter(): Filter {
        if (myStatusFilter == null) {
            myStatusFilter = MyFilterStatus()
        }
        return myStatusFilter as MyFilterStatus
    }

    private inner class MyFilter : Filter() {
        /**
         * Filter runs this off the main thread. It keeps the rows of statusArrayList whose
         * lower-cased name contains the lower-cased query, or a copy of all of them when the query
         * is empty.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            searchingText = constraint.toString().lowercase(Locale.ENGLISH)
            val results = FilterResults()
            // Works on a copy, so clearing and refilling it leaves statusArrayList untouched.
            var filterList = ArrayList(statusArrayList!!)
            if (constraint.isNotEmpty()) {
                filterList.clear()
                val filterPattern = constraint.toString().lowercase(Locale.ENGLISH)
                for (i in statusArrayList!!.indices) {
                    val vehicleNo = statusArrayList!![i].name.lowercase(Locale.ENGLISH)
                    if (vehicleNo.contains(filterPattern)) {
                        filterList.add(statusArrayList!![i])
                    }
                }
            }
            results.count = filterList.size
            results.values = filterList

            return results
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // After this, arrayList is a separate list that shares its row objects with the other
            // lists, so a check change on screen also shows in tempArrayList.
            arrayList = results.values as ArrayList<FilterItems>
            notifyDataSetChanged()
        }
    }

    private inner class MyFilterStatus : Filter() {
        /**
         * "all" returns tempArrayList itself. Any other status keeps the rows whose live status
         * matches it; rows with no live data are kept only for "nodata".
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()

            if (constraint.toString().lowercase(Locale.ENGLISH) == "all") {
                results.count = tempArrayList!!.size
                results.values = tempArrayList
            } else {
                val array = ArrayList<FilterItems>()
                for (i in tempArrayList!!.indices) {

                    if (htSaveData!!.containsKey(tempArrayList!![i].id)) {
                        val vehicleStatus = Objects.requireNonNull(
                            htSaveData!![tempArrayList!![i].id]
                        )!!.vehicleStatus.lowercase(Locale.ENGLISH)

                        if (vehicleStatus.equals(mStatus.lowercase(Locale.ENGLISH), ignoreCase = true)) {
                            array.add(tempArrayList!![i])
                        }
                    } else {
                        if (mStatus.lowercase(Locale.ENGLISH).equals("nodata", ignoreCase = true)) {
                            array.add(tempArrayList!![i])
                        }
                    }
                }
                // Keep the leading "All" row on top, except for the no-data status
                if (array.size != 0) {
                    if (!mStatus.lowercase(Locale.ENGLISH).equals("nodata", ignoreCase = true)) {
                        // Puts tempArrayList[0] back at the head; this depends on that element
                        // being the id-0 row, which addItems and sort keep first.
                        array.add(0, tempArrayList!![0])
                    }
                }

                results.count = array.size
                results.values = array
            }
            return results
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(charSequence: CharSequence, results: FilterResults) {

            if (results.values == null) {
                results.values = ArrayList<FilterItems>()
            }

            arrayList = results.values as ArrayList<FilterItems>
            statusArrayList = results.values as ArrayList<FilterItems>
            if (statusArrayList != null && statusArrayList!!.size > 0) {
                // The "All" row is checked only when every row in the status-filtered list,
                // apart from that row, is already checked.
                statusArrayList!![0].isCheck = allCheckUncheckItems()
            }
            if (searchingText != null)
                filter.filter(searchingText)
            else
                notifyDataSetChanged()

        }
    }

    inner class MyViewHolder(binding: LayFilterTrackingBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: LayFilterTrackingBinding

        init {
            this.binding = binding
        }
    }
    /**
     * The number of ids in the comma-separated list from geCheckItems: "3,7" gives 2, and an empty
     * string gives 0.
     */
    val checkedCount: Int
        get() {
            val split: List<String> = geCheckItems().split(",")
            val filteredVehicleList = split.dropLastWhile { it.isEmpty() }
            return if (geCheckItems() != "") filteredVehicleList.size else 0
        }

    /**
     * Colours the span red and adds a normal-style span, then puts the text into _holder's name
     * view.
     */
    private fun highlightVehicleNo(
        spanText: Spannable, startPos: Int, endPos: Int
    ) {
        val bold = StyleSpan(Typeface.NORMAL)
        spanText.setSpan(
            ForegroundColorSpan(Color.RED), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanText.setSpan(bold, startPos, endPos, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        _holder?.binding?.tvName?.setText(spanText, TextView.BufferType.SPANNABLE)
    }

    /**
     * Builds a comma-separated list of checked ids in tempArrayList order, always leaving out id
     * 0. Under "all" every row counts; otherwise only rows whose live status matches mStatus
     * count, or rows without live data when mStatus is "nodata". Example: [0 checked, 5 checked, 9
     * unchecked, 12 checked] under "all" gives "5,12".
     */
    fun geCheckItems(): String {
        val mItemIds = StringBuilder()
        if (mStatus.lowercase(Locale.ENGLISH) == "All".lowercase(Locale.ENGLISH)) {
            for (items in tempArrayList!!) {
                if (items.id != 0) {
                    if (items.isCheck) {
                        if (mItemIds.isNotEmpty()) {
                            mItemIds.append("," + items.id)
                        } else {
                            mItemIds.append(items.id.toString())
                        }
                    }
                }
            }
        } else {
            for (items in tempArrayList!!) {
                if (htSaveData!!.containsKey(items.id)) {
                    val vehicleStatus = Objects.requireNonNull(
                        htSaveData!![items.id]
                    )!!.vehicleStatus.lowercase(Locale.ENGLISH)

                    if (vehicleStatus.equals(
                            mStatus.lowercase(Locale.ENGLISH), ignoreCase = true
                        )
                    ) {
                        if (items.id != 0) {
                            if (items.isCheck) {
                                if (mItemIds.isNotEmpty()) {
                                    mItemIds.append("," + items.id)
                                } else {
                                    mItemIds.append(items.id.toString())
                                }
                            }
                        }
                    }
                } else {
                    if (mStatus.lowercase(Locale.ENGLISH).equals("nodata", ignoreCase = true)) {
                        if (items.id != 0) {
                            if (items.isCheck) {
                                if (mItemIds.isNotEmpty()) {
                                    mItemIds.append("," + items.id)
                                } else {
                                    mItemIds.append(items.id.toString())
                                }
                            }
                        }
                    }
                }
            }
        }
        return mItemIds.toString()
    }

    /**
     * After a normal row changes, the id-0 row is checked only if the checked count equals the
     * status list size minus one. With the id-0 row plus three vehicles, checking the third gives
     * 3 == 3. Toggling the id-0 row sets every row in the passed list, which is the displayed
     * list, so rows hidden by search or status stay as they were.
     */
    private fun updateListData(
        bCheck: Boolean, fItem: FilterItems, myArrayList: ArrayList<FilterItems>
    ) {
        if (fItem.id != 0) {
            var isAllChecked = false
            if (checkedCount == statusArrayList!!.size - 1) {
                isAllChecked = true
            }
            for (item in myArrayList) {
                // Only the first id-0 row found is updated; if the displayed list has none,
                // nothing changes.
                if (item.id == 0) {
                    item.isCheck = isAllChecked
                    break
                }
            }
        } else {
            for (item in myArrayList) {
                item.isCheck = bCheck
            }
        }
    }

    /**
     * Requests must arrive in this order: status and live data are stored before the status filter
     * runs, because its publish reads searchingText to reapply the search.
     */
    fun updateStatus(
        htSaveData: Hashtable<Int, FilterLiveTrackingCheck>, searchString: String, status: String
    ) {
        mStatus = status
        this.htSaveData = htSaveData
        searchingText = searchString
        getStatusFilter().filter(mStatus)
    }

    /**
     * Returns true when every row in the status list other than id 0 is checked, including when
     * the list holds nothing but the id-0 row.
     */
    private fun allCheckUncheckItems(): Boolean {
        for (item in statusArrayList!!) {
            if (item.id != 0 && !item.isCheck) {
                return false
            }
        }
        return true
    }

    /**
     * Emptying the snapshot lets the next addItems take a new one.
     */
    fun clearOriginalData() {
        htOriginal.clear()
    }

    /**
     * Reverts check states to the snapshot. Rows missing from it, such as the id-0 row, keep their
     * current state.
     */
    fun resetTempArrayList() {
        for (items in tempArrayList!!) {
            if (htOriginal.containsKey(items.id)) {
                items.isCheck = htOriginal[items.id]!!.isCheck
            }
        }
        notifyDataSetChanged()
    }

    /**
     * The current checked states are saved into the snapshot, but only for rows visible under the
     * current status (rows without live data under "nodata"), or for every row when the status is
     * ALL.
     */
    fun resetOriginalDataList() {
        // Rows missing from the snapshot are skipped. This writes the current states into the
        // snapshot, the reverse of what resetTempArrayList does.
        for (items in tempArrayList!!) {
            if (htSaveData!!.containsKey(items.id) && htOriginal.containsKey(items.id)) {
                val vehicleStatus = Objects.requireNonNull(
                    htSaveData!![items.id]
                )!!.vehicleStatus.lowercase(Locale.ENGLISH)

                if (vehicleStatus.equals(mStatus.lowercase(Locale.ENGLISH), ignoreCase = true)) {
                    htOriginal[items.id]!!.isCheck = items.isCheck
                } else {
                    if (mStatus.lowercase(Locale.ENGLISH)
                            .equals(EnumVehicleStatus.ALL.toString(), ignoreCase = true)
                    ) {
                        htOriginal[items.id]!!.isCheck = items.isCheck
                    }
                }
            } else if (htOriginal.containsKey(items.id) &&
                (mStatus.lowercase(Locale.ENGLISH).equals("nodata", ignoreCase = true) ||
                    mStatus.lowercase(Locale.ENGLISH).equals(EnumVehicleStatus.ALL.toString(), ignoreCase = true))
            ) {
                htOriginal[items.id]!!.isCheck = items.isCheck
            }
        }
    }

    /**
     * Called after each checkbox change, once the lists have been updated and redrawn.
     */
    interface OnChildCheckVehicleChange {
        fun onCheckVehicleChild()
    }
}
