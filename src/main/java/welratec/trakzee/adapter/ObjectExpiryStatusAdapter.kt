/*
 * Lists the object expiry filter choices as single-select radio rows. The choices are numeric code
 * strings from a string array resource, each shown with a label, and the current choice is kept as
 * the raw code in sSelected. Changing a row's radio stores its code, redraws every row so only
 * that row stays checked, and reports the row position to CheckIntegration if one is set.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.View
import welratec.trakzee.R
import welratec.trakzee.common.singleClick
import welratec.trakzee.databinding.LayFilterRadioTrackingStatusBinding
import welratec.trakzee.roomdatabase.expiredobjects.ObjectExpiryItem
import welratec.trakzee.widget.BaseRecyclerAdapter

class ObjectExpiryStatusAdapter(private val mContext: Context) : BaseRecyclerAdapter<String, LayFilterRadioTrackingStatusBinding>(LayFilterRadioTrackingStatusBinding::inflate) {

    private var sSelected: String = ""

    init {
        sSelected = ""
        val fleetFilter = mContext.resources.getStringArray(R.array.object_expiry_status)
        val list = ArrayList<String>()
        list.addAll(fleetFilter)
        addAll(list)
        // Defaults to the first entry; an empty array resource would throw here.
        sSelected = list[0]
    }

    private var checkIntegration: CheckIntegration? = null
    private var objectExpiryItem: ObjectExpiryItem? = null

    override fun populateItem(binding: LayFilterRadioTrackingStatusBinding, item: String, position: Int) {
        // Each entry must parse as an integer or toInt throws. For example, "2" is labelled low,
        // and any code other than 0, 1 or 2 is labelled all.
        val value = when(item.toInt()) {
            0 -> context.getString(R.string.expired)
            1 -> context.getString(R.string.activate)
            2 -> context.getString(R.string.low)
            else ->  context.getString(R.string.all)
        }
        binding.tvName.text = value
        // The old listener is removed first, so setting isChecked on a recycled view does not fire
        // it and change the selection.
        binding.rbMain.setOnCheckedChangeListener(null)
        binding.rbMain.isChecked = sSelected.equals(item, ignoreCase = true)
        // Any change of checked state, even unchecking, selects this item.
        binding.rbMain.setOnCheckedChangeListener { _, _ ->
            sSelected = item
            notifyDataSetChanged()

            checkIntegration?.onSelected(position)
        }
        binding.root.singleClick {
            binding.rbMain.isChecked = !binding.rbMain.isChecked
        }

        if (item.equals(mContext.getString(R.string.all), ignoreCase = true)) {
            binding.viewAll.visibility = if (item.equals(mContext.getString(R.string.all), ignoreCase = true)) View.VISIBLE else View.INVISIBLE
        }

    }

    fun getSelectedPosition(): Int {
        for (i in copyAll.indices) {
            if (sSelected.equals(copyAll[i], true))
                // Returns the selected entry's code as a number, not its index in copyAll, and
                // returns 0 if nothing matches.
                return copyAll[i].toInt()
        }
        return 0
    }

    fun getSelected(): String {
        for (i in copyAll.indices) {
            if (sSelected.equals(copyAll[i], true))
                return copyAll[i]
        }
        return copyAll[0]
    }

    /**
     * Takes the code string itself, not an index.
     */
    fun setSelectedPosition(sSelected:String){
        this.sSelected = sSelected
        notifyDataSetChanged()
    }

    fun setCheckIntegration(integration: CheckIntegration) {
        this.checkIntegration = integration
    }

    interface CheckIntegration {
        fun onSelected(position: Int)
    }

    fun updateStatus(items: ObjectExpiryItem){
        this.objectExpiryItem = items
        notifyDataSetChanged()
    }

}
