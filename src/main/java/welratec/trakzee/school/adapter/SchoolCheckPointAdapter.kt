/*
 * Fills each checkpoint row of a live trip with the point's name, location, status text and status
 * colour. It also shows the student total and the present and absent counts. The absent count is
 * derived from the other two. Unauthorized points drop the student panel and the connector line.
 */
package welratec.trakzee.school.adapter

import android.view.View

import welratec.trakzee.databinding.ItemCheckpointBinding
import welratec.trakzee.models.SchoolLiveTripDetailItem
import welratec.trakzee.widget.BaseRecyclerAdapter

import androidx.core.content.ContextCompat

class SchoolCheckPointAdapter : BaseRecyclerAdapter<SchoolLiveTripDetailItem.Checkpoint, ItemCheckpointBinding>(
    ItemCheckpointBinding::inflate) {

    override fun populateItem(
        binding: ItemCheckpointBinding,
        item: SchoolLiveTripDetailItem.Checkpoint,
        position: Int
    ) {
        binding.tvLabel.text = item.name
        binding.tvLocation.text = item.location
        binding.tvTripStatus.text = item.tripStatusWithTime
        binding.tvTripStatus.setTextColor(ContextCompat.getColor(context, item.pointStatusColor))
        binding.tvTotalStudent.text = item.totalStudent.toString()
        val totalPresent = item.totalPresent
        binding.tvPresent.text = totalPresent.toString()
        // Absent is total minus present. For example, 12 students with 9 present shows 3.
        binding.tvAbsent.text = (item.totalStudent - totalPresent).toString()
        // INVISIBLE keeps the arrow's space, so the row layout does not shift for points with no
        // students.
        binding.ivArrow.visibility = if(item.totalStudent == 0) View.INVISIBLE else View.VISIBLE
        // Both branches set visibility, so a reused binding never keeps the previous item's state.
        // The panel uses GONE to free its space, while the line uses INVISIBLE to keep its space.
        binding.groupStudentPanel.visibility = if(item.isUnAuthorizedPoint) View.GONE else View.VISIBLE
        binding.viewLine.visibility = if(item.isUnAuthorizedPoint) View.INVISIBLE else View.VISIBLE

    }


}
