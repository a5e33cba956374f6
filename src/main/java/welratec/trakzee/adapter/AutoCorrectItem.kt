/*
 * Mutable record of a user id, name and password; userName is displayed.
 */
package welratec.trakzee.adapter

class AutoCorrectItem(
    var userid: String = "",
    var userName: String = "",
    var password: String = "",
)
