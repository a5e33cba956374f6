/*
 * Table adapter for textual graph rows whose only change to the base table is the text colour of
 * the left header cells. All other cells keep the base class's default rendering.
 */
package welratec.trakzee.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.TextualGraphItem

class TextualGraphAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String
) : BaseTableAdapter<TextualGraphItem>(
    fixTableLayout,
    titles,
    bottomText,
    cornerText
) {

    /**
     * Taken from the table layout so resource colours resolve against that view's theme.
     */
    private var mContext: Context = fixTableLayout.context

    init {

        // Every left header cell gets the theme font colour, whatever its position or whether it
        // is selected.
        setOnBindCellLeftHeaderView { position, textView, imageView, isSelected ->
            textView.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorThemeFont
                )
            )
        }
    }
}
