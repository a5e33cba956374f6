/*
 * Enumerates eight value kinds, from numbers and text to dates and speeds.
 */
package com.welratec.report.overview

enum class FieldDataType {
    INT,
    DOUBLE,
    STRING,
    DURATION,
    DATE,
    TIME,
    DATE_TIME,
    SPEED
}
