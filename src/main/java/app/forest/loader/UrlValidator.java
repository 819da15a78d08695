/*
 * Accepts a URL only when it isn't blank and URLUtil sees it as http or https; a blank URL is
 * logged as an error and rejected.
 */
package app.forest.loader;

import kotlin.text.StringsKt;
import android.webkit.URLUtil;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class UrlValidator {

    @NotNull
    public final static UrlValidator instance = new UrlValidator();

    private UrlValidator() {
    }

    public final boolean isValidHttpUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (StringsKt.isBlank((CharSequence) url)) {
            ForestLogger.error$default(ForestLogger.INSTANCE, (String) null, "url.isBlank", (Throwable) null, 5, (Object) null);
            return false;
        } else {
            // Only the scheme is checked here; the host and path are not examined.
            return URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url);
        }
    }
}
