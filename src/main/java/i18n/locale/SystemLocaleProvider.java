/*
 * Locale provider backed by Android's LocaleList, which can hold several locales in preference
 * order. getLocales converts the platform list into an AppLocaleList and caches it. It rebuilds
 * the list under a lock only when LocaleList.getDefault returns a different object. Tag parsing
 * works the same as in DefaultLocaleProvider.
 */
package i18n.locale;

import android.os.LocaleList;

import sync.Lock2;
import sync.LockProvider;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SystemLocaleProvider implements LocaleProvider {

    /**
     * Guards cachedLocales and platformList together, so a reader never sees one updated without
     * the other.
     */
    private final Lock2 lock = LockProvider.getInstance();
    private AppLocaleList cachedLocales;
    private LocaleList platformList;

    @Override
    public AppLocaleList getLocales() {
        LocaleList platformLocaleList = LocaleList.getDefault();
        Intrinsics.checkNotNullExpressionValue((Object) platformLocaleList, "getDefault()");
        LocaleList it = platformLocaleList;

        synchronized (this.lock) {
            AppLocaleList cachedResult = this.cachedLocales;
            // rebuild only when nothing is cached or the platform list changed
            if (cachedResult == null || it != this.platformList) {
                // The change check compares by reference. A new LocaleList object with the same
                // contents still triggers a rebuild, while the cached list is reused as long as
                // the same object comes back.
                int platformLocaleCount = it.size();
                // Keeps the platform order, so the first AppLocale corresponds to the first
                // platform locale.
                ArrayList locales = new ArrayList(platformLocaleCount);
                for (int position = 0; position < platformLocaleCount; position++) {
                    Locale locale = it.get(position);
                    Intrinsics.checkNotNullExpressionValue((Object) locale, "platformLocaleList[position]");
                    locales.add(new AppLocale(new JavaPlatformLocale(locale)));
                }
                cachedResult = new AppLocaleList(locales);
                this.platformList = it;
                this.cachedLocales = cachedResult;
            }
            return cachedResult;
        }

    }

    @Override
    public PlatformLocale forLanguageTag2(String languageTag) {
        Intrinsics.checkNotNullParameter((Object) languageTag, "languageTag");
        Locale forLanguageTag = Locale.forLanguageTag(languageTag);
        Intrinsics.checkNotNullExpressionValue((Object) forLanguageTag, "forLanguageTag(languageTag)");
        return new JavaPlatformLocale(forLanguageTag);
    }
}
