/*
 * Shows ADAS events as checkbox rows, selected either by one stored adasEventId in single mode or
 * by an isCheck flag on each item in multi mode. addItems sorts incoming events by name and puts
 * an All entry with id 0 in front. Checking All sets every event, and checking any other event
 * recomputes All so it stays checked only while every event is checked. Each change rebinds every
 * row and calls the argument-less OnChildCheckEventChange callback. checkItems and checkedCount
 * report the selection, and sort moves All and then the checked events to the top.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.widget.CompoundButton
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.models.AdasEventFilterModel
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterAdasEventAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<AdasEventFilterModel, LayFilterBinding>(LayFilterBinding::inflate) {
    private var onChildCheckChange: OnChildCheckEventChange? = null
    /**
     * Holds the chosen adasEventId in single mode; 0 is also the All entry's id.
     */
    private var selectedDriverId = 0
    var isSingleSelection: Boolean = false

    override fun populateItem(binding: LayFilterBinding, item: AdasEventFilterModel, position: Int) = with(binding) {
        // Detached before setChecked so binding a recycled row does not run the previous row's
        // listener and alter the selection.
        chMain.setOnCheckedChangeListener(null)
        tvName.setText(item.adasEvent)
        if (isSingleSelection) {
            chMain.setChecked(item.adasEventId == selectedDriverId)
        } else {
            chMain.setChecked(item.isCheck)
        }
        chMain.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isSingleSelection) {
                selectedDriverId = item.adasEventId
                notifyDataSetChanged()
            } else {
                item.isCheck = isChecked
                updateListData(isChecked, item, all)
                notifyDataSetChanged()
                // Repeated on copyAll so the All entry's state matches in both lists.
                updateListData(isChecked, item, copyAll)
            }
            // The callback carries no data, so a listener learns the selection only from this
            // adapter's properties.
            if (onChildCheckChange != null) onChildCheckChange?.onCheckEventChild()
        }
        root.singleClick {
            if (isSingleSelection) {
                selectedDriverId = item.adasEventId
                notifyDataSetChanged()
                if (onChildCheckChange != null) onChildCheckChange?.onCheckEventChild()
            } else {
                // Flipping the box runs the checked-change listener, which updates the lists and
                // calls the callback.
                chMain.isChecked = !item.isCheck
            }
        }
    }

    /**
     * Index in copyAll of the first checked event other than All, or 0 when none is checked.
     */
    val singleCheckVehiclePosition: Int
        get() {
            for (i in copyAll.indices) {
                if (copyAll[i].adasEventId != 0) {
                    if (copyAll[i].isCheck) return i
                }
            }
            return 0
        }

    val checkedCount: Int
        get() {
            // Example: "2,5" gives 2, "" gives 0, and in single mode one id such as "0" gives 1.
            val tempStr = checkItems.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            return if (checkItems.equals("", ignoreCase = true)) {
                0
            } else {
                tempStr.size
            }
        }

    /**
     * Assumes the All entry sits at index 0 of copyAll, where addItems and sort put it; an empty
     * copyAll throws IndexOutOfBoundsException.
     */
    val isAllCheck: Boolean
        get() = copyAll[0].isCheck

    fun setSelectedId(selectedDriverId: Int) {
        this.selectedDriverId = selectedDriverId
        notifyDataSetChanged()
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckEventChange) {
        this.onChildCheckChange = onChildCheckChange
    }

    /**
     * Two stable passes, first by isCheck descending and then by whether the id is 0, give the
     * order All, checked events, then unchecked events, each group keeping its prior order.
     */
    fun sort() {
        all.sortWith { o1: AdasEventFilterModel, o2: AdasEventFilterModel ->
            o2.isCheck.compareTo(o1.isCheck)
        }
        copyAll.sortWith { o1: AdasEventFilterModel, o2: AdasEventFilterModel ->
            o2.isCheck.compareTo(o1.isCheck)
        }
        all.sortWith { o1: AdasEventFilterModel, o2: AdasEventFilterModel ->
            (o2.adasEventId == 0).compareTo(o1.adasEventId == 0)
        }
        copyAll.sortWith { o1: AdasEventFilterModel, o2: AdasEventFilterModel ->
            (o2.adasEventId == 0).compareTo(o1.adasEventId == 0)
        }
        notifyDataSetChanged()
    }

    fun removeOldSearch() {
        filter.filter("")
    }

    // The item with id 0 is the "all" entry
    private fun updateListData(bCheck: Boolean, fItem: AdasEventFilterModel, myArrayList: ArrayList<AdasEventFilterModel>) {
        if (fItem.adasEventId != 0) {
            // Example: if copyAll holds All plus 4 events, All becomes checked only when
            // checkedCount reaches 4.
            val allSelect = checkedCount == copyAll.size - 1
            for (items in myArrayList) {
                if (items.adasEventId == 0) {
                    items.isCheck = allSelect
                    break
                }
            }
        } else {
            // Checking or unchecking All sets every entry, All included, to the same state.
            for (items in myArrayList) {
                items.isCheck = bCheck
            }
        }
    }

    fun addItems(list: ArrayList<AdasEventFilterModel>) {
        // Sorted ignoring case, so "alert" and "Alert" compare as equal.
        list.sortWith { first: AdasEventFilterModel, second: AdasEventFilterModel ->
            first.adasEvent.compareTo(
                second.adasEvent,
                ignoreCase = true
            )
        }
        val theAllItem = AdasEventFilterModel()
        theAllItem.adasEventId = 0
        theAllItem.adasEvent = mContext.getString(R.string.all)
        // Worked out from copyAll before the new items are added; with an empty copyAll in multi
        // mode both counts are 0, so All starts checked.
        theAllItem.isCheck = checkedCount == copyAll.size
        list.add(0, theAllItem)
        addAll(list)
        notifyDataSetChanged()
    }

    val checkItems: String
        get() {
            val s = StringBuilder()
            if (isSingleSelection) {
                return selectedDriverId.toString()
            } else {
                for (items in copyAll) {
                    if (items.adasEventId != 0) {
                        if (items.isCheck) {
                            if (s.isNotEmpty()) {
                                s.append(("," + items.adasEventId))
                            } else {
                                s.append(items.adasEventId)
                            }
                        }
                    }
                }
                // Empty when only All or nothing is checked, because id 0 is skipped.
                return s.toString()
            }
        }

    interface OnChildCheckEventChange {
        fun onCheckEventChild()
    }
}
