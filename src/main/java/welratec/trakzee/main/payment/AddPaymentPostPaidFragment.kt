/*
 * Collects a payer's name, email, mobile number and payment gateway for a postpaid bill. It then
 * asks the shared PaymentViewModel for a gateway redirect URL and opens the confirmation screen
 * with it. Bill details arrive through mPaymentInfo and are copied into mPaymentData, which
 * gathers everything passed onward. The pay button validates the form, writes the typed fields
 * into mPaymentData and the view model, and calls getWebPage; the result comes back through
 * mPaymentPage. The gateway is picked in a SingleSelectionDialog built from the loaded
 * PaymentInfo, and the choice is stored in the view model.
 */
package welratec.trakzee.main.payment

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider

import androidx.navigation.fragment.NavHostFragment

import welratec.trakzee.R
import welratec.trakzee.base.PaymentResult
import welratec.trakzee.databinding.FragmentAddPaymentPostpaidBinding
import welratec.trakzee.extension.isValidEmail
import welratec.trakzee.extension.isValidNumber
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.PaymentInfo
import welratec.trakzee.models.PaymentOverviewItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.SingleSelectionDialog

class AddPaymentPostPaidFragment : BaseFragment<FragmentAddPaymentPostpaidBinding>(FragmentAddPaymentPostpaidBinding::inflate) {

    /**
     * Null until mPaymentInfo delivers a Success, so showPaymentTypeDialog and setData check it
     * before use.
     */
    private var mPaymentInfo: PaymentInfo? = null
    /**
     * Sent both to getWebPage and as the navigation argument, so every field set here reaches the
     * confirmation screen.
     */
    private var mPaymentData = PaymentOverviewItem()
    private lateinit var mPaymentViewModel: PaymentViewModel
    private lateinit var mDropDownDialog: SingleSelectionDialog

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {

        setTitle(getString(R.string.payment))
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Scoped to the activity, so contact fields and the gateway choice survive leaving this
        // fragment; onBack clears the gateway fields and mPaymentData.
        mPaymentViewModel = ViewModelProvider(requireActivity()).get(PaymentViewModel::class.java)

        mDropDownDialog =
            SingleSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)

        // This observer has no Loading branch, so the loader is hidden up front for both Error and
        // Success.
        mPaymentViewModel.mPaymentPage.observe(viewLifecycleOwner) { it ->

            hideLoading()
            when (it) {

                is PaymentResult.Error -> {
                    hideLoading()
                    it.makeToastForServerException(requireActivity())
                }
                is PaymentResult.Success -> {
                    // A Success without this key only hides the loader and stays on this screen.
                    if (it.data.has("payment_redirect_url")) {
                        mPaymentData.paymentUrl = it.data.get("payment_redirect_url").asString

                        val action =
                            AddPaymentPostPaidFragmentDirections.actionAddPaymentPostPaidFragmentToPaymentConfirmationFragment(
                                mPaymentData
                            )
                        NavHostFragment.findNavController(this).navigate(action)
                    }
                }
            }
        }

        mPaymentViewModel.mPaymentInfo.observe(viewLifecycleOwner) { it ->
            when (it) {

                is PaymentResult.Loading -> {
                    showLoading()
                }
                is PaymentResult.Error -> {
                    hideLoading()
                    it.makeToastForServerException(requireActivity())

                }
                is PaymentResult.Success -> {

                    hideLoading()
                    mPaymentInfo = it.data
                    // The values are read from mPaymentInfo right after it is assigned, so it is
                    // not null here.
                    mPaymentData.billingHistoryId = mPaymentInfo!!.billingHistoryId
                    mPaymentData.amount = mPaymentInfo!!.amount
                    mPaymentData.totalTax = mPaymentInfo!!.totalTax
                    // billAmount is taken from amount, and the pay button refuses any value of 0.0
                    // or less.
                    mPaymentData.billAmount = mPaymentInfo!!.amount
                    setData()
                }
            }
        }

        mPaymentViewModel.mPaymentTypeId.observe(viewLifecycleOwner) {

            // A null id, as set by onBack, leaves the last paymentId in mPaymentData unchanged.
            if (it != null) {
                mPaymentData.paymentId = it.toString()
            }
        }

        mPaymentViewModel.mPaymentTypeName.observe(viewLifecycleOwner) {

            if (it != null) {
                binding.dsTvPaymentType.setValueText(it)
            }
        }


        binding.dsTvPaymentType.setOnValueTextViewClick {
            showPaymentTypeDialog()
        }


        mPaymentViewModel.mMobileNo.observe(viewLifecycleOwner) {

            // Empty values are skipped so they do not wipe text the user or setData already filled
            // in.
            if (it.isNotEmpty()) {
                binding.dsEtMobile.setValueText(it)
            }
        }


