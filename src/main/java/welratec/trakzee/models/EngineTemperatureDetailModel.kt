/*
 * Holds engine temperature results: a minimum, a maximum and a nullable list of timed readings,
 * each of which can render itself as a table row. ReportGraphData.getTitleItems builds the shared
 * companion list alTitleItem with the time column first, followed by each requested key it knows,
 * in request order. getTableRowData then reads that list and returns the matching cells in the
 * same order, so getTitleItems must be called before rows are built. Because alTitleItem lives in
 * the companion, all readings share one column order, and a rebuild affects them all.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R

class EngineTemperatureDetailModel : Serializable {
    @SerializedName("min")
    @Expose
    var min = 0

    @SerializedName("max")
    @Expose
    var max = 0

    /**
     * This stays null when the JSON omits the key, so callers must check it before iterating.
     */
    @SerializedName("report_graph_data")
    @Expose
    var reportGraphData: ArrayList<ReportGraphData>? = null

    class ReportGraphData : ITableData, Serializable {
        @SerializedName("load")
        @Expose
        var load = 0

        /**
         * No table cell uses this value; only time, temperature and load are shown.
         */
        @SerializedName("time_milli")
        @Expose
        var timeMilli: Long = 0

        @SerializedName("temperature")
        @Expose
        var temperature = 0

        @SerializedName("time")
        @Expose
        var time: String = ""

        // Cells are returned in the order of the current column keys
        override fun getTableRowData(): ArrayList<TableRowData> {
            val list = ArrayList<TableRowData>()
            // Column order is read from this class's own alTitleItem, as built by getTitleItems.
            val header = alTitleItem.map { titleItem: TitleItem -> titleItem.keyItem }
            // Each cell carries its column key so it can be matched to a title no matter what
            // order the cells are built in.
            val dataHeader = createTableRowData().map { titleItem: TableRowData -> titleItem.keyItem }
            for (key in header) {
                if (dataHeader.contains(key)) {
                    // For example, titles [time, engine_load] give cells [time, load], and the
                    // temperature cell is left out.
                    list.add(createTableRowData()[dataHeader.indexOf(key)])
                }
            }
            return list
        }

        private fun createTableRowData(): ArrayList<TableRowData> {
            val list = ArrayList<TableRowData>()
            list.add(TableRowData(time, keyItem = TIME))
            list.add(TableRowData(temperature.toString(), keyItem = ENGINE_TEMPERATURE))
            list.add(TableRowData(load.toString(), keyItem = ENGINE_LOAD))
            return list
        }

        companion object {
            /**
             * This matches the JSON key "time" but serves only as the column key shared by the
             * title and the cell.
             */
            const val TIME = "time"
            const val ENGINE_TEMPERATURE = "engine_temperature"
            const val ENGINE_LOAD = "engine_load"

            var alTitleItem: ArrayList<TitleItem> = arrayListOf()

            fun getTitleItems(
                context: Context,
                alCustomizedReportItem: List<Header>
            ): ArrayList<TitleItem> {
                // Clearing first means keys from an earlier call never linger, and the returned
                // list is this shared one itself.
                alTitleItem.clear()

                // The time column always comes first
                alTitleItem.add(
                    TitleItem(
                        context.getString(R.string.time),
                        keyItem = TIME
                    )
                )

                // Removing "time" keeps the forced first column from appearing twice, though only
                // its first occurrence is removed. For example, [engine_load, time,
                // engine_temperature] becomes [engine_load, engine_temperature], so the columns
                // are time, load, temperature.
                val header = alCustomizedReportItem.map { it.name }.toMutableList().apply {
                    remove(TIME)
                }
                val dataHeader = ArrayList<TitleItem>().apply {
                    addAll(createTitleItem(context))
                }
                val dataHeaderValue = dataHeader.map { it.keyItem }
                for (key in header) {
                    if (dataHeaderValue.contains(key)) {
                        alTitleItem.add(
                            dataHeader[dataHeaderValue.indexOf(key)]
                        )
                    }
                }

                return alTitleItem
            }

            /**
             * The time entry here, with its number and centered values, is used only when "time"
             * is requested twice; the first column uses the plainer title added in getTitleItems.
             */
            private fun createTitleItem(context: Context): ArrayList<TitleItem> {
                val list = ArrayList<TitleItem>()
                list.add(
                    TitleItem(
                        context.getString(R.string.time),
                        160,
                        valueGravity = Gravity.CENTER,
                        keyItem = TIME
                    )
                )
                list.add(
                    TitleItem(
                        context.getString(R.string.engine_tempreture_centigrade),
                        160,
                        valueGravity = Gravity.END,
                        keyItem = ENGINE_TEMPERATURE
                    )
                )
                list.add(
                    TitleItem(
                        context.getString(R.string.engine_load),
                        valueGravity = Gravity.END,
                        keyItem = ENGINE_LOAD
                    )
                )
                return list
            }
        }
    }
}
