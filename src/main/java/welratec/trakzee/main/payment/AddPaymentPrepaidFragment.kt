/*
 * Drives a prepaid payment form where the user picks an admin, reseller and company (as far as
 * their user level shows those rows), then a payment type, a duration and vehicles. The screen
 * then fetches a bill amount and a payment page. Every server call goes through an activity-scoped
 * PaymentViewModel whose LiveData results are observed here, so picks made before navigating to
 * vehicle selection are restored by the same observers on return. The hierarchy loads as a chain:
 * admins, then resellers of the first admin, then companies of the first reseller, then payment
 * info and vehicles for that company. All picks collect in one PaymentOverviewItem, which is
 * validated on Pay and handed to the confirmation screen.
 */
package welratec.trakzee.main.payment

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import welratec.trakzee.R
import welratec.trakzee.base.PaymentResult
import welratec.trakzee.databinding.FragmentAddPaymentPrepaidBinding
import welratec.trakzee.extension.isValidEmail
import welratec.trakzee.extension.isValidNumber
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.PaymentBillingAmount
import welratec.trakzee.models.PaymentInfo
import welratec.trakzee.models.PaymentOverviewItem
import welratec.trakzee.models.PaymentVehicleSelect
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.SingleSelectionDialog

/**
 * Everything is wired in populateUI; the private helpers keep mPaymentData and the view model's
 * selection LiveData in step with each other.
 */
