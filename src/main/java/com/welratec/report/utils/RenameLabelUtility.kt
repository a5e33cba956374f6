/*
 * Rewrites a report label through BaseReportConstants.htRenameLabels, applying at most one rename;
 * which key wins depends on the order the keys are enumerated.
 */
package com.welratec.report.utils

import com.welratec.report.detail.extra.BaseReportConstants

object RenameLabelUtility {
    fun setLabel(defaultLabel: String): String {
        var sFinal = defaultLabel
        run loop@{
            val enumeration = BaseReportConstants.htRenameLabels.keys()
            while (enumeration.hasMoreElements()) {
                val sKey = enumeration.nextElement()
                if (sFinal.isEmpty())
                    continue
                // An exact case-insensitive key match replaces the whole label; otherwise every
                // occurrence of a contained key is replaced, so "Vehicle" mapped to "Asset" turns
                // "vehicle no" into "Asset no".
                if (sFinal.equals(sKey, true)) {
                    sFinal = BaseReportConstants.htRenameLabels[sKey]!!
                    return@loop
                } else if (sFinal.contains(sKey, true)) {
                    sFinal = sFinal.replace(
                        sKey, BaseReportConstants.htRenameLabels[sKey]!!,
                        true
                    )
                    return@loop
                }
            }
        }
        return sFinal
    }
}
