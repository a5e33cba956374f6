/*
 * Fetches the data for a screen that adds or edits a tracked object and writes each result into
 * the screen's cached detail views. Each loader checks connectivity, sends one API request and
 * handles the reply in a BaseObserver callback. The callbacks reach the activity's state through
 * static helpers that take the activity, such as getVehicleId and getAddEditObjectItem. A
 * vehicleId of 0 selects the new-object defaults. Any other vehicleId makes the model and timezone
 * callbacks copy values from getAddEditObjectItem, which loadObjectDetail's reply fills. Those
 * values match the loaded object only if the detail reply has already arrived.
 */
package welratec.trakzee.reports.addobject

import android.content.Intent
import android.view.MenuItem
import android.view.View
import app.base.network.ApiResponse
import app.base.observer.BaseObserver
import com.google.gson.JsonObject
import com.welratec.report.detail.componentes.ReportDetailEditText
import com.welratec.report.detail.componentes.ReportDetailTextView
import com.welratec.report.detail.widget.CustomTextView
import com.welratec.trakzee.R
import java.util.ArrayList
import welratec.trakzee.extra.LocationShareSettings
import welratec.trakzee.models.AddEditObjectItem
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.models.DeviceTimezoneItem
import welratec.trakzee.models.DeviceTypeItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.SpinnerDialog

/**
 * Activity behind the add and edit object screen; it also acts as the click listener and the
 * dropdown-selection listener for SpinnerDialog.
 */
class AddObjectDetailOverView : BaseActivity(), View.OnClickListener, SpinnerDialog.OnDropdownSelectedListener {

    /**
     * These lateinit lists must be assigned before any loader runs, because the loaders call
     * clear() on them first and an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var resellerList: ArrayList<SpinnerItem>
    private lateinit var spinnerItemList: ArrayList<SpinnerItem>
    private lateinit var alDeviceType: ArrayList<SpinnerItem>
    private lateinit var alDeviceTypes: ArrayList<DeviceTypeItem>
    private lateinit var alDeviceTimezone: ArrayList<SpinnerItem>
    private lateinit var adminSpinnerItemList: ArrayList<SpinnerItem>
    private var saveMenuItem: MenuItem? = null

    /**
     * The callbacks read this through getVehicleId; 0 selects the new-object branches, and
     * loadObjectDetail sends it as the id to fetch and copies it onto the loaded item.
     */
    private var vehicleId: Int = 0
    private var adminId: String? = null
    private var accountName: String? = null
    private var companyFilter: String? = null
    private var defaultAdminId: String = "0"

