/*
 * Builds the dashboard panel from the stored widget arrangement JSON and keeps each shown widget
 * in htWidget, with its view, the server method it is filled from and how it takes the answer.
 * Each widget is asked for the period of its date filter. The answer comes back through the view
 * model's LiveData as a pair with the widget id, or, for the three fleet expense widgets, through
 * a LiveData of its own per expense type, and is parsed with Gson into the widget's model.
 * setWidgets fills htWidget before any request is made, and answers for ids no longer in it are
 * dropped. Date filters picked per widget stay in htDateFilter across rebuilds; the company,
 * branch and vehicle filter is set on the view model before every widget is asked again.
 */
package welratec.trakzee.fragment.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.util.Calendar
import java.util.LinkedHashMap
import welratec.trakzee.R
import welratec.trakzee.base.BaseDashboardGraphWidget
import welratec.trakzee.base.BaseDashboardWidget
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.FragmentDashboardCustomizeBinding
import welratec.trakzee.enums.EnumVehicleStatus
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.Constants
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.interfaces.DialogSelectionIntegration
import welratec.trakzee.interfaces.OpenFilterSelectionCallback
import welratec.trakzee.main.AnnouncementsActivity
import welratec.trakzee.main.DashboardWidgetEditActivity
import welratec.trakzee.models.ActiveElockStatusBean
import welratec.trakzee.models.AdasDmsEventItem
import welratec.trakzee.models.DashboardAdasDmsEventDistributionBean
import welratec.trakzee.models.DashboardSOCBean
import welratec.trakzee.models.DashboardStatusBean
import welratec.trakzee.models.DistanceClassificationBean
import welratec.trakzee.models.ElockBatteryStatusBean
import welratec.trakzee.models.ElockViolationBean
import welratec.trakzee.models.FuelPriceItem
import welratec.trakzee.models.InspectionSummaryBean
import welratec.trakzee.models.JobStatusItem
import welratec.trakzee.models.JobWithMostMissedPointsItem
import welratec.trakzee.models.ObjectModeBean
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.VehicleHaltAreaWidgetBean
import welratec.trakzee.models.VehicleRuntimeStatusWidgetBean
import welratec.trakzee.models.WidgetArrangementItem
import welratec.trakzee.models.WidgetBean
import welratec.trakzee.remote.ApiConstant
import welratec.trakzee.viewmodel.DashboardViewModel
import welratec.trakzee.widget.BaseFragment
import welratec.trakzee.widget.SingleSelectionDialog
import welratec.trakzee.widget.WorkEfficiencyWidget
import welratec.trakzee.widget.dashboard.ActiveElockWidget
import welratec.trakzee.widget.dashboard.AdasDmsEventDistributionWidget
import welratec.trakzee.widget.dashboard.AdasEventWidget
import welratec.trakzee.widget.dashboard.AlertDashboardWidget
import welratec.trakzee.widget.dashboard.AverageDriveTimeWidget
import welratec.trakzee.widget.dashboard.CostDistributionWidget
import welratec.trakzee.widget.dashboard.DistanceClassificationWidget
import welratec.trakzee.widget.dashboard.DriverBehaviourWidget
import welratec.trakzee.widget.dashboard.ElockBatteryStatusWidget
import welratec.trakzee.widget.dashboard.ElockViolationWidget
import welratec.trakzee.widget.dashboard.FleetFuelWidget
import welratec.trakzee.widget.dashboard.FleetIdleWidget
import welratec.trakzee.widget.dashboard.FleetStatusWidget
import welratec.trakzee.widget.dashboard.FuelPriceWidget
import welratec.trakzee.widget.dashboard.FuelVsDistanceWidget
import welratec.trakzee.widget.dashboard.HorizontalBarChartWidget
import welratec.trakzee.widget.dashboard.InspectionSubmissionWidget
import welratec.trakzee.widget.dashboard.InspectionSummaryWidget
import welratec.trakzee.widget.dashboard.InactiveDevicesWidgets
import welratec.trakzee.widget.dashboard.JobInformationWidget
import welratec.trakzee.widget.dashboard.JobStatusWidget
import welratec.trakzee.widget.dashboard.JobWithMostMissedPointsWidgets
import welratec.trakzee.widget.dashboard.LoadInTransitWidget
import welratec.trakzee.widget.dashboard.MoreDashboardAlertWidgets
import welratec.trakzee.widget.dashboard.ObjectAlertCountWidget
import welratec.trakzee.widget.dashboard.ObjectLoadWidget
import welratec.trakzee.widget.dashboard.ObjectModeWidget
import welratec.trakzee.widget.dashboard.OnOffJobDistanceWidget
import welratec.trakzee.widget.dashboard.OnOffJobWidget
import welratec.trakzee.widget.dashboard.ParentLoginStatusWidget
import welratec.trakzee.widget.dashboard.ReminderDashboardWidget
import welratec.trakzee.widget.dashboard.RunningTripStatusWidget
import welratec.trakzee.widget.dashboard.SOCWidget
import welratec.trakzee.widget.dashboard.UnwantedFleetUsageWidget
import welratec.trakzee.widget.dashboard.UsageWidget
import welratec.trakzee.widget.dashboard.VehicleHaltAreaWidget
import welratec.trakzee.widget.dashboard.VehicleRuntimeWidget
import welratec.trakzee.widget.dashboard.VehicleStatusAndAttendanceWidget
import welratec.trakzee.widget.filter.reportfilter.FilterDialog

