/*
 * Sets a MutableLiveData value on the main thread from any thread. setValueSafely applies the
 * value directly when already on the main thread and otherwise hands it to postToMain, which wraps
 * the live data and value in a runnable posted to a Handler bound to the main looper. The runnable
 * calls setValue when the main looper reaches it, so posted values land in posting order and are
 * not visible until then.
 */
package app.util4;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 主线程 LiveData 投递工具
 */
public final class MainThreadPoster {
    public static final MainThreadPoster INSTANCE = new MainThreadPoster();

    /**
     * Looper.getMainLooper works from any thread, so the handler is bound to the main looper even
     * if this class loads off the main thread.
     */
    private static Handler _mainHandler= new Handler(Looper.getMainLooper());

    private MainThreadPoster() {
    }


    public final <T> void setValueSafely(MutableLiveData<T> liveData, T value) {
        // A null live data is ignored here, whereas postToMain throws on null.
        if (liveData == null) {
            return;
        }
        // Compares threads, not loopers, so a background thread with its own looper still takes
        // the posting path.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            liveData.setValue(value);
        } else {
            postToMain(liveData, value);
        }
    }

    public final <T> void postToMain(MutableLiveData<T> liveData, T value) {
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        _mainHandler.post(PostValueRunnable.FACTORY.create(liveData, value));
    }

    private static final class PostValueRunnable<T> implements Runnable {
        public static final Factory FACTORY = new Factory((DefaultConstructorMarker)null);
        private final MutableLiveData<T> liveData;
        private final T value;

        private PostValueRunnable(MutableLiveData<T> liveData, T value) {
            this.liveData = liveData;
            this.value = value;
        }

        public PostValueRunnable(MutableLiveData liveData, Object value, DefaultConstructorMarker $constructor_marker) {
            this(liveData, (T) value);
        }

        @Override
        public void run() {
            this.liveData.setValue(this.value);
        }

        public static final class Factory {
            private Factory() {
            }

            public final <T> PostValueRunnable<T> create(MutableLiveData<T> liveData, T value) {
                Intrinsics.checkNotNullParameter(liveData, "liveData");
                // The null marker only selects the public constructor, which forwards to the
                // private one.
                return new PostValueRunnable<T>(liveData, value, null);
            }

            public Factory(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }
}
