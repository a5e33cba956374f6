package welratec.trakzee.models

/**
 * The fuel event summary names the customized report column header by this name; it is the same
 * header the other reports read as Header.
 */
typealias CustomField = Header
