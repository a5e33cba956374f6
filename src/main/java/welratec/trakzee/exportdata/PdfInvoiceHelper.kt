/*
 * Builds a one-page-style invoice PDF for a vehicle rental and reports the saved file's path
 * through a callback. The public generatePdfFile stores the callback, generatePDFFile resolves and
 * creates the output folder, and createPdfFile opens an A4 iText document, attaches a footer page
 * event and appends the sections in a fixed order. Each section comes from its own builder that
 * turns InvoiceDataModel fields into string rows and then into PdfPTable cells with Times Roman
 * fonts in the colour resource colorBlack. The only state shared between calls is the stored
 * callback.
 */
package welratec.trakzee.exportdata

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Chunk
import com.itextpdf.text.Document
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.Image
import com.itextpdf.text.PageSize
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Phrase
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfWriter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import welratec.trakzee.R
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.InvoiceDataModel
import welratec.trakzee.models.VehicleRentItem

//This class used for generating the invoice in PDF
class PdfInvoiceHelper(private val mContext: Context) {

    /**
     * Set by generatePdfFile and read once at the end of createPdfFile in the same call chain;
     * each new call replaces the callback left by the previous one.
     */
    private var pdfGenerateCallBack: PdfGenerateCallBack? = null

    /**
     * Receives the absolute path of the PDF that was written.
     */
    interface PdfGenerateCallBack {
        fun onPdfGenerate(path: String)
    }

    //Construct Image Cell
    private fun getImageCell(): PdfPCell {
        val cell = PdfPCell()
        cell.border = Rectangle.NO_BORDER
        // Decodes the bundled logo asset into a Bitmap and re-encodes it as PNG bytes, because
        // Image.getInstance here takes a byte array, not an Android Bitmap.
        val bitmap = BitmapFactory.decodeStream(mContext.assets.open("logo.png"))
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        cell.addElement(Image.getInstance(stream.toByteArray()))
        return cell
    }

    //Construct Ticket Cell
    private fun getTicketCell(): PdfPCell {
        val fontTicket = Font(Font.FontFamily.TIMES_ROMAN, 22f, Font.BOLD)
        fontTicket.color = BaseColor(ContextCompat.getColor(mContext, R.color.colorBlack))
        val cell = PdfPCell()
        cell.borderColor = BaseColor(Color.parseColor("#8958e1"))
        cell.borderWidth = 2F
        // Rotated 90 degrees so the word "Ticket" reads vertically inside the narrow middle column
        // of the header table.
        cell.rotation = 90
        cell.verticalAlignment = Element.ALIGN_MIDDLE
        cell.addElement(Phrase("Ticket", fontTicket))
        cell.paddingBottom = 20F
        cell.paddingRight = 16F
        return cell
    }

    //Construct Payment Detail String
    private fun getPaymentDetails(): PdfPTable {
        val fontDetails = Font(Font.FontFamily.TIMES_ROMAN, 10f, Font.BOLD)
        fontDetails.color = BaseColor(ContextCompat.getColor(mContext, R.color.colorBlack))
        // One full-width column holding only the borderless "payment details" heading that sits
        // above the payment table.
        val table = PdfPTable(1)
        table.widthPercentage = 100F
        var cell = PdfPCell()
        cell.paddingTop = 10F
        cell.paddingLeft = 5F
        cell.paddingBottom = 10F
        cell.border = Rectangle.NO_BORDER
        cell.horizontalAlignment = Rectangle.ALIGN_LEFT
        cell.phrase = Phrase(mContext.getString(R.string.payment_details), fontDetails)
        table.addCell(cell)
        table.completeRow()
        return table
    }

    /**
     * Entry point: the callback must be passed here because createPdfFile only reports through the
     * stored field.
     */
    fun generatePdfFile(
        invoiceDataModel: InvoiceDataModel,
        pdfGenerateCallBack: PdfGenerateCallBack
    ) {
        // Stored before generation starts, since createPdfFile reads the field rather than taking
        // the callback as a parameter.
        this.pdfGenerateCallBack = pdfGenerateCallBack
        generatePDFFile(invoiceDataModel)
    }

