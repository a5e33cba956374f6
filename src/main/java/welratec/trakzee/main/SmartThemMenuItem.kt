/*
 * Holds one theme menu entry: its screen id and display name.
 */
package welratec.trakzee.main

data class SmartThemMenuItem(val screenId: Int, val name: String)
