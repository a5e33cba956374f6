package welratec.trakzee.reports.chart.temperature

import android.os.Bundle
import welratec.trakzee.R
import welratec.trakzee.databinding.ActivityReportBinding
import welratec.trakzee.util.FragmentTransactionUtil
import welratec.trakzee.widget.BaseActivity

/**
 * The temperature chart (screen 3157), which the report router opens as a screen of its own: it
 * shows the TemperatureChart report in a report container with its toolbar.
 */
class TemperatureChartActivity :
    BaseActivity<ActivityReportBinding>(ActivityReportBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        // A restored activity keeps the fragment it already has.
        if (savedInstanceState == null) {
            // The chart goes into R.id.container under TAG.
            FragmentTransactionUtil.replaceWithoutAnimationFragment(
                supportFragmentManager, TemperatureChart(), R.id.container, TAG, false
            )
        }
    }

    companion object {
        /**
         * The tag the chart fragment is added under.
         */
        private const val TAG = "temperatureChartTag"
    }
}
