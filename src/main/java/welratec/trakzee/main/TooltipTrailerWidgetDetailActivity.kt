/*
 * Shows one trailer, received as a serialized WidgetTooltipData extra, with a header name and
 * image above a two-tab list. Both tabs share one RecyclerView. The Details tab fills it with
 * every widget except the header, image and document keys. The Documents tab swaps in the document
 * adapter, filled from the first trailer_document widget. Tab changes go through updateData, which
 * picks the adapter and toggles the no-data label, and download taps in the document list come
 * back here and are handed to Utility.downloadFile.
 */
package welratec.trakzee.main

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import welratec.trakzee.R
import welratec.trakzee.adapter.tooltip.TooltipTrailerDocumentDetailAdapter
import welratec.trakzee.adapter.tooltip.TooltipTrailerWidgetDetailAdapter
import welratec.trakzee.databinding.ActivityTrailerTooltipWidgetDetailBinding
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.WidgetTooltipData
import welratec.trakzee.models.Widgets
import welratec.trakzee.widget.BaseActivity

class TooltipTrailerWidgetDetailActivity :
    BaseActivity<ActivityTrailerTooltipWidgetDetailBinding>(ActivityTrailerTooltipWidgetDetailBinding::inflate),
    TooltipTrailerDocumentDetailAdapter.DownloadDocumentListener {
    private lateinit var mTooltipTrailerWidgetDetailAdapter: TooltipTrailerWidgetDetailAdapter
    private lateinit var mTooltipTrailerDocumentDetailAdapter: TooltipTrailerDocumentDetailAdapter
    /**
     * Replaced in onCreate by the intent extra; the default instance only serves until then.
     */
    var widgetData: WidgetTooltipData = WidgetTooltipData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTooltipTrailerWidgetDetailAdapter = TooltipTrailerWidgetDetailAdapter(this)
        // The activity is passed as the download listener, so document taps return through
        // onDownloadDocumentClick.
        mTooltipTrailerDocumentDetailAdapter = TooltipTrailerDocumentDetailAdapter(this, this)
        // The cast is to a non-null type, so a missing extra throws here.
        widgetData = intent.getSerializableExtra("tooltipWidgetData") as WidgetTooltipData
        binding.tvWidgetName.text = widgetData.label
        binding.rvSubWidgetData.adapter = mTooltipTrailerWidgetDetailAdapter
        setupMultipleTab()
        // The Details tab is selected before the listener is attached, so its data is loaded here
        // and not through updateData.
        getWidgetDetails(widgetData)
        widgetData.widgets?.forEach {
            when (it.keyItem) {
                "trailer_name" -> {
                    // A trailer_name widget overrides the label set above.
                    binding.tvWidgetName.text = it.value
                }
                "trailer_image_full_path" -> {
                    // If the image fails to load, the default trailer drawable is shown instead.
                    Glide.with(this)
                        .load(it.value)
                        .error(R.drawable.ic_default_trailer)
                        .into(binding.ivWidgetIcon)
                }
            }
        }
        binding.btnBack.setOnClickListener { onBackPressed() }
    }

    private fun setupMultipleTab() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("${getString(R.string.details)}"), true)
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("${getString(R.string.documents)}"), false)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateData(tab?.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun updateData(tab: Int?) {
        // Any position other than 1, including a null tab, shows the details list.
        if (tab != 1) {
            binding.rvSubWidgetData.adapter = mTooltipTrailerWidgetDetailAdapter
            binding.tvNoData.visibility =
                if (mTooltipTrailerWidgetDetailAdapter.itemCount == 0) View.VISIBLE else View.GONE
            getWidgetDetails(widgetData)
        } else {
            val document = widgetData.widgets?.filter {
                it.keyItem == "trailer_document"
            }
            // Only the first trailer_document widget's documents are used; with none, an empty
            // list is passed and the no-data label shows.
            mTooltipTrailerDocumentDetailAdapter.addData(document?.firstOrNull()?.documents ?: arrayListOf())
            binding.rvSubWidgetData.adapter = mTooltipTrailerDocumentDetailAdapter
            binding.tvNoData.visibility =
                if (mTooltipTrailerDocumentDetailAdapter.itemCount == 0) View.VISIBLE else View.GONE
        }
    }

    private fun getWidgetDetails(widgetData: WidgetTooltipData) {
        // With null widgets the details adapter keeps whatever it held before.
        widgetData.widgets?.let {
            val details: ArrayList<Widgets> = arrayListOf()
            it.forEach { data ->
                // Header, image and document fields are shown elsewhere, not in the details list
                when (data.keyItem) {
                    "trailer_id" -> {}
                    "trailer_document" -> {}
                    "trailer_name" -> {}
                    "trailer_image_full_path" -> {}
                    "trailer_image_name" -> {}
                    "trailer_image_path" -> {}
                    else -> {
                        details.add(data)
                    }
                }
            }
            mTooltipTrailerWidgetDetailAdapter.addData(details)
        }
    }

    override fun onDownloadDocumentClick(filePath: String?) {
        Utility.downloadFile(this, filePath)
    }
}
