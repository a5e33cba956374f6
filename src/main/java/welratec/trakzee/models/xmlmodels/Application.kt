/*
 * Simple XML model of an application element that holds a name and a live child listing streams,
 * both required by default.
 */
package welratec.trakzee.models.xmlmodels

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "application")
data class Application @JvmOverloads constructor(
    @field:Element(name = "name")
    @param:Element(name = "name")
    var name: String? = null,

    @field:Element(name = "live")
    @param:Element(name = "live")
    var live: Live? = null
)
