/*
 * Fetches distance counter, unit of distance and speed detection choices for the session user,
 * fills three SpinnerItem lists from the reply and writes a selection for each into the detail
 * screen. It also turns an AddEditObjectItem into a JSON string. For each of the three groups,
 * loadUnitData first picks a value: the first list entry when getVehicleId2 returns 0, otherwise
 * the name and value already stored in the AddEditObjectItem. It then pushes that value through a
 * setter, a text view and an update call. buildObjectJson reads the vehicleId field together with
 * the item, so vehicleId must hold its final value before the JSON is built. The companion
 * functions write branch, admin and port specification data into a given instance, and
 * showSingleChoiceDialog reuses one SpinnerDialog for every choice list.
 */
package welratec.trakzee.reports.addobject

import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import com.welratec.report.detail.componentes.ReportDetailEditText
import com.welratec.report.detail.componentes.ReportDetailTextView
import com.welratec.trakzee.R
import core.app.model.ApiResponse
import core.app.network.ApiObserver
import org.json.JSONArray
import org.json.JSONObject
import welratec.trakzee.models.AddEditObjectItem
import welratec.trakzee.models.DeviceTypeItem
import welratec.trakzee.models.PortSpecificationItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.UnitItem
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.SpinnerDialog

class AddObjectDetailOverView : BaseActivity(), View.OnClickListener,
    SpinnerDialog.OnDropdownSelectedListener {

    private var spinnerItemList = ArrayList<SpinnerItem>()
    private var deviceTypeItems = ArrayList<DeviceTypeItem>()
    /**
     * The three lateinit lists must be assigned before loadUnitData runs, because its first step
     * clears them and Kotlin throws UninitializedPropertyAccessException when an unassigned
     * lateinit property is read.
     */
    private lateinit var alDistanceCounter: ArrayList<SpinnerItem>
    /**
     * One dialog instance serves every choice list; showSingleChoiceDialog reconfigures it on each
     * call, so it must be assigned before the first call.
     */
    private lateinit var mSingleChoiceDialog: SpinnerDialog
    private lateinit var alDistanceUnit: ArrayList<SpinnerItem>
    private lateinit var alSpeedDetection: ArrayList<SpinnerItem>
    /**
     * Stays null until the companion's setPortSpecificationItems assigns a list; only the
     * reference is stored, so later changes made through the caller's list are seen here too.
     */
    private var portSpecificationItems: ArrayList<PortSpecificationItem>? = null
    /**
     * Written into the JSON as vehicle_id, and a value of 0 also makes buildObjectJson add the
     * sub_user key.
     */
    private var vehicleId: Int = 0
    private var saveMenuItem: MenuItem? = null

    /**
     * Clears the three lists, then requests unit data for the session user and, on a successful
     * reply, rebuilds the choices and the three screen fields. With no connection it shows the
     * no-internet dialog and returns before any request, so the lists stay empty.
     */
    private fun loadUnitData() {
        alDistanceCounter.clear()
        alDistanceUnit.clear()
        alSpeedDetection.clear()

        if (!isInternetAvailable()) {
            showNoInternetDialog()
            return
        }
        // The loading indicator is shown before the request is made, and the result is delivered
        // to the ApiObserver's onResponse below.
        showLoadingIndicator()
        getApiService().getUnitData(
            getSessionHelper().getUserId()
        )
            .V(i.a.t.a.b())
            .M(i.a.m.b.a.a())
            .b(object : ApiObserver<ApiResponse<UnitItem>>(this) {
                // A reply that is not a success is ignored here, so the three fields keep whatever
                // text they had before.
                override fun onResponse(response: ApiResponse<UnitItem>) {
                    if (response.isSuccess()) {
                        // A null data object adds no entries, but the size checks below still run
                        // and show the no-record text for each list its getter reports as empty.
                        val item: UnitItem? = response.getData()
                        if (item != null) {
                            // Each entity becomes a SpinnerItem with its value as the id and its
                            // name as the text, appended in the order the reply lists them.
                            for (i in item.distanceCounterEntity.indices) {
                                getDistanceCounterList(this@AddObjectDetailOverView).add(
                                    SpinnerItem(
                                        item.distanceCounterEntity[i].value,
                                        item.distanceCounterEntity[i].name
                                    )
                                )
                            }
                            for (i in item.unitOfDistanceEntity.indices) {
                                getDistanceUnitList(this@AddObjectDetailOverView).add(
                                    SpinnerItem(
                                        item.unitOfDistanceEntity[i].value,
                                        item.unitOfDistanceEntity[i].name
                                    )
                                )
                            }
                            for (i in item.speedDetectionEntity.indices) {
                                getSpeedDetectionList(this@AddObjectDetailOverView).add(
                                    SpinnerItem(
                                        item.speedDetectionEntity[i].value,
                                        item.speedDetectionEntity[i].name
                                    )
                                )
                            }
                        }

                        // The same pattern repeats for all three groups: with entries, choose a
                        // value and pass it to a setter, a text field and an update call; with no
                        // entries, show the no-record string.
                        if (getDistanceCounterList(this@AddObjectDetailOverView).size > 0) {
                            when {
                                // When getVehicleId2 returns 0, the first entry is used, so a
                                // reply listing counters A then B selects A. Any other id restores
                                // the counter name and value saved in the AddEditObjectItem and
                                // does not consult the list at all.
                                getVehicleId2(this@AddObjectDetailOverView) == 0 -> {
                                    setSubAccountName(
                                        this@AddObjectDetailOverView,
                                        getDistanceCounterList(this@AddObjectDetailOverView)[0].spinnerId
                                    )
                                    findViewById<ReportDetailTextView>(R.id.tvTimezone)
                                        .setValueText(getDistanceCounterList(this@AddObjectDetailOverView)[0].spinnerText)
                                    updateTimezone(
                                        this@AddObjectDetailOverView,
                                        getDistanceCounterList(this@AddObjectDetailOverView)[0].spinnerId,
                                        getDistanceCounterList(this@AddObjectDetailOverView)[0].spinnerText
                                    )
                                    // On the first-entry path the odometer field always shows
                                    // gpsOdometer, whatever counter type that entry has.
                                    findViewById<ReportDetailEditText>(R.id.etGpsOdometer).setValueText(
                                        getAddEditObjectItem(this@AddObjectDetailOverView).gpsOdometer.toString()
                                    )
                                }
                                else -> {
                                    setSubAccountName(
                                        this@AddObjectDetailOverView,
                                        getAddEditObjectItem(this@AddObjectDetailOverView).distanceCounterValue
                                    )
                                    findViewById<ReportDetailTextView>(
                                        R.id.tvTimezone
                                    ).setValueText(
                                        getAddEditObjectItem(this@AddObjectDetailOverView).distanceCounterName
                                    )
                                    updateTimezone(
                                        this@AddObjectDetailOverView,
                                        getAddEditObjectItem(this@AddObjectDetailOverView).distanceCounterValue,
                                        getAddEditObjectItem(this@AddObjectDetailOverView).distanceCounterName
                                    )
                                    // "latlng" counters show the GPS odometer, all others the relative one
                                    if (!getDistanceCounterType(this@AddObjectDetailOverView).equals(
                                            "latlng",
                                            ignoreCase = true
                                        )
                                    ) {
                                        // Because ignoreCase is set, "LatLng" or "LATLNG" also
                                        // count as latlng; only other counter types reach this
                                        // branch and show relativeOdometer.
                                        findViewById<ReportDetailEditText>(R.id.etGpsOdometer).setValueText(
                                            getAddEditObjectItem(this@AddObjectDetailOverView).relativeOdometer.toString()
                                        )
                                    } else {
                                        findViewById<ReportDetailEditText>(R.id.etGpsOdometer).setValueText(
                                            getAddEditObjectItem(this@AddObjectDetailOverView).gpsOdometer.toString()
                                        )
                                    }
                                }
                            }
                        } else {
                            // No setter or update call runs when the list is empty, so nothing
                            // downstream receives a distance counter value from this reply.
                            findViewById<ReportDetailTextView>(R.id.tvTimezone).setValueText(
                                getString(R.string.no_record_found)
                            )
                        }

                        if (getDistanceUnitList(this@AddObjectDetailOverView).size > 0) {
                            when {
                                // Same rule as for the counter: id 0 picks the first unit, and any
                                // other id reuses unitOfDistanceValue and unitOfDistanceName from
                                // the item.
                                getVehicleId2(this@AddObjectDetailOverView) == 0 -> {
                                    setImeiNumber2(
                                        this@AddObjectDetailOverView,
                                        getDistanceUnitList(this@AddObjectDetailOverView)[0].spinnerId
                                    )
                                    findViewById<ReportDetailTextView>(R.id.tvUnitOfDistance).setValueText(
                                        getDistanceUnitList(this@AddObjectDetailOverView)[0].spinnerText
                                    )
                                    updateUnitOfDistance(
                                        this@AddObjectDetailOverView,
                                        getDistanceUnitList(this@AddObjectDetailOverView)[0].spinnerId,
                                        getDistanceUnitList(this@AddObjectDetailOverView)[0].spinnerText
                                    )
                                }
                                else -> {
                                    setImeiNumber2(
                                        this@AddObjectDetailOverView,
                                        getAddEditObjectItem(this@AddObjectDetailOverView).unitOfDistanceValue
                                    )
                                    findViewById<ReportDetailTextView>(R.id.tvUnitOfDistance).setValueText(
                                        getAddEditObjectItem(this@AddObjectDetailOverView).unitOfDistanceName
                                    )
                                    updateUnitOfDistance(
                                        this@AddObjectDetailOverView,
                                        getAddEditObjectItem(this@AddObjectDetailOverView).unitOfDistanceValue,
                                        getAddEditObjectItem(this@AddObjectDetailOverView).unitOfDistanceName
                                    )
                                }
                            }
                        } else {
                            // As above, an empty unit list only changes the label text.
                            findViewById<ReportDetailTextView>(R.id.tvUnitOfDistance).setValueText(
                                getString(R.string.no_record_found)
                            )
                        }

                        if (getSpeedDetectionList(this@AddObjectDetailOverView).size > 0) {
                            when {
                                // Same rule again: id 0 takes the first speed detection entry, and
                                // any other id takes speedDetectionValue and speedDetectionName
                                // from the item.
                                getVehicleId2(this@AddObjectDetailOverView) == 0 -> {
                                    setDistanceUnitType(
                                        this@AddObjectDetailOverView,
                                        getSpeedDetectionList(this@AddObjectDetailOverView)[0].spinnerId
                                    )
                                    findViewById<ReportDetailTextView>(R.id.tvSpeedDetection).setValueText(
                                        getSpeedDetectionList(this@AddObjectDetailOverView)[0].spinnerText
                                    )

                                    updateSpeedDetection(
                                        this@AddObjectDetailOverView,
                                        getSpeedDetectionList(this@AddObjectDetailOverView)[0].spinnerId,
                                        getSpeedDetectionList(this@AddObjectDetailOverView)[0].spinnerText
                                    )
                                }
                                else -> {
                                    setDistanceUnitType(
                                        this@AddObjectDetailOverView,
                                        getAddEditObjectItem(this@AddObjectDetailOverView).speedDetectionValue
                                    )
                                    findViewById<ReportDetailTextView>(R.id.tvSpeedDetection).setValueText(
                                        getAddEditObjectItem(this@AddObjectDetailOverView).speedDetectionName
                                    )
                                    updateSpeedDetection(
                                        this@AddObjectDetailOverView,
                                        getAddEditObjectItem(this@AddObjectDetailOverView).speedDetectionValue,
                                        getAddEditObjectItem(this@AddObjectDetailOverView).speedDetectionName
                                    )
                                }
                            }
                        } else {
                            // An empty speed detection list only changes the label text.
                            findViewById<ReportDetailTextView>(R.id.tvSpeedDetection).setValueText(
                                getString(R.string.no_record_found)
                            )
                        }
                    }
                }
            })
    }

    /**
     * Copies the item's scalar fields under fixed snake_case keys and returns the JSON text. The
     * documents become a comma-separated id string plus an array, and the port specifications
     * become a second array.
     */
    private fun buildObjectJson(item: AddEditObjectItem): String {
        val rootObject: JSONObject = JSONObject().apply {
            // vehicle_id comes from the activity field, not from the item, so the item's own id
            // fields play no part here.
            put("vehicle_id", vehicleId)
            put("admin_id", item.adminId)
            put("admin_name", item.adminName)
            put("reseller_id", item.resellerId)
            put("reseller_name", item.resellerName)
            put("company_id", item.companyId)
            put("company_name", item.companyName)
            put("branch_id", item.branchId)
            put("branch_name", item.branchName)
            put("name", item.name)
            put("device_model_id", item.deviceModelId)
            put("device_model", item.deviceModel)
            put("imei_no", item.imeiNumber)
            put("sim_number", item.simNumber)
            put("secondary_sim_number", item.secondarySimNumber)
            put("device_sim_card_id", item.deviceSimCardId)
            put("device_secondary_sim_card_id", item.deviceSecondarySimCardId)
            put("timezone_name", item.timezoneName)
            put("timezone_value", item.timezoneValue)
            put("distance_counter_name", item.distanceCounterName)
            put("distance_counter_value", item.distanceCounterValue)
            put("unit_of_distance_name", item.unitOfDistanceName)
            put("unit_of_distance_value", item.unitOfDistanceValue)
            put("speed_detection_name", item.speedDetectionName)
            put("speed_detection_value", item.speedDetectionValue)
            put("gps_odometer", item.gpsOdometer)
            put("relative_odometer", item.relativeOdometer)
            put("lbs_detection_radius", item.lbsDetectionRadius)
            put("plate_number", item.plateNumber)
            put("vehicle_model_id", item.vehicleModelId)
            put("object_type", item.objectType)
            put("image_url", item.imageUrl)
            put("manufacture_date", item.manufactureDate)
            put("purchase_date", item.purchaseDate)
            put("installation_date", item.installationDate)
            put("mileage_based_on_distance", item.mileageBasedOnDistance)
            put("mileage_based_on_duration", item.mileageBasedOnDuration)
            put("registration_number", item.registrationNumber)
            put("vin_no", item.vinNo)
            put("engine_no", item.engineNo)
            // sub_user is written only when vehicleId is 0; for any other id the key is left out
            // of the result rather than sent as null.
            if (vehicleId == 0) put("sub_user", item.subAccountId)

            // Only documents that are both deleted and existing are listed. For example, existing
            // documents 4 and 9 marked deleted, plus a deleted document that is not existing, give
            // "4,9", and no matches give an empty string.
            val deletedDocumentIdList = item.documents.filter {
                it.isDeleted && it.isExisting
            }.map {
                it.id
            }

            put("deleted_document_ids", TextUtils.join(",", deletedDocumentIdList))

            // run returns its last expression, so the trailing this hands back the filled array;
            // each document that is both existing and updated adds one object.
            val updateDocumentDateJsonArray: JSONArray = JSONArray().run {
                item.documents
                    .filter {
                        it.isExisting && it.isUpdated
                    }
                    .forEach {
                        put(JSONObject().apply {
                            put("id", it.id)
                            put(
                                "issue_date",
                                if (it.issueDate == "") "--" else it.issueDate
                            )
                            put("expiry_date", it.expiryDate)
                            put("document_name", it.documentName)
                        })
                    }
                this
            }

            put("update_document_date", updateDocumentDateJsonArray)

            // Every port specification is written whether or not it is checked, with is_checked
            // carrying the flag; an empty list gives an empty array.
            val portSpecificationJsonArray: JSONArray = JSONArray().apply {
                item.alPortSpecification.forEach {
                    put(
                        JSONObject().apply {
                            put(
                                "device_port_specification_id",
                                it.devicePortSpecificationId
                            )
                            put("property_name", it.propertyName)
                            put("property_category", it.propertyCategory)
                            put(
                                "model_port_specification_id",
                                it.modelPortSpecificationId
                            )
                            put("port_allocation_id", it.portAllocationId)
                            put("port_name", it.portName)
                            put("is_checked", it.isChecked)
                        }
                    )
                }
            }
            put("port_specification", portSpecificationJsonArray)
        }
        // JSONObject.toString produces compact JSON with no indentation.
        return rootObject.toString()
    }

    /**
     * Sets the selected id first, then, only when identifireType is non-null, loads the list under
     * that type and shows the dialog. With a null type the selected id still changes, but the item
     * list is not replaced and nothing is shown.
     */
    private fun showSingleChoiceDialog(
        itemList: ArrayList<SpinnerItem>,
        identifireType: String?,
        selectedId: String?
    ) {
        mSingleChoiceDialog.setSelectedId(selectedId)
        identifireType?.let {
            mSingleChoiceDialog.setItemList(
                itemList, it
            )
            mSingleChoiceDialog.show()
        }

    }

    /**
     * Each function takes the target instance as a parameter and forwards to it, so a caller only
     * needs a reference to that instance.
     */
    companion object {

        /**
         * Passes the unit of distance pair to setBranchDetails in value-then-name order.
         */
        fun setUnitOfDistanceValue(
            targetClass: AddObjectDetailOverView,
            unitOfDistanceValue: String,
            unitOfDistanceName: String
        ) {
            targetClass.setBranchDetails(unitOfDistanceValue, unitOfDistanceName)
        }

        /**
         * Passes the distance counter pair to setAdminDetails in value-then-name order.
         */
        fun setDistanceCounterValue(
            targetClass: AddObjectDetailOverView,
            distanceCounterValue: String,
            distanceCounterName: String
        ) {
            targetClass.setAdminDetails(distanceCounterValue, distanceCounterName)
        }

        fun setPortSpecificationItems(
            targetClass: AddObjectDetailOverView,
            portSpecificationItems: ArrayList<PortSpecificationItem>
        ) {
            // Replaces any earlier list reference; the list is stored without being copied.
            targetClass.portSpecificationItems = portSpecificationItems
        }
    }

}
