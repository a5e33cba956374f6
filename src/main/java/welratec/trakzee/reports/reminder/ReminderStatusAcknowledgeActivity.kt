/*
 * The activity reads a ReminderStatusReportItem from the intent, shows its description read-only,
 * and hides the distance and engine-hour rows when the reminder does not count them. The
 * ReminderViewModel answers on two LiveData streams, one observer each: the count answer fills the
 * rows and writes the distance and hours into reminderData, and the acknowledge answer ends the
 * screen. The acknowledge date lives only in calAckDate. The date picker writes it and asks for
 * fresh counts, and Save sends reminderData together with that calendar.
 */
package welratec.trakzee.reports.reminder

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar
import welratec.trakzee.R
import welratec.trakzee.base.Result
import welratec.trakzee.databinding.ActivityReminderStatusAcknowledgeBinding
import welratec.trakzee.extension.makeToastForServerException
import welratec.trakzee.extension.setVisible
import welratec.trakzee.extra.DateUtility
import welratec.trakzee.models.ReminderStatusReportItem
import welratec.trakzee.viewmodel.ReminderViewModel
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.DateTimePickDialog

/**
 * Acknowledges one reminder of the reminder status report. For the picked acknowledge date it
 * shows what the vehicle did since the last acknowledgement (days, and the distance and engine
 * hours when the reminder counts them); saving sends those with the date, and the report reloads
 * on RESULT_OK.
 */
class ReminderStatusAcknowledgeActivity :
    BaseActivity<ActivityReminderStatusAcknowledgeBinding>(
        ActivityReminderStatusAcknowledgeBinding::inflate
    ), DateTimePickDialog.DateTimePickerClickIntegration {

    private lateinit var mReminderViewModel: ReminderViewModel
    private lateinit var reminderData: ReminderStatusReportItem
    private lateinit var ackDatePicker: DateTimePickDialog
    /**
     * Starts at the moment the screen opens. It is the one date shared by the picker, the shown
     * text, the count request and the save.
     */
    private val calAckDate: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        setToolbarTitle(getString(R.string.acknowledge_reminder))

        mReminderViewModel = ViewModelProvider(this)[ReminderViewModel::class.java]
        reminderData = intent.getSerializableExtra("reminderData") as ReminderStatusReportItem

        binding.rdEtDescription.setValueText(reminderData.description)
        binding.rdEtDescription.setIsEditable(false)
        binding.rdTvTravelDistance.setVisible(reminderData.isDistance)
        binding.rdTvEngineHour.setVisible(reminderData.isHour)

        ackDatePicker = DateTimePickDialog(this)
        ackDatePicker.singleTab(true)
        ackDatePicker.tab0Text(getString(R.string.acknowledge_date))
        // Apply and cancel in the picker call back into this activity's onApplyClick and
        // onCancelClick.
        ackDatePicker.setClickIntegration(this, 31)
        binding.rdTvAckDate.setOnValueTextViewClick {
            // The picker has a single tab, so it opens with the current acknowledge date as both
            // its from and its to value.
            ackDatePicker.setDefaultDate(calAckDate, calAckDate)
            ackDatePicker.display()
        }

        // Both observers are attached before updateAckDate makes the first request.
        observeAckData()
        observeAcknowledgeReminder()
        updateAckDate()
    }

    /**
     * Shows the date and asks for the counts up to it.
     */
    private fun updateAckDate() {
        // The date goes to the count request as text in the user's date format, while the save
        // sends the Calendar itself.
        val ackDate = DateUtility.getFormatDate(helper.dateFormat, calAckDate.time)
        binding.rdTvAckDate.setValueText(ackDate)
        if (isInternetAvailable) {
            showLoading()
            mReminderViewModel.getReminderData(reminderData, ackDate)
        } else {
            // With no connection nothing is requested, and the count rows keep whatever they
            // showed before.
            openSettingDialog()
        }
    }

    /**
     * The distance and engine hours of the answer are the ones the acknowledgement sends.
     */
    private fun observeAckData() {
        mReminderViewModel.mReminderAckData.observe(this) {
            // Loading is hidden for every answer, including errors.
            hideLoading()
            when (it) {
                is Result.Success -> {
                    // Save sends these copied values, so they belong to the last date whose answer
                    // succeeded; after an error the earlier values stay in reminderData.
                    reminderData.distance = it.data.odometer
                    reminderData.hour = it.data.engineHour
                    binding.rdTvLastAckDays.setValueText(it.data.days.toString())
                    binding.rdTvTravelDistance.setValueText(it.data.odometer.toString())
                    binding.rdTvEngineHour.setValueText(it.data.engineHour.toString())
                }
                is Result.Error -> it.makeToastForServerException(this)
                else -> {}
            }
        }
    }

    private fun observeAcknowledgeReminder() {
        mReminderViewModel.mAcknowledgeReminder.observe(this) {
            hideLoading()
            when (it) {
                is Result.Success -> {
                    // After an error the screen stays open with a toast, so the user can save
                    // again.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is Result.Error -> it.makeToastForServerException(this)
                else -> {}
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save_data, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            if (isInternetAvailable) {
                showLoading()
                mReminderViewModel.setAcknowledgeReminder(reminderData, calAckDate)
            } else {
                openSettingDialog()
            }
        }
        // Every item, Save included, is also passed on to the base class.
        return super.onOptionsItemSelected(item)
    }

    override fun onApplyClick(calFrom: Calendar, calTo: Calendar) {
        // Only calFrom is used, because the picker shows a single tab.
        calAckDate.timeInMillis = calFrom.timeInMillis
        ackDatePicker.close()
        updateAckDate()
    }

    override fun onCancelClick() {
        ackDatePicker.close()
    }

    override fun onDialogDismiss() {
    }
}
