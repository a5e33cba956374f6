/*
 * Loads one of three dashboard expense widgets as an extension of DashboardViewModel. A widget
 * index selects both the request key and the LiveData that the widget observes. The request sends
 * the user, the date range as epoch milliseconds, the filter type and the view model's current
 * company, branch and vehicle selection. The result, success or error, goes to the selected
 * LiveData.
 */
package welratec.trakzee.viewmodel

import androidx.lifecycle.MutableLiveData
import welratec.trakzee.base.Result
import welratec.trakzee.models.ObjectModeBean
import java.util.Calendar

/**
 * This function suspends in the caller's coroutine and assigns LiveData.value directly, so it must
 * resume on the main thread.
 */
internal suspend fun DashboardViewModel.getDashboardExpenseWidgetData(widgetType: Int, calFrom: Calendar, calTo: Calendar, filterType: Int) {
    // Unknown widget types post into a detached LiveData
    var mutableLiveData = MutableLiveData<Result<ObjectModeBean?>>()
    var widgetTypeKey = ""
    // For example, widgetType 1 sends "fix_expense" and publishes to mFixedExpenseData, while
    // index 2 sends "fleet_expense" and feeds mCostDistributionData.
    when (widgetType) {
        0 -> {
            widgetTypeKey = "variable_expense"
            mutableLiveData = mVariableExpenseData
        }

        1 -> {
            widgetTypeKey = "fix_expense"
            mutableLiveData = mFixedExpenseData
        }

        2 -> {
            widgetTypeKey = "fleet_expense"
            mutableLiveData = mCostDistributionData
        }
    }
    try {
        val response = remote.getDashboardExpense(
            getJsonProperty(
                "user_id" to preference.userId,
                "from_date" to calFrom.timeInMillis,
                "to_date" to calTo.timeInMillis,
                "filter_type" to filterType,
                "widget_type" to widgetTypeKey,
                "company_id" to mCompanyId,
                "branch_id" to mBranchId,
                "vehicle_id" to mVehicleId,
            )
        )

        if (response.isSuccess) {
            // The whole response data object is posted, not one field of it. Null data counts as
            // an error.
            response.data?.let {
                mutableLiveData.value = Result.Success(response.data)
            } ?: kotlin.run {
                mutableLiveData.value = Result.Error(IllegalStateException(response.message))
            }
        } else {
            mutableLiveData.value = Result.Error(IllegalStateException(response.message))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        mutableLiveData.value = Result.Error(e)
    }
}
