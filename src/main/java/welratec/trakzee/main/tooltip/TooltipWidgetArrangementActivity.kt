/*
 * Hosts the tooltip widget arrangement screen on BaseActivity's binding setup. In each onCreate,
 * including recreation, it sets up the toolbar and calls updateWidgetJsonDataIntoWidgetRights on
 * its TooltipViewModel.
 */
package welratec.trakzee.main.tooltip

import android.os.Bundle
import android.view.MenuItem

import androidx.activity.viewModels

import welratec.trakzee.databinding.ActivityTooltipWidgetArrangementBinding
import welratec.trakzee.main.singlevehicle.TooltipViewModel
import welratec.trakzee.widget.BaseActivity

class TooltipWidgetArrangementActivity :
    BaseActivity<ActivityTooltipWidgetArrangementBinding>(ActivityTooltipWidgetArrangementBinding::inflate) {
    private val mTooltipViewModel: TooltipViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        mTooltipViewModel.updateWidgetJsonDataIntoWidgetRights()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns false without calling super, so this activity handles no menu item itself.
        return false
    }
}
