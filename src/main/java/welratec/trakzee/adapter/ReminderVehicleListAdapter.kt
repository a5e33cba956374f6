/*
 * RecyclerView adapter for the vehicles allocated to a reminder, showing each row's type icon,
 * vehicle number, last reminder date and distance since the last reminder. addData replaces the
 * whole list at once and refreshes every row. Each bind combines the vehicle's isAdded flag with
 * ReminderViewModel's isVehicleEditMode and isNotify flags to choose a delete icon, an arrow or
 * neither, and to decide whether the row is clickable. Row clicks and delete clicks are reported
 * only through onItemClick and onDeleteClick, which do nothing until the owner sets them.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import welratec.trakzee.databinding.LayReminderVehicleListItemBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.ReminderOverviewItem
import welratec.trakzee.viewmodel.ReminderViewModel

class ReminderVehicleListAdapter(val context: Context, val mReminderViewModel: ReminderViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var alAllocatedVehicle = arrayListOf<ReminderOverviewItem.AllocatedVehicle>()
    var onDeleteClick: ((ReminderOverviewItem.AllocatedVehicle, Int) -> Unit)? = null
    var onItemClick: ((ReminderOverviewItem.AllocatedVehicle) -> Unit)? = null
    /**
     * Unit suffix for the distance text; if it has been set to an empty string, the bind code puts
     * it back to Km.
     */
    var repeatEveryDistanceUnit: String = "Km"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayReminderVehicleListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReminderVehicleListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReminderVehicleListViewHolder).bindView()
    }

    override fun getItemCount(): Int = alAllocatedVehicle.size

    fun addData(alAllocatedVehicle: ArrayList<ReminderOverviewItem.AllocatedVehicle>) {
        // The caller's list is kept by reference, not copied, so later changes to it reach the
        // screen only after another notify call.
        this.alAllocatedVehicle = alAllocatedVehicle
        notifyDataSetChanged()
    }

    inner class ReminderVehicleListViewHolder(val binding: LayReminderVehicleListItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bindView() {
            val vehicle = alAllocatedVehicle[bindingAdapterPosition]

            binding.ivType.setImageResource(ImageHelper.getTooltipWidgetIcon(context,vehicle.vehicleType.lowercase(Locale.getDefault())))
            binding.tvName.text = vehicle.vehicleNo
            binding.tvLastReminderDateValue.text = DateUtility.getUserFormattedDate(context, vehicle.lastReminderDate)
            if (repeatEveryDistanceUnit.isEmpty()) repeatEveryDistanceUnit = "Km"
            // For example, a distanceCoverAfterLastReminder of 120 with unit Km reads "120 Km".
            binding.tvLastReminderDistanceValue.text = "${vehicle.distanceCoverAfterLastReminder} $repeatEveryDistanceUnit"
            // Edit mode wins in both branches: it shows delete, hides the arrow and removes the
            // row click. Outside edit mode an added vehicle is always clickable with an arrow. A
            // vehicle that is not added loses both icons and the click when isNotify is true.
            if (vehicle.isAdded) {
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
            // The delete listener is attached on every bind, even while the icon is hidden, and
            // reads the adapter position only when the click happens.
            binding.ivDelete.setOnClickListener {
                onDeleteClick?.invoke(vehicle, bindingAdapterPosition)
            }
        }

        /**
         * The position is read at click time, and NO_POSITION returns early, so a row being
         * removed or not yet laid out never indexes the list.
         */
        override fun onClick(v: View) {
            val pos = bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return
            onItemClick?.let { it(alAllocatedVehicle[pos]) }
        }
    }
}
