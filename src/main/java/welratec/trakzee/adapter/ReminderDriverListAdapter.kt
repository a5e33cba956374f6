/*
 * Lists the drivers allocated to a reminder with their names and user-formatted issue and expiry
 * dates. For each row it chooses a delete icon, an arrow or no icon, using the item's isAdded flag
 * and the view model's isVehicleEditMode and isNotify. In edit mode, rows show delete and ignore
 * taps. Otherwise rows open through onItemClick, except rows not yet added while isNotify is set,
 * which show no icon and ignore taps.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import welratec.trakzee.databinding.LayReminderDriverListItemBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.ReminderOverviewItem
import welratec.trakzee.viewmodel.ReminderViewModel

class ReminderDriverListAdapter(val context: Context, val mReminderViewModel: ReminderViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the tapped driver; it is only reachable when the row has the arrow showing.
     */
    var onItemClick: ((ReminderOverviewItem.AllocatedDriver) -> Unit)? = null
    /**
     * Receives the driver and the holder's adapter position at the moment delete is tapped.
     */
    var onDeleteClick: ((ReminderOverviewItem.AllocatedDriver, Int) -> Unit)? = null

    private var alAllocatedDriver: ArrayList<ReminderOverviewItem.AllocatedDriver> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: LayReminderDriverListItemBinding = LayReminderDriverListItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ReminderVehicleListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ReminderVehicleListViewHolder
        holder.bindView()
    }

    override fun getItemCount() = alAllocatedDriver.size
    fun addData(alAllocatedDriver: ArrayList<ReminderOverviewItem.AllocatedDriver>) {
        // The caller's list is kept by reference, not copied, so removing an entry there and
        // notifying is enough to update rows.
        this.alAllocatedDriver = alAllocatedDriver
        notifyDataSetChanged()
    }

    inner class ReminderVehicleListViewHolder(
        val binding: LayReminderDriverListItemBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bindView() {
            val item = alAllocatedDriver[bindingAdapterPosition]
            binding.tvName.text = item.driverName
            binding.tvIssueDateValue.text = DateUtility.getUserFormattedDate(context, item.issueDate)
            binding.tvExpireDateValue.text = DateUtility.getUserFormattedDate(context, item.expireDate)
            // Added rows ignore isNotify: they are either deletable in edit mode or open on tap.
            if (item.isAdded) {
                if (mReminderViewModel.isVehicleEditMode) {
                    binding.ivDelete.visibility = View.VISIBLE
                    binding.ivArrow.visibility = View.GONE
                    binding.root.setOnClickListener(null)
                } else {
                    binding.ivDelete.visibility = View.GONE
                    binding.ivArrow.visibility = View.VISIBLE
                    binding.root.setOnClickListener(this)
                }
            } else {
                if (mReminderViewModel.isVehicleEditMode) {
                    binding.ivDelete.visibility = View.VISIBLE
                    binding.ivArrow.visibility = View.GONE
                    binding.root.setOnClickListener(null)
                } else if (mReminderViewModel.isNotify) {
                    binding.ivDelete.visibility = View.GONE
                    binding.ivArrow.visibility = View.GONE
                    binding.root.setOnClickListener(null)
                } else {
                    binding.ivDelete.visibility = View.GONE
                    binding.ivArrow.visibility = View.VISIBLE
                    binding.root.setOnClickListener(this)
                }
            }
            // The item comes from this bind, but the position is read at tap time, so it follows
            // moves made since the bind.
            binding.ivDelete.setOnClickListener {
                onDeleteClick?.invoke(item, bindingAdapterPosition)
            }
        }

        override fun onClick(v: View?) {
            val pos = bindingAdapterPosition
            // A tap can come after the row left the adapter, and NO_POSITION would make the list
            // lookup fail.
            if (pos == RecyclerView.NO_POSITION) return
            onItemClick?.invoke(alAllocatedDriver[pos])
        }
    }
}
