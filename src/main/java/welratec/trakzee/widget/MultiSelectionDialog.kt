/*
 * Shows a full-screen, non-cancellable dialog with a searchable checklist of SpinnerItem backed by
 * MultiSelectionAdapter. It reports the applied ids and a display label to a
 * DialogSelectionIntegration. checkId holds the last applied selection: addData and setSelection
 * set it, and Apply replaces it after the count checks. Back or the navigation icon hands checkId
 * to the adapter's setCancelData before closing. Search text filters items by spinnerText, and
 * dismiss clears the query so the next opening starts unfiltered.
 */
package welratec.trakzee.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import welratec.trakzee.R
import welratec.trakzee.adapter.MultiSelectionAdapter
import welratec.trakzee.databinding.LayDialogMultiSelectionBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.SpinnerItem

/**
 * The default maxLimitMessage is formatted with selectionLimit, which is declared earlier in the
 * list and so is already available. A limit of 0 turns off that count check.
 */
class MultiSelectionDialog constructor(
    context: Context, theme: Int, isCheckIds: Boolean = false,
    selectionLimit: Int = 0, minSelectionLimit: Int = 0,
    maxLimitMessage: String = String.format(
        context.getString(R.string.geofence_area_selection_validation)
        , selectionLimit
    ),
    minLimitMessage: String = ""
) : AppCompatDialog(context, theme) {
    var adapter: MultiSelectionAdapter? = null
        private set
    private var integration: DialogSelectionIntegration? = null
    private var checkId: String? = ""
    private val binding = LayDialogMultiSelectionBinding.inflate(LayoutInflater.from(context))
    private val mContext: Context

    init {
        mContext = context
        // With cancellation off, touches outside and the default back handling do not close the
        // dialog, so the navigation icon and onBackPressed call dismiss explicitly.
        setCancelable(false)
        setContentView(binding.root)
        binding.panelToolbar.toolbar.setNavigationOnClickListener {
            if (checkId != null) adapter?.setCancelData(
                checkId!!
            )
            dismiss()
        }
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        // The listener returns false on every path, including a successful apply.
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_apply && isShowing) {
                // For example, with selectionLimit 3 and four items checked, maxLimitMessage is
                // shown and the dialog stays open without applying.
                if (selectionLimit != 0) {
                    val size = adapter!!.getCheckItemIdCount()
                    if (size > selectionLimit) {
                        Toast.makeText(mContext, maxLimitMessage, Toast.LENGTH_SHORT).show()
                        return@setOnMenuItemClickListener false
                    }
                }
                if (minSelectionLimit != 0) {
                    val size = adapter!!.getCheckItemIdCount()
                    if (size < minSelectionLimit) {
                        Toast.makeText(mContext, minLimitMessage, Toast.LENGTH_SHORT).show()
                        return@setOnMenuItemClickListener false
                    }
                }
                // The adapter's id string is saved back into the adapter as the new baseline for
                // cancelling, then passed to the callback together with getName().
                checkId = adapter?.getCheckItemId(isCheckIds)
                adapter?.setSaveData(checkId)
                if (integration != null) integration!!.onApplyClick(checkId!!, getName())
                dismiss()
            }
            false
        }
        adapter = MultiSelectionAdapter(context)
        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = LinearLayoutManager(context)
        binding.searchDataDialog.setOnQueryTextListener(MySearchChangeListener())
        // Search matches on each item's visible spinnerText.
        adapter?.setFilterConsumer(object : BaseRecyclerAdapter.FilterConsumer<SpinnerItem> {
            override fun apply(item: SpinnerItem): String {
                return item.spinnerText
            }
        })
    }

    /**
     * Builds the label from the checked items. If any checked id is "0" the label is "All". If
     * more than two ids are checked it is the first checked name, "  +", and the remaining count,
     * so names A, B, C give "A  +2". Otherwise the names are joined with commas.
     */
    fun getName(): String {
        val selectedItems: String
        val arrayList = adapter!!.getCheckItemIdList()
        if (arrayList.contains("0")) selectedItems = "All" else if (arrayList.size > 2) {
            selectedItems =
                adapter!!.getCheckItemList()[0] + "  +" + (adapter!!.getCheckItemList().size - 1).toString()
        } else {
            val builder = StringBuilder()
            for (item in adapter!!.getCheckItemList()) {
                if (builder.length > 0) builder.append(
                    "," + item
                ) else builder.append(item)
            }
            selectedItems = builder.toString()
        }
        return selectedItems
    }

    fun setTitle(title: String) {
        binding.panelToolbar.toolbar.title = title
    }

    fun addData(items : ArrayList<SpinnerItem>, checkId : String) {
        this.checkId = checkId
        adapter?.addData(items, checkId)
    }

    /**
     * Clearing the query triggers onQueryTextChange with empty text, which resets the adapter
     * filter before the dialog closes.
     */
    override fun dismiss() {
        binding.searchDataDialog.setQuery("", false)
        binding.searchDataDialog.clearFocus()
        Utility.hideKeyboard(mContext, binding.rvData)
        super.dismiss()
    }

    /**
     * Restores the adapter to the last applied checkId, so unapplied ticks are discarded.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (checkId != null) adapter?.setCancelData(
            checkId!!
        )
        dismiss()
    }

    /**
     * Applies the same label rule to the given list but has no "All" case. For example,
     * ["x","y","z"] gives "x  +2", and an empty list gives "".
     */
    fun getName(list: List<String>): String {
        var selectedItems: String? = null
        if (list.size > 2) selectedItems = list[0] + "  +" + (list.size - 1) else {
            val builder = StringBuilder()
            for (item in list) {
                if (builder.length > 0) builder.append(
                    "," + item
                ) else builder.append(item)
            }
            selectedItems = builder.toString()
        }
        return selectedItems
    }

    fun setClickIntegration(integration: DialogSelectionIntegration) {
        this.integration = integration
    }

    fun hideSearchView() {
        binding.searchDataDialog.visibility = View.GONE
    }

    /**
     * Submitting also drops focus; each keystroke refilters, with any exception caught and
     * printed.
     */
    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            adapter?.filter?.filter(query)
            binding.searchDataDialog.clearFocus()
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            try {
                adapter?.filter?.filter(newText)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }
    }

    /**
     * Sets the baseline selection without notifying the integration.
     */
    fun setSelection(checkId: String) {
        this.checkId = checkId
        adapter?.setSaveData(checkId)
    }

    /**
     * Joins the checked ids except "0". For example, ["0","4","9"] gives "4,9", and a null adapter
     * gives "".
     */
    fun getAllIdsExceptZero(): String {
        val filteredIds = StringBuilder()

        adapter?.getCheckItemIdList()
            ?.filter { it != "0" }  // Exclude "0"
            ?.forEach { id ->
                if (filteredIds.isNotEmpty()) {
                    filteredIds.append(",$id")
                } else {
                    filteredIds.append(id)
                }
            }
        return filteredIds.toString()
    }

}
