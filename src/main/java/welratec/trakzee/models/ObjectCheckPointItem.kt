package welratec.trakzee.models

/**
 * A check point of an object's job in the object report; the object check point screen lists the
 * same check points the today's job detail report does.
 */
typealias ObjectCheckPointItem = TodaysJobDetailItem
