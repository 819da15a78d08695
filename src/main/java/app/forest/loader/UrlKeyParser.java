/*
 * Pulls a channel and a bundle out of a URL path that follows a given prefix, returning a
 * GeckoModel with an empty first argument, or null when they can't be found. The query and
 * fragment are cut off first, the prefix is given a trailing '/', and the text after the first
 * match of the prefix is split at its first '/'.
 */
package app.forest.loader;

import kotlin.text.StringsKt;
import app.gecko.GeckoModel;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class UrlKeyParser {

    @NotNull
    public final static UrlKeyParser instance = new UrlKeyParser();

    private UrlKeyParser() {
    }

    @Nullable
    public GeckoModel parseUrlSegments(@NotNull String url, @NotNull String prefix) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        GeckoModel geckoModel = null;
        // An empty URL or an empty prefix returns null.
        if (url.length() > 0 && prefix.length() > 0) {
            Number queryIndex = StringsKt.indexOf((CharSequence) url, '?', 0, false);
            String withoutQuery;
            // The query is cut before the fragment, so "p#f?q" becomes "p#f" and then "p".
            if (queryIndex.intValue() != -1) {
                withoutQuery = url.substring(0, queryIndex.intValue());
                Intrinsics.checkNotNullExpressionValue(withoutQuery, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                url = withoutQuery;
            }

            Integer fragment = StringsKt.indexOf((CharSequence) url, '#', 0, false);
            String trimmed;
            if (fragment != -1) {
                trimmed = url.substring(0, fragment);
                Intrinsics.checkNotNullExpressionValue(trimmed, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                url = trimmed;
            }

            // prefix "gecko" becomes "gecko/", so it cannot match "lanvera/...".
            if (!(StringsKt.endsWith(prefix, '/', false))) {
                prefix = prefix + "/";
            }

            // Only the first, case-sensitive match of the prefix is used.
            int prefixIndex = StringsKt.indexOf((CharSequence) url, prefix, 0, false);
            Integer startIndex = prefixIndex;
            if (startIndex.intValue() == -1) {
                startIndex = null;
            }

            if (startIndex != null) {
                trimmed = url.substring(startIndex + prefix.length());
                Intrinsics.checkNotNullExpressionValue(trimmed, "this as java.lang.String).substring(startIndex)");
                Number channelEnd = StringsKt.indexOf((CharSequence) trimmed, '/', 0, false);
                // With no '/' after the channel there is no bundle, so "gecko/chan" returns null.
                if (channelEnd.intValue() == -1) {
                    channelEnd = null;
                }

                if (channelEnd != null) {
                    int end = channelEnd.intValue();
                    String channel = trimmed.substring(0, end);
                    Intrinsics.checkNotNullExpressionValue(channel, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    String bundle = trimmed.substring(end + 1);
                    Intrinsics.checkNotNullExpressionValue(bundle, "this as java.lang.String).substring(startIndex)");
                    // A blank part also returns null; "gecko//b.js" gives an empty channel.
                    if (!StringsKt.isBlank((CharSequence) channel) && !StringsKt.isBlank((CharSequence) bundle)) {
                        geckoModel = new GeckoModel("", channel, bundle);
                    }
                }
            }
        }

        return geckoModel;
    }
}
