/*
 * A Gson type token for parsing an ArrayList of TripInfoItem.
 */
package welratec.trakzee.widget

import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import welratec.trakzee.school.adapter.TripInfoItem

class TripInfoTypeToken : TypeToken<ArrayList<TripInfoItem>>()
