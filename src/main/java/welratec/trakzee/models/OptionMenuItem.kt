/*
 * A serializable menu entry with a required id; name and image default to empty strings.
 */
package welratec.trakzee.models

import java.io.Serializable

class OptionMenuItem (val id: Int, val name: String = "" , val image: String = ""  ): Serializable
