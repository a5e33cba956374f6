/*
 * Carries a chart's title, its points as strings, a required type, two color resource ids and a
 * time flag.
 */
package welratec.trakzee.models

import welratec.trakzee.R

class BaseGraphModel(
    var title: String = "",
    var graphData: ArrayList<String> = arrayListOf<String>(),
    var graphType: String,
    var lineColor: Int = R.color.chart_line,
    var fillColor: Int = R.color.chart_line,
    var isTime: Boolean = false
)
