/*
 * Holds one vehicle's figures per speed band, plus total distance and driver, filled from JSON by
 * Gson, and turns them into table cells for a report. The companion's getTitleItems builds the
 * shared, mutable alTitleItem list of columns from a header list. getTableRowData then emits this
 * item's cells in that same column order, so getTitleItems must run first; until then every item
 * yields an empty row. Because alTitleItem lives in the companion, one call reshapes the columns
 * for every instance at once. Column keys tie titles and cells together.
 */
package welratec.trakzee.models

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.FieldDataType
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R

class SpeedVsDistanceItem:
   ITableData {
   /**
    * Band fields take the JSON key as their name; each is rendered with Double.toString, so 12.5
    * shows as "12.5" and an absent key leaves "0.0".
    */
   @SerializedName("speed_0_20")
   @Expose
   var speed_0_20 = 0.0

   @SerializedName("speed_101_120")
   @Expose
   var speed_101_120 = 0.0


   @SerializedName("speed_121_140")
   @Expose
   var speed_121_140 = 0.0

   @SerializedName("speed_141_160")
   @Expose
   var speed_141_160 = 0.0

   @SerializedName("speed_161_180")
   @Expose
   var speed_161_180 = 0.0

   @SerializedName("speed_181_200")
   @Expose
   var speed_181_200 = 0.0

   @SerializedName("speed_21_40")
   @Expose
   var speed_21_40 = 0.0

   @SerializedName("speed_41_60")
   @Expose
   var speed_41_60 = 0.0

   @SerializedName("speed_61_80")
   @Expose
   var speed_61_80 = 0.0

   @SerializedName("speed_81_100")
   @Expose
   var speed_81_100 = 0.0

   @SerializedName("total_distance")
   @Expose
   var totalDistance = 0.0

   @SerializedName("driver_name")
   @Expose
   var driverName: String = ""


   @SerializedName("vehicle_number")
   @Expose
   var vehicleNumber: String = ""


   @SerializedName("vehicle_id")
   @Expose
   var vehicleId: String = ""

   // Rows ordered by the currently selected title columns
   override fun getTableRowData(): ArrayList<TableRowData> {
         // Read at call time, so the result follows whatever the last getTitleItems call selected.
         val list = alTitleItem.map { it.keyItem }

         val userData = createTableRowData()
         val userItemMap = userData.map { it.keyItem }

         // For each column key in title order, the cell with the same key is picked, and keys with
         // no matching cell are dropped. Example: title keys [vehicle_info, col4, driver_name]
         // give cells [vehicleNumber, speed_0_20, driverName].
         return ArrayList(
            list.mapNotNull { key -> if (userItemMap.contains(key)) userData[userItemMap.indexOf(key)] else null }
         )
      }


   /**
    * Each cell is tagged with the same key constant that its TitleItem in createTitleItem uses; a
    * key added in one place must be added in the other for the column to show.
    */
   private fun createTableRowData(): ArrayList<TableRowData> {
      return arrayListOf(
         TableRowData(vehicleNumber, keyItem = VEHICLE),
         TableRowData(driverName, keyItem = DRIVER),
         TableRowData(totalDistance.toString(), keyItem = DISTANCE),
         TableRowData(speed_0_20.toString(), keyItem = SPEED_0_20),
         TableRowData(speed_21_40.toString(), keyItem = SPEED_21_40),
         TableRowData(speed_41_60.toString(), keyItem = SPEED_41_60),
         TableRowData(speed_61_80.toString(), keyItem = SPEED_61_80),
         TableRowData(speed_81_100.toString(), keyItem = SPEED_81_100),
         TableRowData(speed_101_120.toString(), keyItem = SPEED_101_120),
         TableRowData(speed_121_140.toString(), keyItem = SPEED_121_140),
         TableRowData(speed_141_160.toString(), keyItem = SPEED_141_160),
         TableRowData(speed_161_180.toString(), keyItem = SPEED_161_180),
         TableRowData(speed_181_200.toString(), keyItem = SPEED_181_200)
      )
   }


   companion object {

      /**
       * Key strings are matched against Header.name values in getTitleItems, so they must equal
       * what the header list carries.
       */
      const val VEHICLE = "vehicle_info"
      const val DRIVER = "driver_name"
      const val DISTANCE = "total_running_km"


      const val SPEED_0_20= "col4"
      const val SPEED_21_40= "col5"
      const val SPEED_41_60= "col6"
      const val SPEED_61_80= "col7"
      const val SPEED_81_100= "col8"
      const val SPEED_101_120= "col9"
      const val SPEED_121_140= "col10"
      const val SPEED_141_160= "col11"
      const val SPEED_161_180= "col12"
      const val SPEED_181_200= "col13"

      /**
       * Shared across all instances and rewritten in place by getTitleItems; a caller holding the
       * returned list sees later calls change it.
       */
      var alTitleItem = ArrayList<TitleItem>()

      fun getTitleItems(context: Context, alCustomizedReportItem: List<Header>): ArrayList<TitleItem> {
         // The vehicle column always comes first, whether or not the headers name it.
         alTitleItem.clear()
         alTitleItem.add(TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE))

         // remove drops only the first VEHICLE entry, so a header list naming it twice gets the
         // vehicle column a second time. Other keys keep header order, duplicates included, and
         // names unknown to createTitleItem are skipped.
         val alNewTitleList = alCustomizedReportItem.map { it.name }.toMutableList().apply { remove(VEHICLE) }
         val oldTitles = createTitleItem(context)
         val allKeys = oldTitles.map { it.keyItem }
         alNewTitleList.forEach { key ->
            if (key in allKeys) alTitleItem.add(oldTitles[allKeys.indexOf(key)])
         }
         return alTitleItem
      }

      /**
       * Lists every column the report knows; all but vehicle and driver are typed DOUBLE.
       */
      private fun createTitleItem(context: Context): ArrayList<TitleItem> {
         val titles = ArrayList<TitleItem>()
         titles.add(TitleItem(context.getString(R.string.master_object), keyItem = VEHICLE))
         titles.add(TitleItem(context.getString(R.string.master_driver), keyItem = DRIVER))
         titles.add(TitleItem(context.getString(R.string.master_distance), keyItem = DISTANCE, fieldDataType = FieldDataType.DOUBLE))
         titles.add(TitleItem(context.getString(R.string.master_speed_0_20), keyItem = SPEED_0_20, fieldDataType = FieldDataType.DOUBLE))
         titles.add(TitleItem(context.getString(R.string.master_speed_21_40), keyItem = SPEED_21_40, fieldDataType = FieldDataType.DOUBLE))
         titles.add(TitleItem(context.getString(R.string.master_speed_41_60), keyItem = SPEED_41_60, fieldDataType = FieldDataType.DOUBLE))
         titles.add(TitleItem(context.getString(R.string.master_speed_61_80), keyItem = SPEED_61_80, fieldDataType = FieldDataType.DOUBLE))
         titles.add(TitleItem(context.getString(R.string.master_speed_81_100), keyItem = SPEED_81_100, fieldDataType = FieldDataType.DOUBLE))
         titles.add(TitleItem(context.getString(R.string.master_speed_101_120), keyItem = SPEED_101_120, fieldDataType = FieldDataType.DOUBLE))
         titles.add(TitleItem(context.getString(R.string.master_speed_121_140), keyItem = SPEED_121_140, fieldDataType = FieldDataType.DOUBLE))
         titles.add(TitleItem(context.getString(R.string.master_speed_141_160), keyItem = SPEED_141_160, fieldDataType = FieldDataType.DOUBLE))
         titles.add(TitleItem(context.getString(R.string.master_speed_161_180), keyItem = SPEED_161_180, fieldDataType = FieldDataType.DOUBLE))
         titles.add(TitleItem(context.getString(R.string.master_speed_181_200), keyItem = SPEED_181_200, fieldDataType = FieldDataType.DOUBLE))

         return titles
      }
   }
}
