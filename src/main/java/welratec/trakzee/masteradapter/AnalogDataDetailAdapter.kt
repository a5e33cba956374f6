/*
 * Binds analog data detail rows by showing an ignition image, picked from the row's ignition
 * value, in the column whose title key matches the ignition status key.
 */
package welratec.trakzee.masteradapter

import android.content.Context

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.extra.ImageHelper
import welratec.trakzee.models.AnalogDataDetailItem

class AnalogDataDetailAdapter (
                    tableLayout: FixTableLayout,
                    mTitle: ArrayList<TitleItem>,
                    alBottomText: ArrayList<TitleItem>,
                    cornerText: String
) : BaseTableAdapter<AnalogDataDetailItem>(tableLayout, mTitle, alBottomText, cornerText) {

    private val imageHelper: ImageHelper = ImageHelper(tableLayout.context)
    private val context: Context = tableLayout.context

    init {
        // Found once at construction and captured by the bind callback. If several titles match,
        // the last one wins; if none does, the image goes into column 0.
        var indexOfStatus = 0
        mTitle.forEachIndexed { index, item ->
            if (item.keyItem == "igntion_status_value") {
                indexOfStatus = index
            }
        }
        // Runs for each row, using the position to fetch that row's item before choosing the
        // image.
        setOnBindCellView { position, leftViewList, rightViewList ->
            val item: AnalogDataDetailItem = getItemAtPosition(position)
            setImage(
                imageHelper.getDashboardDetailPortImage(
                    "ignition",
                    item.ign
                ),
                rightViewList[indexOfStatus],
                leftViewList[indexOfStatus]
            )
        }
    }
}
