/*
 * Lets the user choose one condition type and one or more geofence areas for a scheduled command,
 * then save that condition. The condition types come from the list held by
 * ScheduleCommandDetailActivity.instance, and the geofence areas come from a remote call. The
 * current choices are kept in mConditionId, mCondition and mGeofenceId, which both dialogs write
 * to. setData only preselects values if it runs before populateUI. Saving an empty
 * addConditionItem publishes it through the activity-scoped AddConditionViewModel, while saving an
 * existing item changes it in place and calls the OnSaveClick listener.
 */
package welratec.trakzee.reports.schedulecommand

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.lifecycle.ViewModelProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.databinding.FragmentConditionBinding
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.AddConditionItem
import welratec.trakzee.models.AlertGeofenceBean
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.viewmodel.AddConditionViewModel
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.MultiSelectionDialog
import welratec.trakzee.widget.SingleSelectionDialog

class ConditionFragment :
    BaseFragment<FragmentConditionBinding>(FragmentConditionBinding::inflate) {

    /**
     * Scoped to the activity, so observers registered there receive items that are saved here.
     */
    private var addConditionViewModel: AddConditionViewModel? = null
    private var onSaveClick: OnSaveClick? = null
    /**
     * Stays empty when adding a condition and is replaced by setData when editing. An empty
     * conditionId on it selects insert mode in onOptionsItemSelected.
     */
    private var addConditionItem = AddConditionItem()
    internal lateinit var geofenceDataDialog: MultiSelectionDialog
    private lateinit var conditionForDialog: SingleSelectionDialog
    /**
     * Holds comma-separated geofence ids from the multi-selection dialog. An empty value or "0"
     * stands for the "All" entry.
     */
    internal var mGeofenceId = ""
    internal var mConditionId = ""
    private var mCondition = ""

    override fun getFirebaseScreenName(): String {
        return "condition"
    }

    override fun populateUI(
        rootView: View,
        savedInstanceState: Bundle?,
    ) {
        setTitle(requireActivity().getString(R.string.condition))
        setToolbarIcon(R.drawable.ic_back)

        // Copies the activity's list; the `!!` throws if the activity instance is null.
        val list = ArrayList<SpinnerItem>(ScheduleCommandDetailActivity.instance!!.alConditionFor)
        addConditionViewModel = ViewModelProvider(requireActivity())[AddConditionViewModel::class.java]
        conditionForDialog = SingleSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)
        conditionForDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                binding.rdTvConditionFor.setValueText(checkName)
                mConditionId = checkId
                mCondition = checkName
                // The geofence row is shown only for condition ids "4167" and "4168" and is hidden
                // for every other id.
                binding.rdTvCondition.visibility =
                    if (mConditionId.equals("4167", true) || mConditionId.equals("4168", true)) View.VISIBLE else View.GONE
            }
        })

        conditionForDialog.setTitle(getString(R.string.condition_for))
        conditionForDialog.hideSearchView()
        // Falls back to the first entry only when setData did not supply a condition.
        if (mConditionId.isEmpty() && list.isNotEmpty()) {
            mCondition = list[0].spinnerText
            mConditionId = list[0].spinnerId
        }
        conditionForDialog.addData(list, mConditionId)

        binding.rdTvConditionFor.apply {
            setValueText(conditionForDialog.name())
            setOnValueTextViewClick {
                // Opens the dialog only when it has entries; `adapter!!` expects addData to have
                // created the adapter.
                if (conditionForDialog.adapter!!.all.isNotEmpty()) {
                    conditionForDialog.show()
                }
            }
        }

        geofenceDataDialog = MultiSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)
        geofenceDataDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(
                checkId: String,
                checkName: String,
            ) {
                binding.rdTvCondition.setValueText(checkName)
                mGeofenceId = checkId
            }
        })

        geofenceDataDialog.setTitle(getString(R.string.geofence_area))
        binding.rdTvCondition.setOnValueTextViewClick {
            if (geofenceDataDialog.adapter!!.all.isNotEmpty()) {
                geofenceDataDialog.show()
            }
        }

        // Runs after geofenceDataDialog is built, because onSuccess fills that dialog.
        getGeofenceSummaryData()
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        menu.findItem(R.id.menu_delete).isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            // Does nothing when the activity has no condition types.
            if (ArrayList(ScheduleCommandDetailActivity.instance!!.alConditionFor).isNotEmpty()) {
                // When the geofence load returned data, mGeofenceId is at least "0", so this error
                // mainly appears when that data never arrived.
                if (mGeofenceId.isNotEmpty()) {
                    val geofenceId = "0"
                    // An empty conditionId means a new condition; otherwise the item came from
                    // setData.
                    if (addConditionItem.conditionId.isEmpty()) {
                        if (ScheduleCommandDetailActivity.instance?.duplicateConditionForInsertModeCheck(mConditionId)!!.not()) {
                            addConditionItem.conditionId = mConditionId
                            addConditionItem.condition = mCondition
                            // Id "4189" always stores geofence "0" instead of the selection.
                            addConditionItem.geofenceId = if (mConditionId.equals("4189", true)) geofenceId else mGeofenceId
                            addConditionViewModel?.addConditionItem?.value = addConditionItem
                            requireActivity().supportFragmentManager.popBackStack()
                        }
                    } else {
                        // Edit mode changes the item passed to setData in place and then notifies
                        // the listener; the view model is not used here.
                        if (ScheduleCommandDetailActivity.instance?.duplicateConditionForEditModeCheck(mConditionId, addConditionItem)!!.not()) {
                            addConditionItem.geofenceId = if (mConditionId.equals("4189", true)) geofenceId else mGeofenceId
                            addConditionItem.conditionId = mConditionId
                            addConditionItem.condition = mCondition
                            onSaveClick?.onSaveClick()
                            requireActivity().supportFragmentManager.popBackStack()
                        }
                    }
                } else {
                    makeLongToast(requireActivity().getString(R.string.error_condition))
                }
            }
        }
        // Returns true for every menu item, not only for save.
        return true
    }

    override fun onDestroyView() {
        // Puts back the title and icon of the parent screen, which shares the activity's toolbar.
        setTitle(getString(R.string.send_command))
        setToolbarIcon(R.drawable.ic_close_new)
        super.onDestroyView()
    }

    private fun getGeofenceSummaryData() {
        if (isInternetAvailable()) {
            showLoading()
            remote.getAlertGeofenceData(
                helper.userId,
                ScheduleCommandDetailActivity.instance?.mCompanyId,
                0,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ApiResponse<ArrayList<AlertGeofenceBean>>>(this@ConditionFragment) {
                    override fun onComplete() {
                        super.onComplete()
                        // Visibility is set again after the response, using whatever condition is
                        // selected at that time.
                        binding.rdTvCondition.visibility = if (mConditionId.equals("4167", true) || mConditionId.equals("4168", true)) View.VISIBLE else View.GONE
                    }

                    override fun onSuccess(response: ApiResponse<ArrayList<AlertGeofenceBean>>) {
                        try {
                            // An empty value or "0" means "All", so every entry starts checked.
                            val isAllChecked = mGeofenceId.isEmpty() || mGeofenceId.equals("0", ignoreCase = true)
                            val spinnerList = ArrayList<SpinnerItem>()
                            spinnerList.add(SpinnerItem("0", "All", isAllChecked))
                            // dropLastWhile removes trailing empty pieces, so "12,15," becomes
                            // ["12","15"] and "" becomes an empty array.
                            val selectedIds =
                                mGeofenceId.split(",")
                                    .dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                            response.data?.let { data ->
                                for (geofenceData in data) {
                                    val item = SpinnerItem()
                                    item.spinnerId = geofenceData.geofenceDataId.toString()
                                    item.spinnerText = geofenceData.name.toString()
                                    // For example, with mGeofenceId "12,15" only entries 12 and 15
                                    // are checked and "All" stays unchecked.
                                    item.isChecked = (isAllChecked || listOf<String?>(*selectedIds).contains(item.spinnerId))
                                    spinnerList.add(item)
                                }
                                // The "All" entry is always first, so an empty selection becomes
                                // "0".
                                if (mGeofenceId.isEmpty() && spinnerList.isNotEmpty()) {
                                    mGeofenceId = spinnerList[0].spinnerId
                                }
                                geofenceDataDialog.addData(spinnerList, mGeofenceId)
                                binding.rdTvCondition.setValueText(geofenceDataDialog.getName())
                            }
                        } catch (e: Exception) {
                            // On failure the error is only printed, and the dialog keeps whatever
                            // data it already had.
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            // Without a connection no geofence data is loaded.
            openSettingDialog()
        }
    }

    /**
     * Used only when an existing condition is saved.
     */
    interface OnSaveClick {
        fun onSaveClick()
    }

    /**
     * Copies the item's ids and name into the selection fields that populateUI and the geofence
     * load read.
     */
    fun setData(it: AddConditionItem) {
        addConditionItem = it
        mGeofenceId = it.geofenceId
        mConditionId = it.conditionId
        mCondition = it.condition
    }

    fun setOnSaveClickListener(onSaveClick: OnSaveClick) {
        this.onSaveClick = onSaveClick
    }
}
