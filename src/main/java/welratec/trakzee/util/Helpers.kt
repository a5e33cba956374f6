/*
 * Two-button dialogs whose presses go to one DialogListener. showConfirmDialog is showAlertDialog
 * with isCancelable fixed to true. showAlertDialog passes its texts to
 * DialogUtil.showMultipleButtonDialog and routes each button to the listener.
 */
package welratec.trakzee.util

import android.content.Context

/**
 * Two-button dialogs with one listener for both buttons, shown through DialogUtil.
 */
object Helpers {

    interface DialogListener {
        fun onNegativeClick()
        fun onPositiveClick()
    }

    /**
     * The dialog is always cancelable here; use showAlertDialog with isCancelable false when it
     * must not be dismissed that way.
     */
    fun showConfirmDialog(
        context: Context,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        listener: DialogListener?
    ) = showAlertDialog(context, title, message, positiveText, negativeText, true, listener)

    fun showAlertDialog(
        context: Context,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        isCancelable: Boolean,
        listener: DialogListener?
    ) = DialogUtil.showMultipleButtonDialog(
        context, title, message, positiveText, negativeText, isCancelable,
        object : DialogUtil.AlertButtonsDialogInterface {
            // With a null listener the dialog still appears, but neither button forwards anything.
            override fun positiveButtonPressed() {
                listener?.onPositiveClick()
            }

            override fun negativeButtonPressed() {
                listener?.onNegativeClick()
            }
        })
}
