/*
 * Runs an offline payment form in steps. The user picks an admin, then a reseller, then a company,
 * then a payment method, a duration and vehicles, and a bill amount is fetched from these. Most
 * state lives in an activity-scoped PaymentViewModel whose LiveData this fragment observes, so
 * each list result or selection starts the next request. Values such as the chosen duration, name,
 * email and mobile survive a trip to the vehicle-selection screen. One SingleSelectionDialog
 * serves every picker, and a mode field tells its shared apply callback which selection came back,
 * while form values collect in a PaymentOverviewItem that the Pay button checks field by field.
 */
package welratec.trakzee.main.payment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import java.util.Calendar
import java.util.Date
import welratec.trakzee.R
import welratec.trakzee.base.PaymentResult
import welratec.trakzee.databinding.FragmentAddPaymentOfflineBinding
import welratec.trakzee.extension.isValidEmail
import welratec.trakzee.extension.isValidNumber
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.GlobalData
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.PaymentBillingAmount
import welratec.trakzee.models.PaymentInfo
import welratec.trakzee.models.PaymentOverviewItem
import welratec.trakzee.models.PaymentVehicleSelect
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.DateTimePickDialog
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * Hosts the form and implements the date picker callback used for the cheque date; populateUI
 * wires every observer and click handler in one pass.
 */
