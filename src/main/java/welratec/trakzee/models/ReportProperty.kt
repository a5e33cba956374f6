package welratec.trakzee.models

/**
 * The work hour vs fuel mileage report names the customized report column header by this name; it
 * is the same header the other reports read as Header.
 */
typealias ReportProperty = Header
