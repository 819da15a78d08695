package locale;

import android.content.Context;
import android.os.LocaleList;

import java.util.Locale;

/**
 * The app's locale: the first locale of the configuration of the context installed at start
 * (MyApp.attachBaseContext), read again by refreshLocale after a configuration change.
 */
public final class LocaleManager {
    private static Context context;
    private static Locale appLocale = Locale.getDefault();

    private LocaleManager() {
    }

    public static void install(Context base) {
        context = base;
        refreshLocale();
    }

    public static void refreshLocale() {
        LocaleList locales = context == null ? null : context.getResources().getConfiguration().getLocales();
        appLocale = locales == null || locales.isEmpty() ? Locale.getDefault() : locales.get(0);
    }

    public static Locale getLocale() {
        return appLocale;
    }

    /** The app locale as a language tag, e.g. "en-US". */
    public static String getAppLocale() {
        return appLocale.toLanguageTag();
    }
}
