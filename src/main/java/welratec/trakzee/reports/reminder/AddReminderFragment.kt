/*
 * Builds the screen that creates or edits one reminder and sends it to ReminderViewModel for
 * saving or deletion. Picking an admin, reseller or company, in that order, asks the view model
 * for the next list down; each list's observer then picks an entry and calls setData, which
 * fetches the level below it. mReminderData is the working copy that pickers, text fields and
 * checkboxes write into, and mActualReminderData is the first loaded state that back navigation
 * compares against. On save, a chain of check methods runs; the first failing check shows a toast,
 * and the last one submits the reminder. Values that must outlive a trip to the vehicle or driver
 * list screens are kept in the activity-scoped view model and read back in populateUI.
 */
package welratec.trakzee.reports.reminder

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.RadioGroup
import android.widget.RadioGroup.OnCheckedChangeListener
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.welratec.report.detail.componentes.ReportDetailRadioButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FragmentAddReminderBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.ScreenRightsConstants
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.DialogAddDataIntegration
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.main.expense.filter.dialog.SingleSelectionDialog
import welratec.trakzee.main.expense.filter.dialog.SingleSelectionHeaderDialog
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.models.ReminderOverviewItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.VehicleData
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.viewmodel.ReminderViewModel
import welratec.trakzee.widget.AddDataDialog
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.MultiSelectionDialog

/**
 * Fragment whose view binding is inflated through FragmentAddReminderBinding; every UI rule,
 * observer and click handler is wired up in populateUI, and the remaining methods are called from
 * there or from the menu.
 */
class AddReminderFragment : BaseFragment<FragmentAddReminderBinding>(FragmentAddReminderBinding::inflate) {

    /**
     * The three picker dialogs are lateinit and are only assigned in populateUI, so the click
     * handlers and observers that use them must not run before the view is populated.
     */
    private lateinit var mDropDownDialog: SingleSelectionDialog
    private lateinit var mDropDownHeaderDialog: SingleSelectionHeaderDialog
    private lateinit var mDropDownMultiSelectionDialog: MultiSelectionDialog
    /**
     * The SMS, email and user dialogs are nullable, and their adapters hold the numbers, addresses
     * and users actually entered; adapter.all is read when leaving for the vehicle or driver
     * lists, and adapter.itemCount is checked during validation.
     */
    private var emailDialog: AddDataDialog? = null
    private var smsDialog: AddDataDialog? = null
    var userDialog: MultiSelectionDialog? = null
    /**
     * Working reminder that stays null until mCurrentReminder first emits; most writes go through
     * ?. and do nothing before then, and the save, discard and delete paths all read from this
     * object.
     */
    private var mReminderData: ReminderOverviewItem? = null
    /**
     * Baseline snapshot that is filled from the first mCurrentReminder emission, or from the
     * default list entries the observers pick; performDiscardDialogOperation compares the current
     * values against it.
     */
    private val mActualReminderData = ReminderOverviewItem()
    /**
     * Tells the shared mDropDownDialog callback which field a pick belongs to; it is set by each
     * picker's click handler just before that picker's dialog opens.
     */
    private var mCurrentSingleChoiceDialog: Int = 0
    /**
     * Lists behind the pickers; the LiveData observers rebuild them on every successful response,
     * and the clear*Data methods empty them when a level has no records.
     */
    private var alAdmin = ArrayList<DefaultItem>()
    private var alReseller = ArrayList<DefaultItem>()
    private var alCompany = ArrayList<DefaultItem>()
    private var alReminderType = ArrayList<DefaultItem>()
    private var alReminderConsideration = ArrayList<SpinnerItem>()
    /**
     * The address and number lists that are joined into the submitted email and mobile strings;
     * the dialogs' apply callbacks replace them with the list they return.
     */
    private var alEmail = ArrayList<String>()
    private var alSms = ArrayList<String>()
    /**
     * Comma-joined forms of the SMS and email lists, set first from the view model and then
     * rebuilt just before submitting.
     */
    private var smsValue: String = ""
    private var emailValue: String = ""
    /**
     * The selected push-notification user id. "0" is shown as "All", an empty string fails the
     * push check during validation, and the id is blanked at submit time when push is unchecked.
     */
    var mNotificationUserId = "0"

    /**
     * Scoped to the activity, so the same instance, and the flags and lists stored in it, survives
     * navigation to the vehicle and driver list fragments and back.
     */
    internal val mReminderViewModel: ReminderViewModel by activityViewModels()

