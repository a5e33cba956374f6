/*
 * Table report of ADAS events for one driver, opened from the summary screen. initViews takes the
 * driver's pId, name, date range and date selection from the summary row's extras, then registers
 * the result observer. getApiDataFromServer asks the view model for detail rows with mPId and
 * mAction and clears the table. The observer hides loading and appends rows on success or shows a
 * toast on error. Icon taps in the table come back through OnIconClickListener and open either the
 * map screen or the image/video screen for that row.
 */
package welratec.trakzee.reports.adas

import android.content.Intent

import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TitleItem

import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.masteradapter.ADASDetailAdapter
import welratec.trakzee.models.ADASDetailModel
import welratec.trakzee.models.ADASSummaryModel
import welratec.trakzee.models.Header
import welratec.trakzee.reports.BaseReportDetailActivity

class ADASDetailActivity : BaseReportDetailActivity<ADASDetailModel.AdasEventDetail>(), ADASDetailAdapter.OnIconClickListener{

    /**
     * Both stay empty strings when the summary extra is absent, and an empty pId is still sent
     * with every request.
     */
    private var mPId  = ""
    private var mDriverName  = ""

    override fun initViews() {
        intent.getSerializableExtra("adasSummaryData")?.let {
            val eventSummary = it as ADASSummaryModel.AdasEventSummary
            mPId=eventSummary.pId
            mDriverName=eventSummary.driver
            // A missing "from" or "to" extra sets the calendar to 0 ms, the start of the epoch;
            // the date position falls back to 1.
            calFrom.timeInMillis= intent.getLongExtra("from",0L)
            calTo.timeInMillis= intent.getLongExtra("to",0L)
            mSelectionPosition= intent.getIntExtra("datePosition",1)
        }

        // Registered whether or not the summary extra was present, so results are still delivered
        // to the table.
        observeApiData()
    }

    override fun getDetailScreenId(): String ="2833"
    override fun getSummaryScreenId(): String ="2831"
    override fun getFirebaseScreenName(): String ="adas_event_wise_detail"
    override fun getReportScreenType(): String ="Detail"

    override fun getReportTitle(): String =mDriverName
    /**
     * The vehicle-number slot returns the driver name, so report headers show the driver where a
     * vehicle would appear.
     */
    override fun getVehicleNumber(): String = mDriverName
    override fun getTableViewCornerText(): String = getString(R.string.`object`)
    override fun getExportReportTitle(): String =getString(R.string.adas_detail)

    override fun getReportTitleItems(headers: List<Header>) = ADASDetailModel.AdasEventDetail.getTitleItems(this@ADASDetailActivity, headers)
    override fun getTableAdapter(fixTableLayout: FixTableLayout, titleItems: ArrayList<TitleItem>, bottomTextItems: ArrayList<TitleItem>, cornerText: String): ADASDetailAdapter {
        // Passes this activity as the icon listener, which routes map and image/video taps to
        // onMapClick and onImageVideoClick.
        return ADASDetailAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText,this@ADASDetailActivity)
    }

    override fun getCardAdapter() =null

    /**
     * Row taps have no effect; only the icon callbacks start another screen.
     */
    override fun onItemClick(item: welratec.trakzee.models.ADASDetailModel.AdasEventDetail) {

    }

    override fun onMapClick(item: welratec.trakzee.models.ADASDetailModel.AdasEventDetail) {
        // ADASDetailMapActivity reads the "adasDetailData" key and casts it to AdasEventDetail, so
        // the key and type must stay in step.
        startActivity(Intent(this@ADASDetailActivity,ADASDetailMapActivity::class.java)
            .putExtra("adasDetailData", item)
            .putExtra("driverName",mDriverName))
    }

    override fun onImageVideoClick(item: welratec.trakzee.models.ADASDetailModel.AdasEventDetail, type: String) {
        // Without a connection the viewer is not started and the settings dialog opens instead.
        if (isInternetAvailable()){
            startActivity(Intent(this@ADASDetailActivity,ADASImageVideoActivity::class.java)
                .putExtra("adasDetailData", item)
                .putExtra("imageVideoType", type)
                .putExtra("driverName",mDriverName))
        }
        else{
            openSettingDialog()
        }

    }

    override fun getApiDataFromServer() {
        mBaseReportViewModel.getAdasDetailData(mPId, mAction)
        // Clearing here means the rows that the observer appends start from an empty table rather
        // than stacking on the previous range.
        mTableAdapter?.clear()
    }

    override fun observeApiData() {
        mBaseReportViewModel.mAdasDetailData.observe(this@ADASDetailActivity) { result: Result<ADASDetailModel> ->
            hideLoading()
            when (result) {
                is Result.Success -> {
                    val data=result.data.adasEventDetail
                    mTableAdapter?.addData(data)
                }
                is Result.Error -> makeToastForServerException(result, this@ADASDetailActivity)
            }
        }
    }
}
