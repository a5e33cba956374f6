/*
 * Shows AddObjectOverview rows in a FixTableLayout table and, when KYC is enabled for the session,
 * rewrites the cell in the column keyed "kyc" each time a row is bound. The bind callback maps the
 * row's kycStatus to a label and highlight colour, then wires a tap on that cell to the optional
 * listener for every status except verified.
 */
package welratec.trakzee.adapter

import androidx.core.content.ContextCompat
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.AddObjectOverview

class AddObjectOverviewAdapter(
    fixTableLayout: FixTableLayout,
    titles: ArrayList<TitleItem>,
    bottomText: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: OnIconClickListener?
) : BaseTableAdapter<AddObjectOverview>(fixTableLayout, titles, bottomText, cornerText) {

    /**
     * Queried on every bind, so the KYC switch is read when a row is bound rather than fixed when
     * the adapter is built.
     */
    private val helper: SessionHelper = SessionHelper.getInstance(fixTableLayout.context)
    private val mContext = fixTableLayout.context

    init {
        setOnBindCellView(fun(position, holder, _) {
            if (helper.kycEnable()) {
                val index = getKeyItemIndex("kyc")
                // When the table has no "kyc" column there is nothing to rewrite, so the row keeps
                // its default binding.
                if (index == -1) return
                val item = getItemAtPosition(position)
                val tvPoliceStatus = holder[index]
                // Only status 2 turns clicks off; a status outside 0 to 3 leaves the cell text
                // untouched but still clickable.
                var isClickAllow = true
                when (item.kycStatus) {
                    0 -> {
                        tvPoliceStatus.text = mContext.getString(R.string.pending)
                        tvPoliceStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_highlight
                            )
                        )
                    }

                    1 -> {
                        tvPoliceStatus.text = mContext.getString(R.string.inprocess)
                        tvPoliceStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_highlight
                            )
                        )
                    }

                    2 -> {
                        isClickAllow = false
                        tvPoliceStatus.text = mContext.getString(R.string.verified)
                    }

                    3 -> {
                        tvPoliceStatus.text = mContext.getString(R.string.rejected)
                        tvPoliceStatus.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_highlight
                            )
                        )
                    }
                }
                if (isClickAllow) {
                    tvPoliceStatus.setOnClickListener {
                        listener?.onKycStatusClick(item)
                    }
                } else {
                    // Clearing it removes any listener left on this view by an earlier bind, so a
                    // verified row cannot raise a KYC click.
                    tvPoliceStatus.setOnClickListener(null)
                }
            }
        })
    }

    interface OnIconClickListener {
        fun onKycStatusClick(item: AddObjectOverview)
    }
}
