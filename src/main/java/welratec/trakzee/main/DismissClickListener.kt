/*
 * Click listener that dismisses the AlertDialog it was built with.
 */
package welratec.trakzee.main

import android.view.View

class DismissClickListener(private val dialog: androidx.appcompat.app.AlertDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
