/*
 * Reads the tt_page_navigation_improvement integer from AbTestManager. It is the initializer given
 * to PageNavigationConfig's lazy holder and runs only when that holder's value is requested.
 */
package app.im.config;

import app.abtest2.AbTestManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PageNavigationSupplier extends Lambda<Integer> implements Function0<Integer> {

    public static final PageNavigationSupplier INSTANCE = new PageNavigationSupplier();

    PageNavigationSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return AbTestManager.getInstance().getIntValue(true, "tt_page_navigation_improvement", 31744, 0);
    }
}
