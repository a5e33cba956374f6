/*
 * Turns a successful user-list response into checkable spinner items for the reminder notification
 * picker: an "All" item with id "0", then one per user, checked according to the fragment's
 * mNotificationUserId. The items go into userDialog, are copied into the view model's
 * mSpinnerItemList, and the notification field shows the chosen label.
 */
package welratec.trakzee.reports.reminder

import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.UserBean
import welratec.trakzee.remote.ApiResponse

class UserDataObserver(private val reminderFragment: AddReminderFragment) : BaseObserver<ApiResponse<ArrayList<UserBean>>>(reminderFragment) {
  override fun onSuccess(response: ApiResponse<ArrayList<UserBean>>) {
    try {
      response.data?.let {
        if (it.size > 0) {
          // Trailing empty pieces are dropped, e.g. "3,7," gives [3, 7]; a null id gives an empty
          // list.
          val selectedIdList = reminderFragment.mNotificationUserId?.split(",")?.dropLastWhile { it.isEmpty() } ?: listOf<String>()
          val spinnerItem = SpinnerItem(
            spinnerId = "0",
            spinnerText = "All"
          )
          when {
            // "All" is checked when the id is null, empty or "0" in any case; a list such as "3,7"
            // leaves it unchecked.
            reminderFragment.mNotificationUserId == null || !reminderFragment.mNotificationUserId.equals("0", ignoreCase = true) -> if (reminderFragment.mNotificationUserId.isNullOrEmpty()) {
              spinnerItem.isChecked = true
            }
            else -> spinnerItem.isChecked = true
          }
          val pairs = arrayListOf<SpinnerItem>()
          pairs.add(spinnerItem)
          it.forEach { user ->
            val pair = SpinnerItem(
              spinnerId = user.userid,
              spinnerText = user.username
            )
            when {
              reminderFragment.mNotificationUserId == null || !reminderFragment.mNotificationUserId.equals("0", ignoreCase = true) -> if (reminderFragment.mNotificationUserId.isNullOrEmpty()) {
                pair.isChecked = true
              }
              else {
                // For "3,7" only users whose userid is exactly 3 or 7 are checked.
                pair.isChecked = selectedIdList.contains(user.userid)
              }
              else -> pair.isChecked = true
            }
            pairs.add(pair)
          }
          reminderFragment.userDialog?.addData(pairs, reminderFragment.mNotificationUserId ?: "")
          with(reminderFragment) {
            mReminderViewModel.mSpinnerItemList.clear()
            // The copy is read from the dialog's adapter after addData, not from pairs.
            userDialog?.adapter?.getAll()?.let { mReminderViewModel.mSpinnerItemList.addAll(it) }
          }
          reminderFragment.binding.rdTvNotification.setValueText(
            when {
              reminderFragment.mNotificationUserId.equals("0", ignoreCase = true) -> "All"
              else -> "${reminderFragment.userDialog?.getName()}"
            }
          )
        }
      }
    } catch (e: Exception) {
      // Exceptions are only logged, so the dialog and label may be left partly updated.
      e.printStackTrace()
    }
  }
}
