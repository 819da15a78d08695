package privacy;

import java.util.Locale;

/**
 * The one door through which the app reads the device locale's country.
 */
public final class LocaleProxy {
    public static final LocaleProxy INSTANCE = new LocaleProxy();

    private LocaleProxy() {
    }

    public String getCountry(Locale locale) {
        return locale.getCountry();
    }
}