    //Get Invoice file path from storage card/mobile memory
    //If folder/directory not exist so it will create the directory
    private fun generatePDFFile(invoiceData: InvoiceDataModel) {
        // The file name comes from the invoice number, e.g. number 42 gives Invoice42.pdf; a later
        // invoice with the same number writes to the same file.
        val invoiceName = "Invoice" + invoiceData.invoiceNumber

        val pdfPath = mContext.getExternalFilesDir(".trakzee")
        val mFileLocation = File(pdfPath?.path + File.separator + mContext.getString(R.string.pdf))
        // exists() short-circuits the check, so mkdirs() runs only when the folder is missing; if
        // it cannot be created nothing is written and the callback is never invoked.
        if (mFileLocation.exists() || mFileLocation.mkdirs()) {
            val path = mFileLocation.absolutePath + "/" + invoiceName + ".pdf"
            val outputFile = File(path)
            createPdfFile(outputFile, invoiceData)
        }
    }

    //create the PDF document
    //create with A4 size Rectangle
    //write the constructed data in the PDF
    private fun createPdfFile(outputFile: File, invoiceData: InvoiceDataModel) {
        val document = Document(PageSize.A4)
        try {
            // FileOutputStream truncates any existing file at this path, so regenerating an
            // invoice overwrites the previous PDF.
            val writer = PdfWriter.getInstance(document, FileOutputStream(outputFile))
            val event = PdfInvoicePageFooter(
                DateUtility.getFormatDate("dd/MM/yyyy", System.currentTimeMillis()),
                mContext.getString(R.string.vehicle_on_rent)
            )
            // The footer event gets today's date as dd/MM/yyyy plus a string resource, and is
            // attached before document.open() so it is in place when the first page ends.
            writer.pageEvent = event

            document.open()

            // Sections are added top to bottom in this order: logo and ticket header, client and
            // order details, a blank spacer, the bordered usage box, the payment heading and then
            // the payment table.
            document.add(getTicketTable(invoiceData))
            document.add(generateClientAndOrderDetailTable(invoiceData))
            document.add(Paragraph(" "))
            document.add(generateUsageDetailWithBorder(invoiceData))
            document.add(getPaymentDetails())
            document.add(generatePaymentDetails(invoiceData))

        } catch (e: Exception) {
            // Any failure while building, including a NullPointerException from a null model field
            // hit by a !! operator, is only printed here; execution continues to close the
            // document.
            e.printStackTrace()
        } finally {
            document.close()
        }
        // Runs after the try/finally, so the callback receives the path even when an exception was
        // caught above.
        pdfGenerateCallBack?.onPdfGenerate(outputFile.absolutePath)
    }

    //construct Top Details Header of PDF
    private fun getTicketTable(invoiceData: InvoiceDataModel): PdfPTable {

        // Two lines in one cell: the receipt number, then today's date formatted as e.g. "Jan 05,
        // 2024".
        val invoice = "Receipt #" + invoiceData.invoiceNumber + "\n" +
                DateUtility.getFormatDate("MMM dd, yyyy", System.currentTimeMillis())
        val table = PdfPTable(3)
        table.widthPercentage = 50F
        table.horizontalAlignment = (Image.ALIGN_LEFT)
        // Relative widths within a table that is 50% of the page: the logo and detail cells each
        // take 20% of the page width and the rotated Ticket cell takes 10%.
        table.setWidths(floatArrayOf(0.4f, 0.2f, 0.4f))
        table.addCell(getImageCell())
        table.addCell(getTicketCell())
        table.addCell(getTicketDetailCell(invoice))
        table.completeRow()
        return table
    }

    //Construct Ticket Invoice number Cell
    private fun getTicketDetailCell(invoice: String): PdfPCell {
        val fontDetails = Font(Font.FontFamily.TIMES_ROMAN, 8f, Font.NORMAL)
        fontDetails.color = BaseColor(ContextCompat.getColor(mContext, R.color.colorBlack))
        val cell = PdfPCell()
        cell.border = Rectangle.NO_BORDER
        cell.setPadding(10f)
        cell.verticalAlignment = Element.ALIGN_TOP
        cell.horizontalAlignment = Rectangle.ALIGN_LEFT
        cell.addElement(Phrase(invoice, fontDetails))
        return cell
    }

