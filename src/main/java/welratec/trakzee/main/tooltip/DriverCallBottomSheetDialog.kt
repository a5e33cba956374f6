/*
 * Shows a non-cancelable bottom sheet listing the given DefaultItem entries through CallAdapter.
 * Tapping an entry opens the phone dialer with that entry's name as the number, then closes the
 * sheet. If no app can handle the dial intent, a toast appears and the sheet stays open.
 */
package welratec.trakzee.main.tooltip

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.adapter.CallAdapter
import welratec.trakzee.databinding.LayDriverCallBottomSheetBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.DefaultItem

class DriverCallBottomSheetDialog(mContext: Context, item: ArrayList<DefaultItem>) :
    BottomSheetDialog(mContext, R.style.ReportBottomSheetDialog) {
    private var mCallData = arrayListOf<DefaultItem>()
    private lateinit var mCallAdapter: CallAdapter

    init {
        val binding: LayDriverCallBottomSheetBinding = LayDriverCallBottomSheetBinding.inflate(
            LayoutInflater.from(mContext)
        )
        setContentView(binding.root)
        // Back presses and outside taps do nothing, so the sheet closes only through ivClose or a
        // successful dial.
        setCancelable(false)
        mCallAdapter = CallAdapter()
        mCallData = item
        item?.let {
            mCallAdapter.addData(it)
        }
        binding.rvSetting.adapter = mCallAdapter
        mCallAdapter.onItemClick = { _, item ->
            try {
                // The item's name is used as the number, so a name of "5551234" becomes
                // "tel:5551234".
                val uri: Uri = Uri.parse("tel:" + item.name)
                // ACTION_DIAL only pre-fills the dialer, and the user still places the call.
                val intent = Intent(Intent.ACTION_DIAL, uri)
                context.startActivity(intent)
                dismiss()
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                // dismiss() is skipped on this path, so the user can pick another entry or close
                // the sheet.
                Utility.makeToast(mContext, context.getString(R.string.support_app_not_available))
            }
        }
        binding.ivClose.setOnClickListener {
            dismiss()

        }
    }

}
