/*
 * Loads the current user's reminders due as of now and shows one of four lists in a sortable,
 * searchable table: service or renewal reminders, each split into overdue and due-soon. init reads
 * the title, the subtitle and the two selectors from the intent, builds the empty adapter, then
 * calls loadReminders. Its response callback hands the full result to bindReminders, which picks a
 * list by the selectors and replaces the table rows. The options-menu search box is bound to the
 * same adapter.
 */
package welratec.trakzee.reports.dashboardsreport.reminder

import android.os.Bundle
import android.view.Menu
import app.core.adapter.ReminderListAdapter
import app.core.remote.ApiResponse
import com.welratec.report.detail.widget.CustomToolbar
import com.welratec.trakzee.R
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import welratec.trakzee.extra.DateFilterProvider
import welratec.trakzee.models.ReminderTodayItem
import welratec.trakzee.models.ReminderTodayItem.ReminderData
import welratec.trakzee.widget.BaseActivity
import welratec.trakzee.widget.MySearchView
import java.util.Calendar

class ReminderTodayActivity : BaseActivity() {

    /**
     * True selects service reminders, false renewal reminders; stays true when the intent has no
     * extras or no reminderType entry.
     */
    private var reminderType = true

    /**
     * Zero, the default, selects the overdue list; any other value selects the due-soon list.
     */
    private var reminderCategory = 0

    private var reminderData = arrayListOf<ReminderData>()

    private lateinit var adapter: ReminderListAdapter

    private fun init() {
        setupToolbar()
        showBackButton()
        if (intent.extras != null) {
            setTitle(intent.getStringExtra("toolbarTitle"))
            setToolbarSubtitle(intent.getStringExtra("toolbarSubTitle"))
            // Both selectors fall back to their defaults if the key is absent, so a bare intent
            // shows overdue service reminders.
            reminderType = intent.getBooleanExtra("reminderType", true)
            reminderCategory = intent.getIntExtra("reminderCategory", 0)
        }
        findViewById<CustomToolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        adapter = ReminderListAdapter(findViewById(R.id.fixTableLayout), ReminderData.getTitleItems(this), arrayListOf(), getString(R.string.master_object))
        adapter.setSelectListener(ReminderSelectListener())
        // Tapping a column header sorts the table by that column
        adapter.setOnHeaderClickListener { column, _, _ ->
            adapter.sortByColumn(column, CellKey(column))
        }
        loadReminders()
    }

    private fun loadReminders() {
        if (isInternetAvailable()) {
            showLoading()
            // The due date is the device's current time, sent as text in the yyyy-MM-dd HH:mm:ss
            // pattern.
            val dueDate = Calendar.getInstance()
            getApiService().getTodayReminders(getSessionHelper().getUserId(), DateFilterProvider.formatDate("yyyy-MM-dd HH:mm:ss", dueDate.timeInMillis))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ApiResponse<ReminderTodayItem>> {

                    // Rows are replaced only on a successful response with data; a failure or
                    // error just hides the spinner and keeps the current rows.
                    override fun onNext(response: ApiResponse<ReminderTodayItem>) {
                        hideLoading()
                        if (response.isSuccess) {
                            response.data?.let { bindReminders(it) }
                        }
                    }

                    override fun onError(e: Throwable) {
                        hideLoading()
                    }

                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                    }
                })
        } else {
            showNoInternetMessage()
        }
    }

    /**
     * Example: reminderType false and reminderCategory 2 give
     * renewalReminder.dueSoon.reminderData; reminderType true and category 0 give
     * serviceReminder.overDue.reminderData.
     */
    private fun bindReminders(item: ReminderTodayItem) {
        val reminders = (if (reminderType) item.serviceReminder else item.renewalReminder)
        // A non-zero category shows the due-soon list, zero the overdue list
        reminderData = if (reminderCategory != 0) {
            // Falls back to an empty list if the chosen reminder group or its dueSoon section is null in the response.
            reminders?.dueSoon?.reminderData ?: arrayListOf()
        } else {
            // Falls back to an empty list if the chosen reminder group or its overDue section is null in the response.
            reminders?.overDue?.reminderData ?: arrayListOf()
        }
        // The chosen list, possibly empty, is kept in reminderData and handed to the adapter as
        // the table's rows.
        adapter.setData(reminderData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reminder_today)
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_vor_search, menu)
        (menu?.findItem(R.id.menu_search)?.actionView as MySearchView).setAdapter(adapter)
        return super.onCreateOptionsMenu(menu)
    }
}
