package app.util4;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.ss.android.ugc.aweme.common.LiveEventObserver;

import lifecycle.events.VersionedLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class LiveEvent<T> extends VersionedLiveData<T> {
    public final LiveEventObserver<T> observeAsEvent(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        return LiveEventObserver.Companion.observe(this, owner, observer);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Registers the same way as observeAsEvent but drops the returned observer; call
        // observeAsEvent when you need to keep it.
        LiveEventObserver.Companion.observe(this, owner, observer);
    }

    @Override
    public void setValue(T value) {
        // A call from the main thread is applied in place; a call from a background thread goes
        // through MainThreadPoster, so it is posted to the main thread rather than applied in place.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
            return;
        }
        MainThreadPoster.INSTANCE.setValueSafely(this, value);
    }
}
