/*
 * Binds one e-lock unlock record per list row: the time and the unlocking user go straight into
 * text views, and the unlock source picks a label and a trailing icon.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.LayElockHistoryBinding
import welratec.trakzee.models.ElockHistory
import welratec.trakzee.widget.BaseRecyclerAdapter

class ElockHistoryAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<ElockHistory, LayElockHistoryBinding>(LayElockHistoryBinding::inflate) {

    override fun populateItem(binding: LayElockHistoryBinding, item: ElockHistory, position: Int) {
        with(binding) {
            tvDateTime.text = item.unlockDateTime
            tvBy.text = item.unlockBy

            // Reset on every bind so that a binding whose earlier item hid the group shows it
            // again; only the else branch hides it.
            groupVia.visibility = View.VISIBLE

            // Source matching ignores case, so "app" and "APP" both select the mobile label.
            when {
                item.unlockFrom.equals("App", true) -> {
                    tvViaType.text = "MOBILE"
                    tvViaType.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_mobile), null
                    )
                }
                item.unlockFrom.equals("Web", true) -> {
                    tvViaType.text = "WEB"
                    tvViaType.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_desktop), null
                    )
                }
                else -> {
                    // INVISIBLE rather than GONE keeps the group's space in the layout for
                    // unrecognised sources.
                    groupVia.visibility = View.INVISIBLE
                }
            }
        }
    }

}
