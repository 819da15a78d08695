package i18n.locale;

import java.util.List;

/** The app's locales in order of preference (the first is the current one). */
public final class AppLocaleList {

    private final List<AppLocale> locales;

    public AppLocaleList(List<AppLocale> locales) {
        this.locales = locales;
    }

    public AppLocale get(int index) {
        return locales.get(index);
    }

    public int size() {
        return locales.size();
    }

    @Override
    public String toString() {
        return locales.toString();
    }
}
