/*
 * No-argument function producing an empty HashSet of click listeners; ViewClickRegistry wraps it
 * in lazy so the set is created on first dispatch.
 */
package app.btm;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ListenerSetSupplier extends Lambda<HashSet<ViewClickRegistry.ClickListener>> implements Function0<HashSet<ViewClickRegistry.ClickListener>> {
    ListenerSetSupplier() { super(0); }
    public static final ListenerSetSupplier INSTANCE = new ListenerSetSupplier();
    @Override
    public HashSet<ViewClickRegistry.ClickListener> invoke() {
        return new HashSet<>();
    }
}
