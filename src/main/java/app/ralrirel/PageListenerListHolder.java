/*
 * Zero-argument lazy initializer for PageTracker's list of page-change callbacks, each called with
 * the scopes of the previous and the new page. A copy-on-write list can be iterated while it is
 * being modified without throwing.
 */
package app.ralrirel;

import java.util.concurrent.CopyOnWriteArrayList;

import app.albedor.ScopeProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PageListenerListHolder extends Lambda<CopyOnWriteArrayList<Function2<? super ScopeProvider, ? super ScopeProvider, ? extends Unit>>>
        implements Function0<CopyOnWriteArrayList<Function2<? super ScopeProvider, ? super ScopeProvider, ? extends Unit>>> {
    public static final PageListenerListHolder INSTANCE = new PageListenerListHolder();

    PageListenerListHolder() {
        super(0);
    }

    @Override
    public final CopyOnWriteArrayList<Function2<? super ScopeProvider, ? super ScopeProvider, ? extends Unit>> invoke() {
        return new CopyOnWriteArrayList<>();
    }
}
