/*
 * Heartbeat driver. start posts message 1001 to a handler on the SDUI handler thread after the
 * configured heartbeat interval. Each delivery sends an empty EventRequest through the context's
 * remote target and reposts itself, so heartbeats repeat until stop removes the pending message.
 */
package sdui.remote;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.bytedance.sdui.serializedData.common.EventRequest;

import config.RemoteConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import render.node.RenderContext;

import utils.SDUIThreadUtils;

public final class RequestTimer {
    public static final Companion companion = new Companion(null);
    private final RenderContext context;
    private Handler handler;

    /**
     * 定期向服务器发送心跳请求，
     * 并持有RenderContext对象，实现对上下文的操作
     */
    public RequestTimer(RenderContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;//绑定上下文
        SDUIThreadUtils threadUtils = SDUIThreadUtils.getInstance();
        Intrinsics.checkNotNullExpressionValue(threadUtils, "SDUIThreadUtils.getInstance()");
        HandlerThread thread = threadUtils.getSduiHandlerThread();//获取SDUI线程
        Intrinsics.checkNotNullExpressionValue(thread, "SDUIThreadUtils.getInstance().sduiHandlerThread");
        Looper looper = thread.getLooper();
        /**
         * 指定looper的Handler，在这里处理事件
         */
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                // Other message codes are ignored. The interval is read again from RemoteConfig on
                // every cycle, so a change takes effect from the next heartbeat.
                if (msg.what == 1001) {
                    // This runs on the handler thread, so sendRequest is called there, not on the
                    // thread that called start.
                    RequestTimer.this.getContext().getRemoteTarget().sendRequest(new EventRequest());
                    this.sendEmptyMessageDelayed(1001, RemoteConfig.instance.getHeartbeatInterval());
                }
            }
        };
    }

    public final RenderContext getContext() {
        return context;
    }

    /**
     * Calling start twice queues two 1001 messages, which gives two interleaved heartbeat chains
     * until stop removes them all.
     */
    public final void start() {
        //handler发送一个消息，延迟heartbeatInterval毫秒执行
        handler.sendEmptyMessageDelayed(1001, RemoteConfig.instance.getHeartbeatInterval());
    }

    public final void stop() {
        handler.removeMessages(1001);//从消息队列中删除指定消息
    }

    public static final class Companion {
        private Companion() {}
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
