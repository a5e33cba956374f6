package com.welratec.report.overview.adapter

/**
 * Another name of the report table adapter.
 */
typealias TableAdapter<T> = BaseTableAdapter<T>