    /**
     * Clears the model lists, fetches the device models for the user, accountName and
     * companyFilter, fills the model spinner, picks a model and shows the server IP with that
     * model's port; with no connection it shows the no-internet dialog and sends nothing.
     */
    private fun loadDeviceModels() {
        alDeviceType.clear()
        alDeviceTypes.clear()
        if (this.isInternetAvailable()) {
            this.showLoading()
            this.getApiService().getDeviceModels(this.getAppPreferences().getUserId(), this.accountName, this.companyFilter)
                .V(i.a.t.a.b()).M(i.a.m.b.a.a())
                .b(object :
                    BaseObserver<ApiResponse<ArrayList<DeviceTypeItem>>>(this) {

                    override fun onResponse(response: ApiResponse<ArrayList<DeviceTypeItem>>) {
                        if (response.isSuccess()) {
                            // Set when any entry has model id "0", which the new-object branch
                            // then prefers over the first entry.
                            var hasGeneral = false
                            response.getData()?.let { items ->
                                for (i in items.indices) {
                                    // An entry with a null deviceModel gets no spinner row but
                                    // still enters the full list at the addAll below; for ids 5
                                    // "A", 0 "General" and 7 with no name, the spinner gets two
                                    // rows, hasGeneral becomes true and the full list gets three
                                    // items.
                                    items[i].deviceModel?.let {
                                        getDeviceTypeSpinnerList(this@AddObjectDetailOverView).add(
                                            SpinnerItem(items[i].deviceModelId.toString(), it)
                                        )
                                        // The ids are digits, so the ignoreCase flag never changes
                                        // the outcome of this match.
                                        if (items[i].deviceModelId.toString().equals("0", true)) {
                                            hasGeneral = true
                                        }
                                    }
                                }
                                getDeviceTypeList(this@AddObjectDetailOverView).addAll(items)
                            }
                            // An empty spinner list, including a successful reply with no data,
                            // shows the no-record text, and no model is selected.
                            if (getDeviceTypeSpinnerList(this@AddObjectDetailOverView).isNotEmpty()) {
                                // New object: with hasGeneral, id "0" and the label "General" are
                                // used; otherwise the first spinner row's id and text are used.
                                if (getVehicleId(this@AddObjectDetailOverView) == 0) {
                                    // A new object defaults to the "General" model when the list offers it
                                    setDeviceModelId(
                                        this@AddObjectDetailOverView,
                                        if (hasGeneral) "0" else getDeviceTypeSpinnerList(this@AddObjectDetailOverView)[0].spinnerId
                                    )
                                    (this@AddObjectDetailOverView.findCachedView(R.id.tv_device_model) as ReportDetailTextView).setValueText(
                                        if (hasGeneral) "General" else getDeviceTypeSpinnerList(this@AddObjectDetailOverView)[0].spinnerText
                                    )
                                    updateSubResellerDetails(
                                        this@AddObjectDetailOverView,
                                        if (hasGeneral) "0" else getDeviceTypeSpinnerList(this@AddObjectDetailOverView)[0].spinnerId,
                                        if (hasGeneral) "General" else getDeviceTypeSpinnerList(this@AddObjectDetailOverView)[0].spinnerText
                                    )
                                    loadResellers(this@AddObjectDetailOverView)
                                    // The !! throws NullPointerException if
                                    // getSelectedDeviceModelId returns null at this point.
                                    applyDeviceModelSelection(
                                        this@AddObjectDetailOverView,
                                        getSelectedDeviceModelId(this@AddObjectDetailOverView)!!
                                    )
                                } else {
                                    // Existing object: the model id and name come from the loaded
                                    // item, even when that id is not in the fetched list.
                                    setDeviceModelId(
                                        this@AddObjectDetailOverView,
                                        getAddEditObjectItem(this@AddObjectDetailOverView).deviceModelId.toString()
                                    )
                                    (this@AddObjectDetailOverView.findCachedView(R.id.tv_device_model) as ReportDetailTextView).setValueText(
                                        getAddEditObjectItem(this@AddObjectDetailOverView).deviceModel
                                    )
                                    updateSubResellerDetails(
                                        this@AddObjectDetailOverView,
                                        getAddEditObjectItem(this@AddObjectDetailOverView).deviceModelId.toString(),
                                        getAddEditObjectItem(this@AddObjectDetailOverView).deviceModel
                                    )
                                    loadResellers(this@AddObjectDetailOverView)
                                }
                                (this@AddObjectDetailOverView.findCachedView(R.id.tv_port_number) as ReportDetailTextView).setValueText(
                                    this@AddObjectDetailOverView.getAppPreferences().getServerIp() + " : " + (getDeviceTypeList(this@AddObjectDetailOverView)
                                        .firstOrNull {
                                            // Matches the selected id, converted to Int, against
                                            // each full-list entry; when no entry matches, the
                                            // port is null and string concatenation writes the
                                            // word null after the IP.
                                            it.deviceModelId == getSelectedDeviceModelId(this@AddObjectDetailOverView)?.toInt()
                                        }?.portNumber)
                                )
                            } else {
                                (this@AddObjectDetailOverView.findCachedView(R.id.tv_device_model) as ReportDetailTextView).setValueText(
                                    this@AddObjectDetailOverView.getString(R.string.no_record_found)
                                )
                            }
                        }
                    }
                })
        } else this.showNoInternetDialog()
    }

