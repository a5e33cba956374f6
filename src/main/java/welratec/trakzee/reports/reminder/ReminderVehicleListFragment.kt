/*
 * Lets the user view and edit the vehicles allocated to the reminder held in the activity-scoped
 * ReminderViewModel. Observers on mVehicleData, mCurrentReminder and mVehicleEditMode keep the
 * vehicle pool, the allocated list, the title, the edit menu item and the add button in step.
 * Picking a vehicle from the drop-down, or tapping a row, opens a dialog for the last reminder
 * date and the distance. The date comes from the shared DatePickerDialog through mCalendar. Saving
 * inserts or replaces the entry in the reminder's allocatedVehicles list in place, and deleting
 * removes it, queuing entries whose isAdded is false in deleteVehicles.
 */
package welratec.trakzee.reports.reminder

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Calendar
import java.util.Date
import welratec.trakzee.R
import welratec.trakzee.adapter.ReminderVehicleListAdapter
import welratec.trakzee.databinding.FragmentReminderVehicleListBinding
import welratec.trakzee.databinding.LayLastReminderPickerDialogBinding
import welratec.trakzee.extra.DateUtility.getUserFormattedDate
import welratec.trakzee.main.expense.filter.dialog.SingleSelectionDialog
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.models.ReminderOverviewItem
import welratec.trakzee.models.VehicleData
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.viewmodel.ReminderViewModel
import welratec.trakzee.widget.BaseFragment

