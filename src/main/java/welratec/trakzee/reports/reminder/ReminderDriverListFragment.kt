/*
 * Lists the drivers allocated to the reminder held in the activity-scoped ReminderViewModel, and
 * lets the user add, re-date or delete them. populateUI wires the observers and click handlers. A
 * driver is picked either from the dropdown dialog or from a list row, is stored in
 * mSelectedDriver, and then the date dialog turns it into an AllocatedDriver entry. Every change
 * edits mReminderData.allocatedDriver in place and then calls updateDataInAdapter. The issueDate
 * and expiryDate calendars are shared by every dialog, so each path must set them before the date
 * dialog opens.
 */
package welratec.trakzee.reports.reminder

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.ArrayList
import java.util.Calendar
import welratec.trakzee.R
import welratec.trakzee.adapter.ReminderDriverListAdapter
import welratec.trakzee.databinding.FragmentReminderDriverListBinding
import welratec.trakzee.databinding.LayReminderDriverPickerDialogBinding
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.Utility
import welratec.trakzee.main.expense.filter.dialog.SingleSelectionDialog
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.models.DriverItem
import welratec.trakzee.models.ReminderOverviewItem
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.viewmodel.ReminderViewModel
import welratec.trakzee.widget.BaseFragment

/**
 * BaseFragment is given the binding's inflate reference and exposes the result as binding, which
 * every view lookup below uses.
 */
