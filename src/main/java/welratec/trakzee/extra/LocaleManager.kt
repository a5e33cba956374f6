package welratec.trakzee.extra

import android.content.Context
import java.util.Locale

/**
 * Switches the language of the app.
 */
class LocaleManager {

    /**
     * Stores languageCode as the app language and applies it to the app's resources; activities
     * created afterwards use it (BaseActivity applies the stored language when attached).
     */
    fun setLocale(context: Context, languageCode: String) {
        SessionHelper.getInstance(context).setAppLanguage(languageCode)
        // Expects a BCP 47 tag such as "hi" or "pt-BR". An underscore form such as "pt_BR" is not
        // read as a region.
        val locale = Locale.forLanguageTag(languageCode)
        // The default locale also drives formatting that uses no explicit locale.
        Locale.setDefault(locale)
        val resources = context.applicationContext.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        // Changes the application context's resources only. Activities already running keep the
        // old language until they are recreated.
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