class AddPaymentOfflineFragment :
    BaseFragment<FragmentAddPaymentOfflineBinding>(FragmentAddPaymentOfflineBinding::inflate),
    DateTimePickDialog.DateTimePickerClickIntegration {
    /**
     * Ids of the chosen admin, reseller, company and payment method; an empty string means nothing
     * is chosen yet, and the duration and vehicle pickers stay blocked while mPaymentId is empty.
     */
    private var mAdminId = ""
    private var mResellerId = ""
    private var mCompanyId = ""
    private var mPaymentId = ""
    /**
     * Options shown by the admin, reseller and company pickers, rebuilt from each successful list
     * result and handed to openSingleChoiceDialog.
     */
    private var alAdmin = ArrayList<SpinnerItem>()
    private var alReseller = ArrayList<SpinnerItem>()
    private var alCompany = ArrayList<SpinnerItem>()
    private lateinit var mPaymentViewModel: PaymentViewModel
    lateinit var dateTimePickDialog: DateTimePickDialog
    /**
     * Tells onApplyClick(Calendar, Calendar) which field a picked date belongs to; only
     * CHEQUE_DATE is handled there.
     */
    var datePickerDialogSelectionType = 0
    /**
     * Records which list the shared dropdown is showing; it is set just before the dialog opens so
     * the apply callback updates the right selection.
     */
    private var mCurrentSingleChoiceDialog = 0
    private lateinit var mDropDownDialog: SingleSelectionDialog
    /**
     * Set only by a successful payment-info result; most readers check isInitialized first, but
     * the duration observer relies on it having arrived already.
     */
    private lateinit var mPaymentInfo: PaymentInfo
    lateinit var calCheque: Calendar
    /**
     * Collects every form value and the bill figures; its duration, vehicle, bill and method are
     * reset on each company change, and the Pay button checks it.
     */
    private lateinit var mPaymentData: PaymentOverviewItem

    override fun getFirebaseScreenName(): String {
        return "offline_payment"
    }

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        setTitle(getString(R.string.payment))
        // Scoped to the activity, so the same instance and its values are shared with the
        // vehicle-selection screen and outlive this fragment's view.
        mPaymentViewModel = ViewModelProvider(requireActivity())[PaymentViewModel::class.java]
        // Date-only picker for the cheque date; this fragment receives its apply, cancel and
        // dismiss callbacks.
        dateTimePickDialog = DateTimePickDialog(requireActivity()).apply {
            singleTab(true)
            tab0Text(resources.getString(R.string.date))
            setClickIntegration(this@AddPaymentOfflineFragment, 31)
        }
        mPaymentData = PaymentOverviewItem()
        // Levels hide the rows above them: level 2 hides admin, levels 3 and 5 hide admin and
        // reseller, level 4 hides all three, and any other level shows them all. The Pay checks
        // skip hidden rows.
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

        // One dialog is reused for admin, reseller, company, payment method and duration; its
        // single apply callback is set at the end of populateUI.
        mDropDownDialog = SingleSelectionDialog(requireActivity(), R.style.FullScreenDialog)

        binding.toolbar.toolbar.setNavigationOnClickListener {
            onBack()
        }

        // Last step of the admin, reseller and company chain. The first company is picked by
        // default, and the earlier duration, vehicle, bill and method are cleared so they cannot
        // be billed against the new company. Payment info and vehicles for the trio are then
        // requested.
        mPaymentViewModel.mListCompany.observe(this) { it ->
            it?.let {
                when (it) {
                    is PaymentResult.Success -> {
                        alCompany.clear()
                        it.data.forEach { it ->
                            alCompany.add(SpinnerItem(it.companyId, it.companyName))
                        }
                        if (alCompany.size > 0) {
                            this.mCompanyId = alCompany[0].spinnerId
                            binding.rdTvCompany.setValueText(alCompany[0].spinnerText)
                            this.setCompanyData(alCompany[0].spinnerId, alCompany[0].spinnerText)
                            mPaymentData.durationId = ""
                            mPaymentData.vehicleId = ""
                            mPaymentData.billAmount = 0.0
                            mPaymentData.paymentId = ""
                            mPaymentViewModel.getPaymentInfo(
                                mAdminId,
                                mResellerId,
                                mCompanyId
                            )
                            mPaymentViewModel.getPaymentVehicle(
                                mAdminId,
                                mResellerId,
                                mCompanyId
                            )
                        } else {
                            // Loading stays up through the chain's requests and is hidden here
                            // when the chain ends with no company.
                            hideLoading()
                            binding.rdTvCompany.setValueText(getString(R.string.no_record_found))
                        }
                    }

                    is PaymentResult.Loading -> {
                        showLoading()
                    }

                    is PaymentResult.Error -> {
                        // A failed list hides loading and shows the server error; the earlier
                        // selections and labels are left as they were.
                        hideLoading()
                        it.makeToastForServerException(requireActivity())
                    }
                }

            }
        }

        // A new reseller list makes any earlier company invalid, so mCompanyId is cleared before
        // the first reseller is picked and its companies are requested. Entries missing an id or a
        // name are dropped.
        mPaymentViewModel.mListReseller.observe(this) { it ->
            it?.let {
                when (it) {
                    is PaymentResult.Success -> {
                        alReseller.clear()
                        this.mCompanyId = ""
                        it.data.forEach {
                            it.resellerId?.let { resellerId ->
                                it.resellerName?.let { resellerName ->
                                    alReseller.add(
                                        SpinnerItem(
                                            resellerId,
                                            resellerName
                                        )
                                    )
                                }
                            }
                        }
                        if (alReseller.size > 0) {
                            this.mResellerId = alReseller[0].spinnerId
                            binding.rdTvReseller.setValueText(alReseller[0].spinnerText)
                            this.setResellerData(alReseller[0].spinnerId, alReseller[0].spinnerText)
                            mPaymentViewModel.getCompanyData(mResellerId)
                        } else {
                            hideLoading()
                            // With no reseller, the company list is emptied too, so its picker
                            // offers nothing stale.
                            alCompany.clear()
                            binding.rdTvReseller.setValueText(getString(R.string.no_record_found))
                            binding.rdTvCompany.setValueText(getString(R.string.no_record_found))
                        }
                    }

                    is PaymentResult.Loading -> {
                        showLoading()
                    }

                    is PaymentResult.Error -> {
                        hideLoading()
                        it.makeToastForServerException(requireActivity())
                    }
                }
            }
        }

        // Start of the chain: the first admin is picked and its resellers are requested, which in
        // turn fetches companies. Both lower ids are cleared first because they belonged to the
        // previous admin.
        mPaymentViewModel.mListAdmin.observe(this) { it ->
            it?.let {
                when (it) {
                    is PaymentResult.Success -> {
                        alAdmin.clear()
                        this.mResellerId = ""
                        this.mCompanyId = ""
                        hideLoading()
                        it.data.forEach {
                            it.adminId?.let { adminId ->
                                it.adminName?.let { adminName ->
                                    alAdmin.add(SpinnerItem(adminId, adminName))
                                }
                            }
                        }
                        if (alAdmin.size > 0) {
                            this.mAdminId = alAdmin[0].spinnerId
                            binding.rdTvAdmin.setValueText(alAdmin[0].spinnerText)
                            this.setAdminData(alAdmin[0].spinnerId, alAdmin[0].spinnerText)
                            mPaymentViewModel.getResellerData(mAdminId)
                        } else {
                            // An empty admin list empties the lists below it, since no reseller or
                            // company request will follow.
                            alReseller.clear()
                            alCompany.clear()
                            binding.rdTvAdmin.setValueText(getString(R.string.no_record_found))
                            binding.rdTvReseller.setValueText(getString(R.string.no_record_found))
                            binding.rdTvCompany.setValueText(getString(R.string.no_record_found))
                        }
                    }

                    is PaymentResult.Loading -> {
                        showLoading()
                    }

                    is PaymentResult.Error -> {
                        hideLoading()
                        it.makeToastForServerException(requireActivity())
                    }
                }
            }
        }

        // Payment info arrives after a company is set. The duration list must be non-empty,
        // because index 0 is read whenever no duration is kept.
        mPaymentViewModel.mPaymentInfo.observe(this) { it ->
            it?.let {
                when (it) {
                    is PaymentResult.Success -> {
                        hideLoading()
                        mPaymentInfo = it.data
                        // A duration kept in the view model from earlier is shown first. An id
                        // that is not in the new duration list is cleared.
                        if (mPaymentViewModel.mPaymentDurationId.value != null) {
                            this.mPaymentData.durationId =
                                mPaymentViewModel.mPaymentDurationId.value.toString()
                            val item =
                                mPaymentInfo.duration.firstOrNull { it.spinnerId == mPaymentData.durationId }
                            if (item != null) binding.dsTvDuration.setValueText(item.spinnerText)
                            else mPaymentViewModel.mPaymentDurationId.value = null
                        }
                        // Without a kept duration, the first one is chosen.
                        if (mPaymentViewModel.mPaymentDurationId.value == null) {
                            // Changes the held selection object in place without posting a new
                            // value, so the mPaymentSelect observer does not run and no bill is
                            // requested here. For example, with durations "1" and "3" and none
                            // kept, durationId becomes 1 and the label of "1" is shown. Duration
                            // ids must be numeric strings.
                            mPaymentViewModel.mPaymentSelect.value?.durationId =
                                it.data.duration[0].spinnerId.toInt()
                            this.mPaymentData.durationId = it.data.duration[0].spinnerId
                            binding.dsTvDuration.setValueText(it.data.duration[0].spinnerText)
                        }
                        // Name, email and mobile from the info fill only fields that are still
                        // empty, so anything typed or restored from the view model is kept.
                        setData()
                    }

                    is PaymentResult.Loading -> {
                        showLoading()
                    }

                    is PaymentResult.Error -> {
                        hideLoading()
                        it.makeToastForServerException(requireActivity())
                    }
                }
            }
        }

        // Name, email and mobile are copied into the view model before leaving for vehicle
        // selection. On return these observers refill the fields, and an empty value leaves the
        // field as it is.
        mPaymentViewModel.mMobileNo.observe(this) {
            if (it.isNotEmpty()) {
                binding.dsEtMobile.setValueText(it)
            }
        }
        mPaymentViewModel.mName.observe(this) {
            if (it.isNotEmpty()) {
                binding.dsEtName.setValueText(it)
            }
        }
        mPaymentViewModel.mEmail.observe(this) {
            if (it.isNotEmpty()) {
                binding.dsEtEmail.setValueText(it)
            }
        }

        // Mirrors the chosen method into both copies; once set, mPaymentId unblocks the duration
        // and vehicle pickers. A null, as set by onBack, leaves the earlier copies untouched.
        mPaymentViewModel.mPaymentTypeId.observe(this) {
            it?.let {
                mPaymentData.paymentId = it.toString()
                mPaymentId = it.toString()
            }
        }

        // Turns a duration id into the shared selection. The existing selection is reused, or a
        // new one is made, and it is given the id and its label from mPaymentInfo.duration. The
        // lookup asserts the id is in that list, and writing mPaymentSelect back triggers the
        // billing request below.
        mPaymentViewModel.mPaymentDurationId.observe(this) {
            it?.let {
                mPaymentData.durationId = it.toString()
                val paymentVehicleSelect: PaymentVehicleSelect
                if (mPaymentViewModel.mPaymentSelect.value != null) {
                    paymentVehicleSelect = mPaymentViewModel.mPaymentSelect.value!!
                    paymentVehicleSelect.durationId = it
                    paymentVehicleSelect.durationName =
                        mPaymentInfo.duration.firstOrNull { x -> x.spinnerId == it.toString() }!!
                            .spinnerText
                } else {
                    paymentVehicleSelect = PaymentVehicleSelect()
                    paymentVehicleSelect.durationId = it
                    paymentVehicleSelect.durationName =
                        mPaymentInfo.duration.firstOrNull { x -> x.spinnerId == it.toString() }!!
                            .spinnerText
                }
                binding.dsTvDuration.setValueText(paymentVehicleSelect.durationName)
                mPaymentViewModel.mPaymentSelect.value = paymentVehicleSelect
            }
        }
        mPaymentViewModel.mPaymentTypeName.observe(this) {
            it?.let {
                binding.dsTvPaymentType.setValueText(it)
            }
        }
        // Runs whenever the selection is replaced, both after a duration pick and when vehicle
        // selection writes its result. A bill is requested only with a positive duration and a
        // non-blank vehicle id; durationId 0 or a blank vehicleId sends nothing.
        mPaymentViewModel.mPaymentSelect.observe(this) {
            it?.let {
                binding.dsTvTotalVehicle.setValueText(it.totalNoVehicle)
                mPaymentData.durationId = it.durationId.toString()
                mPaymentData.vehicleId = it.vehicleId
                if (it.durationId > 0 && it.vehicleId.isNotBlank()) {
                    mPaymentViewModel.getBillingAmount(
                        it.durationId,
                        it.vehicleId,
                        mPaymentId,
                        mAdminId,
                        mResellerId,
                        mCompanyId
                    )
                    // Loading is shown after the request call; the billing observer hides it on
                    // any result.
                    showLoading()
                }
            }
        }

        mPaymentViewModel.mBillingAmount.observe(this) {
            hideLoading()
            it?.let {
                when (it) {
                    is PaymentResult.Success -> {
                        // Both keys must be present. Otherwise nothing is taken from the response,
                        // billAmount keeps its earlier value (0.0 after a company change), and Pay
                        // stops at the billing-amount check.
                        if (it.data.has("project_wise_pricing") && it.data.has("taxes_and_charges")) {
                            val paymentBillingAmount = Gson().fromJson<PaymentBillingAmount>(
                                it.data.toString(),
                                PaymentBillingAmount::class.java
                            )
                            // The two nested sections are kept as their JSON text, while the
                            // totals come from the Gson-parsed model.
                            mPaymentData.projectWisePricing =
                                it.data.get("project_wise_pricing").toString()
                            mPaymentData.taxesAndCharges =
                                it.data.get("taxes_and_charges").toString()
                            mPaymentData.billAmount = paymentBillingAmount.billAmount
                            mPaymentData.amount = paymentBillingAmount.amount
                            mPaymentData.totalTax = paymentBillingAmount.totalTax
                            binding.dsEtAmt.setValueText(paymentBillingAmount.billAmount.toString())
                        }
                    }

                    is PaymentResult.Error -> {
                        it.makeToastForServerException(requireActivity())
                    }

                    else -> {}
                }
            }
        }

        // Each picker records its mode before opening, so the shared apply callback knows which
        // list it showed; the current id is passed as the preselected one.
        binding.rdTvAdmin.setOnValueTextViewClick {
            mCurrentSingleChoiceDialog = SINGLE_CHOICE_ADMIN
            openSingleChoiceDialog(
                alAdmin,
                mAdminId,
                getString(R.string.admin)
            )
        }

        binding.rdTvReseller.setOnValueTextViewClick {
            mCurrentSingleChoiceDialog = SINGLE_CHOICE_RESELLER
            openSingleChoiceDialog(
                alReseller,
                mResellerId,
                getString(R.string.reseller)
            )
        }

        binding.rdTvCompany.setOnValueTextViewClick {
            mCurrentSingleChoiceDialog = SINGLE_CHOICE_COMPANY
            openSingleChoiceDialog(
                alCompany,
                mCompanyId,
                getString(R.string.company)
            )
        }

        binding.dsTvPaymentType.setOnValueTextViewClick {
            // Methods come from payment info, so this picker cannot open before that result
            // arrives.
            if (this::mPaymentInfo.isInitialized) {

                mCurrentSingleChoiceDialog = SINGLE_CHOICE_PAYMENT_TYPE

                val alType = ArrayList<SpinnerItem>()
                mPaymentInfo.paymentMethodOffline.forEach {
                    alType.add(SpinnerItem(it.id.toString(), it.name))
                }

                // With no method chosen yet, toString() on the null id gives the text "null", so
                // the dialog still opens.
                this.openSingleChoiceDialog(
                    alType,
                    mPaymentViewModel.mPaymentTypeId.value.toString(),
                    getString(R.string.payment_method)
                )

            } else {
                makeToast(getString(R.string.oops_something_wrong))
            }
        }

        // Form values are saved into the view model first, because navigating away replaces this
        // view and the observers above refill it on return. Vehicle selection needs a payment
        // method to be chosen.
        binding.dsTvTotalVehicle.setOnValueTextViewClick {
            if (mPaymentId.isNotEmpty()) {
                setPaymentDataOnEditText()
                val action =
                    AddPaymentOfflineFragmentDirections.actionAddPaymentOfflineFragmentToSelectObjectPaymentFragment()
                findNavController().navigate(action)
            } else {
                makeToast(getString(R.string.payment_gateway_select_message))
            }
        }

        // Durations also need a method first; the current duration is read from mPaymentData so
        // the dialog can preselect it.
        binding.dsTvDuration.setOnValueTextViewClick {
            if (mPaymentId.isNotEmpty()) {

                mDropDownDialog.setTitle(getString(R.string.duration_type))

                if (this::mPaymentInfo.isInitialized) {
                    mCurrentSingleChoiceDialog = SINGLE_CHOICE_DURATION
                    this.openSingleChoiceDialog(
                        mPaymentInfo.duration,
                        mPaymentData.durationId,
                        getString(R.string.duration_type)
                    )
                } else {
                    makeToast(getString(R.string.oops_something_wrong))
                }
            } else {
                makeToast(getString(R.string.payment_gateway_select_message))
            }
        }

        // Field values are copied into mPaymentData first, so the checks read the current input.
        // Checks run in order and only the first failure is shown; a row hidden by user level or
        // payment method is not required.
        binding.btnPay.setOnClickListener {
            setPaymentDataOnEditText()

            if (binding.rdTvAdmin.visibility == View.VISIBLE && binding.rdTvAdmin.valueText.isNullOrEmpty()) {
                makeToast("Select Admin")
            } else if (binding.rdTvReseller.visibility == View.VISIBLE && binding.rdTvReseller.valueText.isNullOrEmpty()) {
                makeToast("Select Reseller")
            } else if (binding.rdTvCompany.visibility == View.VISIBLE && binding.rdTvCompany.valueText.isNullOrEmpty()) {
                makeToast("Select Company")
            } else if (mPaymentData.durationId.isBlank()) {
                makeToast(getString(R.string.add_payment_duration))
            } else if (mPaymentData.vehicleId.isBlank()) {
                makeToast(getString(R.string.add_payment_vehicle))
            } else if (binding.dsEtName.valueText.isNullOrEmpty()) {
                makeToast(getString(R.string.add_payment_name_validation_message))
            } else if (binding.dsEtEmail.valueText.isNullOrEmpty()) {
                makeToast(getString(R.string.add_payment_email_validation_message))
            } else if (!binding.dsEtEmail.valueText.toString().isValidEmail()) {
                makeToast(getString(R.string.add_payment_valid_email_validation_message))
            } else if (!binding.dsEtMobile.valueText.toString().isValidNumber()) {
                makeToast(getString(R.string.add_valid_payment_mobile_validation_message))
            } else if (binding.dsEtMobile.valueText.isNullOrEmpty()) {
                makeToast(getString(R.string.add_payment_mobile_validation_message))
            } else if (mPaymentData.billAmount <= 0) {
                makeToast(getString(R.string.add_payment_billing_amount))
            } else if (mPaymentData.paymentId.isBlank()) {
                makeToast(getString(R.string.add_payment_gateway))
            } else if (binding.dsEtBank.visibility == View.VISIBLE && binding.dsEtBank.valueText.isNullOrEmpty()) {
                makeToast("Add Bank name")
            } else if (binding.dsEtChequeNo.visibility == View.VISIBLE && binding.dsEtChequeNo.valueText.isNullOrEmpty()) {
                makeToast("Add cheque no")
            } else if (binding.dsEtChequeDate.visibility == View.VISIBLE && binding.dsEtChequeDate.valueText.isNullOrEmpty()) {
                makeToast("Add Cheque Date")
            }
            binding.dsEtChequeDate.setOnValueTextViewClick {
                datePickerDialogSelectionType = CHEQUE_DATE
                dateTimePickDialog.doNotShowTimeTab()
                dateTimePickDialog.open(
                    DateTimePickDialog.MODE_DATE,
                    GlobalData.addMinDateIfAny(0),
                    Date().time,
                    true, true, true
                )
            }
        }
        // Hardware back runs the same cleanup as the toolbar arrow, so both exits clear the same
        // view-model state.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBack()
                }
            })

        // Choices applied in the shared dropdown are routed by mCurrentSingleChoiceDialog.
        mDropDownDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                when (mCurrentSingleChoiceDialog) {
                    SINGLE_CHOICE_ADMIN -> {
                        // Ids are compared ignoring case. Picking the current admin again only
                        // rewrites the label, while a new admin reloads resellers and so the whole
                        // chain below.
                        if (!mAdminId.equals(checkId, true)) {
                            this@AddPaymentOfflineFragment.mAdminId = checkId
                            this@AddPaymentOfflineFragment.setAdminData(checkId, checkName)
                            mPaymentViewModel.getResellerData(mAdminId)
                        }
                        binding.rdTvAdmin.setValueText(checkName)
                    }

                    SINGLE_CHOICE_RESELLER -> {
                        if (!mResellerId.equals(checkId, true)) {
                            this@AddPaymentOfflineFragment.mResellerId = checkId
                            this@AddPaymentOfflineFragment.setResellerData(checkId, checkName)
                            mPaymentViewModel.getCompanyData(mResellerId)
                        }
                        binding.rdTvReseller.setValueText(checkName)
                    }

                    SINGLE_CHOICE_COMPANY -> {
                        // As with the default pick in the company observer, a new company clears
                        // the earlier duration, vehicle, bill and method before its payment info
                        // and vehicles are requested.
                        if (!mCompanyId.equals(checkId, true)) {
                            this@AddPaymentOfflineFragment.mCompanyId = checkId
                            this@AddPaymentOfflineFragment.setCompanyData(checkId, checkName)
                            mPaymentData.durationId = ""
                            mPaymentData.vehicleId = ""
                            mPaymentData.billAmount = 0.0
                            mPaymentData.paymentId = ""
                            mPaymentViewModel.getPaymentInfo(
                                mAdminId,
                                mResellerId,
                                mCompanyId
                            )
                            mPaymentViewModel.getPaymentVehicle(
                                mAdminId,
                                mResellerId,
                                mCompanyId
                            )
                        }
                        binding.rdTvCompany.setValueText(checkName)
                    }

                    SINGLE_CHOICE_DURATION -> {
                        // Goes through the view model, so its observer builds the selection and
                        // fetches the bill; the id must be a numeric string.
                        mPaymentViewModel.mPaymentDurationId.value =
                            checkId.toInt()
                    }

                    SINGLE_CHOICE_PAYMENT_TYPE -> {
                        // Method "9" shows bank, cheque number and cheque date; "10" shows none of
                        // the extra fields; any other id shows only the reference number. The Pay
                        // checks do not require hidden fields.
                        if (checkId == "9") {// cheque
                            binding.dsEtBank.visibility = View.VISIBLE
                            binding.dsEtChequeNo.visibility = View.VISIBLE
                            binding.dsEtChequeDate.visibility = View.VISIBLE
                            binding.dsEtReferenceNo.visibility = View.GONE
                        } else if (checkId == "10") {
                            binding.dsEtBank.visibility = View.GONE
                            binding.dsEtChequeNo.visibility = View.GONE
                            binding.dsEtChequeDate.visibility = View.GONE
                            binding.dsEtReferenceNo.visibility = View.GONE
                        } else {
                            binding.dsEtBank.visibility = View.GONE
                            binding.dsEtChequeNo.visibility = View.GONE
                            binding.dsEtChequeDate.visibility = View.GONE
                            binding.dsEtReferenceNo.visibility = View.VISIBLE
                        }
                        // The id reaches mPaymentId through its observer, which unblocks the
                        // duration and vehicle pickers.
                        mPaymentViewModel.mPaymentTypeId.value = checkId.toInt()
                        mPaymentViewModel.mPaymentTypeName.value = checkName
                    }
                }
            }
        })
    }

    /**
     * Clears the method, vehicle lists, payment data and selection held in the activity-scoped
     * view model before going up, so the next visit starts without them. Duration, name, email and
     * mobile are not cleared, so a later visit shows them again.
     */
    fun onBack() {
        mPaymentViewModel.mPaymentTypeId.value = null
        mPaymentViewModel.mPaymentTypeName.value = null
        mPaymentViewModel.mSoonExpiredVehicle.value = null
        mPaymentViewModel.mExpiredVehicle.value = null
        mPaymentViewModel.mSufficientVehicle.value = null
        mPaymentViewModel.mPaymentData.value = null
        mPaymentViewModel.mPaymentSelect.value = null
        findNavController().navigateUp()
    }

    /**
     * Fills name, email and mobile from payment info only where the field is still empty, and
     * always shows its bill amount, which a later billing response may overwrite.
     */
    private fun setData() {
        if (this::mPaymentInfo.isInitialized) {
            if (binding.dsEtName.valueText.toString().isEmpty()) {
                mPaymentInfo.name?.let { binding.dsEtName.setValueText(it) }
            }
            if (binding.dsEtEmail.valueText.toString().isEmpty()) {
                mPaymentInfo.email?.let { binding.dsEtEmail.setValueText(it) }
            }
            if (binding.dsEtMobile.valueText.toString().isEmpty()) {
                mPaymentInfo.mobileNo?.let { binding.dsEtMobile.setValueText(it) }
            }
            binding.dsEtAmt.setValueText(mPaymentInfo.billAmount.toString())
        }
    }

    /**
     * Copies the form fields into mPaymentData; name, email and mobile also go to the view model
     * so they survive leaving for vehicle selection. A null field text leaves the earlier value.
     */
    private fun setPaymentDataOnEditText() {
        binding.dsEtName.valueText?.let {
            try {
                mPaymentData.name = it
                mPaymentViewModel.mName.value = it
            } catch (e: Exception) {
                mPaymentData.name = ""
                e.printStackTrace()
            }
        }
        binding.dsEtEmail.valueText?.let {
            try {
                mPaymentData.email = it
                mPaymentViewModel.mEmail.value = it
            } catch (e: Exception) {
                mPaymentData.email = ""
                e.printStackTrace()
            }
        }
        binding.dsEtMobile.valueText?.let {
            try {
                mPaymentData.mobileNo = it
                mPaymentViewModel.mMobileNo.value = it
            } catch (e: Exception) {
                mPaymentData.mobileNo = ""
                e.printStackTrace()
            }
        }
        binding.dsEtReferenceNo.valueText?.let {
            try {
                mPaymentData.referenceNo = it
            } catch (e: Exception) {
                mPaymentData.referenceNo = ""
                e.printStackTrace()
            }
        }
        binding.dsEtAdditionalInfo.valueText?.let {
            try {
                mPaymentData.additionalInfo = it
            } catch (e: Exception) {
                mPaymentData.additionalInfo = ""
                e.printStackTrace()
            }
        }
        // Cheque details are taken only for method "9", the only method that shows those fields.
        if (mPaymentData.paymentId == "9") {
            binding.dsEtBank.valueText?.let {
                try {
                    mPaymentData.bankName = it
                } catch (e: Exception) {
                    mPaymentData.bankName = ""
                    e.printStackTrace()
                }
            }
            binding.dsEtChequeDate.valueText?.let {
                try {
                    mPaymentData.chequeDate = it
                } catch (e: Exception) {
                    mPaymentData.chequeDate = ""
                    e.printStackTrace()
                }
            }
            binding.dsEtChequeNo.valueText?.let {
                try {
                    mPaymentData.chequeNo = it
                } catch (e: Exception) {
                    mPaymentData.chequeNo = ""
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Sets the title and shows the list with defaultCheckId preselected; a null id means the
     * dialog is not shown at all.
     */
    private fun openSingleChoiceDialog(
        arrayList: ArrayList<SpinnerItem>,
        defaultCheckId: String?,
        title: String
    ) {
        mDropDownDialog.setTitle(title)
        defaultCheckId?.let {
            mDropDownDialog.addData(arrayList, it)
            mDropDownDialog.show()
        }
    }

    /**
     * Stores the chosen admin in the form data; the id must be a numeric string, and the reseller
     * and company setters below follow the same rule.
     */
    private fun setAdminData(checkId: String, checkName: String) {
        this@AddPaymentOfflineFragment.mPaymentData.adminId = checkId.toInt()
        this@AddPaymentOfflineFragment.mPaymentData.adminName = checkName
    }

    private fun setResellerData(checkId: String, checkName: String) {
        this@AddPaymentOfflineFragment.mPaymentData.resellerId = checkId.toInt()
        this@AddPaymentOfflineFragment.mPaymentData.resellerName = checkName
    }

    private fun setCompanyData(checkId: String, checkName: String) {
        this@AddPaymentOfflineFragment.mPaymentData.companyId = checkId.toInt()
        this@AddPaymentOfflineFragment.mPaymentData.companyName = checkName
    }

    /**
     * Formats the picked start date with the user's date format and writes it to both the form
     * data and the field; the picker closes whatever the selection type.
     */
    override fun onApplyClick(calFrom: Calendar, calTo: Calendar) {
        if (datePickerDialogSelectionType == CHEQUE_DATE) {
            calCheque = calFrom
            val date = DateUtility.getFormatDate(
                helper.dateFormat,
                calCheque.timeInMillis
            )
            mPaymentData.chequeDate = date
            binding.dsEtChequeDate.setValueText(date)
        }
        dateTimePickDialog.close()
    }

    /**
     * Nothing happens on cancel or dismiss; the cheque field keeps its earlier date.
     */
    override fun onCancelClick() {

    }

    override fun onDialogDismiss() {

    }

    /**
     * Mode values for the shared dropdown and the date picker; the dropdown values must stay
     * distinct from each other for the apply callback to route correctly.
     */
    companion object {
        private const val SINGLE_CHOICE_ADMIN = 0
        private const val SINGLE_CHOICE_RESELLER = 1
        private const val SINGLE_CHOICE_COMPANY = 3
        private const val SINGLE_CHOICE_DURATION = 4
        private const val SINGLE_CHOICE_PAYMENT_TYPE = 5
        private const val CHEQUE_DATE = 6
    }
}
