package monitor;

import android.content.Context;

import app.monitor.FetchLogger;

/**
 * The IM client's monitor (ImServiceProvider.getMonitor): how long the local database's operations
 * take, the errors they meet, the client's login/logout failures and recoveries, the message request
 * list's stats, the fetch logger a received notify is reported through, and the inbox pulls (each
 * pull's timings, a failed first pull, a pull's end, the pull mode).
 */
public interface ImMonitor extends perf.PerfMonitor {
    /** An operation that started at startTime (uptime ms) ended now. */
    void recordDuration(String operation, long startTime);

    void reportError(Throwable throwable);

    void reportError(String operation, int code, Throwable throwable);

    void report(String message, Throwable throwable);

    /** A metric: its name, what it counts and the value. */
    void report(String metric, String category, float value);

    void reportLocalExtError(String localExt, Throwable throwable);

    /** A conversation's pull found messages missing locally: their ids (JSON, at most 50), how many, and the pull's request. */
    void reportRepairedMessages(String conversationId, int conversationType, String repairedMsgIds, int requestSize, int repairedCount, boolean reportFlag, long duration, boolean async);

    void reportClientError(boolean login, Throwable throwable, String message, Context context);

    void reportRecover(int version, int lastVersion);

    void reportMessageRequestStats(int conversationCount, int filteredCount, int unreadCount, int strangerCount, int riskyCount);

    /** A message-request list query of the filter that started at startTime (uptime ms) found count conversations. */
    void reportStrangerQuery(im.messagerequest.StrangerFilterType filterType, long startTime, int count);

    /** The local database was found at a newer schema version than the client's (it is then reset). */
    void onDowngrade(int oldVersion, int newVersion);

    /** A first pull (reason 0) of the inbox failed. */
    void recordPullError(int inboxType);

    /** A pull ended; valid when its timer still held. */
    void recordPullEnd(boolean valid);

    /** The pull mode the client switched to (1: pulls switched off by the server). */
    void setMode(int mode);

    /** Messages the receive buffer stored and the observers were told of. */
    void onMessagesReceived(java.util.List<com.bytedance.im.core.model.Message2> messages);

    /** A send ended with the code (StatusCodes.OK when it was sent), with its metrics. */
    void reportSendResult(int code, com.bytedance.im.core.model.Message2 message, com.bytedance.im.core.model.SendMsgMetrics metrics);

    /** Whether the tagged step (a use case's local save) succeeded. */
    void setTagState(String tag, boolean success);

    /** The network's quality level as the monitor last saw it (reported with each send). */
    int getNetworkLevel();

    FetchLogger getFetchLogger();
}
