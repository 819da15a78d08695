package i18n.locale;

/** The locale provider the app reads its locales from (the JVM default locale's provider). */
public final class LocaleProviders {

    private static final LocaleProvider INSTANCE = new DefaultLocaleProvider();

    private LocaleProviders() {
    }

    public static LocaleProvider getInstance() {
        return INSTANCE;
    }
}
