/*
 * Sends one expense record, with an optional attachment reference, through a single multipart call
 * on remote and publishes the converted response into _reportData. String fields go in as
 * text/plain RequestBody parts. Ids, amounts and dates are passed as they are. Any exception, from
 * formatting, from the call or from toReportResponse, is printed and published as Result.Error, so
 * observers always get a value.
 */
package welratec.trakzee.reports

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import welratec.trakzee.base.Result
import welratec.trakzee.base.toReportResponse
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.AddExpenseItem

internal suspend fun BaseReportViewModel.saveExpenseData(data: AddExpenseItem) {
    try {
        var filePart: RequestBody? = null
        var fileNamePart: RequestBody? = null
        // An empty fileAbsolutePath means there is no attachment. In that case both file parts
        // stay null and are passed to the call as null.
        if (!data.fileAbsolutePath.equals("", true)) {
            // The file part carries a path string, not the file contents. It is fromDate formatted
            // as yyyy-MM-dd, then a slash, then fileName.
            val date = DateUtility.getFormatDate(
                "yyyy-MM-dd",
                data.fromDate
            ) + "/" + data.fileName
            filePart =
                date.toRequestBody("text/plain".toMediaTypeOrNull())
            fileNamePart =
                data.fileName.toRequestBody("text/plain".toMediaTypeOrNull())
        }

        // Every free-text field is wrapped the same way, as a text/plain body, so the server
        // receives it as a plain multipart string.
        val descPart = data.description.toRequestBody("text/plain".toMediaTypeOrNull())
        val objectIdPart = data.objectId.toRequestBody("text/plain".toMediaTypeOrNull())
        val branchIdPart = data.branchId.toRequestBody("text/plain".toMediaTypeOrNull())
        val companyIdPart = data.companyId.toRequestBody("text/plain".toMediaTypeOrNull())
        val refNoPart = data.referenceNumber.toRequestBody("text/plain".toMediaTypeOrNull())
        val locationPart = data.locationAddress.toRequestBody("text/plain".toMediaTypeOrNull())
        val subTypeNamePart = data.subTypeName.toRequestBody("text/plain".toMediaTypeOrNull())
        val fuelSourceNamePart = data.fuelSourceName.toRequestBody("text/plain".toMediaTypeOrNull())
        // Arguments are positional and must stay in the exact order of the remote method's
        // parameters. The fixed 3 and the trailing null are passed unchanged on every call, and
        // workHour is converted to Double here.
        val result = remote.saveAndUploadExpenseData(
            data.userId,
            data.projectId,
            3,
            companyIdPart,
            branchIdPart,
            objectIdPart,
            data.categoryId,
            data.typeId,
            data.subTypeId,
            subTypeNamePart,
            data.amount,
            descPart,
            data.fromDate,
            data.toDate,
            data.workHour.toDouble(),
            data.odometer,
            data.filledLiter,
            data.expenseId,
            refNoPart,
            data.fuelSourceId,
            fuelSourceNamePart,
            data.fuelTypeId,
            data.expenseJobId,
            data.jobAllocation,
            locationPart,
            fileNamePart,
            filePart,
            null,
        ).toReportResponse()
        // The response is published only after toReportResponse succeeds. A conversion failure
        // lands in the catch instead.
        this._reportData.value = result
    } catch (e: Exception) {
        e.printStackTrace()
        this._reportData.value = Result.Error(e)
    }
}
