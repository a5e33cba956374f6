/*
 * Shows the checkpoint students passed in the launching intent in a RecyclerView, with a toolbar
 * titled from the same intent.
 */
package welratec.trakzee.school

import android.os.Bundle
import welratec.trakzee.databinding.ActivityCheckpointStudentListBinding
import welratec.trakzee.models.SchoolStudent
import welratec.trakzee.school.adapter.SchoolCheckPointStudentAdapter
import welratec.trakzee.widget.BaseActivity

class CheckPointStudentListActivity : BaseActivity<ActivityCheckpointStudentListBinding>(ActivityCheckpointStudentListBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast gives null when the extra is absent or is not an ArrayList, and the screen
        // then stays empty.
        val list = intent?.getSerializableExtra("checkPointStudentList") as? ArrayList<SchoolStudent>
        if (list!=null) {
            val adapter = SchoolCheckPointStudentAdapter()
            binding.recyclerView.adapter = adapter
            adapter.addAll(list)

            // The toolbar is bound and titled only when a list was received.
            bindToolBar()
            title = intent.getStringExtra("toolbarTitle")
        }
    }
}