class ReminderVehicleListFragment :
    BaseFragment<FragmentReminderVehicleListBinding>(FragmentReminderVehicleListBinding::inflate),
    DatePickerDialog.OnDateSetListener {
    /**
     * Built once in setUpCalender from the date mCalendar held at that moment; onDateSet is its
     * listener.
     */
    private lateinit var mDatePickerDialog: DatePickerDialog
    /**
     * This field and the next point at the inputs of the most recently opened last-reminder
     * dialog, so onDateSet and the save handler can reach them; each new dialog replaces them.
     */
    private var mEtLastReminderDateValue: AppCompatEditText? = null
    private var mEtLastReminderDistanceValue: AppCompatEditText? = null
    /**
     * Holds the date being edited: reset to now on add, set to a row's lastReminderDate on tap,
     * and changed by onDateSet; save stores its millis as lastReminderDate.
     */
    private val mCalendar = Calendar.getInstance()
    private lateinit var mAdapter: ReminderVehicleListAdapter
    private lateinit var mDropDownDialog: SingleSelectionDialog
    /**
     * Passed as the preselected id of the drop-down; it is never reassigned in this class, so it
     * stays 0.
     */
    private var mDefaultVehicleId = 0

    private var mEditMenuItem: MenuItem? = null
    /**
     * The object last emitted by mCurrentReminder; its allocatedVehicles and deleteVehicles lists
     * are changed in place by save and delete.
     */
    private var mReminderData: ReminderOverviewItem? = null
    private lateinit var mReminderViewModel: ReminderViewModel
    /**
     * Vehicle pool; lookups here use first, which throws NoSuchElementException when no vehicleId
     * matches.
     */
    private var alVehicleDetail = arrayListOf<VehicleData>()

    override fun getFirebaseScreenName(): String {
        return "reminder_vehicle_list"
    }

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        setTitle(requireActivity().getString(R.string.select_vehicle))
        // Scoped to the activity, so the reminder and mode state are shared with other fragments
        // of the same activity.
        mReminderViewModel = ViewModelProvider(requireActivity())[ReminderViewModel::class.java]
        mDropDownDialog = SingleSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)
        mAdapter = ReminderVehicleListAdapter(requireActivity(), mReminderViewModel)
        binding.rvReminderVehicleList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvReminderVehicleList.adapter = mAdapter
        setUpCalender()

        binding.apply {
            btnAddVehicle.setOnClickListener {
                // Adding a vehicle starts from today's date, which becomes the dialog's default
                // date text.
                mCalendar.timeInMillis = Calendar.getInstance().timeInMillis
                showVehicleListDialog()
            }
        }

        mReminderViewModel.mVehicleData.observe(viewLifecycleOwner) {
            alVehicleDetail = it
        }
        // Each emitted reminder refreshes the list and becomes the object that later edits mutate.
        mReminderViewModel.mCurrentReminder.observe(viewLifecycleOwner) {
            updateDataInAdapter(it.allocatedVehicles)
            mReminderData = it
            mAdapter.repeatEveryDistanceUnit = it.repeatEveryDistanceUnit
        }
        // In vehicle edit mode the edit item and add button are hidden. Otherwise the add button
        // shows only while the reminder itself is not in edit mode. notifyDataSetChanged rebinds
        // every row after the switch.
        mReminderViewModel.mVehicleEditMode.observe(viewLifecycleOwner) {
            mReminderViewModel.isVehicleEditMode = it
            if (mReminderViewModel.isVehicleEditMode) {
                setTitle(requireActivity().getString(R.string.edit_label))
                mEditMenuItem?.isVisible = false
                binding.btnAddVehicle.visibility = View.GONE
            } else {
                setTitle(requireActivity().getString(R.string.select_vehicle))
                setEditMenu()
                binding.btnAddVehicle.visibility =
                    if (mReminderViewModel.isEditMode.not()) View.VISIBLE else View.GONE
            }
            mAdapter.notifyDataSetChanged()
        }
        // Row tap loads the row's date into mCalendar and selects the pool vehicle with the same
        // id, copying the row's isAdded onto it so the save keeps that flag; the dialog opens
        // prefilled with the stored date and distance.
        mAdapter.onItemClick = {
            mCalendar.timeInMillis = it.lastReminderDate
            mReminderViewModel.mSelectedVehicle =
                alVehicleDetail.first { item -> item.vehicleId == it.vehicleId }
            mReminderViewModel.mSelectedVehicle.isAdded =
                it.isAdded
            showLastReminderInputDialog(
                getUserFormattedDate(
                    requireActivity(),
                    mCalendar.timeInMillis
                ), it.distanceCoverAfterLastReminder.toString()
            )
        }
        mAdapter.onDeleteClick = { item, _ ->
            deleteVehicleDocumentDialog(item)
        }
        // Tied to this fragment's lifecycle, so system back follows the same path as the toolbar
        // home item.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                performBackClick()
            }
        })
        setEditMenu()
    }

    /**
     * Back first leaves vehicle edit mode; it navigates up only when that mode is already off.
     */
    private fun performBackClick() {
        if (mReminderViewModel.isVehicleEditMode) {
            mReminderViewModel.mVehicleEditMode.value = false
        } else {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_reminder_detail_screen, menu)
        mEditMenuItem = menu.findItem(R.id.menu_edit)
        // Of this shared menu, only the edit item is used on this screen.
        menu.findItem(R.id.menu_delete).isVisible = false
        menu.findItem(R.id.menu_save).isVisible = false
        // Re-emitting the current mode makes the mode observer run again now that mEditMenuItem
        // exists, so the item's visibility matches the mode.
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
        // Returns true for every item, handled or not.
        return true
    }

    /**
     * The options are rebuilt from the current pool on every open, as DefaultItem(vehicleId,
     * vehicleNo).
     */
    private fun showVehicleListDialog() {
        mDropDownDialog.setTitle(getString(R.string.select_vehicle))
        val list = arrayListOf<DefaultItem>()
        alVehicleDetail.forEach {
            list.add(DefaultItem(it.vehicleId, it.vehicleNo))
        }
        mDropDownDialog.addData(
            list,
            mDefaultVehicleId
        )
        // If the reminder already lists vehicle id i, only a toast is shown. Otherwise the dialog
        // opens with the defaults. While mReminderData is null, the selection does nothing
        // further.
        mDropDownDialog.onItemClick = { i, _ ->
            mReminderViewModel.mSelectedVehicle = alVehicleDetail.first { item -> item.vehicleId == i }
            mReminderData?.let {
                if (it.allocatedVehicles.filter { addedItem -> addedItem.vehicleId == i }
                        .isNotEmpty()) {
                    makeToast(getString(R.string.vehicle_already_added))
                } else {
                    showLastReminderInputDialog()
                }
            }
        }
        mDropDownDialog.show()
    }


    /**
     * With an empty list the edit item is hidden and the no-data text shown. A non-empty list
     * shows the edit item unless vehicle edit mode is on. totalVehicle is kept equal to the list
     * size.
     */
    private fun updateDataInAdapter(dataItems: ArrayList<ReminderOverviewItem.AllocatedVehicle>) {
        if (dataItems.size == 0) {
            mEditMenuItem?.isVisible = false
            binding.tvNoData.visibility = View.VISIBLE
        } else {
            if (mReminderViewModel.isVehicleEditMode.not()) {
                mEditMenuItem?.isVisible = true
            }
            binding.tvNoData.visibility = View.GONE
        }
        mReminderData?.totalVehicle = dataItems.size
        mAdapter.addData(dataItems)
    }

    /**
     * While the reminder is still null, the item's visibility is left untouched.
     */
    private fun setEditMenu() {
        mReminderData?.let {
            mEditMenuItem?.isVisible = it.allocatedVehicles.isNotEmpty()
        }
    }

    /**
     * The defaults serve the add path: mCalendar's date formatted for the user and "0". Row taps
     * pass the stored values. A new dialog and binding are created on each call.
     */
    private fun showLastReminderInputDialog(
        lastReminderDate: String = getUserFormattedDate(requireActivity(), mCalendar.timeInMillis),
        distanceCoveredAfterLastReminder: String = "0"
    ) {
        val dialog = AppCompatDialog(requireActivity(), R.style.FullScreenDialogImagePicker)
        val binding = LayLastReminderPickerDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        mEtLastReminderDateValue = binding.etLastReminderDateValue
        mEtLastReminderDistanceValue = binding.etLastReminderDistanceValue

        mEtLastReminderDateValue?.setText(lastReminderDate)
        mEtLastReminderDistanceValue?.setText(distanceCoveredAfterLastReminder)

        // The picked date reaches onDateSet, which updates mCalendar and this field.
        mEtLastReminderDateValue?.setOnClickListener {
            mDatePickerDialog.show()
        }

        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        // A fresh AllocatedVehicle is built from mSelectedVehicle on every save, so the
        // replacement below drops any other fields of the old entry.
        binding.btnSave.setOnClickListener {
            val data = ReminderOverviewItem.AllocatedVehicle()
            data.vehicleId = mReminderViewModel.mSelectedVehicle.vehicleId
            data.vehicleNo = mReminderViewModel.mSelectedVehicle.vehicleNo
            data.vehicleType = mReminderViewModel.mSelectedVehicle.vehicleType
            data.isAdded = mReminderViewModel.mSelectedVehicle.isAdded
            // On an empty field the toast is shown and nothing is saved; the dialog stays open.
            if (mEtLastReminderDateValue?.text != null) {
                if (mEtLastReminderDateValue?.text.isNullOrEmpty()) {
                    makeToast(requireActivity().getString(R.string.last_reminder_date_validation_message))
                    return@setOnClickListener
                } else {
                    // The date is taken from mCalendar, not parsed from the text; the text is only
                    // checked for emptiness.
                    data.lastReminderDate = mCalendar.timeInMillis
                }
            } else {
                makeToast(requireActivity().getString(R.string.last_reminder_date_validation_message))
                return@setOnClickListener
            }
            if (mEtLastReminderDistanceValue?.text != null) {
                if (mEtLastReminderDistanceValue?.text.isNullOrEmpty()) {
                    makeToast(getString(R.string.distance_covered_after_last_reminder_message))
                    return@setOnClickListener
                } else {
                    // Parsed with toInt; for example "1200" is stored as 1200.
                    data.distanceCoverAfterLastReminder =
                        mEtLastReminderDistanceValue?.text.toString().toInt()
                }
            } else {
                makeToast(getString(R.string.distance_covered_after_last_reminder_message))
                return@setOnClickListener
            }
            // Entries are matched by vehicleId. With no match, the entry is appended with isAdded
            // true. With a match, it replaces the old entry at the same index, so the list order
            // is kept.
            mReminderData?.let {
                val isExist =
                    it.allocatedVehicles.filter { addedItem -> addedItem.vehicleId == data.vehicleId }
                if (isExist.isEmpty()) {
                    data.isAdded = true
                    it.allocatedVehicles.add(data)
                    updateDataInAdapter(it.allocatedVehicles)
                } else {
                    // A vehicle that already existed on the server is marked for update
                    val prevExist =
                        (it.allocatedVehicles[it.allocatedVehicles.indexOf(isExist[0])]).isAdded
                    // Only a replaced entry whose isAdded is false gets isUpdate true; a vehicle
                    // added in this session and then edited stays a plain addition.
                    if (!prevExist) {
                        data.isUpdate = true
                    }
                    it.allocatedVehicles[it.allocatedVehicles.indexOf(isExist[0])] = data
                    updateDataInAdapter(it.allocatedVehicles)
                }
            }
            // Reached only after both fields pass their checks.
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The picker starts on mCalendar's date when the view is populated; maxDate set to now blocks
     * future dates.
     */
    private fun setUpCalender() {
        val day = mCalendar[Calendar.DAY_OF_MONTH]
        val month = mCalendar[Calendar.MONTH]
        val year = mCalendar[Calendar.YEAR]
        mDatePickerDialog = DatePickerDialog(requireActivity(), this, year, month, day)
        mDatePickerDialog.datePicker.maxDate = Date().time
    }

    /**
     * Month is zero-based, as Calendar expects. The time-of-day fields of mCalendar are left as
     * they were.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        mCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        mCalendar[Calendar.MONTH] = month
        mCalendar[Calendar.YEAR] = year
        mEtLastReminderDateValue?.setText(
            getUserFormattedDate(
                requireActivity(),
                mCalendar.timeInMillis
            )
        )
    }

    private fun deleteVehicleDocumentDialog(item: ReminderOverviewItem.AllocatedVehicle) {
        // Any exception while showing the dialog is printed and then ignored.
        try {
            DialogUtil.showMultipleButtonDialog(requireActivity(),
                getString(R.string.delete_vehicle),
                getString(R.string.delete_vehicle_message),
                getString(R.string.ok),
                getString(R.string.cancel),
                false,
                object : DialogUtil.AlertButtonsDialogInterface {
                    // Entries with isAdded false are queued in deleteVehicles. A vehicle added in
                    // this session is just dropped from the list.
                    override fun positiveButtonPressed() {
                        mReminderData?.let {
                            it.allocatedVehicles.remove(item)
                            if (!item.isAdded) {
                                it.deleteVehicles.add(item)
                            }
                            updateDataInAdapter(it.allocatedVehicles)
                        }
                    }

                    override fun negativeButtonPressed() {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
