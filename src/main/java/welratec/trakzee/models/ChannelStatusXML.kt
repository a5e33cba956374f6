/*
 * Root of an rtmp XML document read by Simple XML, holding its server element; unknown content is
 * ignored.
 */
package welratec.trakzee.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import welratec.trakzee.models.xmlmodels.Server

@Root(name = "rtmp", strict = false)
data class ChannelStatusXML(

    @field:Element(name = "server")
    @param:Element(name = "server")
    var server: Server? = null,
)
