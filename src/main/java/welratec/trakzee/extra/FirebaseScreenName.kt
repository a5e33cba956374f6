package welratec.trakzee.extra

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs which app features are used to Firebase Analytics.
 */
object FirebaseScreenName {

    /**
     * featureName is the event (for example "report_export_pdf") and featureValue what it was used
     * on (for example the report's screen name).
     */
    fun logFirebaseAppFeaturesEvent(context: Context, featureName: String, featureValue: String?) {
        val bundle = Bundle().apply {
            // A null value is sent as an empty string, so the feature_value parameter is always
            // present.
            putString("feature_value", featureValue.orEmpty())
        }
        // featureName must follow Firebase event name rules (letters, digits and underscores, up
        // to 40 characters), or the event is not logged.
        FirebaseAnalytics.getInstance(context).logEvent(featureName, bundle)
    }
}
