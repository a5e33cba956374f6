package welratec.trakzee.widget

import android.content.Context
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.SpinnerItem

/**
 * Single-choice dialog with search, whose items and selection are reached through its holder.
 * A pick goes to the listener given to setOnSelectedListener.
 */
class SearchableDialog(context: Context, theme: Int) : SingleSelectionDialog(context, theme) {

    /**
     * The dialog's items and current selection.
     */
    inner class Holder {
        fun getItems(): ArrayList<SpinnerItem> = adapter.copyAll

        fun setSelectedValue(value: String?) {
            // Null is passed on as an empty id.
            setSelection(value.orEmpty())
        }
    }

    private val holder = Holder()

    init {
        // The search field is shown from the start.
        setSearchVisible(true)
    }

    /**
     * Always returns the same holder.
     */
    fun getHolder(): Holder? = holder

    fun setOnSelectedListener(listener: DialogSelectionIntegration?) {
        setClickIntegration(listener)
    }

    fun setItems(items: ArrayList<SpinnerItem>, selectedValue: String) {
        addData(items, selectedValue)
    }

    /**
     * Marks the item with this id as the selection.
     */
    fun setSearchText(text: String) {
        setSelection(text)
    }
}
