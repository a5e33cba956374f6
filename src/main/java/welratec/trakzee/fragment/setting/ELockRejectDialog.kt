/*
 * Shows a bottom sheet that cannot be cancelled, and whose OK button pops navigation twice to
 * close it.
 */
package welratec.trakzee.fragment.setting

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import welratec.trakzee.databinding.LayRejectDialogBinding
import welratec.trakzee.widget.BaseBottomSheetFragment

class ELockRejectDialog : BaseBottomSheetFragment<LayRejectDialogBinding>(LayRejectDialogBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = this
        binding.btnOk.setOnClickListener {
            dialog.findNavController().navigateUp()
            // The second navigateUp also leaves the destination that opened this dialog.
            dialog.findNavController().navigateUp()
        }
        isCancelable = false
    }
}
