/*
 * Holds the tooltip customisation state and runs the tooltip's server calls.
 * updateWidgetJsonDataIntoWidgetRights must run first: it rebuilds mTooltipWidgetRights from three
 * JSON strings in the session preference. The screen then edits that list in place and sets the
 * modified flag. saveTooltipArrangement turns the list back into sequence and configuration JSON,
 * sends both, and on success writes them back to the preference so the next load matches. The
 * other calls each launch in viewModelScope, send a body built by getJsonProperty, and post one
 * Result to their own LiveData, turning any exception into Result.Error.
 */
package welratec.trakzee.main.singlevehicle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import kotlinx.coroutines.launch
import welratec.trakzee.base.BaseViewModel
import welratec.trakzee.base.Result
import welratec.trakzee.base.toAPIResult
import welratec.trakzee.models.ElockHistory
import welratec.trakzee.models.EyeBeaconListItem
import welratec.trakzee.models.JobDetailBean
import welratec.trakzee.models.TimeLineChartItem
import welratec.trakzee.models.TooltipWidgetArrangementItem
import welratec.trakzee.models.TooltipWidgetRightsItem
import welratec.trakzee.remote.ApiResponse
import welratec.trakzee.widget.TooltipWidgetSequenceTypeToken
import welratec.trakzee.widget.TooltipWidgetConfigTypeToken

/**
 * Backs the single vehicle tooltip and the screens opened from it: the tooltip widget
 * customisation (which widgets show and in what order), the vehicle's job, e-lock history,
 * timeline chart, eye beacon data and the OBD parameter order. Each server call posts
 * Result.Success or Result.Error on its own LiveData.
 */
class TooltipViewModel : BaseViewModel() {

    /**
     * The job the vehicle is on, as shown in the tooltip's job widget.
     */
    val mJobDetailData = MutableLiveData<Result<JobDetailBean>>()
    /**
     * Holds whatever toAPIResult gives for the e-lock response, or Result.Error when the call
     * throws.
     */
    val mELockHistory = MutableLiveData<Result<ArrayList<ElockHistory>>?>()
    /**
     * On success this carries the whole ApiResponse, not only its list.
     */
    val mTimeLineChart = MutableLiveData<Result<ApiResponse<ArrayList<TimeLineChartItem>>>>()
    val mEyeBeaconListItem = MutableLiveData<Result<EyeBeaconListItem>>()
    val mSortObdParameter = MutableLiveData<Result<ApiResponse<JsonObject>>>()
    /**
     * On success this carries the server message, or an empty string when the message is null.
     */
    val mSaveTooltipArrangementData = MutableLiveData<Result<String>?>()

    /**
     * The tooltip widget categories the user has rights to, each with its widgets; index is the
     * category's place in the tooltip and isCheck whether it shows.
     */
    var mTooltipWidgetRights: ArrayList<TooltipWidgetRightsItem> = ArrayList()

    /**
     * Becomes true once the user changes the customisation. A fresh load or a successful save
     * clears it; a failed save leaves it set.
     */
    private var isTooltipWidgetModified = false

    fun setTooltipWidgetModified(isModified: Boolean) {
        isTooltipWidgetModified = isModified
    }

    fun isTooltipWidgetModified(): Boolean = isTooltipWidgetModified

    /**
     * Builds mTooltipWidgetRights from the widget rights, sequence and configuration kept in the
     * session: categories take their place from the sequence (categories missing from it go after
     * it, in rights order) and their checks from the configuration.
     */
    fun updateWidgetJsonDataIntoWidgetRights() {
        // A blank preference gives an empty list, so a session without saved rights yields no
        // categories instead of a parse error.
        val rights: ArrayList<TooltipWidgetRightsItem> = preference.tooltipWidgetRights
            .takeIf { it.isNotBlank() }
            ?.let { Gson().fromJson(it, object : TypeToken<ArrayList<TooltipWidgetRightsItem>>() {}.type) }
            ?: ArrayList()
        val sequence: ArrayList<TooltipWidgetArrangementItem> = preference.tooltipWidgetSequence
            .takeIf { it.isNotBlank() }
            ?.let { Gson().fromJson(it, TooltipWidgetSequenceTypeToken().type) }
            ?: ArrayList()
        val config: ArrayList<TooltipWidgetArrangementItem> = preference.tooltipConfigJson
            .takeIf { it.isNotBlank() }
            ?.let { Gson().fromJson(it, TooltipWidgetConfigTypeToken().type) }
            ?: ArrayList()

        // Worked example: with sequence [B, A] and rights [A, B, C], A gets index 1, B gets 0 and
        // C gets 2 + 2 = 4. Gaps do no harm, because saving only sorts by index.
        rights.forEachIndexed { position, category ->
            val sequenceIndex = sequence.indexOfFirst { it.categoryId == category.categoryId }
            category.index = if (sequenceIndex != -1) sequenceIndex else sequence.size + position
            val checkedWidgets = config.firstOrNull { it.categoryId == category.categoryId }?.widget
            // A category counts as shown only when the configuration lists at least one widget for
            // it.
            category.isCheck = !checkedWidgets.isNullOrEmpty()
            // With no configuration entry, checkedWidgets is null and every widget ends up
            // unchecked.
            category.widget.forEach { it.isCheck = checkedWidgets?.contains(it.widgetId) == true }
        }
        mTooltipWidgetRights = rights
        // The list now matches the session again, so nothing counts as modified.
        isTooltipWidgetModified = false
    }

