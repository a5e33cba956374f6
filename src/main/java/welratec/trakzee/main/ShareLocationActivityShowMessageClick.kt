/*
 * Simulates a tap on btnShareLocation, so its click handling runs.
 */
package welratec.trakzee.main

internal class ShareLocationActivityShowMessageClick(private val activity: ShareLocationActivity) {
   fun run() {
      activity.binding.btnShareLocation.performClick()
   }
}
