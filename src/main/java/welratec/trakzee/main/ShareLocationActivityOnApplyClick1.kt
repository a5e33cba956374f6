package welratec.trakzee.main

/**
 * Opens the area dialog held by the activity on each apply click.
 */
internal class ShareLocationActivityOnApplyClick1(private val activity: ShareLocationActivity) : Function0<Unit> {
   override fun invoke() = activity.areaDialog.show()
}
