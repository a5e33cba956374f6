/*
 * Fills the accident type list from a server response and picks the selected type on the
 * maintenance detail screen. Each returned item is appended to alType. The type label and the type
 * dialog are then matched to mTypeId, or to the first type when mTypeId is still empty.
 */
package welratec.trakzee.reports.maintenance

import welratec.trakzee.R
import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.AccidentTypeItem
import welratec.trakzee.models.DefaultItem
import welratec.trakzee.remote.ApiResponse

class AccidentDataObserver(private val detailActivity: MaintenanceDetailActivity) :
    BaseObserver<ApiResponse<ArrayList<AccidentTypeItem>>>(detailActivity) {
    override fun onSuccess(response: ApiResponse<ArrayList<AccidentTypeItem>>) {
        if (response.isSuccess) {
            response.data?.let {
                // Items are appended without clearing, so anything already in alType stays ahead
                // of the new entries.
                for (i in 0 until it.size) {
                    detailActivity.alType.add(DefaultItem(it[i].id, (it[i].name)))
                }
                if (detailActivity.alType.size > 0) {
                    var dialogValue = ""
                    // Takes the name of the last entry whose id matches mTypeId; e.g. mTypeId "3"
                    // with types 1 "A" and 3 "B" gives "B".
                    for (data in detailActivity.alType) {
                        if (detailActivity.mTypeId == data.id.toString()) {
                            dialogValue = data.name
                        }
                    }
                    if (detailActivity.mTypeId.equals("", ignoreCase = true)) {
                        detailActivity.mTypeId =
                            detailActivity.alType[0].id.toString()
                        detailActivity.binding.rdTvType.setValueText(detailActivity.alType[0].name)
                    } else {
                        // A non-empty mTypeId with no matching id leaves dialogValue empty, so the
                        // label text is blanked.
                        detailActivity.binding.rdTvType.setValueText(dialogValue)
                    }
                    // The dialog receives the selected id as an Int, falling back to 0 when
                    // mTypeId is not numeric.
                    detailActivity.mTypeDialog?.addData(
                        detailActivity.alType, (detailActivity.mTypeId.toIntOrNull() ?: 0)
                    )
                } else {
                    detailActivity.binding.rdTvType.setValueText(detailActivity.getString(R.string.no_record_found))
                }
            }
        }
    }

}