/**
 * The dashboard tab: the widgets the user has rights to and checked (login stores them through
 * DashboardWidgetsUtility), in the user's order. Each widget is filled from its own server method
 * for its period; a widget's date filter changes that period, and the filter button narrows all
 * widgets to a company, branch or vehicles. A tap in a widget opens its table or detail; the
 * fleet status opens the object status tab for the status tapped. The edit button opens the
 * widget selection and arrangement, after which the dashboard is built again.
 */
class DashboardFragment :
    BaseFragment<FragmentDashboardCustomizeBinding>(FragmentDashboardCustomizeBinding::inflate),
    OpenFilterSelectionCallback, FilterDialog.FilterClickIntegration {

    /**
     * Set first in populateUI, before any observer or request uses it.
     */
    private lateinit var mDashboardViewModel: DashboardViewModel
    /**
     * Made on the first tap of the filter button, and the same instance is shown on later taps.
     */
    private var filterDialog: FilterDialog? = null
    /**
     * One Gson parses both the stored arrangement and every widget answer.
     */
    private val gson = Gson()

    /* The widgets shown, by widget id, in the dashboard's order */
    private val htWidget = LinkedHashMap<Int, DashboardWidget>()

    /* Date filter chosen for a widget, by widget id */
    private val htDateFilter = HashMap<Int, Int>()

    /**
     * A widget on the dashboard: its view (a BaseDashboardGraphWidget, a BaseDashboardWidget or
     * the average drive time tile), the server method it is filled from (or the expense type of a
     * fleet expense widget) and how it takes the answer.
     */
    private class DashboardWidget(
        val view: View,
        val method: String,
        val expenseType: Int,
        val setData: (JsonElement) -> Unit
    )

    /**
     * Registered as a field initialiser, because the activity result API needs registration before
     * the fragment starts. The dashboard is rebuilt only when the edit screen returns OK with
     * IS_RELOAD_WIDGET set. A cancel, or OK without that flag, keeps the current widgets and their
     * data.
     */
    private val mWidgetEditLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK &&
                result.data?.getBooleanExtra(Constants.IS_RELOAD_WIDGET, false) == true
            ) {
                // htDateFilter is not cleared by a rebuild, so a widget that stays keeps its
                // picked period.
                setWidgets()
            }
        }

    /**
     * Name this fragment gives BaseFragment for its screen.
     */
    override fun getFirebaseScreenName(): String = "dashboard"

    override fun populateUI(rootView: View, savedInstanceState: Bundle?) {
        mDashboardViewModel = ViewModelProvider(this)[DashboardViewModel::class.java]
        binding.tvDashboardLabel.text = getString(R.string.DASHBOARD)
        // Must run before setWidgets: getWidgetData and the date dialog read each widget's default
        // and allowed filters from Constants.widgetDateFilterHash.
        setWidgetDateFilters()

        binding.btnEditWidget.setOnClickListener {
            mWidgetEditLauncher.launch(Intent(requireActivity(), DashboardWidgetEditActivity::class.java))
        }
        binding.btnAnnouncement.setOnClickListener {
            startActivity(Intent(requireActivity(), AnnouncementsActivity::class.java))
        }
        binding.btnFilter.setOnClickListener {
            if (filterDialog == null) {
                filterDialog = FilterDialog(requireActivity(), this)
            }
            // The dialog calls back onFilterApply with the chosen ids.
            filterDialog?.show()
        }
        binding.swipeRefresh.setOnRefreshListener {
            // The pull spinner is hidden at once; each widget shows its own loading state while it
            // is asked again.
            binding.swipeRefresh.isRefreshing = false
            refreshWidgets()
        }

        // Answers arrive as (widget id, result) pairs. An id missing from htWidget, for example
        // one dropped by a rebuild while its request ran, is ignored. Results other than Success
        // and Error change nothing.
        mDashboardViewModel.mWidgetData.observe(viewLifecycleOwner) { (widgetId, result) ->
            val widget = htWidget[widgetId] ?: return@observe
            when (result) {
                is Result.Success -> {
                    // A Success whose JSON does not fit the widget's model, or whose setData
                    // throws, puts that widget in its error state with retry, and the other
                    // widgets are not touched.
                    try {
                        widget.view.showLoading(false)
                        widget.setData(result.data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        widget.view.showError(widgetId)
                    }
                }
                is Result.Error -> widget.view.showError(widgetId)
                else -> {}
            }
        }
        // The fleet expense widgets do not answer through mWidgetData: each expense type has its
        // own LiveData, observed by expense type.
        observeExpense(mDashboardViewModel.mVariableExpenseData, Constants.VARIABLE_EXPENSE_WIDGET_TYPE_ID)
        observeExpense(mDashboardViewModel.mFixedExpenseData, Constants.FIXED_EXPENSE_WIDGET_TYPE_ID)
        observeExpense(mDashboardViewModel.mCostDistributionData, Constants.COST_DISTRIBUTION_WIDGET_TYPE_ID)

        // Last, once the observers and date filters are ready, so the first answers have observers
        // to go to.
        setWidgets()
    }

    /**
     * Routes an expense answer to the first widget in htWidget with this expense type. Its view is
     * cast to CostDistributionWidget, as createWidget builds every expense widget as one, and its
     * map key is passed on as the widget id. Nothing happens while no such widget is shown.
     */
    private fun observeExpense(
        liveData: androidx.lifecycle.MutableLiveData<Result<ObjectModeBean?>>,
        expenseType: Int
    ) {
        liveData.observe(viewLifecycleOwner) { result ->
            val entry = htWidget.entries.firstOrNull { it.value.expenseType == expenseType } ?: return@observe
            val widget = entry.value.view as CostDistributionWidget
            when (result) {
                is Result.Success -> result.data?.let {
                    widget.hideLoading()
                    widget.setData(it, entry.key)
                } ?: widget.onError()
                is Result.Error -> {
                    widget.onError()
                    result.makeToastForServerException(requireActivity())
                }
                else -> {}
            }
        }
    }

    /**
     * The date filters the server allows for each widget, kept for the widget date filter dialog.
     */
    private fun setWidgetDateFilters() {
        // Cleared first, so ids missing from the stored list lose their old entries; then filled
        // by widget id from the session.
        Constants.widgetDateFilterHash.clear()
        helper.getWidgetDateFilter().forEach {
            Constants.widgetDateFilterHash[it.widgetId] = it
        }
    }

    /**
     * Builds the dashboard from the stored arrangement: the checked widgets with rights, sub
     * widgets of a category in place of the category, ordered by index.
     */
    private fun setWidgets() {
        // Panel and map are cleared together, so htWidget always matches the views shown. Late
        // answers for removed widgets are then ignored by the observer.
        binding.dashboardPanel.removeAllViews()
        htWidget.clear()
        val data = helper.dashboardWidgetData
        // With no stored arrangement the panel stays empty and nothing is requested.
        if (data.isEmpty()) return
        val arrangement: ArrayList<WidgetArrangementItem> =
            gson.fromJson(data, WidgetArrangementListToken().type) ?: ArrayList()
        val items = ArrayList<WidgetArrangementItem>()
        // Ordered by index with ReloadWidgetsIndexComparator. A category's own flags are not
        // checked: each of its sub widgets takes the category's place if it is checked and has
        // rights. Example: a category with three sub widgets, one unchecked, puts two entries in
        // its place.
        arrangement.sortedWith(ReloadWidgetsIndexComparator<WidgetArrangementItem>()).forEach { item ->
            if (item.isSubCategory) {
                items.addAll(item.subWidget.filter { it.isCheck && it.isRights })
            } else if (item.isCheck && item.isRights) {
                items.add(item)
            }
        }
        items.forEach { item ->
            if (htWidget.containsKey(item.widgetId)) return@forEach
            // Ids createWidget does not know, or sub widget ids without a method, are skipped.
            val widget = createWidget(item) ?: return@forEach
            // Stored before the parent check, so every sub widget of a shared holder has its own
            // entry and its own request.
            htWidget[item.widgetId] = widget
            // The sub widgets of a category share its holder, added with the first of them
            if (widget.view.parent != null) return@forEach
            widget.view.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Set once per view. For the shared holders, the retry passes the id of the cell
            // tapped.
            widget.view.setOnRetry(item.widgetId)
            binding.dashboardPanel.addView(widget.view)
        }
        // Every widget is asked only once the whole panel is built.
        refreshWidgets()
    }

    private fun refreshWidgets() {
        // Without a connection the settings dialog opens, nothing is requested, and the widgets
        // keep what they show.
        if (!isInternetAvailable()) {
            openSettingDialog()
            return
        }
        // One request per widget id, so a holder with three cells sends three requests.
        htWidget.keys.forEach { getWidgetData(it) }
    }

    /**
     * Asks for one widget's data for the period of its date filter: the one picked, else the
     * widget's default.
     */
    private fun getWidgetData(widgetId: Int) {
        val widget = htWidget[widgetId] ?: return
        // Picked filter first, then the widget's default from the session, then today. Example:
        // nothing picked and default 3 gives 3; a widget with no stored filters gets today.
        val filterType = htDateFilter[widgetId]
            ?: Constants.widgetDateFilterHash[widgetId]?.defaultDateFilter
            ?: Constants.TODAY_DATE_FILTER_ID
        val period = getDatePeriod(filterType)
        // Shown before the request, and hidden when the answer arrives.
        widget.view.showLoading(true)
        // NO_EXPENSE (-1) sends a widget to its own method. Expense answers come back by expense
        // type, without the widget id.
        if (widget.expenseType >= 0) {
            mDashboardViewModel.getExpenseWidgetData(widget.expenseType, period[0], period[1], filterType)
        } else {
            mDashboardViewModel.getWidgetData(widgetId, widget.method, period[0], period[1], filterType)
        }
    }

    /**
     * Returns [from, to]. Today's filter, and any id not listed here, gives today's from and to.
     */
    private fun getDatePeriod(filterType: Int): ArrayList<Calendar> = when (filterType) {
        Constants.YESTERDAY_DATE_FILTER_ID -> DateUtility.getDateRangeDashboardCalendar(TAG_YESTERDAY)
        Constants.THIS_WEEK_SUN_TODAY_DATE_FILTER_ID -> DateUtility.getDateRangeDashboardCalendar(TAG_THIS_WEEK)
        Constants.LAST_WEEK_MON_SUN_DATE_FILTER_ID -> DateUtility.getDateRangeDashboardCalendar(TAG_LAST_WEEK)
        Constants.THIS_MONTH_DATE_FILTER_ID -> DateUtility.getDateRangeDashboardCalendar(TAG_THIS_MONTH)
        Constants.LAST_MONTH_DATE_FILTER_ID -> DateUtility.getDateRangeDashboardCalendar(TAG_LAST_MONTH)
        // Today's start moved back six days, to the end of today. Example: on the 10th it covers
        // the 4th to the 10th, seven days counting today.
        Constants.LAST_SEVEN_DATE_FILTER_ID -> arrayListOf(
            DateUtility.getFromDate().apply { add(Calendar.DAY_OF_MONTH, -6) },
            DateUtility.getToDate()
        )
        else -> arrayListOf(DateUtility.getFromDate(), DateUtility.getToDate())
    }

    /**
     * Mirrors getDatePeriod's cases, so a label always names the period loaded; an unknown id
     * shows today.
     */
    private fun getDateFilterLabel(filterType: Int): String = getString(
        when (filterType) {
            Constants.YESTERDAY_DATE_FILTER_ID -> R.string.yesterday
            Constants.THIS_WEEK_SUN_TODAY_DATE_FILTER_ID -> R.string.this_week
            Constants.LAST_WEEK_MON_SUN_DATE_FILTER_ID -> R.string.last_week
            Constants.THIS_MONTH_DATE_FILTER_ID -> R.string.this_month
            Constants.LAST_MONTH_DATE_FILTER_ID -> R.string.last_month
            Constants.LAST_SEVEN_DATE_FILTER_ID -> R.string.seven_days
            else -> R.string.today
        }
    )

    /**
     * The periods the server allows for the widget; the one picked fills the widget again.
     */
    override fun openDateFilterSelection(widgetId: Int) {
        val widget = htWidget[widgetId] ?: return
        // Custom is removed, as a single choice gives no range to load with. If a widget has no
        // entry, or nothing is left, only today is offered.
        val allowed = Constants.widgetDateFilterHash[widgetId]?.dateFilter
            ?.filter { it != Constants.CUSTOM_DATE_FILTER_ID }
            ?.takeIf { it.isNotEmpty() }
            ?: listOf(Constants.TODAY_DATE_FILTER_ID)
        // Same order as getWidgetData, so the dialog marks the period shown now.
        val selected = htDateFilter[widgetId]
            ?: Constants.widgetDateFilterHash[widgetId]?.defaultDateFilter
            ?: Constants.TODAY_DATE_FILTER_ID
        val dialog = SingleSelectionDialog(requireActivity(), R.style.FullScreenDialogFilter)
        dialog.setTitle(getString(R.string.filter))
        dialog.hideSearchView()
        // spinnerId holds the filter id as text, and onApplyClick parses it back.
        dialog.addData(ArrayList(allowed.map { filterType ->
            SpinnerItem().apply {
                spinnerId = filterType.toString()
                spinnerText = getDateFilterLabel(filterType)
            }
        }), selected.toString())
        dialog.setClickIntegration(object : DialogSelectionIntegration {
            override fun onApplyClick(checkId: String, checkName: String) {
                // A choice whose id is not a number is ignored.
                val filterType = checkId.toIntOrNull() ?: return
                // Kept by widget id, so it outlives a rebuild by setWidgets.
                htDateFilter[widgetId] = filterType
                // Only the two base classes show the period's name; a widget of another class
                // still reloads.
                when (val view = widget.view) {
                    is BaseDashboardGraphWidget -> view.updateDateFilterValue(widgetId, checkName, true)
                    is BaseDashboardWidget -> view.updateDateFilterValue(widgetId, checkName, true)
                }
                // Only this widget is asked again.
                getWidgetData(widgetId)
            }
        })
        dialog.show()
    }

    override fun onFilterApply(companyIds: String, branchIds: String, vehicleIds: String) {
        // Set on the view model before refreshWidgets, so every widget is asked again after the
        // new ids are in place.
        mDashboardViewModel.mCompanyId = companyIds
        mDashboardViewModel.mBranchId = branchIds
        mDashboardViewModel.mVehicleId = vehicleIds
        logFirebaseAppFeaturesEvent("dashboard", "dashboard_filter")
        refreshWidgets()
    }

    /**
     * The vehicles of a status tapped in the fleet status open in the object status tab. The
     * widget gives the status's position in EnumVehicleStatus; the tab reads the status id.
     */
    private fun openObjectStatus(vehicleStatus: Int) {
        // vehicleStatus is a position in EnumVehicleStatus.values(); for example 2 passes the
        // status id of its third entry. isFromDashboard tells the tab where the user came from.
        findNavController().navigate(
            DashboardFragmentDirections.actionDashboardFragmentToObjectStatus()
                .setIsFromDashboard(true)
                .setVehicleStatus(EnumVehicleStatus.values()[vehicleStatus].getStatusId())
        )
    }

    /**
     * reified lets T::class.java name the model class Gson fills; every model parsed here is a
     * plain class.
     */
    private inline fun <reified T> JsonElement.parse(): T = gson.fromJson(this, T::class.java)

    // The widget classes have three bases with the same loading, error and retry calls:
    // BaseDashboardGraphWidget, BaseDashboardWidget (whose retry passes the widget's id) and the
    // average drive time tile's own. The violations' and the reminders' holders fail and retry
    // each sub widget by its id.

    private fun View.showLoading(show: Boolean) {
        // A view of any other class is left as it is.
        when (this) {
            is BaseDashboardGraphWidget -> if (show) showLoading() else hideLoading()
            is BaseDashboardWidget -> if (show) showLoading() else hideLoading()
            is AverageDriveTimeWidget -> if (show) showLoading() else hideLoading()
        }
    }

    private fun View.showError(widgetId: Int) {
        // Alert and reminder holders come first, so only the cell of widgetId fails, even if a
        // holder would also match a base branch below.
        when (this) {
            is AlertDashboardWidget -> onError(widgetId)
            is ReminderDashboardWidget -> onError(widgetId)
            is BaseDashboardGraphWidget -> onError()
            is BaseDashboardWidget -> onError()
            is AverageDriveTimeWidget -> onError()
        }
    }

    private fun View.setOnRetry(widgetId: Int) {
        // The holders' retry gets the cell id from the widget; the other branches keep the
        // widgetId given at setup.
        when (this) {
            is AlertDashboardWidget -> onRetryClick = { getWidgetData(it) }
            is ReminderDashboardWidget -> onRetryClick = { getWidgetData(it) }
            is BaseDashboardGraphWidget -> onRetryClick = { getWidgetData(widgetId) }
            is BaseDashboardWidget -> onRetryClick = { getWidgetData(widgetId) }
            is AverageDriveTimeWidget -> onRetryClick = { getWidgetData(widgetId) }
        }
    }

    /**
     * The widget view for a widget id, with the server method it is filled from; null for a
     * widget this dashboard does not show.
     */
    private fun createWidget(item: WidgetArrangementItem): DashboardWidget? {
        // Categories are checked before ids, so a widget in one of these categories is built by
        // its category whatever its id.
        val context = requireContext()
        val widgetId = item.widgetId
        // Fleet expense widgets are told apart by their name: variable, fixed, or the cost
        // distribution.
        if (item.categoryId == Constants.FLEET_EXPENSE_CATEGORY_ID) {
            // Lowercased, and "variable" is tested first. "fix" also matches "fixed", and any
            // other name is the cost distribution. Example: "Fixed Expense" gives the fixed type.
            val name = item.widgetName.lowercase()
            val expenseType = when {
                name.contains(EXPENSE_VARIABLE) -> Constants.VARIABLE_EXPENSE_WIDGET_TYPE_ID
                name.contains(EXPENSE_FIXED) -> Constants.FIXED_EXPENSE_WIDGET_TYPE_ID
                else -> Constants.COST_DISTRIBUTION_WIDGET_TYPE_ID
            }
            // Empty method and a no-op setData: getWidgetData sends expense widgets to the expense
            // call, and observeExpense fills them.
            return DashboardWidget(CostDistributionWidget(context, this), "", expenseType) {}
        }
        // The violations' sub widgets are cells of one holder, each filled from the method of its
        // alert.
        if (item.categoryId == Constants.VIOLATION_WIDGETS_CATEGORY_ID) {
            // An alert id missing from the map gives null, so setWidgets skips that cell.
            val method = VIOLATION_WIDGET_METHODS[widgetId] ?: return null
            // The holder is reused once one exists: the cells are the current htWidget entries
            // with an AlertDashboardWidget view. addCellIds gets all their ids plus this one; for
            // example, the second cell passes both ids.
            val cells = htWidget.filterValues { it.view is AlertDashboardWidget }
            val widget = cells.values.firstOrNull()?.view as? AlertDashboardWidget ?: AlertDashboardWidget(context)
            widget.addCellIds(ArrayList(cells.keys + widgetId))
            // Each cell's answer is given to the shared holder.
            return DashboardWidget(widget, method, NO_EXPENSE) {
                widget.setData(it.parse<WidgetBean>())
            }
        }
        // The reminders' sub widgets are rows of one holder, each filled from its reminder method.
        if (item.categoryId == Constants.REMINDER_WIDGETS_CATEGORY_ID) {
            val method = REMINDER_WIDGET_METHODS[widgetId] ?: return null
            // Same reuse as the violations: the first reminder row builds the holder, and later
            // rows add their ids to it.
            val rows = htWidget.filterValues { it.view is ReminderDashboardWidget }
            val widget = rows.values.firstOrNull()?.view as? ReminderDashboardWidget ?: ReminderDashboardWidget(context)
            widget.addCellIds(ArrayList(rows.keys + widgetId))
            return DashboardWidget(widget, method, NO_EXPENSE) {
                widget.setData(it.parse<WidgetBean>())
            }
        }
        // Every widget of the fuel price category gets its own FuelPriceWidget, filled from the
        // one fuel price method.
        if (item.categoryId == Constants.FUEL_PRICE_CATEGORY_ID) {
            val widget = FuelPriceWidget(context, this)
            return DashboardWidget(widget, ApiConstant.METHOD_GET_FUEL_PRICE_WIDGET_DATA, NO_EXPENSE) {
                widget.setData(it.parse<FuelPriceItem>())
            }
        }
        // All other widgets are built by their widget id; an unknown id gives null.
        return when (widgetId) {
            FLEET_STATUS_WIDGET_ID -> {
                val widget = FleetStatusWidget(context)
                // The tapped status's position goes on to the object status tab.
                widget.onStatusClick = { openObjectStatus(it) }
                DashboardWidget(widget, ApiConstant.METHOD_GET_FLEET_STATUS_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<DashboardStatusBean>())
                }
            }
            DRIVER_BEHAVIOUR_WIDGET_ID -> {
                val widget = DriverBehaviourWidget(context, this)
                DashboardWidget(widget, ApiConstant.METHOD_GET_DRIVER_BEHAVIOR_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<WidgetBean>(), widgetId)
                }
            }
            FLEET_USAGE_WIDGET_ID -> {
                val widget = UsageWidget(context, this)
                // Colours are read once, when the widget is built, and reused on each answer.
                val colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.colorDashboardRunning),
                    ContextCompat.getColor(context, R.color.colorDashboardStopped)
                )
                DashboardWidget(widget, ApiConstant.METHOD_GET_FLEET_USAGES_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<ObjectModeBean>(), colors, widgetId)
                }
            }
            Constants.WORK_EFFICIENCY_DASHBOARD_ID -> {
                val widget = WorkEfficiencyWidget(context)
                DashboardWidget(widget, ApiConstant.METHOD_GET_WORK_EFFICIENCY_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<WidgetBean>(), widgetId)
                }
            }
            UNWANTED_FLEET_USAGE_WIDGET_ID -> {
                val widget = UnwantedFleetUsageWidget(context, this)
                DashboardWidget(widget, ApiConstant.METHOD_GET_UNWANTED_FLEET_USAGE_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<WidgetBean>(), widgetId)
                }
            }
            ADAS_EVENT_WIDGET_ID, DMS_EVENT_WIDGET_ID -> {
                val widget = AdasEventWidget(context)
                // One widget class serves both event widgets; only the method differs, chosen by
                // the id.
                val method = if (widgetId == ADAS_EVENT_WIDGET_ID) ApiConstant.METHOD_GET_ADAS_EVENT_WIDGET_DATA
                else ApiConstant.METHOD_GET_DMS_EVENT_WIDGET_DATA
                DashboardWidget(widget, method, NO_EXPENSE) {
                    widget.setData(it.parse<AdasDmsEventItem>(), widgetId)
                }
            }
            Constants.ATTENDANCE_WIDGET_ID, Constants.VEHICLE_STATUS_WIDGET_ID -> {
                val widget = VehicleStatusAndAttendanceWidget(context, this)
                // Same class for attendance and vehicle status, with the method chosen by id.
                val method = if (widgetId == Constants.ATTENDANCE_WIDGET_ID) ApiConstant.METHOD_GET_ATTENDANCE_WIDGET_DATA
                else ApiConstant.METHOD_GET_VEHICLE_STATUS_WIDGET_DATA
                DashboardWidget(widget, method, NO_EXPENSE) {
                    widget.setData(it.parse<WidgetBean>(), widgetId)
                }
            }
            Constants.RUNNING_TRIP_STATUS_WIDGET_ID -> {
                val widget = RunningTripStatusWidget(context)
                DashboardWidget(widget, ApiConstant.METHOD_GET_RUNNING_TRIP_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<WidgetBean>())
                }
            }
            Constants.FLEET_BATTERY_STATUS_WIDGET -> {
                val widget = HorizontalBarChartWidget(context, this)
                DashboardWidget(widget, ApiConstant.METHOD_GET_FLEET_BATTERY_STATUS, NO_EXPENSE) {
                    widget.setData(it.parse<WidgetBean>(), widgetId)
                }
            }
            Constants.OVER_WEIGHT_OBJECT_WIDGET_ID, Constants.UNDER_WEIGHT_OBJECT_WIDGET_ID,
            Constants.OBJECT_WITH_MAX_LOAD_WIDGET_ID, Constants.OBJECT_WITH_LEAST_LOAD_WIDGET_ID -> {
                val widget = ObjectLoadWidget(context, this)
                // Four load widgets share one class. Any id past the first three here is the least
                // load widget, so it uses the minimum load method.
                val method = when (widgetId) {
                    Constants.OVER_WEIGHT_OBJECT_WIDGET_ID -> ApiConstant.METHOD_GET_OVER_WEIGHT_WIDGET_DATA
                    Constants.UNDER_WEIGHT_OBJECT_WIDGET_ID -> ApiConstant.METHOD_GET_UNDER_WEIGHT_WIDGET_DATA
                    Constants.OBJECT_WITH_MAX_LOAD_WIDGET_ID -> ApiConstant.METHOD_GET_MAX_LOAD_OBJECT_WIDGET_DATA
                    else -> ApiConstant.METHOD_GET_MIN_LOAD_OBJECT_WIDGET_DATA
                }
                DashboardWidget(widget, method, NO_EXPENSE) {
                    widget.setData(it.parse<WidgetBean>(), widgetId)
                }
            }
            Constants.LOAD_IN_TRANSIST_WIDGET_ID -> {
                val widget = LoadInTransitWidget(context, this)
                DashboardWidget(widget, ApiConstant.METHOD_GET_LOAD_IN_TRANSIT_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<WidgetBean>())
                }
            }
            Constants.ALERT_COUNT_WIDGET_ID -> {
                val widget = ObjectAlertCountWidget(context, this)
                DashboardWidget(widget, ApiConstant.METHOD_GET_ALERT_COUNT_WEIGHT_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<WidgetBean>(), widgetId)
                }
            }
            Constants.PARENT_LOGIN_STATUS_WIDGET_ID -> {
                val widget = ParentLoginStatusWidget(context, this)
                DashboardWidget(widget, ApiConstant.METHOD_GET_PARENT_LOGIN_STATUS_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<WidgetBean>(), widgetId)
                }
            }
            Constants.ADAS_DMS_EVENT_DISTRIBUTION_WIDGET_ID -> {
                val widget = AdasDmsEventDistributionWidget(context, this)
                DashboardWidget(widget, ApiConstant.METHOD_GET_ADAS_DMS_EVENT_DISTRIBUTION_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<DashboardAdasDmsEventDistributionBean>())
                }
            }
            Constants.ON_OFF_JOB_WIDGET_ID -> {
                val widget = OnOffJobWidget(context)
                DashboardWidget(widget, ApiConstant.METHOD_GET_ON_OFF_JOB_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<WidgetBean>())
                }
            }
            Constants.ON_OFF_JOB_DISTANCE_WIDGET_ID -> {
                val widget = OnOffJobDistanceWidget(context)
                DashboardWidget(widget, ApiConstant.METHOD_GET_ON_OFF_JOB_DISTANCE_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<WidgetBean>())
                }
            }
            Constants.INSPECTION_SUMMARY_WIDGET_ID -> {
                val widget = InspectionSummaryWidget(context)
                DashboardWidget(widget, ApiConstant.METHOD_GET_INSPECTION_SUMMARY_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<InspectionSummaryBean>())
                }
            }
            Constants.INSPECTION_SUBMISSION_WIDGET_ID -> {
                val widget = InspectionSubmissionWidget(context)
                DashboardWidget(widget, ApiConstant.METHOD_GET_INSPECTION_SUBMISSION_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<WidgetBean>())
                }
            }
            FLEET_IDLE_WIDGET_ID -> {
                val widget = FleetIdleWidget(context, this)
                DashboardWidget(widget, ApiConstant.METHOD_GET_IDLE_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<WidgetBean>())
                }
            }
            JOB_INFORMATION_WIDGET_ID -> {
                val widget = JobInformationWidget(context, this)
                DashboardWidget(widget, ApiConstant.METHOD_GET_JOB_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<WidgetBean>())
                }
            }
            // This tile has its own base class, which showLoading, showError and setOnRetry match
            // by name.
            Constants.AVERAGE_DRIVING_TIME -> {
                val widget = AverageDriveTimeWidget(context)
                DashboardWidget(widget, ApiConstant.METHOD_GET_AVERAGE_DRIVING_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<WidgetBean>())
                }
            }
            FLEET_FUEL_WIDGET_ID -> {
                val widget = FleetFuelWidget(context, this)
                DashboardWidget(widget, ApiConstant.METHOD_GET_FUEL_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<WidgetBean>())
                }
            }
            Constants.OBJECT_WITH_MORE_ALERTS -> {
                val widget = MoreDashboardAlertWidgets(context, this)
                DashboardWidget(widget, ApiConstant.METHOD_GET_VEHICLE_WITH_MORE_ALERTS_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<WidgetBean>(), widgetId)
                }
            }
            Constants.OBJECT_MODE -> {
                val widget = ObjectModeWidget(context)
                DashboardWidget(widget, ApiConstant.METHOD_GET_OBJECT_MODE_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<ObjectModeBean>())
                }
            }
            Constants.DISTANCE_CLASSIFICATION -> {
                val widget = DistanceClassificationWidget(context, this)
                DashboardWidget(widget, ApiConstant.METHOD_GET_DISTANCE_CLASSIFICATION_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<DistanceClassificationBean>())
                }
            }
            Constants.FUEL_VS_DISTANCE -> {
                val widget = FuelVsDistanceWidget(context, this)
                DashboardWidget(widget, ApiConstant.METHOD_GET_FUEL_VS_DISTANCE_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<WidgetBean>())
                }
            }
            INACTIVE_DEVICES_WIDGET_ID -> {
                val widget = InactiveDevicesWidgets(context)
                DashboardWidget(widget, ApiConstant.METHOD_GET_INACTIVE_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<ObjectModeBean>(), widgetId)
                }
            }
            Constants.SOC -> {
                val widget = SOCWidget(context)
                DashboardWidget(widget, ApiConstant.METHOD_GET_SOC_STATUS, NO_EXPENSE) {
                    widget.setData(it.parse<DashboardSOCBean>(), widgetId)
                }
            }
            Constants.ELOCK_VIOLATION -> {
                val widget = ElockViolationWidget(context, this)
                DashboardWidget(widget, ApiConstant.METHOD_GET_ELOCK_VIOLATION_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<ElockViolationBean>(), widgetId)
                }
            }
            Constants.ACTIVE_ELOCK_STATUS -> {
                val widget = ActiveElockWidget(context)
                DashboardWidget(widget, ApiConstant.METHOD_GET_ELOCK_ACTIVE_STATUS_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<ActiveElockStatusBean>())
                }
            }
            Constants.ELOCK_BATTERY_STATUS -> {
                val widget = ElockBatteryStatusWidget(context)
                DashboardWidget(widget, ApiConstant.METHOD_GET_ELOCK_BATTERY_STATUS_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<ElockBatteryStatusBean>())
                }
            }
            Constants.VEHICLE_HALT_AREA -> {
                val widget = VehicleHaltAreaWidget(context)
                DashboardWidget(widget, ApiConstant.METHOD_GET_VEHICLE_HALT_AREA_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<VehicleHaltAreaWidgetBean>())
                }
            }
            Constants.JOB_STATUS -> {
                val widget = JobStatusWidget(context)
                DashboardWidget(widget, ApiConstant.METHOD_GET_JOB_STATUS_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<JobStatusItem>())
                }
            }
            Constants.TODAY_JOB_WITH_MOST_MISSED_POINTS -> {
                val widget = JobWithMostMissedPointsWidgets(context, this)
                DashboardWidget(widget, ApiConstant.METHOD_GET_JOB_MISSED_POINT_STATUS_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<JobWithMostMissedPointsItem>(), widgetId)
                }
            }
            Constants.VEHICLE_RUNNING_STATUS -> {
                val widget = VehicleRuntimeWidget(context)
                DashboardWidget(widget, ApiConstant.METHOD_GET_VEHICLE_RUNNING_WIDGET_DATA, NO_EXPENSE) {
                    widget.setData(it.parse<VehicleRuntimeStatusWidgetBean>())
                }
            }
            else -> null
        }
    }

    companion object {
        /* Widget 1 is always on the dashboard (the widget edit screen keeps it checked) */
        private const val FLEET_STATUS_WIDGET_ID = 1
        /**
         * Ids matched in createWidget's when; they must equal the widget ids of the stored
         * arrangement.
         */
        private const val DRIVER_BEHAVIOUR_WIDGET_ID = 28
        private const val FLEET_USAGE_WIDGET_ID = 37
        private const val UNWANTED_FLEET_USAGE_WIDGET_ID = 120
        private const val ADAS_EVENT_WIDGET_ID = 121
        private const val DMS_EVENT_WIDGET_ID = 122

        /* Ids the widget classes give themselves: the id the fleet idle, job information and fleet
           fuel widgets retry with, and MoreObjectAlertAdapter's progress bar of the inactive
           devices list */
        private const val FLEET_IDLE_WIDGET_ID = 3
        private const val JOB_INFORMATION_WIDGET_ID = 4
        private const val FLEET_FUEL_WIDGET_ID = 13
        private const val INACTIVE_DEVICES_WIDGET_ID = 30
        /* The violation sub widgets: the alert ids of Constants, each with the widget method
           named for its alert */
        private val VIOLATION_WIDGET_METHODS = mapOf(
            Constants.ALERT_OVER_SPEED to ApiConstant.METHOD_GET_OVER_SPEED_WIDGET_DATA,
            Constants.ALERT_FENCE_OVER_STAY to ApiConstant.METHOD_GET_ZONE_OVER_STAY_VIOLATION_WIDGET_DATA,
            Constants.ALERT_AC_MISUSE to ApiConstant.METHOD_GET_AC_MIS_USED_WIDGET_DATA,
            Constants.ALERT_STAY_AWAY_FROM_ZONE to ApiConstant.METHOD_GET_STAY_AWAY_ZONE_WIDGET_DATA,
            Constants.ALERT_STAY_IN_ZONE to ApiConstant.METHOD_GET_STAY_IN_ZONE_WIDGET_DATA,
            Constants.ALERT_TEMPERATURE to ApiConstant.METHOD_GET_TEMPERATURE_WIDGET_DATA,
            Constants.ALERT_NIGHT_DRIVING to ApiConstant.METHOD_GET_NIGHT_DRIVING_VIOLATION_WIDGET_DATA,
            Constants.ALERT_NON_STOP_DRIVING to ApiConstant.METHOD_GET_NONSTOP_DRIVING_VIOLATION_WIDGET_DATA,
            Constants.ALERT_SEAT_BELT to ApiConstant.METHOD_GET_SEAT_BELT_VIOLATION_WIDGET_DATA,
            Constants.ALERT_POI_OVERSTAY to ApiConstant.METHOD_GET_ADDRESS_BOOK_OVERSTAY_VIOLATION_WIDGET_DATA,
            Constants.ALERT_ZONE_OVER_SPEEDING to ApiConstant.METHOD_GET_ZONE_OVER_SPEED_WIDGET_DATA,
            Constants.ALERT_SOS to ApiConstant.METHOD_GET_SOS_VIOLATION_WIDGET_DATA,
            Constants.ALERT_INACTIVE to ApiConstant.METHOD_GET_INACTIVE_ALERT_WIDGET_DATA,
            Constants.ALERT_IDLE to ApiConstant.METHOD_GET_IDLE_ALERT_WIDGET_DATA
        )
        /* The reminder sub widgets, each with its reminder method */
        private val REMINDER_WIDGET_METHODS = mapOf(
            Constants.MAINTENANCE_REMINDER to ApiConstant.METHOD_GET_FLEET_MAINTENANCE_REMINDER_WIDGET_DATA,
            Constants.RENEWAL_REMINDER to ApiConstant.METHOD_GET_FLEET_RENEWAL_REMINDER_WIDGET_DATA
        )
        /**
         * Marks a widget with no expense type, since getWidgetData sends only an expense type of 0
         * or more to the expense call.
         */
        private const val NO_EXPENSE = -1
        /**
         * Matched against the lowercased widget name; "fix" matches both "fix" and "fixed".
         */
        private const val EXPENSE_VARIABLE = "variable"
        private const val EXPENSE_FIXED = "fix"

        /* Period tags of DateUtility */
        private const val TAG_YESTERDAY = "YESTERDAY"
        /**
         * Each is passed as is to DateUtility.getDateRangeDashboardCalendar in getDatePeriod.
         */
        private const val TAG_THIS_WEEK = "THIS_WEEK"
        private const val TAG_LAST_WEEK = "LAST_WEEK"
        private const val TAG_THIS_MONTH = "THIS_MONTH"
        private const val TAG_LAST_MONTH = "LAST_MONTH"
    }
}
