/*
 * Each loader starts a coroutine in viewModelScope, calls remote with a JSON body from
 * getJsonProperty, and sets the answer on its own LiveData as Result.Success or Result.Error. The
 * coroutines run on the main thread, so setting value directly is allowed. The loaders share no
 * state: the caller passes in the ids chosen earlier, so branches need a company, vehicles need a
 * company and branch, and fuel, expense-type and job loads need ids picked before.
 * insertUpdateExpense first builds the multipart parts for an optional attachment, then sends
 * every field of AddExpenseItem in one call, and reports the mode along with the result.
 */
package welratec.trakzee.main.expense

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.zelory.compressor.Compressor
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.Result
import welratec.trakzee.base.toAPIResult
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.AddExpenseItem
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.models.ExpenseCategoryTypeItem
import welratec.trakzee.models.FuelAndTollExtraItem

/**
 * Backs the add/edit expense screen (and the expense type filter): the company, branch and
 * vehicle choices, expense types, fuel sources and types, the jobs of a vehicle, the odometer and
 * location of a fuel or toll moment, and the save, update or delete of the expense. Each call
 * posts Result.Success or Result.Error on its own LiveData.
 */
class ExpenseDetailViewModel : BaseViewModel() {

    /**
     * Company, branch and vehicle lists are mapped here into DefaultItem id and name pairs from
     * the API's own models; the other lists arrive already typed through toAPIResult.
     */
    val mCompanyData = MutableLiveData<Result<ArrayList<DefaultItem>>>()
    val mBranchData = MutableLiveData<Result<ArrayList<DefaultItem>>>()
    val mVehicleData = MutableLiveData<Result<ArrayList<DefaultItem>>>()
    val mExpenseTypeData = MutableLiveData<Result<ArrayList<ExpenseCategoryTypeItem>>>()
    val mFuelSource = MutableLiveData<Result<ArrayList<DefaultItem>>>()
    val mFuelTypes = MutableLiveData<Result<ArrayList<DefaultItem>>>()
    /**
     * Filled by getExtraDataOnFuelAndTollDateSelect, once per picked date of a fuel or toll
     * expense.
     */
    val mFuelAndToolExtraData = MutableLiveData<Result<FuelAndTollExtraItem>>()
    val mExpenseJob = MutableLiveData<Result<ArrayList<DefaultItem>>>()
    /**
     * On success it carries the server's message, or an empty string when the server sends none,
     * for the screen to show.
     */
    val mInsertUpdateDeleteData = MutableLiveData<Result<String>>()

    /**
     * The mode of the last successful save: 0 added, 1 updated, 2 deleted.
     */
    val mInsertUpdateDeleteStatus = MutableLiveData<Int>()