        mPaymentViewModel.mName.observe(viewLifecycleOwner) {

            if (it.isNotEmpty()) {
                binding.dsEtName.setValueText(it)
            }
        }

        mPaymentViewModel.mEmail.observe(viewLifecycleOwner) {

            if (it.isNotEmpty()) {
                binding.dsEtEmail.setValueText(it)
            }
        }

        binding.btnPay.setOnClickListener {

            // Runs before validation, so the typed values reach the view model even when a check
            // fails.
            setPaymentDataOnEditText()

            // Only the first failing check shows a toast; for example, an empty email reports the
            // empty message, not the format message.
            when {

                binding.dsEtName.getValueText().isNullOrEmpty() ->
                    makeToast(getString(R.string.add_payment_name_validation_message))
                binding.dsEtEmail.getValueText().isNullOrEmpty() ->
                    makeToast(getString(R.string.add_payment_email_validation_message))
                !binding.dsEtEmail.getValueText().toString().isValidEmail() ->
                    makeToast(getString(R.string.add_payment_valid_email_validation_message))
                binding.dsEtMobile.getValueText().isNullOrEmpty() ->
                    makeToast(getString(R.string.add_payment_mobile_validation_message))
                mPaymentData.billAmount <= 0.0 ->
                    makeToast(getString(R.string.add_payment_billing_amount))
                !binding.dsEtMobile.getValueText().toString().isValidNumber() ->
                    makeToast(getString(R.string.add_valid_payment_mobile_validation_message))
                mPaymentData.paymentId.isBlank() ->
                    makeToast(getString(R.string.add_payment_gateway))

                else -> {

                    // The loader stays up until mPaymentPage reports a result.
                    mPaymentViewModel.getWebPage(mPaymentData)
                    showLoading()
                }
            }
        }

        mDropDownDialog.setClickIntegration(object : DialogSelectionIntegration {

            override fun onApplyClick(checkId: String, checkName: String) {

                // checkId parses back to an Int because the dialog items are built from
                // item.id.toString().
                mPaymentViewModel.mPaymentTypeId.value = checkId.toInt()
                mPaymentViewModel.mPaymentTypeName.value = checkName
                mPaymentData.paymentGatewayName = checkName
            }
        })
    }

    override fun getFirebaseScreenName(): String {
        return "add_payment_postpaid"
    }

    /**
     * Clearing the gateway fields and mPaymentData before leaving means the next visit starts
     * without a gateway selected.
     */
    fun onBack() {

        mPaymentViewModel.mPaymentTypeId.value = null
        mPaymentViewModel.mPaymentTypeName.value = null
        mPaymentViewModel.mPaymentData.value = null

        requireActivity().onBackPressed()
    }

    private fun showPaymentTypeDialog() {

        mDropDownDialog.setTitle(getString(R.string.payment_type))

        val data = ArrayList<SpinnerItem>()
        if (mPaymentInfo != null) {

            for (item in mPaymentInfo!!.paymentType) {
                data.add(SpinnerItem(item.id.toString(), item.name))
            }

            // With no gateway chosen, the current id is null and toString() passes the string
            // "null" as the preselection.
            mDropDownDialog.addData(data, mPaymentViewModel.mPaymentTypeId.value.toString())
            mDropDownDialog.show()
        } else {

            // Shown when the bill details have not loaded yet or failed, so there is nothing to
            // list.
            makeToast(getString(R.string.oops_something_wrong))
        }
    }

    private fun setData() {

        if (mPaymentInfo != null) {
            binding.dsEtName.setValueText(mPaymentInfo!!.name)
            binding.dsEtEmail.setValueText(mPaymentInfo!!.email)
            binding.dsEtMobile.setValueText(mPaymentInfo!!.mobileNo)
            // The amount field shows billAmount, while validation at the pay button checks
            // mPaymentData.billAmount, which was copied from amount.
            binding.dsEtAmt.setValueText(mPaymentInfo!!.billAmount.toString())
        }
    }

    /**
     * A null field keeps the previous value in both mPaymentData and the view model; the catch
     * blocks reset only mPaymentData.
     */
    private fun setPaymentDataOnEditText() {

        val name = binding.dsEtName.getValueText()
        if (name != null) {
            try {

                mPaymentData.name = name
                // Setting the LiveData echoes the same text back into the field through the mName
                // observer.
                mPaymentViewModel.mName.value = name
            } catch (e: Exception) {

                mPaymentData.name = ""
                e.printStackTrace()
            }
        }

        val email = binding.dsEtEmail.getValueText()
        if (email != null) {
            try {

                mPaymentData.email = email
                mPaymentViewModel.mEmail.value = email
            } catch (e: Exception) {

                mPaymentData.email = ""
                e.printStackTrace()
            }
        }

        val mobile = binding.dsEtMobile.getValueText()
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

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBack()
        }

        // Returns true for every menu item, so this fragment consumes all of them, not only the
        // home button.
        return true
    }

}
