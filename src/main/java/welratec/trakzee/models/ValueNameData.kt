/*
 * Name and value pair read from JSON, with an optional message defaulting to empty and a sorting
 * key defaulting to zero.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

class ValueNameData constructor(@SerializedName("name") val name: String,
                                @SerializedName("value") val value: String,
                                @SerializedName("message") val message: String = "",
                                @SerializedName("sorting_key") val sortingKey: Int = 0)
