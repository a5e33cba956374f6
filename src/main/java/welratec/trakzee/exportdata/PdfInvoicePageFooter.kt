/*
 * Draws a running header and a page-number footer through iText page events: onStartPage writes
 * the given date and title at the top margin of each new page, and onEndPage stamps "Page N" near
 * the lower right once the page is done.
 */
package welratec.trakzee.exportdata

import android.graphics.Color
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Document
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.Phrase
import com.itextpdf.text.pdf.ColumnText
import com.itextpdf.text.pdf.PdfPageEventHelper
import com.itextpdf.text.pdf.PdfWriter

class PdfInvoicePageFooter(private val headerDate: String, private val headerTitle: String) : PdfPageEventHelper() {
    /**
     * The title's x is half the right-margin coordinate (e.g. a right edge at 559 gives 279.5),
     * not the midpoint between the margins; the date is centered on the left margin itself.
     */
    override fun onStartPage(writer: PdfWriter?, document: Document?) {
        val font: Font = Font(Font.FontFamily.TIMES_ROMAN, 8f, Font.NORMAL)
        font.color = BaseColor(Color.BLACK)
        //header date
        ColumnText.showTextAligned(
            writer!!.directContent,
            Element.ALIGN_CENTER, Phrase(headerDate, font),
            document!!.left(),
            document.top(),
            0f
        )
        //header title
        ColumnText.showTextAligned(
            writer.directContent,
            Element.ALIGN_CENTER, Phrase(headerTitle, font),
            (document.right() / 2),
            document.top(),
            0f
        )
    }

    override fun onEndPage(writer: PdfWriter?, document: Document?) {
        // The phrase gets no font, so the page number uses the default font, not the 8-point
        // header font.
        ColumnText.showTextAligned(
            writer!!.directContent,
            Element.ALIGN_CENTER, Phrase("Page ${document!!.pageNumber}"),
            document.right() - 15f,
            document.bottom() - 15f,
            0f
        )
    }
}
