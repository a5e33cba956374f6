/*
 * Holds x and y coordinates read from JSON fields of the same names.
 */
package welratec.trakzee.models

import com.google.gson.annotations.SerializedName

data class Geometry (

        @SerializedName("x") val x : Double = 0.0,
        @SerializedName("y") val y : Double = 0.0
)