    /**
     * Clears the timezone list, fetches the timezones for the user, and selects either the default
     * or the loaded object's timezone; with no connection it shows the no-internet dialog.
     */
    private fun loadDeviceTimezones() {
        alDeviceTimezone.clear()
        if (this.isInternetAvailable()) {
            this.showLoading()
            this.getApiService().getDeviceTimezones(this.getAppPreferences().getUserId())
                .V(i.a.t.a.b()).M(i.a.m.b.a.a())
                .b(object :
                    BaseObserver<ApiResponse<ArrayList<DeviceTimezoneItem>>>(this) {

                    override fun onResponse(response: ApiResponse<ArrayList<DeviceTimezoneItem>>) {
                        if (response.isSuccess()) {
                            response.getData()?.let { items ->
                                for (i in items.indices) {
                                    // A timezone becomes a spinner row only when both its id and
                                    // its name are non-null.
                                    items[i].deviceTimezoneId?.let { id ->
                                        items[i].deviceTimezoneName?.let { name ->
                                            getDeviceTimezoneList(this@AddObjectDetailOverView).add(
                                                SpinnerItem(id, name)
                                            )
                                        }
                                    }
                                }
                            }

                            // The list only has to be non-empty; the new-object default below does
                            // not look at its contents.
                            if (getDeviceTimezoneList(this@AddObjectDetailOverView).isNotEmpty()) {
                                if (getVehicleId(this@AddObjectDetailOverView) == 0) {
                                    // New object: id "0" and the label "UTC+00:00" are set without
                                    // any lookup in the fetched list.
                                    setDeviceTypeId(this@AddObjectDetailOverView, "0")
                                    (this@AddObjectDetailOverView.findCachedView(R.id.device_timezone) as ReportDetailTextView).setValueText(
                                        "UTC+00:00"
                                    )
                                    updateResellerDetails(this@AddObjectDetailOverView, "0", "UTC+00:00")
                                } else {
                                    // Existing object: timezoneValue and timezoneName come from
                                    // the loaded item and are passed to the same setters as the
                                    // default.
                                    setDeviceTypeId(
                                        this@AddObjectDetailOverView,
                                        getAddEditObjectItem(this@AddObjectDetailOverView).timezoneValue
                                    )
                                    (this@AddObjectDetailOverView.findCachedView(R.id.device_timezone) as ReportDetailTextView).setValueText(
                                        getAddEditObjectItem(this@AddObjectDetailOverView).timezoneName
                                    )
                                    updateResellerDetails(
                                        this@AddObjectDetailOverView,
                                        getAddEditObjectItem(this@AddObjectDetailOverView).timezoneValue,
                                        getAddEditObjectItem(this@AddObjectDetailOverView).timezoneName
                                    )
                                }
                            } else {
                                (this@AddObjectDetailOverView.findCachedView(R.id.device_timezone) as ReportDetailTextView).setValueText(
                                    this@AddObjectDetailOverView.getString(R.string.no_record_found)
                                )
                            }
                        }
                    }
                })
        } else this.showNoInternetDialog()
    }

    /**
     * Fetches a JSON object for the user and language, using the fixed arguments 37 and 2249,
     * without showing the loading indicator.
     */
    private fun loadVideoUrl() {
        if (this.isInternetAvailable()) {
            this.getApiService().getVideoUrl(this.getAppPreferences().getUserId(), 37, 2249, this.getAppPreferences().getLanguage())
                .V(i.a.t.a.b()).M(i.a.m.b.a.a())
                .b(object : BaseObserver<ApiResponse<JsonObject>>(this) {
                    override fun onResponse(response: ApiResponse<JsonObject>) {
                        if (response.isSuccess()) {
                            val item = response.getData()
                            // Gson's asString on a JsonNull throws, so the key must be both
                            // present and non-null before it is read.
                            if (item != null && item.has("video_url") && !item.get("video_url").isJsonNull) {
                                setSearchQuery(
                                    this@AddObjectDetailOverView,
                                    item.get("video_url").asString
                                )
                                // Shows the delete menu item only when getSelectedSimNumber is not
                                // the empty string; the safe call skips this while that item is
                                // null.
                                if (getSelectedSimNumber(this@AddObjectDetailOverView) != "") {
                                    getDeleteMenuItem(this@AddObjectDetailOverView)
                                        ?.setVisible(true)
                                }
                            }
                        }
                    }
                })
        } else this.showNoInternetDialog()
    }

