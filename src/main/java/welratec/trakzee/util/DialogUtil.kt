/*
 * Builds and shows alert dialogs in one fixed style through CustomAlertDialogBuilder, in three
 * shapes: one button, two buttons, and a single-choice list with two buttons. Each shape has an
 * overload that takes isCancelable and one that leaves the builder's default cancel setting. Every
 * button handler calls the optional listener first and then dismisses the dialog, so a null
 * listener means a click only closes it. The dialog is shown at once and nothing is returned, so
 * callers keep no handle to it.
 */
package welratec.trakzee.util

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.welratec.report.detail.widget.CustomAlertDialogBuilder
import welratec.trakzee.R

object DialogUtil {

    /**
     * The only button sits in the negative slot, so its click reaches negativeButtonPressed; when
     * isCancelable is true, a back press or outside touch closes the dialog without calling the
     * listener.
     */
    fun showSingleButtonDialog(
        context: Context,
        title: String,
        message: String,
        btnText: String,
        isCancelable: Boolean,
        alertDialogInterface: AlertButtonDialogInterface?
    ) {
        CustomAlertDialogBuilder(context, R.style.MyDialogStyle)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(isCancelable)
            .setNegativeButton(
                btnText
            ) { dialog: DialogInterface, _: Int ->
                alertDialogInterface?.negativeButtonPressed()
                // The listener runs while the dialog is still showing, before dismiss.
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Same as the overload above, but setCancelable is never called, so cancel behaviour is
     * whatever the builder starts with.
     */
    fun showSingleButtonDialog(
        context: Context,
        title: String,
        message: String,
        btnText: String,
        alertDialogInterface: AlertButtonDialogInterface?
    ) {
        CustomAlertDialogBuilder(context, R.style.MyDialogStyle)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(
                btnText
            ) { dialog: DialogInterface, _: Int ->
                alertDialogInterface?.negativeButtonPressed()
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Declared as a fun interface, so callers can pass a Kotlin lambda; the two-method interfaces
     * below need an object expression.
     */
    fun interface AlertButtonDialogInterface {
        fun negativeButtonPressed()
    }

    /**
     * Negative is added before positive, but the platform places each button by its role, not by
     * the order of these calls.
     */
    fun showMultipleButtonDialog(
        context: Context,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        isCancelable: Boolean,
        alertDialogInterface: AlertButtonsDialogInterface?
    ) {

        CustomAlertDialogBuilder(context, R.style.MyDialogStyle)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(isCancelable)
            .setNegativeButton(
                negativeText
            ) { dialog: DialogInterface, _: Int ->
                alertDialogInterface?.negativeButtonPressed()
                dialog.dismiss()
            }
            .setPositiveButton(
                positiveText
            ) { dialog: DialogInterface, _: Int ->
                alertDialogInterface?.positiveButtonPressed()
                dialog.dismiss()
            }
            .create()
            .show()
    }

    fun showMultipleButtonDialog(
        context: Context,
        title: String,
        message: String,
        positiveText: String,
        negativeText: String,
        alertDialogInterface: AlertButtonsDialogInterface?
    ) {

        CustomAlertDialogBuilder(context, R.style.MyDialogStyle)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(
                negativeText
            ) { dialog: DialogInterface, _: Int ->
                alertDialogInterface?.negativeButtonPressed()
                dialog.dismiss()
            }
            .setPositiveButton(
                positiveText
            ) { dialog: DialogInterface, _: Int ->
                alertDialogInterface?.positiveButtonPressed()
                dialog.dismiss()
            }
            .create()
            .show()
    }

    interface AlertButtonsDialogInterface {
        fun positiveButtonPressed()
        fun negativeButtonPressed()
    }

    /**
     * Unlike the other shapes, this one calls show() on the builder directly, which creates and
     * shows the dialog in one step.
     */
    fun singleSelectionDialog(
        context: Context,
        title: String,
        positiveText: String,
        negativeText: String,
        data: Array<String>,
        isCancelable: Boolean,
        alertDialogInterface: SingleSelectionDialogInterface?
    ) {
        CustomAlertDialogBuilder(context, R.style.MyDialogStyle)
            .setCancelable(isCancelable)
            .setTitle(title)
            .setSingleChoiceItems(data, -1, null)
            .setPositiveButton(
                positiveText
            ) { dialog, _ ->
                val selectedPosition = (dialog as AlertDialog).listView.checkedItemPosition
                alertDialogInterface?.positiveButtonPressed(selectedPosition)
                dialog.dismiss()
            }
            .setNegativeButton(
                negativeText
            ) { dialog, _ ->
                alertDialogInterface?.negativeButtonPressed()
                dialog.dismiss()
            }
            .show()
    }

    fun singleSelectionDialog(
        context: Context,
        title: String,
        positiveText: String,
        negativeText: String,
        data: Array<String>,
        alertDialogInterface: SingleSelectionDialogInterface?
    ) {
        CustomAlertDialogBuilder(context, R.style.MyDialogStyle)
            .setTitle(title)
            .setSingleChoiceItems(data, -1, null)
            .setPositiveButton(
                positiveText
            ) { dialog, _ ->
                val selectedPosition = (dialog as AlertDialog).listView.checkedItemPosition
                alertDialogInterface?.positiveButtonPressed(selectedPosition)
                dialog.dismiss()
            }
            .setNegativeButton(
                negativeText
            ) { dialog, _ ->
                alertDialogInterface?.negativeButtonPressed()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * position is the index into the data array, or -1 when no row was checked.
     */
    interface SingleSelectionDialogInterface {
        fun positiveButtonPressed(position: Int)
        fun negativeButtonPressed()
    }
}
