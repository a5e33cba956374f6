/*
 * Stand-in for the tracking server (which can't be had here), written for this app's tests and
 * local runs. The dashboard's fleet expense widgets (variable, fixed, cost distribution) and the
 * fuel price widget, computed as Dashboard.kt's widgets are.
 */
package standin

import com.google.gson.JsonObject
import standin.Dashboard.cell
import standin.Dashboard.chart
import standin.Dashboard.of
import standin.Dashboard.range
import standin.Dashboard.table
import standin.Dashboard.vehicleCell
import standin.Dashboard.vehicles

object DashboardExpense {

    /** The widget_type keys the app sends (viewmodel/DashboardExpenseWidgetData), by its widget type 0, 1, 2 (widgets 40, 41, 42). */
    private val kinds = listOf("variable_expense", "fix_expense", "fleet_expense")

    private val headers = listOf("Variable Expense", "Fixed Expense", "Cost Distribution")

    /**
     * Whether an expense is a fixed cost: its category (else its type's category) is the one named
     * fixed ("Fixed cost"); the others (running cost) are variable.
     */
    private fun isFixed(c: Call, e: JsonObject): Boolean {
        val category = e.str("expense_category_id").ifEmpty {
            c.store.records("expense_types").firstOrNull { it.str("id") == e.str("expense_type_id") }?.str("expense_category_id").orEmpty()
        }
        val name = c.store.records("expense_categories").firstOrNull { it.str("id") == category }?.str("name") ?: e.str("expense_category")
        return name.contains("fixed", true)
    }

    /** The name of an expense's type: its own, else that of its expense_type_id. */
    private fun typeName(c: Call, e: JsonObject) = e.str("expense_type").ifEmpty {
        c.store.records("expense_types").firstOrNull { it.str("id") == e.str("expense_type_id") }?.str("name").orEmpty()
    }.ifEmpty { "Other" }

    /**
     * dashboardExpense: the asked vehicles' expenses of the period of the asked widget_type (its
     * key, or 0, 1, 2): the variable or the fixed costs summed by their expense type, or all the
     * costs (cost distribution) summed by vehicle, most first (ObjectModeBean), with a table of
     * the expenses counted.
     */
    private val expense: Handler = handler@{ c ->
        val type = c.str("widget_type")
        val kind = kinds.indexOf(type).takeIf { it >= 0 } ?: type.toIntOrNull()?.takeIf { it in kinds.indices }
            ?: return@handler fail("No expense widget_type $type")
        val byId = vehicles(c).associateBy { it.str("vehicle_id") }
        val expenses = of(c, "expenses", byId.values.toList(), "millis").filter { kind == 2 || isFixed(c, it) == (kind == 1) }
        val sums = expenses.groupBy { if (kind == 2) byId.getValue(it.str("vehicle_id")).str("vehicle_no") else typeName(c, it) }
            .mapValues { (_, list) -> list.sumOf { it.dbl("amount") } }.entries.sortedByDescending { it.value }
        ok(obj("widget_id" to 40 + kind, "widget_header" to headers[kind], "note" to "",
            "chart_data" to chart(sums.map { (x, sum) -> obj("x" to x, "y1" to sum, "is_table_y1" to false) },
                if (kind == 2) "Object" else "Expense Type", "Amount", "INR"),
            "table" to table(headers[kind], listOf("Object", "Category", "Type", "Date", "Amount (INR)"),
                expenses.sortedBy { it.num("millis")!!.toLong() }.map { e ->
                    listOf(vehicleCell(byId.getValue(e.str("vehicle_id"))), cell(if (isFixed(c, e)) "Fixed" else "Variable"), cell(typeName(c, e)),
                        cell(Views.time(e.num("millis")!!.toLong())), cell(String.format("%.2f", e.dbl("amount"))))
                })))
    }

    /** A fuel price's change from the one before it: its size and up, down or same. */
    private fun change(now: Double, before: Double?) = Math.round((now - (before ?: now)) * 100).let { d ->
        Math.abs(d) / 100.0 to when { d > 0 -> "up"; d < 0 -> "down"; else -> "same" }
    }

    /**
     * getFuelPrice: the petrol and diesel prices (fuel_prices) of each state that has prices in the
     * period (FuelPriceItem): its prices of the period by day, in the user's date format, and the
     * latest of them with their change from the price before it.
     */
    private val fuelPrice: Handler = { c ->
        val (from, to) = range(c)
        val format = c.user?.getAsJsonObject("login")?.getAsJsonObject("USERRIGHTS")?.str("sUserDateFormate")?.ifEmpty { null } ?: "dd-MM-yyyy"
        val byState = c.store.records("fuel_prices").filter { it.num("millis")!!.toLong() <= to }
            .sortedBy { it.num("millis")!!.toLong() }.groupBy { it.str("state_code") }
        ok(obj("widget_id" to c.int("widget_id"), "widget_header" to "Fuel Price", "x_label" to "Date", "y_label" to "Price (INR/L)",
            "petrol_label" to "Petrol", "diesel_label" to "Diesel",
            "widget_data" to byState.values.filter { prices -> prices.any { it.num("millis")!!.toLong() >= from } }.map { prices ->
                val last = prices.last()
                val before = prices.getOrNull(prices.size - 2)
                val (petrolDiff, petrolStatus) = change(last.dbl("petrol"), before?.dbl("petrol"))
                val (dieselDiff, dieselStatus) = change(last.dbl("diesel"), before?.dbl("diesel"))
                obj("state" to last.str("state"), "state_code" to last.str("state_code"), "unit" to last.str("unit"),
                    "today_price" to obj("petrol" to last.dbl("petrol"), "petrol_price_diff" to petrolDiff, "petrol_price_status" to petrolStatus,
                        "diesel" to last.dbl("diesel"), "diesel_price_diff" to dieselDiff, "diesel_price_status" to dieselStatus),
                    "date_wise" to prices.filter { it.num("millis")!!.toLong() >= from }.map {
                        obj("date" to Store.format(it.num("millis")!!.toLong(), format), "petrol" to it.dbl("petrol"), "diesel" to it.dbl("diesel"))
                    })
            }))
    }

    val methods: Map<String, Handler> = mapOf(
        "dashboardExpense" to expense,
        "getFuelPrice" to fuelPrice
    )
}
