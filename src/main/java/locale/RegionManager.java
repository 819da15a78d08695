package locale;

import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

/** The system's region and the app's language. */
public final class RegionManager {
    private static final RegionManager INSTANCE = new RegionManager();

    private RegionManager() {
    }

    public static RegionManager get() {
        return INSTANCE;
    }

    /** The country of the system's first locale (upper case, e.g. "US"); empty when it has none. */
    public String getSysRegion() {
        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
        Locale locale = locales.isEmpty() ? Locale.getDefault() : locales.get(0);
        return locale.getCountry().toUpperCase(Locale.ROOT);
    }

    /** The language of the app's locale (e.g. "en"). */
    public String getAppLanguage() {
        return LocaleManager.getLocale().getLanguage();
    }
}
