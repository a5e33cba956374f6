/*
 * Maps one fuel event from JSON, through Gson annotations, into a row for a report table. Gson
 * fills the fields, getTitleItems builds the column headers, and getTableRowData turns an instance
 * into cells. The two lists must keep the same length and order so each cell sits under its
 * header. Every fuel and distance getter reads an empty or "--" value as "0.00", so those numeric
 * cells are never blank.
 */
package welratec.trakzee.models

import android.content.Context
import android.view.Gravity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welratec.report.overview.interfaces.ITableData
import com.welratec.report.overview.model.TableRowData
import com.welratec.report.overview.model.TitleItem

import java.util.ArrayList

import welratec.trakzee.R
import welratec.trakzee.extra.Utility

class EventWiseFuelUsageDetailModel : ITableData {
    @Expose
    @SerializedName("event")
    var event: String = "--"

    @Expose
    @SerializedName("event_time")
    var eventTime: String = "--"

    @Expose
    @SerializedName("location")
    var location: String = "--"

    @SerializedName("lat")
    var lat: Double = 0.0

    @SerializedName("lng")
    var lng: Double = 0.0

    @Expose
    @SerializedName("start_fuel")
    var startFuel: String = ""
        get() {
            // Gson writes the backing field directly, so this check runs on read. A JSON value of
            // "--" or "" comes back as "0.00", while "12.5" comes back unchanged, and the stored
            // field keeps the raw text. The same rule repeats in the other five volume and
            // distance getters.
            return if (field.isEmpty() || field.equals("--", true)) {
                "0.00"
            } else {
                field
            }
        }

    @Expose
    @SerializedName("refill_volume")
    var refillVolume: String = ""
        get() {
            return if (field.isEmpty() || field.equals("--", true)) {
                "0.00"
            } else {
                field
            }
        }

    @Expose
    @SerializedName("pilfrage_volume")
    var pilfrageVolume: String = ""
        get() {
            return if (field.isEmpty() || field.equals("--", true)) {
                "0.00"
            } else {
                field
            }
        }

    @Expose
    @SerializedName("ending_fuel")
    var endingFuel: String = ""
        get() {
            return if (field.isEmpty() || field.equals("--", true)) {
                "0.00"
            } else {
                field
            }
        }

    @Expose
    @SerializedName("fuel_usage")
    var fuelUsage: String = ""
        get() {
            return if (field.isEmpty() || field.equals("--", true)) {
                "0.00"
            } else {
                field
            }
        }

    @Expose
    @SerializedName("distance_covered")
    var distanceCovered: String = ""
        get() {
            return if (field.isEmpty() || field.equals("--", true)) {
                "0.00"
            } else {
                field
            }
        }

    companion object {
        /**
         * Returns nine headers in the exact order of the cells from getTableRowData, so adding or
         * moving a column here needs the same change there. The event header passes only its text.
         * The rest also pass a number and, from location on, a value gravity.
         */
        fun getTitleItems(context: Context): ArrayList<TitleItem> {
            return ArrayList<TitleItem>().apply {
                add(
                    TitleItem(
                        context.getString(R.string.event)
                    )
                )
                add(
                    TitleItem(
                        context.getString(R.string.event_time),
                        200
                    )
                )
                // Location text aligns to the start, while every numeric column from start fuel
                // onward aligns to the end.
                add(
                    TitleItem(
                        context.getString(R.string.location),
                        200,
                        valueGravity = Gravity.START
                    )
                )
                add(
                    TitleItem(
                        context.getString(R.string.start_fuel),
                        80,
                        valueGravity = Gravity.END
                    )
                )
                add(
                    TitleItem(
                        context.getString(R.string.refill_volume),
                        80,
                        valueGravity = Gravity.END
                    )
                )
                add(
                    TitleItem(
                        context.getString(R.string.pilferage_volume),
                        120,
                        valueGravity = Gravity.END
                    )
                )
                add(
                    TitleItem(
                        context.getString(R.string.ending_volume),
                        120,
                        valueGravity = Gravity.END
                    )
                )
                add(
                    TitleItem(
                        context.getString(R.string.fuel_usage),
                        120,
                        valueGravity = Gravity.END
                    )
                )
                add(
                    TitleItem(
                        context.getString(R.string.distance_covered),
                        120,
                        valueGravity = Gravity.END
                    )
                )
            }
        }
    }

    /**
     * Builds a fresh list of nine cells on each call. Only the location cell gets a second
     * argument: the link Utility builds from the location text and coordinates, so lat and lng
     * matter only here. Fuel values come through the getters, so empty or "--" values appear as
     * "0.00".
     */
    override fun getTableRowData(): ArrayList<TableRowData> {
        return arrayListOf(
            TableRowData(this.event),
            TableRowData(this.eventTime),
            TableRowData(
                this.location,
                Utility.getLocationHyperLink(this.location, this.lat, this.lng)
            ),
            TableRowData(this.startFuel),
            TableRowData(this.refillVolume),
            TableRowData(this.pilfrageVolume),
            TableRowData(this.endingFuel),
            TableRowData(this.fuelUsage),
            TableRowData(this.distanceCovered)
        )
    }
}
