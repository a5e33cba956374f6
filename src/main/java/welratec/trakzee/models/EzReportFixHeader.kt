package welratec.trakzee.models

/**
 * The battery report screens name the customized report column header by this name; it is the
 * same header the other reports read as Header.
 */
typealias EzReportFixHeader = Header
