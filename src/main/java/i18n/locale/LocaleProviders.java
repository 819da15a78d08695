package i18n.locale;

/**
 * The locale provider the app reads its locales from: the platform's ordered locale list
 * (SystemLocaleProvider) from Android 7 on, else the JVM default locale's provider.
 */
public final class LocaleProviders {

    private static final LocaleProvider INSTANCE = android.os.Build.VERSION.SDK_INT >= 24
            ? new SystemLocaleProvider() : new DefaultLocaleProvider();

    private LocaleProviders() {
    }

    public static LocaleProvider getInstance() {
        return INSTANCE;
    }
}
