package app.albedor;

import java.lang.ref.WeakReference;

import app.ralrirel.PageInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScopeRefProvider extends Lambda<WeakReference<? extends Object>> implements Function0<WeakReference<? extends Object>> {
    final PageInfo $pageNode;

    ScopeRefProvider(PageInfo pageNode) {
        super(0);
        this.$pageNode = pageNode;
    }

    @Override
    public final WeakReference<? extends Object> invoke() {
        // The fragment reference (the primary) wins over the activity reference (the secondary). Returns null when the node has
        // neither.
        if (this.$pageNode.getFragmentRef() != null) {
            return this.$pageNode.getFragmentRef();
        }
        if (this.$pageNode.getActivityRef() != null) {
            return this.$pageNode.getActivityRef();
        }
        return null;
    }
}
