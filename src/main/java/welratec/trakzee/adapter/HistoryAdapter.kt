/*
 * Renders one row of an engine command history list, putting each HistoryBean's command, duration,
 * time and user name straight into text views and using its command, status, remark and fail
 * reason to pick icons, colors and which groups are visible. The constructor hands
 * LayHistoryBinding::inflate to the BaseRecyclerAdapter base, and populateItem fills that binding
 * for one item using only resources resolved through the given Context. Each condition sets the
 * same view properties on both sides, so whatever the row showed before is overwritten.
 */
package welratec.trakzee.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import welratec.trakzee.R
import welratec.trakzee.databinding.LayHistoryBinding
import welratec.trakzee.models.HistoryBean
import welratec.trakzee.widget.BaseRecyclerAdapter

/**
 * mContext is used only to resolve drawables, colors and strings for the bound views.
 */
class HistoryAdapter(private val mContext: Context) :
    BaseRecyclerAdapter<HistoryBean, LayHistoryBinding>(LayHistoryBinding::inflate) {

    override fun populateItem(binding: LayHistoryBinding, item: HistoryBean, position: Int) {
        with(binding) {
            // The raw command string is shown as is; only the icon, color and tint below depend on
            // it.
            tvEngineStatus.text = item.command

            // Case-insensitive match: "on", "ON" and "On" all get the on styling, and every other
            // value, including "off" or an empty string, gets the off styling.
            if (item.command.equals("on", true)) {
                ivEngineStatus.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mContext.resources,
                        R.drawable.ic_engine_status_on,
                        null
                    )
                )
                tvEngineStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorEngineStatusOn
                    )
                )
                // backgroundTintList recolors the container's existing background instead of
                // replacing it.
                layEngineStatus.backgroundTintList = ContextCompat.getColorStateList(
                    mContext,
                    R.color.colorBgEngineStatusOn
                )
            } else {
                ivEngineStatus.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        mContext.resources,
                        R.drawable.ic_engine_status_off,
                        null
                    )
                )
                tvEngineStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorEngineStatusOff
                    )
                )
                layEngineStatus.backgroundTintList = ContextCompat.getColorStateList(
                    mContext,
                    R.color.colorBgEngineStatusOff
                )
            }

            tvDuration.text = item.duration
            tvDateTime.text = item.time

            // Unlike the command check, this match is exact and case-sensitive: "SUCCESS" shows
            // delivered, "QUEUED" queued and "FAIL" failed, while anything else, such as "success"
            // or "SENT", shows sent.
            when (item.status) {
                "SUCCESS" -> {
                    tvCommandStatus.text = mContext.getString(R.string.delivered)
                    // Delivered reuses the engine-on color and failed reuses the engine-off color,
                    // so success and failure match the on and off command styling.
                    tvCommandStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.colorEngineStatusOn
                        )
                    )
                    ivCommandStatus.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            mContext.resources,
                            R.drawable.ic_delivered,
                            null
                        )
                    )
                }

                "QUEUED" -> {
                    tvCommandStatus.text = mContext.getString(R.string.queued)
                    tvCommandStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.colorCommandStatusQueued
                        )
                    )
                    ivCommandStatus.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            mContext.resources,
                            R.drawable.ic_queued,
                            null
                        )
                    )
                }

                "FAIL" -> {
                    tvCommandStatus.text = mContext.getString(R.string.failed)
                    tvCommandStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.colorEngineStatusOff
                        )
                    )
                    ivCommandStatus.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            mContext.resources,
                            R.drawable.ic_failed,
                            null
                        )
                    )
                }

                else -> {
                    tvCommandStatus.text = mContext.getString(R.string.sent)
                    tvCommandStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.colorCommandStatusSend
                        )
                    )
                    ivCommandStatus.setImageDrawable(
                        ResourcesCompat.getDrawable(
                            mContext.resources,
                            R.drawable.ic_sent,
                            null
                        )
                    )
                }
            }
            tvBy.text = item.userName

            // Reset on every bind because the final else branch hides the group, and a hidden
            // group would otherwise stay hidden for the next item drawn into this binding.
            groupVia.visibility = View.VISIBLE

            // The source comes from the remark's first character. For an empty remark, takeIf
            // gives null, get(0) is skipped and toString() yields "null", which matches neither
            // "M" nor "W", so nothing throws. "From Mobile App" is checked on its own because it
            // starts with "F". For example, "Mobile" gives MOBILE but "mobile" does not, because
            // the character test is case-sensitive.
            if (item.remark.takeIf { it.isNotEmpty() }?.get(0).toString() == "M" ||
                item.remark.equals("From Mobile App", true)
            ) {
                tvViaType.text = "MOBILE"
                // The icon goes in the end slot, and the other three compound drawable slots are
                // cleared.
                tvViaType.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_mobile
                    ),
                    null
                )
            } else if (item.remark.takeIf { it.isNotEmpty() }?.get(0).toString() == "W") {
                tvViaType.text = "WEB"
                tvViaType.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_desktop
                    ),
                    null
                )
            } else if (item.remark.equals("ALERT", true)) {
                // Only the whole word counts, ignoring case: "alert" matches but "Alert raised"
                // does not.
                tvViaType.text = "ALERT"
                tvViaType.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(mContext, R.drawable.ic_alert),
                    null
                )
            } else {
                // INVISIBLE rather than GONE keeps the group's space reserved in the row.
                groupVia.visibility = View.INVISIBLE
            }

            // This test ignores case, whereas the when above compares status case-sensitively.
            if (item.status.equals("FAIL", true)) {
                groupFailReason.visibility = View.VISIBLE
                // An empty reason shows "--", so the visible group never shows a blank value.
                tvReason.text = if(item.failReason == "") "--" else item.failReason
            } else {
                // GONE takes the group out of the layout entirely for rows that did not fail.
                groupFailReason.visibility = View.GONE
            }
        }
    }
}
