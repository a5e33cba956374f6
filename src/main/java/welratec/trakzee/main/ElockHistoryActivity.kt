/*
 * Lists the e-lock history of one vehicle, fetched through the tooltip view model by the vehicle
 * id from the intent. onCreate starts the request, shows a loading indicator, then observes the
 * view model's history result. A success appends the entries to the adapter and switches the
 * empty-state view; an error shows a toast for the server exception.
 */
package welratec.trakzee.main

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import welratec.trakzee.R
import welratec.trakzee.adapter.ElockHistoryAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityTooltipWidgetElockHistoryBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.main.singlevehicle.TooltipViewModel
import welratec.trakzee.widget.BaseActivity
import android.os.Bundle

class ElockHistoryActivity :
    BaseActivity<ActivityTooltipWidgetElockHistoryBinding>(ActivityTooltipWidgetElockHistoryBinding::inflate) {
    private val mTooltipViewModel: TooltipViewModel by viewModels()
    private var mVehicleId: Int = 0
    private var mVehicleNo: String = ""
    private lateinit var adHistory: ElockHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindToolBar()
        displayHomeButton()

        title = getString(R.string.history)
        // A missing extra falls back to 0, and that id is still sent to getELockHistory.
        mVehicleId = intent.getIntExtra("vehicle_id", 0)
        mVehicleNo = intent.getStringExtra("vehicle_number").orEmpty()
        adHistory = ElockHistoryAdapter(this)
        binding.rvCardReportData.layoutManager = LinearLayoutManager(this)
        binding.rvCardReportData.adapter = adHistory
        mTooltipViewModel.getELockHistory(mVehicleId)
        showLoading()
        mTooltipViewModel.mELockHistory.observe(this) {
            // Loading is hidden on every emission, even a null one, before the result is
            // inspected.
            hideLoading()
            it?.let {
                when (it) {
                    is Result.Success -> {
                        adHistory.addAll(it.data)
                        // Checked after adding, so the empty-state view shows only while the
                        // adapter holds no rows at all. For example, a second success with an
                        // empty list keeps earlier rows and hides it.
                        if (adHistory.itemCount == 0) {
                            binding.noDataView.noDataView.visibility = View.VISIBLE
                        } else {
                            // INVISIBLE hides the view but keeps its layout space.
                            binding.noDataView.noDataView.visibility = View.INVISIBLE
                        }
                    }

                    is Result.Error -> {
                        it.makeToastForServerException(this)
                    }
                }
            }
        }
    }
}
