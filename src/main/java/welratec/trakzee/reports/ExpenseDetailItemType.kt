/*
 * Subclassing Gson's TypeToken keeps the full List<ExpenseDetail> type at runtime, so Gson can
 * deserialize a JSON array into that list.
 */
package welratec.trakzee.reports

import com.google.gson.reflect.TypeToken
import welratec.trakzee.models.ExpenseDetail

class ExpenseDetailItemType : TypeToken<List<ExpenseDetail>>() {
}
