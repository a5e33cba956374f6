/*
 * Root server element whose application children sit inline; if none are present, the list stays
 * empty.
 */
package welratec.trakzee.models.xmlmodels

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "server")
data class Server(
    @field:ElementList(inline = true, required = false)
    var application: ArrayList<Application> = ArrayList()
)