    /**
     * Takes no filter, so the request body holds only what getJsonProperty adds by default.
     */
    fun getCompanyData() {
        viewModelScope.launch {
            try {
                val response = remote.getUserCompanyForFilter(getJsonProperty())
                val data = response.data
                // Success needs both the success flag and a non-null data list. Otherwise the
                // server message, which may be null, becomes an IllegalStateException inside
                // Result.Error.
                if (response.isSuccess && data != null) {
                    mCompanyData.value = Result.Success(ArrayList(data.map { DefaultItem(it.id, it.name) }))
                } else {
                    mCompanyData.value = Result.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                // Network or parsing failures are wrapped the same way, so observers handle one
                // Error type whatever went wrong.
                e.printStackTrace()
                mCompanyData.value = Result.Error(e)
            }
        }
    }

    /**
     * The company id picked in the company list narrows the branches.
     */
    fun getBranchData(companyId: String) {
        viewModelScope.launch {
            try {
                val response = remote.getUserBranchForFilter(getJsonProperty(PARAM_COMPANY_ID to companyId))
                val data = response.data
                if (response.isSuccess && data != null) {
                    mBranchData.value = Result.Success(ArrayList(data.map { DefaultItem(it.id, it.name) }))
                } else {
                    mBranchData.value = Result.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mBranchData.value = Result.Error(e)
            }
        }
    }

    /**
     * Both ids narrow the list. Each vehicle's number becomes the display name and its vehicleId
     * the id.
     */
    fun getVehicleData(companyId: String, branchId: String) {
        viewModelScope.launch {
            try {
                val response = remote.getUserVehicleForFilter(
                    getJsonProperty(PARAM_COMPANY_ID to companyId, PARAM_BRANCH_ID to branchId)
                )
                val data = response.data
                if (response.isSuccess && data != null) {
                    mVehicleData.value = Result.Success(ArrayList(data.map { DefaultItem(it.vehicleId, it.vehicleNo) }))
                } else {
                    mVehicleData.value = Result.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mVehicleData.value = Result.Error(e)
            }
        }
    }

    /**
     * Loads the company's expense categories with their types and sub types.
     */
    fun getExpenseType(companyId: Int) {
        // The whole conversion from response to Result is left to toAPIResult; only a thrown
        // exception is caught here.
        viewModelScope.launch {
            try {
                mExpenseTypeData.value =
                    remote.getExpenseType(getJsonProperty(PARAM_COMPANY_ID to companyId)).toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                mExpenseTypeData.value = Result.Error(e)
            }
        }
    }

    /**
     * Fuel sources depend on the company, while fuel types below are fetched without one.
     */
    fun getFuelSource(companyId: Int) {
        viewModelScope.launch {
            try {
                mFuelSource.value =
                    remote.getFuelSources(getJsonProperty(PARAM_COMPANY_ID to companyId)).toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                mFuelSource.value = Result.Error(e)
            }
        }
    }

    fun getFuelTypes() {
        viewModelScope.launch {
            try {
                mFuelTypes.value = remote.getFuelType(getJsonProperty()).toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                mFuelTypes.value = Result.Error(e)
            }
        }
    }

    /**
     * Loads the odometer, work hour and location of the vehicle at the fuel or toll expense's
     * moment; date is in the API's date-time form and type the expense type id.
     */
    fun getExtraDataOnFuelAndTollDateSelect(date: String, type: Int, vehicleId: Int) {
        // The three values go into the body under the date, expense type and vehicle parameter
        // keys, unchanged.
        viewModelScope.launch {
            try {
                mFuelAndToolExtraData.value = remote.getFuelAndTollExtraData(
                    getJsonProperty(
                        PARAM_DATE to date,
                        PARAM_EXPENSE_TYPE_ID to type,
                        PARAM_VEHICLE_ID to vehicleId
                    )
                ).toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                mFuelAndToolExtraData.value = Result.Error(e)
            }
        }
    }

    /**
     * Loads the jobs the vehicle ran in the period, to which the expense can be allocated.
     */
    fun getExpenseJob(vehicleId: Int, calFrom: Calendar, calTo: Calendar) {
        viewModelScope.launch {
            try {
                // Both bounds are sent as milliseconds since the epoch, taken from each Calendar's
                // timeInMillis.
                mExpenseJob.value = remote.getExpenseJob(
                    getJsonProperty(
                        PARAM_VEHICLE_ID to vehicleId,
                        PARAM_FROM_DATE to calFrom.timeInMillis,
                        PARAM_TO_DATE to calTo.timeInMillis
                    )
                ).toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                mExpenseJob.value = Result.Error(e)
            }
        }
    }

    /**
     * Adds (mode 0), updates (1) or deletes (2) the expense. An attached picture is compressed
     * before upload; another document is sent as it is.
     */
    fun insertUpdateExpense(context: Context, mode: Int, item: AddExpenseItem) {
        viewModelScope.launch {
            try {
                // The three file parts stay null when no attachment is set, and the save call is
                // still made with them null.
                var filePart: MultipartBody.Part? = null
                var fileNamePart: RequestBody? = null
                var filePathPart: RequestBody? = null
                // An empty absolute path means the expense carries no file.
                if (item.fileAbsolutePath.isNotEmpty()) {
                    val file = File(item.fileAbsolutePath)
                    val uploadFile = if (item.isImage) {
                        // Compression reads and writes files, so it runs on the IO dispatcher. The
                        // compressed copy it returns is uploaded in place of the original.
                        withContext(Dispatchers.IO) { Compressor.compress(context, file) }
                    } else file
                    val mediaType = if (item.isImage) "image/*" else "application/octet-stream"
                    // The file goes in the multipart field named "data", under the item's own file
                    // name.
                    filePart = MultipartBody.Part.createFormData(
                        "data",
                        item.fileName,
                        uploadFile.asRequestBody(mediaType.toMediaTypeOrNull())
                    )
                    // The server files the upload under the expense's date, e.g.
                    // "2024-03-05/expense_12_fix_Fuel.jpg".
                    filePathPart = (DateUtility.getFormatDate("yyyy-MM-dd", item.fromDate) + "/" + item.fileName)
                        .toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
                    // The bare file name is sent as its own text part, beside the dated path.
                    fileNamePart = item.fileName.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull())
                }
                // Text fields are wrapped as text/plain request bodies, while numeric ids, amounts
                // and dates go as they are; workHour is turned into a Double first.
                val response = remote.saveAndUploadExpenseData(
                    item.userId,
                    item.projectId,
                    mode,
                    item.companyId.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull()),
                    item.branchId.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull()),
                    item.objectId.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull()),
                    item.categoryId,
                    item.typeId,
                    item.subTypeId,
                    item.subTypeName.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull()),
                    item.amount,
                    item.description.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull()),
                    item.fromDate,
                    item.toDate,
                    item.workHour.toDouble(),
                    item.odometer,
                    item.filledLiter,
                    item.expenseId,
                    item.referenceNumber.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull()),
                    item.fuelSourceId,
                    item.fuelSourceName.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull()),
                    item.fuelTypeId,
                    item.expenseJobId,
                    item.jobAllocation,
                    item.locationAddress.toRequestBody(TEXT_PLAIN.toMediaTypeOrNull()),
                    fileNamePart,
                    filePathPart,
                    filePart
                )
                // The status is set before the data, so an observer of the data can already read
                // which mode succeeded.
                if (response.isSuccess) {
                    mInsertUpdateDeleteStatus.value = mode
                    mInsertUpdateDeleteData.value = Result.Success(response.message ?: "")
                } else {
                    // On a failed save the status keeps its earlier value; only the data LiveData
                    // reports the error.
                    mInsertUpdateDeleteData.value = Result.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mInsertUpdateDeleteData.value = Result.Error(e)
            }
        }
    }

    companion object {
        /**
         * Media type shared by every plain-text part of the upload.
         */
        private const val TEXT_PLAIN = "text/plain"
    }
}
