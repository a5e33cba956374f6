/*
 * Fetches expense subtype summaries and their per-item details from the remote service, and
 * publishes each outcome through its own LiveData. Each method builds a keyed request from its
 * arguments and launches in viewModelScope. It then posts Result.Success with the response data,
 * or Result.Error with the response message or the caught exception. The two flows share no state
 * and may be called in any order.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.Result
import welratec.trakzee.models.ExpenseSubTypeSummaryDetail
import welratec.trakzee.models.ExpenseSubtypeSummaryItem

class ExpenseViewModel : BaseViewModel() {

	val mExpenseSubTypeSummary = MutableLiveData<Result<ArrayList<ExpenseSubtypeSummaryItem>>>()
	val mExpenseSubTypeDetailSummary =
		MutableLiveData<Result<ArrayList<ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem>>>()


	/**
	 * The vehicle ids go as one string under vehicle_id, and fromDate and toDate are sent as raw
	 * Long values with no conversion.
	 */
	fun getExpenseSubTypeSummary(
		vehicleIds: String,
		expenseCategoryID: Int,
		expenseTypeID: Int,
		subTypeID: Int,
		fromDate: Long,
		toDate: Long
	) {
		viewModelScope.launch {
			try {
				val remote = getRemote()
				val jsonProperty = getJsonProperty(
					Pair("vehicle_id", vehicleIds),
					Pair("expense_category_id", expenseCategoryID),
					Pair("expense_type_id", expenseTypeID),
					Pair("sub_type_id", subTypeID),
					Pair("from_date_time", fromDate),
					Pair("to_date_time", toDate)
				)

				val responseBean = remote.getExpenseSubtypeSummary(jsonProperty)
				// If the response succeeds but has null data, nothing is posted, so observers keep
				// whatever value the LiveData already held.
				if (responseBean.isSuccess) {
					responseBean.data?.let { _it ->
						mExpenseSubTypeSummary.value = Result.Success(_it)
					}
				} else
					mExpenseSubTypeSummary.value = Result.Error(IllegalStateException(responseBean.message))

			} catch (e: Exception) {
				// Any exception from building the request or making the remote call reaches
				// observers as Result.Error instead of escaping the coroutine.
				mExpenseSubTypeSummary.value = Result.Error(e)
			}
		}
	}


	/**
	 * The flow matches the summary method, but adds company and location ids and writes to
	 * mExpenseSubTypeDetailSummary.
	 */
	fun getExpenseSubTypeDetailSummary(
		companyId: Int,
		locationID: Int,
		expenseTypeID: Int,
		subTypeID: Int,
		expenseCategoryID: Int,
		vehicleId: String,
		fromDate: Long,
		toDate: Long
	) {
		viewModelScope.launch {
			try {
				val remote = getRemote()
				val jsonProperty = getJsonProperty(
					Pair("company_id", companyId),
					Pair("location_id", locationID),
					Pair("expense_type_id", expenseTypeID),
					Pair("sub_type_id", subTypeID),
					Pair("expense_category_id", expenseCategoryID),
					Pair("vehicle_id", vehicleId),
					Pair("from_date_time", fromDate),
					Pair("to_date_time", toDate)
				)

				val responseBean = remote.getExpenseSubtypeDetailSummary(jsonProperty)
				if (responseBean.isSuccess) {
					responseBean.data?.let { _it ->
						mExpenseSubTypeDetailSummary.value = Result.Success(_it)
					}
				} else
					mExpenseSubTypeDetailSummary.value = Result.Error(IllegalStateException(responseBean.message))

			} catch (e: Exception) {
				mExpenseSubTypeDetailSummary.value = Result.Error(e)
			}
		}
	}
}
