/*
 * Stands in for a page host while holding it only through a weak reference, so this wrapper does
 * not keep the real host alive. Each call is passed to the host if it still exists. Once the host
 * has been collected, the view methods return null and attachContext does nothing.
 */
package app.hybrid.card;

import android.content.Context;
import android.view.View;

import app.popup.Reloadable;
import app.popup.SparkPageHost;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class WeakDelegate extends SparkPageHost {

    private final WeakReference<SparkPageHost> target;

    public WeakDelegate(WeakReference<SparkPageHost> refer) {
        super();
        // A null reference object throws here, but its referent may already be gone.
        Intrinsics.checkNotNullParameter(refer, "refer");
        target = refer;
    }

    @Override
    public View getPageView() {
        SparkPageHost delegate = target.get();
        return delegate != null ? delegate.getPageView() : null;
    }

    @Override
    public View createPageView(Reloadable refresher) {
        Intrinsics.checkNotNullParameter(refresher, "refresher");
        SparkPageHost delegate = target.get();
        return delegate != null ? delegate.createPageView(refresher) : null;
    }

    @Override
    public void attachContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SparkPageHost delegate = target.get();
        if (delegate != null) {
            delegate.attachContext(context);
        }
    }
}
