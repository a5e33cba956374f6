/*
 * Shows on-rent vehicles in a checkable table and lets the user raise one invoice for a selected
 * group. `populateUI` must run `init` first, because it creates the adapter that `setData`, the
 * check listener and the invoice button all use. Until then, `setData` only updates the tab label.
 * `setData` replaces the rows, and the check listener keeps the selection limited to one company
 * and invoice. The button passes that selection to `InvoiceActivity`. An OK result empties the
 * table.
 */
package welratec.trakzee.vor.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.welratec.report.overview.adapter.BaseTableAdapter
import welratec.trakzee.R
import welratec.trakzee.databinding.FragmentVorOnRentVehicleBinding
import welratec.trakzee.models.VorDashboardAndVehicleModel.VehicleDataEntityOnRent
import welratec.trakzee.vor.activity.InvoiceActivity
import welratec.trakzee.vor.activity.VorVehicleActivity
import welratec.trakzee.widget.BaseFragment

class VorOnRentVehicleFragment :
    BaseFragment<FragmentVorOnRentVehicleBinding>(FragmentVorOnRentVehicleBinding::inflate) {

    var onRentVehicleAdapter: BaseTableAdapter<VehicleDataEntityOnRent>? = null

    private val mActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    // The table then stays empty until `setData` supplies rows again.
                    onRentVehicleAdapter?.clear()
                }
            })

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        init()
    }

    private fun init() {
        binding.panelTableView.fixTableLayout.setShowCheckbox(true)
        onRentVehicleAdapter = BaseTableAdapter<VehicleDataEntityOnRent>(
            binding.panelTableView.fixTableLayout,
            VehicleDataEntityOnRent.getTitleItems(requireActivity()),
            ArrayList(),
            getString(R.string.master_vehicle),
        )

        binding.btnGenerateInvoice.setOnClickListener {
            // When offline, the settings dialog opens instead of checking the selection.
            if (isInternetAvailable()) {
                if (onRentVehicleAdapter?.selectedPosition?.size!! > 0) {

                    val vehicleNoList = arrayListOf<String>()
                    val vehicleIdList = arrayListOf<Int>()
                    var invoiceNo = 0

                    // IDs and numbers are sent as comma-joined strings, so IDs 4 and 9 become
                    // "4,9". `invoiceNo` keeps the last selected row's value, which matches every
                    // selected row because of the check listener.
                    onRentVehicleAdapter?.selectedPosition!!.iterator().forEach {
                        vehicleNoList.add(it.vehicleno!!)
                        vehicleIdList.add(it.vehicleid)
                        invoiceNo = it.invoiceNo
                    }

                    requireActivity().let {
                        mActivityLauncher.launch(
                            Intent(it, InvoiceActivity::class.java)
                                .putExtra("vehicle_id", TextUtils.join(",", vehicleIdList))
                                .putExtra("invoice", invoiceNo)
                                .putExtra("vehicle_number", TextUtils.join(",", vehicleNoList))
                        )
                    }
                } else {
                    // Reached when no row is checked.
                    makeToast(requireActivity().getString(R.string.please_select_vehicle))
                }
            } else openSettingDialog()
        }

        // Rows of the same company and invoice follow the toggled row; all other rows get unchecked
        onRentVehicleAdapter?.setOnCheckChange { position, data, ischecked ->

            for (indexed in 0 until onRentVehicleAdapter?.itemCount!!) {
                // Toggling a checked row with company 3 and invoice 12 sets every row with company
                // 3 and invoice 12 to checked. All other rows become unchecked, so the invoice
                // button never receives mixed invoices.
                if (onRentVehicleAdapter?.getItemAtPosition(indexed)?.companyid == data.companyid &&
                    onRentVehicleAdapter?.getItemAtPosition(indexed)?.invoiceNo == data.invoiceNo
                ) {
                    onRentVehicleAdapter!!.htCheck!![indexed] = ischecked
                } else {
                    onRentVehicleAdapter!!.htCheck!![indexed] = false
                }
            }
            // `htCheck` was changed directly, so the table is redrawn to show the new check
            // states.
            onRentVehicleAdapter?.notifyLoadData()
        }

    }

    /**
     * Replaces all rows rather than appending to them.
     */
    fun setData(alData: ArrayList<VehicleDataEntityOnRent>) {
        onRentVehicleAdapter?.clear()
        onRentVehicleAdapter?.addData(alData)
        // Tab 1's label gets the row count, so five rows give the on-rent text followed by " [5]".
        if (requireActivity() is VorVehicleActivity) {
            (requireActivity() as VorVehicleActivity).binding.vorTabLayout.getTabAt(1)?.text =
                getString(R.string.on_rent) + " [" + alData.size + "]"
        }
    }

    override fun onDestroy() {
        // Unregisters the result launcher before the fragment is destroyed.
        mActivityLauncher.unregister()
        super.onDestroy()
    }

    override fun getFirebaseScreenName(): String {
        return "vor_on_rent_vehicle"
    }

}
