/*
 * Keeps the generic list type at runtime so Gson can deserialize ScreenRightsItem lists.
 */
package welratec.trakzee.reports

import com.google.gson.reflect.TypeToken
import welratec.trakzee.models.ScreenRightsItem

class ScreenRightsListType : TypeToken<ArrayList<ScreenRightsItem?>?>()
