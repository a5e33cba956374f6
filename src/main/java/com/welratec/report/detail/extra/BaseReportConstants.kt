/*
 * Holds the shared htRenameLabels string table and the characters that ReportEditText refuses as
 * input.
 */
package com.welratec.report.detail.extra

import java.util.Hashtable

internal object BaseReportConstants {
    var htRenameLabels = Hashtable<String, String>()
    val restrictCharacter = charArrayOf('\'', '%', '&', '<', '>', '₹', '"', '\\')
}
