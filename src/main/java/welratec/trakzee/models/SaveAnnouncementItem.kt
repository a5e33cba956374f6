/*
 * Collects the fields of an announcement to be saved, including its receivers and an attached file
 * path, in a mutable object whose properties all start at zero, an empty string or an empty list.
 */
package welratec.trakzee.models

import java.util.ArrayList

class SaveAnnouncementItem(
        var userId : Int = 0,
        var projectId : Int = 0,
        var announcementId: Int = 0,
        var userLevelId: Int = 0,
        var priority: String = "",
        var announcementVia : String = "",
        var subject : String = "",
        var summary : String = "",
        var message : String = "",
        var schedule : Int = 0,
        var days: String = "",
        var startDate: Long=0,
        var endDate: Long=0,
        var mode: Int = 0,
        var fileAbsolutePath : String= "",
        var receiverData : ArrayList<AnnouncementReceiver> = ArrayList()
)
