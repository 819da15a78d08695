/*
 * Factory for ProxyBindingManager's lazily created proxy list. The shared INSTANCE returns a new
 * empty CopyOnWriteArrayList on every invoke, so managers never share a list.
 */
package app.recycler.proxy;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ProxyListSupplier extends Lambda<CopyOnWriteArrayList<ProxyHolder<?, ?>>> implements Function0<CopyOnWriteArrayList<ProxyHolder<?, ?>>> {
    public static final ProxyListSupplier INSTANCE = new ProxyListSupplier();

    ProxyListSupplier() {
        super(0);
    }

    @Override
    public final CopyOnWriteArrayList<ProxyHolder<?, ?>> invoke() {
        return new CopyOnWriteArrayList<>();
    }
}
