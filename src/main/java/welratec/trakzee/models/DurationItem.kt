package welratec.trakzee.models

/**
 * One duration choice of the vehicle cost filters: the id sent to the server and the label shown.
 */
class DurationItem(
    var id: String,
    var name: String
)