    //Construct Client/Order/Contact details table
    private fun generateClientAndOrderDetailTable(invoiceData: InvoiceDataModel): PdfPTable {

        // Builds five rows of two strings: the headings row, then name/ticket, address/vehicle
        // count, contact/duration and e-mail with an empty partner cell.
        val listData = ArrayList<ArrayList<String>>()
        val listHeading = ArrayList<String>()
        listHeading.add("Client Details")
        listHeading.add("Order Details")
        listData.add(listHeading)

        val listHeadingValues = ArrayList<String>()
        listHeadingValues.add("Name: " + invoiceData.name!!)
        listHeadingValues.add("Ticket: #" + invoiceData.invoiceNumber)
        listData.add(listHeadingValues)

        val listAddressAndVehicle = ArrayList<String>()
        listAddressAndVehicle.add(invoiceData.address!!)
        // Trailing empty entries are not counted as vehicles
        val splitVehicle = invoiceData.vehicleName!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        listAddressAndVehicle.add("Total Vehicle: " + splitVehicle.size)
        listData.add(listAddressAndVehicle)

        val listContactAndDuration = ArrayList<String>()
        listContactAndDuration.add("Contact Number: " + invoiceData.contactNo!!)
        listContactAndDuration.add("Rented Duration: " + invoiceData.initialRentDuration!!)
        listData.add(listContactAndDuration)

        val listEmailAndEmpty = ArrayList<String>()
        listEmailAndEmpty.add("E-mail: " + invoiceData.email!!)
        // The empty string fills the second column so the two-column table keeps every row
        // complete.
        listEmailAndEmpty.add("")
        listData.add(listEmailAndEmpty)

        val fontHeading = Font(Font.FontFamily.TIMES_ROMAN, 10f, Font.BOLD)
        fontHeading.color = BaseColor(ContextCompat.getColor(mContext, R.color.colorBlack))

        val fontDetails = Font(Font.FontFamily.TIMES_ROMAN, 8f, Font.NORMAL)
        fontHeading.color = BaseColor(ContextCompat.getColor(mContext, R.color.colorBlack))

        val fontInvoiceTicket = Font(Font.FontFamily.TIMES_ROMAN, 8f, Font.BOLD)
        fontInvoiceTicket.color = BaseColor(ContextCompat.getColor(mContext, R.color.colorBlack))

        val table = PdfPTable(2)
        table.widthPercentage = 100F
        for (i in listData.indices) {
            for (j in listData[i].indices) {
                val cell = PdfPCell()
                cell.border = Rectangle.NO_BORDER
                if (j == 0) {
                    cell.horizontalAlignment = Rectangle.ALIGN_LEFT
                    cell.verticalAlignment = Rectangle.ALIGN_CENTER
                } else {
                    cell.horizontalAlignment = Rectangle.ALIGN_LEFT
                    cell.verticalAlignment = Rectangle.ALIGN_CENTER
                }
                // Row 0 is the heading row and gets 30pt of top padding to separate it from the
                // header table above.
                if (i == 0) {
                    cell.paddingTop = 30F
                    cell.paddingBottom = 5F
                    cell.paddingLeft = 5F
                    cell.paddingRight = 5F
                    cell.phrase = Phrase(listData[i][j], fontHeading)
                } else {
                    cell.paddingLeft = 5F
                    cell.paddingTop = 1F
                    cell.paddingBottom = 1F
                    // Cell (1,1) ignores its list entry and is rebuilt so only the invoice number
                    // is bold after a normal "Ticket: " label.
                    if (i == 1 && j == 1) {
                        val phrase = Paragraph("Ticket: ", fontDetails)
                        phrase.add(Chunk("#" + invoiceData.invoiceNumber, fontInvoiceTicket))
                        cell.phrase = phrase
                    } else
                        cell.phrase = Phrase(listData[i][j], fontDetails)
                }
                table.addCell(cell)
            }
        }
        table.completeRow()
        return table
    }

