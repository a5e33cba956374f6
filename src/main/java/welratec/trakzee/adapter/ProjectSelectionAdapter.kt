package welratec.trakzee.adapter

import android.content.Context
import android.view.View
import welratec.trakzee.databinding.ItemAppSelectionBinding
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.ProjectsItem
import welratec.trakzee.widget.BaseRecyclerAdapter

/**
 * Lists the applications (projects) the user may switch to, one radio button each, with the
 * project in use checked. A tap checks the tapped project and reports it; resetAdapter puts the
 * check back on the stored project, e.g. when the switch did not happen.
 */
class ProjectSelectionAdapter(
    private val mContext: Context,
    private val listener: ProjectSelectionListener
) : BaseRecyclerAdapter<ProjectsItem, ItemAppSelectionBinding>(ItemAppSelectionBinding::inflate) {

    /**
     * Stays 0 until resetAdapter loads the stored project, so before that only a project with id 0
     * is checked.
     */
    private var selectedProjectId = 0

    override fun populateItem(binding: ItemAppSelectionBinding, item: ProjectsItem, position: Int) {
        binding.rbAppName.text = item.name
        binding.rbAppName.isChecked = item.projectId == selectedProjectId
        // The spacer only separates rows, so the last row has none.
        binding.viewApp.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        binding.rbAppName.setOnClickListener {
            selectedProjectId = item.projectId
            // A full refresh, so the row that was checked before is unchecked.
            notifyDataSetChanged()
            // The listener is told after the check has moved. A caller that refuses the switch
            // calls resetAdapter to move it back.
            listener.onAppSelect(item.projectId, item.name)
        }
    }

    /**
     * Appends to the current items.
     */
    fun addData(alProjects: ArrayList<ProjectsItem>) {
        // Items are appended, so passing the same list twice repeats its rows.
        addAll(alProjects)
        notifyDataSetChanged()
    }

    fun resetAdapter() {
        selectedProjectId = SessionHelper.getInstance(mContext).getSelectedProjectId()
        notifyDataSetChanged()
    }

    interface ProjectSelectionListener {
        fun onAppSelect(appId: Int, appName: String)
    }
}
