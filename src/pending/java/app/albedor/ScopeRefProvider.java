package app.albedor;

import java.lang.ref.WeakReference;

import app.ralrirel.PageNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScopeRefProvider extends Lambda<WeakReference<? extends Object>> implements Function0<WeakReference<? extends Object>> {
    final PageNode $pageNode;

    ScopeRefProvider(PageNode pageNode) {
        super(0);
        this.$pageNode = pageNode;
    }

    @Override
    public final WeakReference<? extends Object> invoke() {
        // The primary reference wins over the secondary one. Returns null when the node has
        // neither.
        if (this.$pageNode.hasPrimaryRef()) {
            return this.$pageNode.getPrimaryRef();
        }
        if (this.$pageNode.hasSecondaryRef()) {
            return this.$pageNode.getSecondaryRef();
        }
        return null;
    }
}
