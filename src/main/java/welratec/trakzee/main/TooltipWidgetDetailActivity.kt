/*
 * Shows the detail screen for one tooltip widget passed in through the intent, choosing the list
 * adapter by the widget's category number. Category 73 lists trailer documents and offers an add
 * button, 119 parses trip rows from a JSON string, and every other category attaches the general
 * widget adapter, whose rows can be refiltered by sub-widget tabs. Adding a document first fetches
 * document types through the view model, and the observer then opens the document dialog; a
 * RESULT_OK from that dialog closes this screen. In categories 96 and 97, clickable rows open the
 * ADAS/DMS detail screen.
 */
package welratec.trakzee.main

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import welratec.trakzee.R
import welratec.trakzee.adapter.tooltip.TooltipTrailerDocumentDetailAdapter
import welratec.trakzee.adapter.tooltip.TooltipWidgetDetailAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityTooltipWidgetDetailBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.Utility
import welratec.trakzee.models.AdasDmsObjectSummaryItem
import welratec.trakzee.models.WidgetTooltipData
import welratec.trakzee.models.Widgets
import welratec.trakzee.reports.adas.AdasDmsObjectDetail
import welratec.trakzee.reports.addobject.ObjectDocumentDialogActivity
import welratec.trakzee.school.adapter.TooltipTripAdapter
import welratec.trakzee.school.adapter.TripInfoItem
import welratec.trakzee.viewmodel.AddObjectViewModel
import welratec.trakzee.widget.BaseActivity

/**
 * Acts as the download listener for the trailer document adapter, so document taps come back to
 * onDownloadDocumentClick.
 */
