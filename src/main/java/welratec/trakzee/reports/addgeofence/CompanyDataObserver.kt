/*
 * Turns the company-list response into the company spinner and, in the same pass, fills the
 * geofence type and tolerance spinners from string-array resources, writing defaults back into
 * activity.mViewModel. Each spinner gets a label on the activity binding and a list passed to its
 * dialog together with the current selected id. When the observed call completes, it asks the
 * activity for categories and, given a numeric companyId, for groups and geofence types.
 */
package welratec.trakzee.reports.addgeofence

import android.util.Log
import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.CompanyDataItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse

class CompanyDataObserver(private val activity: AddGeofenceActivity) : BaseObserver<ApiResponse<ArrayList<CompanyDataItem>?>>(activity) {

    override fun onSuccess(response: ApiResponse<ArrayList<CompanyDataItem>?>) {
        try {
            // subAction is cleared on every success, including when the data is empty or null.
            activity.helper.subAction = ""
            val spinnerArrayList: ArrayList<SpinnerItem> = ArrayList()

            response.data?.let {
                if (it.size > 0) {
                    // Fixed at 0: with an empty companyId the first entry is chosen, which is
                    // "All" whenever the block below prepends it.
                    val companySelectedIndex = 0
                    // These user levels get an "All" company entry
                    if (activity.helper.userLevelId == 1 || activity.helper.userLevelId == 2 || (activity.helper.subUserOf.equals(
                            "admin",
                            true
                        ) && activity.helper.userLevelId == 5) || activity.helper.userLevelId == 3 || (activity.helper.subUserOf.equals(
                            "reseller",
                            true
                        ) && activity.helper.userLevelId == 5)
                    ) {
                        Log.e("alCompany", "alCompany")
                        spinnerArrayList.add(SpinnerItem("0", "All"))
                    }
                    var companyName = ""

                    for (item: CompanyDataItem in it) {
                        val (id, name) = item
                        spinnerArrayList.add(SpinnerItem(id, name))
                        if (activity.mViewModel.companyId.equals(id, true)) {
                            companyName = name
                        }
                    }

                    // This second pass also covers the "All" entry, so companyId "0" gets the
                    // label "All", which the first loop cannot find.
                    for (spinnerItem in spinnerArrayList) {
                        if (activity.mViewModel.companyId.equals(spinnerItem.spinnerId, true)) {
                            companyName = spinnerItem.spinnerText
                        }
                    }

                    // Example: companyId "" for a user who gets "All" becomes "0" with label
                    // "All"; otherwise the first company is chosen. A companyId that matches
                    // nothing shows an empty label.
                    if (activity.mViewModel.companyId.equals("", true) && spinnerArrayList.size > 0) {
                        activity.mViewModel.companyId = spinnerArrayList[companySelectedIndex].spinnerId
                        activity.binding.rdTvCompany.setValueText(spinnerArrayList[companySelectedIndex].spinnerText)
                    } else {
                        activity.binding.rdTvCompany.setValueText(companyName)
                    }
                    activity.companyDialog?.addData(spinnerArrayList, activity.mViewModel.companyId)
                } else {
                    // Empty list: the dialog still receives an empty list and the label shows the
                    // no-record string; null data below does the same.
                    activity.companyDialog?.addData(spinnerArrayList, activity.mViewModel.companyId)
                    activity.binding.rdTvCompany.setValueText(activity.getString(R.string.no_record_found))
                }
            } ?: run {
                activity.companyDialog?.addData(spinnerArrayList, activity.mViewModel.companyId)
                activity.binding.rdTvCompany.setValueText(activity.getString(R.string.no_record_found))
            }

            val geofenceTypeArrayList: ArrayList<SpinnerItem> = ArrayList()

            var geofenceType = ""
            // Type ids are 1-based positions in array_geofence_type, so selectedGeoType 3 maps to
            // id "3" and the third string.
            for (i in 0 until activity.resources.getStringArray(R.array.array_geofence_type).size) {
                val id = (i + 1).toString()
                val name = activity.resources.getStringArray(R.array.array_geofence_type)[i]
                geofenceTypeArrayList.add(SpinnerItem(id, name))
                if (activity.mViewModel.selectedGeoType == (i + 1)) {
                    geofenceType = activity.resources.getStringArray(R.array.array_geofence_type)[i]
                }
            }

            // selectedGeoType 1 keeps its value, because the first id is "1", and shows the first
            // string; a value outside 1..size leaves geofenceType empty and the label blank.
            if (activity.mViewModel.selectedGeoType == 1 && geofenceTypeArrayList.size > 0) {
                activity.mViewModel.selectedGeoType = geofenceTypeArrayList[0].spinnerId.toInt()
                activity.binding.rdTvType.setValueText(geofenceTypeArrayList[0].spinnerText)
            } else {
                activity.binding.rdTvType.setValueText(geofenceType)
            }
            activity.typeDialog?.addData(geofenceTypeArrayList, activity.mViewModel.selectedGeoType.toString())

            val toleranceArrayList: ArrayList<SpinnerItem> = ArrayList()
            // Tolerance entries use the same string for id and text, so spinner ids equal the
            // displayed values.
            for (i in 0 until activity.resources.getStringArray(R.array.array_tolerence).size) {
                val id = activity.resources.getStringArray(R.array.array_tolerence)[i]
                val name = activity.resources.getStringArray(R.array.array_tolerence)[i]
                toleranceArrayList.add(SpinnerItem(id, name))
                // A case-insensitive match rewrites tolerance with the resource's exact spelling.
                if (activity.mViewModel.tolerance.equals(activity.resources.getStringArray(R.array.array_tolerence)[i], true)) {
                    activity.mViewModel.tolerance = activity.resources.getStringArray(R.array.array_tolerence)[i]
                }
            }

            // Empty tolerance falls back to the first array entry; id and text are equal, so both
            // assignments store the same value.
            if (activity.mViewModel.tolerance.equals("", true) && toleranceArrayList.size > 0) {
                activity.mViewModel.tolerance = toleranceArrayList[0].spinnerId
                activity.mViewModel.tolerance = toleranceArrayList[0].spinnerText
                activity.binding.rdTvTolerance.setValueText(toleranceArrayList[0].spinnerText)
            } else {
                activity.binding.rdTvTolerance.setValueText(activity.mViewModel.tolerance)
            }
            activity.toleranceDialog?.addData(toleranceArrayList, activity.mViewModel.tolerance)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onComplete() {
        super.onComplete()
        // The category request is made whatever companyId holds.
        activity.getGeofenceCategory()
        // Groups and types are requested only when companyId holds an integer string.
        activity.mViewModel.companyId.toIntOrNull()?.let {
            activity.mMainViewModel.getGeofenceGroup(it)
            activity.getGeofenceType()
        }
    }

}
