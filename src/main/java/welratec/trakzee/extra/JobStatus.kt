/*
 * Enumerates five job status values, TOTAL through FAILED, with no extra data.
 */
package welratec.trakzee.extra

enum class JobStatus {
    TOTAL,
    UPCOMING,
    IN_PROGRESS,
    COMPLETED,
    FAILED,
}
