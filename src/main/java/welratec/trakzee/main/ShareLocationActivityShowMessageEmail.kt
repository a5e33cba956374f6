/*
 * Shows the stored email text through the activity's makeToast helper.
 */
package welratec.trakzee.main

internal class ShareLocationActivityShowMessageEmail(private val activity: ShareLocationActivity, private val email: String) {
   fun run() = activity.makeToast(email)
}
