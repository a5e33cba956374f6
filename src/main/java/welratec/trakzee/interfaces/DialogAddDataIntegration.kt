/*
 * Callback that applies a dialog's string list together with a check name.
 */
package welratec.trakzee.interfaces

interface DialogAddDataIntegration {
    fun onApplyClick(list: java.util.ArrayList<String>, checkName: String)
}
