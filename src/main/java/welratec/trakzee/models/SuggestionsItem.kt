/*
 * Gson model of one suggestion: its text, a magicKey string and a collection flag.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class SuggestionsItem(@SerializedName("magicKey") val magicKey : String ="",
                           @SerializedName("isCollection") val isCollection : Boolean = false,
                           @SerializedName("text") val text : String = "")
