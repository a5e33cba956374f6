/*
 * Lets the user choose which objects to pay for, from three server lists, each kept in its own
 * multi-selection dialog. populateUI fetches the activity-scoped PaymentViewModel, creates the
 * dialogs and observes mPaymentVehicle. A Success result fills the dialogs through setVehicleData.
 * Each dialog writes its chosen ids straight into its view-model LiveData as a comma-separated
 * string, and the count labels, the pre-checks and applySelection all read those same three
 * strings. applySelection merges them into mPaymentSelect and goes back.
 */
package welratec.trakzee.main.payment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.welratec.report.detail.componentes.ReportDetailTextView
import welratec.trakzee.R
import welratec.trakzee.base.PaymentResult
import welratec.trakzee.databinding.FragmentSelectObjectBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.models.PaymentVehicleItem
import welratec.trakzee.models.PaymentVehicleSelect
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.MultiSelectionDialog

/**
 * Picks the objects a prepaid or offline payment is for, from the three lists the server gives for
 * the chosen company: expired, soon to be expired and still sufficient. The ids chosen in each list
 * are kept in the shared PaymentViewModel, so they survive a return to this screen; apply posts the
 * whole choice as mPaymentSelect, which makes the payment screen ask for the bill amount.
 */
class SelectObjectPaymentFragment :
    BaseFragment<FragmentSelectObjectBinding>(FragmentSelectObjectBinding::inflate) {

    /**
     * Scoped to the activity, so this fragment and the payment screen share one instance.
     */
    private lateinit var mPaymentViewModel: PaymentViewModel
    private lateinit var mExpiredDialog: MultiSelectionDialog
    private lateinit var mSoonExpiredDialog: MultiSelectionDialog
    private lateinit var mSufficientDialog: MultiSelectionDialog

    /**
     * Stays an empty item until the first Success result replaces it.
     */
    private var mPaymentVehicleItem = PaymentVehicleItem()

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        setTitle(getString(R.string.select_vehicle))
        mPaymentViewModel = ViewModelProvider(requireActivity()).get(PaymentViewModel::class.java)

        binding.dsTvTotalExpired.setLabelText(getString(R.string.expired))
        binding.dsTvTotalSoonToExpired.setLabelText(getString(R.string.soon_to_be_expired))
        binding.dsTvTotalSufficient.setLabelText(getString(R.string.sufficient))

        // The dialogs must exist before the observer is registered, since a value the LiveData
        // already holds is delivered as soon as the view starts and setVehicleData fills these
        // lateinit dialogs.
        mExpiredDialog = createDialog(
            getString(R.string.expired), binding.dsTvTotalExpired, mPaymentViewModel.mExpiredVehicle
        )
        mSoonExpiredDialog = createDialog(
            getString(R.string.soon_to_be_expired),
            binding.dsTvTotalSoonToExpired,
            mPaymentViewModel.mSoonExpiredVehicle
        )
        mSufficientDialog = createDialog(
            getString(R.string.sufficient), binding.dsTvTotalSufficient, mPaymentViewModel.mSufficientVehicle
        )

        binding.dsTvTotalExpired.setOnValueTextViewClick { openDialog(mExpiredDialog) }
        binding.dsTvTotalSoonToExpired.setOnValueTextViewClick { openDialog(mSoonExpiredDialog) }
        binding.dsTvTotalSufficient.setOnValueTextViewClick { openDialog(mSufficientDialog) }

        // When the view is recreated, the last result is delivered again, so the lists are rebuilt
        // and pre-checked from the stored ids.
        mPaymentViewModel.mPaymentVehicle.observe(viewLifecycleOwner) { result ->
            result?.let {
                when (it) {
                    is PaymentResult.Success -> {
                        hideLoading()
                        mPaymentVehicleItem = it.data
                        setVehicleData()
                    }
                    is PaymentResult.Loading -> showLoading()
                    is PaymentResult.Error -> {
                        hideLoading()
                        it.makeToastForServerException(requireActivity())
                    }
                }
            }
        }

        // Back leaves without changing the choice the payment screen already has.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // mPaymentSelect stays unchanged, but ids applied in the dialogs remain in the
                    // view model's three lists.
                    findNavController().navigateUp()
                }
            })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_filter_apply, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home button leaves without posting, the same as back.
            android.R.id.home -> findNavController().navigateUp()
            R.id.menu_apply -> applySelection()
        }
        // Reports every item as handled, including ones not matched above.
        return true
    }

    private fun createDialog(
        title: String,
        textView: ReportDetailTextView,
        selectedIds: MutableLiveData<String>
    ): MultiSelectionDialog {
        val dialog = MultiSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)
        dialog.setTitle(title)
        dialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                // Whatever getAllIdsExceptZero returns becomes the list's stored ids. The label
                // then shows how many non-empty ids it holds.
                selectedIds.value = dialog.getAllIdsExceptZero()
                textView.setValueText(getCountText(selectedIds.value))
            }
        })
        return dialog
    }

    private fun openDialog(dialog: MultiSelectionDialog) {
        // A missing adapter counts as empty. Before the server lists arrive, a tap shows the
        // no-record toast instead of the dialog.
        if (dialog.adapter?.all?.isNotEmpty() == true) {
            dialog.show()
        } else {
            makeToast(getString(R.string.no_record_found))
        }
    }

    /**
     * Fills each list with its objects, checking the ones chosen earlier. A list with objects
     * starts with an "All" entry (id "0").
     */
    private fun setVehicleData() {
        setDialogData(mExpiredDialog, mPaymentVehicleItem.expiredVehicle, mPaymentViewModel.mExpiredVehicle.value)
        setDialogData(mSoonExpiredDialog, mPaymentVehicleItem.soonToBeExpiredVehicle, mPaymentViewModel.mSoonExpiredVehicle.value)
        setDialogData(mSufficientDialog, mPaymentVehicleItem.sufficientVehicle, mPaymentViewModel.mSufficientVehicle.value)
        binding.dsTvTotalExpired.setValueText(getCountText(mPaymentViewModel.mExpiredVehicle.value))
        binding.dsTvTotalSoonToExpired.setValueText(getCountText(mPaymentViewModel.mSoonExpiredVehicle.value))
        binding.dsTvTotalSufficient.setValueText(getCountText(mPaymentViewModel.mSufficientVehicle.value))
    }

    private fun setDialogData(
        dialog: MultiSelectionDialog,
        vehicles: ArrayList<PaymentVehicleItem.VehicleDetail>,
        selectedIds: String?
    ) {
        // Null or "" gives no ids. "5,,7" gives ["5", "7"].
        val alSelected = selectedIds?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()
        val list = ArrayList<SpinnerItem>()
        if (vehicles.isNotEmpty()) {
            // "All" starts checked when the counts match. For example, three vehicles with stored
            // "4,9,12" check it. Only the sizes are compared, not the ids.
            list.add(SpinnerItem("0", getString(R.string.all), vehicles.size == alSelected.size))
        }
        vehicles.forEach { vehicle ->
            list.add(
                SpinnerItem(
                    vehicle.vehicleId.toString(),
                    "${vehicle.vehicleNo} (${vehicle.expiryDate})",
                    alSelected.contains(vehicle.vehicleId.toString())
                )
            )
        }
        // "" stands for no stored choice.
        dialog.addData(list, selectedIds ?: "")
    }

    private fun getCountText(selectedIds: String?): String {
        // "4,9" gives "2". Null or "" gives "0", because the single empty piece from split is
        // filtered out.
        return (selectedIds?.split(",")?.count { it.isNotEmpty() } ?: 0).toString()
    }

    /**
     * Posts the chosen objects, with the duration already picked on the payment screen, as the
     * payment selection. At least one object must be chosen.
     */
    private fun applySelection() {
        // Lists never set are skipped. Expired "4,9", soon-expired null and sufficient "12" merge
        // into ["4", "9", "12"].
        val alIds = listOfNotNull(
            mPaymentViewModel.mExpiredVehicle.value,
            mPaymentViewModel.mSoonExpiredVehicle.value,
            mPaymentViewModel.mSufficientVehicle.value
        ).flatMap { ids -> ids.split(",") }.filter { it.isNotEmpty() }

        if (alIds.isEmpty()) {
            makeToast(getString(R.string.add_payment_vehicle))
            return
        }
        // An existing selection object is reused, so fields not set here keep their values.
        val select = mPaymentViewModel.mPaymentSelect.value ?: PaymentVehicleSelect()
        // durationId is overwritten only when a duration was picked.
        mPaymentViewModel.mPaymentDurationId.value?.let { select.durationId = it }
        select.vehicleId = alIds.joinToString(",")
        // The total is stored as a string, while the per-list counts below are ints.
        select.totalNoVehicle = alIds.size.toString()
        // Each count comes from the same string as the merged ids. So "4,9", null and "12" give
        // counts of 2, 0 and 1 beside a total of "3".
        select.totalNoExpiredVehicle = getCountText(mPaymentViewModel.mExpiredVehicle.value).toInt()
        select.totalNoSoonExpiredVehicle = getCountText(mPaymentViewModel.mSoonExpiredVehicle.value).toInt()
        select.totalNoSufficientVehicle = getCountText(mPaymentViewModel.mSufficientVehicle.value).toInt()
        // Setting the value notifies observers even though the same object may have been changed
        // in place.
        mPaymentViewModel.mPaymentSelect.value = select
        findNavController().navigateUp()
    }

    override fun getFirebaseScreenName(): String {
        return "select_object_payment"
    }
}