    //Construct Usage detail table
    private fun generateUsageDetail(invoiceData: InvoiceDataModel): PdfPTable {
        // Builds a label/value grid: a heading row, then pickup, drop, actual rent duration,
        // travelled distance and travelled duration, each value prefixed with ": ".
        val listData = ArrayList<ArrayList<String>>()
        val listHeading = ArrayList<String>()
        listHeading.add(mContext.getString(R.string.usage_detail))
        // Blank second cell so the heading row fills both columns.
        listHeading.add("")
        listData.add(listHeading)

        val listValues = ArrayList<String>()
        listValues.add("Pickup")
        listValues.add(": " + invoiceData.rentTime!!)
        listData.add(listValues)

        val listValues1 = ArrayList<String>()
        listValues1.add("Drop")
        listValues1.add(": " + invoiceData.returnTime!!)
        listData.add(listValues1)

        val listValues2 = ArrayList<String>()
        listValues2.add("Actual Rent Duration")
        listValues2.add(": " + invoiceData.duration!!)
        listData.add(listValues2)

        val listValues3 = ArrayList<String>()
        listValues3.add("Travelled Distance")

        listValues3.add(": " + invoiceData.travelDistance!!)
        listData.add(listValues3)

        val listValues4 = ArrayList<String>()
        listValues4.add("Travelled Duration")
        listValues4.add(": " + invoiceData.travelDuration!!)
        listData.add(listValues4)

        val fontHeading = Font(Font.FontFamily.TIMES_ROMAN, 10f, Font.BOLD)
        fontHeading.color = BaseColor(ContextCompat.getColor(mContext, R.color.colorBlack))
        val fontDetails = Font(Font.FontFamily.TIMES_ROMAN, 8f, Font.NORMAL)
        fontDetails.color = BaseColor(ContextCompat.getColor(mContext, R.color.colorBlack))
        val fontUsage = Font(Font.FontFamily.TIMES_ROMAN, 8f, Font.BOLD)
        fontUsage.color = BaseColor(ContextCompat.getColor(mContext, R.color.colorBlack))
        val table = PdfPTable(2)
        // Only 35% of the width, left aligned, so the labels and values form a compact block
        // inside the bordered wrapper.
        table.widthPercentage = 35F
        table.horizontalAlignment = Rectangle.ALIGN_LEFT
        for (i in listData.indices) {
            for (j in listData[i].indices) {
                val cell = PdfPCell()
                cell.border = Rectangle.NO_BORDER
                cell.horizontalAlignment = Rectangle.ALIGN_LEFT
                cell.verticalAlignment = Rectangle.ALIGN_LEFT
                if (i == 0) {
                    cell.paddingTop = 10F
                    cell.paddingLeft = 15F
                    cell.paddingBottom = 2F
                    cell.phrase = Phrase(listData[i][j], fontHeading)
                } else {
                    cell.paddingLeft = 15F
                    cell.paddingTop = 2F
                    // Only the last data row, here index 4 (travelled duration), gets 10pt of
                    // bottom padding, leaving space above the wrapper's border.
                    if (i == (listData.size - 1)) {
                        cell.paddingBottom = 10F
                    } else {
                        cell.paddingBottom = 2F
                    }
                    // Row 3 is the actual rent duration, so only its value is shown in bold.
                    if (i == 3 && j == 1)
                        cell.phrase = Phrase(listData[i][j], fontUsage)
                    else
                        cell.phrase = Phrase(listData[i][j], fontDetails)
                }

                table.addCell(cell)
            }
        }
        table.completeRow()
        return table
    }

    //Wrap the usage detail table in a bordered cell
    private fun generateUsageDetailWithBorder(invoiceData: InvoiceDataModel): Paragraph {
        // A single full-width cell with a 3pt border, using the invoice border colour, holds the
        // usage table so the block appears boxed.
        val table = PdfPTable(1)
        table.widthPercentage = 100F

        val cell = PdfPCell()
        cell.borderColor = BaseColor(ContextCompat.getColor(mContext, R.color.colorPdfInvoiceBorder))
        cell.borderWidth = 3F
        cell.addElement(generateUsageDetail(invoiceData))
        table.addCell(cell)
        table.completeRow()
        val parent = Paragraph()
        parent.add(table)
        // The same 7pt indentation is used for the payment table, so the usage box and the payment
        // table start at the same left edge.
        parent.indentationLeft = 7F
        return parent
    }

