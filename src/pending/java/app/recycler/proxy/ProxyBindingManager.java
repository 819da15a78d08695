/*
 * Keeps a list of ProxyHolder entries indexed like the adapter's positions and binds each view
 * holder to the entry at its position. The observer registered in the constructor replays inserts,
 * removals and moves onto the list. bindProxy pads the list with null placeholders and creates or
 * replaces the entry. It then detaches whatever proxy the view holder carried before and attaches
 * the entry with callbacks that look up its current index. The list is a CopyOnWriteArrayList
 * created lazily, shared by the observer, bindProxy and those callbacks.
 */
package app.recycler.proxy;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.ranges.RangesKt;

import kotlin.reflect.KClass;

import proxybase.ProxyCallback;
import proxybase.ProxyDebugConfig;
import proxybase.ProxyItem;
import proxybase.ProxyScope;
import proxybase.ProxyViewHolder;

public class ProxyBindingManager<R extends ProxyScope, ITEM> implements ProxyBinder<R, ITEM> {
    private final RecyclerView.Adapter<?> adapter;
    /**
     * Lazy holder for the proxy list. ProxyListSupplier builds a fresh empty list for this manager
     * on the first getValue.
     */
    private final Lazy proxies$delegate;

    public ProxyBindingManager(RecyclerView.Adapter<?> adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
        // The observer keeps list indices aligned with adapter positions, so an entry follows its
        // item when rows shift. Changes reported only as item updates leave the list untouched.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                // A negative start, or a count of zero or less, is dropped here; a negative count
                // would make insertPlaceholders fail when it creates its array.
                if (positionStart >= 0 && itemCount > 0) {
                    ProxyBindingManager.this.insertPlaceholders(positionStart, itemCount);
                }
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                ProxyBindingManager.this.removeProxies(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                // Relays the move to moveProxy, which shifts the single entry at fromPosition.
                ProxyBindingManager.this.moveProxy(fromPosition, toPosition);
            }
        });
        this.proxies$delegate = LazyKt.lazy(ProxyListSupplier.INSTANCE);
    }

    /**
     * Static accessor that the local callback classes in bindProxy use to reach the live list.
     */
    public static final CopyOnWriteArrayList getProxies(ProxyBindingManager manager) {
        return manager.getProxyList();
    }

    private final CopyOnWriteArrayList<ProxyHolder<?, ?>> getProxyList() {
        return (CopyOnWriteArrayList) this.proxies$delegate.getValue();
    }

    /**
     * Inserts count null entries at position and shifts later entries up. For example, size 3 with
     * an insert at 3 and count 2 gives size 5, with nulls at 3 and 4. A position past the end
     * inserts nothing, which leaves bindProxy to pad the list later.
     */
    public final void insertPlaceholders(int position, int count) {
        ProxyHolder[] placeholders = new ProxyHolder[count];
        Arrays.fill(placeholders, null);
        if (getProxyList().size() >= position) {
            getProxyList().addAll(position, (Collection) ArraysKt.toList(placeholders));
        }
    }

    /**
     * Removes entries from position onward, with the end clamped to the list size; a position at
     * or past the end does nothing. For example, size 5 with removeProxies(3, 4) gives end =
     * min(7, 5) = 5, so two passes each remove index 3.
     */
    public final void removeProxies(int position, int count) {
        if (getProxyList().size() > position) {
            int end = RangesKt.coerceAtMost(position + count, getProxyList().size());
            List<ProxyHolder<?, ?>> subList = getProxyList().subList(position, end);
            Intrinsics.checkNotNullExpressionValue(subList, "proxies.subList(position, end)");
            // The subList only sets the number of passes. Each pass removes whatever now sits at
            // position, because later entries shift down after every removal.
            for (ProxyHolder proxy : subList) {
                getProxyList().remove(position);
            }
        }
    }

    /**
     * Only toPosition is range-checked, and a move onto the same index is a no-op. The entry is
     * removed by index when fromPosition is within the list and then reinserted at toPosition.
     */
    public final void moveProxy(int fromPosition, int toPosition) {
        int size = getProxyList().size();
        if (toPosition >= 0 && toPosition < size) {
            if (fromPosition == toPosition) {
                return;
            }
            // An out-of-range fromPosition yields null, so a null placeholder is inserted at
            // toPosition. For example, moving 0 to 2 in [a, b, c] removes a to give [b, c], then
            // adds it at 2 to give [b, c, a]; toPosition applies to the shortened list.
            ProxyHolder<?, ?> proxy = (ProxyHolder) CollectionsKt.getOrNull(getProxyList(), fromPosition);
            if (fromPosition >= 0 && fromPosition < size) {
                getProxyList().remove(fromPosition);
            }
            getProxyList().add(toPosition, proxy);
        }
    }

    @Override
    public void bindProxy(ProxyItem item, ProxyViewHolder<?, ?> proxyHolder, int position, List<? extends Object> payloads) {
        boolean hostChanged;
        boolean callbackDropped;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(proxyHolder, "proxyHolder");
        boolean rebindHolder = false;
        // Pads with nulls so that position is a valid index. For example, size 2 with position 4
        // inserts 3 nulls at index 2, giving size 5.
        if (getProxyList().size() <= position) {
            insertPlaceholders(getProxyList().size(), (position - getProxyList().size()) + 1);
        }
        // An empty slot gets a new proxy built from the view holder's class and callback.
        if (getProxyList().get(position) == null) {
            ProxyCallback<?, ?> holderCallback = proxyHolder.getProxyCallback();
            KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(proxyHolder.getClass());
            ProxyHolder newProxy = new ProxyHolder(orCreateKotlinClass, holderCallback);
            getProxyList().set(position, newProxy);
        } else {
            // The stored proxy is replaced when the holder has no callback but the proxy has one,
            // or when the holder class differs from the proxy's host class.
            if (proxyHolder.getProxyCallback() == null) {
                ProxyHolder<?, ?> currentProxy = getProxyList().get(position);
                callbackDropped = (currentProxy != null ? currentProxy.getCallback() : null) != null;
            } else {
                callbackDropped = false;
            }
            KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(proxyHolder.getClass());
            ProxyHolder<?, ?> existingProxy = getProxyList().get(position);
            if (!Intrinsics.areEqual(orCreateKotlinClass2, existingProxy != null ? existingProxy.getHostClass() : null)) {
                hostChanged = true;
            } else {
                hostChanged = false;
            }
            if (callbackDropped || hostChanged) {
                rebindHolder = true;
            }
            ProxyDebugConfig.INSTANCE.isEnabled();
            // Before replacement, markReused calls onRelease(true) on the stale proxy's callback.
            // The new proxy takes the holder's current class and callback.
            if (rebindHolder) {
                ProxyHolder<?, ?> staleProxy = getProxyList().get(position);
                if (staleProxy != null) {
                    staleProxy.markReused();
                }
                KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(proxyHolder.getClass());
                getProxyList().set(position, new ProxyHolder<>(orCreateKotlinClass3, proxyHolder.getProxyCallback()));
            }
        }
        // A view holder recycled from another position still carries that position's proxy.
        // Detaching it clears the back-link and fires that callback's onUnbind before the new
        // binding starts.
        ProxyHolder<?, ?> boundProxy = proxyHolder.getBoundProxy();
        if (boundProxy != null) {
            boundProxy.detach();
        }
        Object proxyObj = getProxyList().get(position);
        ProxyHolder proxy = proxyObj instanceof ProxyHolder ? (ProxyHolder) proxyObj : null;
        if (proxy != null) {
            // Forwards item messages to the proxy at the index found when the call is made, so the
            // index follows later moves. A null message is ignored. Once the proxy leaves the
            // list, indexOf gives -1 and nothing is sent. ProxyHolder defines no equals, so
            // indexOf matches by identity.
            final class ItemChangeCallback extends Lambda implements Function1 {
                public final void handle(ITEM message) {
                    if (message == null) {
                        return;
                    }
                    int index = ProxyBindingManager.getProxies(ProxyBindingManager.this).indexOf(proxy);
                    if (index >= 0) {
                        proxy.notifyItemChanged(index, message);
                    }
                }

                @Override
                public Object invoke(Object obj) {
                    handle((ITEM) obj);
                    return Unit.INSTANCE;
                }

                ItemChangeCallback() {
                    super(1);
                }
            }

            // Reports the proxy's current index in the list, or -1 once it has been removed or
            // replaced.
            final class PositionGetter extends Lambda<Integer> implements Function0<Integer> {
                @Override
                public final Integer invoke() {
                    return Integer.valueOf(ProxyBindingManager.getProxies(ProxyBindingManager.this).indexOf(proxy));
                }

                PositionGetter() {
                    super(0);
                }
            }

            // attach detaches the proxy from its previous view holder, links it to this one, and
            // calls the callback's onBind with these two lookups.
            proxy.attach(position, proxyHolder, item, payloads, new ItemChangeCallback(), new PositionGetter());
        }
    }
}
