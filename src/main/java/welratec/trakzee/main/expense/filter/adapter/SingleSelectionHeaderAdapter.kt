/*
 * Lists DefaultItem rows grouped by typeId, with text search and single selection. getItemViewType
 * compares each item's typeId with the one before it, so the first row of each run uses a header
 * layout that shows typeName above the item, and later rows use the plain item layout. alSearch
 * keeps the full list passed to addData. The filter builds a new list from it, and publishResults
 * swaps that list into alData, which drives the count and binding. Both holders share selectedId,
 * selectedName and the listener with the adapter, and a click on either kind of row redraws all
 * rows before reporting the id.
 */
package welratec.trakzee.main.expense.filter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import welratec.trakzee.databinding.LaySingleSelectionDialogHeaderItemBinding
import welratec.trakzee.databinding.LaySingleSelectionDialogItemBinding
import welratec.trakzee.models.DefaultItem

class SingleSelectionHeaderAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    companion object {
        private const val VIEW_TYPE_CATEGORY_HEADER = 0
        private const val VIEW_TYPE_CATEGORY_DATA = 1
    }

    private var onItemClickListener: OnItemClickListener? = null
    private var alData: ArrayList<DefaultItem> = ArrayList()
    private var alSearch: ArrayList<DefaultItem> = ArrayList()
    var selectedId = 0
    var selectedName = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_CATEGORY_HEADER) {
            val binding = LaySingleSelectionDialogHeaderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            HeaderViewHolder(binding)
        } else {
            val binding = LaySingleSelectionDialogItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_TYPE_CATEGORY_HEADER) {
            val headerHolder = holder as HeaderViewHolder
            headerHolder.bindView()
        } else {
            val categoryHolder = holder as ViewHolder
            categoryHolder.bindView()
        }
    }

    override fun getItemCount(): Int {
        return alData.size
    }

    // A header row starts each new group of items sharing the same typeId
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_CATEGORY_HEADER
        } else {
            // For typeIds [1, 1, 2], positions 0 and 2 are headers and position 1 is data; if
            // items of one type are not next to each other, that type gets more than one header.
            if (alData[position].typeId != alData[position - 1].typeId) {
                VIEW_TYPE_CATEGORY_HEADER
            } else {
                VIEW_TYPE_CATEGORY_DATA
            }
        }
    }

    fun addData(alData: ArrayList<DefaultItem>, selectedId: Int) {
        // alData holds the caller's list itself, while alSearch is a copy, so later filtering
        // replaces alData but always searches the list given here.
        this.alData = alData
        this.alSearch = ArrayList(alData)
        this.selectedId = selectedId
        notifyDataSetChanged()
    }


    override fun getFilter(): Filter {
        return SearchFilter()
    }

    inner class SearchFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // Starts as a copy of every item, so a null or empty query gives back the full list.
            val listSearchFilter: ArrayList<DefaultItem> = ArrayList(alSearch)
            if (constraint != null && constraint.isNotEmpty()) {
                listSearchFilter.clear()
                // Query and names are both lowercased with the English locale, so "Tax" matches
                // "tax" and "TAXI" as a substring.
                val filterPattern = constraint.toString().lowercase(Locale.ENGLISH)
                for (data in alSearch) {
                    if (data.name.lowercase(Locale.ENGLISH).contains(filterPattern)) {
                        listSearchFilter.add(data)
                    }
                }
            }
            filterResults.count = listSearchFilter.size
            filterResults.values = listSearchFilter
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Replaces the shown list, and header rows are recomputed from the filtered order: a
            // match whose same-type neighbour above was filtered out becomes a header row.
            alData = results?.values as ArrayList<DefaultItem>
            notifyDataSetChanged()
        }

    }

    fun setSaveData(selectedId: Int) {
        this.selectedId = selectedId
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(selectedValue: Int)
    }

    inner class HeaderViewHolder(val binding: LaySingleSelectionDialogHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView() {
            // adapterPosition gives the holder's current place in the list, which indexes alData.
            val item = alData[adapterPosition]
            binding.tvHeader.text = item.typeName
            binding.tvName.text = item.name

            // The header row also carries its item's radio button, so the first item of each group
            // can be selected like any other.
            if (selectedId == item.id) {
                binding.radioButton.isChecked = true
                // selectedName only follows selectedId once the selected row is bound, so after
                // setSaveData it can stay stale until that row is shown.
                selectedName = item.name
            } else {
                binding.radioButton.isChecked = false
            }
            binding.root.setOnClickListener {
                selectedId = item.id
                selectedName = item.name
                // Every row is redrawn so that the previously checked radio, in either a header or
                // a data row, gets cleared.
                notifyDataSetChanged()
                onItemClickListener?.let {
                    it.onItemClick(selectedId)
                }
            }

        }
    }

    inner class ViewHolder(val binding: LaySingleSelectionDialogItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView() {
            val item = alData[adapterPosition]
            binding.tvName.text = item.name
            if (selectedId == item.id) {
                binding.radioButton.isChecked = true
                selectedName = item.name
            } else {
                binding.radioButton.isChecked = false
            }
            binding.root.setOnClickListener {
                selectedId = item.id
                selectedName = item.name
                notifyDataSetChanged()
                onItemClickListener?.let {
                    it.onItemClick(selectedId)
                }
            }
        }
    }
}
