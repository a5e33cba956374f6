/*
 * Builds a live-tracking filter dialog in which a radio group switches one recycler between
 * company, branch and vehicle lists, and a search box narrows the list being shown. The apply menu
 * item checks that all three selections are non-empty, commits them to the s* and mTemp* fields,
 * and marks each htSaveData entry checked or unchecked by vehicle id. It then passes that table to
 * FilterClickIntegration and dismisses the dialog. A status filter set from outside follows the
 * same marking path but skips validation and leaves the dialog open. Closing copies the last
 * committed ids back into the temp fields, so selections that were never applied are dropped.
 */
package welratec.trakzee.widget.filter.reportfilter

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Filter
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.welratec.report.utils.RenameLabelUtility

import java.util.Hashtable

import welratec.trakzee.R
import welratec.trakzee.adapter.FilterTrackingVehicleAdapter
import welratec.trakzee.databinding.FilterFragmentSystemLogBinding
import welratec.trakzee.enums.EnumVehicleStatus
import welratec.trakzee.extra.NetworkHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.FilterLiveTrackingCheck
import welratec.trakzee.models.LiveTrackingItems
import welratec.trakzee.widget.filter.reportfilter.base.BaseFilterDialog

class FilterDialogLiveTracking(
	context: FragmentActivity,
	private val filterClickIntegration: FilterClickIntegration?
) :
	BaseFilterDialog(context, false), RadioGroup.OnCheckedChangeListener,
	FilterTrackingVehicleAdapter.OnChildCheckVehicleChange {
	private val binding: FilterFragmentSystemLogBinding
	private var toast: Toast? = null
	private var trackingItem: LiveTrackingItems? = null
	private var searchString = ""
	/**
	 * Lowercased status name, starting at "all", that updateStatus passes to the vehicle adapter
	 * together with the search text.
	 */
	private var mStatus = "all"
	/**
	 * Keyed by vehicle id and replaced as a whole by updateStatus; the marking loops only flip
	 * isChecked on existing keys and never add entries.
	 */
	private var htSaveData = Hashtable<Int, FilterLiveTrackingCheck>()
	/**
	 * Routes back presses through closeClick so the temp selection reverts in the same way as the
	 * toolbar navigation button.
	 */
	override fun onBackPressed() {
		super.onBackPressed()
		closeClick()
	}

	fun setFilterByVehicleStatus(status: EnumVehicleStatus) {
		// Clearing the toast allows a fresh "no vehicle found" message for each status change.
		toast = null
		mStatus = status.statusName.lowercase()
		setBranchVehicleData()
		applyClick(false)
	}

	/**
	 * isApply is true from the apply menu item and false from setFilterByVehicleStatus, where
	 * validation, the network check and dismissal are skipped.
	 */
	fun applyClick(isApply: Boolean) {
		val companyIds = adCompany.checkItems
		val vehicleIds = adVehicleLiveTracking.geCheckItems()
		val branchIds = adBranch.checkItems
		if (!isApply) {
			// Status filter changed: refresh the vehicle selection without validating or closing
			adVehicleLiveTracking.resetTempArrayList()
			val checkedVehicleIds = adVehicleLiveTracking.geCheckItems()
			sVehicleIds = checkedVehicleIds
			mTempVehicleId = checkedVehicleIds
			val keys: Set<Int> = htSaveData.keys
			// For example, "3,7" splits to ["3","7"], so key 7 becomes checked and key 5
			// unchecked; an empty string splits to [""], so every key ends up unchecked.
			val idList = checkedVehicleIds.split(",").toTypedArray()
			for (vehicleId in keys) {
				if (idList.contains(vehicleId.toString())) {
					// Each key comes from htSaveData itself, so the lookup finds an entry.
					htSaveData[vehicleId]!!.isChecked = true
				} else {
					htSaveData[vehicleId]!!.isChecked = false
				}
			}
			filterClickIntegration?.onFilterApply(htSaveData, false)
			addData()
			if (checkedVehicleIds == "") {
				// Once created, the toast stays non-null, so it is shown at most once until the
				// next status change resets it.
				if (toast == null) {
					toast = Toast.makeText(
						mContext,
						RenameLabelUtility.setLabel(context.getString(R.string.no_vehicle_found)),
						Toast.LENGTH_LONG
					)
					toast?.show()
				}
			}
			return
		}
		// Checks run company, then branch, then vehicle; the first empty selection shows its
		// message and stops the apply.
		if (companyIds == "") {
			Utility.makeToast(context, context.getString(R.string.please_select_company))
			return
		}
		if (branchIds == "") {
			Utility.makeToast(context, context.getString(R.string.please_select_branch))
			return
		}
		if (vehicleIds == "") {
			Utility.makeToast(context, context.getString(R.string.please_select_vehicle))
			return
		}
		// Without a network connection only a toast is shown, and neither the committed ids nor
		// htSaveData change.
		if (NetworkHelper.isNetworkAvailable(context)) {
			// With no listener nothing is committed and the dialog stays open.
			if (filterClickIntegration != null) {
				adVehicleLiveTracking.resetOriginalDataList()
				sCompanyIds = companyIds
				sBranchIds = branchIds
				sVehicleIds = vehicleIds
				mTempCompanyIds = companyIds
				mTempBranchId = branchIds
				mTempVehicleId = vehicleIds
				val keys: Set<Int> = htSaveData.keys
				val idList = vehicleIds.split(",").toTypedArray()
				for (vehicleId in keys) {
					if (idList.contains(vehicleId.toString())) {
						htSaveData[vehicleId]!!.isChecked = true
					} else {
						htSaveData[vehicleId]!!.isChecked = false
					}
				}
				filterClickIntegration.onFilterApply(htSaveData, true)
				Utility.hideKeyboard(context, binding.searchView)
				if (isShowing) {
					dismiss()
				}
				addData()
				// Pushes the freshly marked table back to the vehicle adapter with the current
				// search text and status.
				updateStatus(htSaveData, trackingItem)
			}
		} else {
			Toast.makeText(context, context.getString(R.string.no_internet), Toast.LENGTH_SHORT)
				.show()
		}
	}

	private fun closeClick() {
		// Drops unapplied picks by restoring the temp ids from the last applied ones.
		mTempCompanyIds = sCompanyIds
		mTempVehicleId = sVehicleIds
		mTempBranchId = sBranchIds
		addData()
		Utility.hideKeyboard(context, binding.searchView)
		if (isShowing) {
			dismiss()
		}
		updateStatus(htSaveData, trackingItem)
	}

	private inner class MySearchChangeListener : SearchView.OnQueryTextListener {
		override fun onQueryTextSubmit(query: String): Boolean {
			Utility.hideKeyboard(mContext, binding.searchView)
			return true
		}

		override fun onQueryTextChange(newText: String): Boolean {
			searchString = newText
			// The search targets whichever list is showing; any tab other than company or branch
			// filters vehicles.
			when (binding.rgGrpFilter.checkedRadioButtonId) {
				R.id.rbCompany -> adCompany.filter.filter(
					newText,
					TextChangeListener()
				)
				R.id.rbBranch -> adBranch.filter.filter(
					newText,
					TextChangeListener()
				)
				else -> adVehicleLiveTracking.filter.filter(
					newText, TextChangeListener()
				)
			}
			return true
		}
	}

	private inner class TextChangeListener : Filter.FilterListener {
		override fun onFilterComplete(count: Int) {
			// Shows the no-data label only when the filter leaves zero rows.
			binding.panelNoData.tvNoData.visibility = if (count == 0) View.VISIBLE else View.GONE
		}
	}

	override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
		// Clearing the query also reaches onQueryTextChange with an empty string, which resets
		// searchString before the new list is attached.
		binding.searchView.setQuery("", false)
		binding.searchView.clearFocus()
		Utility.hideKeyboard(context, binding.searchView)
		binding.panelNoData.tvNoData.visibility = View.INVISIBLE
		binding.searchView.visibility = View.VISIBLE
		binding.viewSearchview.visibility = View.VISIBLE
		when (group.checkedRadioButtonId) {
			R.id.rbCompany -> {
				adCompany.removeOldSearch()
				binding.recyclerFilter.adapter = adCompany
				// Posting waits until the recycler has taken the new adapter, then scrolls only
				// when exactly one company is checked.
				binding.recyclerFilter.post {
					if (adCompany.checkedCount == 1) {
						val pos: Int = adCompany.singleCheckPosition
						binding.recyclerFilter.smoothScrollToPosition(pos)
					}
				}
			}
			R.id.rbBranch -> {
				adBranch.removeOldSearch()
				binding.recyclerFilter.adapter = adBranch
			}
			else -> {
				adVehicleLiveTracking.removeOldSearch()
				binding.recyclerFilter.adapter = adVehicleLiveTracking
				// Reapplies the stored table, search text and status whenever the vehicle list is
				// shown.
				updateStatus(htSaveData, trackingItem)
			}
		}
		// Refreshes all three tab labels with their checked counts.
		setTextRadioButton()
	}

	override fun dismiss() {
		super.dismiss()
		binding.searchView.setQuery("", false)
		binding.searchView.clearFocus()
		Utility.hideKeyboard(context, binding.searchView)
	}

	override fun show() {
		super.show()
		setTextRadioButton()
	}

	/**
	 * Only the vehicle label changes when a vehicle child is checked, e.g. "( 4 )" after a fourth
	 * vehicle is ticked.
	 */
	override fun onCheckVehicleChild() {
		binding.rbVehicle.text =
			context.getString(R.string.`object`) + " ( " + adVehicleLiveTracking.checkedCount + " )"
	}

	interface FilterClickIntegration {
		fun onFilterApply(
			trackingData: Hashtable<Int, FilterLiveTrackingCheck>,
			isUserApply: Boolean
		)
	}

	private fun setTextRadioButton() {
		// Each label is its string resource followed by the checked count, as in " ( 2 )".
		binding.rbCompany.text =
			context.getString(R.string.company) + " ( " + adCompany.checkedCount + " )"
		binding.rbVehicle.text =
			context.getString(R.string.`object`) + " ( " + adVehicleLiveTracking.checkedCount + " )"
		binding.rbBranch.text =
			context.getString(R.string.branch) + " ( " + adBranch.checkedCount + " )"
	}

	init {
		binding = FilterFragmentSystemLogBinding.inflate(LayoutInflater.from(context))
		setContentView(binding.getRoot())
		val searchView = binding.searchView
		setSearchViewPadding(searchView)
		// The listener is registered before rbCompany is checked below, so that call runs
		// onCheckedChanged and attaches the company list.
		binding.rgGrpFilter.setOnCheckedChangeListener(this)
		val manager = LinearLayoutManager(mContext)
		binding.recyclerFilter.layoutManager = manager
		binding.panelToolbar.toolbar.title = mContext.getString(R.string.filter)
		binding.panelToolbar.toolbar.inflateMenu(R.menu.menu_filter_apply)
		binding.panelToolbar.toolbar.setOnMenuItemClickListener { item: MenuItem ->
			if (item.itemId == R.id.menu_apply) {
				applyClick(true)
			}
			false
		}
		binding.panelToolbar.toolbar.setNavigationOnClickListener { closeClick() }
		binding.searchView.setOnQueryTextListener(MySearchChangeListener())
		adVehicleLiveTracking.setOnChildCheckChange(this)
		// addData runs before the callbacks are assigned and before the initial tab is chosen.
		addData()
		// This callback refreshes the vehicle list with the stored status and updates only the
		// vehicle count label.
		onVehicleFilterCallBack = {
			updateStatus(htSaveData, trackingItem)
			binding.rbVehicle.text =
				"${mContext.getString(R.string.`object`)} ( ${
					adVehicleLiveTracking.checkedCount
				} )"
		}
		// This callback refreshes every tab label and reapplies the vehicle status.
		setSetTextRadioButtonCallBack {
			setTextRadioButton()
			updateStatus(htSaveData, trackingItem)
		}
		// The status tab is hidden here, so status filtering comes only through
		// setFilterByVehicleStatus.
		binding.rbStatus.visibility = View.GONE
		binding.rbCompany.setBackgroundResource(R.drawable.bg_filter_first_radio)
		binding.rbCompany.isChecked = true
	}


	fun updateStatus(
		htSaveDataTracking: Hashtable<Int, FilterLiveTrackingCheck>?,
		integrateTrackingItems: LiveTrackingItems?
	) {
		// A null table throws here; the tracking item, by contrast, may be null.
		htSaveData = htSaveDataTracking!!
		trackingItem = integrateTrackingItems
		adVehicleLiveTracking.updateStatus(htSaveData,
			searchString,
			mStatus
		)
	}
}