    /**
     * Saves the tooltip customisation: the categories in their order, and for each category the
     * widgets checked. On success the session keeps the new sequence and configuration.
     */
    fun saveTooltipArrangement() {
        // Order comes from index alone; mTooltipWidgetRights itself is not reordered.
        val ordered = mTooltipWidgetRights.sortedBy { it.index }
        // The sequence keeps every widget of each category, checked or not, in list order.
        val sequence = ArrayList(ordered.map { category ->
            TooltipWidgetArrangementItem(
                category.categoryId,
                category.categoryName,
                ArrayList(category.widget.map { it.widgetId })
            )
        })
        // The configuration keeps only checked widgets and drops categories that have none,
        // matching the load rule that such a category is unchecked.
        val config = ArrayList(ordered.map { category ->
            TooltipWidgetArrangementItem(
                category.categoryId,
                category.categoryName,
                ArrayList(category.widget.filter { it.isCheck }.map { it.widgetId })
            )
        }.filter { it.widget.isNotEmpty() })
        // Both trees are built before launching, so edits made while the request runs do not
        // change what is sent.
        val sequenceJson = Gson().toJsonTree(sequence).asJsonArray
        val configJson = Gson().toJsonTree(config).asJsonArray
        viewModelScope.launch {
            try {
                val response = remote.addTrakzeeModifiedUserToolTipConfig(
                    getJsonProperty(
                        PARAM_MOBILE_WIDGET_SEQUENCE to sequenceJson,
                        PARAM_MOBILE_CONFIG_JSON to configJson
                    )
                )
                // The preference is written only on success, so after a failure the next load
                // still restores the last saved state.
                if (response.isSuccess) {
                    preference.tooltipWidgetSequence = sequenceJson.toString()
                    preference.tooltipConfigJson = configJson.toString()
                    isTooltipWidgetModified = false
                    mSaveTooltipArrangementData.value = Result.Success(response.message ?: "")
                } else {
                    mSaveTooltipArrangementData.value = Result.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mSaveTooltipArrangementData.value = Result.Error(e)
            }
        }
    }

    fun getELockHistory(vehicleId: Int) {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main thread, so value can be set directly here and in
                // the other calls.
                mELockHistory.value = remote.getElockHistory(
                    getJsonProperty(PARAM_VEHICLE_ID to vehicleId)
                ).toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                mELockHistory.value = Result.Error(e)
            }
        }
    }

    /**
     * Loads the vehicle's status timeline for the period; status narrows it to one status, or is
     * empty for all.
     */
    fun getTimeLineChartData(vehicleId: String, status: String, calFrom: Calendar, calTo: Calendar) {
        viewModelScope.launch {
            try {
                // The period is sent as epoch milliseconds taken from the two calendars.
                val response = remote.getTimelineChartData(
                    getJsonProperty(
                        PARAM_VEHICLE_ID to vehicleId,
                        PARAM_STATUS to status,
                        PARAM_FROM_DATE to calFrom.timeInMillis,
                        PARAM_TO_DATE to calTo.timeInMillis
                    )
                )
                // A reply that the server marks as failed becomes an error carrying its message.
                if (response.isSuccess) {
                    mTimeLineChart.value = Result.Success(response)
                } else {
                    mTimeLineChart.value = Result.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mTimeLineChart.value = Result.Error(e)
            }
        }
    }

    fun getEyeBeaconLiveData(vehicleId: Int, imeiNo: Long) {
        viewModelScope.launch {
            try {
                mEyeBeaconListItem.value = remote.getEyeBeaconLiveData(
                    getJsonProperty(PARAM_VEHICLE_ID to vehicleId, PARAM_IMEI_NO to imeiNo)
                ).toAPIResult()
            } catch (e: Exception) {
                e.printStackTrace()
                mEyeBeaconListItem.value = Result.Error(e)
            }
        }
    }

    /**
     * Saves the user's order of OBD parameters, given as their codes joined by commas.
     */
    fun saveSortedObdParameter(codes: String) {
        viewModelScope.launch {
            try {
                // Example: codes "4,1,9" saves that order; the string is sent exactly as given.
                val response = remote.setSortedObdConfig(getJsonProperty(PARAM_OBD_SORTED_IDS to codes))
                if (response.isSuccess) {
                    mSortObdParameter.value = Result.Success(response)
                } else {
                    mSortObdParameter.value = Result.Error(IllegalStateException(response.message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mSortObdParameter.value = Result.Error(e)
            }
        }
    }
}
