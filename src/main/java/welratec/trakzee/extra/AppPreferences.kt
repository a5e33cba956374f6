package welratec.trakzee.extra

/**
 * The preferences of the session are kept by SessionHelper.
 */
typealias AppPreferences = SessionHelper
