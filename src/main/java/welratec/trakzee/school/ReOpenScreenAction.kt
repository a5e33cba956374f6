/*
 * This function object asks the school screen to reopen itself each time it is invoked.
 */
package welratec.trakzee.school

internal class ReOpenScreenAction(
    private val school: LiveTrackingSchool
) : () -> Unit {
    override fun invoke() {
        school.reOpenScreen()
    }
}
