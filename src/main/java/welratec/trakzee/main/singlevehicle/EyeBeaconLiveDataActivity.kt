/*
 * Polls and lists live beacon data for one vehicle. onCreate reads the tooltip bean from the
 * intent, attaches the adapter, registers the observers and then starts the timer. Each timer tick
 * asks the tooltip view model for fresh data. Each result either refreshes the list, title and
 * subtitle, or shows a server-error toast.
 */
package welratec.trakzee.main.singlevehicle

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import welratec.trakzee.adapter.EyeBeaconLiveDataAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityEyeBeaconListBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.apilog.TimerViewModel
import welratec.trakzee.models.TooltipBean
import welratec.trakzee.widget.BaseActivity

class EyeBeaconLiveDataActivity :
    BaseActivity<ActivityEyeBeaconListBinding>(ActivityEyeBeaconListBinding::inflate) {

    companion object {
        /**
         * A zero initial delay and a 5000 ms interval make the first request run at once, then one
         * every five seconds.
         */
        private const val INITIAL_DELAY_INTERVAL = 0L
        private const val REFRESH_INTERVAL = 5 * 1000L
    }

    private var vehicle: Int = 0
    private lateinit var tooltipBean: TooltipBean
    private lateinit var adapter: EyeBeaconLiveDataAdapter
    private val mTooltipViewModel: TooltipViewModel by viewModels()
    private lateinit var mTimerViewModel: TimerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()

        mTimerViewModel = ViewModelProvider(this).get(TimerViewModel::class.java)

        if (intent != null) {
            // The intent must carry a TooltipBean whose vehicleInfo is non-null, because each poll
            // dereferences it with !!.
            tooltipBean = intent.getSerializableExtra("ObdParameterItem") as TooltipBean
            vehicle = intent.getIntExtra("vehicleId", 0)
        }

        adapter = EyeBeaconLiveDataAdapter()
        binding.rvEyeBeacon.adapter = adapter

        observers()

        // start timer
        mTimerViewModel.startTimer(INITIAL_DELAY_INTERVAL, REFRESH_INTERVAL)
    }

    private fun observers() {
        mTimerViewModel.mElapsedTime.observe(this) {
            it?.let {
                // Ticks that arrive while offline are skipped, not queued, so the next fetch waits
                // for the following tick.
                if (isInternetAvailable()) {
                    mTooltipViewModel.getEyeBeaconLiveData(
                        tooltipBean.vehicleInfo!!.vehicleId,
                        tooltipBean.vehicleInfo!!.imeiNo
                    )
                }
            }
        }

        mTooltipViewModel.mEyeBeaconListItem.observe(this@EyeBeaconLiveDataActivity) { result ->
            when (result) {
                is Result.Success -> {
                    adapter.addAll(result.data.beaconLiveData)
                    // The title and subtitle are reset on every successful poll, so they always
                    // show the latest response.
                    title = result.data.vehicleName
                    setSubTitle(result.data.eventInsertedTime)

                    // The no-data panel shows only when the returned list is empty.
                    binding.panelNoData.noDataView.isVisible = result.data.beaconLiveData.size == 0
                }
                is Result.Error -> {
                    makeToastForServerException(result, this)
                }
            }
        }
    }
}