class TooltipWidgetDetailActivity :
    BaseActivity<ActivityTooltipWidgetDetailBinding>(ActivityTooltipWidgetDetailBinding::inflate),
    TooltipTrailerDocumentDetailAdapter.DownloadDocumentListener {
    private lateinit var mTooltipWidgetDetailAdapter: TooltipWidgetDetailAdapter
    var widgetData: WidgetTooltipData = WidgetTooltipData()
    private var mVehicleId: Int = 0
    private var mVehicleNo: String = ""
    private var mImeiNo: Long = 0L
    private val mAddObjectViewModel by viewModels<AddObjectViewModel>()
    /**
     * Registered as a field initializer so registration happens before the activity is started;
     * any result code other than RESULT_OK is ignored.
     */
    private val mActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    onBackPressed()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTooltipWidgetDetailAdapter = TooltipWidgetDetailAdapter(this)
        mVehicleId = intent.getIntExtra("vehicle_id", 0)
        mVehicleNo = intent.getStringExtra("vehicle_number") ?: ""
        mImeiNo = intent.getLongExtra("imeiNo", 0)
        // The extra must be present and a WidgetTooltipData, because the non-null cast throws when
        // getSerializableExtra returns null.
        widgetData = intent.getSerializableExtra("tooltipWidgetData") as WidgetTooltipData
        binding.tvWidgetName.text = widgetData.label
        when (widgetData.categoryId) {
            73 -> {
                binding.btnAddDocument.visibility = View.VISIBLE
                val adapter = TooltipTrailerDocumentDetailAdapter(this, this)
                binding.rvSubWidgetData.adapter = adapter
                // Only the first widget keyed object_document supplies documents; a missing widget
                // or null documents gives an empty list and shows the no-data text.
                adapter.addData(widgetData.widgets?.firstOrNull { it.keyItem == "object_document" }?.documents
                    ?: ArrayList())
                binding.tvNoData.visibility =
                    if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                binding.rvSubWidgetData.visibility =
                    if (adapter.itemCount <= 0) View.GONE else View.VISIBLE
                binding.btnAddDocument.setOnClickListener {
                    // The loading indicator stays up until the mObjectDocumentType observer below
                    // receives a result and hides it.
                    mAddObjectViewModel.getObjectDocumentType()
                    showLoading()
                }
            }

            119 -> {
                val adapter = TooltipTripAdapter(true)
                binding.rvSubWidgetData.adapter = adapter
                // A missing trip_data widget or a null value falls back to "[]", which parses to
                // an empty trip list.
                val tripData =
                    widgetData.widgets?.firstOrNull { it.keyItem == "trip_data" }?.value ?: "[]"
                // The TypeToken keeps the generic element type, which Gson needs to build
                // TripInfoItem objects rather than maps.
                val tripList = Gson().fromJson<ArrayList<TripInfoItem>>(
                    tripData, object : TypeToken<ArrayList<TripInfoItem?>?>() {}.type
                )
                adapter.addAll(tripList)
            }

            else -> binding.rvSubWidgetData.adapter = mTooltipWidgetDetailAdapter
        }
        // The general adapter is filled for every category, even when another adapter is attached
        // to the list.
        widgetData.widgets?.let {
            mTooltipWidgetDetailAdapter.addData(it)
        }
        setupMultipleTab()
        binding.ivWidgetIcon.setImageResource(
            Utility.getWidgetImageResources(widgetData.categoryId, widgetData.widgetStatusValue)
        )
        binding.btnBack.setOnClickListener { onBackPressed() }
        mTooltipWidgetDetailAdapter.onItemClick = { _, item ->
            if (item.isClickable) {
                // The event type stays empty for other categories, but it is only read inside the
                // 96/97 branch.
                val eventType: String = when (widgetData.categoryId) {
                    96 -> "ADAS"
                    97 -> "DMS"
                    else -> ""
                }
                if (widgetData.categoryId == 96 || widgetData.categoryId == 97) {
                    val summary = AdasDmsObjectSummaryItem().apply {
                        vehicleID = mVehicleId
                        vehicleNo = mVehicleNo
                        entityId = mImeiNo.toString()
                    }
                    // The from and to extras carry calFrom and calTo as epoch milliseconds, and
                    // datePosition is fixed at 1.
                    startActivity(
                        Intent(this@TooltipWidgetDetailActivity, AdasDmsObjectDetail::class.java)
                            .putExtra("adas_dms_object_summary_data", summary)
                            .putExtra("from_tooltip", true)
                            .putExtra("event_type", eventType)
                            .putExtra("from", calFrom.time.time)
                            .putExtra("to", calTo.time.time)
                            .putExtra("datePosition", 1)
                    )
                }
            }
        }
        // Success stores the fetched types on helper before launching the dialog; loading states
        // fall to the empty branch.
        mAddObjectViewModel.mObjectDocumentType.observe(this) {
            hideLoading()
            when (it) {
                is Result.Success -> {
                    helper.setDocumentTypes(it.data)
                    mActivityLauncher.launch(
                        Intent(
                            this,
                            ObjectDocumentDialogActivity::class.java
                        )
                            .putExtra("from_tooltip", true)
                            .putExtra("vehicle_id", mVehicleId)
                    )
                }

                is Result.Error -> it.makeToastForServerException(this)
                else -> {}
            }
        }
    }

    /**
     * Builds one tab per sub-widget, tagged with its subWidgetId, then selects the first tab so
     * its widgets are shown.
     */
    private fun setupMultipleTab() {
        binding.tabLayout.visibility =
            if (widgetData.subWidget?.isNotEmpty() == true) View.VISIBLE else View.GONE
        widgetData.subWidget?.forEach {
            // This runs on each pass, so the indicator ends up with the last sub-widget's color;
            // for example, with colors "#FF0000" then "" the default tab color wins.
            binding.tabLayout.setSelectedTabIndicatorColor(
                if (it.color.isNotEmpty()) {
                    // parseColor throws IllegalArgumentException for a non-empty string it cannot
                    // parse.
                    Color.parseColor(it.color)
                } else {
                    ContextCompat.getColor(this, R.color.colorTabSelected)
                }
            )
            if (it.color.isNotEmpty()) {
                binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(this, R.color.report_caption_color),
                    ContextCompat.getColor(this, R.color.white)
                )
            }
            // Tabs are added unselected, so no selection event fires before the listener below
            // exists.
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setTag(it.subWidgetId).setText(it.label), false
            )
        }
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val id = tab.tag
                    // Only Int tags lead to refiltering; a tab with any other tag leaves the list
                    // unchanged.
                    if (id is Int) {
                        updateDataBasedOnSubWidgetId(id)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        if ((widgetData.subWidget?.size ?: 0) > 0) {
            binding.tabLayout.visibility = View.VISIBLE
            // Selecting tab 0 after the listener is registered calls updateDataBasedOnSubWidgetId
            // for the first sub-widget, narrowing the list filled earlier in onCreate.
            binding.tabLayout.getTabAt(0)?.select()
        }
    }

    /**
     * Passes the adapter only the widgets whose subWidgetId matches the selected tab; a null
     * widget list or no matches yields an empty list.
     */
    private fun updateDataBasedOnSubWidgetId(selectedSubWidgetId: Int) {
        ArrayList<Widgets>().apply {
            addAll(widgetData.widgets?.filter { it.subWidgetId == selectedSubWidgetId }
                ?: ArrayList())
        }.let {
            mTooltipWidgetDetailAdapter.addData(it)
        }
    }

    /**
     * Called by the trailer document adapter with a file path that may be null.
     */
    override fun onDownloadDocumentClick(filePath: String?) {
        Utility.downloadFile(this, filePath)
    }

    override fun onDestroy() {
        // Clears the shared attachment list when this screen is destroyed and unregisters the
        // launcher before the superclass teardown.
        Constants.attachmentItems.clear()
        mActivityLauncher.unregister()
        super.onDestroy()
    }
}
