package welratec.trakzee.widget

import android.view.View
import java.util.Hashtable
import welratec.trakzee.databinding.ItemSingleSelectionDialogBinding
import welratec.trakzee.models.SpinnerItem

/**
 * Rows of SingleSelectionDialog: a radio button and the item's name, with the item's icon when it
 * has one. A tapped row becomes the selection and is reported through onItemSelected.
 *
 * When the dialog picks a device port, takenPorts maps each sensor property (model port
 * specification id) to the port it uses. A port held by another property than the current one
 * is shown dimmed and cannot be picked; analog properties may share a port, so for them every
 * port stays available.
 */
class SingleSelectionDialogAdapter :
    BaseRecyclerAdapter<SpinnerItem, ItemSingleSelectionDialogBinding>(ItemSingleSelectionDialogBinding::inflate) {

    /**
     * Compared with the item ids ignoring case.
     */
    var selectedId = ""
    var onItemSelected: ((SpinnerItem) -> Unit)? = null
    var takenPorts: Hashtable<Int, Int>? = null
    var currentPortSpecificationId = ""
    var isAnalogPortSelect = false

    init {
        // A row tap and a radio-button tap both go through select, so the port rule applies to
        // both.
        onItemClick = { _, item -> select(item) }
    }

    override fun populateItem(binding: ItemSingleSelectionDialogBinding, item: SpinnerItem, position: Int) {
        val isSelectable = isSelectable(item)
        binding.tvName.text = item.spinnerText
        // The recycled row's old listener is removed before isChecked is set, so setting it cannot
        // fire that listener.
        binding.rbMain.setOnCheckedChangeListener(null)
        binding.rbMain.isChecked = selectedId.equals(item.spinnerId, ignoreCase = true)
        binding.rbMain.isEnabled = isSelectable
        binding.rbMain.setOnClickListener { select(item) }
        // The whole row is dimmed, not just the radio button.
        binding.root.alpha = if (isSelectable) 1f else DISABLED_ALPHA
        binding.ivPlayPause.visibility = View.GONE
        if (item.imageId != 0) {
            binding.ivObjectType.setImageResource(item.imageId)
            binding.ivObjectType.visibility = View.VISIBLE
            binding.panelObjectType.visibility = View.VISIBLE
        } else {
            binding.ivObjectType.visibility = View.GONE
            binding.panelObjectType.visibility = View.GONE
        }
    }

    fun isSelectable(item: SpinnerItem): Boolean {
        // Every item can be picked when there is no port table, when an analog port is picked, or
        // when the id is not a number.
        val ports = takenPorts ?: return true
        if (isAnalogPortSelect) return true
        val portId = item.spinnerId.toIntOrNull() ?: return true
        // A current id that is not a number gives null, so every holder counts as another property
        // and every taken port is blocked.
        val current = currentPortSpecificationId.toIntOrNull()
        // With takenPorts {5→2, 7→3} and current "5", port 2 can be picked and port 3 cannot.
        return ports.none { (property, port) -> port == portId && property != current }
    }

    /**
     * The name of the selected row, or "" when no row has the selected id.
     */
    fun selectedName(): String = copyAll.firstOrNull { it.spinnerId.equals(selectedId, ignoreCase = true) }?.spinnerText.orEmpty()

    private fun select(item: SpinnerItem) {
        if (!isSelectable(item)) {
            // Rebinding puts a radio button the tap may have toggled back to its real state.
            notifyDataSetChanged()
            return
        }
        selectedId = item.spinnerId
        // Rows are rebound before reporting, since the listener may close the dialog.
        notifyDataSetChanged()
        onItemSelected?.invoke(item)
    }

    companion object {
        private const val DISABLED_ALPHA = 0.4f
    }
}
