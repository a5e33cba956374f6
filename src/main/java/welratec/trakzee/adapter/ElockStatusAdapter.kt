/*
 * Shows e-lock status in a fixed report table by swapping the image and title views in the
 * lock-status column according to each row's numeric status.
 */
package welratec.trakzee.adapter

import android.widget.ImageView
import android.widget.TextView
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import welratec.trakzee.R
import welratec.trakzee.models.ElockStatusItem

class ElockStatusAdapter(
    tableLayout: FixTableLayout,
    mTitle: ArrayList<TitleItem>,
    alBottomText: ArrayList<TitleItem>,
    cornerText: String,
) : BaseTableAdapter<ElockStatusItem>(
    tableLayout,
    mTitle,
    alBottomText,
    cornerText,
) {
    init {
        var indexLockStatus = 0
        // Resolved once at construction; with no lock_status title the index stays 0, and a
        // repeated key keeps its last position.
        mTitle.forEachIndexed { index, titleItem ->
            if (titleItem.keyItem == "lock_status")
                indexLockStatus = index
        }
        setOnBindCellView { rowIndex, mTvItem, mTvImage ->
            run {
                val mTvLockStatus: ImageView = mTvImage[indexLockStatus]
                val mTvLockStatusTitle: TextView = mTvItem[indexLockStatus]
                // Status 0 picks the lock drawable and 1 the unlock drawable; any other value
                // calls nothing and leaves the cell's views as they were.
                when (getItemAtPosition(rowIndex).lockStatus) {
                    0 ->
                        setImage(R.drawable.ic_elock_detail_lock, mTvLockStatus, mTvLockStatusTitle)
                    1 ->
                        setImage(
                            R.drawable.ic_unlock_status,
                            mTvLockStatus,
                            mTvLockStatusTitle
                        )
                }
            }
        }

    }
}
