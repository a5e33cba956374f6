/*
 * Lists the commands sent to one vehicle over a range worked out from a chosen date, which starts
 * as today. On create it builds a date picker, reads the vehicle id from the intent, attaches the
 * list adapter, requests history and observes the view model's result. Successful results go to
 * the adapter and errors become a toast. Picking a date rewrites the shared calendar and requests
 * again, so that calendar alone decides which dates are queried.
 */
package welratec.trakzee.reports.schedulecommand

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import welratec.trakzee.R
import welratec.trakzee.adapter.SendCommandHistoryAdapter
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivitySendCommandHistoryBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.viewmodel.SendCommandViewModel
import welratec.trakzee.widget.BaseActivity
import java.util.Calendar
import java.util.Date

class SendCommandHistoryActivity : BaseActivity<ActivitySendCommandHistoryBinding>(
    ActivitySendCommandHistoryBinding::inflate
), DatePickerDialog.OnDateSetListener {

    private val mSendCommandViewModel: SendCommandViewModel by viewModels()

    private lateinit var adapter: SendCommandHistoryAdapter

    private var mVehicleId: String = ""

    /**
     * Shared by the picker's initial selection and every history request.
     */
    private var mCalendar: Calendar = Calendar.getInstance()
    private lateinit var mDatePickerDialog: DatePickerDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun setUpCalender() {
        val pDay = mCalendar[Calendar.DAY_OF_MONTH]
        val pMonth = mCalendar[Calendar.MONTH]
        val pYear = mCalendar[Calendar.YEAR]
        mDatePickerDialog = DatePickerDialog(this, this, pYear, pMonth, pDay)
        // Capping the picker at the current moment blocks choosing future dates.
        mDatePickerDialog.datePicker.maxDate = Date().time
    }

    private fun init() {
        bindToolBar()

        setUpCalender()

        // Without the extra the id falls back to "0", not the empty default above.
        mVehicleId = intent.getStringExtra("vehicleId") ?: "0"

        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)
        setToolbarTitle(getString(R.string.history))

        binding.rvData.layoutManager = LinearLayoutManager(this)
        adapter = SendCommandHistoryAdapter()
        binding.rvData.adapter = adapter

        getHistoryCommand()

        mSendCommandViewModel.mCommandHistory.observe(this) {
            if (it is Result.Success) {
                adapter.addAll(it.data)
            } else if (it is Result.Error) {
                makeToastForServerException(it, this)
            }
        }

        binding.btnFilter.setOnClickListener {
            mDatePickerDialog.show()
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The picker's month is zero-based like Calendar.MONTH, so it is stored as is; picking
        // March gives 2.
        mCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        mCalendar[Calendar.MONTH] = month
        mCalendar[Calendar.YEAR] = year
        getHistoryCommand()
    }


    private fun getHistoryCommand() {
        // Both bounds come from the same calendar, so the query range follows the last picked
        // date.
        val fromDate = DateUtility.getReportDateString(DateUtility.getFromDate(mCalendar))
        val toDate = DateUtility.getReportDateString(DateUtility.getToDate(mCalendar))
        mSendCommandViewModel.getSendCommandHistory(
            mVehicleId, fromDate, toDate
        )
    }
}
