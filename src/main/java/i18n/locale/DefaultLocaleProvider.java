/*
 * Locale provider backed only by java.util.Locale. It reports the JVM default locale as a
 * one-element list and parses tags with Locale.forLanguageTag.
 */
package i18n.locale;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultLocaleProvider implements LocaleProvider {
    @Override
    public AppLocaleList getLocales() {
        // Builds a fresh one-element list on every call with no caching, so a change to the JVM
        // default shows up on the next call.
        Locale platformLocale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue((Object) platformLocale, "getDefault()");
        List locales = CollectionsKt.listOf(new AppLocale(new JavaPlatformLocale(platformLocale)));
        return new AppLocaleList(locales);
    }

    @Override
    public PlatformLocale forLanguageTag2(String languageTag) {
        Intrinsics.checkNotNullParameter((Object) languageTag, "languageTag");
        Locale forLanguageTag = Locale.forLanguageTag(languageTag);
        Intrinsics.checkNotNullExpressionValue((Object) forLanguageTag, "forLanguageTag(languageTag)");
        return new JavaPlatformLocale(forLanguageTag);
    }
}
