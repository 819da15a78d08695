// Stand-in for the IM SDK's dependency hub (imdeps): what the host app hands the IM layer, its logger,
// signed-in account, network, environment and per-business event handler. The account is the app's
// signed-in user; the network has no messaging server, so every request fails; each business has one
// handler (ImBusinessHandler) that keeps its state locally.
package imdeps;

import app.common2.HostEnvironment;
import app.common2.Logger2;

import com.bytedance.im.core.model.IMError;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.im.core.proto.Request;
import com.bytedance.im.core.proto.Response;

import im.callback.Listener;
import im.util.AccountUtil;

import java.util.HashMap;
import java.util.Map;

import request.Request2;

public final class ImDependencies {
    public static final ImDependencies INSTANCE = new ImDependencies();

    private final Logger2 logger = new LogcatLogger();
    private final Account account = new Account();
    private final Network network = new Network();
    private final HostEnvironment hostEnvironment = new AppHostEnvironment();
    private final Map<BusinessID, ImBusinessHandler> handlers = new HashMap<>();

    private ImDependencies() {
    }

    public Logger2 getLogger() {
        return logger;
    }

    public Account getAccount() {
        return account;
    }

    public Network getNetwork() {
        return network;
    }

    public HostEnvironment getHostEnvironment() {
        return hostEnvironment;
    }

    public synchronized ImBusinessHandler getBusinessHandler(BusinessID businessId) {
        ImBusinessHandler handler = handlers.get(businessId);
        if (handler == null) {
            handler = new ImBusinessHandler(businessId);
            handlers.put(businessId, handler);
        }
        return handler;
    }

    /** The signed-in user as the IM layer reads it. */
    public static final class Account {
        public long getUid() {
            return AccountUtil.getCurrentUidLong();
        }

        public String getSecUid() {
            return AccountUtil.getCurrentSecUid();
        }

        public String getSessionState() {
            return AccountUtil.isLogin() ? "session_valid" : "no_session";
        }

        public String getLoginState() {
            return AccountUtil.isLogin() ? "login" : "logout";
        }
    }

    /** The network the IM layer sends its HTTP requests through: no messaging server here. */
    public static final class Network {
        public boolean isTestEnv() {
            return false;
        }

        public int getSdkVersion() {
            return 1;
        }

        public void send(Request2<Request> request, Listener<Response> listener) {
            listener.onStatus(IMError.newBuilder().code(-1).message("no messaging server for " + request.getUrl()).build());
        }

        public void sendShared(Request2<Request> request, Listener<Response> listener) {
            send(request, listener);
        }
    }
}
