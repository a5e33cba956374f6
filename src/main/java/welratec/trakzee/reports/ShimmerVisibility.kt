/*
 * Builds the action that toggles the report's loading placeholder. Showing it hides the card and
 * table panels and starts the shimmer animation; hiding it stops the animation, removes the layout
 * and calls setReportView. The returned lambda ignores its Context argument.
 */
package welratec.trakzee.reports

import android.content.Context
import android.view.View
import com.welratec.report.overview.interfaces.ITableData
import welratec.trakzee.extension.setVisible

internal fun <T : ITableData> BaseReportFragment<T>.showHideShimmerAction(isShowHide: Boolean): (Context) -> Unit = {
    if (isShowHide) {
        addCustomShimmerView()
        binding.panelCardView.root.setVisible(false)
        binding.panelTableView.root.setVisible(false)
        binding.panelShimmerLayout.visibility = View.VISIBLE
        binding.panelShimmerLayout.startShimmer()
    } else {
        binding.panelShimmerLayout.stopShimmer()
        binding.panelShimmerLayout.visibility = View.GONE
        setReportView()
    }
}
