/*
 * Shows payment-company filter entries as a checkbox list, with an "All" row of id 0, in either
 * single-selection or multi-selection mode. A checkbox change or a row click updates the
 * selection, rebinds every row with notifyDataSetChanged and reports the change through the
 * registered OnChildCheckPaymentCompanyChange. In single mode the selection is held only in
 * selectedExpenseCategoryId. In multi mode it is held in each item's isChecked flag and applied to
 * both getAll() and copyAll. checkItems turns the selection into a comma-separated id string, and
 * checkedCount and the All row's starting state are derived from it; the mode is read at bind
 * time, so switching it only affects rows bound afterwards.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.util.Log
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterPaymentCompanyAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<SpinnerItem, LayFilterBinding>(LayFilterBinding::inflate) {

    private var isSingleSelection: Boolean = true
    private var onChildCheckChange: OnChildCheckPaymentCompanyChange? = null
    /**
     * Id of the chosen row in single-selection mode; the default 0 matches the All row, and
     * checkItems returns this value as text.
     */
    var selectedExpenseCategoryId: Int = 0

    interface OnChildCheckPaymentCompanyChange {
        /**
         * Receives the new checked state, the row's spinnerId parsed as an Int (it must be numeric
         * or toInt throws), and the row's adapter position.
         */
        fun onChildCheckPaymentCompanyChange(isChecked: Boolean, id: Int, position: Int)
    }


    override fun populateItem(binding: LayFilterBinding, item: SpinnerItem, position: Int) {
        // Detach the old listener first, because setting isChecked below would otherwise fire the
        // listener left on this recycled view by the row it showed before.
        binding.chMain.setOnCheckedChangeListener(null)
        binding.tvName.text = item.spinnerText

        // In single mode the checked state comes only from selectedExpenseCategoryId, so only rows
        // whose id matches it show checked and item.isChecked is ignored.
        if (isSingleSelection) {
            binding.chMain.isChecked = item.spinnerId.toInt() == selectedExpenseCategoryId
        } else {
            binding.chMain.isChecked = item.isChecked
        }
        binding.chMain.setOnCheckedChangeListener { buttonView, isChecked ->
            if (this.isSingleSelection) {
                // Store this row's id and rebind all rows, so the row selected before is redrawn
                // unchecked.
                selectedExpenseCategoryId = item.spinnerId.toInt()
                notifyDataSetChanged()
            } else {
                Log.e("TAG", "populateItem: check all")
                // Multi mode records the flag, then applies the All-row rules to both lists:
                // changing a regular row unchecks All, while toggling All sets every row.
                item.isChecked = isChecked
                updateListData(isChecked, item, getAll())
                notifyDataSetChanged()
                updateListData(isChecked, item, copyAll)
            }
            if (onChildCheckChange != null) {
                onChildCheckChange?.onChildCheckPaymentCompanyChange(
                    isChecked,
                    item.spinnerId.toInt(),
                    position
                )
            } else {
                Log.e("TAG", "populateItem: onChildCheckChange null")
            }
        }
        // In multi mode, flipping the checkbox fires the listener above, so a row click takes the
        // same update and callback path as a tap on the checkbox.
        binding.root.singleClick {
            if (isSingleSelection) {
                selectedExpenseCategoryId = item.spinnerId.toInt()
                notifyDataSetChanged()
                onChildCheckChange?.onChildCheckPaymentCompanyChange(
                    true,
                    item.spinnerId.toInt(), position
                )
            } else {
                binding.chMain.isChecked = !item.isChecked
            }
        }
    }

    override fun getItemCount(): Int {
        return getAll().size
    }

    val singleCheckPosition: Int
        get() {
            // First checked regular row in copyAll order; the result falls back to 0 when no
            // regular row is checked.
            for (i in copyAll.indices) {
                if (copyAll[i].spinnerId.toInt() != 0 && copyAll[i].isChecked) {
                    return i
                }
            }
            return 0
        }

    fun setSingleSelection(isSingleSelection: Boolean) {
        this.isSingleSelection = isSingleSelection
    }

    fun addItems(filterItems: ArrayList<SpinnerItem>) {
        if (filterItems.size > 1) {
            // Sorting by label happens before the All row is added, so All stays at the top
            // instead of being sorted among the companies.
            filterItems.sortBy { item -> item.spinnerText }
        }
        addAll(filterItems)
        // Row with id "0" is the "All" entry
        add(
            0, SpinnerItem(
                "0",
                mContext.getString(R.string.all),
                checkedCount == copyAll.size
            )
        )
        notifyDataSetChanged()
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckPaymentCompanyChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    fun removeOldSearch() {
        filter.filter("")
    }

    val checkedCount: Int
        get() {
            val checkItems = checkItems
            val lisString =
                checkItems.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
            // Splitting an empty string yields one empty element, so the empty case is tested on
            // its own: "" gives 0 and "3,7" gives 2. In single mode checkItems is always one id,
            // so the count is 1.
            return if (checkItems.equals("", ignoreCase = true)) {
                0
            } else {
                lisString.size
            }
        }


    fun setSelectedId(id: Int) {
        selectedExpenseCategoryId = id
        notifyDataSetChanged()
    }

    fun addData(categoryItems: ArrayList<SpinnerItem>) {
        addItems(categoryItems)
        notifyDataSetChanged()
    }

    private fun updateListData(
        bCheck: Boolean,
        fItem: SpinnerItem,
        myArrayList: ArrayList<SpinnerItem>
    ) {
        // A change to a regular row only clears the All row (id 0) and leaves the others alone;
        // toggling All sets every row to bCheck.
        if (fItem.spinnerId.toInt() != 0) {
            for (item in myArrayList) {
                if (item.spinnerId.toInt() == 0) {
                    item.isChecked =
                        false
                    break
                }
            }
        } else {
            for (item in myArrayList) {
                item.isChecked = bCheck
            }
        }
    }


    val checkItems: String
        get() {
            val value = StringBuilder()
            if (isSingleSelection) {
                // Single mode returns just the selected id, for example "0" while only All is
                // selected.
                return selectedExpenseCategoryId.toString()
            }else {
                // Multi mode joins the ids of checked rows other than All, in copyAll order: rows
                // 0, 5 (checked), 9 and 12 (checked) give "5,12".
                for (item in copyAll) {
                    if (item.spinnerId.toInt() != 0) {
                        if (item.isChecked) {
                            if (value.isNotEmpty()) {
                                value.append(",${item.spinnerId.toInt()}")
                            } else {
                                value.append("${item.spinnerId.toInt()}")
                            }
                        }
                    }
                }
            }
            return value.toString()
        }


}
