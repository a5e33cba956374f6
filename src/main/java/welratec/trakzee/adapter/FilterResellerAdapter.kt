/*
 * Lists SpinnerItem entries with a checkbox each, in one of two modes. In single-selection mode
 * the one chosen id lives in selectedExpenseCategoryId; in multi-selection mode each item's
 * isChecked flag holds its state. addItems sorts the items by text and puts an extra "all" item
 * with id "0" at the head. In multi mode, checking that item sets the flag on every item, and
 * checking any other item clears the flag on the "all" item. Each change goes to the optional
 * OnChildCheckResellerChange callback with the id and adapter position. getCheckItems turns the
 * selection into a comma-separated id string, and getCheckedCount counts the ids in it.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.Log
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterResellerAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<SpinnerItem, LayFilterBinding>({ layoutInflater, viewGroup, attach ->
        LayFilterBinding.inflate(
            layoutInflater,
            viewGroup,
            attach
        )
    }) {
    // When this is null, check changes are only logged.
    private var onChildCheckChange: OnChildCheckResellerChange? = null

    // Variable to hold the selected expense category ID
    var selectedExpenseCategoryId: Int = 0
    private var isSingleSelection = true

    override fun populateItem(binding: LayFilterBinding, item: SpinnerItem, position: Int) {
        binding.run {
            // The listener is cleared before the state is restored so that binding a recycled row
            // does not trigger selection logic for the wrong item.
            chMain.setOnCheckedChangeListener(null)
            tvName.text = item.spinnerText

            if (isSingleSelection) {
                // spinnerId is a String; toInt throws NumberFormatException for non-numeric ids,
                // here and everywhere else it is converted.
                chMain.isChecked = item.spinnerId.toInt() == selectedExpenseCategoryId
            } else {
                chMain.isChecked = item.isChecked
            }

            chMain.setOnCheckedChangeListener { _, isChecked ->
                if (isSingleSelection) {
                    selectedExpenseCategoryId = item.spinnerId.toInt()
                    notifyDataSetChanged()
                } else {
                    Log.e("TAG", "populateItem: check all")
                    item.isChecked = isChecked
                    // The same update runs on the lists from both getAll() and getCopyAll().
                    updateListData(isChecked, item, getAll())

                    notifyDataSetChanged()
                    updateListData(isChecked, item, getCopyAll())
                }


                if (onChildCheckChange != null) {
                    onChildCheckChange?.onChildCheckResellerChange(
                        isChecked,
                        item.spinnerId.toInt(),
                        position
                    )
                } else {
                    Log.e("TAG", "populateItem: onChildCheckChange null")
                }
            }

            // In single mode a row tap selects the item directly and reports true. In multi mode
            // it toggles the checkbox, which then runs the listener above.
            root.singleClick {
                if (isSingleSelection) {
                    selectedExpenseCategoryId = item.spinnerId.toInt()
                    notifyDataSetChanged()

                    if (onChildCheckChange != null) {
                        onChildCheckChange?.onChildCheckResellerChange(
                            true,
                            item.spinnerId.toInt(),
                            position
                        )
                    }
                } else {
                    chMain.isChecked = !item.isChecked
                }
            }
        }
    }

    // Returns the index of the first checked item whose id is not 0, or 0 when there is none.
    fun getSingleCheckPosition(): Int {
        copyAll.forEachIndexed { index, spinnerItem ->
            if (spinnerItem.spinnerId.toInt() != 0 && spinnerItem.isChecked) {
                return index
            }
        }
        return 0
    }

    // In single mode getCheckItems yields one id, so the count is 1 even when that id is 0. In
    // multi mode "3,7" counts 2 and "" counts 0.
    fun getCheckedCount(): Int {
        val sData = getCheckItems().split(",".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray().size
        return if (getCheckItems().isEmpty()) 0 else sData
    }

    override fun getItemCount(): Int {
        return all.size
    }

    fun setSingleSelection(isSingleSelection: Boolean) {
        this.isSingleSelection = isSingleSelection
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckResellerChange) {
        this.onChildCheckChange = onChildCheckChange
    }


    fun addData(categoryItems: ArrayList<SpinnerItem>) {
        addItems(categoryItems)
        notifyDataSetChanged()
    }

    private fun updateListData(
        bCheck: Boolean,
        item: SpinnerItem,
        myArrayList: ArrayList<SpinnerItem>
    ) {
        // Changing an ordinary item only unchecks the first id-0 item. Checking every other item
        // does not check it again.
        if (item.spinnerId.toInt() != 0) {
            for (info in myArrayList) {
                if (info.spinnerId.toInt() == 0) {
                    info.isChecked = false
                    break
                }
            }
        } else {
            for (info in myArrayList) {
                info.isChecked = bCheck
            }
        }
    }


    fun getCheckItems(): String {
        val builder = StringBuilder()

        // For example, in multi mode with ids 0, 3 and 7 checked and 5 unchecked, the result is
        // "3,7"; id 0 is always skipped.
        return if (isSingleSelection) {
            selectedExpenseCategoryId.toString()
        } else {
            copyAll.forEach { item ->
                if (item.spinnerId.toInt() != 0 && item.isChecked) {
                    if (builder.isNotEmpty())
                        builder.append(",${item.spinnerId.toInt()}")
                    else
                        builder.append(item.spinnerId.toInt().toString())
                }
            }
            builder.toString()
        }
    }

    fun addItems(filterItems: ArrayList<SpinnerItem>) {
        // The sort happens in place, so the caller's list is reordered too.
        if (filterItems.size > 1) {
            filterItems.sortBy { it.spinnerText }
        }
        addAll(filterItems)
        // The "all" flag compares getCheckedCount() with copyAll.size as they stand after addAll
        // but before this item is inserted.
        add(
            0,
            SpinnerItem(
                "0",
                mContext.getString(R.string.all),
                getCheckedCount() == copyAll.size
            )
        )
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        // Runs the adapter's filter with an empty query.
        filter.filter("")
    }

    fun setSelectedId(id: Int) {
        selectedExpenseCategoryId = id
        notifyDataSetChanged()
    }

    // Receives the new checked state, the item's id as an Int, and the adapter position of the
    // row.
    interface OnChildCheckResellerChange {
        fun onChildCheckResellerChange(isChecked: Boolean, id: Int, position: Int)
    }

}
