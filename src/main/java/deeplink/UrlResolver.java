package deeplink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Resolves a ban dialog link before it opens: the url is handed to onResolved as it is.
 */
public final class UrlResolver {
    public static final UrlResolver instance = new UrlResolver();

    private UrlResolver() {
    }

    public void resolve(String url, Function1<? super String, Unit> onResolved) {
        onResolved.invoke(url);
    }
}
