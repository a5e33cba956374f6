/*
 * Models today's reminder summary as Gson reads it: renewal and service groups, each split into
 * due-soon and overdue buckets. Each bucket holds a count and a list of ReminderData. ReminderData
 * is the table row type, and its five cells line up by position with the five headers from its
 * companion getTitleItems.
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

class ReminderTodayItem {
    /**
     * Nullable: if the key is absent the group stays null, so callers must null-check before
     * reaching the buckets.
     */
    @SerializedName("renewal_reminder")
    @Expose
    val renewalReminder: Reminders? = null

    @SerializedName("service_reminder")
    @Expose
    val serviceReminder: Reminders? = null


    class Reminders {
        @SerializedName("due_soon")
        @Expose
        val dueSoon: DueSoon? = null
        @SerializedName("over_due")
        @Expose
        val overDue: OverDue? = null

        /**
         * Same shape as OverDue but read from a different list key. count is taken from JSON, not
         * from the list size, so the two can differ.
         */
        class DueSoon {
            @SerializedName("count")
            @Expose
            val count = 0

            @SerializedName("due_soon_data")
            @Expose
            val reminderData: ArrayList<ReminderData> = ArrayList()
        }

        class OverDue {
            @SerializedName("count")
            @Expose
            val count = 0

            @SerializedName("over_due_data")
            @Expose
            val reminderData: ArrayList<ReminderData> = ArrayList()
        }
    }

    class ReminderData : ITableData {
        @SerializedName("reminder_name")
        @Expose
        val reminderName = ""

        @SerializedName("object")
        @Expose
        val vehicleName = ""

        @SerializedName("next_mileage_reminder")
        @Expose
        val nextMilageReminder = ""

        @SerializedName("next_days_reminder")
        @Expose
        val nextDaysReminder = ""

        @SerializedName("remaining_work_hour")
        @Expose
        val remainingWorkHour = ""

        @SerializedName("status")
        @Expose
        val status = ""

        /**
         * Cell order must match getTitleItems; status is mapped but has no column.
         */
        override fun getTableRowData() = arrayListOf(
            TableRowData( vehicleName),
            TableRowData(reminderName),
            TableRowData(nextMilageReminder),
            TableRowData(nextDaysReminder),
            TableRowData(remainingWorkHour)
        )

        companion object {
            // The last three headers pass 200 as the second argument, and the name, mileage and
            // days columns align values to Gravity.START. The others keep TitleItem's defaults.
            fun getTitleItems(context: Context) = ArrayList<TitleItem>().apply {
                add(TitleItem(context.getString(R.string.master_object)))
                add(TitleItem(context.getString(R.string.reminder_name),valueGravity = Gravity.START))
                add(TitleItem(context.getString(R.string.master_next_mileage_reminder),200,valueGravity = Gravity.START))
                add(TitleItem(context.getString(R.string.master_next_days_reminder),200,valueGravity = Gravity.START))
                add(TitleItem(context.getString(R.string.master_remaining_work_hour),200))
            }
        }
    }
}
