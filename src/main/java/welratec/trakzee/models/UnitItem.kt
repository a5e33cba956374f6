/*
 * Gson model for three lists of name and value entries: distance counter, unit of distance and
 * speed detection. It and its nested entry type are Serializable.
 */
package welratec.trakzee.models

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UnitItem(
        @SerializedName("distance_counter")
        @Expose
        val distanceCounterEntity: List<UnitEntity>,
        @SerializedName("unit_of_distance")
        @Expose
        val unitOfDistanceEntity: List<UnitEntity>,
        @SerializedName("speed_detection")
        @Expose
        val speedDetectionEntity: List<UnitEntity>): Serializable{

    /**
     * Keep stops code shrinking from removing or renaming this class, so Gson can still fill it by
     * reflection.
     */
    @Keep
        data class UnitEntity(
                @SerializedName("name")
                @Expose
                val name: String,
                @SerializedName("value")
                @Expose
                val value: String
        ): Serializable
}
