package app.monitor;

import im.core.client.MessageProcessResult;

/**
 * Reports one message fetch: how long it took and how old the message was, the request, the log id,
 * the channel it came by ("ws" or "http") and how the message was processed.
 */
public interface FetchLogger {
    void logFetch(long duration, long messageAge, String requestId, long cursor, int count, String source, String logId, String channel, MessageProcessResult result, boolean success);
}
