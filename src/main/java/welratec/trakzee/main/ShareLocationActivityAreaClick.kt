/*
 * Click handler for the area field; it needs areaDialog, hence that field's visibility.
 */
package welratec.trakzee.main

/**
 * Opens the activity's area dialog each time the area field's value text is clicked.
 */
internal class ShareLocationActivityAreaClick(private val activity: ShareLocationActivity) : Function0<Unit> {
   override fun invoke() = activity.areaDialog.show()
}
