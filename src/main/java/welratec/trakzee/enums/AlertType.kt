/*
 * Defines alert types, where each constant supplies a localized display name from a Context and a
 * fixed numeric id.
 */
package welratec.trakzee.enums

import android.content.Context
import welratec.trakzee.R

enum class AlertType {

    HUMIDITY {
        override fun getAlertName(context: Context) = context.getString(R.string.alert_type_humidity)
        override fun getAlertTypeId() = 259
    };

    abstract fun getAlertName(context: Context): String
    abstract fun getAlertTypeId(): Int
}
