/*
 * Shows POI types as a multi-selection checkbox list with an All row of id 0 that is kept in step
 * with the other rows. A checkbox change or a row click updates the item's isCheck flag, then
 * updateListData sets the All row in both getAll() and copyAll, and the list is rebound. After
 * that onCheckTypeChild is called with no arguments. checkItems builds the comma-separated ids of
 * the checked types, which checkedCount counts and updateListData uses to decide whether All shows
 * checked.
 */
package welratec.trakzee.adapter

import android.content.Context
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterBinding
import welratec.trakzee.models.POITypeBean
import welratec.trakzee.widget.BaseRecyclerAdapter

class FilterPoiTypeAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<POITypeBean, LayFilterBinding>(LayFilterBinding::inflate) {

    private var onChildCheckChange: OnChildCheckTypeChange? = null


    interface OnChildCheckTypeChange {
        fun onCheckTypeChild()
    }

    override fun populateItem(binding: LayFilterBinding, item: POITypeBean, position: Int) {
        // Remove the recycled view's old listener so that setting isChecked below does not fire it
        // for another row.
        binding.chMain.setOnCheckedChangeListener(null)
        binding.tvName.text = item.poiType

        binding.chMain.isChecked =item.isCheck
        binding.chMain.setOnCheckedChangeListener { buttonView, isChecked ->
            item.isCheck = isChecked
            updateListData(isChecked, item, getAll())
            notifyDataSetChanged()
            updateListData(isChecked, item, copyAll)
            onChildCheckChange?.onCheckTypeChild()
        }
        binding.root.singleClick {
            // Flipping the checkbox fires the listener above, so a row click follows the same
            // update path.
            binding.chMain.isChecked = !item.isCheck
        }
    }


    fun addItems(filterItems: ArrayList<POITypeBean>) {
        // Prepend the "All" entry (id 0) unless it is already there
        if (filterItems.size > 0 && filterItems[0].poiTypeId != 0) {
            filterItems.add(
                0, POITypeBean(0, mContext.getString(R.string.all))
            )
        }
        addAll(filterItems)
        notifyDataSetChanged()
    }

    fun setOnChildCheckChange(onChildCheckChange: OnChildCheckTypeChange) {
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
            return if (checkItems.equals("", ignoreCase = true)) 0 else lisString.size
        }

    private fun updateListData(
        bCheck: Boolean,
        fItem: POITypeBean,
        myArrayList: ArrayList<POITypeBean>
    ) {
        if (fItem.poiTypeId != 0) {
            // All shows checked only when every other row is checked: with copyAll holding All
            // plus 3 types, checkItems "1,2,3" gives a count of 3, which equals 4 - 1.
            val bCheckAll = checkedCount == copyAll.size - 1
            for (item in myArrayList) {
                if (item.poiTypeId == 0) {
                    item.isCheck = bCheckAll
                    break
                }
            }
        } else {
            // Toggling All sets every row, All included, to the same state.
            for (item in myArrayList) {
                item.isCheck = bCheck
            }
        }
    }

    val checkItems: String
        get() {
            val value = StringBuilder()
            // Collects the ids of checked rows other than All, in copyAll order; the result is
            // empty when none are checked, which checkedCount reads as 0.
            for (item in copyAll) {
                if (item.poiTypeId != 0) {
                    if (item.isCheck) {
                        if (value.isNotEmpty()) {

                            value.append("," + item.poiTypeId)
                        } else {
                            value.append("" + item.poiTypeId)
                        }
                    }
                }
            }
            return value.toString()
        }

    val singleCheckPOIPosition: Int
        get() {
            // Index in copyAll of the first checked type, or 0 when no type is checked.
            for (i in copyAll.indices) {
                    if (copyAll[i].poiTypeId != 0 && copyAll[i].isCheck) {
                        return i
                    }
                }
            return 0
        }

}
