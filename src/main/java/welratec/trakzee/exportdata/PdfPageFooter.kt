/*
 * Stamps "Page N" on each finished PDF page, centered 20 points left of the right margin and 20
 * below the bottom margin, in the default font.
 */
package welratec.trakzee.exportdata

import com.itextpdf.text.Document
import com.itextpdf.text.Element
import com.itextpdf.text.Phrase
import com.itextpdf.text.pdf.ColumnText
import com.itextpdf.text.pdf.PdfPageEventHelper
import com.itextpdf.text.pdf.PdfWriter

class PdfPageFooter : PdfPageEventHelper() {
    override fun onEndPage(writer: PdfWriter?, document: Document?) {
        ColumnText.showTextAligned(
            writer!!.directContent,
            Element.ALIGN_CENTER,
            Phrase("Page ${document!!.pageNumber}"),
            document.right() - 20f,
            document.bottom() - 20f,
            0f
        )
    }
}
