/*
 * Presents DefaultItem entries through SingleSelectionHeaderAdapter in a dialog that cannot be
 * cancelled. A row click copies the adapter's selection into selectedId, saves it back, reports
 * the id and name through onItemClick and closes. addData loads the entries, scrolls to the
 * preselected id and fills the id-to-name table read by name() and id(). The search field sends
 * queries to the adapter's filter, and every close clears the query and hides the keyboard.
 */
package welratec.trakzee.main.expense.filter.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.Hashtable

import welratec.trakzee.R
import welratec.trakzee.databinding.DialogSingleSelectionBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.main.expense.filter.adapter.SingleSelectionHeaderAdapter
import welratec.trakzee.models.DefaultItem

class SingleSelectionHeaderDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {
    /**
     * Id-to-name table filled only by addData. name() and id() return empty strings for any id not
     * in it.
     */
    private val htData = Hashtable<Int, String>()
    val view = DialogSingleSelectionBinding.inflate(LayoutInflater.from(context))
    private var selectedId: Int = 0
    lateinit var adapter: SingleSelectionHeaderAdapter
        private set
    var onItemClick: ((Int, String) -> Unit)? = null

    init {
        setCancelable(false)
        setContentView(view.root)
        view.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back)
        // adapter is assigned below, before this listener can fire, so the lateinit access is
        // valid.
        view.toolbar.toolbar.setNavigationOnClickListener {
            adapter.setSaveData(selectedId)
            dismiss()
        }
        adapter = SingleSelectionHeaderAdapter(context)
        view.rvData.layoutManager = LinearLayoutManager(context)
        view.rvData.adapter = adapter
        // No filter consumer is set here, so the adapter alone decides what the filter matches on.
        view.searchView.setOnQueryTextListener(MySearchChangeListener())
        adapter.setOnItemClickListener(object : SingleSelectionHeaderAdapter.OnItemClickListener {
            // selectedValue is unused. The adapter's selectedId and selectedName are read instead.
            override fun onItemClick(selectedValue: Int) {
                applyClickIntegration()
            }
        })
    }

    private fun applyClickIntegration() {
        selectedId = adapter.selectedId
        adapter.setSaveData(selectedId)
        onItemClick?.invoke(selectedId, adapter.selectedName)
        dismiss()
    }


    fun setTitle(title: String) {
        view.toolbar.toolbar.title = title
    }

    /**
     * Scrolls using the item's index in items. For example, checkId 5 at index 2 scrolls to
     * position 2, and no match leaves the scroll where it was.
     */
    fun addData(items: ArrayList<DefaultItem>, checkId: Int) {
        selectedId = checkId
        adapter.addData(items, checkId)
        for ((i, singleItem) in items.withIndex()) {
            if (singleItem.id == checkId) {
                view.rvData.scrollToPosition(i)
                break
            }
        }
        for (singleItem in items) {
            htData[singleItem.id] = singleItem.name
        }
    }


    fun showSearch(isSearchEnable: Boolean) {
        if (isSearchEnable)
            view.searchView.visibility = View.VISIBLE
        else
            view.searchView.visibility = View.GONE

    }


    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            adapter.filter.filter(query)
            view.searchView.clearFocus()
            return true
        }

        /**
         * Filter exceptions while typing are printed and swallowed, and the change is still
         * reported as handled.
         */
        override fun onQueryTextChange(newText: String): Boolean {
            try {
                adapter.filter.filter(newText)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return true
        }
    }

    /**
     * Empties the search field and hides the keyboard before the base dismiss runs.
     */
    override fun dismiss() {
        view.searchView.setQuery("", false)
        view.searchView.clearFocus()
        Utility.hideKeyboard(context, view.rvData)
        super.dismiss()
    }

    /**
     * Saves selectedId back to the adapter after the base back handling, then closes through
     * dismiss.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        adapter.setSaveData(selectedId)
        dismiss()
    }

    /**
     * Empty when nothing is loaded, or when setSelection set an id that is not among the loaded
     * items.
     */
    fun name(): String {
        return if (htData.size > 0 && htData.containsKey(selectedId)) {
            htData[selectedId].toString()
        } else
            ""
    }

    fun id(): String {
        return if (htData.size > 0 && htData.containsKey(selectedId)) {
            selectedId.toString()
        } else
            ""
    }

    /**
     * Updates only the stored id and the adapter's saved selection. The list is neither reloaded
     * nor scrolled.
     */
    fun setSelection(checkId: Int) {
        selectedId = checkId
        adapter.setSaveData(checkId)
    }

    fun searchHide() {
        view.searchView.visibility = View.GONE
    }
}