class AddPaymentPrepaidFragment :
    BaseFragment<FragmentAddPaymentPrepaidBinding>(FragmentAddPaymentPrepaidBinding::inflate) {

    /**
     * Obtained from requireActivity() in populateUI, so its LiveData outlives this fragment's view
     * and is delivered again when the view is recreated.
     */
    private lateinit var mPaymentViewModel: PaymentViewModel
    /**
     * Server payment info for the current company, holding payment types, durations and default
     * contact details. It stays uninitialised until the first Success, which is why the pickers
     * and setData check isInitialized first.
     */
    private lateinit var mPaymentInfo: PaymentInfo
    /**
     * The order being built: hierarchy ids and names, payment type, duration, vehicles, contact
     * fields and billing figures. The Pay button validates it, and it is what gets passed to the
     * confirmation screen.
     */
    private var mPaymentData: PaymentOverviewItem = PaymentOverviewItem()
    /**
     * Payment type id as text, mirrored from mPaymentTypeId. An empty value means no type is
     * chosen, which blocks the vehicle and duration pickers; it is also sent with the billing
     * request.
     */
    private var mPaymentId: String = ""

    /**
     * One dialog instance is reused for every list; its apply callback is routed by
     * mCurrentSingleChoiceDialog.
     */
    private lateinit var mDropDownDialog: SingleSelectionDialog
    /**
     * Which list the dialog currently shows, one of the SINGLE_CHOICE_ constants. It is -1 until a
     * picker is first opened, which matches no branch in the apply callback.
     */
    private var mCurrentSingleChoiceDialog: Int = -1

    /**
     * Tags for mCurrentSingleChoiceDialog; only their being distinct matters to the when in the
     * apply callback.
     */
    companion object {
        private const val SINGLE_CHOICE_ADMIN = 0
        private const val SINGLE_CHOICE_RESELLER = 1
        private const val SINGLE_CHOICE_COMPANY = 3
        private const val SINGLE_CHOICE_PAYMENT_TYPE = 4
        private const val SINGLE_CHOICE_DURATION = 5
    }

    /**
     * Picker items for each hierarchy level, rebuilt from each Success result. A non-empty alAdmin
     * also stops the admin observer from processing later deliveries.
     */
    private var alAdmin: ArrayList<SpinnerItem> = ArrayList()
    private var alReseller: ArrayList<SpinnerItem> = ArrayList()
    private var alCompany: ArrayList<SpinnerItem> = ArrayList()

    /**
     * Currently chosen ids, empty when none. The apply callback compares a picked id against these
     * so that re-picking the same entry does not refetch the next level.
     */
    private var mAdminId: String = ""
    private var mResellerId: String = ""
    private var mCompanyId: String = ""

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        // Pan mode shifts the window to keep the focused field visible instead of resizing the
        // layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setTitle(getString(R.string.payment))
        // The activity scope is what lets this fragment find its selections again after returning
        // from the vehicle selection screen.
        mPaymentViewModel = ViewModelProvider(requireActivity()).get(PaymentViewModel::class.java)

        mDropDownDialog = SingleSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)

        // Hides the hierarchy rows this user level does not pick from: level 2 hides admin, 3 and
        // 5 hide admin and reseller, 4 hides all three, and any other level shows all. Pay
        // validation skips hidden rows through isVisible.
        when (getHelper().getUserLevelId()) {
            2 -> { //Admin
                binding.rdTvAdmin.visibility = View.GONE
            }
            3 -> { //Reseller
                binding.rdTvAdmin.visibility = View.GONE
                binding.rdTvReseller.visibility = View.GONE
            }
            4 -> { //Company
                binding.rdTvAdmin.visibility = View.GONE
                binding.rdTvReseller.visibility = View.GONE
                binding.rdTvCompany.visibility = View.GONE
            }
            5 -> {
                binding.rdTvAdmin.visibility = View.GONE
                binding.rdTvReseller.visibility = View.GONE
            }
        }
        // Last link of the hierarchy chain. The first company is auto-selected, which resets every
        // payment selection through setCompanyData. Payment info and vehicles are then requested
        // with the admin, reseller and company ids held at that moment.
        mPaymentViewModel.mListCompany.observe(viewLifecycleOwner) { result ->
            hideLoading()
            result?.let {
                when (it) {
                    is PaymentResult.Success -> {
                        alCompany.clear()
                        val result = it.data
                        for (i in 0 until result.size) {
                            alCompany.add(
                                SpinnerItem(
                                    result[i].companyId, result[i].companyName
                                )
                            )
                        }
                        if (alCompany.size > 0) {
                            mCompanyId = alCompany[0].spinnerId
                            binding.rdTvCompany.setValueText(alCompany[0].spinnerText)
                            setCompanyData(
                                alCompany[0].spinnerId,
                                alCompany[0].spinnerText
                            )
                            mPaymentViewModel.getPaymentInfo(mAdminId, mResellerId, mCompanyId)
                            mPaymentViewModel.getPaymentVehicle(mAdminId, mResellerId, mCompanyId)
                        } else {
                            // With no companies, no payment info or vehicles are requested, so the
                            // payment pickers stay unavailable.
                            binding.rdTvCompany.setValueText(getString(R.string.no_record_found))
                        }

                    }
                    is PaymentResult.Loading -> {
                        showLoading()
                    }
                    is PaymentResult.Error -> {
                        hideLoading()
                        makeToastForServerException(it, requireActivity())
                    }

                }
            }
        }
        // Middle link of the chain. It clears mCompanyId so a company of the previous reseller is
        // not reused, picks the first reseller and requests its companies. Entries with a null id
        // or name are dropped rather than shown. There is no empty-list guard as in the admin
        // observer, so each Success delivered to a new observer reruns this selection.
        mPaymentViewModel.mListReseller.observe(viewLifecycleOwner) { result ->
            result?.let {
                when (it) {
                    is PaymentResult.Success -> {
                        alReseller.clear()
                        mCompanyId = ""
                        val result = it.data
                        for (i in 0 until result.size) {
                            result[i].resellerId?.let { resellerId ->
                                result[i].resellerName?.let { resellerName ->
                                    alReseller.add(
                                        SpinnerItem(
                                            resellerId, resellerName
                                        )
                                    )
                                }
                            }
                        }
                        if (alReseller.size > 0) {
                            mResellerId = alReseller[0].spinnerId
                            binding.rdTvReseller.setValueText(alReseller[0].spinnerText)
                            setResellerData(
                                alReseller[0].spinnerId,
                                alReseller[0].spinnerText
                            )
                            mPaymentViewModel.getCompanyData(mResellerId)
                        } else {
                            // No company request follows in this branch, so the loader is hidden
                            // here instead of by the company observer.
                            hideLoading()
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
                        makeToastForServerException(it, requireActivity())
                    }

                }
            }
        }
        // Start of the chain. The alAdmin.isEmpty() check makes the body run only while no admins
        // are listed. A result delivered again after the view is recreated, or a later Loading or
        // Error, is ignored once the list is filled.
        mPaymentViewModel.mListAdmin.observe(viewLifecycleOwner) { result ->
            hideLoading()
            result?.let {
                if (alAdmin.isEmpty()) {
                    when (it) {
                        is PaymentResult.Success -> {
                            alAdmin.clear()
                            // Lower-level ids belonged to the previous admin, so they are cleared;
                            // the reseller and company observers fill them again.
                            mResellerId = ""
                            mCompanyId = ""
                            val result = it.data
                            for (i in 0 until result.size) {
                                result[i].adminId?.let { adminId ->
                                    result[i].adminName?.let { adminName ->
                                        alAdmin.add(
                                            SpinnerItem(
                                                adminId, adminName
                                            )
                                        )
                                    }
                                }
                            }
                            if (alAdmin.size > 0) {
                                mAdminId = alAdmin[0].spinnerId
                                binding.rdTvAdmin.setValueText(alAdmin[0].spinnerText)
                                setAdminData(
                                    alAdmin[0].spinnerId,
                                    alAdmin[0].spinnerText
                                )
                                mPaymentViewModel.getResellerData(mAdminId)
                            } else {
                                // With no admins, the lower lists are emptied, every row shows the
                                // no-record text and no further requests are made.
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
                            makeToastForServerException(it, requireActivity())
                        }
                    }
                }

            }
        }

        // These three restore the row labels from the view model after the view is recreated;
        // setAdminData, setResellerData and setCompanyData are what post to them.
        mPaymentViewModel.admin.observe(viewLifecycleOwner) {
            it?.let {
                binding.rdTvAdmin.setValueText(it.spinnerText)
            }
        }
        mPaymentViewModel.reseller.observe(viewLifecycleOwner) {
            it?.let {
                binding.rdTvReseller.setValueText(it.spinnerText)
            }
        }
        mPaymentViewModel.compnay.observe(viewLifecycleOwner) {
            it?.let {
                binding.rdTvCompany.setValueText(it.spinnerText)
            }
        }
        // Arrives after a company is chosen. Durations and payment types come from here, so the
        // duration observer and the pickers below need mPaymentInfo to be set first.
        mPaymentViewModel.mPaymentInfo.observe(viewLifecycleOwner) { result ->
            hideLoading()
            result?.let {
                when (it) {
                    is PaymentResult.Success -> {
                        mPaymentInfo = it.data
                        // Runs only when a duration was already chosen, for example on return from
                        // vehicle selection. An id that is not in the new duration list is
                        // cleared.
                        mPaymentViewModel.mPaymentDurationId.value?.let {
                            mPaymentData.durationId = "${mPaymentViewModel.mPaymentDurationId.value}"
                            val item =
                                mPaymentInfo.duration.find { it.spinnerId == mPaymentData.durationId }
                            if (item != null) binding.dsTvDuration.setValueText(item.spinnerText)
                            else mPaymentViewModel.mPaymentDurationId.value = null
                        }
                        // Without a kept duration, the first one is chosen. duration[0] throws if
                        // the server sends an empty duration list.
                        if (mPaymentViewModel.mPaymentDurationId.value == null) {
                            // Writes into the shared selection object without posting it, so
                            // observers of mPaymentSelect do not fire and no billing request starts.
                            mPaymentViewModel.mPaymentSelect.value?.let { select ->
                                select.durationId = mPaymentInfo.duration[0].spinnerId.toInt()
                            }
                            // Example: with durations "1" and "3" and none kept, "1" is taken, so
                            // mPaymentData.durationId becomes "1" while mPaymentDurationId stays
                            // null.
                            mPaymentData.durationId = mPaymentInfo.duration[0].spinnerId
                            binding.dsTvDuration.setValueText(mPaymentInfo.duration[0].spinnerText)
                        }
                        // Runs after the duration step, so the amount shown is mPaymentInfo's
                        // until a billing result replaces it.
                        setData()
                    }
                    is PaymentResult.Loading -> {
                        showLoading()
                    }
                    is PaymentResult.Error -> {
                        hideLoading()
                        makeToastForServerException(it, requireActivity())
                    }

                }
            }
        }
        // The next three restore contact fields saved by setPaymentDataOnEditText. Whichever of
        // these and setData runs first, the saved value ends up shown, because setData only fills
        // empty fields.
        mPaymentViewModel.mMobileNo.observe(viewLifecycleOwner) {
            it?.let {
                binding.dsEtMobile.setValueText(it)
            }
        }
        mPaymentViewModel.mName.observe(viewLifecycleOwner) {
            it?.let {
                binding.dsEtName.setValueText(it)
            }
        }
        mPaymentViewModel.mEmail.observe(viewLifecycleOwner) {
            it?.let {
                binding.dsEtEmail.setValueText(it)
            }
        }
        // Keeps mPaymentId in step with the chosen type. A null value, as posted by setCompanyData
        // and onBack, is ignored.
        mPaymentViewModel.mPaymentTypeId.observe(viewLifecycleOwner) {
            it?.let {
                mPaymentData.paymentId = "$it"
                mPaymentId = "$it"
            }
        }
        // Turns a picked duration id into the shared mPaymentSelect, reusing the existing object
        // so a vehicle choice already in it is kept. The name lookup uses !!, so an id missing
        // from mPaymentInfo.duration, or mPaymentInfo not yet set, throws.
        mPaymentViewModel.mPaymentDurationId.observe(viewLifecycleOwner) {
            it?.let {
                mPaymentData.durationId = "${it}"
                var select = PaymentVehicleSelect()
                if (mPaymentViewModel.mPaymentSelect.value != null) {
                    select = mPaymentViewModel.mPaymentSelect.value!!
                    select.durationId = it
                    val item = mPaymentInfo.duration.find { duration -> duration.spinnerId == "$it" }!!
                    select.durationName = item.spinnerText
                } else {
                    select.durationId = it
                    val item = mPaymentInfo.duration.find { duration -> duration.spinnerId == "$it" }!!
                    select.durationName = item.spinnerText
                }
                binding.dsTvDuration.setValueText(select.durationName)
                // This post fires the mPaymentSelect observer, which is what links a duration pick
                // to the billing request.
                mPaymentViewModel.mPaymentSelect.value = select

            }
        }
        mPaymentViewModel.mPaymentTypeName.observe(viewLifecycleOwner) {
            it?.let {
                binding.dsTvPaymentType.setValueText(it)
            }
        }
        // Example: durationId 3 with a non-blank vehicleId requests billing for those vehicles
        // under the chosen payment type. Durationid 0 or a blank vehicleId only updates the label
        // and mPaymentData.
        mPaymentViewModel.mPaymentSelect.observe(viewLifecycleOwner) {
            it?.let {
                binding.dsTvTotalVehicle.setValueText(it.totalNoVehicle)
                mPaymentData.durationId = "${it.durationId}"
                mPaymentData.vehicleId = it.vehicleId
                if (it.durationId > 0 && it.vehicleId.isNotBlank()) {
                    mPaymentViewModel.getBillingAmount(
                        it.durationId,
                        it.vehicleId,
                        mPaymentId
                    )
                    showLoading()
                }
            }
        }
        // Only a response carrying all three keys is applied; anything else leaves the previous
        // amount in place. Loading is not handled here, so the loader shown when billing was
        // requested is hidden by the call above on any result.
        mPaymentViewModel.mBillingAmount.observe(viewLifecycleOwner) { result ->
            hideLoading()
            result?.let {
                when (it) {
                    is PaymentResult.Success -> {
                        if (it.data.has("project_wise_pricing") && it.data.has("taxes_and_charges") && it.data.has(
                                "payment_vulnerability"
                            )
                        ) {
                            val mPaymentBillingAmount = Gson().fromJson(
                                it.data.toString(),
                                PaymentBillingAmount::class.java
                            )
                            // These two values are kept as their JSON text rather than parsed, and
                            // they reach the confirmation screen inside mPaymentData.
                            mPaymentData.projectWisePricing = it.data.get("project_wise_pricing").toString()
                            mPaymentData.taxesAndCharges = it.data.get("taxes_and_charges").toString()
                            // The billAmount set here is what the Pay button requires to be above
                            // zero.
                            mPaymentData.billAmount = mPaymentBillingAmount.billAmount
                            mPaymentData.amount = mPaymentBillingAmount.amount
                            mPaymentData.totalTax = mPaymentBillingAmount.totalTax
                            binding.dsEtAmt.setValueText("${mPaymentBillingAmount.billAmount}")
                        }

                    }
                    is PaymentResult.Error -> {
                        hideLoading()
                        makeToastForServerException(it, requireActivity())
                    }
                }
            }
        }
        // Result of getWebPage from the Pay button. Navigation happens only when the redirect URL
        // is present; a Success without it just hides the loader.
        mPaymentViewModel.mPaymentPage.observe(viewLifecycleOwner) { result ->
            hideLoading()
            result?.let {
                when (it) {
                    is PaymentResult.Success -> {
                        if (it.data.has("payment_redirect_url")) {
                            mPaymentData.paymentUrl = it.data.get("payment_redirect_url").asString
                            findNavController().navigate(
                                AddPaymentPrepaidFragmentDirections.actionAddPaymentPrepaidFragmentToPaymentConfirmationFragment(mPaymentData)
                            )
                        }
                    }
                    is PaymentResult.Error -> {
                        hideLoading()
                        makeToastForServerException(it, requireActivity())
                    }
                }
            }
        }
        // The list is rebuilt from mPaymentInfo on each click. The current id is passed as text,
        // so with no type chosen it is the string "null", which is non-null and still opens the
        // dialog.
        binding.dsTvPaymentType.setOnValueTextViewClick {
            val list: ArrayList<SpinnerItem> = ArrayList()
            if (this::mPaymentInfo.isInitialized) {
                mPaymentInfo.paymentType.forEach {
                    list.add(
                        SpinnerItem(
                            spinnerId = "${it.id}",
                            spinnerText = it.name
                        )
                    )
                }
                mCurrentSingleChoiceDialog = SINGLE_CHOICE_PAYMENT_TYPE
                openSingleChoiceDialog(
                    list,
                    "${mPaymentViewModel.mPaymentTypeId.value}",
                    getString(R.string.payment_method)
                )
            } else {
                makeToast(getString(R.string.oops_something_wrong))
            }
        }
        binding.dsTvTotalVehicle.setOnValueTextViewClick {

            // An empty mPaymentId means no payment type is chosen, and the vehicle list is not
            // opened without one.
            if ((mPaymentId?.length!! > 0)) {
                // Saves the typed contact details into the view model first, because this view is
                // destroyed on navigation and the observers refill the fields on return.
                setPaymentDataOnEditText()
                findNavController().navigate(
                    AddPaymentPrepaidFragmentDirections.actionAddPaymentPrepaidFragmentToSelectObjectPaymentFragment()
                )
            } else {
                makeToast(getString(R.string.payment_gateway_select_message))
            }

        }

        binding.dsTvDuration.setOnValueTextViewClick {

            if ((mPaymentId?.length!! > 0)) {
                if (this::mPaymentInfo.isInitialized) {
                    mCurrentSingleChoiceDialog = SINGLE_CHOICE_DURATION
                    openSingleChoiceDialog(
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
        // Checks run in order and stop at the first failure, showing its message. Example: a level
        // 4 user has all hierarchy rows hidden, so validation effectively starts at the payment
        // type.
        binding.btnPay.setOnClickListener {
            setPaymentDataOnEditText()
            if (binding.rdTvAdmin.isVisible && mPaymentData.adminId == 0) {
                makeToast(getString(R.string.add_object_admin_validation))
            } else if (binding.rdTvReseller.isVisible && mPaymentData.resellerId == 0) {
                makeToast(getString(R.string.add_object_reseller_validation))
            } else if (binding.rdTvCompany.isVisible && mPaymentData.companyId == 0) {
                makeToast(getString(R.string.add_object_company_validation))
            }else if (mPaymentData.paymentId.isBlank()) {
                makeToast(getString(R.string.add_payment_gateway))
            } else if (mPaymentData.durationId == "0") {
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
            } else {
                // The loader stays until mPaymentPage delivers a result.
                mPaymentViewModel.getWebPage(mPaymentData)
                showLoading()
            }
        }
        // Hierarchy picks refetch the next level only when the id changed, but always update the
        // label. Payment type and duration picks are posted to view model LiveData, so the
        // observers above do the rest.
        mDropDownDialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                when (mCurrentSingleChoiceDialog) {
                    SINGLE_CHOICE_ADMIN -> {
                        if (!mAdminId.equals(checkId, ignoreCase = true)) {
                            mAdminId = checkId
                            setAdminData(checkId, checkName)
                            mPaymentViewModel.getResellerData(mAdminId)
                        }
                        binding.rdTvAdmin.setValueText(checkName)
                    }
                    SINGLE_CHOICE_RESELLER -> {
                        if (!mResellerId.equals(checkId, ignoreCase = true)) {
                            mResellerId = checkId
                            setResellerData(checkId, checkName)
                            mPaymentViewModel.getCompanyData(mResellerId)
                        }
                        binding.rdTvReseller.setValueText(checkName)
                    }
                    SINGLE_CHOICE_COMPANY -> {
                        if (!mCompanyId.equals(checkId, ignoreCase = true)) {
                            mCompanyId = checkId
                            setCompanyData(checkId, checkName)
                            mPaymentViewModel.getPaymentInfo(mAdminId, mResellerId, mCompanyId)
                            mPaymentViewModel.getPaymentVehicle(mAdminId, mResellerId, mCompanyId)
                        }
                        binding.rdTvCompany.setValueText(checkName)


                    }
                    SINGLE_CHOICE_PAYMENT_TYPE -> {
                        // toInt() throws NumberFormatException if the picked id is not numeric.
                        mPaymentViewModel.mPaymentTypeId.value = checkId.toInt()
                        mPaymentViewModel.mPaymentTypeName.value = checkName
                        mPaymentData.paymentGatewayName = checkName
                    }
                    SINGLE_CHOICE_DURATION -> {
                        // Setting this runs the duration observer, which updates mPaymentSelect
                        // and can start a billing request.
                        mPaymentViewModel.mPaymentDurationId.value = checkId.toInt()

                    }
                }
            }
        })
        // The three row pickers share one dialog; each sets mCurrentSingleChoiceDialog before
        // opening it so the apply callback knows which list the pick came from.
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
    }

    /**
     * Clears these view model values before going back, so the payment type, selection and contact
     * details do not reappear the next time this form is opened in the same activity.
     */
    fun onBack() {
        mPaymentViewModel.mPaymentTypeId.value = null
        mPaymentViewModel.mPaymentTypeName.value = null
        mPaymentViewModel.mSoonExpiredVehicle.value = null
        mPaymentViewModel.mExpiredVehicle.value = null
        mPaymentViewModel.mSufficientVehicle.value = null
        mPaymentViewModel.mPaymentData.value = null
        mPaymentViewModel.mPaymentSelect.value = null
        mPaymentViewModel.mMobileNo.value = null
        mPaymentViewModel.mName.value = null
        mPaymentViewModel.mEmail.value = null
        requireActivity().onBackPressed()
    }

    /**
     * Fills the contact fields from the server only when they are empty, so text that was typed or
     * restored is kept. The amount, by contrast, is always reset to mPaymentInfo.billAmount. Does
     * nothing before payment info arrives.
     */
    private fun setData() {
        if (this::mPaymentInfo.isInitialized) {
            if (binding.dsEtName.valueText.toString().isEmpty()) {
                binding.dsEtName.setValueText(mPaymentInfo.name)
            }
            if (binding.dsEtEmail.valueText.toString().isEmpty()) {
                binding.dsEtEmail.setValueText(mPaymentInfo.email)
            }
            if (binding.dsEtMobile.valueText.toString().isEmpty()) {
                binding.dsEtMobile.setValueText(mPaymentInfo.mobileNo)
            }
            binding.dsEtAmt.setValueText("${mPaymentInfo.billAmount}")

        }
    }

    /**
     * Copies the three contact fields into mPaymentData and into view model LiveData, from which
     * the observers in populateUI refill the fields after the view is recreated. A null field
     * leaves both untouched.
     */
    private fun setPaymentDataOnEditText() {
        val name = binding.dsEtName.valueText
        if (name != null) {
            try {
                mPaymentData.name = name
                mPaymentViewModel.mName.value = name
            } catch (e: Exception) {
                mPaymentData.name = ""
                e.printStackTrace()
            }
        }
        val email = binding.dsEtEmail.valueText
        if (email != null) {
            try {
                mPaymentData.email = email
                mPaymentViewModel.mEmail.value = email
            } catch (e: Exception) {
                mPaymentData.email = ""
                e.printStackTrace()
            }
        }
        val mobile = binding.dsEtMobile.valueText
        if (mobile != null) {
            try {
                mPaymentData.mobileNo = mobile
                mPaymentViewModel.mMobileNo.value = mobile
            } catch (e: Exception) {
                mPaymentData.mobileNo = ""
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets the title even when defaultCheckId is null, but loads the items and shows the dialog
     * only for a non-null id.
     */
    private fun openSingleChoiceDialog(
        arrayList: ArrayList<SpinnerItem>, defaultCheckId: String?, title: String?
    ) {
        mDropDownDialog.setTitle(title)

        defaultCheckId?.let {
            mDropDownDialog.addData(arrayList, defaultCheckId)
            mDropDownDialog.show()
        }
    }

    /**
     * This and the next two helpers convert the id with toInt(), which throws
     * NumberFormatException for a non-numeric id. Posting the SpinnerItem lets the label observer
     * restore the row after the view is recreated.
     */
    private fun setAdminData(adminId: String, adminName: String) {
        mPaymentData.adminId = adminId.toInt()
        mPaymentData.adminName = adminName
        mPaymentViewModel.admin.value = SpinnerItem(adminId, adminName)
    }

    private fun setResellerData(resellerId: String, resellerName: String) {
        mPaymentData.resellerId = resellerId.toInt()
        mPaymentData.resellerName = resellerName
        mPaymentViewModel.reseller.value = SpinnerItem(resellerId, resellerName)
    }

    /**
     * Besides recording the company, clears everything that depends on it: duration, vehicles,
     * bill amount, payment type, their labels and their LiveData, since new payment info and
     * vehicles are requested after each call. The nulls posted to mPaymentSelect and
     * mPaymentTypeId reach observers that ignore null, so no billing request starts.
     */
    private fun setCompanyData(companyId: String, companyName: String) {
        mPaymentData.companyId = companyId.toInt()
        mPaymentData.companyName = companyName
        mPaymentViewModel.compnay.value = SpinnerItem(companyId, companyName)
        mPaymentData.durationId = ""
        mPaymentData.vehicleId = ""
        mPaymentData.billAmount = 0.0
        mPaymentData.paymentId = ""
        binding.dsTvTotalVehicle.setValueText("")
        binding.dsTvPaymentType.setValueText("")
        binding.dsTvDuration.setValueText("")
        mPaymentViewModel.mPaymentSelect.value = null
        mPaymentViewModel.mPaymentTypeId.value = null
        mPaymentViewModel.mPaymentTypeName.value = null
        mPaymentViewModel.mSoonExpiredVehicle.value = null
        mPaymentViewModel.mExpiredVehicle.value = null
        mPaymentViewModel.mSufficientVehicle.value = null
    }

    /**
     * Returns true for every item, so items other than home are consumed without any action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBack()
            }
        }
        return true
    }

    /**
     * Fixed screen name that this fragment reports through the BaseFragment hook.
     */
    override fun getFirebaseScreenName(): String {
        return "add_payment_prepaid"
    }

}
