package welratec.trakzee.extra.rights

import android.content.Context
import welratec.trakzee.extra.DashboardWidgetsUtility
import welratec.trakzee.models.WidgetRightsItem

/**
 * Stores the dashboard widget rights the server gave the user.
 */
fun saveWidgetRights(context: Context, widgetRights: WidgetRightsItem) =
    DashboardWidgetsUtility.setDashboardWidgetRights(context, widgetRights)
