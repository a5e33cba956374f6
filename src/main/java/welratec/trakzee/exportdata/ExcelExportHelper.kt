package welratec.trakzee.exportdata

import android.content.Context
import android.content.Intent

import androidx.core.content.FileProvider

import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TitleItem

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList

import org.dhatim.fastexcel.HyperLink
import org.dhatim.fastexcel.Workbook
import org.dhatim.fastexcel.Worksheet

import welratec.trakzee.R
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.extra.FirebaseScreenName
import welratec.trakzee.extra.Utility
import welratec.trakzee.widget.BaseActivity

/**
 * Writes a report's table to an Excel (.xlsx) file and offers it to share, as PdfExportHelper does
 * for PDF: the title and subtitle first, then the header row and one row per item, with location
 * cells as links.
 *
 * T is the row type (or row list type) the screen names; the rows themselves are read through
 * ITableData. Screens that name no type use the function ExcelExportHelper(context) below.
 */
class ExcelExportHelper<T>(private val mContext: Context) {

    /**
     * Set in generateExcel before the workbook is written to it, and read afterwards by
     * openShareDialog.
     */
    private var outputFile: File? = null

    /**
     * Entry point for the report screens. alData is nullable, so a screen can pass its list before
     * it has loaded.
     */
    fun generateAndShareExcelFile(
        header: String,
        subHeader: String,
        reportTag: String,
        alHeader: ArrayList<TitleItem>,
        alData: ArrayList<out ITableData>?
    ) {
        // Null data does nothing: no event is logged and no file is made.
        if (alData != null) {
            generateExcelFile(header, subHeader, reportTag, alHeader, alData)
        }
    }

    /**
     * Runs on the caller's thread up to the subscribe call. Only generateExcel runs off the main
     * thread.
     */
    private fun generateExcelFile(
        header: String, subHeader: String, reportTag: String,
        alHeader: ArrayList<TitleItem>, alData: ArrayList<out ITableData>
    ) {
        // mContext must be a BaseActivity here, or this cast throws.
        val baseActivity = mContext as BaseActivity<*>

        // The event is logged before the empty check, so an export of an empty list is counted
        // too.
        FirebaseScreenName.logFirebaseAppFeaturesEvent(
            mContext,
            "report_export_excel",
            reportTag
        )
        // An empty list shows a toast and writes no file.
        if (alData.size > 0) {
            // Every path that follows hides this dialog again: the failure branches below, or
            // openShareDialog on success.
            baseActivity.showProgressDialog(true)
            // The workbook is written on an IO thread, and the result is delivered on the main
            // thread for the UI calls.
            Single.fromCallable<Boolean> { generateExcel(header, subHeader, alHeader, alData) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Boolean> {
                    override fun onSuccess(isCreated: Boolean) {
                        if (isCreated) {
                            openShareDialog()
                        } else {
                            baseActivity.showProgressDialog(false)
                            baseActivity.makeToast(baseActivity.getString(R.string.oops_something_wrong))
                        }
                    }

                    // The Disposable is not kept, so nothing here cancels an export once it has
                    // started.
                    override fun onSubscribe(d: Disposable) {}

                    // Any exception thrown inside generateExcel arrives here, including IO errors
                    // and a row with fewer cells than headers.
                    override fun onError(e: Throwable) {
                        baseActivity.showProgressDialog(false)
                        baseActivity.makeToast(baseActivity.getString(R.string.oops_something_wrong))
                    }
                })
        } else {
            baseActivity.makeToast(baseActivity.getString(R.string.no_records_found_to_generate_report))
        }
    }

    /**
     * Runs on the IO thread. A false result means only that the folder could not be made.
     * Exceptions reach onError instead.
     */
    private fun generateExcel(
        header: String,
        subHeader: String,
        alHeader: ArrayList<TitleItem>,
        alData: ArrayList<out ITableData>
    ): Boolean {
        // Spaces become underscores in the file name, as for the PDF export.
        val fileName =
            (header + " " + DateUtility.getReportDateString(Utility.getUserCalendar())).replace(" ", "_")
                .replace(":", "-")

        // App-specific external storage, which needs no storage permission. Files go to .trakzee/
        // and then the folder named by R.string.excel.
        val folder = File(mContext.getExternalFilesDir(".trakzee")?.path + File.separator + mContext.getString(R.string.excel))
        // Returns false when the folder neither exists nor can be created. No file is written in
        // that case.
        if (folder.exists() || folder.mkdirs()) {
            // The name has a precision of one second. A second export within the same second
            // overwrites the first file, because FileOutputStream truncates by default.
            outputFile = File(folder, fileName + FILE_FORMAT)
            // use closes the stream even when writing throws part way.
            FileOutputStream(outputFile).use { outputStream ->
                val workbook = Workbook(outputStream, mContext.getString(R.string.app_name), APPLICATION_VERSION)
                // Excel sheet names are at most 31 characters, without []:*?/\
                val sheetName = header.replace(Regex("[\\[\\]:*?/\\\\]"), " ").take(MAX_SHEET_NAME_LENGTH)
                // A header made only of forbidden characters or spaces would give a blank name, so
                // "Report" is used instead.
                val worksheet = workbook.newWorksheet(sheetName.ifBlank { SHEET_NAME })
                // Row 2 stays empty, between the subtitle and the header row.
                writeTitle(worksheet, header, subHeader, alHeader.size)
                writeTableHeader(worksheet, alHeader)
                writeTableRowData(worksheet, alHeader, alData)
                // The file is not a complete workbook until finish has run.
                workbook.finish()
            }
            return true
        }
        return false
    }

