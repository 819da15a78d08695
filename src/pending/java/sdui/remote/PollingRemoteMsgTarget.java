/*
 * Remote target that registers a render context with a server and then sends event requests, with
 * a heartbeat timer and two timeout tasks. connect resets the listener, arms the session timeout,
 * sends a type 3 register packet and starts RequestTimer. sendRequest queues requests while
 * sessionId is empty; otherwise it arms the event timeout and sends a type 1 packet. Throwables in
 * connect and sendRequest become RemoteError -4 through the RemoteMsgHandler. destroy stops the
 * timer and cancels both timeouts, after which sendData throws.
 */
package sdui.remote;

import android.util.DisplayMetrics;
import android.util.Log;

import com.bytedance.sdui.render.tasm.utils.HandlerUtils;
import com.bytedance.sdui.serializedData.AbsSerializedData;
import com.bytedance.sdui.serializedData.common.EventRequest;
import com.bytedance.sdui.serializedData.common.event.ClientEvent;
import com.bytedance.sdui.serializedData.register.RegisterRequest;

import config.RemoteConfig;
import config.RemoteError;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


import messaging.MessageHandler;

import network.SDUINetworkService;

import remoting.NetworkPacket;
import remoting.RemoteListener;
import remoting.RemoteTarget;

import render.node.RenderContext;

import sdui.core.SDUIEnv;

import setup.ClientSetup;

