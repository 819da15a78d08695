/*
 * Supplies a new ProxyBindEventData(1) on each invoke. ProxyHolder.attach passes the shared
 * INSTANCE to EventTracker when it ends the bind event timing.
 */
package app.recycler.proxy;

import events.ProxyBindEventData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ProxyStateSupplier extends Lambda<ProxyBindEventData> implements Function0<ProxyBindEventData> {
    public static final ProxyStateSupplier INSTANCE = new ProxyStateSupplier();

    ProxyStateSupplier() {
        super(0);
    }

    @Override
    public final ProxyBindEventData invoke() {
        return new ProxyBindEventData(1);
    }
}
