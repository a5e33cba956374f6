/*
 * Backs a checkbox list of vehicle filter items that works either as a multi-select with a leading
 * "all" row or as a single-select keyed by one id. In multi mode each item's isCheck flag is the
 * state, and updateListData keeps the "all" row and the items in step in both all and copyAll; in
 * single mode only selectedObjectId holds the choice. getCheckItems turns the state into a
 * comma-joined id string, which getCheckedCount and getCheckItemList build on. isSingleSelection
 * should be set before addItems, since it decides whether the "all" row is inserted.
 */
package welratec.trakzee.widget.filter.reportfilter.adapter

import android.content.Context
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.widget.BaseRecyclerAdapter
import welratec.trakzee.widget.filter.reportfilter.model.FilterItems

class FilterVehicleAdapter(private val mContext: Context,private val defaultIdForAll:Int=0) :
    BaseRecyclerAdapter<FilterItems, LayFilterBinding>(LayFilterBinding::inflate) {
    private var onChildCheckChange: OnChildCheckVehicleChange? = null
    /**
     * Holds the single-mode choice as text; empty means nothing is chosen yet.
     */
    private var selectedObjectId = ""
    var isSingleSelection = false
    override fun populateItem(binding: LayFilterBinding, item: FilterItems, position: Int) {
        // Cleared first so that setting isChecked on a recycled row does not fire the previous
        // item's listener.
        binding.chMain.setOnCheckedChangeListener(null)
        binding.tvName.text = item.name
        if (isSingleSelection) {
            // With no selection the checked state is not set here at all.
            if (selectedObjectId != "")
                binding.chMain.isChecked = item.id == selectedObjectId.toInt()
        } else
            binding.chMain.isChecked = item.isCheck

        // In multi mode the change goes through updateListData twice, and only the copyAll pass
        // (isCall true) also notifies the listener.
        binding.chMain.setOnCheckedChangeListener { _, bCheck ->
            if (isSingleSelection) {
                selectedObjectId = item.id.toString()
                notifyDataSetChanged()
            } else {
                item.isCheck = bCheck
                updateListData(bCheck, item, all)
                notifyDataSetChanged()
                updateListData(bCheck, item, copyAll, true)
            }
            onChildCheckChange?.onCheckVehicleChild()
        }

        binding.root.singleClick {
            if (isSingleSelection) {
                selectedObjectId = item.id.toString()
                notifyDataSetChanged()
                onChildCheckChange?.onCheckVehicleChild()
            } else {
                // Toggling the checkbox routes the row click through the checked listener above.
                binding.chMain.isChecked = !item.isCheck
            }
        }

    }

    /**
     * Returns the index in copyAll of the first checked entry whose id is not 0, or 0 when none is
     * checked.
     */
    fun getSingleCheckVehiclePosition(): Int {
        for (i in 0 until copyAll.size) {
            if (copyAll[i].id != 0) {
                if (copyAll[i].isCheck) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * Counts the ids in getCheckItems, e.g. "3,7" gives 2; an empty string splits to one empty
     * part that dropLastWhile removes, giving 0.
     */
    fun getCheckedCount(): Int {
        val items = getCheckItems()
        return if (items.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray().size != 0
        ) {
            // The "all" id alone does not count as a checked vehicle
            if (getCheckItems()
                    .equals(
                        defaultIdForAll.toString(),
                        ignoreCase = true
                    )
            )
                0
            else
                items.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray().size
        } else
            0
    }

    // The property forms of getCheckedCount, getCheckItems and getSingleCheckVehiclePosition, and
    // the setter form of isSingleSelection, as the filter dialogs call them.
    val checkedCount: Int
        /**
         * JvmName keeps these getters from clashing on the JVM with the same-named functions.
         */
        @JvmName("checkedCountValue") get() = getCheckedCount()
    val checkItems: String
        @JvmName("checkItemsValue") get() = getCheckItems()
    val singleCheckVehiclePosition: Int
        @JvmName("singleCheckVehiclePositionValue") get() = getSingleCheckVehiclePosition()

    /**
     * Renamed so it does not clash with the generated setter of isSingleSelection.
     */
    @JvmName("applySingleSelection")
    fun setSingleSelection(isSingleSelection: Boolean) {
        this.isSingleSelection = isSingleSelection
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckVehicleChange) {
        this.onChildCheckChange = onChildCheckChange
    }


    fun setSelectedId(selectedObjectId: Int) {
        this.selectedObjectId = selectedObjectId.toString()
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        // Runs the adapter's filter with an empty query.
        filter.filter("")
    }

    fun addItems(list: ArrayList<FilterItems>) {
        if (list.size > 1)
            list.sortBy { it.name }

        val copyOfList = ArrayList(list)
        addAll(copyOfList)
        if (!isSingleSelection) {
            // The "all" row is added only when the list does not already start with the
            // defaultIdForAll id, and it starts checked when the checked count equals the size of
            // copyAll.
            if (list.isNotEmpty() && list.get(0).id != defaultIdForAll)
                add(
                    0,
                    FilterItems(
                        mContext.getString(R.string.all),
                        defaultIdForAll,
                        isCheck = getCheckedCount() == copyAll.size
                    )
                )
        }
        notifyDataSetChanged()
    }

    fun getCheckItems(): String {
        val builder = StringBuilder()
        if (isSingleSelection)
            builder.append(selectedObjectId)
        else
            for (i in copyAll) {
                // The "all" row is skipped, so checking ids 3 and 7 yields "3,7".
                if (i.id != defaultIdForAll && i.isCheck) {
                    if (builder.isNotEmpty()) {
                        builder.append("," + i.id)
                    } else {
                        builder.append(i.id.toString())
                    }
                }
            }
        return builder.toString()
    }

    fun getCheckItemList(): ArrayList<DefaultItem> {
        val array = ArrayList<DefaultItem>()
        val copyOfList = copyAll
        if (isSingleSelection) {
            // toIntOrNull makes an empty selection match nothing and return an empty list.
            val selectedId = selectedObjectId.toIntOrNull()
            copyOfList.find { it.id == selectedId }?.let {
                array.add(DefaultItem(it.id,it.name))
            }
        } else {
            array.addAll(copyOfList.filter { it.id != defaultIdForAll && it.isCheck }.map {
                DefaultItem(it.id,it.name)
            })}
        return array
    }



    private fun updateListData(
        bCheck: Boolean,
        fItem: FilterItems,
        myArrayList: ArrayList<FilterItems>,
        isCall: Boolean = false
    ) {
        if (fItem.id != defaultIdForAll) {
            // The "all" row is excluded from the count, so with four vehicles plus "all" (five
            // entries), checking the fourth vehicle gives 4 == 5 - 1 and ticks "all".
            val isCheckAll: Boolean = (getCheckedCount()) ==
                    (copyAll.size - 1)

            for (gMainClass in myArrayList) {

                if (gMainClass.id == defaultIdForAll) {
                    gMainClass.isCheck = isCheckAll
                    break
                }
            }
        } else {

            // Toggling the "all" row copies its state to every entry, itself included.
            for (gMainClass in myArrayList) {
                gMainClass.isCheck = bCheck
            }
        }
        if (isCall)
            onChildCheckChange?.onCheckVehicleChild()
    }


    interface OnChildCheckVehicleChange {
        fun onCheckVehicleChild()
    }

}
