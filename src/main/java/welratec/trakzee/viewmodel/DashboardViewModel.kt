package welratec.trakzee.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import java.util.Calendar
import kotlinx.coroutines.launch
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.Result
import welratec.trakzee.base.toAPIResult
import welratec.trakzee.models.ObjectModeBean

/**
 * Loads the dashboard's widgets. Each widget is asked for on its own server method, for the
 * widget's period and the company, branch and vehicles the dashboard is filtered to; the answer
 * comes back on mWidgetData with the widget's id, and the widget reads it into its own model.
 * The fleet expense widgets have their own call and LiveData (DashboardExpenseWidgetData).
 */
class DashboardViewModel : BaseViewModel() {

    /* Dashboard filter; "0" is all */
    var mCompanyId = "0"
    var mBranchId = "0"
    var mVehicleId = "0"

    /**
     * All widgets share this LiveData, so each observer takes only the pair carrying its own
     * widget id. LiveData keeps only the latest value, so an observer that is not active keeps
     * only the last widget's answer.
     */
    val mWidgetData = MutableLiveData<Pair<Int, Result<JsonElement>>>()

    val mVariableExpenseData = MutableLiveData<Result<ObjectModeBean?>>()
    val mFixedExpenseData = MutableLiveData<Result<ObjectModeBean?>>()
    val mCostDistributionData = MutableLiveData<Result<ObjectModeBean?>>()

    /**
     * method is the widget's server method (an ApiConstant method path); filterType the widget's
     * date filter, of which calFrom and calTo are the period.
     */
    fun getWidgetData(widgetId: Int, method: String, calFrom: Calendar, calTo: Calendar, filterType: Int) {
        viewModelScope.launch {
            // A failure is posted with the widget id too, so the widget it belongs to still gets
            // an answer.
            val result = try {
                // The period goes as epoch milliseconds, together with the current company, branch
                // and vehicle filter.
                remote.getDashboardWidgetData(
                    method,
                    getJsonProperty(
                        PARAM_USER_ID to preference.userId,
                        PARAM_PROJECT_ID to preference.selectedProjectId,
                        PARAM_WIDGET_ID to widgetId,
                        PARAM_FROM_DATE to calFrom.timeInMillis,
                        PARAM_TO_DATE to calTo.timeInMillis,
                        PARAM_FILTER_TYPE to filterType,
                        PARAM_COMPANY_ID to mCompanyId,
                        PARAM_BRANCH_ID to mBranchId,
                        PARAM_VEHICLE_ID to mVehicleId
                    )
                ).toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                Result.Error(e)
            }
            mWidgetData.value = widgetId to result
        }
    }

    /**
     * widgetType 0 variable expense, 1 fixed expense, 2 cost distribution.
     */
    fun getExpenseWidgetData(widgetType: Int, calFrom: Calendar, calTo: Calendar, filterType: Int) {
        viewModelScope.launch {
            getDashboardExpenseWidgetData(widgetType, calFrom, calTo, filterType)
        }
    }
}
