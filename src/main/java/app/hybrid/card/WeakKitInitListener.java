/*
 * Passes bindData to a page object held through a weak reference and drops the call once that
 * object has been collected, so the wrapper does not keep it alive.
 */
package app.hybrid.card;

import app.popup.SparkPageBase;

import java.lang.ref.WeakReference;

import hybrid.runtime.ContainerHost;

import kotlin.jvm.internal.Intrinsics;

public final class WeakKitInitListener extends SparkPageBase {

    private final WeakReference<SparkPageBase> target;

    public WeakKitInitListener(WeakReference<SparkPageBase> refer) {
        super();
        Intrinsics.checkNotNullParameter(refer, "refer");
        target = refer;
    }

    @Override
    public void bindData(ContainerHost kitInitParam) {
        // A null argument throws even when no listener remains.
        Intrinsics.checkNotNullParameter(kitInitParam, "kitInitParam");
        SparkPageBase listener = target.get();
        if (listener != null) {
            listener.bindData(kitInitParam);
        }
    }
}