    //Construct Payment Detail PDF table
    private fun generatePaymentDetails(invoiceData: InvoiceDataModel): Paragraph {
        // The heading row has seven entries and sets the payment table's column count below.
        val listData = ArrayList<ArrayList<String>>()
        val listHeading = ArrayList<String>()
        listHeading.add("Vehicle Model")
        listHeading.add("No of Vehicles")
        listHeading.add("Weekday Charges")
        listHeading.add("Weekend Charges")
        listHeading.add("Charges")
        listHeading.add("Tax(%)")
        listHeading.add("Sub Total")
        listData.add(listHeading)

        val teriffPlan: VehicleRentItem = invoiceData.teriffPlan!!
        teriffPlan.modelTeriffPlanData.onEach {
            val listValue = ArrayList<String>()
            listValue.add(it.modelName)
            listValue.add(it.vehicleCount.toString())
            // When the tariff applies to all days, each tariff entry adds four values, so a model
            // row has 7 cells only when exactly one tariff entry is present; weekend charge is
            // shown as "--".
            if (it.teriffPlanTypeAll) {
                it.teriffPlan.onEach { modeValue ->
                    listValue.add(modeValue.allVehicleCalculatedCharges.toString())
                    listValue.add("--")
                    listValue.add(it.thisModelAllVehicleTotalChargeWithoutTax.toString())
                    listValue.add(modeValue.tax.toString())
                }
                listValue.add(it.thisModelAllVehicleTotalCharge.toString())
                listData.add(listValue)
            } else {
                // For split tariffs, the last entry flagged noWeekEnd supplies the weekend charge,
                // the last unflagged entry supplies the weekday charge and the last entry of
                // either kind supplies the tax; a missing kind stays an empty string.
                var weekDayCharge = ""
                var weekEndCharge = ""
                var textTax = ""
                it.teriffPlan.onEach { modeValue ->
                    if (modeValue.noWeekEnd) {
                        weekEndCharge = modeValue.allVehicleCalculatedCharges.toString()
                    } else {
                        weekDayCharge = modeValue.allVehicleCalculatedCharges.toString()
                    }
                    textTax = modeValue.tax.toString()
                }
                listValue.add(weekDayCharge)
                listValue.add(weekEndCharge)
                listValue.add(it.thisModelAllVehicleTotalChargeWithoutTax.toString())
                listValue.add(textTax)
                listValue.add(it.thisModelAllVehicleTotalCharge.toString())
                listData.add(listValue)
            }
        }
        // The three summary rows (amount, initial payment, refundable or payable amount) always
        // come last; the row index checks below rely on that.
        val listValueAmount = ArrayList<String>()
        listValueAmount.add("Amount")
        listValueAmount.add(teriffPlan.chargeInclTax.toString())
        listData.add(listValueAmount)

        val listValueIPayment = ArrayList<String>()
        listValueIPayment.add("Initial Payment")
        listValueIPayment.add(teriffPlan.invoiceData!!.initialAmount.toString())
        listData.add(listValueIPayment)

        val listValuePayable = ArrayList<String>()
        // The label and the value both come from isAmountRefundable, so the row shows either the
        // refundable amount or the payable amount, never both.
        listValuePayable.add(if (teriffPlan.invoiceData!!.isAmountRefundable) "Refundable Amount" else "Payable Amount")
        listValuePayable.add(
            if (teriffPlan.invoiceData!!.isAmountRefundable)
                teriffPlan.invoiceData!!.refundableAmount.toString()
            else teriffPlan.invoiceData!!.payableAmount.toString()
        )
        listData.add(listValuePayable)

        val fontDetails = Font(Font.FontFamily.TIMES_ROMAN, 8f, Font.NORMAL)
        fontDetails.color = BaseColor(ContextCompat.getColor(mContext, R.color.colorBlack))
        val fontUsage = Font(Font.FontFamily.TIMES_ROMAN, 8f, Font.BOLD)
        fontUsage.color = BaseColor(ContextCompat.getColor(mContext, R.color.colorBlack))

        // Seven columns, taken from the heading row's length.
        val table = PdfPTable(listData[0].size)
        table.widthPercentage = 100F
        for (i in listData.indices) {
            for (j in listData[i].indices) {
                val cell = PdfPCell()
                cell.borderColor =
                    BaseColor(ContextCompat.getColor(mContext, R.color.colorPdfInvoiceBorder))
                cell.setPadding(3F)
                cell.borderWidth = 1.2F
                when {
                    i
                            == 0 -> {
                        cell.horizontalAlignment = Rectangle.ALIGN_CENTER
                        cell.verticalAlignment = Rectangle.ALIGN_CENTER
                        cell.phrase = Phrase(listData[i][j], fontUsage)
                    }
                    // Rows between the heading and the last three are model rows; e.g. with 2
                    // models the list has 6 rows, rows 1 and 2 are models and rows 3 to 5 are
                    // summary rows.
                    i < listData.size - 3 -> {
                        cell.horizontalAlignment = Rectangle.ALIGN_RIGHT
                        cell.verticalAlignment = Rectangle.ALIGN_CENTER
                        cell.phrase = Phrase(listData[i][j], fontDetails)
                    }
                    else -> {
                        cell.horizontalAlignment = Rectangle.ALIGN_RIGHT
                        cell.verticalAlignment = Rectangle.ALIGN_CENTER
                        // Each cell in the summary rows is given a span of six columns.
                        cell.colspan = 6
                        // In the summary rows, the total amount (third from last) and the payable
                        // or refundable amount (last) are bold, and the initial payment stays in
                        // the normal font.
                        if (i == listData.size - 1 || i == listData.size - 3)
                            cell.phrase = Phrase(listData[i][j], fontUsage)
                        else
                            cell.phrase = Phrase(listData[i][j], fontDetails)
                    }
                }
                table.addCell(cell)
            }
        }

        table.completeRow()
        val parent = Paragraph()
        parent.add(table)
        parent.indentationLeft = 7F
        return parent
    }

}
