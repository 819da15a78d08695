package monitor;

import android.content.Context;

import app.monitor.FetchLogger;

/**
 * The IM client's monitor (ImServiceProvider.getMonitor): how long the local database's operations
 * take, the errors they meet, the client's login/logout failures and recoveries, the message request
 * list's stats, and the fetch logger a received notify is reported through.
 */
public interface ImMonitor {
    /** An operation that started at startTime (uptime ms) ended now. */
    void recordDuration(String operation, long startTime);

    void reportError(Throwable throwable);

    void reportError(String operation, int code, Throwable throwable);

    void report(String message, Throwable throwable);

    void reportLocalExtError(String localExt, Throwable throwable);

    void reportClientError(boolean login, Throwable throwable, String message, Context context);

    void reportRecover(int version, int lastVersion);

    void reportMessageRequestStats(int conversationCount, int filteredCount, int unreadCount, int strangerCount, int riskyCount);

    FetchLogger getFetchLogger();
}