    /**
     * Locks the IMEI field before the connectivity check, so it stays uneditable even when
     * offline, then fetches a number and writes it to both the field and the item.
     */
    private fun loadImeiNumber() {
        (this.findCachedView(R.id.tv_imei_number) as ReportDetailEditText).setIsEditable(false)
        if (this.isInternetAvailable()) {
            this.getApiService().getImeiNumber(this.getAppPreferences().getUserId())
                .V(i.a.t.a.b()).M(i.a.m.b.a.a())
                .b(object : BaseObserver<ApiResponse<JsonObject>>(this) {
                    override fun onResponse(response: ApiResponse<JsonObject>) {
                        if (response.isSuccess()) {
                            val item = response.getData()
                            if (item != null) {
                                // Gson's get returns null for a missing key, so a reply without
                                // imei_no throws NullPointerException here, and a non-numeric
                                // value throws NumberFormatException.
                                val imeiNo = item.get("imei_no").asLong
                                (this@AddObjectDetailOverView.findCachedView(R.id.tv_imei_number) as ReportDetailEditText).setValueText(
                                    imeiNo.toString()
                                )
                                // The item keeps the number as a Long, while the field shows its
                                // decimal text.
                                getAddEditObjectItem(this@AddObjectDetailOverView).imeiNumber = imeiNo
                            }
                        }
                    }
                })
        } else this.showNoInternetDialog()
    }

    /**
     * Fetches the object whose id is vehicleId, makes it the edited item, sets the selections from
     * it and then refreshes the views; with no connection it shows the no-internet dialog.
     */
    private fun loadObjectDetail() {
        if (this.isInternetAvailable()) {
            this.getApiService().getObjectDetail(this.getAppPreferences().getUserId(), this.vehicleId)
                .V(i.a.t.a.b()).M(i.a.m.b.a.a())
                .b(object :
                    BaseObserver<ApiResponse<AddEditObjectItem>>(this) {
                    override fun onResponse(response: ApiResponse<AddEditObjectItem>) {
                        if (response.isSuccess()) {
                            response.getData()?.let { item ->
                                setEditObjectItem(this@AddObjectDetailOverView, item)
                                // Every document that arrives with the object is flagged as
                                // uploaded.
                                getAddEditObjectItem(this@AddObjectDetailOverView).documents.forEach { it.setUploaded(true) }
                                // The item's vehicleId is overwritten with the activity's own id,
                                // whatever the reply held.
                                getAddEditObjectItem(this@AddObjectDetailOverView).vehicleId = getVehicleId(this@AddObjectDetailOverView)
                                setDeviceTypeId(this@AddObjectDetailOverView, getAddEditObjectItem(this@AddObjectDetailOverView).timezoneValue)
                                setAdminId(this@AddObjectDetailOverView, getAddEditObjectItem(this@AddObjectDetailOverView).adminId.toString())
                                // resellerId goes to setAccountName and companyId goes to
                                // setResellerId.
                                setAccountName(this@AddObjectDetailOverView, getAddEditObjectItem(this@AddObjectDetailOverView).resellerId.toString())
                                setResellerId(this@AddObjectDetailOverView, getAddEditObjectItem(this@AddObjectDetailOverView).companyId.toString())
                                // When the model id is 214, the model selection and loadResellers
                                // are skipped.
                                if (getAddEditObjectItem(this@AddObjectDetailOverView).deviceModelId != 214) {
                                    setDeviceModelId(
                                        this@AddObjectDetailOverView,
                                        getAddEditObjectItem(this@AddObjectDetailOverView).deviceModelId.toString()
                                    )
                                    loadResellers(this@AddObjectDetailOverView)
                                }
                                // The document list is stored on LocationShareSettings, and the
                                // label below reads its count from there; with three documents it
                                // reads the documents string followed by " (3)".
                                LocationShareSettings.setDocumentList(getAddEditObjectItem(this@AddObjectDetailOverView).documents)

                                (this@AddObjectDetailOverView.findCachedView(R.id.tvDocument) as CustomTextView).text =
                                    this@AddObjectDetailOverView.getString(
                                        R.string.documents
                                    ) + " (" + LocationShareSettings.getDocumentList().size + ")"

                                (this@AddObjectDetailOverView.findCachedView(R.id.tv_port_number) as ReportDetailTextView).setValueText(
                                    this@AddObjectDetailOverView.getAppPreferences().getServerIp() + " : " + (item.portNumber
                                        ?: "0")
                                )

                                // Runs after every assignment above, so the views it refreshes see
                                // the final item values.
                                refreshViewsFromItem(this@AddObjectDetailOverView)
                            }
                        }
                    }
                })
        } else this.showNoInternetDialog()
    }

