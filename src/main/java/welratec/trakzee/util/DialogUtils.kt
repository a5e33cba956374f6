/*
 * Two confirmation-dialog entry points that differ only in their callback interface.
 * showConfirmationDialog turns a Callback into a ConfirmCallback and hands everything to
 * showConfirm. Only showConfirm calls DialogUtil.showMultipleButtonDialog, and it maps the
 * positive and negative buttons onto that callback.
 */
package welratec.trakzee.util

import android.content.Context

/**
 * Confirmation dialogs of the object screens, shown through DialogUtil.
 */
object DialogUtils {

    interface ConfirmCallback {
        fun onConfirm()
        fun onCancel()
    }

    interface Callback {
        fun onNegativeClick()
        fun onPositiveClick()
    }

    /**
     * A null callback still shows the dialog. Button presses then do nothing, since each handler
     * forwards through a safe call.
     */
    fun showConfirm(
        context: Context,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        isCancelable: Boolean,
        callback: ConfirmCallback?
    ) = DialogUtil.showMultipleButtonDialog(
        context, title, message, positiveText, negativeText, isCancelable,
        object : DialogUtil.AlertButtonsDialogInterface {
            override fun positiveButtonPressed() {
                callback?.onConfirm()
            }

            override fun negativeButtonPressed() {
                callback?.onCancel()
            }
        })

    fun showConfirmationDialog(
        context: Context,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        isCancelable: Boolean,
        callback: Callback?
    ) = showConfirm(context, title, message, positiveText, negativeText, isCancelable, object : ConfirmCallback {
        // The positive button reaches onPositiveClick through onConfirm, so a Callback sees the
        // same button mapping as a ConfirmCallback.
        override fun onConfirm() {
            callback?.onPositiveClick()
        }

        override fun onCancel() {
            callback?.onNegativeClick()
        }
    })
}
