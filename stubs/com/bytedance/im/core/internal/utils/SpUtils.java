// Stand-in for the IM SDK's per-user preference store (ImServiceProvider.getPreferences): per inbox, the
// time before which a pull waits (the server's pull threshold, its next pull time), whether the inbox
// was initialised and retry-init recorded, its pull cursor (with the cursor that failed to be stored
// and how often, and when the cursor is next saved), the last pull's result and the last per-user
// pull and notify records; the server region and its status; whether the local conversations' sort
// orders have been worked out; the inbox version the client last recovered to; when the default inbox's
// init began, and (in memory) whether an init fetch is running. Kept in the app's SharedPreferences, one
// file per IM business (each business's client pulls its own inboxes).
package com.bytedance.im.core.internal.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.im.core.proto.BusinessID;

import kotlin.Pair;

public final class SpUtils {
    private final SharedPreferences prefs;
    private volatile boolean fetching;

    public SpUtils(Context context, BusinessID business) {
        this.prefs = context.getSharedPreferences("imsdk_sp_" + business, Context.MODE_PRIVATE);
    }

    /** Pull threshold of the inbox, in ms; 0 when none was stored. */
    public long getTimeThreshold(int inboxType) {
        return prefs.getLong("time_threshold_" + inboxType, 0L);
    }

    public boolean isRetryInitialized(int inboxType) {
        return prefs.getBoolean("retry_init_" + inboxType, false);
    }

    public boolean isSortOrderUpdated() {
        return prefs.getBoolean("sort_order_updated", false);
    }

    public void markSortOrderUpdated() {
        prefs.edit().putBoolean("sort_order_updated", true).apply();
    }

    public void setNextPullTime(int inboxType, long timeMs) {
        prefs.edit().putLong("time_threshold_" + inboxType, timeMs).apply();
    }

    public boolean isInboxInit(int inboxType) {
        return prefs.getBoolean("inbox_init_" + inboxType, false);
    }

    /** The inbox is initialised here (no server to init it with), which also records its retry-init. */
    public void initInbox(int inboxType) {
        prefs.edit().putBoolean("inbox_init_" + inboxType, true).putBoolean("retry_init_" + inboxType, true).apply();
    }

    /** The default inbox (0) begins its init: the time is kept. */
    public void onDefaultInboxInit() {
        prefs.edit().putLong("default_inbox_init_time", System.currentTimeMillis()).apply();
    }

    /** Whether an inbox's init fetch is running. */
    public void setFetching(boolean fetching) {
        this.fetching = fetching;
    }

    /** The inbox's pull cursor; 0 before its first pull. */
    public long getCursor(int inboxType) {
        return prefs.getLong("cursor_" + inboxType, 0L);
    }

    /** Stores the cursor, and forgets the inbox's error cursor. */
    public void updateCursor(int inboxType, long cursor) {
        prefs.edit().putLong("cursor_" + inboxType, cursor).remove("error_cursor_" + inboxType).remove("error_count_" + inboxType).apply();
    }

    /** The cursor whose messages failed to be stored and how many times in a row; null when none is recorded. */
    public Pair<Long, Integer> getErrorCursor(int inboxType) {
        if (!prefs.contains("error_count_" + inboxType)) {
            return null;
        }
        Long cursor = prefs.contains("error_cursor_" + inboxType) ? prefs.getLong("error_cursor_" + inboxType, 0L) : null;
        return new Pair<>(cursor, prefs.getInt("error_count_" + inboxType, 0));
    }

    public boolean hasErrorCursor(int inboxType) {
        return prefs.contains("error_count_" + inboxType);
    }

    public void resetErrorCursor(int inboxType) {
        prefs.edit().remove("error_cursor_" + inboxType).remove("error_count_" + inboxType).apply();
    }

    public void setErrorCursor(int inboxType, long cursor, int errorCount) {
        prefs.edit().putLong("error_cursor_" + inboxType, cursor).putInt("error_count_" + inboxType, errorCount).apply();
    }

    public void setCursorSaveTime(int inboxType, long timeMs) {
        prefs.edit().putLong("cursor_save_time_" + inboxType, timeMs).apply();
    }

    public String getRegion() {
        return prefs.getString("region", "");
    }

    public void setRegionStatus(int status) {
        prefs.edit().putInt("region_status", status).apply();
    }

    /** The last pull's report of the inbox. */
    public void recordPullResult(int inboxType, String report) {
        prefs.edit().putString("pull_result_" + inboxType, report).apply();
    }

    public void saveMsgPerUserSnapshot(int inboxType, String snapshot) {
        prefs.edit().putString("msg_per_user_snapshot_" + inboxType, snapshot).apply();
    }

    public void saveNewMsgNotifyRecord(int inboxType, String record) {
        prefs.edit().putString("new_msg_notify_" + inboxType, record).apply();
    }

    /** Whether the inbox was ever pulled (it has a cursor), so it may hold conversations. */
    public boolean hasConversation(int inboxType) {
        return getCursor(inboxType) > 0;
    }

    /** The last inbox version the client recovered to (IMConfig.inboxVersion); 0 when none. */
    public int getRecoverVersion() {
        return prefs.getInt("recover_version", 0);
    }

    public void setRecoverVersion(int version) {
        prefs.edit().putInt("recover_version", version).apply();
    }

    /** At logout: everything kept for the user goes. */
    public void clear() {
        prefs.edit().clear().apply();
    }

    /** Before a recovery's login: the pull state goes, the recovered version stays. */
    public void reset() {
        int version = getRecoverVersion();
        prefs.edit().clear().putInt("recover_version", version).apply();
    }

    /** A recovery drops everything, its version included (the caller stores the new one). */
    public void clearRecoverState() {
        prefs.edit().clear().apply();
    }
}
