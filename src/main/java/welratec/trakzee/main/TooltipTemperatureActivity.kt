/*
 * Screen that receives a WidgetTooltipData under "dataItem" and titles the toolbar with its
 * vehicle name. It then builds a temperature TableAdapter over fixTableLayout, using title items
 * from Widgets and an empty row list.
 */
package welratec.trakzee.main

import android.os.Bundle
import com.welratec.report.overview.adapter.TableAdapter
import com.welratec.trakzee.R
import kotlinx.android.synthetic.main.activity_tooltip_temperature.*
import welratec.trakzee.models.WidgetTooltipData
import welratec.trakzee.models.Widgets
import welratec.trakzee.widget.BaseActivity

class TooltipTemperatureActivity : BaseActivity() {

    private var tooltipData: WidgetTooltipData? = null

    private fun init() {
        initToolbar()
        initBackNavigation()
        if (intent != null) {
            val dataItem =
                intent.getSerializableExtra("dataItem") as WidgetTooltipData
            tooltipData = dataItem
            // A null vehicleName leaves the toolbar title unchanged.
            dataItem?.vehicleName?.let { setToolbarTitle(it) }
        }
        TableAdapter(fixTableLayout, Widgets.getTemperatureTitleItems(this), ArrayList(), getString(R.string.port))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tooltip_temperature)
        init()
    }
}
