/*
 * Simple XML model of a live element; its stream children sit inline, and if there are none the
 * list stays empty.
 */
package welratec.trakzee.models.xmlmodels

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "live")
data class Live(
    @field:ElementList(inline = true, required = false)
    var stream: ArrayList<Stream> = ArrayList()
)