import utils.SduiLog;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class PollingRemoteMsgTarget implements RemoteTarget {
    public static final Companion companion = new Companion(null);
    private final RenderContext context; //持有RenderContext对象
    /**
     * Set in the constructor to a RemoteMsgHandler for the same context; connect and
     * onRequestError check it for null before use.
     */
    private RemoteListener handler;
    /**
     * Wall-clock milliseconds of the latest connect.
     */
    private long startTime;
    /**
     * An empty string means the session is not ready, and sendRequest then holds requests back.
     */
    private String sessionId;
    private String templateUrl;
    /**
     * Requests held back while sessionId is empty, kept in arrival order.
     */
    private List<EventRequest> pendingRequests;
    /**
     * Random UUID for this instance; it goes into the register request as its session id and
     * appears in toString.
     */
    private String instanceId;
    private String token;
    /**
     * Set by destroy; once true, any later sendData throws.
     */
    private boolean destroyed;
    private RequestTimer timer;
    private Runnable sessionTimeoutTask;
    private Runnable eventTimeoutTask;

    /**
     * 将RemoteMsgHandler对象绑定到该target上
     * 以接受处理后的数据
     */
    public PollingRemoteMsgTarget(RenderContext context,
                                  MessageHandler remoteHandler) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(remoteHandler, "remoteHandler");
        this.context = context;
        this.handler = new RemoteMsgHandler(context, remoteHandler);
        this.sessionId = "";
        this.templateUrl = "";
        this.pendingRequests = new ArrayList();
        String c = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(c, "UUID.randomUUID().toString()");
        this.instanceId = c;
        this.token = "";
        this.timer = new RequestTimer(context);

        // Each timeout task only reports a RemoteError with code -2. It fires after its delay
        // unless removed first, and destroy removes both.
        this.sessionTimeoutTask = new Runnable() {
            @Override
            public final void run() {
                PollingRemoteMsgTarget.this.getContext().getErrorReporter().report(new RemoteError(-2, "session response timeout"));
            }
        };
        this.eventTimeoutTask = new Runnable() {
            @Override
            public final void run() {
                PollingRemoteMsgTarget.this.getContext().getErrorReporter().report(new RemoteError(-2, "event response timeout"));
            }
        };

        SDUINetworkService service = SDUINetworkService.getInstance();
        Intrinsics.checkNotNullExpressionValue(service, "SDUINetworkService.getInstance()");
        service.init();
        throw null;
    }

    public final RenderContext getContext() {
        return this.context;
    }

    /**
     * 连接远程服务器
     * 并发送注册数据包
     */
    @Override
    public void connect() {
        // Every step runs inside a catch-all, so any throwable, including one from sendData,
        // becomes a failure result that is reported through onRequestError instead of reaching the
        // caller.
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            SDUINetworkService service = SDUINetworkService.getInstance();
            Intrinsics.checkNotNullExpressionValue(service, "SDUINetworkService.getInstance()");
            service.init();
            RemoteConfig config = RemoteConfig.instance;
            if (config.isMock()) {
                Intrinsics.checkNotNullExpressionValue(null, "service");
                throw null;
            }
            // A timeout of zero or less disables the session timeout; otherwise the task is posted
            // with that delay.
            if (config.getSessionTimeout() > 0L) {
                HandlerUtils.postDelayed(sessionTimeoutTask, config.getSessionTimeout());
            }
            // The listener's flags are cleared before the register packet goes out.
            if (handler != null) {
                handler.reset();
            }
            // The URL is stored on this object first because buildRegisterRequest reads
            // this.templateUrl, not the context.
            String s = this.context.getTemplateUrl();
            Intrinsics.checkNotNullExpressionValue(s, "context.templateUrl");
            this.templateUrl = s;
            this.startTime = System.currentTimeMillis();
            RegisterRequest request = buildRegisterRequest(this.context);//构建数据包
            sendData(3, request);//发送数据包
            this.timer.start();//保持连接状态
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(throwable);
        }
        // Only a Failure carries an exception; the Unit success result yields null, and nothing is
        // reported.
        Throwable throwable = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (throwable != null) {
            this.onRequestError(throwable);
        }
    }

    @Override
    public void sendRequest(EventRequest request) {
        // Example: while sessionId is empty, a heartbeat EventRequest from RequestTimer is
        // appended to pendingRequests, and no packet is sent and no timeout is armed.
        Intrinsics.checkNotNullParameter(request, "request");
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            StringBuilder builder = new StringBuilder();
            builder.append("sendRequest Inner, request size: ");
            List<ClientEvent> events = request.getEvents();
            // A null event list is logged as "null" rather than as a size.
            builder.append(events != null ? Integer.valueOf(events.size()) : null);
            Log.i("PollingRemoteMsgTarget", builder.toString());
            boolean sessionNotReady = this.sessionId.length() == 0;
            if (sessionNotReady) {
                pendingRequests.add(request);
                Log.i("PollingRemoteMsgTarget", "request " + request + " is pending due to session not ready");
                return;
            }
            RemoteConfig config = RemoteConfig.instance;
            // Removing before posting restarts the event timeout, so after several quick requests
            // only one task is pending, and it counts from the latest send.
            if (config.getEventTimeout() > 0L) {
                HandlerUtils.removeCallbacks(eventTimeoutTask);
                HandlerUtils.postDelayed(eventTimeoutTask, config.getEventTimeout());
            }
            // Each request is stamped with the current session id before it is serialized.
            request.setRequestId(this.sessionId);
            sendData(1, request);//发送数据
            result = Unit.INSTANCE;
        } catch (Throwable throwable) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(throwable);
        }

        Throwable throwable = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (throwable != null) {
            this.onRequestError(throwable);
        }
    }

    @Override
    public void destroy() {
        // Marked first so that any send after this point throws in sendData. The dispatcher is
        // then released, heartbeats are stopped, and the timeout tasks are removed under the same
        // greater-than-zero checks that decide whether they were posted.
        this.destroyed = true;
        this.context.getEventDispatcher().release();
        this.timer.stop();
        RemoteConfig config = RemoteConfig.instance;
        long timeout = config.getSessionTimeout();
        if (timeout > 0L) {
            HandlerUtils.removeCallbacks(sessionTimeoutTask);
        }
        timeout = config.getEventTimeout();
        if (timeout > 0L) {
            HandlerUtils.removeCallbacks(eventTimeoutTask);
        }
    }

    /**
     * 获取context对象中存储的信息，全部copy到注册请求中
     * 组合信息之后返回
     */
    private final RegisterRequest buildRegisterRequest(RenderContext renderContext) {
        RegisterRequest request; //注册请求
        RenderContext context = renderContext;
        // Screen width, height and density come from the context's display metrics.
        DisplayMetrics metrics = context.getDisplayMetrics();
        ClientSetup.prepare();
        request = new RegisterRequest();
        request.setVersion("1.0");
        request.setClientType(1);
        request.setScreenWidth(metrics.widthPixels);
        request.setScreenHeight(metrics.heightPixels);
        request.setDensity(metrics.density);
        request.setPlatform("android");
        SDUIEnv env = SDUIEnv.inst();
        Intrinsics.checkNotNullExpressionValue(env, "SDUIEnv.inst()");
        String clientID = env.getClientID();
        Intrinsics.checkNotNullExpressionValue(clientID, "SDUIEnv.inst().clientID");
        request.setClientId(clientID);
        SDUIEnv managerEnv = SDUIEnv.inst();
        Intrinsics.checkNotNullExpressionValue(managerEnv, "SDUIEnv.inst()");
        request.setManagerVersion(managerEnv.getManager().getVersion());
        request.setTemplateUrl(this.templateUrl);
        request.setGlobalEvents(context.getGlobalEvents());
        String containerId = context.getGlobalProps();
        Intrinsics.checkNotNullExpressionValue(containerId, "context.globalProps");
        request.setGlobalProps(containerId);
        String containerName = context.getInitData();
        Intrinsics.checkNotNullExpressionValue(containerName, "context.initData");
        request.setInitData(containerName);
        // The timestamp uses System.nanoTime, a monotonic counter, unlike the wall-clock
        // startTime.
        request.setTimestamp(System.nanoTime());
        request.setEnableCache(false);
        String containerType = context.getCommonParams();
        Intrinsics.checkNotNullExpressionValue(containerType, "context.commonParams");
        request.setCommonParams(containerType);
        // The per-instance UUID, not sessionId, is sent as the session id.
        request.setSessionId(this.instanceId);
        return request;
    }

    /**
     * 负责处理发生的错误
     * 并通知监听者
     */
    private final void onRequestError(Throwable e) {
        // The throwable's message is wrapped in a RemoteError with code -4; a null throwable or
        // message passes null as the message.
        SduiLog.logError("PollingRemoteMsgTarget", "onRequestError " + e);
        RemoteListener listener = this.handler;
        if (listener != null) {
            listener.onMessageFailed(new RemoteError(-4, e != null ? e.getMessage() : null));
        }
    }

    /**
     * Serializes data into a byte array and fills a NetworkPacket with that payload, "pb" as
     * format and protocol, and the given type, which is 3 for register and 1 for events in this
     * class.
     */
    private final void sendData(int type, AbsSerializedData data) {
        // A destroyed target throws RuntimeException here; inside connect and sendRequest that is
        // caught and reported as error -4.
        if (this.destroyed) {
            throw new RuntimeException("Remote Server is Destroy!");
        } else {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            data.writeTo(stream); //序列化输出至流
            SDUINetworkService service = SDUINetworkService.getInstance();
            Intrinsics.checkNotNullExpressionValue(service, "SDUINetworkService.getInstance()");
            service.init();
            NetworkPacket packet = new NetworkPacket();
            packet.payload = stream.toByteArray();
            packet.format = "pb";
            packet.protocol = "pb";
            packet.type = type;
            throw null;
        }
    }

    @Override
    public String toString() {
        // The random instance id makes each target's string distinct.
        return "SDUINetworkHandler$" + this.instanceId;
    }

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
