/*
 * Turns a successful user-list response into spinner items for the notification user picker: an
 * "All" entry first, then one item per user. Each item is marked checked according to the
 * activity's comma-separated mNotificationUserId. The items go to the activity's userDialog if it
 * exists, and the selection text is then shown on rdTvNotification. Any exception thrown along the
 * way is caught and printed.
 */
package welratec.trakzee.reports.addalert

import welratec.trakzee.base.BaseObserver
import welratec.trakzee.models.SpinnerItem
import welratec.trakzee.models.UserBean
import welratec.trakzee.remote.ApiResponse

class AddAlertActivityUserObserver(private val activity: AddAlertActivity) : BaseObserver<ApiResponse<ArrayList<UserBean>>>(activity) {
    override fun onSuccess(response: ApiResponse<ArrayList<UserBean>>) {
        try {
            response.getData()?.let { userList ->
                // Split the selected user ids, dropping trailing empty entries
                val selectedUsers = activity.mNotificationUserId
                    ?.split(",")
                    ?.dropLastWhile { it.isEmpty() }
                    ?: emptyList()

                // Handle "All" option
                val allItem = SpinnerItem("0", "All").apply {
                    // Calling equals on a null String? returns false, so only isNullOrEmpty
                    // catches the null case.
                    if (activity.mNotificationUserId.equals("0", ignoreCase = true) ||
                            activity.mNotificationUserId.isNullOrEmpty()) {
                        checked = true
                    }
                }

                // Prepare spinner data (add "All" first)
                val spinnerData = ArrayList<SpinnerItem>().apply {
                    add(allItem)
                    userList.forEach { user ->
                        add(
                            SpinnerItem(user.userid, user.username).apply {
                                // Example: for "3,7," the split gives ["3","7",""] and
                                // dropLastWhile removes the trailing blank, so only users 3 and 7
                                // are checked. For "0", null or an empty value, every user is
                                // checked, which matches the All item.
                                checked = when {
                                    // If all selected
                                    activity.mNotificationUserId.equals("0", ignoreCase = true) -> true
                                    // If nothing selected
                                    activity.mNotificationUserId.isNullOrEmpty() -> true
                                    // Otherwise, check if this user is selected
                                    else -> selectedUsers.contains(user.userid)
                                }
                            }
                        )
                    }
                }

                // Update dialog if available
                activity.userDialog?.addData(spinnerData, activity.mNotificationUserId ?: "")

                // Update UI
                activity.binding.rdTvNotification.setValueText(
                    if (activity.mNotificationUserId.equals("0", ignoreCase = true)) "All"
                    else activity.userDialog?.name.toString()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
