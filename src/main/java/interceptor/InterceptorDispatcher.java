/*
 * Routes a player operation and its control requests through the registered interceptors.
 * transformOperation feeds each interceptor the result of the one before it, so the last output is
 * what comes back. The interceptX methods ask every interceptor the same question and return true
 * at the first yes; they return false when there are no interceptors or none says yes. The
 * copy-on-write list lets interceptors be added, removed or cleared while a pass runs, and that
 * pass keeps going over the list as it was when the pass began.
 */
package interceptor;

import java.util.concurrent.CopyOnWriteArrayList;

import app.elvotra.AndroidElvoTraLogger;
import playback.OperationInterceptor;
import playback.PlaybackOperation;
import ui.common.Dismissable;
import ui.common.EntrySource;

/**
 * The operation interceptors of MediaPlayerWrapper, in the order they were added. An operation
 * passes through each in turn; a request is stopped as soon as one interceptor stops it. One that
 * throws is logged and skipped.
 */
final class InterceptorDispatcher implements Dismissable {
    private static final String TAG = "MusicPlayerInterceptorDispatcher";
    /**
     * addInterceptor refuses an interceptor the list already holds (by equals), so each one runs
     * at most once per pass.
     */
    private final CopyOnWriteArrayList<OperationInterceptor> interceptors = new CopyOnWriteArrayList<>();

    void addInterceptor(OperationInterceptor interceptor) {
        if (!interceptors.contains(interceptor)) {
            interceptors.add(interceptor);
        }
    }

    void removeInterceptor(OperationInterceptor interceptor) {
        interceptors.remove(interceptor);
    }

    @Override
    public void dismiss() {
        interceptors.clear();
    }

    PlaybackOperation transformOperation(PlaybackOperation operation) {
        for (OperationInterceptor interceptor : interceptors) {
            try {
                // When an interceptor throws, operation keeps the value from the previous
                // interceptor, so the chain goes on from the last good result; with no
                // interceptors the input is returned unchanged.
                operation = interceptor.transformOperation(operation);
            } catch (Exception e) {
                AndroidElvoTraLogger.INSTANCE.error(TAG, e.getMessage());
            }
        }
        return operation;
    }

    boolean interceptSwitch(EntrySource source) {
        for (OperationInterceptor interceptor : interceptors) {
            if (stops(() -> interceptor.interceptSwitch(source))) {
                return true;
            }
        }
        return false;
    }

    boolean interceptPrevious(EntrySource source) {
        for (OperationInterceptor interceptor : interceptors) {
            if (stops(() -> interceptor.interceptPrevious(source))) {
                return true;
            }
        }
        return false;
    }

    boolean interceptNext(EntrySource source) {
        for (OperationInterceptor interceptor : interceptors) {
            if (stops(() -> interceptor.interceptNext(source))) {
                return true;
            }
        }
        return false;
    }

    boolean interceptSeek(EntrySource source) {
        for (OperationInterceptor interceptor : interceptors) {
            if (stops(() -> interceptor.interceptSeek(source))) {
                return true;
            }
        }
        return false;
    }

    boolean interceptStop() {
        for (OperationInterceptor interceptor : interceptors) {
            if (stops(interceptor::interceptStop)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A check that throws counts as not stopping, so the loop moves on and the later interceptors
     * are still asked.
     */
    private static boolean stops(java.util.function.BooleanSupplier check) {
        try {
            return check.getAsBoolean();
        } catch (Exception e) {
            AndroidElvoTraLogger.INSTANCE.error(TAG, e.getMessage());
            return false;
        }
    }
}
