/*
 * Shows the stored sms text through the activity's makeToast helper.
 */
package welratec.trakzee.main

internal class ShareLocationActivityShowMessageSms(private val activity: ShareLocationActivity, private val sms: String) {
   fun run() = activity.makeToast(sms)
}
