/*
 * Shows a bottom sheet with a three-column grid of the given image items, or a no-data message
 * when the list is empty. The init block inflates the layout, wires the adapter, fills it and
 * calls show(), so constructing an instance is enough to display it.
 */
package welratec.trakzee.reports.maintenancehistory

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import welratec.trakzee.R
import welratec.trakzee.adapter.GalleryAdapter
import welratec.trakzee.databinding.LayMaintenanceHistoryDetailGalleryBottomSheetBinding
import welratec.trakzee.models.ImagePathItem

class MaintenanceDetailGalleryBottomSheetDialog(mContext: Context, item: ArrayList<ImagePathItem>) : BottomSheetDialog(mContext, R.style.ReportBottomSheetDialog) {

    init {
        val binding = LayMaintenanceHistoryDetailGalleryBottomSheetBinding.inflate(LayoutInflater.from(mContext))
        setContentView(binding.root)
        binding.ivClose.setOnClickListener {
            // The close icon calls hide() on the dialog rather than dismiss().
            hide()
        }
        val adapter = GalleryAdapter(mContext)
        binding.rvGallery.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvGallery.adapter = adapter
        adapter.addData(item)
        // size <= 0 is true only for an empty list, so the message appears exactly when the
        // adapter receives no items.
        binding.tvNoData.isVisible = item.size <= 0
        show()
    }
}
