/*
 * Supplies the app's locale list and turns tag strings into PlatformLocale objects.
 */
package i18n.locale;

public interface LocaleProvider {

    AppLocaleList getLocales();

    PlatformLocale forLanguageTag2(String str);
}
