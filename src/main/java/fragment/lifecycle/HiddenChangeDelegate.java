/*
 * Fans a fragment's hidden-state changes out to an optional single callback and two runnable
 * lists, one for show and one for hide. register must be called with the fragment so both lists
 * are emptied when it is destroyed. The fragment forwards each hidden change to onHiddenChanged.
 */
package fragment.lifecycle;

import com.bytedance.snail.common.base.extension.LifecycleOwnerExtKt;
import com.bytedance.snail.common.base.ui.BaseFragment;

import app.storage3.SnailLogger;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HiddenChangeDelegate {

    public static final Companion Companion = new Companion();

    private final List<Runnable> showListeners = new ArrayList<>();
    private final List<Runnable> hideListeners = new ArrayList<>();

    /**
     * Single optional callback that receives the raw hidden flag on every change, before any
     * runnable runs.
     */
    private Function1<? super Boolean, Unit> hiddenListener;

    /**
     * Only the two runnable lists are cleared on destroy; hiddenListener keeps whatever it
     * referenced.
     */
    public void register(BaseFragment<?> fragment) {
        SnailLogger.infoDefault(SnailLogger.instance, "FragmentHiddenChangeDelegate", false, () -> "registerHiddenChangeDelegate() called", 2, null);
        LifecycleOwnerExtKt.doOnDestroy(fragment, () -> {
            SnailLogger.infoDefault(SnailLogger.instance, "FragmentHiddenChangeDelegate", false, () -> "registerHiddenChangeDelegate(): clear listener", 2, null);
            showListeners.clear();
            hideListeners.clear();
            return Unit.INSTANCE;
        });
    }

    public void onHiddenChanged(BaseFragment<?> fragment, boolean hidden) {
        // The log line identifies the fragment as simple class name plus identity hash in hex, so
        // two instances of the same class can be told apart.
        SnailLogger.infoDefault(SnailLogger.instance, "FragmentHiddenChangeDelegate", false, () -> fragment.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(fragment)) + ".onHiddenChangedByDelegate() called with: hidden = " + hidden, 2, null);

        if (hiddenListener != null) {
            hiddenListener.invoke(hidden);
        }
        // Exactly one list runs per change: hideListeners when hidden is true, showListeners when
        // false, each in insertion order.
        if (hidden) {
            for (Runnable listener : hideListeners) {
                listener.run();
            }
        } else {
            for (Runnable listener : showListeners) {
                listener.run();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
