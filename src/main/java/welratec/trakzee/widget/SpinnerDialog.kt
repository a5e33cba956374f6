package welratec.trakzee.widget

import android.content.Context
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.SpinnerItem

/**
 * One single-choice dialog shared by several dropdowns of a form. setItemList fills it for one
 * dropdown, named by identifierType, and a pick is reported to the listener together with that
 * name, so the form knows which field it belongs to.
 */
class SpinnerDialog(
    context: Context,
    theme: Int,
    private val dropdownSelectedListener: OnDropdownSelectedListener? = null
) : SingleSelectionDialog(context, theme) {

    interface OnDropdownSelectedListener {
        fun onDropdownSelected(identifierType: String, checkId: String, checkName: String)
    }

    private var identifierType = ""
    /**
     * A pick updates this, so the next setItemList marks the last picked id unless setSelectedId
     * gives another.
     */
    private var selectedId = ""

    init {
        setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                // Stored before reporting, so a listener that fills the dialog again sees the new
                // id.
                selectedId = checkId
                dropdownSelectedListener?.onDropdownSelected(identifierType, checkId, checkName)
            }
        })
    }

    fun setSearchEnabled(isEnabled: Boolean) {
        setSearchVisible(isEnabled)
    }

    /**
     * The id to mark when the next list is given.
     */
    fun setSelectedId(selectedId: String?) {
        this.selectedId = selectedId.orEmpty()
        // Also moves the mark in the rows shown now.
        setSelection(this.selectedId)
    }

    fun setItemList(items: ArrayList<SpinnerItem>, identifierType: String) {
        // Set before the rows, so a pick from these rows is reported under this dropdown.
        this.identifierType = identifierType
        addData(items, selectedId)
    }

    fun setItems(items: ArrayList<SpinnerItem>, selectedId: String) {
        this.selectedId = selectedId
        addData(items, selectedId)
    }
}
