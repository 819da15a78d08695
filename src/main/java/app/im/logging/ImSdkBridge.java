/*
 * Implements the IM client's host adapter for one BusinessID by forwarding its queries and
 * callbacks to the shared ImDependencies services. The account service supplies user ids, the host
 * environment supplies device and app data, the network service sends HTTP, and the per-business
 * handler receives state, commands, messages and events. Outgoing packets are recorded through
 * PushReporter as LogRecords, and HTTP requests are rebuilt as Request2 objects whose results come
 * back through HttpResponseCallback. Foreground and background changes from ActivityStack2 are
 * pushed to every registered session listener, and an optional ImSdkListener receives first-page
 * and token-invalid notices.
 */
package app.im.logging;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bytedance.im.core.model.MessageEvent;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.IMCMD;
import com.bytedance.im.core.proto.Request;
import com.bytedance.snail.common.base.appinst.App;
import com.ss.android.common.util.NetworkTimeUtil;

import app.meta.ActivityStack2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import im.core.client.ConnectionStateCallback;
import im.core.client.HostExtension;
import im.core.client.IdFilter;
import im.core.client.ImClientAdapter;
import im.core.client.ImClientHost;
import im.core.client.MessageBodyHandler;

import imdeps.ImDependencies;

import imhooks.ImSdkListener;
import imhooks.NetworkConfigProvider;

import app.common2.HostEnvironment;

import network.HttpCallback;
import network.HttpRequest;

import imtoken.ImTokenHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import logrecord.LogRecord;

import netconfig.RequestSettings;

import pushlog.PushReporter;

import request.Request2;

import tracking.InitTracker;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("CheckResult")
public final class ImSdkBridge extends ImClientAdapter {
    public static final Companion COMPANION = new Companion();
    /**
     * Fixed at construction and used on each call to look up the business handler, so every
     * forwarded event reaches the handler of this same business.
     */
    private final BusinessID businessId;
    /**
     * Session callbacks that are told about background changes; they are managed through
     * addSessionListener and removeSessionListener.
     */
    private final HashSet<ImClientHost.ImClientHostCallback> listeners;
    /**
     * May stay null, so each use reads it once into a local and checks that local for null.
     */
    private ImSdkListener listener;
    /**
     * Guards refresh so that tracking happens only once the flag is found unset; it is volatile so
     * other threads see the write.
     */
    private volatile boolean initialized;

