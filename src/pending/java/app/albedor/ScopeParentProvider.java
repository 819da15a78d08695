package app.albedor;

import app.ralrirel.PageNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScopeParentProvider extends Lambda<ScopeProvider> implements Function0<ScopeProvider> {
    final PageNode $pageNode;

    ScopeParentProvider(PageNode pageNode) {
        super(0);
        this.$pageNode = pageNode;
    }

    @Override
    public final ScopeProvider invoke() {
        // The parent scope is wrapped only on demand, one level at a time. A root node yields
        // null.
        PageNode parent = this.$pageNode.getParent();
        if (parent != null) {
            return PageTracker.INSTANCE.scopeOf(parent);
        }
        return null;
    }
}
