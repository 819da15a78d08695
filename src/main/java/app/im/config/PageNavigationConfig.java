/*
 * Reports page navigation improvement as enabled on every call, returning a constant true
 * regardless of any experiment value.
 */
package app.im.config;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PageNavigationConfig {

    public static final PageNavigationConfig INSTANCE = new PageNavigationConfig();
    private static final Lazy navigationLazy = LazyKt.lazy(PageNavigationSupplier.INSTANCE);

    private PageNavigationConfig() {
    }

    public final boolean isEnabled() {
        return true;
    }
}
