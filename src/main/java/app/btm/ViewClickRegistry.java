/*
 * Fans a click on a view item out to every registered ClickListener in a lazily created set. The
 * set is built on the first dispatch, and listener order follows hash iteration.
 */
package app.btm;

import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;

/**
 * View 点击注册表。
 */
public final class ViewClickRegistry {
    public static final ViewClickRegistry INSTANCE = new ViewClickRegistry();

    private static final Lazy<HashSet<ClickListener>> listenerSetLazy =
            LazyKt.lazy(ListenerSetSupplier.INSTANCE);

    private ViewClickRegistry() {
    }

    private HashSet<ClickListener> getListeners() {
        return listenerSetLazy.getValue();
    }

    public static void dispatchClick(View view, String itemID) {
        Intrinsics.checkNotNullParameter(itemID, "itemID");
        // The view is not null-checked; listeners receive whatever the caller passed.
        for (ClickListener listener : INSTANCE.getListeners()) {
            listener.onItemClick(view, itemID);
        }
    }

    public interface ClickListener {
        void onItemClick(View view, String itemId);
    }

    public interface TimeListener {
        void onDuration(long durationMs);
    }
}
