/*
 * Shows SpinnerItems as a single-choice radio list. `selected` holds the chosen spinnerId,
 * starting at "0", and a row's radio is on only when its id matches `selected`, ignoring case. A
 * check change on any row stores that row's id, redraws every row and notifies the listener.
 * addData can put an "all" entry with id "0" at the top. geCheckItems builds its comma-separated
 * ids from each item's own isChecked flag rather than from `selected`.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.widget.CompoundButton
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterRadioBinding
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterMaintenanceAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<SpinnerItem, LayFilterRadioBinding>(LayFilterRadioBinding::inflate) {

    private var onChildCheckChange: OnChildCheckMaintenanceChange? = null
    var selected: String = "0"
        private set

    override fun populateItem(binding: LayFilterRadioBinding, item: SpinnerItem, position: Int) {
        binding.tvName.text = item.spinnerText
        binding.rbMain.setOnCheckedChangeListener(null)
        binding.rbMain.isChecked = selected.equals(item.spinnerId, ignoreCase = true)
        // Runs on both checking and unchecking, and either way makes this row the selection.
        binding.rbMain.setOnCheckedChangeListener { _: CompoundButton?, _: Boolean ->
            selected = item.spinnerId
            notifyDataSetChanged()
            onChildCheckChange?.onCheckMaintenanceChild()
        }
        binding.root.singleClick {
            // Toggles the radio, which triggers the listener above.
            binding.rbMain.isChecked = !binding.rbMain.isChecked
        }
    }

    fun getCheckedCount(): Int {
        val items: String = geCheckItems()
        val ww = items.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray().size
        // An empty id string counts as 0 checked, even though splitting it would also give 0.
        return if (geCheckItems().equals("", ignoreCase = true)) 0 else ww
    }

    /**
     * Stores a spinnerId string, not a list index, then redraws so the matching radio turns on.
     */
    fun setSelectedPosition(sSelected: String) {
        selected = sSelected
        notifyDataSetChanged()
    }


    fun addData(reminderStatusItems: ArrayList<SpinnerItem>) {
        // toInt() throws NumberFormatException if the first id is not numeric. No all entry is
        // added when the list is empty or already starts with id "0".
        if ((reminderStatusItems.size > 0) && (reminderStatusItems[0].spinnerId.toInt() != 0)) {
            val spinnerItem = SpinnerItem().apply {
                // Compared with the list size before the all entry is inserted.
                isChecked = getCheckedCount() == reminderStatusItems.size
                spinnerText = mContext.getString(R.string.all)
                spinnerId = "0"
            }
            reminderStatusItems.add(0, spinnerItem)
        }
        addAll(reminderStatusItems)
        notifyDataSetChanged()
    }

    /**
     * Called for remove old search string
     */
    fun removeOldSearch() {
        filter.filter("")
    }

    fun geCheckItems(): String {
        val result = StringBuilder()
        for (item in copyAll) {
            // Skips the all entry (id "0") and any item whose isChecked flag is false.
            if (!item.spinnerId.equals("0", ignoreCase = true) && item.isChecked) {
                if (result.isNotEmpty()) {
                    result.append("," + item.spinnerId)
                } else {
                    result.append(item.spinnerId)
                }
            }
        }
        return result.toString()
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckMaintenanceChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    interface OnChildCheckMaintenanceChange {
        fun onCheckMaintenanceChild()
    }

}
