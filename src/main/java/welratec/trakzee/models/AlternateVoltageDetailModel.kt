/*
 * Parses an alternator voltage report, made of max, min and a list of time, voltage and rpm
 * samples, and shows the samples as a table whose columns come from a list of Header names.
 * getTitleItems must run before any row is built. It rewrites the shared alTitleItem list, and
 * each sample's getTableRowData reads that list to choose and order its cells by keyItem. The time
 * column is always first.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R

class AlternateVoltageDetailModel {
    @Expose
    @SerializedName("max")
    var max: Int = 0

    @Expose
    @SerializedName("min")
    var min: Int = 0

    @Expose
    @SerializedName("report_graph_data")
    var reportGraphData: ArrayList<ReportGraphData>? = null

    class ReportGraphData : ITableData {
        @Expose
        @SerializedName("rpm")
        var rpm: Int = 0

        @Expose
        @SerializedName("time_milli")
        var timeMilli: Long = 0

        @Expose
        @SerializedName("voltage")
        var voltage: Double = 0.0

        @Expose
        @SerializedName("time")
        var time: String = ""

        companion object {
            const val BATTERY_VOLTAGE = "battery_voltage"
            const val TIME = "time"
            const val RPM = "rpm"

            /**
             * This list is shared by all instances, so each getTitleItems call changes the columns
             * for every row built afterwards.
             */
            var alTitleItem: ArrayList<TitleItem> = arrayListOf()

            fun getTitleItems(
                context: Context,
                alCustomizedReportItem: List<Header>
            ): ArrayList<TitleItem> {
                // Clearing first keeps repeated calls from piling up columns. This time title uses
                // TitleItem's default width and gravity, not the ones set in createTitleItem.
                alTitleItem.clear()
                alTitleItem.add(TitleItem(context.getString(R.string.time), keyItem = TIME))

                val keyItems = alCustomizedReportItem.map { it.name }
                val fkeyItems = keyItems.toMutableList()
                // remove deletes only the first "time" entry, so time is not added a second time.
                // For example, headers ["rpm", "time", "battery_voltage"] give the columns time,
                // rpm, battery_voltage.
                fkeyItems.remove(TIME)
                val alCompleteTitleItems = createTitleItem(context)
                val alCompleteKeyItems = alCompleteTitleItems.map { it.keyItem }

                // Columns follow the header order, and header names with no matching keyItem are
                // skipped.
                fkeyItems.forEach {
                    if (alCompleteKeyItems.contains(it)) {
                        alTitleItem.add(alCompleteTitleItems[alCompleteKeyItems.indexOf(it)])
                    }
                }

                return alTitleItem
            }

            /**
             * Lists every known column and is used only to look titles up by keyItem.
             */
            private fun createTitleItem(context: Context): ArrayList<TitleItem> {
                return ArrayList<TitleItem>().apply {
                    add(
                        TitleItem(
                            context.getString(R.string.time),
                            width = 160,
                            valueGravity = Gravity.CENTER,
                            keyItem = TIME
                        )
                    )
                    add(
                        TitleItem(
                            context.getString(R.string.alternator_voltage),
                            width = 160,
                            valueGravity = Gravity.END,
                            keyItem = BATTERY_VOLTAGE
                        )
                    )
                    add(TitleItem(context.getString(R.string.rpm), valueGravity = Gravity.END, keyItem = RPM))
                }
            }
        }

        /**
         * Number cells are plain toString output, for example 13.8 and 1500, with no formatting.
         */
        private fun createTableRowData(): ArrayList<TableRowData> {
            return arrayListOf(
                TableRowData(time, keyItem = TIME),
                TableRowData(voltage.toString(), keyItem = BATTERY_VOLTAGE),
                TableRowData(rpm.toString(), keyItem = RPM)
            )
        }

        // Keeps only the cells whose key matches a current column, in column order.
        override fun getTableRowData(): ArrayList<TableRowData> {
            val dataList = arrayListOf<TableRowData>()
            // If getTitleItems has not been called, this is empty and the row has no cells.
            val keyItems = alTitleItem.map { it.keyItem }
            val alCompleteDataList = createTableRowData()
            val alCompleteDataKeyItems = alCompleteDataList.map { it.keyItem }
            keyItems.forEach {
                if (alCompleteDataKeyItems.contains(it)) {
                    dataList.add(alCompleteDataList[alCompleteDataKeyItems.indexOf(it)])
                }
            }
            return dataList
        }
    }
}
