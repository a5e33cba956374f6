/*
 * Builds the dashboard widget layout from the server's widget rights and saves it as JSON in
 * SessionHelper. setDashboardWidgetRights picks a base layout: the server's configJson in mode 1,
 * or the bundled dashboard_widget.json asset in mode 0. It flattens the server rights into widgets
 * tagged with their category and groups both sides by category id. For each server category,
 * setWidgetsRights marks local widgets as allowed or not, decides which are checked, and appends
 * the widgets the layout lacks. The mode and defaultWidgetCounter are shared companion state that
 * setDashboardWidgetRights resets and setWidgetsRights reads.
 */
package welratec.trakzee.extra

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import welratec.trakzee.models.WidgetArrangementItem
import welratec.trakzee.models.WidgetRightsItem

class DashboardWidgetsUtility {

    companion object {
        /**
         * Cap for default-checked widgets in mode 0. The test is <=, so counts 0 through 15 still
         * pass, which lets up to 16 widgets be checked in one run.
         */
        const val DEFAULT_WIDGET_LIST_SIZE = 15

        /**
         * Shared across all categories and both branches of setWidgetsRights during one
         * setDashboardWidgetRights call, and reset to 0 at its start.
         */
        private var defaultWidgetCounter = 0

        /**
         * Assigned at the top of setDashboardWidgetRights, before setWidgetsRights reads
         * dashboardWidgetMode through it.
         */
        @SuppressLint("StaticFieldLeak")
        private lateinit var mSessionHelper: SessionHelper
        /**
         * Ids that are checked by default in mode 0; only membership is tested, so the order of
         * the list plays no part.
         */
        private val DEFAULT_WIDGET_LIST = arrayListOf(
            1, 2, 3, 4, 16, 13, 19, 5, 6, 7, 8, 9, 10, 11, 12, 15,
            27, 29, 31, 30, 32, 33, 34, 35, 36, 37, 38, 39,
            114, 121, 122, 103, 115, 116, 117, 118, 119, 120,
            130, 131, 255, 307, 255, 324, 334, 335
        )

        fun setDashboardWidgetRights(context: Context, widgetRightsItem: WidgetRightsItem) {
            mSessionHelper = SessionHelper.getInstance(context)

            // Count default widget
            defaultWidgetCounter = 0

            // Set widgets right's for all categories
            val widgetFileName = "dashboard_widget.json"
            // The asset is read on every call, even when configJson replaces it as the base
            // layout.
            val inputStream = context.applicationContext.assets.open(widgetFileName)
            val applicationDataAsText = inputStream.bufferedReader().use {
                it.readText()
            }

            mSessionHelper.widgetDateFilter = widgetRightsItem.widgetDateFilter
            // A non-empty server config means mode 1, which keeps the user's saved check states;
            // an empty one means mode 0, which checks widgets from DEFAULT_WIDGET_LIST. The mode
            // is stored before setWidgetsRights runs because that method branches on it.
            val defaultWidgetData = if (widgetRightsItem.configJson.size > 0) {
                mSessionHelper.dashboardWidgetMode = 1
                widgetRightsItem.configJson
            } else {
                mSessionHelper.dashboardWidgetMode = 0
                Gson().fromJson(
                    applicationDataAsText,
                    object : TypeToken<List<WidgetArrangementItem>>() {}.type
                ) as ArrayList<WidgetArrangementItem>
            }

            // Flattens the per-category rights into single widgets that carry their category id
            // and name, so the widgets can be regrouped below.
            val allWidgetList = arrayListOf<WidgetRightsItem.WidgetItem>()
            widgetRightsItem.widgetRights.forEach { widgetRights ->
                widgetRights.widgets.forEach {
                    allWidgetList.add(WidgetRightsItem.WidgetItem().apply {
                        this.widgetId = it.widgetId
                        this.widgetName = it.widgetName
                        this.categoryId = widgetRights.categoryId
                        this.categoryName = widgetRights.categoryName
                    })
                }
            }

            val serverWidgetList = allWidgetList.groupBy { it.categoryId }
            // The grouped lists hold the same item objects as defaultWidgetData, so flag and name
            // changes made through them reach the saved JSON.
            val dataFromFile = defaultWidgetData.groupBy { it.categoryId }

            // Traverse categories received from server
            for (categoryId in serverWidgetList.keys) {

                // Only categories sent by the server are visited, so categories that exist only in
                // the base layout keep their stored flags. The key comes from this same map, so
                // the list is not null here.
                val widgetListLocal: ArrayList<WidgetRightsItem.WidgetItem>? =
                    serverWidgetList[categoryId] as ArrayList<WidgetRightsItem.WidgetItem>?

                if (widgetListLocal == null)
                    continue

                val widgetList: ArrayList<WidgetArrangementItem>? =
                    dataFromFile[categoryId] as ArrayList<WidgetArrangementItem>?

                if (widgetList == null) {
                    // With no local layout for this category, the empty list is passed as
                    // defaultWidgets. The plain-category branch then fills it with every server
                    // widget, unchecked, while categories 2 and 3 and unlisted ids add nothing.
                    val alWidgetArrangementItem = arrayListOf<WidgetArrangementItem>()
                    setWidgetsRights(
                        categoryId,
                        widgetListLocal,
                        alWidgetArrangementItem
                    )
                    // Renumbers the new entries upward, starting from the index of the last entry
                    // in defaultWidgetData.
                    var index = defaultWidgetData[defaultWidgetData.size - 1].index
                    alWidgetArrangementItem.forEach {
                        it.index = index
                        ++index
                    }
                    defaultWidgetData.addAll(alWidgetArrangementItem)
                } else {
                    // Here alWidgetArrangementItem is defaultWidgetData itself, so plain widgets
                    // new to this category go into the saved list as well as into the group list.
                    setWidgetsRights(categoryId, widgetListLocal, widgetList, defaultWidgetData)
                }
            }

            // The whole base layout is serialized, including categories the server did not send.
            val widgetAsString: String = Gson().toJson(defaultWidgetData)
            mSessionHelper.dashboardWidgetData = widgetAsString
        }

        /**
         * Set widgets right's for a category.
         * categoryId 2 and 3 hold sub widgets, the other handled categories hold plain widgets.
         */
        private fun setWidgetsRights(
            categoryId: Int,
            widgets: ArrayList<WidgetRightsItem.WidgetItem>,
            defaultWidgets: ArrayList<WidgetArrangementItem>,
            alWidgetArrangementItem: ArrayList<WidgetArrangementItem> = arrayListOf()
        ) {

            // Category ids not listed in either branch leave the layout unchanged.
            when (categoryId) {

                1, 4, 5, 81, 82, 85, 101, 110, 123, 136,
                98, 99, 107, 108, 127, 128 -> {
                    defaultWidgets.forEach {
                        // The flag is saved first because every non-matching server entry scanned
                        // before the match resets it.isCheck to false, and mode 1 needs the
                        // original value back.
                        val enabled = it.isCheck
                        for (server in widgets) {
                            if (server.widgetId == it.widgetId) {
                                //Set display name from server
                                if (mSessionHelper.dashboardWidgetMode == 0) {
                                    // Check only default widget
                                    if (defaultWidgetCounter <= DEFAULT_WIDGET_LIST_SIZE) {
                                        // Example: with the counter at 15, a listed id still
                                        // passes and raises the counter to 16; after that, every
                                        // later widget in this run is allowed but unchecked.
                                        if (DEFAULT_WIDGET_LIST.contains(server.widgetId)) {
                                            defaultWidgetCounter += 1
                                            it.isCheck = true
                                            it.isRights = true
                                        } else {
                                            it.isCheck = false
                                            it.isRights = true
                                        }
                                    } else {
                                        it.isCheck = false
                                        it.isRights = true
                                    }
                                } else {
                                    // Check user custom widget
                                    it.isRights = true
                                    it.isCheck = enabled
                                }
                                // Display name and category come from the server, overriding the
                                // base layout's values.
                                it.apply {
                                    widgetName = server.widgetName
                                    this.categoryId = server.categoryId
                                    categoryName = server.categoryName
                                }
                                // Stops the scan so later, non-matching server entries do not
                                // reset the flags just set.
                                break
                            } else {
                                // A local widget whose id no server entry matches ends with both
                                // flags false, meaning it is not permitted.
                                it.isCheck = false
                                it.isRights = false
                            }
                        }
                    }

                    // Ids already in the layout; server widgets outside this set are appended
                    // below.
                    val contain = ArrayList(defaultWidgets.map { it.widgetId })
                    widgets.forEach {
                        if (!contain.contains(it.widgetId)) {
                            val widget = WidgetArrangementItem().apply {
                                widgetId = it.widgetId
                                widgetName = it.widgetName
                                // Example: a group of 5 gives the first new widget index 5 and the
                                // next one index 6, because each add grows defaultWidgets.
                                index = defaultWidgets.size
                                // New plain widgets are allowed but start unchecked, whatever the
                                // mode or counter.
                                isCheck = false
                                isRights = true
                                isSubCategory = false
                                this.categoryId = it.categoryId
                                categoryName = it.categoryName
                            }
                            defaultWidgets.add(widget)
                            // Also appended to the caller's list: a throwaway default list, the
                            // new category list, or defaultWidgetData, depending on the call.
                            alWidgetArrangementItem.add(widget)
                        }
                    }
                }

                // Categories with sub widgets
                2, 3 -> {

                    defaultWidgets.forEach {

                        // Only sub-category parents carry sub widgets; plain items in categories 2
                        // and 3 keep their flags.
                        if (!it.isSubCategory) return@forEach

                        // Becomes true if any sub widget matches the server or is added, and
                        // decides the parent's own flags at the end.
                        var widgetFound = false

                        it.subWidget.forEach subWidget@{ widgetSub ->

                            val enabled = widgetSub.isCheck

                            // Matches this sub widget against every server widget of the category;
                            // as in the plain branch, non-matching entries before the match clear
                            // its flags.
                            widgets.forEach { widgetRights ->

                                if (widgetRights.widgetId == widgetSub.widgetId) {

                                    widgetFound = true

                                    //Set display name from server
                                    if (mSessionHelper.dashboardWidgetMode == 0) {
                                        // Check only default widget
                                        if (defaultWidgetCounter <= DEFAULT_WIDGET_LIST_SIZE) {
                                            if (DEFAULT_WIDGET_LIST.contains(widgetRights.widgetId)) {
                                                defaultWidgetCounter += 1
                                                widgetSub.isCheck = true
                                                widgetSub.isRights = true
                                            } else {
                                                widgetSub.isCheck = false
                                                widgetSub.isRights = true
                                            }
                                        } else {
                                            widgetSub.isCheck = false
                                            widgetSub.isRights = true
                                        }
                                    } else {
                                        // Check user custom widget
                                        widgetSub.isRights = true
                                        widgetSub.isCheck = enabled
                                    }
                                    widgetSub.apply {
                                        widgetName = widgetRights.widgetName
                                        this.categoryId = widgetRights.categoryId
                                        categoryName = widgetRights.categoryName
                                    }
                                    // Returns from the labelled outer lambda for this sub widget,
                                    // which acts as a continue to the next sub widget and keeps
                                    // later server entries from clearing the flags.
                                    return@subWidget
                                } else {
                                    widgetSub.isCheck = false
                                    widgetSub.isRights = false
                                }
                            }
                        }

                        // Widget ids already present in the sub widgets
                        val widgetLocalIds: ArrayList<Int> = ArrayList(it.subWidget.map {
                            return@map it.widgetId
                        })

                        // Every sub-category parent in this group receives each server widget it
                        // lacks.
                        widgets.forEach { widget ->
                            if (!widgetLocalIds.contains(widget.widgetId)) {
                                val widgetItem = WidgetArrangementItem().apply {
                                    widgetId = widget.widgetId
                                    widgetName = widget.widgetName
                                    index = it.subWidget.size
                                    // Unlike plain widgets, added sub widgets start checked.
                                    isCheck = true
                                    isRights = true
                                    isSubCategory = false
                                    this.categoryId = widget.categoryId
                                    categoryName = widget.categoryName
                                }
                                it.subWidget.add(widgetItem)
                                widgetFound = true
                            }
                        }
                        // A parent is shown and allowed only while at least one of its sub widgets
                        // is; otherwise both flags are cleared.
                        if (widgetFound) {
                            it.isCheck = true
                            it.isRights = true
                        } else {
                            it.isCheck = false
                            it.isRights = false
                        }
                    }
                }
            }
        }
    }
}
