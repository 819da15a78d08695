/*
 * Adapts a java.util.Locale to the PlatformLocale interface by exposing it as a BCP 47 tag.
 */
package i18n.locale;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class JavaPlatformLocale implements PlatformLocale {

    private final Locale javaLocale;
    public JavaPlatformLocale(Locale javaLocale) {
        Intrinsics.checkNotNullParameter((Object) javaLocale, "javaLocale");
        this.javaLocale = javaLocale;
    }

    public final Locale getJavaLocale() {
        return this.javaLocale;
    }

    @Override
    public String languageTag() {
        // toLanguageTag joins parts with hyphens; for example, language en with country US gives
        // "en-US".
        String languageTag = this.javaLocale.toLanguageTag();
        Intrinsics.checkNotNullExpressionValue((Object) languageTag, "javaLocale.toLanguageTag()");
        return languageTag;
    }
}
