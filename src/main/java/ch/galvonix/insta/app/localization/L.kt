/*
 * Keeps app-wide localization state in a companion object. init stores a Context and applies a
 * language code, setLocale maps that code to a Locale and writes it into the context's resource
 * configuration, and get reads strings from those resources. init must run before get or
 * setLocale, because the lateinit context is otherwise unset and reading it throws.
 * downloadLanguageResources separately asks Play Core to install the listed language splits.
 */
package ch.galvonix.insta.app.localization

import android.content.Context
import android.content.res.Resources
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import java.util.Locale
import timber.log.Timber

sealed class L {
    companion object {
        private var langCode = "en"

        private var currentLocale: Locale = Locale.ENGLISH
        private lateinit var context: Context

        /**
         * Requests on-demand language splits for German, French, Italian, Dutch and English; this
         * call only starts the install.
         */
        fun downloadLanguageResources(localContext: Context) {
            val request = SplitInstallRequest.newBuilder()
                .addLanguage(Locale.forLanguageTag("DE"))
                .addLanguage(Locale.forLanguageTag("FR"))
                .addLanguage(Locale.forLanguageTag("IT"))
                .addLanguage(Locale.forLanguageTag("NL"))
                .addLanguage(Locale.forLanguageTag("EN"))
                .build()

            val manager = SplitInstallManagerFactory.create(localContext)

            manager.startInstall(request)
        }

        fun get(id: Int): String {
            var value = ""

            // A missing resource id yields an empty string and a logged error instead of an
            // exception.
            try {
                value = context.resources?.getString(id) ?: ""
            } catch (e: Resources.NotFoundException) {
                Timber.e(e)
            }

            return value
        }

        fun init(context: Context, langCode: String) {
            Timber.d("Localization init")
            this.context = context
            setLocale(langCode)
        }

        fun setLocale(langCode: String) {
            this.langCode = langCode
            var locale = Locale.ENGLISH

            // Matching is exact and case-sensitive: "de" or "DE-CH" hits no branch and stays
            // English, and an empty code skips the when entirely.
            if (langCode.isNotEmpty()) {
                // unknown codes fall back to English
                when (langCode) {
                    "DE" -> locale = Locale.GERMANY
                    "FR" -> locale = Locale.FRANCE
                    "IT" -> locale = Locale.ITALY
                    "NL" -> locale = Locale("nl")
                }
            }

            val resources = context.resources
            val displayMetrics = resources.displayMetrics
            val configuration = resources.configuration
            currentLocale = locale
            configuration.setLocale(locale)
            // This changes the stored context's resources in place, so later get calls resolve
            // strings in the new locale.
            context.resources.updateConfiguration(configuration, displayMetrics)

            Timber.d("locale set - ${locale.displayName}")
        }
    }
}
