/*
 * Describes four eye sensors as enum constants. Each constant overrides the same four abstract
 * methods to return a display name, a numeric id, and color and drawable resource ids. Callers
 * pick a constant and ask it for these values; only the name needs a Context, because it reads
 * string resources.
 */
package welratec.trakzee.extra

import android.content.Context
import welratec.trakzee.R

enum class EyeSensorEnum() {
    ONE {

        override fun getEyeSensorName(context: Context): String {
            // Joins the shared eye sensor label and the number word with a single space.
            return context.getString(R.string.eye_sensor) + " " + context.getString(R.string.one)
        }

        override fun getEyeSensorId(): Int {
            // The ids run one apart, from 1807 for ONE up to 1810 for FOUR.
            return 1807
        }

        override fun getEyeSensorColor(): Int {
            // Returns a color resource id, which callers must resolve through resources to get an
            // actual color.
            return R.color.colorTooltipEyeSensorOne
        }

        override fun getEyeSensorIcon(): Int {
            return R.drawable.ic_eye_sensor_one
        }
    },

    TWO {

        override fun getEyeSensorName(context: Context): String {
            return context.getString(R.string.eye_sensor) + " " + context.getString(R.string.two)
        }

        override fun getEyeSensorId(): Int {
            return 1808
        }

        override fun getEyeSensorColor(): Int {
            return R.color.colorTooltipEyeSensorTwo
        }

        override fun getEyeSensorIcon(): Int {
            return R.drawable.ic_eye_sensor_two
        }
    },
    THREE {
        override fun getEyeSensorName(context: Context): String {
            return context.getString(R.string.eye_sensor) + " " + context.getString(R.string.three)
        }

        override fun getEyeSensorId(): Int {
            return 1809
        }

        override fun getEyeSensorColor(): Int {
            return R.color.colorTooltipEyeSensorThree
        }

        override fun getEyeSensorIcon(): Int {
            return R.drawable.ic_eye_sensor_three
        }
    },
    FOUR {
        override fun getEyeSensorName(context: Context): String {
            return context.getString(R.string.eye_sensor) + " " + context.getString(R.string.four)
        }

        override fun getEyeSensorId(): Int {
            return 1810
        }

        override fun getEyeSensorColor(): Int {
            return R.color.colorTooltipEyeSensorFour
        }

        override fun getEyeSensorIcon(): Int {
            return R.drawable.ic_eye_sensor_four
        }
    };

    /**
     * Every constant must implement all four methods, so adding a sensor means supplying a name,
     * id, color and icon.
     */
    abstract fun getEyeSensorName(context: Context): String
    abstract fun getEyeSensorId(): Int
    abstract fun getEyeSensorColor(): Int
    abstract fun getEyeSensorIcon(): Int

}
