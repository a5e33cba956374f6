/*
 * A Gson type token for reading an ArrayList of TooltipWidgetArrangementItem from JSON.
 */
package welratec.trakzee.widget

import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import welratec.trakzee.models.TooltipWidgetArrangementItem

class TooltipWidgetConfigTypeToken : TypeToken<ArrayList<TooltipWidgetArrangementItem>>()
