/*
 * Shows one dashboard tile with a single headline value, a unit and a label, coloured and given an
 * icon according to which widget id it represents. The constructor builds the layout and starts in
 * the loading state. setData then hides the loading panel and fills the tile from the first data
 * row. updateDateFilterValue stores the widget id and shows or hides the date-filter button, whose
 * clicks go to the OpenFilterSelectionCallback. The retry button and onError switch the shared
 * progress panel between its spinner and retry views.
 */
package welratec.trakzee.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import welratec.trakzee.R
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.databinding.LayObjectLoadBinding
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.Utility
import welratec.trakzee.interfaces.OpenFilterSelectionCallback
import welratec.trakzee.models.WidgetBean

class ObjectLoadWidget : BaseDashboardGraphWidget {
  val binding: LayObjectLoadBinding
  var widgetData: WidgetBean? = null
  /**
   * Read only at click time, so a value assigned after the delegating constructor returns is still
   * used by the date-filter listener.
   */
  private var openFilterSelectionCallback: OpenFilterSelectionCallback? = null
  /**
   * Set by updateDateFilterValue and read by the date-filter listener installed in the
   * constructor; it stays 0 until that call.
   */
  private var widgetId: Int = 0

  constructor(context: Context, openFilterSelectionCallback: OpenFilterSelectionCallback) : this(context) {
    // Runs after this(context) has finished, so the callback is null while the layout and
    // listeners are being set up.
    this.openFilterSelectionCallback = openFilterSelectionCallback
  }

  constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
    binding = LayObjectLoadBinding.inflate(LayoutInflater.from(context))
    addView(binding.root)

    showLoading()

    // Retry keeps the progress panel visible but swaps its retry view for the spinner before
    // calling onRetryClick, so the tile shows loading again until setData or onError runs.
    binding.panelUsageProgress.btnRetry.setOnClickListener {
      binding.panelUsageProgress.panelRetry.visibility = View.GONE
      binding.panelUsageProgress.progressBar.visibility = View.VISIBLE
      onRetryClick?.invoke()
    }
    binding.btnDateFilter.setOnClickListener {
      openFilterSelectionCallback?.openDateFilterSelection(this@ObjectLoadWidget.widgetId)
    }
  }

  fun setData(widgetBean: WidgetBean, widgetId: Int) {
    hideLoading()

    this.widgetData = widgetBean

    binding.tvTitle.text = Utility.getLanguageWiseLabel("3015", widgetBean.widgetHeader)
    // Colour depends only on the widgetId argument, not on the id stored by updateDateFilterValue.
    binding.viewTileSide.setColorFilter(Utility.getDashboardChartWidgetColor(context, widgetId))

    // Ids other than the four handled there leave text colours and the logo as they already were.
    setColorExtraLabelColor(widgetId)
    // With no data rows only the title, side colour and label colours change, and the earlier
    // click listeners stay in place.
    if (widgetBean.widgetData.isNotEmpty()) {
      val dataModel = widgetBean.widgetData[0]

      when (widgetId) {
        // Emergency trips put the unit in the label view and leave tvUnitOne unchanged.
        Constants.EMERGENCY_TRIP_WIDGET_ID -> {
          binding.tvValueOne.text = dataModel.value
          binding.tvLabelOne.text = dataModel.unit
        }
        Constants.UNPLANNED_TRIP_WIDGET_ID -> {
          binding.tvLabelOne.text = Utility.getLanguageWiseLabel("3015", dataModel.unit1)
          binding.tvValueOne.text = dataModel.value
          binding.tvUnitOne.text = dataModel.unit
        }
        else -> {
          binding.tvValueOne.text = dataModel.value
          binding.tvUnitOne.text = dataModel.unit
          // When extraValue is empty the label keeps its previous text.
          if(dataModel.extraValue.isNotEmpty()){
            binding.tvLabelOne.text = Utility.getLanguageWiseLabel("3015", dataModel.extraValue[0])
          }
        }
      }
      // Replaces the constructor's listener so clicks report the id passed here rather than the
      // stored field.
      binding.btnDateFilter.setOnClickListener {
        openFilterSelectionCallback?.openDateFilterSelection(widgetId)
      }
      binding.viewNextLevel.setOnClickListener {
        // A null table ignores the click; otherwise the row count goes as text, so a table with 3
        // rows passes "3".
        dataModel.table?.let { table ->
          if (table.tableData.isNotEmpty()) {
            Utility.openDashboardTable(context, table, table.tableData.size.toString())
          } else {
            Utility.makeToast(context, context.getString(R.string.no_data_available))
          }
        }
      }
    }


  }

  private fun setColorExtraLabelColor(widgetId: Int) {
    when (widgetId) {
      Constants.EMERGENCY_TRIP_WIDGET_ID -> {
        binding.tvValueOne.setTextColor(ContextCompat.getColor(context, R.color.colorEmergencyTrip))
        binding.tvUnitOne.setTextColor(ContextCompat.getColor(context, R.color.colorEmergencyTrip))

        binding.ivLogo.setBackgroundResource(R.drawable.ic_emergancy_trip_widget)


      }
      Constants.UNPLANNED_TRIP_WIDGET_ID -> {
        binding.tvValueOne.setTextColor(ContextCompat.getColor(context, R.color.colorUnPlannedTrip))
        binding.tvUnitOne.setTextColor(ContextCompat.getColor(context, R.color.colorUnPlannedTrip))

        binding.ivLogo.setBackgroundResource(R.drawable.ic_unplanned_trip)


      }
      Constants.OVER_WEIGHT_OBJECT_WIDGET_ID -> {
        binding.tvValueOne.setTextColor(ContextCompat.getColor(context, R.color.colorOverweightObject))
        binding.tvUnitOne.setTextColor(ContextCompat.getColor(context, R.color.colorOverweightObject))

        binding.ivLogo.setBackgroundResource(R.drawable.ic_over_weight_object)


      }
      Constants.UNDER_WEIGHT_OBJECT_WIDGET_ID -> {
        binding.tvValueOne.setTextColor(ContextCompat.getColor(context, R.color.colorUnderweightObject))
        binding.tvUnitOne.setTextColor(ContextCompat.getColor(context, R.color.colorUnderweightObject))

        binding.ivLogo.setBackgroundResource(R.drawable.ic_under_weight_object)


      }
    }

  }

  override fun showLoading() {
    binding.panelUsageProgress.root.visibility = View.VISIBLE
  }

  override fun hideLoading() {
    binding.panelUsageProgress.root.visibility = View.GONE
  }

  override fun onError() {
    binding.panelUsageProgress.panelRetry.visibility = View.VISIBLE
    binding.panelUsageProgress.progressBar.visibility = View.GONE
  }

  /**
   * Hides the button first so it stays hidden unless showDateFilter is true; the text is only
   * updated when it is shown.
   */
  override fun updateDateFilterValue(widgetId: Int, selectedFilterValue: String, showDateFilter: Boolean) {
    this.widgetId = widgetId

    binding.btnDateFilter.visibility = View.GONE
    if (showDateFilter) {
      binding.btnDateFilter.visibility = View.VISIBLE
      binding.btnDateFilter.text = selectedFilterValue
    }
  }
}
