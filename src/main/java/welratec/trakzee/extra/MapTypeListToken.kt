/*
 * Captures ArrayList<MapTypeBean> as a Gson type token for generic deserialization.
 */
package welratec.trakzee.extra

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import welratec.trakzee.models.MapTypeBean

class MapTypeListToken : TypeToken<ArrayList<MapTypeBean>>()
