/*
 * Holds one table cell's display value with an optional hyperlink, custom text and key. Any field
 * a constructor does not set stays an empty string or false.
 */
package com.welratec.report.overview.model

class TableRowData {
    var rowValue: String
    var hyperlink = ""
    var isCustomText = false
    var customText = ""
    var keyItem = ""

    constructor(rowValue: String) {
        this.rowValue = rowValue
    }

    /**
     * The hyperlink default applies only when keyItem is passed by name. Two positional strings
     * match the (rowValue, hyperlink) constructor instead.
     */
    constructor(rowValue: String, hyperlink: String = "", keyItem: String) {
        this.rowValue = rowValue
        this.hyperlink = hyperlink
        this.keyItem = keyItem
    }

    constructor(rowValue: String, hyperlink: String) {
        this.rowValue = rowValue
        this.hyperlink = hyperlink
    }

    constructor(rowValue: String, isCustomText: Boolean, customText: String, keyItem: String) {
        this.rowValue = rowValue
        this.isCustomText = isCustomText
        this.customText = customText
        this.keyItem = keyItem
    }
}
