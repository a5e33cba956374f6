/*
 * Fills in the shared report detail screen with one job's checkpoint temperature rows. initViews
 * reads the summary row passed in the intent and keeps its pid and job name in mEntityId and
 * mVehicleNumber. getApiDataFromServer then asks the shared view model for the detail rows of that
 * id. The remaining overrides supply the table and card adapters, titles and screen identifiers.
 * An icon tap on a row opens JobTemperatureMapActivity, or the settings dialog when there is no
 * connection.
 */
package welratec.trakzee.reports.jobtemperaturesummary

import android.content.Intent
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.adapter.BaseTableAdapter
import com.welratec.report.overview.model.TitleItem
import java.io.Serializable
import welratec.trakzee.R
import welratec.trakzee.adapter.card.JobTemperatureDetailCardAdapter
import welratec.trakzee.masteradapter.JobTemperatureDetailAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.JobTemperatureDetailItem
import welratec.trakzee.models.JobTemperatureSummaryItem
import welratec.trakzee.reports.BaseReportDetailActivity

class JobTemperatureDetailActivity : BaseReportDetailActivity<JobTemperatureDetailItem>(),
    JobTemperatureDetailAdapter.OnIconClickListener {
    override fun initViews() {
        // The summary row arrives under "jobTemperatureSummaryData"; when it is missing, mEntityId
        // and mVehicleNumber are left unchanged here.
        val mItem = intent.getSerializableExtra("jobTemperatureSummaryData")
        if (mItem != null) {
            mItem as JobTemperatureSummaryItem
            mEntityId = mItem.pid
            // The job name goes into the vehicle-number field, so getVehicleNumber and the map
            // screen's toolbar show the job name.
            mVehicleNumber = mItem.jobName
        }
    }

    override fun getTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): BaseTableAdapter<JobTemperatureDetailItem> {
        // This activity is passed as the icon listener, so icon taps in the table reach
        // onIconClick.
        return JobTemperatureDetailAdapter(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    override fun getCardAdapter(): JobTemperatureDetailCardAdapter {
        return JobTemperatureDetailCardAdapter(this)
    }

    override fun onItemClick(item: JobTemperatureDetailItem) {

    }

    override fun onIconClick(item: JobTemperatureDetailItem) {
        // The map is opened only with a network connection; otherwise the user is offered the
        // settings dialog instead.
        if (isInternetAvailable()) {
            startActivity(
                Intent(this, JobTemperatureMapActivity::class.java)
                    .putExtra("jobTemperatureDetailData", item as Serializable)
                    .putExtra("vehicleNo", mVehicleNumber)
            )
        } else {
            openSettingDialog()
        }
    }


    override fun getApiDataFromServer() {
        mBaseReportViewModel.getJobTemperatureDetail(mEntityId)
    }

    override fun getVehicleNumber(): String {
        return mVehicleNumber
    }

    override fun getReportTitle(): String {
        // The same string serves as the on-screen title and the export title.
        return getString(R.string.check_point_status_temperature)
    }

    override fun getTableViewCornerText(): String {
        return getString(R.string.check_point)
    }

    override fun getExportReportTitle(): String {
        return getString(R.string.check_point_status_temperature)
    }

    override fun getReportTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        // Column titles are built from the headers the server returned, not from a fixed list.
        return JobTemperatureDetailItem.getTitleItems(this, headers)
    }


    override fun getFirebaseScreenName(): String = "job_temperature_detail"
    override fun getDetailScreenId(): String = "3698"
    override fun getSummaryScreenId(): String = "3699"
    override fun getReportScreenType(): String = "Detail"
}
