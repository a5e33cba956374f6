/*
 * Bottom sheet that shows a label, its tooltip text and a close button, with the view inflated in
 * init. After the first layout, the peek height is set to the content's measured height, so the
 * collapsed sheet shows all of it. Close only hides the dialog and does not dismiss it.
 */
package com.welratec.report.detail.widget

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welratec.report.databinding.LayTooltipBottomSheetBinding

internal class TooltipBottomSheetDialog(
    mContext: Context,
    labelText: String,
    labelTooltipText: String
) : BottomSheetDialog(mContext) {

    private var binding: LayTooltipBottomSheetBinding? = null

    init {
        binding = LayTooltipBottomSheetBinding.inflate(layoutInflater).apply {
            setContentView(root)
            tvLabelText.text = labelText
            tvLabelTooltipText.text = labelTooltipText
            btnClose.setOnClickListener { hide() }
            // Posting waits until the root has been measured, because before that its height is
            // zero.
            root.post { behavior.peekHeight = root.height }
        }
    }
}
