/*
 * Zero-argument Kotlin lazy initializer that builds the empty copy-on-write list of page lifecycle
 * listeners; PageTracker hands the shared instance to LazyKt.lazy, so the list is made once on
 * first use.
 */
package app.ralrirel;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PageCallbackListHolder extends Lambda<CopyOnWriteArrayList<PageLifecycleListener>>
        implements Function0<CopyOnWriteArrayList<PageLifecycleListener>> {
    public static final PageCallbackListHolder INSTANCE = new PageCallbackListHolder();

    PageCallbackListHolder() {
        super(0);
    }

    @Override
    public final CopyOnWriteArrayList<PageLifecycleListener> invoke() {
        return new CopyOnWriteArrayList<>();
    }
}
