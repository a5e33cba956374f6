/*
 * Fixed values for log entries: entity and screen id defaults, screen types, actions and
 * sub-actions. The update and insert actions have the same text as their sub-actions, so only the
 * field they are stored in tells them apart.
 */
package welratec.trakzee.extra

object LogConstants {
    const val ENTITY = 0
    const val SCREEN_ID = "0"
    const val SCREEN_TYPE_OVERVIEW = "Overview"
    const val SCREEN_TYPE_DETAIL = "Detail"
    const val ACTION_LOGIN = "Login"
    const val ACTION_LOGOUT = "Logout"
    const val ACTION_OPEN = "Open"
    const val ACTION_INSERT = "Insert"
    const val ACTION_UPDATE = "Update"
    const val ACTION_DELETE = "Delete"
    const val ACTION_FILTER = "Filter"
    const val ACTION_RESET = "Reset"
    const val SUB_ACTION_NULL = ""
    const val SUB_ACTION_FROM_TREE = "From Tree"
    const val SUB_ACTION_UPDATE = "Update"
    const val SUB_ACTION_INSERT = "Insert"

}
