/*
 * Backs a multi-select dialog of `SpinnerItem` rows whose checked flags live on the items
 * themselves. An item with `spinnerId` "0" acts as a select-all entry. The getters join the
 * checked items' ids or names from `copyAll` into comma strings or lists. The `setSaveData`,
 * `setCancelData` and `resetData` methods rewrite the flags and rebind.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.View

import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayMultiselectionDialogItemBinding
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class MultiSelectionAdapter(val mContext: Context) :
    BaseRecyclerAdapter<SpinnerItem, LayMultiselectionDialogItemBinding>(
        LayMultiselectionDialogItemBinding::inflate
    ) {
    private var checkId: String? = ""

    override fun populateItem(
        binding: LayMultiselectionDialogItemBinding,
        item: SpinnerItem,
        position: Int
    ) {
        binding.apply {
            tvName.text = item.spinnerText
            chMain.isChecked = item.isChecked

            // An `imageId` of 0 removes the icon and its space, -1 keeps the space empty, and any
            // other value is drawn as a resource.
            if (item.imageId == 0) {
                ivType.visibility = View.GONE
                ivType.setImageResource(0)
            } else if (item.imageId != -1) {
                ivType.visibility = View.VISIBLE
                ivType.setImageResource(item.imageId)
            } else {
                ivType.visibility = View.INVISIBLE
            }

            // The row toggles the checkbox and the item flag together, so the model matches what
            // is shown.
            root.singleClick {
                chMain.isChecked = !item.isChecked
                item.isChecked = !item.isChecked

                copyAll.forEach {
                    // Clicking the "0" entry copies its new state to every item. Otherwise, items
                    // titled "All" or the everyday string are rechecked with `allCheck`, so they
                    // follow whether all other items are checked.
                    if (item.spinnerId.equals("0", true)) {
                        it.isChecked = chMain.isChecked
                    } else if (it.spinnerText.equals("All", true) || it.spinnerText == mContext.getString(
                            R.string.everyday
                        )
                    ) {
                        it.isChecked = allCheck()
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun getCheckItemIdCount(): Int {
        var count = 0
        copyAll.forEach {
            if (it.isChecked) count = (count + 1)
        }
        return count
    }

    /**
     * Joins the ids of checked items with commas. With the default false, the loop stops after a
     * checked "0" entry: if it is first, "0" alone is returned. With true, every checked id is
     * joined.
     */
    fun getCheckItemId(isCheckIds: Boolean = false): String {
        val id = StringBuilder()
        if (isCheckIds.not()) {
            for (item in copyAll) {
                if (item.isChecked) {
                    if (id.isNotEmpty()) id.append("," + item.spinnerId) else id.append(item.spinnerId)
                    if (item.spinnerId.equals("0", true)) break
                }
            }
        } else {
            copyAll.forEach {
                if (it.isChecked) {
                    if (id.isNotEmpty()) id.append("," + it.spinnerId) else id.append(it.spinnerId)
                }
            }
        }
        return id.toString()
    }

    /**
     * Kotlin resolves a call with no arguments to this overload rather than the defaulted one. It
     * joins checked ids but leaves out "0", so checked ids 0, 3 and 5 give "3,5".
     */
    fun getCheckItemId(): String {
        val id = StringBuilder()
        copyAll.forEach {
            if (!it.spinnerId.equals("0") && it.isChecked) {
                if (id.isNotEmpty()) id.append("," + it.spinnerId) else id.append(it.spinnerId)
            }
        }
        return id.toString()
    }

    /**
     * Keeps "0" if it is checked; checked ids 0, 3 and 5 give "0,3,5".
     */
    fun getCheckEditItemId(): String {
        val id = StringBuilder()
        copyAll.forEach {
            if (it.isChecked) {
                if (id.isNotEmpty()) id.append("," + it.spinnerId) else id.append(it.spinnerId)
            }
        }
        return id.toString()
    }

    /**
     * A checked "0" entry adds its own text and ends the loop. If it comes first, only its label
     * is returned, for example "All".
     */
    fun getCheckItemName(): String {
        val name = StringBuilder()
        for (item in copyAll) {
            if (item.spinnerId.equals("0", true) && item.isChecked) {
                name.append(item.spinnerText)
                break
            }
            if (item.isChecked) {
                if (name.isNotEmpty()) name.append("," + item.spinnerText) else name.append(item.spinnerText)
            }
        }
        return name.toString()
    }

    fun getCheckItemList(): ArrayList<String> {
        val name: ArrayList<String> = ArrayList()
        copyAll.forEach {
            if (it.isChecked) {
                name.add(it.spinnerText)
            }
        }

        return name
    }

    fun getCheckItemIdList(): ArrayList<String> {
        val name: ArrayList<String> = ArrayList()
        copyAll.forEach {
            if (it.isChecked) {
                name.add(it.spinnerId)
            }
        }

        return name
    }

    /**
     * Stores the id string but leaves check flags as given in the list.
     */
    fun addData(list: ArrayList<SpinnerItem>, checkId: String) {
        this.checkId = checkId
        addAll(list)
        notifyDataSetChanged()
    }

    fun setSaveData(checkId: String?) {
        this.checkId = checkId
        checkId?.let {
            // Splits on commas and drops trailing empty parts, so "2,5," becomes ["2","5"].
            val array = checkId.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            copyAll.forEach {
                // If "0" appears anywhere, every item is checked; otherwise only items whose ids
                // are listed are checked. A null input leaves the flags untouched but still
                // rebinds.
                if (array.contains("0")) {
                    it.isChecked = true
                } else it.isChecked = array.contains(it.spinnerId)
            }
        }
        notifyDataSetChanged()
    }

    fun setCancelData(checkId: String?) {
        this.checkId = checkId
        checkId?.let {
            val array = checkId.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            copyAll.forEach {
                // Only the exact string "0" checks everything. "0,3" checks just items 0 and 3.
                if (checkId.equals("0", true)) {
                    it.isChecked = true
                } else it.isChecked = array.contains(it.spinnerId)
            }
        }
        notifyDataSetChanged()
    }

    fun resetData() {
        this.checkId = ""
        copyAll.forEach {
            it.isChecked = false
        }
        notifyDataSetChanged()
    }

    // True when every item except the "0" (all) entry is checked
    private fun allCheck(): Boolean {
        // Skips the "0" entry itself, so its own flag does not decide the result; an empty list
        // gives true.
        copyAll.forEach {
            if (it.spinnerId.equals("0", true)) return@forEach
            if (!it.isChecked) {
                return false
            }
        }
        return true
    }
}
