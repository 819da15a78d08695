/*
 * Listener bound to a render context. reset clears three received flags. A failed message is
 * logged and then passed to the context's error reporter, inside a task posted through
 * ThreadUtils.
 */
package sdui.remote;

import android.util.Log;

import com.bytedance.sdui.render.tasm.utils.ThreadUtils;

import config.RemoteError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import messaging.MessageHandler;

import remoting.RemoteListener;

import render.node.RenderContext;

public final class RemoteMsgHandler implements RemoteListener {
    public static final Companion companion = new Companion(null);
    private boolean messageReceived;
    private boolean heartbeatReceived;
    private boolean responseReceived;
    /**
     * 持有RenderContext对象，实现对上下文的操作
     */
    private final RenderContext context;
    private final MessageHandler messageHandler;

    /**
     * Both arguments are required: Kotlin's null checks throw at once if either is null.
     */
    public RemoteMsgHandler(RenderContext context, MessageHandler handler) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.context = context;//绑定上下文
        this.messageHandler = handler;
    }

    public final RenderContext getContext() {
        return this.context;
    }

    /**
     * Clears all three flags so that a new connection starts with nothing marked as received;
     * PollingRemoteMsgTarget calls this on each connect.
     */
    @Override
    public void reset() {
        this.messageReceived = false;
        this.heartbeatReceived = false;
        this.responseReceived = false;
    }

    @Override
    public void onMessageFailed(RemoteError o) {
        // Logging and reporting run in a task posted through ThreadUtils instead of directly in
        // the caller.
        ThreadUtils.post(new Runnable() {
            @Override
            public final void run() {
                // A null error logs null for both code and message but is still handed to the
                // reporter.
                Log.e("RemoteMsgHandler", "onMessageFailed, code: " + (o != null ? Integer.valueOf(o.getCode()) : null) + ", msg: " + (o != null ? o.getMessage() : null));
                RemoteMsgHandler.this.getContext().getErrorReporter().report(o);
            }
        });
    }

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
