/*
 * Table adapter for object job detail rows that registers no cell binder of its own. Cells
 * therefore render as BaseTableAdapter renders them, and it declares an icon-tap callback type.
 */
package welratec.trakzee.masteradapter

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.models.ObjectJobDetailItem

class ObjectJobDetailAdapter (
        fixTableLayout: FixTableLayout,
        titles: ArrayList<TitleItem>,
        bottomText: ArrayList<TitleItem>,
        cornerText: String,
        private val listener: OnIconClickListener?) :
        BaseTableAdapter<ObjectJobDetailItem>(fixTableLayout, titles, bottomText, cornerText) {

    /**
     * Callback type for an icon tap, given the row's item.
     */
    interface OnIconClickListener {
        fun onIconClick(item: ObjectJobDetailItem)
    }
}
