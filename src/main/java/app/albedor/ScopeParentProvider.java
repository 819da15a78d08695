/*
 * Supplies a page node's parent scope on demand: it wraps the node's parent through
 * PageTracker.scopeOf, or returns null at a root node. This way ScopeWrapper builds the ancestor
 * chain one level at a time.
 */
package app.albedor;

import app.ralrirel.PageInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScopeParentProvider extends Lambda<ScopeProvider> implements Function0<ScopeProvider> {
    final PageInfo $pageNode;

    ScopeParentProvider(PageInfo pageNode) {
        super(0);
        this.$pageNode = pageNode;
    }

    @Override
    public final ScopeProvider invoke() {
        PageInfo parent = this.$pageNode.getParent();
        if (parent != null) {
            return PageTracker.INSTANCE.scopeOf(parent);
        }
        return null;
    }
}
