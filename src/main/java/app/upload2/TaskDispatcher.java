/*
 * Wraps a node callback. Each terminal report (a result, an error or a completion) is forwarded
 * first, and the finish callback runs after it. dispatch forwards data without running the finish
 * callback. The node type is read once, at construction. The $default helpers fill skipped
 * arguments from mask bits.
 */
package app.upload2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import wave.ConversationQueryRequest;
import wave.DispatchPath;

public final class TaskDispatcher {
    private final ConversationQueryRequest nodeCallback;
    private final Function0<Unit> onFinishCallback;
    private final int nodeType;

    public TaskDispatcher(ConversationQueryRequest wrapper, Function0<Unit> onFinish) {
        Intrinsics.checkNotNullParameter(wrapper, "nodeCallback");
        Intrinsics.checkNotNullParameter(onFinish, "onFinishCallback");
        this.nodeCallback = wrapper;
        this.onFinishCallback = onFinish;
        this.nodeType = wrapper.getNodeType();
    }
    // Failures of the finish callback are ignored.
    private final void notifyFinished() {
        // Swallowing the exception means a failing finish callback never undoes a report that has
        // already been forwarded.
        try {
            onFinishCallback.invoke();
        } catch (Exception ignored) {
        }
    }
    public static void sendResult$default(TaskDispatcher dispatcher, Object result, boolean isFinal, int mask, Object marker) {
        // Mask bit 2 forces isFinal to false; for example, mask 2 sends a non-final result.
        dispatcher.sendResult(result, (mask & 2) != 0 ? false : isFinal);
    }
    public final void sendResult(Object result, boolean isFinal) {
        // The finish callback runs after every result, final or not.
        nodeCallback.onResult(result, isFinal);
        notifyFinished();
    }
    public final void sendError(Throwable error, int errorCode) {
        Intrinsics.checkNotNullParameter(error, "t");
        nodeCallback.onError(error, errorCode);
        notifyFinished();
    }
    public static void dispatch$default(TaskDispatcher dispatcher, Object data, DispatchPath path, int mask, Object marker) {
        // Mask bit 2 picks the OUTER path.
        dispatcher.dispatch(data, (mask & 2) != 0 ? DispatchPath.OUTER : path);
    }
    public final void dispatch(Object data, DispatchPath path) {
        Intrinsics.checkNotNullParameter(data, "info");
        Intrinsics.checkNotNullParameter(path, "dispatchPath");
        nodeCallback.dispatch(data, path);
    }
    public static void sendComplete$default(TaskDispatcher dispatcher, Object result, int mask, Object marker) {
        // Mask bit 1 completes with a null result.
        dispatcher.sendComplete((mask & 1) != 0 ? null : result);
    }
    public final void sendComplete(Object result) {
        nodeCallback.onComplete(result);
        notifyFinished();
    }
}
