/*
 * Looks up a string resource in a chosen locale by building a one-off context from a copied
 * configuration.
 */
package ch.galvonix.insta.app.ui.base.compoment.datetimepicker;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.StringRes;

import java.util.Locale;

/**
 * Reads resources in a given locale, whatever the context's own locale is.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    public static String getString(Context context, Locale locale, @StringRes int resId) {
        // The configuration is copied so that setLocale does not change the context's own
        // configuration.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Each call builds a new configuration context, and the resource lookup then follows the
        // usual locale fallback.
        return context.createConfigurationContext(configuration).getResources().getString(resId);
    }
}
