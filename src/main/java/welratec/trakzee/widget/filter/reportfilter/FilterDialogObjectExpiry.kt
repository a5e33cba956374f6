/*
 * Shows a filter dialog with a single status tab whose adapter keeps one selected status.
 * sSelected holds the committed choice. applyClick copies the adapter's selection into it and
 * reports the selected position to FilterClickIntegration. closeClick and the base-class text
 * callback push sSelected back into the adapter, so picks that were never applied are dropped.
 * Checking the status tab installs its adapter and hides the search box.
 */
package welratec.trakzee.widget.filter.reportfilter

import android.view.LayoutInflater
import android.view.View
import android.widget.Filter
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import welratec.trakzee.R
import welratec.trakzee.adapter.ObjectExpiryStatusAdapter
import welratec.trakzee.databinding.FilterFragmentObjectExpiryBinding
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.widget.filter.reportfilter.adapter.FilterVehicleAdapter
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class FilterDialogObjectExpiry(
    mContext: FragmentActivity,
    private val filterClickIntegration: FilterClickIntegration?
) :
    BaseFilterDialog(mContext),
    RadioGroup.OnCheckedChangeListener,
    FilterVehicleAdapter.OnChildCheckVehicleChange {

    val binding =
        FilterFragmentObjectExpiryBinding.inflate(LayoutInflater.from(getContext()))

    /**
     * Created in init; its initial selection seeds sSelected.
     */
    private lateinit var adStatus: ObjectExpiryStatusAdapter
    /**
     * Last applied status. It is restored into adStatus whenever the dialog closes without
     * applying, and setSelectedPosition lets a caller set it directly.
     */
    private var sSelected: String = ""

    init {
        setContentView(binding.root)
        val searchView = binding.searchView
        setSearchViewPadding(searchView)
        binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
        binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
        binding.panelToolbar.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.menu_apply) {
                applyClick()
            }
            false
        }
        binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }

        binding.rgGrpFilter.setOnCheckedChangeListener(this)

        val layoutManager = LinearLayoutManager(mContext)
        binding.recyclerFilter.layoutManager = layoutManager

        adStatus = ObjectExpiryStatusAdapter(mContext)
        sSelected = adStatus.getSelected()

        binding.searchView.setOnQueryTextListener(MySearchChangeListener())
        // Checked after the group listener is attached, so onCheckedChanged installs adStatus and
        // hides the search box at startup.
        binding.rbStatus.isChecked = true

        setSetTextRadioButtonCallBack {
            setTextRadioButton()
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        closeClick()
    }

    private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            Utility.hideKeyboard(mContext, binding.searchView)
            return true
        }

        /**
         * Queries are ignored unless the status tab is checked.
         */
        override fun onQueryTextChange(query: String): Boolean {
            if (binding.rgGrpFilter.checkedRadioButtonId == R.id.rbStatus)
                adStatus.filter.filter(query, TextChangeListener())
            return true
        }
    }

    /**
     * Changes only the stored choice; the adapter takes it up the next time closeClick or the text
     * callback runs.
     */
    fun setSelectedPosition(sSelected: String) {
        this.sSelected = sSelected
    }

    /**
     * Without a listener nothing happens and the dialog stays open. Without network a toast is
     * shown and sSelected keeps its old value.
     */
    private fun applyClick() {
        val sStatus = adStatus.getSelected()

        if (NetworkHelper.isNetworkAvailable(getContext())) {
            filterClickIntegration?.let {
                sSelected = sStatus
                it.onFilterApply(adStatus.getSelectedPosition())
                Utility.hideKeyboard(getContext(), binding.searchView)
                if (isShowing) {
                    dismiss()
                }
            }
        } else {
            Toast.makeText(
                getContext(),
                getContext().getString(R.string.no_internet),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun closeClick() {
        // Reverts the adapter to the last applied choice, dropping any pick made since.
        adStatus.setSelectedPosition(sSelected)
        Utility.hideKeyboard(getContext(), binding.searchView)
        if (isShowing) {
            dismiss()
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(getContext(), binding.searchView)

        binding.panelNoData.tvNoData.visibility = View.INVISIBLE
        binding.searchView.visibility = View.VISIBLE
        binding.viewSearchview.visibility = View.VISIBLE
        // Only rbStatus has a branch; any other id leaves the search box visible and the adapter
        // unchanged.
        when (group.checkedRadioButtonId) {
            R.id.rbStatus -> {
                binding.recyclerFilter.adapter = adStatus
                binding.searchView.visibility = View.GONE
                binding.viewSearchview.visibility = View.GONE
            }
        }
    }

    interface FilterClickIntegration {
        fun onFilterApply(selectedPosition: Int)
    }

    override fun dismiss() {
        super.dismiss()
        binding.searchView.setQuery("", false)
        binding.searchView.clearFocus()
        Utility.hideKeyboard(getContext(), binding.searchView)
    }

    private inner class TextChangeListener : Filter.FilterListener {
        override fun onFilterComplete(count: Int) {
            binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Labels the status tab with the base vehicle adapter's checked count, in the form "label (
     * count )".
     */
    override fun onCheckVehicleChild() {
        binding.rbStatus.text =
            getContext().getString(R.string.`object`) + " ( " + (adVehicle.getCheckedCount()) + " )"
    }

    /**
     * Runs through the base-class text callback and restores the adapter's selection to sSelected.
     */
    private fun setTextRadioButton() {
        adStatus.setSelectedPosition(sSelected)
    }
}
