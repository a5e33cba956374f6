/*
 * Simple XML model of a stream element with a required name and an optional active child, typed
 * Any? so absence leaves null.
 */
package welratec.trakzee.models.xmlmodels

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "stream")
data class Stream @JvmOverloads constructor(
    @field:Element(name = "name")
    @param:Element(name = "name")
    var name: String? = null,

    @field:Element(name = "active", required = false)
    @param:Element(name = "active", required = false)
    var active: Any? = null
)
