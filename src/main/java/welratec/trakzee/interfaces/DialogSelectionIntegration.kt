/*
 * Callback that applies one dialog selection, given its check id and name.
 */
package welratec.trakzee.interfaces

interface DialogSelectionIntegration {
    fun onApplyClick(checkId: String, checkName: String)
}
