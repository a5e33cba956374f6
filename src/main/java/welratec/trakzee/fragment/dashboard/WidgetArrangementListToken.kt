/*
 * Captures the generic type List<WidgetArrangementItem> so that Gson can deserialize a JSON array
 * into that list.
 */
package welratec.trakzee.fragment.dashboard

import com.google.gson.reflect.TypeToken
import welratec.trakzee.models.WidgetArrangementItem

class WidgetArrangementListToken : TypeToken<List<WidgetArrangementItem>>()
