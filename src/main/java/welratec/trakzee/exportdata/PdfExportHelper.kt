/*
 * Builds a landscape A4 PDF report from a header row and a list of table rows, saves it under the
 * app's external files folder, then opens a share chooser for it. The caller passes titles and
 * data to generateAndSharePdfFile. The file is written by a RxJava Single on the io scheduler, and
 * its result is handled on the main thread. The shared outputFile field carries the path from the
 * background write to openShareDialog, so the share step only works after a successful write. The
 * context must be a BaseActivity because the progress dialog and toast go through it.
 */
package welratec.trakzee.exportdata

import android.content.Context
import android.content.Intent
import android.view.Gravity

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.itextpdf.text.BaseColor
import com.itextpdf.text.Chunk
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.PageSize
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Phrase
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.BaseFont
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfWriter
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TitleItem

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Locale

import welratec.trakzee.R
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.FirebaseScreenName
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.extra.Utility
import welratec.trakzee.util.DialogUtil
import welratec.trakzee.widget.BaseActivity

/**
 * Generic over the row type, so any ITableData list can be exported as long as each row yields at
 * least as many cells as there are header titles.
 */
class PdfExportHelper<T : ITableData>(private val mContext: Context) {

    /**
     * Set on the io thread in generatePdf and read on the main thread in openShareDialog; it stays
     * null until the first export reaches file creation.
     */
    private var outputFile: File? = null

    fun generateAndSharePdfFile(
        header: String,
        subHeader: String,
        reportTag: String,
        alHeader: ArrayList<TitleItem>,
        alData: ArrayList<T>?
    ) {

        // A null list returns silently, while an empty list reaches generatePDFFile and gets a
        // toast instead.
        if (alData != null) {
            generatePDFFile(header, subHeader, reportTag, alHeader, alData)
        }
    }

    private fun isNotLiteVersion(context: Context): Boolean {
        // Project id 48 is the lite version
        if (SessionHelper.getInstance(context).selectedProjectId == 48) {
            val msg: String =
                context.getString(R.string.this_feature_is_not_available_in_lite_version)
            val positiveButton: String = context.getString(R.string.ok)
            DialogUtil.showSingleButtonDialog(context, "", msg, positiveButton, true, null)
            return false
        }
        return true
    }