    /**
     * Runs each time the view is created, including on return from the vehicle or driver list; it
     * restores state from the view model, registers the observers and click handlers, and builds
     * the dialogs again.
     */
    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        // The dialogs are new instances each time, so their contents are rebuilt below from view
        // model lists rather than carried over from an earlier view.
        mDropDownDialog = SingleSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)
        mDropDownHeaderDialog =
            SingleSelectionHeaderDialog(requireActivity(), R.style.FullScreenDialogFilter)
        mDropDownMultiSelectionDialog =
            MultiSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)
        emailDialog = AddDataDialog(requireContext(), R.style.FullScreenDialogFilter)
        smsDialog = AddDataDialog(requireContext(), R.style.FullScreenDialogFilter)
        userDialog = MultiSelectionDialog(requireContext(), R.style.FullScreenDialogFilter)

        // Checkbox index 0 is SMS, 1 is email and 2 is push, matching the tag checks in the change
        // listener below; their states are restored from the view model flags.
        binding.rdChkAction.setValueCheckBoxes(
            ArrayList<String>(
                resources.getStringArray(R.array.action_array).toList()
            )
        )
        binding.rdChkAction.setCheckBoxStatus(0, mReminderViewModel.mIsSmsCheck)
        binding.rdChkAction.setCheckBoxStatus(1, mReminderViewModel.mIsEmailCheck)
        binding.rdChkAction.setCheckBoxStatus(2, mReminderViewModel.mIsNotificationCheck)

        // Radio button 0 stands for SCHEDULE_TYPE_RECURRING and button 1 for
        // SCHEDULE_TYPE_ONE_TIME, as setScheduleType and getScheduleType map them.
        binding.rdRbSchedule.setValueRadioButtons(
            ArrayList(resources.getStringArray(R.array.reminder_schedule_type_array).toList())
        )
        setScheduleType(
            mReminderViewModel.scheduleTypeId,
            binding.rdRbSchedule.getRadioButton(0),
            binding.rdRbSchedule.getRadioButton(1)
        )

        // The view model lists were written by the vehicle and driver click handlers before
        // navigating away, so returning to this screen refills both dialogs and the displayed text
        // with the same entries.
        smsValue = TextUtils.join(",", mReminderViewModel.mSmsList)
        emailValue = TextUtils.join(",", mReminderViewModel.mEmailList)
        smsDialog?.adapter?.addAll(mReminderViewModel.mSmsList)
        emailDialog?.adapter?.addAll(mReminderViewModel.mEmailList)
        userDialog?.adapter?.addAll(mReminderViewModel.mSpinnerItemList)
        smsDialog?.alTemp?.addAll(mReminderViewModel.mSmsList)
        emailDialog?.alTemp?.addAll(mReminderViewModel.mEmailList)
        mNotificationUserId = mReminderViewModel.mStrUserId

        binding.rdTvSms.valueText = smsValue
        binding.rdTvEmail.valueText = emailValue
        // A user id of "0" is shown as "All"; any other id shows the name the user dialog returns
        // for its current selection.
        binding.rdTvNotification.valueText =
            if (mNotificationUserId.equals("0", ignoreCase = true)) "All" else userDialog?.getName().toString()

        // After the first edit-mode load, alSms and alEmail point at the same list objects as the
        // view model, so later changes to these lists also appear in the view model.
        if (mReminderViewModel.mIsBack) {
            alSms = mReminderViewModel.mSmsList
            alEmail = mReminderViewModel.mEmailList
        }
        // Each checked channel shows its entry field; the scroll is posted so that it runs after
        // layout and reaches the newly shown field at the bottom.
        if (mReminderViewModel.mIsSmsCheck) {
            binding.rdTvSms.visibility = View.VISIBLE
            binding.nsv.post { binding.nsv.fullScroll(View.FOCUS_DOWN) }
        }

        if (mReminderViewModel.mIsEmailCheck) {
            binding.rdTvEmail.visibility = View.VISIBLE
            binding.nsv.post { binding.nsv.fullScroll(View.FOCUS_DOWN) }
        }

        if (mReminderViewModel.mIsNotificationCheck) {
            binding.rdTvNotification.visibility = View.VISIBLE
            binding.nsv.post { binding.nsv.fullScroll(View.FOCUS_DOWN) }
        }

        // Hides the hierarchy fields by helper.userLevelId: level 2 hides admin, levels 3 and 5
        // hide admin and reseller, level 4 hides all three, and any other level hides nothing.
        when (helper.userLevelId) {
            2 -> {
                binding.rdTvAdmin.visibility = View.GONE
            }
            3 -> {
                binding.rdTvAdmin.visibility = View.GONE
                binding.rdTvReseller.visibility = View.GONE
            }
            4 -> {
                binding.rdTvAdmin.visibility = View.GONE
                binding.rdTvReseller.visibility = View.GONE
                binding.rdTvCompany.visibility = View.GONE
            }
            5 -> {
                binding.rdTvAdmin.visibility = View.GONE
                binding.rdTvReseller.visibility = View.GONE
            }
        }

        // In edit mode the hierarchy and reminder type are locked, so only the schedule, based-on
        // values, channels and allocations can change.
        if (mReminderViewModel.isEditMode) {
            binding.rdTvAdmin.setReadOnlyMode(
                mReminderViewModel.isEditMode,
                mReminderViewModel.isEditMode
            )
            binding.rdTvReseller.setReadOnlyMode(
                mReminderViewModel.isEditMode,
                mReminderViewModel.isEditMode
            )
            binding.rdTvCompany.setReadOnlyMode(
                mReminderViewModel.isEditMode,
                mReminderViewModel.isEditMode
            )
            binding.rdTvReminderType.setReadOnlyMode(
                mReminderViewModel.isEditMode,
                mReminderViewModel.isEditMode
            )
            setTitle(requireActivity().getString(R.string.edit_reminder))
        } else {
            setTitle(requireActivity().getString(R.string.add_reminder))
        }

        // Admin list response; null responses are ignored. On success it rebuilds alAdmin, chooses
        // an entry and calls setData, which requests the reseller list and so continues the chain.
        // An exception in the loop or the lookup, such as first finding no match, is printed, and
        // the selection stops there.
        mReminderViewModel.mAdminData.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                hideLoading()
                if (response is Result.Success) {
                    try {
                        alAdmin.clear()
                        if (response.data.isNotEmpty()) {
                            for (adminData in response.data) {
                                alAdmin.add(
                                    DefaultItem(
                                        adminData.adminId.toInt(),
                                        adminData.adminName
                                    )
                                )
                            }
                            // The first entry is the default; it stays chosen only when the
                            // working reminder exists and has no admin id yet.
                            var selectedAdminId = alAdmin[0].id
                            var selectedAdminName = alAdmin[0].name

                            // When the reminder already carries an admin id, the entry with that
                            // id is chosen. In the other branch the default is recorded in the
                            // baseline, so picking it alone does not count as a change.
                            if (mReminderData == null || mReminderData?.adminId != 0) {
                                val filteredAdminData = alAdmin.first {
                                    it.id == mReminderData?.adminId
                                }
                                selectedAdminId = filteredAdminData.id
                                selectedAdminName = filteredAdminData.name
                            } else {
                                mActualReminderData.adminId = selectedAdminId
                            }
                            setData(selectedAdminId, selectedAdminName, SINGLE_CHOICE_ADMIN)
                        } else {
                            // No admins means nothing below can be chosen either, so every level
                            // below is reset to id 0 with the no-record text, and the allocations
                            // are dropped as well.
                            clearAdminData()
                            clearResellerData()
                            clearCompanyData()
                            clearReminderTypeData()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (response is Result.Error) {
                    response.makeToastForServerException(requireActivity())
                }
            }
        }
        // Reseller list response, handled the same way as admins; it is triggered by setData for
        // an admin and in turn triggers the company request.
        mReminderViewModel.mResellerData.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                hideLoading()
                if (response is Result.Success) {
                    try {
                        alReseller.clear()
                        if (response.data.isNotEmpty()) {
                            for (resellerData in response.data) {
                                alReseller.add(
                                    DefaultItem(
                                        resellerData.resellerId.toInt(),
                                        resellerData.resellerName
                                    )
                                )
                            }
                            var selectedResellerId = alReseller[0].id
                            var selectedResellerName = alReseller[0].name

                            if (mReminderData == null || mReminderData?.resellerId != 0) {
                                val filteredAdminData = alReseller.first {
                                    it.id == mReminderData?.resellerId
                                }
                                selectedResellerId = filteredAdminData.id
                                selectedResellerName = filteredAdminData.name
                            } else {
                                mActualReminderData.resellerId = selectedResellerId
                            }
                            setData(selectedResellerId, selectedResellerName, SINGLE_CHOICE_RESELLER)
                        } else {
                            // An empty reseller list resets reseller, company and reminder type,
                            // but keeps the admin choice.
                            clearResellerData()
                            clearCompanyData()
                            clearReminderTypeData()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (response is Result.Error) {
                    response.makeToastForServerException(requireActivity())
                }
            }
        }
        // Company list response. Besides choosing an entry, it rebuilds the view model's vehicle
        // and driver lists for that company, so that the allocation screens list only that
        // company's items.
        mReminderViewModel.mCompanyData.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                hideLoading()
                if (response is Result.Success) {
                    try {
                        alCompany.clear()
                        if (response.data.isNotEmpty()) {
                            for (companyData in response.data) {
                                alCompany.add(
                                    DefaultItem(
                                        companyData.companyId.toInt(),
                                        companyData.companyName
                                    )
                                )
                            }
                            var selectedCompanyId = alCompany[0].id
                            var selectedCompanyName = alCompany[0].name

                            if (mReminderData == null || mReminderData?.companyId != 0) {
                                val filteredAdminData = alCompany.first {
                                    it.id == mReminderData?.companyId
                                }
                                selectedCompanyId = filteredAdminData.id
                                selectedCompanyName = filteredAdminData.name
                            } else {
                                mActualReminderData.companyId = selectedCompanyId
                            }
                            setData(selectedCompanyId, selectedCompanyName, SINGLE_CHOICE_COMPANY)
                            updateVehicleData(selectedCompanyId)
                            updateDriverData(selectedCompanyId)
                        } else {
                            clearCompanyData()
                            clearReminderTypeData()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (response is Result.Error) {
                    response.makeToastForServerException(requireActivity())
                }
            }
        }
        // Reminder type response. Each item gets a category id and name from its type string, and
        // there is no try/catch here, so an exception from first is not caught in this observer.
        mReminderViewModel.mReminderTypeData.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                hideLoading()
                if (response is Result.Success) {
                    alReminderType.clear()
                    if (response.data.isNotEmpty()) {
                        for (data in response.data) {
                            val defaultItem = DefaultItem(data.id, data.name)
                            val (typeId, typeName) = getReminderCategoryTypeId(data.type)
                            defaultItem.typeId = typeId
                            defaultItem.typeName = typeName
                            alReminderType.add(defaultItem)
                        }
                        if (alReminderType.size > 1) {
                            // Sorting by category id groups the list as Service, Renewal, Others
                            // and Driver, following the companion ids; sortBy keeps the server
                            // order within each group.
                            alReminderType.sortBy { it.typeId }
                        }
                        // The same default-or-stored selection rule as the hierarchy lists is
                        // used, but setData for a reminder type does not fetch anything further;
                        // it only switches the form between driver and vehicle layouts.
                        var selectedReminderTypeId = alReminderType[0].id
                        var selectedReminderTypeName = alReminderType[0].name
                        if (mReminderData == null || mReminderData?.reminderTypeId != 0) {
                            val filteredReminderTypeData = alReminderType.first {
                                it.id == mReminderData?.reminderTypeId
                            }
                            selectedReminderTypeId = filteredReminderTypeData.id
                            selectedReminderTypeName = filteredReminderTypeData.name
                        } else {
                            mActualReminderData.reminderTypeId = selectedReminderTypeId
                        }
                        setData(
                            selectedReminderTypeId,
                            selectedReminderTypeName,
                            SINGLE_CHOICE_REMINDER_TYPE
                        )
                    } else {
                        clearReminderTypeData()
                    }
                } else if (response is Result.Error) {
                    response.makeToastForServerException(requireActivity())
                }
            }
        }
        // Based-on options response. This observer does not skip null and calls hideLoading on
        // every emission; it only updates the label when the working reminder has a non-null
        // basedOn.
        mReminderViewModel.mReminderConsiderationTypeData.observe(viewLifecycleOwner) { response ->
            hideLoading()
            if (response is Result.Success) {
                if (response.data.isNotEmpty()) {
                    alReminderConsideration = response.data
                    mReminderData?.basedOn?.let { selectedBasedOnId ->
                        if (selectedBasedOnId.isEmpty()) {
                            setReminderConsiderationData("", "")
                        } else {
                            // Counts the stored comma-separated ids that match an option's
                            // spinnerId and collects the matching option texts, each followed by a
                            // comma.
                            val selectedId = selectedBasedOnId.split(",")
                            var index = 0
                            val selectedNameStr = StringBuilder()
                            for (id in selectedId) {
                                alReminderConsideration.forEach { data ->
                                    if (id == data.spinnerId) {
                                        selectedNameStr.append(data.spinnerText)
                                        selectedNameStr.append(",")
                                        ++index
                                    }
                                }
                            }
                            // With more than two matches the label is shortened. For three matched
                            // ids it becomes the text of the first option in the list followed by
                            // " +2"; with one or two matches the collected names are shown with
                            // the trailing comma removed, for example "A,B".
                            if (index > 2) {
                                setReminderConsiderationData(
                                    selectedBasedOnId,
                                    "${alReminderConsideration[0].spinnerText} +${index - 1}"
                                )
                            } else {
                                val selectedName = selectedNameStr.toString()
                                    .substring(0, selectedNameStr.length - 1)
                                setReminderConsiderationData(selectedBasedOnId, selectedName)
                            }
                        }
                    }
                } else {
                    binding.rdTvReminderBasedOn.valueText =
                        getString(R.string.no_record_found)
                }
            } else if (response is Result.Error) {
                response.makeToastForServerException(requireActivity())
            }
        }
        // Save result. On success it shows the server message, marks the activity result OK and
        // finishes the activity, so the caller can refresh; on error it shows a server-error toast
        // and the form stays open.
        mReminderViewModel.mAddReminderData.observe(viewLifecycleOwner) { response ->
            hideLoading()
            if (response != null) {
                if (response is Result.Success) {
                    (requireActivity() as BaseActivity<*>).makeToast(response.data.message)
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                } else if (response is Result.Error) {
                    response.makeToastForServerException(requireActivity())
                }
            }
        }
        // Delete result, handled the same way as save: success finishes the activity with
        // RESULT_OK.
        mReminderViewModel.mDeleteReminder.observe(viewLifecycleOwner) { response ->
            hideLoading()
            if (response != null) {
                if (response is Result.Success) {
                    (requireActivity() as BaseActivity<*>).makeToast(response.data.message)
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                } else if (response is Result.Error) {
                    response.makeToastForServerException(requireActivity())
                }
            }
        }

        // The current reminder from the view model. Only its first emission, while mReminderData
        // is still null, is copied into the baseline; later emissions replace the working copy
        // without moving the baseline.
        mReminderViewModel.mCurrentReminder.observe(viewLifecycleOwner) { response ->
            if (mReminderData == null) {
                mActualReminderData.adminId = response.adminId
                mActualReminderData.resellerId = response.resellerId
                mActualReminderData.companyId = response.companyId
                mActualReminderData.reminderTypeId = response.reminderTypeId
                mActualReminderData.basedOn = response.basedOn
                mActualReminderData.repeatEveryMonth = response.repeatEveryMonth
                mActualReminderData.notifyBeforeDays = response.notifyBeforeDays
                mActualReminderData.repeatEveryDistance = response.repeatEveryDistance
                mActualReminderData.notifyBeforeDistance = response.notifyBeforeDistance
                mActualReminderData.repeatEveryHour = response.repeatEveryHour
                mActualReminderData.notifyBeforeEngineHour = response.notifyBeforeEngineHour
                mActualReminderData.totalVehicle = response.totalVehicle
            }

            // The working copy becomes the emitted object itself, so the setters used elsewhere in
            // this file change the view model's reminder object directly.
            mReminderData = response
            mReminderData?.let {
                binding.rdTvAdmin.valueText = it.adminName
                binding.rdTvReseller.valueText = it.resellerName
                binding.rdTvCompany.valueText = it.companyName
                binding.rdTvReminderType.valueText = it.reminderType
                // This only switches the layout when the type list has already loaded; otherwise
                // the reminder type observer's setData call does it later.
                alReminderType.firstOrNull { it.id == mReminderData?.reminderTypeId }
                    ?.let {
                        updateUiBasedOnReminderType(it.typeId)
                    }
                // Values of zero are not written into the fields, so an unset value leaves the
                // field as it was instead of showing 0.
                if (response.repeatEveryMonth != 0) {
                    binding.rdEtEveryMonth.valueText = it.repeatEveryMonth.toString()
                }
                if (response.notifyBeforeDays != 0) {
                    binding.rdEtNotifyBeforeDays.valueText = it.notifyBeforeDays.toString()
                }
                if (response.repeatEveryDistance != 0) {
                    binding.rdEtEveryDistance.valueText = it.repeatEveryDistance.toString()
                }
                if (response.notifyBeforeDistance != 0) {
                    binding.rdEtNotifyBeforeDistance.valueText = it.notifyBeforeDistance.toString()
                }
                if (response.repeatEveryHour != 0) {
                    binding.rdEtEveryEngineHour.valueText = it.repeatEveryHour.toString()
                }
                if (response.notifyBeforeEngineHour != 0) {
                    binding.rdEtNotifyBeforeEngineHour.valueText = it.notifyBeforeEngineHour.toString()
                }
                binding.rdTvTotalVehicle.valueText = it.totalVehicle.toString()
                binding.rdTvTotalDriver.valueText = it.totalDriver.toString()
                // Channel data from the server is applied only once per edit session. Setting
                // mIsBack stops later emissions, such as those after returning from the vehicle
                // list, from overwriting the user's channel edits, and isDiscardDialog is reset so
                // that the loaded values do not count as changes.
                if (mReminderViewModel.isEditMode) {
                    if (!mReminderViewModel.mIsBack) {
                        isDiscardDialog = false
                        mReminderViewModel.mIsBack = true
                        binding.rdChkAction.setCheckBoxStatus(0, it.isSmsNotification)
                        if (binding.rdChkAction.getCheckBoxStatus(0)) {
                            // Splits the stored mobile string on commas and drops trailing empty
                            // pieces, so "111,222," gives "111" and "222". Each non-empty number
                            // not already in the adapter is added to the adapter, alSms and the
                            // dialog's alTemp list.
                            it.mobileNo.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().forEach { sms ->
                                if (!smsDialog?.adapter?.all?.contains(sms)!! && !sms.equals(
                                        "",
                                        ignoreCase = true
                                    )
                                ) {
                                    smsDialog?.adapter?.add(sms)
                                    alSms.add(sms)
                                    smsDialog?.alTemp?.add(sms)
                                }
                            }
                        }
                        binding.rdTvSms.valueText = smsDialog?.getName(alSms).toString()
                        binding.rdChkAction.setCheckBoxStatus(1, it.isEmailNotification)
                        if (binding.rdChkAction.getCheckBoxStatus(1)) {
                            // Email addresses follow the same rule as the numbers above: they are
                            // split on commas, empties and duplicates are skipped, and each new
                            // address is added to the adapter, alEmail and alTemp.
                            it.email.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().forEach { email ->
                                if (!emailDialog?.adapter?.all?.contains(email)!! && !email.equals(
                                        "",
                                        ignoreCase = true
                                    )
                                ) {
                                    emailDialog?.adapter?.add(email)
                                    alEmail.add(email)
                                    emailDialog?.alTemp?.add(email)
                                }
                            }
                        }
                        binding.rdTvEmail.valueText = emailDialog?.getName(alEmail).toString()
                        binding.rdChkAction.setCheckBoxStatus(2, it.isPushNotification)
                        if (binding.rdChkAction.getCheckBoxStatus(2)) {
                            // The stored user id is taken only when push is checked; otherwise
                            // mNotificationUserId keeps its earlier value, such as "0".
                            mNotificationUserId = it.userId
                        }
                        setScheduleType(
                            it.scheduleTypeId,
                            binding.rdRbSchedule.getRadioButton(0),
                            binding.rdRbSchedule.getRadioButton(1)
                        )
                    }
                }
            }
        }

        // Each single-choice picker first records which field it is for and then opens the shared
        // dialog with the current id preselected; the pick comes back through
        // mDropDownDialog.onItemClick.
        binding.rdTvAdmin.setOnValueTextViewClick {
            mCurrentSingleChoiceDialog = SINGLE_CHOICE_ADMIN
            openSingleChoiceDialog(
                alAdmin,
                mReminderData?.adminId,
                getString(R.string.admin)
            )
        }
        binding.rdTvReseller.setOnValueTextViewClick {
            mCurrentSingleChoiceDialog = SINGLE_CHOICE_RESELLER
            openSingleChoiceDialog(
                alReseller,
                mReminderData?.resellerId,
                getString(R.string.reseller)
            )
        }
        binding.rdTvCompany.setOnValueTextViewClick {
            mCurrentSingleChoiceDialog = SINGLE_CHOICE_COMPANY
            openSingleChoiceDialog(
                alCompany,
                mReminderData?.companyId,
                getString(R.string.company)
            )
        }
        // Reminder types use the header dialog, whose callback handles only
        // SINGLE_CHOICE_REMINDER_TYPE.
        binding.rdTvReminderType.setOnValueTextViewClick {
            mCurrentSingleChoiceDialog = SINGLE_CHOICE_REMINDER_TYPE
            openSingleChoiceHeaderDialog(
                alReminderType,
                mReminderData?.reminderTypeId,
                getString(R.string.reminder_type)
            )
        }
        // Based-on values are a comma-separated id string; the current string preselects the
        // multi-selection dialog, and Apply returns through setReminderConsiderationData.
        binding.rdTvReminderBasedOn.setOnValueTextViewClick {
            openMultiChoiceDialog(
                alReminderConsideration,
                mReminderData?.basedOn,
                getString(R.string.based_on)
            )
        }

        // The view is destroyed when navigating away, so the user id and the contacts currently
        // held in the adapters are stored in the view model for populateUI to restore later.
        binding.rdTvTotalVehicle.setOnValueTextViewClick {
            mReminderViewModel.mStrUserId = mNotificationUserId
            mReminderViewModel.mSmsList = smsDialog?.adapter?.all!!
            mReminderViewModel.mEmailList = emailDialog?.adapter?.all!!
            Utility.hideKeyboard(requireActivity(), binding.rdTvTotalVehicle)
            findNavController().navigate(AddReminderFragmentDirections.actionAddReminderFragmentToReminderVehicleListFragment())
        }
        binding.rdTvTotalDriver.setOnValueTextViewClick {
            mReminderViewModel.mStrUserId = mNotificationUserId
            mReminderViewModel.mSmsList = smsDialog?.adapter?.all!!
            mReminderViewModel.mEmailList = emailDialog?.adapter?.all!!
            Utility.hideKeyboard(requireActivity(), binding.rdTvTotalDriver)
            findNavController().navigate(AddReminderFragmentDirections.actionAddReminderFragmentToReminderDriverListFragment())
        }
        // One AddDataDialog class serves both channels; the flag passed to setSmsValidation tells
        // it whether entries are checked as mobile numbers (true) or as emails (false).
        binding.rdTvSms.setOnValueTextViewClick {
            smsDialog?.setSmsValidation(true)
            smsDialog?.show()
        }
        binding.rdTvEmail.setOnValueTextViewClick {
            emailDialog?.setSmsValidation(false)
            emailDialog?.show()
        }
        // The user picker opens only when the view model holds at least one user, and it
        // preselects the current id through setSaveData.
        binding.rdTvNotification.setOnValueTextViewClick {
            if (mReminderViewModel.mSpinnerItemList.size > 0) {
                userDialog?.adapter?.apply {
                    setSaveData(mNotificationUserId)
                }
                userDialog?.show()
            }
        }

        // A pick that matches the current id is ignored. A different admin, reseller or company
        // invalidates the allocated vehicles and drivers, and setData then reloads the levels
        // below it.
        mDropDownDialog.onItemClick = { id, name ->
            when (mCurrentSingleChoiceDialog) {
                SINGLE_CHOICE_ADMIN -> {
                    if (mReminderData == null || mReminderData?.adminId != id) {
                        clearAllocatedVehicleData()
                        clearAllocatedDriverData()
                        setData(id, name, SINGLE_CHOICE_ADMIN)
                    }
                }
                SINGLE_CHOICE_RESELLER -> {
                    if (mReminderData == null || mReminderData?.resellerId != id) {
                        clearAllocatedVehicleData()
                        clearAllocatedDriverData()
                        setData(id, name, SINGLE_CHOICE_RESELLER)
                    }
                }
                // On a company change the vehicle and driver lists are rebuilt from the cached
                // filter data before setData fetches users and reminder types.
                SINGLE_CHOICE_COMPANY -> {
                    if (mReminderData == null || mReminderData?.companyId != id) {
                        clearAllocatedVehicleData()
                        clearAllocatedDriverData()
                        updateVehicleData(id)
                        updateDriverData(id)
                        setData(id, name, SINGLE_CHOICE_COMPANY)
                    }
                }
            }
        }
        mDropDownHeaderDialog.onItemClick = { id, name ->
            when (mCurrentSingleChoiceDialog) {
                SINGLE_CHOICE_REMINDER_TYPE -> {
                    setData(id, name, SINGLE_CHOICE_REMINDER_TYPE)
                }
            }
        }
        mDropDownMultiSelectionDialog.setClickIntegration(object :
            DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                setReminderConsiderationData(checkId, checkName)
            }
        })

        // Tags 0, 1 and 2 are SMS, email and push. Unchecking SMS or email empties that channel's
        // adapter and list, so nothing stale is submitted; unchecking push only hides the field,
        // and the id is blanked at submit. Each flag is copied to the view model so it survives
        // navigation.
        binding.rdChkAction.setOnValueCheckChangeListener { button, isChecked ->
            if (button.tag == 0) {
                if (isChecked) {
                    binding.rdTvSms.visibility = View.VISIBLE
                    binding.nsv.post { binding.nsv.fullScroll(View.FOCUS_DOWN) }
                } else {
                    smsDialog?.adapter?.clear()
                    alSms.clear()
                    binding.rdTvSms.valueText = ""
                    binding.rdTvSms.visibility = View.GONE
                }
                mReminderViewModel.mIsSmsCheck = isChecked
            } else if (button.tag == 1) {
                if (isChecked) {
                    binding.rdTvEmail.visibility = View.VISIBLE
                    binding.nsv.post { binding.nsv.fullScroll(View.FOCUS_DOWN) }
                } else {
                    emailDialog?.adapter?.clear()
                    alEmail.clear()
                    binding.rdTvEmail.valueText = ""
                    binding.rdTvEmail.visibility = View.GONE
                }
                mReminderViewModel.mIsEmailCheck = isChecked
            } else if (button.tag == 2) {
                if (isChecked) {
                    binding.rdTvNotification.visibility = View.VISIBLE
                    binding.nsv.post { binding.nsv.fullScroll(View.FOCUS_DOWN) }
                } else {
                    binding.rdTvNotification.visibility = View.GONE
                }
                mReminderViewModel.mIsNotificationCheck = isChecked
            }
        }

        // Applying any contact or user dialog sets isDiscardDialog, so leaving afterwards asks for
        // confirmation even if the compared fields are unchanged.
        userDialog?.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                binding.rdTvNotification.valueText = checkName
                mNotificationUserId = checkId
                isDiscardDialog = true
            }
        })
        userDialog?.setTitle(getString(R.string.user))
        smsDialog?.setClickIntegration(object : DialogAddDataIntegration {
            override fun onApplyClick(list: ArrayList<String>, checkName: String) {
                binding.rdTvSms.valueText = checkName
                // The list returned by the dialog replaces alSms, which breaks any aliasing to the
                // view model list set up earlier.
                alSms = list
                isDiscardDialog = true
            }
        })
        smsDialog?.setTitle(getString(R.string.sms))
        emailDialog?.setClickIntegration(object : DialogAddDataIntegration {
            override fun onApplyClick(list: ArrayList<String>, checkName: String) {
                binding.rdTvEmail.valueText = checkName
                alEmail = list
                isDiscardDialog = true
            }
        })
        emailDialog?.setTitle(getString(R.string.email))
        // Registered with this fragment as lifecycle owner, so system back goes through the same
        // discard check as the toolbar home button for as long as the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    performDiscardDialogOperation()
                }
            }
        )
        // Each radio change writes the schedule type into the view model, so populateUI can
        // restore it after returning from the list screens.
        binding.rdRbSchedule.setOnValueCheckChangeListener(OnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            mReminderViewModel.scheduleTypeId = getScheduleType(binding.rdRbSchedule)
        })
    }

    /**
     * Switches the form between its driver layout and its vehicle layout, based on the category id
     * that getReminderCategoryTypeId assigned to the chosen reminder type.
     */
    private fun updateUiBasedOnReminderType(reminderTypeId: Int) {
        if (reminderTypeId == DRIVER_REMINDER_TYPE_CATEGORY_ID) {
            binding.rdTvReminderBasedOn.visibility = View.GONE
            binding.rdTvTotalDriver.visibility = View.VISIBLE
            binding.rdTvTotalVehicle.visibility = View.GONE
            binding.rdEtNotifyBeforeDays.visibility = View.VISIBLE
            // Driver reminders are forced to one-time (button 1), and both radios are disabled and
            // greyed, so the schedule cannot be changed for this type.
            binding.rdRbSchedule.setRadioButtonStatus(1, true)
            binding.rdRbSchedule.getRadioButton(0).isEnabled = false
            binding.rdRbSchedule.getRadioButton(1).isEnabled = false
            binding.rdRbSchedule.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.colorDisable))
        } else {
            binding.rdTvReminderBasedOn.visibility = View.VISIBLE
            binding.rdTvTotalDriver.visibility = View.GONE
            binding.rdTvTotalVehicle.visibility = View.VISIBLE
            binding.rdEtNotifyBeforeDays.visibility = View.GONE
            // For other categories the radios are re-enabled but keep whatever state they had, so
            // a schedule forced by a driver type stays until the user changes it.
            binding.rdRbSchedule.getRadioButton(0).isEnabled = true
            binding.rdRbSchedule.getRadioButton(1).isEnabled = true
            binding.rdRbSchedule.setValueTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
    }

    /*Remove edit text focus after onPause()*/
    override fun onPause() {
        super.onPause()
        // Copies the typed numbers into mReminderData before the view can be destroyed, for
        // example when navigating to the vehicle list, so that they come back through
        // mCurrentReminder.
        saveReminderData()
        /*Remove edit text focus*/
        binding.rdEtEveryMonth.valueEditText?.isFocusable = false
        binding.rdEtNotifyBeforeDays.valueEditText?.isFocusable = false
        binding.rdEtEveryDistance.valueEditText?.isFocusable = false
        binding.rdEtNotifyBeforeDistance.valueEditText?.isFocusable = false
        binding.rdEtEveryEngineHour.valueEditText?.isFocusable = false
        binding.rdEtNotifyBeforeEngineHour.valueEditText?.isFocusable = false
    }

    /*Hides the edit menu; shows the delete menu only in edit mode when modifying this screen is allowed*/
    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_reminder_detail_screen, menu)
        menu.findItem(R.id.menu_edit).isVisible = false
        var isDeleteViewEnabled = false
        if (mReminderViewModel.isEditMode) {
            // Delete is shown only in edit mode, and only when the third value returned by
            // isScreenModifyView for REMINDER_OVERVIEW is true.
            isDeleteViewEnabled =
                (requireActivity() as BaseActivity<*>).isScreenModifyView(ScreenRightsConstants.REMINDER_OVERVIEW).third
        }
        menu.findItem(R.id.menu_delete).isVisible = isDeleteViewEnabled
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                performDiscardDialogOperation()
            }
            R.id.menu_save -> {
                // Text fields are copied into the working reminder first, so the numeric checks
                // below see what is on screen.
                saveReminderData()
                val selectedBasedOnId = mReminderData?.basedOn
                // Checks run in order and the first failure shows a toast and stops. Passing
                // checks lead into the visible schedule group's check, which goes on to the later
                // groups, then the channel check, then checkVehicleValidation, which submits.
                if (mReminderData?.adminId == 0) {
                    makeToast(requireActivity().getString(R.string.add_object_admin_validation))
                } else if (mReminderData?.resellerId == 0) {
                    makeToast(requireActivity().getString(R.string.add_object_reseller_validation))
                } else if (mReminderData?.companyId == 0) {
                    makeToast(requireActivity().getString(R.string.add_object_company_validation))
                } else if (mReminderData?.reminderTypeId == 0) {
                    makeToast(requireActivity().getString(R.string.add_reminder_type_validation_message))
                } else if (binding.rdTvReminderBasedOn.visibility == View.VISIBLE && selectedBasedOnId.isNullOrEmpty()) {
                    makeToast(requireActivity().getString(R.string.add_reminder_based_on_validation_message))
                } else if (binding.rdEtEveryMonth.visibility == View.VISIBLE) {
                    checkReminderEveryMonthValidation()
                } else if (binding.rdEtEveryDistance.visibility == View.VISIBLE) {
                    checkReminderEveryDistanceValidation()
                } else if (binding.rdEtEveryEngineHour.visibility == View.VISIBLE) {
                    checkReminderEveryEngineHourValidation()
                } else if (binding.rdChkAction.getCheckBoxStatus(0)) {
                    // When no schedule group is visible, only the first checked channel is looked
                    // at here. An empty SMS list shows a toast and scrolls the scroll view to 50
                    // pixels past the field's bottom, posted so that layout positions are current.
                    if (smsDialog?.adapter?.itemCount == 0) {
                        makeToast(getString(R.string.please_enter_mobile_number))
                        binding.rdTvSms.post {
                            binding.nsv.scrollTo(
                                0,
                                (binding.rdTvSms.bottom + 50)
                            )
                        }
                    } else {
                        checkVehicleValidation()
                    }
                } else if (binding.rdChkAction.getCheckBoxStatus(1)) {
                    if (emailDialog?.adapter?.itemCount == 0) {
                        makeToast(getString(R.string.please_enter_email))
                        binding.rdTvEmail.post { binding.nsv.scrollTo(0, (binding.rdTvEmail.bottom + 50)) }
                    } else {
                        checkVehicleValidation()
                    }
                } else if (binding.rdChkAction.getCheckBoxStatus(2)) {
                    if (mNotificationUserId.isEmpty()) {
                        makeToast(getString(R.string.please_select_user))
                        binding.rdTvNotification.post {
                            binding.nsv.scrollTo(
                                0,
                                (binding.rdTvNotification.bottom + 50)
                            )
                        }
                    } else {
                        checkVehicleValidation()
                    }
                } else {
                    checkVehicleValidation()
                }
            }
            R.id.menu_delete -> {
                deleteReminderDialog()
            }
        }
        return true
    }

    /**
     * Id 0 marks the level as unset, which makes the save checks reject it; the allocations are
     * dropped because they belonged to the old hierarchy.
     */
    private fun clearAdminData() {
        alAdmin.clear()
        mReminderData?.adminId = 0
        mReminderData?.adminName = getString(R.string.no_record_found)
        binding.rdTvAdmin.valueText = getString(R.string.no_record_found)
        clearAllocatedVehicleData()
        clearAllocatedDriverData()
    }

    private fun clearResellerData() {
        alReseller.clear()
        mReminderData?.resellerId = 0
        mReminderData?.resellerName = getString(R.string.no_record_found)
        binding.rdTvReseller.valueText = getString(R.string.no_record_found)
        clearAllocatedVehicleData()
        clearAllocatedDriverData()
    }

    private fun clearCompanyData() {
        alCompany.clear()
        mReminderData?.companyId = 0
        mReminderData?.companyName = getString(R.string.no_record_found)
        binding.rdTvCompany.valueText = getString(R.string.no_record_found)
        clearAllocatedVehicleData()
        clearAllocatedDriverData()
    }

    /**
     * Clearing the reminder type leaves the vehicle and driver allocations alone, unlike the
     * hierarchy clears above.
     */
    private fun clearReminderTypeData() {
        alReminderType.clear()
        mReminderData?.reminderTypeId = 0
        mReminderData?.reminderType = getString(R.string.no_record_found)
        binding.rdTvReminderType.valueText = getString(R.string.no_record_found)
    }

    /**
     * The shared vehicle list is emptied in place without setting a new LiveData value, so its
     * observers are not told; the count shown here is updated directly instead.
     */
    private fun clearAllocatedVehicleData() {
        mReminderViewModel.mVehicleData.value?.clear()
        mReminderData?.allocatedVehicles?.clear()
        mReminderData?.totalVehicle = 0
        mReminderData?.let {
            binding.rdTvTotalVehicle.valueText = it.totalVehicle.toString()
        }
    }

    private fun clearAllocatedDriverData() {
        mReminderViewModel.mDriverData.value?.clear()
        mReminderData?.allocatedDriver?.clear()
        mReminderData?.totalDriver = 0
        mReminderData?.let {
            binding.rdTvTotalDriver.valueText = it.totalDriver.toString()
        }
    }

    /**
     * Collects the vehicles of every filter entry whose companyId matches and publishes them as a
     * new list, which notifies the observers of mVehicleData.
     */
    private fun updateVehicleData(companyId: Int) {
        mReminderViewModel.mVehicleData.value?.clear()
        val companyFilteredList = mReminderViewModel.mFilterData?.filter {
            it.companyId == companyId
        }
        val vehicleList = ArrayList<VehicleData>()
        companyFilteredList?.forEach {
            vehicleList.addAll(it.vehicleData)
        }
        mReminderViewModel.mVehicleData.value = vehicleList
    }

    /**
     * When no driver matches the company, the old list is only emptied in place and no new value
     * is published.
     */
    private fun updateDriverData(companyId: Int) {
        val driverFilteredDataList = mReminderViewModel.alDriverData.filter {
            it.companyId == companyId
        }
        mReminderViewModel.mDriverData.value?.clear()
        if (driverFilteredDataList.isNotEmpty()) {
            mReminderViewModel.mDriverData.value = ArrayList(driverFilteredDataList)
        }
    }

    /**
     * Month checks: a period of 0 is missing and one over 60 is rejected, so 60 passes and 61
     * fails; notify-before-days must be non-zero. The chain then goes on to whichever of the
     * distance and engine-hour groups are visible.
     */
    private fun checkReminderEveryMonthValidation() {
        if (mReminderData?.repeatEveryMonth == 0) {
            makeToast(requireActivity().getString(R.string.add_reminder_every_month_validation_message))
        } else if (mReminderData?.repeatEveryMonth!! > 60) {
            makeToast(requireActivity().getString(R.string.add_reminder_every_month_max_value_validation_message))
        } else if (mReminderData?.notifyBeforeDays == 0) {
            makeToast(requireActivity().getString(R.string.add_reminder_notify_before_days_validation_message))
        } else if (binding.rdEtEveryDistance.visibility == View.VISIBLE) {
            checkReminderEveryDistanceValidation()
        } else if (binding.rdEtEveryEngineHour.visibility == View.VISIBLE) {
            checkReminderEveryEngineHourValidation()
        } else {
            checkActionValidation()
        }
    }

    /**
     * Distance checks require both the repeat distance and the notify-before distance to be
     * non-zero, then go on to the engine-hour group if it is visible, or to the channel checks.
     */
    private fun checkReminderEveryDistanceValidation() {
        if (mReminderData?.repeatEveryDistance == 0) {
            makeToast(requireActivity().getString(R.string.add_reminder_every_distance_validation_message))
        } else if (mReminderData?.notifyBeforeDistance == 0) {
            makeToast(requireActivity().getString(R.string.add_reminder_notify_before_distance_validation_message))
        } else if (binding.rdEtEveryEngineHour.visibility == View.VISIBLE) {
            checkReminderEveryEngineHourValidation()
        } else {
            checkActionValidation()
        }
    }

    /**
     * Engine-hour checks are the last schedule group, so after them the chain always goes to the
     * channel checks.
     */
    private fun checkReminderEveryEngineHourValidation() {
        if (mReminderData?.repeatEveryHour == 0) {
            makeToast(requireActivity().getString(R.string.add_reminder_every_engine_hour_validation_message))
        } else if (mReminderData?.notifyBeforeEngineHour == 0) {
            makeToast(requireActivity().getString(R.string.add_reminder_notify_before_engine_hour_validation_message))
        } else {
            checkActionValidation()
        }
    }

    /**
     * Every checked channel must have data: at least one number, at least one email, and a
     * non-empty user id for push. The first checked channel that fails stops the save.
     */
    private fun checkActionValidation() {
        if (binding.rdChkAction.getCheckBoxStatus(0) && smsDialog?.adapter?.itemCount == 0) {
            makeToast(getString(R.string.please_enter_mobile_number))
        } else if (binding.rdChkAction.getCheckBoxStatus(1) && emailDialog?.adapter?.itemCount == 0) {
            makeToast(getString(R.string.please_enter_email))
        } else if (binding.rdChkAction.getCheckBoxStatus(2) && mNotificationUserId.isEmpty()) {
            makeToast(getString(R.string.please_select_user))
        } else {
            checkVehicleValidation()
        }
    }

    /**
     * Final checks on the allocations and on notify-before-days, which apply only to the fields
     * currently shown, before the request is built and sent.
     */
    private fun checkVehicleValidation() {
        if (binding.rdTvTotalVehicle.visibility == View.VISIBLE && mReminderData?.totalVehicle == 0) {
            makeToast(requireActivity().getString(R.string.add_reminder_vehicle_validation_validation_message))
        } else if (binding.rdEtNotifyBeforeDays.visibility == View.VISIBLE && mReminderData?.notifyBeforeDays == 0) {
            makeToast(requireActivity().getString(R.string.add_reminder_notify_before_days_validation_message))
        } else if (binding.rdTvTotalDriver.visibility == View.VISIBLE && mReminderData?.totalDriver == 0) {
            makeToast(requireActivity().getString(R.string.add_reminder_driver_validation_message))
        } else {
            // Unchecked channels are sent as empty strings, and an unchecked push channel sends an
            // empty user id, so their old values are dropped.
            emailValue =
                if (binding.rdChkAction.getCheckBoxStatus(1)) TextUtils.join(",", alEmail) else ""
            smsValue =
                if (binding.rdChkAction.getCheckBoxStatus(0)) TextUtils.join(",", alSms) else ""
            if (!binding.rdChkAction.getCheckBoxStatus(2)) {
                mNotificationUserId = ""
            }
            alEmail.size
            // The flags follow the checkboxes, so an unchecked channel is sent as disabled.
            mReminderData?.isSmsNotification = binding.rdChkAction.getCheckBoxStatus(0)
            mReminderData?.isEmailNotification = binding.rdChkAction.getCheckBoxStatus(1)
            mReminderData?.isPushNotification = binding.rdChkAction.getCheckBoxStatus(2)

            mReminderData?.userId = mNotificationUserId
            mReminderData?.mobileNo = smsValue
            mReminderData?.email = emailValue
            mReminderData?.scheduleTypeId = getScheduleType(binding.rdRbSchedule)
            // The view model receives 1 for an update and 0 for a create; the loading indicator
            // stays on until the mAddReminderData observer calls hideLoading.
            val isEditMode = if (mReminderViewModel.isEditMode) 1 else 0
            mReminderData?.let {
                mReminderViewModel.addMiniReminder(it, isEditMode)
                showLoading()
            }
        }
    }

    /**
     * Sticky change flag. The dialog apply callbacks set it, the first edit-mode load clears it,
     * and the comparison below can only turn it on.
     */
    private var isDiscardDialog = false
    /**
     * Decides whether back navigation needs confirmation. It parses the text fields afresh rather
     * than calling saveReminderData, so mReminderData is not changed; it compares them with the
     * baseline, and then either shows the discard dialog or finishes the activity.
     */
    private fun performDiscardDialogOperation() {
        Utility.hideKeyboard(
            requireActivity(),
            binding.rdTvTotalVehicle
        )
        mReminderData?.let {
            // An empty field or one that fails to parse counts as 0 here, the same as in
            // saveReminderData.
            var repeatEveryMonth = 0
            try {
                val value =
                    binding.rdEtEveryMonth.valueEditText?.text
                if (value?.isNotEmpty() == true) {
                    repeatEveryMonth = value.toString().toInt()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            var notifyBeforeDays = 0
            try {
                val value =
                    binding.rdEtNotifyBeforeDays.valueEditText?.text
                if (value?.isNotEmpty() == true) {
                    notifyBeforeDays = value.toString().toInt()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            var repeatEveryDistance = 0
            try {
                val value =
                    binding.rdEtEveryDistance.valueEditText?.text
                if (value?.isNotEmpty() == true) {
                    repeatEveryDistance = value.toString().toInt()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            var notifyBeforeDistance = 0
            try {
                val value =
                    binding.rdEtNotifyBeforeDistance.valueEditText?.text
                if (value?.isNotEmpty() == true) {
                    notifyBeforeDistance = value.toString().toInt()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            var repeatEveryEngineHour = 0
            try {
                val value =
                    binding.rdEtEveryEngineHour.valueEditText?.text
                if (value?.isNotEmpty() == true) {
                    repeatEveryEngineHour = value.toString().toInt()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            var notifyBeforeEngineHour = 0
            try {
                val value =
                    binding.rdEtNotifyBeforeEngineHour.valueEditText?.text
                if (value?.isNotEmpty() == true) {
                    notifyBeforeEngineHour = value.toString().toInt()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // Any difference from the baseline turns the flag on. For example, a baseline
            // repeatEveryMonth of 6 and a field showing 12 causes a prompt, while putting every
            // value back does not clear a flag set earlier. When mReminderData is null, only the
            // existing flag decides.
            isDiscardDialog = isDiscardDialog || !((mActualReminderData.adminId == it.adminId) && (mActualReminderData.resellerId == it.resellerId) && (mActualReminderData.companyId == it.companyId) && (mActualReminderData.reminderTypeId == it.reminderTypeId) && (mActualReminderData.basedOn == it.basedOn) && (mActualReminderData.repeatEveryMonth == repeatEveryMonth) && (mActualReminderData.notifyBeforeDays == notifyBeforeDays) && (mActualReminderData.repeatEveryDistance == repeatEveryDistance) && (mActualReminderData.notifyBeforeDistance == notifyBeforeDistance) && (mActualReminderData.repeatEveryHour == repeatEveryEngineHour) && (mActualReminderData.notifyBeforeEngineHour == notifyBeforeEngineHour) && (mActualReminderData.totalVehicle == it.totalVehicle))
        }
        if (isDiscardDialog) {
            discardChangesDialog()
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Copies each numeric field that has non-null text into the working reminder. Empty text,
     * non-numeric text such as "abc", and numbers too large for Int all store 0, because toInt
     * throws and the catch writes 0.
     */
    private fun saveReminderData() {
        binding.rdEtEveryMonth.valueEditText?.text?.let {
            try {
                if (it.isNotEmpty()) {
                    mReminderData?.repeatEveryMonth = it.toString().toInt()
                } else {
                    mReminderData?.repeatEveryMonth = 0
                }
            } catch (ex: Exception) {
                mReminderData?.repeatEveryMonth = 0
                ex.printStackTrace()
            }
        }
        binding.rdEtNotifyBeforeDays.valueEditText?.text?.let {
            try {
                if (it.isNotEmpty()) {
                    mReminderData?.notifyBeforeDays = it.toString().toInt()
                } else {
                    mReminderData?.notifyBeforeDays = 0
                }
            } catch (ex: Exception) {
                mReminderData?.notifyBeforeDays = 0
                ex.printStackTrace()
            }
        }
        binding.rdEtEveryDistance.valueEditText?.text?.let {
            try {
                if (it.isNotEmpty()) {
                    mReminderData?.repeatEveryDistance = it.toString().toInt()
                } else {
                    mReminderData?.repeatEveryDistance = 0
                }
            } catch (ex: Exception) {
                mReminderData?.repeatEveryDistance = 0
                ex.printStackTrace()
            }
        }
        binding.rdEtNotifyBeforeDistance.valueEditText?.text?.let {
            try {
                if (it.isNotEmpty()) {
                    mReminderData?.notifyBeforeDistance = it.toString().toInt()
                } else {
                    mReminderData?.notifyBeforeDistance = 0
                }
            } catch (ex: Exception) {
                mReminderData?.notifyBeforeDistance = 0
                ex.printStackTrace()
            }
        }
        binding.rdEtEveryEngineHour.valueEditText?.text?.let {
            try {
                if (it.isNotEmpty()) {
                    mReminderData?.repeatEveryHour = it.toString().toInt()
                } else {
                    mReminderData?.repeatEveryHour = 0
                }
            } catch (ex: Exception) {
                mReminderData?.repeatEveryHour = 0
                ex.printStackTrace()
            }
        }
        binding.rdEtNotifyBeforeEngineHour.valueEditText?.text?.let {
            try {
                if (it.isNotEmpty()) {
                    mReminderData?.notifyBeforeEngineHour = it.toString().toInt()
                } else {
                    mReminderData?.notifyBeforeEngineHour = 0
                }
            } catch (ex: Exception) {
                mReminderData?.notifyBeforeEngineHour = 0
                ex.printStackTrace()
            }
        }
    }

    /**
     * Applies a pick to the working reminder and drives the cascade: each hierarchy level requests
     * the list below it and shows loading until that list's observer hides it. In add mode the
     * child id is reset to 0, which makes the child observer take its first entry; in edit mode
     * the stored child id is kept and chosen.
     */
    private fun setData(
        checkId: Int,
        checkName: String,
        singleChoiceSelection: Int
    ) {
        when (singleChoiceSelection) {
            SINGLE_CHOICE_ADMIN -> {
                mReminderData?.adminId = checkId
                mReminderData?.adminName = checkName
                binding.rdTvAdmin.valueText = checkName
                mReminderViewModel.getResellerData(checkId)
                showLoading()
                if (!mReminderViewModel.isEditMode) {
                    mReminderData?.resellerId = 0
                }
            }
            SINGLE_CHOICE_RESELLER -> {
                mReminderData?.resellerId = checkId
                mReminderData?.resellerName = checkName
                binding.rdTvReseller.valueText = checkName
                mReminderViewModel.getCompanyData(checkId)
                showLoading()
                if (!mReminderViewModel.isEditMode) {
                    mReminderData?.companyId = 0
                }
            }
            SINGLE_CHOICE_COMPANY -> {
                // The change is measured before the id is overwritten; only an actual company
                // change resets the notification user to "0", while the user list is fetched again
                // in both cases.
                val isCompanyChanged = mReminderData?.companyId != checkId
                mReminderData?.companyId = checkId
                mReminderData?.companyName = checkName
                binding.rdTvCompany.valueText = checkName
                if (isCompanyChanged) {
                    mNotificationUserId = "0"
                }
                getUserData(mReminderData?.companyId)
                mReminderViewModel.getReminderType(checkId)
                showLoading()
                if (!mReminderViewModel.isEditMode) {
                    mReminderData?.reminderTypeId = 0
                }
            }
            // Choosing a reminder type fetches nothing; it only switches the layout through the
            // type's category, and only when the type is found in alReminderType.
            SINGLE_CHOICE_REMINDER_TYPE -> {
                mReminderData?.reminderTypeId = checkId
                mReminderData?.reminderType = checkName
                binding.rdTvReminderType.valueText = checkName
                val reminderTypeItem = alReminderType.firstOrNull {
                    it.id == checkId
                }
                reminderTypeItem?.let {
                    updateUiBasedOnReminderType(it.typeId)
                }
            }
        }
    }

    /**
     * Stores the chosen based-on ids and shows the matching input pairs. An empty selection shows
     * the select prompt and hides all six fields. For example, ids for
     * REMINDER_BASED_ON_MONTH_CATEGORY_ID and REMINDER_BASED_ON_ENGINE_HOUR_CATEGORY_ID show the
     * month and engine-hour pairs, and ids matching no constant show nothing.
     */
    private fun setReminderConsiderationData(checkId: String, checkName: String) {
        mReminderData?.basedOn = checkId
        binding.rdTvReminderBasedOn.valueText = checkName
        if (checkId.isEmpty()) {
            binding.rdTvReminderBasedOn.valueText = requireActivity().getString(R.string.select)
        }

        // All six fields are hidden first, so a group that is no longer selected disappears and
        // also stops being validated, since the save checks depend on visibility.
        binding.rdEtEveryMonth.visibility = View.GONE
        binding.rdEtNotifyBeforeDays.visibility = View.GONE
        binding.rdEtEveryDistance.visibility = View.GONE
        binding.rdEtNotifyBeforeDistance.visibility = View.GONE
        binding.rdEtEveryEngineHour.visibility = View.GONE
        binding.rdEtNotifyBeforeEngineHour.visibility = View.GONE
        if (checkId.isNotEmpty()) {
            val selectedId = checkId.split(",")
            for (id in selectedId) {
                when (id.toInt()) {
                    REMINDER_BASED_ON_MONTH_CATEGORY_ID -> {
                        binding.rdEtEveryMonth.visibility = View.VISIBLE
                        binding.rdEtNotifyBeforeDays.visibility = View.VISIBLE
                    }
                    REMINDER_BASED_ON_DISTANCE_CATEGORY_ID -> {
                        binding.rdEtEveryDistance.visibility = View.VISIBLE
                        binding.rdEtNotifyBeforeDistance.visibility = View.VISIBLE
                    }
                    REMINDER_BASED_ON_ENGINE_HOUR_CATEGORY_ID -> {
                        binding.rdEtEveryEngineHour.visibility = View.VISIBLE
                        binding.rdEtNotifyBeforeEngineHour.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Data and preselection are loaded only when a current id exists; with a null id the dialog
     * opens with whatever it held before.
     */
    private fun openSingleChoiceDialog(
        alData: ArrayList<DefaultItem>,
        defaultCheckId: Int?,
        title: String
    ) {
        mDropDownDialog.setTitle(title)
        defaultCheckId?.let {
            mDropDownDialog.addData(
                alData,
                defaultCheckId
            )
        }
        mDropDownDialog.show()
    }

    private fun openSingleChoiceHeaderDialog(
        alData: ArrayList<DefaultItem>,
        defaultCheckId: Int?,
        title: String
    ) {
        mDropDownHeaderDialog.setTitle(title)
        defaultCheckId?.let {
            mDropDownHeaderDialog.addData(
                alData,
                defaultCheckId
            )
        }
        mDropDownHeaderDialog.show()
    }

    /**
     * Like the single-choice version, but the comma-separated selection is also passed to
     * setSelection so that the checked state matches the stored ids.
     */
    private fun openMultiChoiceDialog(
        alData: ArrayList<SpinnerItem>,
        defaultCheckId: String?,
        title: String
    ) {
        mDropDownMultiSelectionDialog.setTitle(title)
        defaultCheckId?.let {
            mDropDownMultiSelectionDialog.addData(
                alData,
                defaultCheckId
            )
            mDropDownMultiSelectionDialog.setSelection(defaultCheckId)
        }
        mDropDownMultiSelectionDialog.show()
    }

    /**
     * Maps a type string to a category id and name, ignoring case, so "renewal" maps to the
     * Renewal constants; any string not listed, including an empty one, maps to Others.
     */
    private fun getReminderCategoryTypeId(reminderCategory: String): Pair<Int, String> {
        return when {
            reminderCategory.equals("Service", ignoreCase = true) -> Pair(
                SERVICE_REMINDER_TYPE_CATEGORY_ID,
                SERVICE_REMINDER_TYPE_CATEGORY
            )
            reminderCategory.equals("Renewal", ignoreCase = true) -> Pair(
                RENEWAL_REMINDER_TYPE_CATEGORY_ID,
                RENEWAL_REMINDER_TYPE_CATEGORY
            )
            reminderCategory.equals("Driver", ignoreCase = true) -> Pair(
                DRIVER_REMINDER_TYPE_CATEGORY_ID,
                DRIVER_REMINDER_TYPE_CATEGORY
            )
            else -> Pair(OTHERS_REMINDER_TYPE_CATEGORY_ID, OTHERS_REMINDER_TYPE_CATEGORY)
        }
    }

    /**
     * Yes finishes the activity without saving and No keeps the screen; any exception while
     * building the dialog is printed, and the screen stays open.
     */
    private fun discardChangesDialog() {
        try {
            DialogUtil.showMultipleButtonDialog(
                requireActivity(),
                getString(R.string.discard_changes),
                getString(R.string.add_object_discard_changes_label),
                getString(R.string.yes),
                getString(R.string.no),
                false,
                object : DialogUtil.AlertButtonsDialogInterface {
                    override fun positiveButtonPressed() {
                        requireActivity().finish()
                    }

                    override fun negativeButtonPressed() {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * OK deletes by the working reminder's id and shows loading; the mDeleteReminder observer then
     * finishes the activity. Nothing happens if the reminder has not loaded yet.
     */
    private fun deleteReminderDialog() {
        try {
            DialogUtil.showMultipleButtonDialog(
                requireActivity(),
                getString(R.string.delete_reminder),
                getString(R.string.delete_reminder_label),
                getString(R.string.ok),
                getString(R.string.cancel),
                false,
                object : DialogUtil.AlertButtonsDialogInterface {
                    override fun positiveButtonPressed() {
                        mReminderData?.let {
                            mReminderViewModel.deleteReminder(it.reminderId)
                            showLoading()
                        }
                    }

                    override fun negativeButtonPressed() {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //GetUserData
    fun getUserData(companyId: Int?) {
        if (isInternetAvailable()) {
            showLoading()
            remote.getUserData(helper.userId, companyId.toString(), "0", "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserDataObserver(this))
        } else {
            openSettingDialog()
        }
    }

    /**
     * Returns one-time only when button 0 is unchecked and button 1 is checked; any other state,
     * including neither button checked, counts as recurring.
     */
    private fun getScheduleType(radioButton: ReportDetailRadioButton): Int {
        if (!radioButton.getRadioButton(0).isChecked && radioButton.getRadioButton(1).isChecked) {
            return SCHEDULE_TYPE_ONE_TIME
        }
        return SCHEDULE_TYPE_RECURRING
    }

    /**
     * Checks the button that matches the value; a value other than the two schedule constants
     * leaves both buttons unchecked.
     */
    private fun setScheduleType(value: Int, rb1: AppCompatRadioButton, rb2: AppCompatRadioButton) {
        rb1.isChecked = value == SCHEDULE_TYPE_RECURRING
        rb2.isChecked = value == SCHEDULE_TYPE_ONE_TIME
    }

    /**
     * The SINGLE_CHOICE values only tell the pickers apart, the category ids set the sort order of
     * reminder types, and the based-on ids must equal the option spinnerId values once those are
     * parsed to Int.
     */
    companion object {
        private const val SINGLE_CHOICE_ADMIN = 0
        private const val SINGLE_CHOICE_RESELLER = 1
        private const val SINGLE_CHOICE_COMPANY = 2
        private const val SINGLE_CHOICE_REMINDER_TYPE = 3

        private const val SERVICE_REMINDER_TYPE_CATEGORY = "Service"
        private const val SERVICE_REMINDER_TYPE_CATEGORY_ID = 1
        private const val RENEWAL_REMINDER_TYPE_CATEGORY = "Renewal"
        private const val RENEWAL_REMINDER_TYPE_CATEGORY_ID = 2
        private const val OTHERS_REMINDER_TYPE_CATEGORY = "Others"
        private const val OTHERS_REMINDER_TYPE_CATEGORY_ID = 3
        private const val DRIVER_REMINDER_TYPE_CATEGORY = "Driver"
        private const val DRIVER_REMINDER_TYPE_CATEGORY_ID = 4

        private const val REMINDER_BASED_ON_MONTH_CATEGORY_ID = 4559
        private const val REMINDER_BASED_ON_DISTANCE_CATEGORY_ID = 4560
        private const val REMINDER_BASED_ON_ENGINE_HOUR_CATEGORY_ID = 4561

        private const val SCHEDULE_TYPE_RECURRING = 0
        private const val SCHEDULE_TYPE_ONE_TIME = 1
    }

    /**
     * Fixed screen name returned to the base fragment for this screen.
     */
    override fun getFirebaseScreenName(): String {
        return "add_reminder"
    }
}
