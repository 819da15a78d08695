/*
 * Contract for binding a ProxyItem to a ProxyViewHolder at an adapter position, with optional
 * payloads. ProxyBindingManager implements it.
 */
package app.recycler.proxy;

import java.util.List;

import proxybase.ProxyItem;
import proxybase.ProxyScope;
import proxybase.ProxyViewHolder;

public interface ProxyBinder<R extends ProxyScope, ITEM> {

    public static final class ProxyBinderDefaults {
        /**
         * A non-null marker is rejected with UnsupportedOperationException. When the bit with
         * value 8 is set in mask, payloads is replaced with null before bindProxy runs; the other
         * arguments pass through unchanged.
         */
        public static void bindProxyDefaults(ProxyBinder $this, ProxyItem itemData, ProxyViewHolder proxyHolder, int index, List payloads, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bindProxy");
            }
            if ((mask & 8) != 0) {
                payloads = null;
            }
            $this.bindProxy(itemData, proxyHolder, index, payloads);
        }
    }
    void bindProxy(ProxyItem item, ProxyViewHolder<?, ?> proxyHolder, int position, List<? extends Object> payloads);
}
