/*
 * Backs an autocomplete dropdown of LiveTrackingModel entries, showing each vehicleNumber with an
 * optional status label and a divider line. addSearchData sets both the displayed list and the
 * unfiltered source. FilterUser matches typed text against the source and replaces the displayed
 * list, which getCount, getItem, getItemAtPosition and getView read. Rows are recycled through an
 * ItemHolder kept in each view's tag, so the layout is inflated and its views looked up only for
 * new rows.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import welratec.trakzee.R
import welratec.trakzee.models.LiveTrackingModel
import java.util.Locale

class AutoCompleteLiveTrackingAdapter(private val context: Context) : BaseAdapter(),
    Filterable {

    private var arrayList: ArrayList<LiveTrackingModel> = ArrayList()
    /**
     * Unfiltered source that every query is matched against, while the displayed arrayList is
     * swapped for each filter result.
     */
    private var mStringFilter = ArrayList<LiveTrackingModel>()

    override fun getCount(): Int {
        return arrayList.size
    }

    override fun getItem(i: Int): Any {
        return arrayList[i]
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = arrayList[position]
        val inflater = LayoutInflater.from(context)
        var view = convertView
        val itemHolder: ItemHolder
        if (convertView == null) {
            view = inflater.inflate(
                R.layout.item_search_livetracking, parent, false
            )
            itemHolder = ItemHolder()
            itemHolder.objectName = view.findViewById(R.id.tv_object_name)
            itemHolder.tvExpire = view.findViewById(R.id.tv_expire)
            itemHolder.view = view.findViewById(R.id.view)
            view.tag = itemHolder
        } else {
            itemHolder = convertView.tag as ItemHolder
        }
        itemHolder.objectName!!.text = item.vehicleNumber
        itemHolder.tvExpire!!.visibility = View.GONE

        // At most one label shows, in the priority order expired, suspended, private mode.
        // Otherwise the label is hidden, which also resets recycled rows.
        if (item.isExpire) {
            itemHolder.tvExpire!!.visibility = View.VISIBLE
            itemHolder.tvExpire!!.text = context.getString(R.string.expired)
        } else if (item.isVehicleSuspend) {
            itemHolder.tvExpire!!.visibility = View.VISIBLE
            itemHolder.tvExpire!!.text = context.getString(R.string.object_suspend)
        } else if (item.isPrivateMode) {
            itemHolder.tvExpire!!.visibility = View.VISIBLE
            itemHolder.tvExpire!!.text = context.getString(R.string.private_mode)
        } else {
            itemHolder.tvExpire!!.visibility = View.GONE
        }

        // Divider height of 0.8dp in pixels, truncated, so 2.4 becomes 2 px at density 3.
        val height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            0.8f, context.resources.displayMetrics
        ).toInt()

        //Set Margin
        if (position == arrayList.size - 1) {
            // The last row's divider spans the full width, while every other row's divider starts
            // 16dp in, which is 48 px at density 3.
            val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            params.setMargins(0, 0, 0, 0)
            itemHolder.view!!.layoutParams = params
        } else {
            val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            params.setMargins(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    context.resources.displayMetrics
                ).toInt(), 0, 0, 0
            )
            itemHolder.view!!.layoutParams = params
        }

        return view!!
    }

    override fun getFilter(): Filter {
        return FilterUser()
    }

    inner class FilterUser : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // Null or empty text yields the whole source list. Otherwise this is a
            // case-insensitive substring match on vehicleNumber in the default locale, so "ab"
            // matches "GJ01AB12".
            if (charSequence != null && charSequence.isNotEmpty()) {
                val tempList = ArrayList<LiveTrackingModel>()
                for (item in mStringFilter) {
                    if (item.vehicleNumber.lowercase(Locale.getDefault()).contains(
                            charSequence.toString().lowercase(Locale.getDefault())
                        )
                    ) {
                        tempList.add(item)
                    }
                }
                filterResults.count = tempList.size
                filterResults.values = tempList
            } else {
                filterResults.count = mStringFilter.size
                filterResults.values = mStringFilter
            }
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // Runs on the UI thread. For an empty query the displayed list becomes the source list
            // itself rather than a new list.
            arrayList = filterResults.values as ArrayList<LiveTrackingModel>
            notifyDataSetChanged()
        }
    }

    /**
     * Both fields take the caller's list itself, so until a non-empty query runs they are one list
     * shared with the caller.
     */
    fun addSearchData(dataList: ArrayList<LiveTrackingModel>) {
        arrayList = dataList
        mStringFilter = dataList
    }

    fun getItemAtPosition(position: Int): Any {
        return arrayList[position]
    }

    class ItemHolder {
        var objectName: TextView? = null
        var tvExpire: TextView? = null
        var view: View? = null
    }

    /**
     * While both fields point to one list, this empties it, including the list that was passed to
     * addSearchData.
     */
    fun clear() {
        arrayList.clear()
        mStringFilter.clear()
    }

}