    private fun generatePDFFile(
        header: String, subHeader: String, reportTag: String,
        alHeader: ArrayList<TitleItem>, alData: ArrayList<T>
    ) {
        // The cast throws ClassCastException for any context that is not a BaseActivity, before
        // analytics or any file work happens.
        val baseActivity = mContext as BaseActivity<*>

        FirebaseScreenName.logFirebaseAppFeaturesEvent(
            mContext,
            "report_export_pdf",
            reportTag
        )
        if (alData.size > 0) {

            // The progress dialog is shown here and hidden on every exit path: in openShareDialog
            // on success, in the false branch, and in onError.
            baseActivity.showProgressDialog(true)
            // The callable runs off the main thread because font loading and writing the file can
            // be slow. A false result comes from a folder that cannot be created or from an
            // exception caught in createPdfFile.
            Single.fromCallable<Boolean> { generatePdf(header, subHeader, alHeader, alData) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Boolean> {
                    override fun onSuccess(aBoolean: Boolean) {
                        if (aBoolean) {
                            openShareDialog()
                        } else {
                            baseActivity.showProgressDialog(false)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {}
                    override fun onError(e: Throwable) {
                        baseActivity.showProgressDialog(false)
                    }
                })
        } else {
            baseActivity.makeToast(baseActivity.getString(R.string.no_records_found_to_generate_report))
        }
    }

    private fun generatePdf(
        header: String,
        subHeader: String,
        alHeader: ArrayList<TitleItem>,
        alData: ArrayList<T>
    ): Boolean {
        // Every space becomes an underscore, including those in the date part. For example, the
        // header Fuel Report gives a name starting Fuel_Report_, followed by the converted date
        // string.
        val fileName =
            (header + " " + DateUtility.getReportDateString(Utility.getUserCalendar())).replace(
                " ",
                "_"
            )

        val file =
            File(mContext.getExternalFilesDir(".trakzee")?.path + File.separator + mContext.getString(
                R.string.pdf
            ))
        // The file is built only when the pdf subfolder exists or can be created. Otherwise false
        // is returned and outputFile keeps its previous value.
        if (file.exists() || file.mkdirs()) {
            val path = file.absolutePath
            outputFile = File("$path/$fileName$FILE_FORMAT")

            return createPdfFile(header, subHeader, alHeader, alData)
        }
        return false
    }

    private fun createPdfFile(
        header: String,
        subHeader: String,
        alHeader: ArrayList<TitleItem>,
        alData: ArrayList<T>
    ): Boolean {
        // The rotated A4 page gives landscape orientation, which leaves more room for wide tables.
        val document = Document(PageSize.A4.rotate())
        try {  // Setup the PDF Writer
            val writer: PdfWriter =
                PdfWriter.getInstance(document, FileOutputStream(outputFile))
            val event = PdfPageFooter()
            // The page event must be registered before document.open so that it sees every page.
            writer.setPageEvent(event)
            document.open()
            // A blank paragraph, then the title, the subtitle, and a subtitle row holding a single
            // space. The spacing rows push the table down from the top edge.
            document.add(Paragraph(" "))
            // Add Title
            getTitleHeader(document, header)
            getSubTitleHeader(document, subHeader) // Add SubTitle
            getSubTitleHeader(document, " ")
            // Add PDF Table Data
            val pdfTable = PdfPTable(alHeader.size)
            // setWidths gets an array of the same length as the column count. The values are
            // relative weights, and widthPercentage stretches the table over the full page width.
            pdfTable.setWidths(getDynamicCellWidth(alHeader))
            pdfTable.widthPercentage = 100f
            generateTableHeader(pdfTable, alHeader)
            generateTableRowData(pdfTable, alHeader, alData)
            document.add(pdfTable) // Finish up the pdf generation

        } catch (e: Exception) {
            // Any failure is caught here, including an index error from a row with fewer cells
            // than headers. The caller then gets false and hides the progress dialog.
            e.printStackTrace()
            return false
        } finally {
            // Runs on both success and failure, so the document is closed even after a write
            // error.
            document.close()
        }
        return true
    }

    private fun openShareDialog() {
        (mContext as BaseActivity<*>).showProgressDialog(false)
        val intentShareFile = Intent(Intent.ACTION_SEND)
        val packageName = mContext.packageName + ".provider"
        // The authority must be the package name plus .provider, matching a FileProvider declared
        // by the app. The read grant below lets the receiving app open the content URI.
        val uri = FileProvider.getUriForFile(mContext, packageName, outputFile!!)
        intentShareFile.type = PDF_MIME_TYPE
        intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intentShareFile.putExtra(Intent.EXTRA_STREAM, uri)
        mContext.startActivity(Intent.createChooser(intentShareFile, mContext.getString(R.string.pdf)))
    }

    @Throws(DocumentException::class, IOException::class)
    private fun getTitleHeader(document: Document, title: String) {
        // A one-column, borderless table is used only to centre the title and give it the right
        // run direction.
        val titleTable = PdfPTable(1)
        titleTable.runDirection = getDirection()
        val font = getFont(true, 12f)
        font.color = BaseColor(ContextCompat.getColor(mContext, R.color.colorPdfHeader))

        //add title
        val titleCell = PdfPCell()
        titleCell.runDirection = getDirection()
        titleCell.setPadding(5.toFloat())
        titleCell.border = Rectangle.NO_BORDER
        titleCell.horizontalAlignment = Element.ALIGN_CENTER
        titleCell.verticalAlignment = Element.ALIGN_CENTER
        titleCell.phrase = Phrase(title, font)
        titleTable.addCell(titleCell)
        titleTable.completeRow()
        document.add(titleTable)
    }

    @Throws(DocumentException::class, IOException::class)
    private fun getSubTitleHeader(document: Document, subTitle: String) {
        val subTitleTable = PdfPTable(1)
        subTitleTable.runDirection = getDirection()
        // Matches the title block but uses a regular 10pt font and the sub-header colour.
        val font = getFont(false, 10f)
        font.color = BaseColor(ContextCompat.getColor(mContext, R.color.colorPdfSubHeader))

        //add title
        val titleCell = PdfPCell()
        titleCell.runDirection = getDirection()
        titleCell.setPadding(5.toFloat())
        titleCell.border = Rectangle.NO_BORDER
        titleCell.horizontalAlignment = Element.ALIGN_CENTER
        titleCell.verticalAlignment = Element.ALIGN_CENTER
        titleCell.phrase = Phrase(subTitle, font)
        subTitleTable.addCell(titleCell)
        subTitleTable.completeRow()
        document.add(subTitleTable)
    }

    private fun generateTableHeader(table: PdfPTable, tableHeaders: ArrayList<TitleItem>) {
        val font = getFont(false, 10f)
        // Each title becomes one shaded, centred cell. completeRow pads the row if the table has
        // more columns than titles.
        for (headerTitle in tableHeaders) {
            val cellHeader = PdfPCell()
            cellHeader.backgroundColor =
                BaseColor(ContextCompat.getColor(mContext, R.color.colorPdfHeaderBackground))
            cellHeader.runDirection = getDirection()
            cellHeader.setPadding(5.toFloat())
            cellHeader.horizontalAlignment = Element.ALIGN_CENTER
            cellHeader.verticalAlignment = Element.ALIGN_CENTER
            cellHeader.phrase = Phrase(headerTitle.name, font)
            table.addCell(cellHeader)
        }
        table.completeRow()
    }

    private fun generateTableRowData(
        table: PdfPTable,
        alTitle: ArrayList<TitleItem>,
        tableRowData: ArrayList<T>
    ) {
        // The single font object is reused and recoloured per cell, so its colour is set again in
        // both branches before use.
        val font = getFont(false, 10f)
        for (i in tableRowData.indices) {
            for (j in alTitle.indices) {
                var phrase = Phrase()
                // Cell j of row i pairs with header column j. A blank hyperlink gives plain black
                // text, and anything else becomes an underlined anchor chunk in the header colour.
                if (tableRowData[i].getTableRowData()[j].hyperlink.isBlank()) {
                    font.color = BaseColor(ContextCompat.getColor(mContext, R.color.colorBlack))
                    phrase.font = font
                    phrase =
                        Phrase(tableRowData[i].getTableRowData()[j].rowValue, phrase.font)
                } else {
                    font.color = BaseColor(ContextCompat.getColor(mContext, R.color.colorPdfHeader))
                    val chunk =
                        Chunk(tableRowData[i].getTableRowData()[j].rowValue).setAnchor(
                            tableRowData[i].getTableRowData()[j].hyperlink
                        )
                    // The underline is 0.1pt thick and sits 2pt below the baseline.
                    chunk.setUnderline(0.1f, -2f)
                    phrase.font = font
                    phrase.add(chunk)
                }
                val cell = PdfPCell(phrase)
                cell.runDirection = getDirection()
                cell.setPadding(5.toFloat())
                cell.verticalAlignment = Element.ALIGN_CENTER
                // Horizontal alignment comes from the column's header item, so every cell in a
                // column shares it.
                cell.horizontalAlignment = getCellGravity(alTitle[j].valueGravity)
                table.addCell(cell)
            }
        }
        // Pads a short final row with empty cells so that iText renders it instead of dropping it.
        table.completeRow()
    }

    private fun getDynamicCellWidth(titleItems: ArrayList<TitleItem>): FloatArray {
        // Known widths 80, 120, 160 and 200 map to weights 0.8, 1.2, 1.6 and 2. For example,
        // columns of 80 and 160 give the second column twice the width of the first. Any other
        // width leaves its entry at the array's initial 0f.
        val columnWidth = FloatArray(titleItems.size)
        for (i in titleItems.indices) {
            when (titleItems[i].width) {
                80 -> columnWidth[i] = 0.8f
                120 -> columnWidth[i] = 1.2f
                160 -> columnWidth[i] = 1.6f
                200 -> columnWidth[i] = 2f
            }
        }
        return columnWidth
    }

    @Throws(DocumentException::class, IOException::class)
    fun getFont(isBold: Boolean, size: Float): Font {
        // Arabic, Hebrew (reported by Java as iw) and Urdu load an embedded Arial with Identity-H
        // encoding, which can draw those scripts. Other languages use built-in Times Roman.
        val language = Locale.getDefault().language
        when (language) {
            "ar", "iw", "ur" -> {
                val baseFontArial =
                    BaseFont.createFont("/res/font/arial.ttf", BaseFont.IDENTITY_H, true)
                return Font(baseFontArial, size, if (isBold) Font.BOLD else Font.NORMAL)
            }
        }
        return Font(Font.FontFamily.TIMES_ROMAN, size, if (isBold) Font.BOLD else Font.NORMAL)
    }

    private fun getDirection(): Int {
        // Must use the same language list as getFont so that right-to-left text also gets a font
        // able to render it.
        val language = Locale.getDefault().language
        when (language) {
            "ar", "iw", "ur" -> return PdfWriter.RUN_DIRECTION_RTL
        }
        return PdfWriter.RUN_DIRECTION_DEFAULT
    }

    private fun getCellGravity(gravity: Int): Int {
        // Only the exact START, END and CENTER constants match. For example, Gravity.LEFT (3)
        // differs from Gravity.START (8388611), so it falls through to centred.
        return when (gravity) {
            Gravity.START -> Element.ALIGN_LEFT
            Gravity.END -> Element.ALIGN_RIGHT
            Gravity.CENTER -> Element.ALIGN_CENTER
            else -> Element.ALIGN_CENTER
        }
    }

    companion object {
        /**
         * Sets the share intent type, and the chooser filters target apps by it.
         */
        private const val PDF_MIME_TYPE = "application/pdf"
        /**
         * Appended to the generated file name in generatePdf.
         */
        private const val FILE_FORMAT = ".pdf"
    }
}
