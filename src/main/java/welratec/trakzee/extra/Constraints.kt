/*
 * Names four edges, top, bottom, start and end, as enum values.
 */
package welratec.trakzee.extra

enum class Constraints {
    TOP,
    BOTTOM,
    START,
    END
}
