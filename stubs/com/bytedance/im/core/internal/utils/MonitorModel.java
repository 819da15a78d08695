// Stand-in for the IM SDK's monitor model (its reports go to the SDK's outside monitoring service):
// the client's monitor (ImServiceProvider.getMonitor). Errors and reports are written to the client's
// logger; no monitoring service takes them, and no network quality is measured (level 0, unknown).
package com.bytedance.im.core.internal.utils;

import android.content.Context;

import app.monitor.FetchLogger;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.model.SendMsgMetrics;

import dravivio.PullTimer;

import im.core.client.ImClientCore;
import im.messagerequest.StrangerFilterType;

import java.util.List;

import monitor.ImMonitor;

public class MonitorModel implements ImMonitor {
    private static final String TAG = "IMMonitor";
    private final ImClientCore client;
    private final FetchLogger fetchLogger;

    public MonitorModel(ImClientCore client) {
        this.client = client;
        this.fetchLogger = (duration, messageAge, requestId, cursor, count, source, logId, channel, result, success) ->
                client.getLogger().debug(TAG, "fetch " + requestId + " count " + count + " by " + channel + " success " + success + " in " + duration + "ms");
    }

    @Override
    public void record(PullTimer timer) {
        client.getLogger().debug(TAG, "pull " + timer);
    }

    @Override
    public void recordDuration(String operation, long startTime) {
        client.getLogger().debug(TAG, operation + " took " + (System.currentTimeMillis() - startTime) + "ms");
    }

    @Override
    public void reportError(Throwable throwable) {
        client.getLogger().error(TAG, "error", throwable);
    }

    @Override
    public void reportError(String operation, int code, Throwable throwable) {
        client.getLogger().error(TAG, operation + " error " + code, throwable);
    }

    @Override
    public void report(String message, Throwable throwable) {
        client.getLogger().error(TAG, message, throwable);
    }

    @Override
    public void report(String metric, String category, float value) {
        client.getLogger().debug(TAG, metric + " " + category + " " + value);
    }

    @Override
    public void reportLocalExtError(String localExt, Throwable throwable) {
        client.getLogger().error(TAG, "local ext " + localExt, throwable);
    }

    @Override
    public void reportRepairedMessages(String conversationId, int conversationType, String repairedMsgIds, int requestSize, int repairedCount, boolean reportFlag, long duration, boolean async) {
        client.getLogger().info(TAG, "repaired " + repairedCount + " in " + conversationId + ": " + repairedMsgIds);
    }

    @Override
    public void reportClientError(boolean login, Throwable throwable, String message, Context context) {
        client.getLogger().error(TAG, (login ? "login " : "logout ") + message, throwable);
    }

    @Override
    public void reportRecover(int version, int lastVersion) {
        client.getLogger().info(TAG, "recover " + lastVersion + " -> " + version);
    }

    @Override
    public void reportMessageRequestStats(int conversationCount, int filteredCount, int unreadCount, int strangerCount, int riskyCount) {
        client.getLogger().debug(TAG, "message requests " + conversationCount + ", unread " + unreadCount);
    }

    @Override
    public void reportStrangerQuery(StrangerFilterType filterType, long startTime, int count) {
        client.getLogger().debug(TAG, "stranger query " + filterType + " count " + count);
    }

    @Override
    public void onDowngrade(int oldVersion, int newVersion) {
        client.getLogger().info(TAG, "db downgrade " + oldVersion + " -> " + newVersion);
    }

    @Override
    public void recordPullError(int inboxType) {
        client.getLogger().info(TAG, "pull error, inbox " + inboxType);
    }

    @Override
    public void recordPullEnd(boolean valid) {
        client.getLogger().debug(TAG, "pull end, valid " + valid);
    }

    @Override
    public void setMode(int mode) {
        client.getLogger().debug(TAG, "pull mode " + mode);
    }

    @Override
    public void onMessagesReceived(List<Message2> messages) {
        client.getLogger().debug(TAG, "received " + messages.size());
    }

    @Override
    public void reportSendResult(int code, Message2 message, SendMsgMetrics metrics) {
        client.getLogger().info(TAG, "send " + message.getUuid() + " code " + code);
    }

    @Override
    public void setTagState(String tag, boolean success) {
        client.getLogger().debug(TAG, tag + " " + success);
    }

    @Override
    public int getNetworkLevel() {
        return 0;
    }

    @Override
    public FetchLogger getFetchLogger() {
        return fetchLogger;
    }
}
