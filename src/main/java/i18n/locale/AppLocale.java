/*
 * Wraps a PlatformLocale and gives it value semantics keyed on its language tag: equals, hashCode
 * and toString all go through getLanguageTag. It can be built from a PlatformLocale directly or
 * from a tag string resolved by the LocaleProviders instance, which is also where getFirst reads
 * from.
 */
package i18n.locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppLocale {

    public static final Companion Companion = new Companion(null);
    private final PlatformLocale platformLocale;
    public AppLocale(PlatformLocale platformLocale) {
        Intrinsics.checkNotNullParameter((Object) platformLocale, "platformLocale");
        this.platformLocale = platformLocale;
    }

    public final PlatformLocale getPlatformLocale() {
        return this.platformLocale;
    }

    public final String getLanguageTag() {
        return this.platformLocale.languageTag();
    }

    /**
     * Two AppLocales are equal when their language tags match, even if they wrap different
     * PlatformLocale objects. For example, two wrappers around separate en-US locales compare
     * equal and share a hashCode.
     */
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof AppLocale)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        return Intrinsics.areEqual((Object) getLanguageTag(), (Object) ((AppLocale) other).getLanguageTag());
    }

    public int hashCode() {
        return getLanguageTag().hashCode();
    }

    public String toString() {
        return getLanguageTag();
    }
    public static final class Companion {

        /**
         * Returns index 0 of the provider's current locale list.
         */
        public final AppLocale getFirst() {
            return LocaleProviders.getInstance().getLocales().get(0);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Resolves the tag through the shared provider, so the resulting PlatformLocale depends on
     * which LocaleProvider is installed.
     */
    public AppLocale(String languageTag) {
        this(LocaleProviders.getInstance().forLanguageTag2(languageTag));
    }
}
