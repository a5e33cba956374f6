/*
 * Shows a checkbox table of available vehicles and lets the user send the checked ones to an order
 * screen. populateUI calls init, which builds the adapter and wires the order button and the
 * checkbox handler; setData then fills the table and updates the first tab's title in the host
 * activity. When the order screen returns RESULT_OK, the table is cleared and stays empty until
 * setData is called again.
 */
package welratec.trakzee.vor.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts

import com.welratec.report.overview.adapter.BaseTableAdapter

import welratec.trakzee.R
import welratec.trakzee.databinding.FragmentVorAvailableVehicleBinding
import welratec.trakzee.models.VorDashboardAndVehicleModel.VehicleDataEntity
import welratec.trakzee.vor.activity.PlaceOrderActivity
import welratec.trakzee.vor.activity.VorVehicleActivity
import welratec.trakzee.widget.BaseFragment

class VorAvailableVehicleFragment : BaseFragment<FragmentVorAvailableVehicleBinding>(
    FragmentVorAvailableVehicleBinding::inflate
) {

    /**
     * Stays null until populateUI runs init.
     */
    var availableVehicleAdapter: BaseTableAdapter<VehicleDataEntity>? = null
    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        init()
    }

    private fun init() {
        binding.panelTableView.fixTableLayout.setShowCheckbox(true)
        availableVehicleAdapter = BaseTableAdapter(
            binding.panelTableView.fixTableLayout, VehicleDataEntity.getTitleItems(
                requireActivity()
            ), ArrayList(), getString(R.string.master_vehicle)
        )

        binding.btnPlaceOrder.setOnClickListener {
            if (isInternetAvailable()) {
                // The selection is read as a collection of row items, not indexes.
                if (availableVehicleAdapter?.selectedPosition!!.size > 0) {

                    val vehicleArr=ArrayList<String>()
                    val listVehicleId=ArrayList<Int>()
                    // After the loop, companyId holds the companyid of the last selected item, and
                    // only that single value is passed on.
                    var companyId=0
                    availableVehicleAdapter?.selectedPosition!!.forEach {
                        vehicleArr.add(it.vehicleno!!)
                        listVehicleId.add(it.vehicleid)
                        companyId=it.companyid
                    }

                    // Ids and numbers are sent as comma-joined strings, so selected ids 12 and 15
                    // arrive as "12,15", with vehicle numbers in the same order.
                    mActivityLauncher.launch(
                        Intent(
                            requireActivity(),
                            PlaceOrderActivity::class.java
                        ).putExtra("vehicle_id", TextUtils.join(",", listVehicleId))
                            .putExtra(
                                "vehicle_number",
                                TextUtils.join(",", vehicleArr)
                            )
                            .putExtra("companyId", companyId)
                    )
                } else {
                    // Shown when the order button is pressed with no rows checked.
                    makeToast(
                        requireActivity().getString(
                            R.string.please_select_vehicle
                        )
                    )
                }
            } else {
                openSettingDialog()
            }
        }

        // A vehicle from a different company than the already selected ones gets unchecked again
        availableVehicleAdapter?.setOnCheckChange { position, item, isShow ->
            if (availableVehicleAdapter?.selectedPosition!!.size > 0) {
                availableVehicleAdapter?.selectedPosition!!.forEach {
                    // Compares the changed row's company with the company of each selected item.
                    val isSame = availableVehicleAdapter?.getItemAtPosition(position)?.companyid == it.companyid
                    if(!isSame)
                    {
                        // htCheck is keyed by row position, and false marks that row unchecked.
                        availableVehicleAdapter?.htCheck!!.put(position,false)
                    }

                }
            }
            // Reloads the table so it shows any checkbox reset above.
            availableVehicleAdapter?.notifyLoadData()

        }
    }


    fun setData(alData: ArrayList<VehicleDataEntity>) {
        availableVehicleAdapter?.clear()
        availableVehicleAdapter?.addData(alData)

        // The tab title is only set when the host is VorVehicleActivity, for example the available
        // text followed by " [3]" for three rows.
        if (requireActivity() is VorVehicleActivity) (requireActivity() as VorVehicleActivity).binding.vorTabLayout.getTabAt(
            0
        )?.text =
            getString(R.string.available) + " [" + alData.size + "]"
    }


    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val mActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        if (result.resultCode == Activity.RESULT_OK) {
            // Clears the rows after a completed order, and setData must be called to show them
            // again.
            availableVehicleAdapter?.clear()
        }
    }

    /**
     * Unregisters the launcher before the base class teardown.
     */
    override fun onDestroy() {
        mActivityLauncher.unregister()
        super.onDestroy()
    }

    /**
     * Screen name passed to BaseFragment.
     */
    override fun getFirebaseScreenName() = "vor_available_vehicle"

}