    /**
     * Stores the default items for the user and project, then opens ObjectDocumentActivity with
     * the edited item; with no connection it shows the no-internet dialog.
     */
    private fun openObjectDocuments() {
        if (this.isInternetAvailable()) {
            this.showLoading()
            this.getApiService().getDefaultItems(
                JsonObject().apply {
                    // The request body is a JSON object with just the user_id and project_id
                    // properties.
                    addProperty("user_id", getAppPreferences().getUserId())
                    addProperty("project_id", getAppPreferences().getProjectId())
                }
            ).V(i.a.t.a.b()).M(i.a.m.b.a.a())
                .b(object : BaseObserver<ApiResponse<ArrayList<DefaultItem>>>(this) {
                    override fun onResponse(response: ApiResponse<ArrayList<DefaultItem>>) {
                        // The response data is stored as the default items before the document
                        // screen opens, without checking isSuccess; a response without data
                        // opens nothing.
                        val data = response.getData() ?: return
                        this@AddObjectDetailOverView.getAppPreferences().setDefaultItems(
                            data
                        )
                        // Sends the item under the extra key "objectItem" and uses 1003 as the
                        // request code, which the returned result carries.
                        this@AddObjectDetailOverView.startActivityForResult(
                            Intent(
                                this@AddObjectDetailOverView,
                                ObjectDocumentActivity::class.java
                            )
                                .putExtra("objectItem", getAddEditObjectItem(this@AddObjectDetailOverView)),
                            1003
                        )
                    }
                })
        } else this.showNoInternetDialog()
    }

    /**
     * Static forwarders that take the activity as a parameter, so callbacks and other callers can
     * reach its private members; the network callbacks above use applyDeviceModelSelection and
     * getVehicleId.
     */
    companion object {
        /**
         * Calls loadSubAccounts on the given activity, whatever the name of this helper says.
         */
        fun resetDeviceSelection(view: AddObjectDetailOverView) {
            view.loadSubAccounts()
        }

        /**
         * Calls loadSubResellers on the given activity.
         */
        fun resetTimezoneSelection(view: AddObjectDetailOverView) {
            view.loadSubResellers()
        }

        /**
         * Calls loadInventoryImei on the given activity.
         */
        fun resetImeiSelection(view: AddObjectDetailOverView) {
            view.loadInventoryImei()
        }

        /**
         * Calls loadGpsStatus with the given model id; the model callback passes the id it has
         * just selected.
         */
        fun applyDeviceModelSelection(view: AddObjectDetailOverView, deviceModelId: String) {
            view.loadGpsStatus(deviceModelId)
        }

        /**
         * Returns the private vehicleId, which the callbacks compare with 0 to choose between the
         * new-object and existing-object branches.
         */
        fun getVehicleId(view: AddObjectDetailOverView): Int {
            return view.vehicleId
        }
    }
}
