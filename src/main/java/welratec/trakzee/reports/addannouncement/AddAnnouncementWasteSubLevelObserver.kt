/*
 * Turns a successful sub-level response into items for the host's sub-level dialog, with an "All"
 * entry of id "0" first. It also rebuilds the host's alContact list from the same items. The
 * dialog then supplies the new id string and the field's display text.
 */
package welratec.trakzee.reports.addannouncement

import java.util.ArrayList

import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.AddAnnouncementItem
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.remote.ApiResponse

class AddAnnouncementWasteSubLevelObserver(private val host: AddAnnouncementWasteActivity) :
    BaseObserver<ApiResponse<ArrayList<AddAnnouncementItem>>>(
        host
    ) {
    override fun onSuccess(response: ApiResponse<ArrayList<AddAnnouncementItem>>) {
        // Cleared first so each response replaces earlier entries rather than adding to them.
        host.alContact.clear()
        val al = ArrayList<SpinnerItem>()
        SpinnerItem().apply {
            spinnerId = "0"
            spinnerText = "All"
        }.also { al.add(it) }
        response.data?.forEach {
            SpinnerItem().apply {
                spinnerId = it.id
                spinnerText = it.name
            }.also { spinnerItem ->
                if (!it.isContact || !it.isEmail) {
                    host.alContact.add(SpinnerItem(it.id, it.name))
                }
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
