/*
 * Builds alert dialogs whose title and positive and negative button captions pass through
 * RenameLabelUtility.setLabel before they reach the base builder. Only these CharSequence
 * overloads are overridden, so resource-id overloads, the message and a neutral button are not
 * renamed here. Converting to String drops any spans, and null stays null.
 */
package com.welratec.report.detail.widget

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.welratec.report.utils.RenameLabelUtility

internal class CustomAlertDialogBuilder : AlertDialog.Builder {

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun setTitle(title: CharSequence?): AlertDialog.Builder {
        return super.setTitle(title?.let { RenameLabelUtility.setLabel(it.toString()) })
    }

    override fun setPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): AlertDialog.Builder {
        return super.setPositiveButton(text?.let { RenameLabelUtility.setLabel(it.toString()) }, listener)
    }

    override fun setNegativeButton(text: CharSequence?, listener: DialogInterface.OnClickListener?): AlertDialog.Builder {
        return super.setNegativeButton(text?.let { RenameLabelUtility.setLabel(it.toString()) }, listener)
    }

}
