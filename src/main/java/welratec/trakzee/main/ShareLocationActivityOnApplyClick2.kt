/*
 * Click handler function that shows the activity's areaDialog when invoked.
 */
package welratec.trakzee.main

internal class ShareLocationActivityOnApplyClick2(private val activity: ShareLocationActivity) : Function0<Unit> {
   override fun invoke() = activity.areaDialog.show()
}
