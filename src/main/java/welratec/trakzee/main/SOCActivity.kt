/*
 * Shows a list built from a serialized TooltipBean passed in the launching intent. init sets up
 * the toolbar and home button, then reads the bean and an optional title. It attaches an
 * OBDParameterAdapter to rvSOC, and then either fills the list with socData or reveals the no-data
 * panel.
 */
package welratec.trakzee.main

import android.os.Bundle
import android.view.View
import welratec.trakzee.adapter.OBDParameterAdapter
import welratec.trakzee.databinding.ActivitySocBinding
import welratec.trakzee.models.TooltipBean
import welratec.trakzee.widget.BaseActivity

class SOCActivity : BaseActivity<ActivitySocBinding>(ActivitySocBinding::inflate) {

    private lateinit var adapter: OBDParameterAdapter
    private lateinit var tooltipBean: TooltipBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init(){

        bindToolBar()
        displayHomeButton()
        intent?.let {
            // tooltipBean is lateinit, so it must be assigned here before socData is read below.
            tooltipBean = it.getSerializableExtra("SOCItem") as TooltipBean
            val title = it.getStringExtra("SOCTitle")
            title?.let {title->
                setTitle(title)
            }

        }

        adapter = OBDParameterAdapter(this)

        binding.rvSOC.apply {
            adapter = this@SOCActivity.adapter
        }

        // A null socData takes the elvis branch, which makes the empty-state view visible instead.
        tooltipBean.socData?.let {
            adapter.addData(it)
        }?: run {
            binding.panelNoData.noDataView.visibility = View.VISIBLE
        }
    }


}
