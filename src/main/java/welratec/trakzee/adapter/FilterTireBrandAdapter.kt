/*
 * Shows a searchable list of tire brands as single-choice radio rows, with an extra "All" row of
 * id 0 placed first. addData sets both the shown list and the search source, getFilter narrows the
 * shown list by brand name, and onBindViewHolder checks the row whose id equals selected and
 * highlights the search text in its name. Picking a row stores its brand id in selected and
 * redraws every row so only one stays checked. geCheckItems and getCheckedCount read the isChecked
 * flags of the source list rather than selected.
 */
package welratec.trakzee.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface.BOLD
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import welratec.trakzee.R
import welratec.trakzee.databinding.LayFilterRadioBinding
import welratec.trakzee.models.TireBrandFilterItem
import java.util.Locale

class FilterTireBrandAdapter(private val context: Context) : RecyclerView.Adapter<FilterTireBrandAdapter.VH>(),
    Filterable {
    /**
     * Holds a brand id, not a row position; 0 matches the "All" row. Only setSelectedPosition and
     * the radio listener change it.
     */
    var selected = 0
        private set
    /**
     * Rows currently shown; publishResults replaces it with each filter result.
     */
    private var arrayList=ArrayList<TireBrandFilterItem>()
    /**
     * Source that filtering and the checked-id helpers read. addData makes it the same list object
     * as arrayList, so the "All" row inserted there is part of it too.
     */
    private var alTemp= ArrayList<TireBrandFilterItem>()
    /**
     * Text of the last filter request, which onBindViewHolder uses to place the highlight.
     */
    private var searchingText = ""


    class VH(val binding: LayFilterRadioBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding  = LayFilterRadioBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = arrayList[position]
        holder.binding.tvName.text = item.tireBrandName
        // Dropping the old listener first keeps the isChecked assignment below from firing the
        // previous row's listener and changing selected.
        holder.binding.rbMain.setOnCheckedChangeListener(null)
        holder.binding.rbMain.isChecked = selected == item.tireBrandId
        holder.binding.rbMain.setOnCheckedChangeListener { _, _ ->
            this.searchingText = ""
            // Reads the row's current adapter position instead of the bound one, and
            // notifyDataSetChanged redraws all rows so the previously checked radio turns off.
            selected  =arrayList[holder.bindingAdapterPosition].tireBrandId
            notifyDataSetChanged()
        }

        holder.itemView.setOnClickListener {
            // Toggling the radio fires the listener above, so a row tap selects through the same
            // path.
            holder.binding.rbMain.isChecked = !holder.binding.rbMain.isChecked;
        }

        val groupName = item.tireBrandName!!.lowercase(Locale.ENGLISH)
        // With empty search text, contains is true and indexOf is 0, so a zero-length span is set.
        // Example: name "Michelin" and search "che" give start 2 and end 5, so "che" turns red and
        // bold.
        if(groupName.contains(this.searchingText)) {
            val  startPos  = groupName.indexOf(this.searchingText)
            val  endPos = startPos  + this.searchingText.length
            val spanText  = Spannable.Factory.getInstance().newSpannable(holder.binding.tvName.text)
            holder.binding.tvName.highlight(spanText, startPos , endPos )
        }
    }

    override fun getItemCount(): Int  = arrayList.size

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(sSelected: Int) {
        selected = sSelected
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(tireBrandItems: ArrayList<TireBrandFilterItem>) {
        arrayList = tireBrandItems
        alTemp = tireBrandItems
        // A list that already starts with id 0 gets no second "All" row.
        if (tireBrandItems.isNotEmpty() && tireBrandItems[0].tireBrandId !=0 ){
            val item = TireBrandFilterItem().apply {
                // Counted on alTemp, which is already this list but still lacks the "All" row, so
                // "All" starts checked only when every brand is checked.
                isChecked  = getCheckedCount() == tireBrandItems.size
                tireBrandName =context.getString(R.string.all)
                tireBrandId = 0
            }
            arrayList.add(0, item)
        }
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter = MyFilter()

    private inner class MyFilter : Filter() {
        // Android's Filter runs this on a worker thread and publishResults on the UI thread.
        // Matching is a case-insensitive substring test, and an empty constraint returns a copy of
        // the whole source.
        override fun performFiltering(constraint: CharSequence): FilterResults {
            searchingText =constraint.toString()
            val results = FilterResults()
            val filteredNames = ArrayList(alTemp)
            if (constraint.isNotEmpty()) {
                filteredNames.clear()
                val searchString = constraint.toString().lowercase(Locale.ROOT)
                for (i in alTemp.indices) {
                    val dataNames = alTemp[i].tireBrandName!!.lowercase(Locale.ROOT)
                    if (dataNames.contains(searchString)) {
                        filteredNames.add(alTemp[i])
                    }
                }
            }
            results.count = filteredNames.size
            results.values = filteredNames
            return results
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The filter result becomes the shown list while alTemp stays whole, so a later empty
            // search restores every row.
            arrayList = results.values as ArrayList<TireBrandFilterItem>
            notifyDataSetChanged()
        }
    }

    private fun TextView.highlight( spanText: Spannable, startPos: Int, endPos: Int) {
        val bss = StyleSpan(BOLD) //Span to make text bold
        spanText.setSpan(ForegroundColorSpan(Color.RED), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //Span to set text color to some RGB value
        spanText.setSpan(bss, startPos, endPos, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) //Span to make text bold
        this.setText(spanText, TextView.BufferType.SPANNABLE);
    }

    /**
     * Filtering with an empty string republishes the full source list.
     */
    fun removeOldSearch() {
        searchingText = ""
        filter.filter("")
    }


    fun getCheckedCount(): Int {
        val geCheckItems = geCheckItems().split(",")
        // Splitting an empty string still gives one part, so that case returns 0 instead. Example:
        // "3,7" splits into two parts and returns 2.
        return if (!geCheckItems().equals("", ignoreCase = true)) geCheckItems.size else 0
    }

    /**
     * Joins the ids of checked rows in alTemp with commas and no spaces, skipping the "All" row,
     * e.g. "3,7".
     */
    fun geCheckItems(): String {
        val ruleIdsList = StringBuilder()
        for (items in alTemp) {
            if(items.tireBrandId != 0 && items.isChecked){
                if (ruleIdsList.isNotEmpty())
                    ruleIdsList.append("," + items.tireBrandId)
                else
                    ruleIdsList.append(items.tireBrandId)
            }
        }
        return ruleIdsList.toString()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        // Clears both lists; when no filter has run, they are the same object.
        arrayList.clear()
        alTemp.clear()
        notifyDataSetChanged()
    }

}
