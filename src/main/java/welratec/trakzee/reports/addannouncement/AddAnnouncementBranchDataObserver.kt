/*
 * Turns a successful branch list response into spinner items for the host activity's sub-level
 * dialog. An "All" entry with id "0" comes first, then one item per branch, and a null data list
 * leaves just "All". The dialog receives the list with the host's current sub-level ids, then
 * supplies the new id string and the field's display text.
 */
package welratec.trakzee.reports.addannouncement

import java.util.ArrayList

import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.BranchItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse

class AddAnnouncementBranchDataObserver(private val host: AddAnnouncementActivity) :
    BaseObserver<ApiResponse<ArrayList<BranchItem>>>(host) {
    override fun onSuccess(response: ApiResponse<ArrayList<BranchItem>>) {
        val al = ArrayList<SpinnerItem>()
        SpinnerItem().apply {
            spinnerId = "0"
            spinnerText = "All"
        }.also { al.add(it) }
        response.data?.forEach {
            SpinnerItem().apply {
                spinnerId = it.branchId
                spinnerText = it.branchName
            }.also { spinnerItem ->
                al.add(spinnerItem)
            }
        }
        host.subLevelDialog?.addData(al, host.mSubLevelId)
        host.mSubLevelId = host.subLevelDialog?.allIdsExceptZero.toString()
        host.subLevelDialog?.let {
            val text = it.name
            text?.let { h ->
                host.binding.rdTvSubLevel.valueText = h
            }
        }
    }
}
