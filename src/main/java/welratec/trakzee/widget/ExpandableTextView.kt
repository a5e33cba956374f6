package welratec.trakzee.widget

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

/**
 * Text that shows only its first lines until tapped; each tap switches between the collapsed and
 * the full text. setContent takes HTML, so links and line breaks in it are kept.
 */
class ExpandableTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var collapsedMaxLines = DEFAULT_COLLAPSED_LINES
    private var isExpanded = false

    init {
        // Makes links in the HTML content tappable.
        movementMethod = LinkMovementMethod.getInstance()
        setOnClickListener {
            isExpanded = !isExpanded
            applyMaxLines()
        }
    }

    /**
     * Setting new content collapses the view again, so a recycled row does not keep the expanded
     * state of the previous item.
     */
    fun setContent(content: String?) {
        // Null content shows as empty text. Compact mode keeps the line breaks from the HTML.
        text = HtmlCompat.fromHtml(content.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        isExpanded = false
        applyMaxLines()
    }

    fun setCollapsedMaxLines(lines: Int) {
        // Takes effect immediately, but only shows while the view is collapsed.
        collapsedMaxLines = lines
        applyMaxLines()
    }

    private fun applyMaxLines() {
        // Int.MAX_VALUE lifts the line limit. The end ellipsis applies only while collapsed.
        maxLines = if (isExpanded) Int.MAX_VALUE else collapsedMaxLines
        ellipsize = if (isExpanded) null else android.text.TextUtils.TruncateAt.END
    }

    companion object {
        private const val DEFAULT_COLLAPSED_LINES = 3
    }
}