    public ImSdkBridge(BusinessID businessId) {
        this.businessId = businessId;
        Observable backgroundChanges = ActivityStack2.INSTANCE.observeBackground();
        final Function1<Boolean, Unit> listenerFun = new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean enterBackground) {
                // Iterate over a copy so callbacks may add or remove listeners
                for (ImClientHost.ImClientHostCallback listener :
                        CollectionsKt.toList(ImSdkBridge.this.listeners)) {
                    // Entering the background is reported as onSuccess, and returning to the
                    // foreground is reported as onFailure.
                    if (enterBackground) {
                        listener.onSuccess();
                    } else {
                        listener.onFailure();
                    }
                }
                return Unit.INSTANCE;
            }
        };
        backgroundChanges.subscribe(obj -> listenerFun.invoke((Boolean) obj));
        this.listeners = new HashSet<>();
    }

    public final void setListener(ImSdkListener imSdkListener) {
        this.listener = imSdkListener;
    }

    @Override
    public Context getApplicationContext() {
        return App.Companion.getInst().getApplicationContext();
    }

    /**
     * True only for the metrics-report and read-index-v3 commands, and a null command is never
     * filtered; getMessageFilter exposes this check as the IdFilter.
     */
    private static boolean isFilteredCommand(Integer cmd) {
        int reportMetrics = IMCMD.REPORT_CLIENT_METRICS.getValue();
        if (cmd == null || cmd.intValue() != reportMetrics) {
            int readIndex = IMCMD.GET_CONVERSATION_PARTICIPANTS_READ_INDEX_V3.getValue();
            if (cmd == null || cmd.intValue() != readIndex) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ConnectionStateCallback getConnectionStateCallback() {
        return new ConnectionStateCallback() {
            @Override
            public void onStatusChanged(int state) {
                // Each state change goes to the business handler, which is looked up on every call
                // rather than cached.
                ImDependencies.INSTANCE.getBusinessHandler(businessId).onStateChanged(state);
            }
        };
    }

    @Override
    public HostExtension getHostExtension() {
        return ImDependencies.INSTANCE.getBusinessHandler(businessId).getEventBus();
    }

    @Override
    public long getUid() {
        long uid = ImDependencies.INSTANCE.getAccount().getUid();
        // Zero or a negative value means there is no usable account; the session and login states
        // are logged, and the value is still returned.
        if (uid <= 0) {
            ImDependencies.INSTANCE.getLogger().logInfo("SDKBridge",
                    "getUid uid invalid: " + ImDependencies.INSTANCE.getAccount().getSessionState() + ", "
                            + ImDependencies.INSTANCE.getAccount().getLoginState());
        }
        return uid;
    }

    @Override
    public String getSecUid() {
        return ImDependencies.INSTANCE.getAccount().getSecUid();
    }

    @Override
    public String getUserId() {
        long uid = getUid();
        // A uid of 0 or less yields an empty string instead of "0".
        return uid > 0 ? String.valueOf(uid) : "";
    }

    @Override
    public long getTimeOffset() {
        // The result is positive when the network clock is ahead; for example, server 1,000,500 ms
        // against local 1,000,000 ms gives 500.
        return getServerTime() - System.currentTimeMillis();
    }

    public String getLocale() {
        // Returns the token held by ImTokenHolder.
        return ImTokenHolder.INSTANCE.getToken();
    }

    @Override
    public boolean isDebugMode() {
        return ImDependencies.INSTANCE.getNetwork().isTestEnv();
    }

    @Override
    public boolean isReady() {
        // Ready only while the app is in the foreground.
        return !ActivityStack2.INSTANCE.isBackground();
    }

    @Override
    public String getDeviceId() {
        return ImDependencies.INSTANCE.getHostEnvironment().getDeviceId();
    }

    @Override
    public boolean isMainProcess() {
        return ImDependencies.INSTANCE.getHostEnvironment().isMainProcess();
    }

    @Override
    public int getAppId() {
        return ImDependencies.INSTANCE.getHostEnvironment().getAppId();
    }

    @Override
    public int getPlatform() {
        // Reports the same value as getAppId.
        return getAppId();
    }

    @Override
    public boolean isAvailable() {
        return PushReporter.INSTANCE.isEnabled();
    }

    @Override
    public void sendPacket(int cmd, long seqId, BusinessID businessID, String extra, byte[] body) {
        // The record carries the command, sequence id and business id as string params, plus the
        // raw body and the extra string, and is handed to PushReporter.
        List<LogRecord.Param> list = new ArrayList<>();
        LogRecord.Param cmdParam = new LogRecord.Param();
        cmdParam.setKey("cmd");
        cmdParam.setValue(String.valueOf(cmd));
        list.add(cmdParam);
        LogRecord.Param seqIdParam = new LogRecord.Param();
        seqIdParam.setKey("seq_id");
        seqIdParam.setValue(String.valueOf(seqId));
        list.add(seqIdParam);
        LogRecord.Param businessParam = new LogRecord.Param();
        businessParam.setKey("");
        businessParam.setValue(String.valueOf(businessID.getValue()));
        list.add(businessParam);
        LogRecord config = new LogRecord();
        config.setParams(list);
        config.setType(5);
        // The sequence id serves as both the seqId and the logId of the record.
        config.setSeqId(seqId);
        config.setLogId(seqId);
        config.setStatus(1);
        config.setPayload(body);
        config.setTag("");
        config.setExtra(extra);
        PushReporter.INSTANCE.report(config);
    }

    @Override
    public void sendRequest(HttpRequest request, HttpCallback callback, boolean useSharedEvent) {
        RequestSettings config = null;
        // A protect timeout of 0 selects the provider's default settings; any other value builds
        // fresh settings that carry only that timeout.
        if (request.getProtectTimeoutMs() == 0) {
            config = NetworkConfigProvider.INSTANCE.defaultConfig();
        } else {
            config = new RequestSettings();
            config.timeout = request.getProtectTimeoutMs();
        }
        Request body = null;
        // Without a prebuilt proto, the body bytes are decoded. If decoding throws, the failure is
        // logged and the method returns without calling the callback, so the caller gets no result
        // for that request.
        if (request.getProtoRequest() == null) {
            try {
                body = Request.ADAPTER.decode(request.getBody());
            } catch(IOException e) {
                ImDependencies.INSTANCE.getLogger().logException("SDKBridge", "sendHttp empty body", e);
                return;
            }
        } else {
            body = request.getProtoRequest();
        }
        // The cmd of the decoded or given request is sent as a header value next to the content
        // type.
        String commandValue = String.valueOf(body.cmd);
        Request2<Request> httpRequest = Request2.FACTORY.<Request>newBuilder().url(request.getUrl()).method(request.getMethod())
            .header("Content-Type", request.getContentType()).header("", commandValue).body(body).extra(config).build();
        HttpResponseCallback listener = new HttpResponseCallback(callback, httpRequest);
        // Chooses the network's shared send path or the plain one, and both report through the
        // same HttpResponseCallback.
        if (useSharedEvent) {
            ImDependencies.INSTANCE.getNetwork().sendShared(httpRequest, listener);
        } else {
            ImDependencies.INSTANCE.getNetwork().send(httpRequest, listener);
        }
    }

    @Override
    public void onEvent(int channelId, int state) {
        // The channel id and state are wrapped in a TokenInvalidAction, which passes them to the
        // sink's setValue inside the business handler's scope.
        ImDependencies.INSTANCE.getBusinessHandler(businessId).runInScope(new TokenInvalidAction(channelId, state));
    }

    @Override
    public boolean interceptMessage(int cmd, int code, Map<String, Object> configUpdates) {
        // The handler's boolean result is returned to the caller unchanged.
        return ImDependencies.INSTANCE.getBusinessHandler(businessId).handleCommand(cmd, code, configUpdates);
    }

    @Override
    public void onPullMessages(int channelId, int code, Map<String, Object> data) {
        ImDependencies.INSTANCE.getBusinessHandler(businessId).runInScope(new EventAction2(channelId, code, data));
    }

    @Override
    public void onSendResult(int direction,
                                boolean firstPage,
                                long anchorIndex,
                                int limit,
                                int extra,
                                Map<String, Object> conversationShortIds) {
        // The listener hears about a first page before the event is queued to the business
        // handler.
        if (firstPage) {
            var event = listener;
            if (event != null) {
                event.onFirstPage();
            }
        }
        // Arguments go to the constructor in order, so direction lands in the field named type,
        // firstPage in reset, anchorIndex in timestamp and extra in direction.
        ImDependencies.INSTANCE.getBusinessHandler(businessId).runInScope(new ConversationEventAction(direction,
                firstPage, anchorIndex, limit, extra, conversationShortIds));
    }

    /**
     * Received message lists, progress and results are ignored by this bridge.
     */
    @Override
    public void onMessagesReceived(List<Message2> messages) {}

    @Override
    public void onProgress(int cmd, long progress, long total) {}

    @Override
    public void onStatus(int cmd, int code) {
        // Passes the command and code on to the handler's setState.
        ImDependencies.INSTANCE.getBusinessHandler(businessId).setState(cmd, code);
    }

    @Override
    public void onResult(int first, int second) {}

    @Override
    public void onTokenError(int channelId, int code) {
        ImDependencies.INSTANCE.getLogger().logInfo("SDKBridge", "onTokenInvalid: " + code);
        // The token is first marked invalid for this channel and code and then reset, and only
        // after both steps is the listener notified.
        ImTokenHolder.INSTANCE.markInvalid(channelId, code);
        ImTokenHolder.INSTANCE.reset();
        var listener = this.listener;
        if (listener != null) {
            listener.onTokenInvalid();
        }
    }

    @Override
    public void onMessageReceived(MessageEvent msg) {
        ImDependencies.INSTANCE.getBusinessHandler(businessId).dispatchMessage(msg);
    }

    @Override
    public MessageBodyHandler getMessageBodyHandler() {
        // Each call creates a new MessageFilter for the same business.
        return new MessageFilter(businessId);
    }

    @Override
    public Map<String, String> getCommonParams() {
        // Entries whose value is empty are left out, except the app id, which is always added.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        HostEnvironment hostEnv = ImDependencies.INSTANCE.getHostEnvironment();
        String uid = hostEnv.getUserId();
        boolean hasUid = uid.length() > 0;
        if (hasUid) {
            map.put("", uid);
        }
        int appId = hostEnv.getAppId();
        map.put("", String.valueOf(appId));
        String userAgent = hostEnv.getSdkVersion();
        boolean hasUserAgent = userAgent.length() > 0;
        if (hasUserAgent) {
            map.put("user-agent", userAgent);
        }
        String locale = ImDependencies.INSTANCE.getHostEnvironment().getLanguage();
        boolean hasLocale = locale.length() > 0;
        if (hasLocale) {
            map.put("locale", locale);
        }
        // Returns a copy, so later changes to the local map cannot reach callers.
        return MapsKt.toMap(map);
    }

    @Override
    public Map<String, String> getExtraParams(int channelId) {
        return ImDependencies.INSTANCE.getBusinessHandler(businessId).getConfig(channelId);
    }

    @Override
    public void refresh() {
        // Only a call that finds the flag unset records the init event and then sets the flag.
        if (!initialized) {
            InitTracker.track("");
            initialized = true;
        }
    }

    @Override
    public im.db.ImDatabase getDatabase(String userId) {
        // A null user id gives no database; otherwise every call creates a new ImDatabase.
        im.db.ImDatabase db = userId != null ? new ImDatabase(userId) : null;
        return db;
    }

    @Override
    public long getServerTime() {
        return NetworkTimeUtil.currentNetworkTime();
    }

    @Override
    public BusinessID getHostBusinessId() {
        return businessId;
    }

    @Override
    public void addSessionListener(ImClientHost.ImClientHostCallback callback) {
        // Null callbacks are ignored, and a callback that is already present is not added twice.
        if (callback != null && !listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    @Override
    public void removeSessionListener(ImClientHost.ImClientHostCallback callback) {
        // Removing null or a callback that was never registered does nothing.
        if (callback != null && listeners.contains(callback)) {
            listeners.remove(callback);
        }
    }

    @Override
    public int getVersionCode() {
        return ImDependencies.INSTANCE.getNetwork().getSdkVersion();
    }

    @Override
    public IdFilter getMessageFilter() {
        return cmd -> isFilteredCommand(cmd);
    }

    public static final class Companion {
        private Companion() {}
    }

}
