package im.core.client;

import android.content.Context;

import im.db.ImDatabase;
import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.MessageEvent;
import com.bytedance.im.core.proto.BusinessID;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import network.HttpCallback;
import network.HttpRequest;

/**
 * Data and callbacks the embedding app provides to the IM client.
 */
public interface ImClientHost {
    void addSessionListener(ImClientHostCallback imClientHostCallback);

    int getAppId();

    /**
     * If this returns null, IMClientImpl ignores websocket connect and connect-failure events.
     */
    Context getApplicationContext();

    Map<String, String> getCommonParams();

    HostExtension getHostExtension();

    ConnectionStateCallback getConnectionStateCallback();

    ImDatabase getDatabase(String str);

    SyncResponse getDefaultSort();

    String getDeviceId();

    /** The sign-in token that each request to the messaging server carries (RequestFactory). */
    String getLocale();

    Map<String, String> getExtraParams(int type);

    BusinessID getHostBusinessId();

    MessageBodyHandler getMessageBodyHandler();

    Comparator<Conversation> getMessageComparator();

    IdFilter getMessageFilter();

    int getPlatform();

    String getSecUid();

    /**
     * IMClientImpl.getCurrentTimeMs uses this value unless the config sets useSystemTime.
     */
    long getServerTime();

    long getTimeOffset();

    String getUserId();

    /** The user id as a number (the local database is named by it); 0 when the id is none or no number. */
    default long getUid() {
        try {
            return Long.parseLong(getUserId());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The schema version the host asks of the local database; the client's own (0) unless it says. */
    default int getDbVersion() {
        return 0;
    }

    /** The messaging server refused a request's token (invalid or expired): the host renews its sign-in. */
    default void onTokenError(int cmd, int statusCode) {
    }

    int getVersionCode();

    /**
     * Returning true cancels the pull. IMClientImpl asks only while the pull-frequency config is
     * disabled, and passes inboxType -2 for an all-inbox pull.
     */
    boolean interceptMessage(int inboxType, int lastVersion, Map<String, Object> extras);

    boolean isAvailable();

    boolean isDebugMode();

    boolean isDowngradeEnabled();

    /**
     * When true, login skips only its init step; sync, push and connection still start.
     */
    boolean isInitDisabled();

    boolean isMainProcess();

    boolean isNewUser();

    boolean isReadReceiptEnabled();

    boolean isReady();

    void onEvent(int first, int second);

    void onMessageReceived(MessageEvent messageEvent);

    void onMessagesReceived(List<Message2> messages);

    void onProgress(int type, long first, long second);

    void onPullMessages(int inboxType, int lastVersion, Map<String, Object> extras);

    void onResult(int first, int second);

    void onSendResult(int type, boolean success, long id, int first, int second, Map<String, Object> extras);

    void onStatus(int first, int second);

    void refresh();

    void removeSessionListener(ImClientHostCallback imClientHostCallback);

    void sendPacket(int cmd, long seqId, BusinessID bizId, String path, byte[] payload);

    void sendRequest(HttpRequest httpRequest, HttpCallback callback, boolean flag);

    public interface ImClientHostCallback {
        void onFailure();

        void onSuccess();
    }
}
