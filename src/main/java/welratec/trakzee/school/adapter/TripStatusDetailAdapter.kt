/*
 * Shows rows of TripStatusDetailItem in a FixTableLayout table through the base table adapter, and
 * turns the column whose title key is "col9" into a tappable 20 dp pin icon. At construction it
 * finds that column's index. It then registers a cell-binding callback that, for each row, sets
 * the pin image, resizes it and sends taps to the optional listener with that row's item.
 */
package welratec.trakzee.school.adapter

import android.util.TypedValue

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.extra.SessionHelper
import welratec.trakzee.models.TripStatusDetailItem

class TripStatusDetailAdapter(
   fixTableLayout : FixTableLayout,
   titles: ArrayList<TitleItem>,
   bottomText: ArrayList<TitleItem>,
   cornerText: String,
   private val listener: OnIconClickListener?,
) :

      BaseTableAdapter<TripStatusDetailItem>(
         fixTableLayout,
         titles,
         bottomText,
         cornerText
      ) {
   private val helper = SessionHelper.getInstance(fixTableLayout.context)
   private val mContext = fixTableLayout.context
   init {
      // Column that shows the map pin icon
      var indexMap = 0
      // If no title has key "col9", indexMap stays 0 and the first column gets the pin; with
      // several matches the last one wins.
      titles.forEachIndexed { index, item ->
         if (item.keyItem == "col9"){
            indexMap = index
         }
      }
      setOnBindCellView { position, textViewList, imageViewList ->
            val item = getItemAtPosition(position)
            val mapIcon = imageViewList[indexMap]
            val textView = textViewList[indexMap]
            setImage(R.drawable.ic_pin, mapIcon, textView)
            mapIcon.layoutParams.apply {
                  // applyDimension turns 20 dp into pixels using the screen density, so a
                  // density-2.0 screen gives 40 px; toInt truncates any fraction.
                  height = TypedValue.applyDimension(
                     TypedValue.COMPLEX_UNIT_DIP,
                     20f,
                     mContext.resources.displayMetrics
                  ).toInt()
                  width = TypedValue.applyDimension(
                     TypedValue.COMPLEX_UNIT_DIP,
                     20f,
                     mContext.resources.displayMetrics
                  ).toInt()
            }
            mapIcon.requestLayout()
            mapIcon.setOnClickListener {
               listener?.onIconClick(item)
            }
         }
   }


   interface OnIconClickListener {
      fun onIconClick(item:TripStatusDetailItem)
   }

}
