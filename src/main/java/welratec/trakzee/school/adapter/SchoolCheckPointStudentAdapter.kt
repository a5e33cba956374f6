/*
 * Fills each student row at a checkpoint. It shows name, class and division, checkpoint name,
 * attendance, location, relative details and visit time, and tapping the relative's number starts
 * a call. showMyPoint is fixed at construction and controls the checkpoint-name group for every
 * row.
 */
package welratec.trakzee.school.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import welratec.trakzee.R
import welratec.trakzee.databinding.ItemCheckpointStudentBinding
import welratec.trakzee.extension.makePhoneCall
import welratec.trakzee.models.SchoolStudent
import welratec.trakzee.widget.BaseRecyclerAdapter

/**
 * With the default of false, groupMyPoint is hidden on all rows.
 */
class SchoolCheckPointStudentAdapter(private val showMyPoint: Boolean = false) : BaseRecyclerAdapter<SchoolStudent, ItemCheckpointStudentBinding>(
    ItemCheckpointStudentBinding::inflate) {


    override fun populateItem(
        binding: ItemCheckpointStudentBinding,
        item: SchoolStudent,
        position: Int
    ) {
        // For studentName "A", className "5" and divisionName "B", the label reads "A - 5 B".
        binding.tvLabel.text = item.studentName + " - " + item.className + " " + item.divisionName
        binding.tvMyPointName.text = item.checkpointName
        // Only statusId 1 counts as present. Any other value gets the absent text and colour.
        binding.tvAttendance.text = if(item.statusId == 1) context.getString(R.string.present) else context.getString(R.string.abesent)
        binding.tvAttendance.setTextColor(ContextCompat.getColor(context, if(item.statusId == 1) R.color.colorStudentPresent else R.color.colorStudentAbsent))
        binding.tvLocation.text = item.location
        // The trailing " - " separates the relation label from the relative's name shown beside
        // it.
        binding.tvRelative.text = item.getRelative() + " - "
        binding.tvRelativeName.text = item.getRelativeName()
        binding.tvMobile.text = item.getRelativeNumber()
        binding.lblVisited.text = context.getString(R.string.visited_at)
        binding.tvVisitedAt.text = " - " +item.actArrTime
        // Each bind sets a new listener, so a reused row dials the number of its current item.
        binding.tvMobile.setOnClickListener {
          context.makePhoneCall(item.getRelativeNumber())
        }
        binding.groupMyPoint.isVisible = showMyPoint
        // The number view is hidden when getRelativeNumber is empty, so the call listener cannot
        // be tapped then.
        binding.tvMobile.isVisible = item.getRelativeNumber().isNotEmpty()
    }
}
