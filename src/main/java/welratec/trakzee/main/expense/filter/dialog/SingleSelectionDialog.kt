/*
 * Presents a list of DefaultItem entries in a dialog. Picking a row reports its id and name
 * through onItemClick and closes the dialog. Callers load entries with addData, which also fills
 * an id-to-name table read by name() and id(), and can preset the choice with setSelection. The
 * search field sends each query to the adapter's filter, which matches on item names. When
 * showAddMenu is set, a toolbar add action opens a second dialog whose typed name becomes a new
 * entry with id addNewItemId.
 */
package welratec.trakzee.main.expense.filter.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager

import com.welratec.report.detail.widget.CustomAlertDialogBuilder

import java.util.Hashtable

import welratec.trakzee.R
import welratec.trakzee.databinding.DialogAddSubTypeNameBinding
import welratec.trakzee.databinding.DialogSingleSelectionBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.main.expense.filter.adapter.SingleSelectionAdapter
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.widget.BaseRecyclerAdapter

/**
 * addNewItemId is the id given to typed entries. title, hint and messageValidation fill the add
 * dialog's title, its field hint and the toast shown when the field is left empty.
 */
class SingleSelectionDialog(
    context: Context,
    theme: Int,
    showAddMenu: Boolean = false,
    private val addNewItemId: Int = 0,
    private val title: String = "",
    private val hint: String = "",
    private val messageValidation: String = ""
) : AppCompatDialog(context, theme) {
    /**
     * Maps each loaded item id to its name. Only addData fills it, so name() and id() return empty
     * strings until data is loaded.
     */
    private val htData = Hashtable<Int, String>()
    val view = DialogSingleSelectionBinding.inflate(LayoutInflater.from(context))
    /**
     * Holds the chosen id, 0 until addData, setSelection, a row click or a saved entry sets it.
     * The back arrow and back press hand it to adapter.setSaveData before closing.
     */
    private var selectedId: Int = 0
    lateinit var adapter: SingleSelectionAdapter
        private set
    /**
     * Receives the picked id and name after a row click or a saved new entry. It is not called on
     * back navigation.
     */
    var onItemClick: ((Int, String) -> Unit)? = null
    /**
     * Kept so the save and cancel buttons can close the add dialog. A new one is built on each tap
     * of the add action.
     */
    private var mAddDataDialog: AlertDialog? = null

    init {
        // Closing is routed through the back arrow, onBackPressed, a row click or the add flow, so
        // setSaveData runs on the back paths before dismiss.
        setCancelable(false)
        setContentView(view.root)
        view.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back)
        view.toolbar.toolbar.setNavigationOnClickListener {
            // This listener fires only after init has assigned adapter below, so reading the
            // lateinit field here is valid.
            adapter.setSaveData(selectedId)
            dismiss()
        }
        adapter = SingleSelectionAdapter()
        view.rvData.adapter = adapter
        view.rvData.layoutManager = LinearLayoutManager(context)
        view.searchView.setOnQueryTextListener(MySearchChangeListener())
        adapter.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<DefaultItem> {
            override fun apply(item: DefaultItem): String {
                return item.name
            }
        })
        adapter.setOnItemClickListener(object : SingleSelectionAdapter.OnItemClickListener {
            override fun onItemClick(selectedValue: Int) {
                // selectedValue is ignored. applyClickIntegration reads the adapter's own
                // selectedId and selectedName instead.
                applyClickIntegration()
            }
        })

        if (showAddMenu) {
            view.toolbar.toolbar.inflateMenu(R.menu.menu_add)
            view.toolbar.toolbar.setOnMenuItemClickListener { item ->
                if (item?.itemId == R.id.menu_add) {
                    showAddDataDialog()
                }
                // Returning false reports the menu click as not consumed.
                return@setOnMenuItemClickListener false
            }
        }
    }

    /**
     * Copies the adapter's selection into selectedId and saves it back to the adapter. It then
     * invokes onItemClick and finally dismisses.
     */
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
     * Loads the list and scrolls to the first item whose id equals checkId, then records every
     * id-name pair; a repeated id keeps the last name. For example, items [(3,Fuel),(7,Food)] with
     * checkId 7 scroll to position 1, and an unmatched checkId causes no scroll.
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


    /**
     * Submitting filters the list and drops focus. Typing filters on every change, and exceptions
     * from the filter are printed instead of propagated.
     */
    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            adapter.filter.filter(query)
            view.searchView.clearFocus()
            return true
        }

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
     * The query is cleared with submit set to false, so the next opening starts with an empty
     * search field.
     */
    override fun dismiss() {
        view.searchView.setQuery("", false)
        view.searchView.clearFocus()
        Utility.hideKeyboard(context, view.rvData)
        super.dismiss()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        adapter.setSaveData(selectedId)
        dismiss()
    }

    /**
     * Returns an empty string when selectedId never came in through addData, for example an id set
     * only by setSelection or by the add dialog.
     */
    fun name(): String {
        return if (htData.size > 0 && htData.containsKey(selectedId)) {
            htData[selectedId].toString()
        } else
            ""
    }

    /**
     * Uses the same guard as name(), so the two return empty strings in the same cases.
     */
    fun id(): String {
        return if (htData.size > 0 && htData.containsKey(selectedId)) {
            selectedId.toString()
        } else
            ""
    }

    /**
     * Presets the choice without reloading or scrolling the list.
     */
    fun setSelection(checkId: Int) {
        selectedId = checkId
        adapter.setSaveData(checkId)
    }

    fun searchHide() {
        view.searchView.visibility = View.GONE
    }

    /**
     * On save, entries with addNewItemId are first removed from adapter.all. A non-empty name not
     * already in the list becomes a new item with that id, is loaded as the checked item and is
     * reported through onItemClick. A name that already exists just closes the add dialog. An
     * empty field shows messageValidation and leaves the add dialog open.
     */
    private fun showAddDataDialog() {
        val builder = CustomAlertDialogBuilder(context, R.style.MyDialogStyle)
        val binding = DialogAddSubTypeNameBinding.inflate(LayoutInflater.from(context))
        builder.setView(binding.root)
        builder.setTitle(title)
        builder.setCancelable(false)
        binding.etAddSubType.setText("")
        binding.subTypeName.hint = hint
        binding.btnSave.setOnClickListener {
            val getList = adapter.all
            // drop any custom entry added earlier before adding a new one
            getList.removeAll { it.id == addNewItemId }
            if (binding.etAddSubType.text.toString().isNotEmpty()) {
                // return@forEach only moves on to the next element, so exist ends up as the last
                // entry whose name matches.
                var exist: DefaultItem? = null
                getList.forEach {
                    if (it.name == binding.etAddSubType.text.toString()) {
                        exist = it
                        return@forEach
                    }
                }
                if (exist == null) {
                    val item = DefaultItem(
                        id = addNewItemId,
                        name = binding.etAddSubType.text.toString()
                    )
                    getList.add(item)

                    adapter.addData(getList, addNewItemId)
                    onItemClick?.invoke(item.id, item.name)
                    // selectedId is set after the callback. The outer dialog stays open here.
                    selectedId = item.id
                }
                Utility.hideKeyboard(context, binding.root)
                mAddDataDialog?.dismiss()
            } else {
                Toast.makeText(context, messageValidation, Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnCancel.setOnClickListener {
            Utility.hideKeyboard(context, binding.root)
            mAddDataDialog?.dismiss()
        }
        mAddDataDialog = builder.create()
        mAddDataDialog?.show()
    }
}