    /**
     * Title in row 0 and subtitle in row 1, each merged over the width of the table.
     */
    private fun writeTitle(worksheet: Worksheet, header: String, subHeader: String, columnCount: Int) {
        // maxOf keeps the range valid with no headers. Zero columns merges only cell A1, instead
        // of passing column -1.
        val lastColumn = maxOf(columnCount - 1, 0)
        worksheet.value(TITLE_ROW, 0, header)
        worksheet.range(TITLE_ROW, 0, TITLE_ROW, lastColumn).style().merge().bold().fontSize(14)
            .horizontalAlignment("center").set()
        worksheet.value(SUB_TITLE_ROW, 0, subHeader)
        worksheet.range(SUB_TITLE_ROW, 0, SUB_TITLE_ROW, lastColumn).style().merge()
            .horizontalAlignment("center").set()
    }

    private fun writeTableHeader(worksheet: Worksheet, tableHeaders: ArrayList<TitleItem>) {
        for ((column, headerTitle) in tableHeaders.withIndex()) {
            worksheet.value(HEADER_ROW, column, headerTitle.name)
            worksheet.style(HEADER_ROW, column).bold().fillColor(HEADER_FILL_COLOR).borderStyle("thin")
                .horizontalAlignment("center").wrapText(true).set()
            // The report's column widths (80 to 230) become Excel widths of 10 to 29 characters.
            worksheet.width(column, headerTitle.width / 8.0)
        }
    }

    /**
     * Columns follow the header list, so each row must hold at least alHeader.size cells.
     */
    private fun writeTableRowData(worksheet: Worksheet, alTitle: ArrayList<TitleItem>, tableRowData: ArrayList<out ITableData>) {
        // Item 0 goes to row 4, just below the header row.
        for ((index, item) in tableRowData.withIndex()) {
            val row = FIRST_DATA_ROW + index
            val cells = item.getTableRowData()
            for (column in alTitle.indices) {
                // Cells past alTitle.size are ignored. A shorter row throws
                // IndexOutOfBoundsException, which reaches onError.
                val cell = cells[column]
                // A blank hyperlink writes plain text, and any other value makes the cell a link
                // showing rowValue.
                if (cell.hyperlink.isBlank()) {
                    worksheet.value(row, column, cell.rowValue)
                } else {
                    worksheet.hyperlink(row, column, HyperLink(cell.hyperlink, cell.rowValue))
                }
                worksheet.style(row, column).borderStyle("thin").wrapText(true).set()
            }
        }
    }

    /**
     * Called only after generateExcel returned true, so outputFile has been set.
     */
    private fun openShareDialog() {
        (mContext as BaseActivity<*>).showProgressDialog(false)
        val intentShareFile = Intent(Intent.ACTION_SEND)
        // This authority must match the FileProvider declared for the app, or getUriForFile
        // throws.
        val packageName = mContext.packageName + ".provider"
        val uri = FileProvider.getUriForFile(mContext, packageName, outputFile!!)
        intentShareFile.type = EXCEL_MIME_TYPE
        // Without this flag the receiving app cannot read the file behind the content URI.
        intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intentShareFile.putExtra(Intent.EXTRA_STREAM, uri)
        // The chooser lets the user pick the receiving app each time, with the excel string as its
        // title.
        mContext.startActivity(Intent.createChooser(intentShareFile, mContext.getString(R.string.excel)))
    }

    /**
     * HEADER_ROW and FIRST_DATA_ROW must stay adjacent and below SUB_TITLE_ROW. Row 2 is the gap.
     */
    companion object {
        private const val EXCEL_MIME_TYPE = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        private const val FILE_FORMAT = ".xlsx"
        private const val SHEET_NAME = "Report"
        private const val APPLICATION_VERSION = "1.0"
        private const val MAX_SHEET_NAME_LENGTH = 31
        private const val HEADER_FILL_COLOR = "D9E1F2"
        private const val TITLE_ROW = 0
        private const val SUB_TITLE_ROW = 1
        private const val HEADER_ROW = 3
        private const val FIRST_DATA_ROW = 4
    }
}

/**
 * The helper for screens that name no row type.
 */
fun ExcelExportHelper(context: Context): ExcelExportHelper<ITableData> = ExcelExportHelper<ITableData>(context)
