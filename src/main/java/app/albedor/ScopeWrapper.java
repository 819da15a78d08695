package app.albedor;

import app.ralrirel.PageInfo;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Scope view of a PageInfo. Its type, parent and reference are each resolved on first use and then
 * cached.
 */
public final class ScopeWrapper implements ScopeProvider {
    private final Lazy pageInfoLazy;
    private final Lazy parentLazy;
    private final Lazy refLazy;

    ScopeWrapper(PageInfo pageNode) {
        this.pageInfoLazy = LazyKt.lazy(new ScopeTypeProvider(pageNode));
        this.parentLazy = LazyKt.lazy(new ScopeParentProvider(pageNode));
        this.refLazy = LazyKt.lazy(new ScopeRefProvider(pageNode));
    }

}