class ReminderDriverListFragment :
    BaseFragment<FragmentReminderDriverListBinding>(FragmentReminderDriverListBinding::inflate) {

    /**
     * Scoped to the activity, so the reminder object edited here is the same instance other
     * fragments of that activity read.
     */
    private val mReminderViewModel: ReminderViewModel by activityViewModels()
    private lateinit var mAdapter: ReminderDriverListAdapter
    private lateinit var mDropDownDialog: SingleSelectionDialog
    private var mEditMenuItem: MenuItem? = null
    /**
     * Replaced wholesale by the mDriverData observer. Lookups into it use first, which throws if
     * no driver has the requested id.
     */
    private var alDriverDetail = ArrayList<DriverItem.Driver>()
    /**
     * Null until mCurrentReminder first emits; until then the duplicate check, save and delete
     * paths do nothing.
     */
    private var mReminderData: ReminderOverviewItem? = null
    private var mDefaultDriverId = 0
    /**
     * These hold the edit texts of the date dialog that is currently open and are replaced each
     * time a new dialog is built.
     */
    private var mEtIssueDateValue: AppCompatEditText? = null
    private var mEtExpireDateValue: AppCompatEditText? = null
    private var datePickerDialog: DatePickerDialog? = null
    private var isIssueDateCalendar = true
    /**
     * Shared state for the date dialog: each button or row click resets or loads these before the
     * dialog opens.
     */
    private var issueDate: Calendar = Calendar.getInstance()
    private var expiryDate: Calendar = Calendar.getInstance()

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        setTitle(getString(R.string.select_driver))

        mDropDownDialog = SingleSelectionDialog(
            requireActivity(),
            R.style.FullScreenDialogFilter
        )

        mAdapter = ReminderDriverListAdapter(requireActivity(), mReminderViewModel)
        binding.rvReminderDriverList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvReminderDriverList.adapter = mAdapter

        binding.btnAddDriver.setOnClickListener {
            // Resetting both dates to now keeps a new driver from inheriting the dates of the last
            // entry that was opened.
            issueDate.timeInMillis = Calendar.getInstance().timeInMillis
            expiryDate.timeInMillis = Calendar.getInstance().timeInMillis
            showDriverListDialog()
        }
        mReminderViewModel.mDriverData.observe(this) {
            alDriverDetail = it
        }

        mReminderViewModel.mCurrentReminder.observe(viewLifecycleOwner) { reminderItem ->
            updateDataInAdapter(reminderItem.allocatedDriver)
            mReminderData = reminderItem
        }

        // In vehicle edit mode the edit menu item and the add button are hidden. Leaving that mode
        // restores the title and the edit item, and keeps the add button hidden while isEditMode
        // is set. notifyDataSetChanged rebinds every row for the new mode.
        mReminderViewModel.mVehicleEditMode.observe(viewLifecycleOwner) { enable ->
            mReminderViewModel.isVehicleEditMode = enable
            if (enable) {
                setTitle(getString(R.string.edit_label))
                mEditMenuItem?.isVisible = false
                binding.btnAddDriver.visibility = View.GONE
            } else {
                setTitle(getString(R.string.select_driver))
                setEditMenu()
                binding.btnAddDriver.visibility = if (mReminderViewModel.isEditMode) View.GONE else View.VISIBLE
            }
            mAdapter.notifyDataSetChanged()
        }

        // A row click reopens the date dialog prefilled with that entry's issue and expire dates.
        mAdapter.onItemClick = { item ->
            issueDate.timeInMillis = item.issueDate
            expiryDate.timeInMillis = item.expireDate

            alDriverDetail.first {
                it.driverId == item.driverId
            }.let { selectedDriver ->
                mReminderViewModel.mSelectedDriver = selectedDriver
                // Copying the row's isAdded flag onto the selected driver lets the save step carry
                // it into the replacement entry.
                mReminderViewModel.mSelectedDriver.isAdded = item.isAdded
                showLastReminderInputDialog()
            }
        }

        mAdapter.onDeleteClick = { item, _ ->
            deleteDriverDocumentDialog(item)
        }

        // The callback is tied to this fragment's lifecycle, so system back presses go through
        // performBackClick only while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                performBackClick()
            }
        })

        // If the options menu has not been created yet, mEditMenuItem is still null and this call
        // has no effect; onCreateOptionsMenu reapplies the state later.
        setEditMenu()
    }

    /**
     * The first back press in vehicle edit mode only leaves that mode; a second press navigates
     * up.
     */
    private fun performBackClick() {
        if (mReminderViewModel.isVehicleEditMode) {
            mReminderViewModel.mVehicleEditMode.value = false
        } else {
            findNavController().navigateUp()
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_reminder_detail_screen, menu)
        mEditMenuItem = menu.findItem(R.id.menu_edit)
        menu.findItem(R.id.menu_delete).isVisible = false
        menu.findItem(R.id.menu_save).isVisible = false
        // Re-posting the current mode makes the mode observer run now that mEditMenuItem exists,
        // so the menu matches the mode.
        mReminderViewModel.mVehicleEditMode.value = mReminderViewModel.isVehicleEditMode
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                performBackClick()
            }
            R.id.menu_edit -> {
                mReminderViewModel.mVehicleEditMode.value = true
            }
        }
        // True is returned for every item, including ones not handled here.
        return true
    }

    /**
     * Each driver is turned into an id and name item for the single-selection dialog, with
     * mDefaultDriverId passed as the preselected id.
     */
    private fun showDriverListDialog() {
        mDropDownDialog.setTitle(getString(R.string.select_driver))
        val allVehicleList = ArrayList<DefaultItem>()
        alDriverDetail.forEach {
            allVehicleList.add(DefaultItem(it.driverId, it.driverName))
        }
        mDropDownDialog.addData(allVehicleList, mDefaultDriverId)
        // This handler is reassigned on every opening, replacing the previous one. For example,
        // picking driver id 7 when allocatedDriver already holds id 7 shows the duplicate toast
        // and opens no date dialog.
        mDropDownDialog.onItemClick = { item, _ ->
            alDriverDetail.first {
                it.driverId == item
            }.let {
                mReminderViewModel.mSelectedDriver = it
                mReminderData?.let { reminderData ->
                    val newDriverList = reminderData.allocatedDriver.filter {
                        it.driverId == item
                    }
                   if (newDriverList.isNotEmpty()) {
                       makeToast(getString(R.string.driver_already_added))
                   }
                    else {
                       showLastReminderInputDialog()
                   }
                }
            }
        }
        mDropDownDialog.show()
    }

    /**
     * An empty list hides the edit item and shows the no-data text. A non-empty list shows the
     * edit item unless vehicle edit mode is on. totalDriver is kept equal to the list size.
     */
    private fun updateDataInAdapter(allocatedDrivers: ArrayList<ReminderOverviewItem.AllocatedDriver>) {
        if (allocatedDrivers.size == 0) {
            mEditMenuItem?.isVisible = false
            binding.tvNoData.visibility = View.VISIBLE
        } else {
            if (!mReminderViewModel.isVehicleEditMode)
                mEditMenuItem?.isVisible = true
            binding.tvNoData.visibility = View.GONE
        }

        mReminderData?.totalDriver = allocatedDrivers.size

        mAdapter.addData(allocatedDrivers)
    }

    private fun setEditMenu() {
        mReminderData?.let {
            mEditMenuItem?.isVisible = it.allocatedDriver.isNotEmpty()
        }
    }

    /**
     * A new dialog and binding are built on every call. Both fields start from the current
     * issueDate and expiryDate.
     */
    private fun showLastReminderInputDialog() {
        val dialog = AppCompatDialog(requireActivity(), R.style.FullScreenDialogImagePicker)
        val sheetBinding = LayReminderDriverPickerDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(sheetBinding.root)

        mEtIssueDateValue = sheetBinding.etReminderIssueDateValue
        mEtExpireDateValue = sheetBinding.etReminderExpireDateValue

        mEtIssueDateValue?.setText(DateUtility.getUserFormattedDate(requireActivity(), issueDate.timeInMillis))
        mEtExpireDateValue?.setText(DateUtility.getUserFormattedDate(requireActivity(), expiryDate.timeInMillis))

        mEtIssueDateValue?.setOnClickListener {
            Utility.hideKeyboard(requireContext(), mEtIssueDateValue)
            isIssueDateCalendar = true
            val year = issueDate.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, like the month argument of DatePickerDialog, so it is
            // passed through unchanged.
            val month = issueDate.get(Calendar.MONTH)
            val day = issueDate.get(Calendar.DAY_OF_MONTH)

            // date picker dialog
            datePickerDialog = DatePickerDialog(requireContext(), { _, mYear, monthOfYear, dayOfMonth ->
                issueDate.set(mYear, monthOfYear, dayOfMonth)
                mEtIssueDateValue?.setText(DateUtility.getUserFormattedDate(requireActivity(), issueDate.timeInMillis))
            }, year, month, day)

            datePickerDialog!!.show()
        }

        mEtExpireDateValue?.setOnClickListener {
            Utility.hideKeyboard(requireContext(), mEtExpireDateValue)
            isIssueDateCalendar = false
            val year = expiryDate.get(Calendar.YEAR)
            val month = expiryDate.get(Calendar.MONTH)
            val day = expiryDate.get(Calendar.DAY_OF_MONTH)

            // date picker dialog
            datePickerDialog = DatePickerDialog(requireContext(), { _, mYear, monthOfYear, dayOfMonth ->
                expiryDate.set(mYear, monthOfYear, dayOfMonth)
                mEtExpireDateValue?.setText(DateUtility.getUserFormattedDate(requireActivity(), expiryDate.timeInMillis))
            }, year, month, day)

            // the expiry date cannot be picked before an entered issue date
            if (!mEtIssueDateValue?.text.isNullOrEmpty())
                // For example, an issue date of 10 March makes every day before it unselectable in
                // the expiry picker.
                datePickerDialog?.datePicker?.minDate = issueDate.timeInMillis
            datePickerDialog?.show()
        }

        sheetBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        sheetBinding.btnSave.setOnClickListener {
            // Name, id and isAdded are copied from the selected driver. An empty date field shows
            // a toast and nothing is saved; the dialog stays open.
            val allocatedNewDriver = ReminderOverviewItem.AllocatedDriver()
            allocatedNewDriver.driverId = mReminderViewModel.mSelectedDriver.driverId
            allocatedNewDriver.driverName = mReminderViewModel.mSelectedDriver.driverName
            allocatedNewDriver.isAdded = mReminderViewModel.mSelectedDriver.isAdded

            // validation for issue date
            mEtIssueDateValue?.text?.let {
                if (it.isEmpty()) {
                    makeToast(requireActivity().getString(R.string.issue_date_validation_message))
                    return@setOnClickListener
                }
                else {
                    allocatedNewDriver.issueDate = issueDate.timeInMillis
                }
            } ?: run {
                makeToast(
                    requireActivity().getString(R.string.issue_date_validation_message)
                )
                return@setOnClickListener
            }

            // validation for expire date
            mEtExpireDateValue?.text?.let {
                if (it.isEmpty()) {
                    makeToast(getString(R.string.expire_date_validation_message))
                    return@setOnClickListener
                }
                else {
                    allocatedNewDriver.expireDate = expiryDate.timeInMillis
                }
            } ?: run {
                makeToast(getString(R.string.expire_date_validation_message))
                return@setOnClickListener
            }

            // the issue date must not be after the expire date
            if (issueDate.after(expiryDate)) {
                makeToast(getString(R.string.expiry_date_greater_issue_date))
            }
            else {
                mReminderData?.let { reminderItem ->
                    val alIsSelectedDriverAdded =
                        reminderItem.allocatedDriver.filter { it.driverId == allocatedNewDriver.driverId }
                    // A driver not yet in the list is appended with isAdded set to true.
                    if (alIsSelectedDriverAdded.isEmpty()) {
                        allocatedNewDriver.isAdded = true
                        reminderItem.allocatedDriver.add(allocatedNewDriver)
                        updateDataInAdapter(reminderItem.allocatedDriver)
                    }
                    else {
                        // indexOf finds the existing entry by equality. If that entry's isAdded is
                        // false, the replacement is flagged isUpdate. The entry is then replaced
                        // by the new object rather than edited in place.
                        val index = reminderItem.allocatedDriver.indexOf(alIsSelectedDriverAdded[0])
                        if (!reminderItem.allocatedDriver[index].isAdded) {
                            allocatedNewDriver.isUpdate = true
                        }
                        reminderItem.allocatedDriver[index] = allocatedNewDriver
                        updateDataInAdapter(reminderItem.allocatedDriver)
                    }
                }
            }
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Showing the confirmation dialog is wrapped so that any exception is only printed. Cancel
     * does nothing.
     */
    private fun deleteDriverDocumentDialog(allocatedDriver: ReminderOverviewItem.AllocatedDriver) {
        try {
            DialogUtil.showMultipleButtonDialog(
                requireActivity(),
                getString(R.string.delete_driver),
                getString(R.string.delete_driver_message),
                getString(R.string.ok),
                getString(R.string.cancel),
                false,
                object : DialogUtil.AlertButtonsDialogInterface {
                    override fun positiveButtonPressed() {
                        mReminderData?.let { reminderItem ->
                            reminderItem.allocatedDriver.remove(allocatedDriver)
                            // Only entries whose isAdded is false are recorded in deleteDrivers;
                            // entries with isAdded true are just dropped from the list.
                            if (!allocatedDriver.isAdded) {
                                reminderItem.deleteDrivers.add(allocatedDriver)
                            }
                            updateDataInAdapter(reminderItem.allocatedDriver)
                        }
                    }

                    override fun negativeButtonPressed() {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Fixed screen name reported through BaseFragment.
     */
    override fun getFirebaseScreenName() = "reminder_driver_list"
}
