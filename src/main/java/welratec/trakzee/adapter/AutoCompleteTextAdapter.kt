/*
 * Backs an autocomplete dropdown of AutoCorrectItem entries, showing each userName in the
 * platform's one-line list item with black text. addSearchData sets the displayed list and the
 * unfiltered source. FilterUser matches typed text against the source and replaces the displayed
 * list, which getCount, getItem and getView read. Recycled rows reuse the TextView cached in the
 * ItemHolder stored in their tag.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import java.util.Locale

class AutoCompleteTextAdapter(private val context: Context) : BaseAdapter(), Filterable {

    private var arrayList: ArrayList<AutoCorrectItem> = ArrayList()
    private var mStringFilter = ArrayList<AutoCorrectItem>()

    override fun getCount(): Int {
        return arrayList.size
    }

    override fun getItem(position: Int): Any {
        return arrayList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = arrayList[position]
        val inflater = LayoutInflater.from(context)
        val view: View
        val itemHolder: ItemHolder
        // Inflate only when no row is given to recycle; a reused row skips the view lookup by
        // taking the cached TextView.
        if (convertView == null) {
            view = inflater.inflate(android.R.layout.simple_list_item_1, parent, false)
            itemHolder = ItemHolder()
            itemHolder.userName = view.findViewById(android.R.id.text1)
            view.tag = itemHolder
        } else {
            view = convertView
            itemHolder = view.tag as ItemHolder
        }
        itemHolder.userName!!.text = item.userName
        // The color is set on every bind, so recycled rows also show black text whatever the
        // theme's default text color is.
        itemHolder.userName!!.setTextColor(
            ResourcesCompat.getColor(
                context.resources,
                android.R.color.black,
                null
            )
        )
        return view
    }

    override fun getFilter(): Filter {
        return FilterUser()
    }

    inner class FilterUser : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // Case-insensitive substring match on userName in the default locale, so "jo" matches
            // "John". Null or empty text returns the full source list.
            if (charSequence != null && charSequence.isNotEmpty()) {
                val tempList = ArrayList<AutoCorrectItem>()
                for (i in mStringFilter.indices) {
                    if (mStringFilter[i].userName.lowercase(Locale.getDefault()).contains(
                            charSequence.toString().lowercase(Locale.getDefault())
                        )
                    ) {
                        tempList.add(mStringFilter[i])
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

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
            // Called on the UI thread: the result list replaces arrayList before the dropdown is
            // told to refresh.
            arrayList = filterResults.values as ArrayList<AutoCorrectItem>
            notifyDataSetChanged()
        }
    }

    /**
     * The caller's list becomes both the displayed and the source list, so a later clear() also
     * empties the caller's list.
     */
    fun addSearchData(dataList: ArrayList<AutoCorrectItem>) {
        arrayList = dataList
        mStringFilter = dataList
    }

    class ItemHolder {
        var userName: TextView? = null
    }

    fun clear() {
        arrayList.clear()
        mStringFilter.clear()
    }
}
