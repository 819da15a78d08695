/*
 * Records one-shot timestamps for milestones in conversation-list loading and posts three kinds of
 * analytics events once the milestones each one needs are present. Every milestone passes through
 * recordEventTime, which stores only its first uptime stamp and only when the session is sampled.
 * Query callbacks, subscription and UI hooks add stamps and then call reportInboxConvLoad or
 * reportConvListPerf. Each of those returns early until its milestones are all recorded, then sets
 * its reported flag so it sends at most once. sendEvent hands the resulting string maps to the
 * event logger.
 */
package app.im.analytics

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import app.events2.EventDispatcher
import app.im.config.ConvLoadEventSampling
import cache.CacheInfo
import com.bytedance.im.core.model.ConvListResult
import com.bytedance.im.core.model.ConversationObserver
import com.bytedance.im.core.model.FilterResultCallback
import com.bytedance.im.core.proto.BusinessID
import device.DeviceInfo
import elvovik.settings.ElvoVikSettings
import im.client2.ImClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

object IMConvLoadAnalytics : ConversationObserver {

    /**
     * Once set to true these flags are never cleared here, so each event can be sent at most once
     * per process; reset sets them too.
     */
    private var convListReported = false
    private var inboxReported = false
    private var unreadReported = false

    private var inboxPreloadType: Int = 0
    private var fastLoadConvSize: Int = 0
    private var totalConvSize: Int = 0
    private var hasConvCacheInboxFirstClick: Boolean = false

    /**
     * Milestone name to SystemClock.uptimeMillis at first record; later records of the same name
     * are ignored, so the map keeps earliest times.
     */
    private val eventTimestamps = mutableMapOf<String, Long>()
    private val pendingInfos = hashMapOf<String, CacheInfo>()

    private var dmUnreadType = ""
    private var validDmUnreadType = ""

    private var cacheTag = ""
    private var listTag = ""
    private var firstAttachSnapshot = "false"

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun registerImListener() {
        if (!ConvLoadEventSampling.INSTANCE.isSampled()) return
        // Because "init" is stamped once, the observer is attached at most once, and only for
        // sampled sessions.
        recordEventTime("init") {
            ImClient.companion.forBusiness(BusinessID.SNAIL_IM).setObserver(this)
        }
    }

    /**
     * Clearing the stamps while setting every reported flag to true stops all later reports, since
     * each report method returns on its flag first.
     */
    fun reset() {
        eventTimestamps.clear()
        convListReported = true
        inboxReported = true
        unreadReported = true
    }

    @Synchronized
    fun markConversationDataReachExit() = recordEventTime("conversation_data_reach_exit", ::reportConvListPerf)

    fun onSubscribe() = recordEventTime("subscribe", ::reportInboxConvLoad)

    @Synchronized
    fun markSnapshotDataReachExit() = recordEventTime("snapshot_data_reach_out_exit", ::reportConvListPerf)

    @Synchronized
    override fun onQueryStart() {
        recordEventTime("start_query")
        DebugEventLog.shared.logSync()
    }

    @Synchronized
    override fun onQueryResult(result: ConvListResult, onFilterResult: FilterResultCallback) {
        DebugEventLog.shared.logResult(result)
        // An empty list records neither fast_load nor preloaded, so a later non-empty result can
        // still stamp both.
        if (result.conversationList().isEmpty()) return

        // Only the first non-empty result stamps fast_load and captures its size; later results do
        // not update fastLoadConvSize.
        recordEventTime("fast_load") {
            fastLoadConvSize = result.conversationList().size
            reportInboxConvLoad()
        }

        // A negative total count is treated as unknown, so preloaded stays unrecorded until a
        // result with a count of zero or more arrives.
        if (result.totalCount() < 0) return

        recordEventTime("preloaded") {
            totalConvSize = result.totalCount()
            reportInboxConvLoad()
        }
    }

    @Synchronized
    fun markRefreshStart() = recordEventTime("refresh_start")

    @Synchronized
    fun markRefreshEnd(cancelled: Boolean) {
        if (cancelled) {
            // Dropping the start stamp lets the next markRefreshStart record afresh, since
            // recordEventTime keeps only the first value for a key.
            eventTimestamps.remove("refresh_start")
        } else {
            recordEventTime("refresh_end")
        }
    }

    fun markReceivedDmData() = recordEventTime("received_dm_data")

    fun cacheInfo(info: CacheInfo) {
        // The first info seen for a given prefix_suffix key is kept; duplicates with the same key
        // are ignored.
        val key = "${info.meta().keyPrefix()}_${info.meta().keySuffix()}"
        synchronized(pendingInfos) {
            if (!pendingInfos.containsKey(key)) {
                pendingInfos[key] = info
            }
        }
    }

    @Synchronized
    fun onPostDMUnreadCount(unreadCount: Int, dot: Boolean, badge: Boolean) {
        // Unread is false only when the count is not positive and neither dot nor badge is shown;
        // for example a count of 0 with only the badge set is valid and typed "none".
        val hasUnread = !(unreadCount <= 0 && !dot && !badge)
        recordEventTime("post_dm_unread") {
            dmUnreadType = when {
                !hasUnread -> "invalid"
                unreadCount > 0 -> "count"
                dot -> "dot"
                else -> "none"
            }
            tryReportUnreadPerfEvent()
            // Force the unread report once the timeout has passed
            CoroutineScope(Dispatchers.Main).launch {
                delay(60_000)
                tryReportUnreadPerfEvent(isTimeout = true)
            }
        }
        if (hasUnread) {
            // Stamped on the first call that has any unread indicator, which may come after
            // earlier calls that had none.
            recordEventTime("post_valid_dm_unread") {
                validDmUnreadType = when {
                    unreadCount > 0 -> "count"
                    dot -> "dot"
                    else -> "none"
                }
                tryReportUnreadPerfEvent()
            }
        }
    }

    @Synchronized
    private fun reportInboxConvLoad(force: Boolean = false) {
        if (inboxReported) return
        // A forced call skips the milestone check but still honours inboxReported.
        if (!force && !allMarked("subscribe", "fast_load", "preloaded", "click_tab")) return
        inboxReported = true

        // A missing later stamp defaults to 0, so the flag is "1" whenever the first stamp exists;
        // for example subscribe at 1200 and fast_load at 1000 gives 200, which yields
        // fast_load_before_subscribe "1".
        val subscribeBeforeFastLoadStamp = (eventTimestamps["subscribe"]?.minus((eventTimestamps["fast_load"] ?: 0)) ?: 0) > 0
        val fastLoadBeforeClickTabStamp = (eventTimestamps["fast_load"]?.minus((eventTimestamps["click_tab"] ?: 0)) ?: 0) > 0
        val clickTabBeforePreloadedStamp = (eventTimestamps["preloaded"]?.minus((eventTimestamps["click_tab"] ?: 0)) ?: 0) > 0

        // Durations follow the same rule; with init at 500 and fast_load at 1300,
        // fast_load_duration is "800", and it is "0" if fast_load was never stamped.
        sendEvent(
            name = "im_inbox_conv_load",
            params = mapOf(
                "is_force_report" to if (force) "1" else "0",
                "fast_load_finished" to if (allMarked("fast_load")) "1" else "0",
                "preload_finished" to if (allMarked("preloaded")) "1" else "0",
                "fast_load_before_subscribe" to if (subscribeBeforeFastLoadStamp) "1" else "0",
                "click_before_fast_load" to if (fastLoadBeforeClickTabStamp) "1" else "0",
                "inbox_preload_type" to inboxPreloadType.toString(),
                "click_before_preload" to if (clickTabBeforePreloadedStamp) "1" else "0",
                "fast_load_duration" to (eventTimestamps["fast_load"]?.minus((eventTimestamps["init"] ?: 0)) ?: 0).toString(),
                "preload_duration" to (eventTimestamps["preloaded"]?.minus((eventTimestamps["init"] ?: 0)) ?: 0).toString(),
                "preload_real_duration" to (eventTimestamps["preloaded"]?.minus((eventTimestamps["start_query"] ?: 0)) ?: 0).toString(),
                "fast_load_conv_size" to fastLoadConvSize.toString(),
                "total_conv_size" to totalConvSize.toString(),
            )
        )
    }

    @Synchronized
    private fun reportConvListPerf() {
        if (convListReported) return

        var snapshotMemoryStatus: String

        // With the flag on, the report also waits for conversation_data_reach_exit, and
        // markSnapshotDataReachExit alone never satisfies it.
        if (ElvoVikSettings.INSTANCE.isBaseFlagEnabled) {
            snapshotMemoryStatus = ""
            if (!allMarked("click_tab", "first_item_show", "first_dm_item_attach", "conversation_data_reach_exit")) {
                return
            }

            if (allMarked("snapshot_data_reach_out_exit")) {
                // For example, a conversation exit at 2000 and a snapshot exit at 1700 send "300";
                // without the snapshot stamp the field stays empty.
                val consumed = (eventTimestamps["conversation_data_reach_exit"]?.minus((eventTimestamps["snapshot_data_reach_out_exit"] ?: 0)) ?: 0)
                snapshotMemoryStatus = consumed.toString()
            }
        } else {
            if (!allMarked("click_tab", "first_item_show", "first_dm_item_attach")) {
                return
            }
            snapshotMemoryStatus = ""
        }

        // The flag is set only after the milestone checks pass, so the early returns above leave
        // the report open for a later milestone call.
        convListReported = true

        sendEvent(
            name = "im_conv_list_perf",
            params = mapOf(
                "refresh_duration" to (eventTimestamps["refresh_end"]?.minus((eventTimestamps["refresh_start"] ?: 0)) ?: 0).toString(),
                "receive_data_duration" to (eventTimestamps["received_dm_data"]?.minus((eventTimestamps["click_tab"] ?: 0)) ?: 0).toString(),
                "submit_data_duration" to (eventTimestamps["submit_data"]?.minus((eventTimestamps["click_tab"] ?: 0)) ?: 0).toString(),
                "first_item_attach_duration" to (eventTimestamps["first_dm_item_attach"]?.minus((eventTimestamps["click_tab"] ?: 0)) ?: 0).toString(),
                "first_item_show_duration" to (eventTimestamps["first_item_show"]?.minus((eventTimestamps["click_tab"] ?: 0)) ?: 0).toString(),
                "fast_load_conv_size" to if (allMarked("fast_load")) fastLoadConvSize.toString() else "-1",
                "total_conv_size" to totalConvSize.toString(),
                "inbox_show_duration" to (eventTimestamps["on_node_show"]?.minus((eventTimestamps["click_tab"] ?: 0)) ?: 0).toString(),
                "has_conv_cache_inbox_first_click" to hasConvCacheInboxFirstClick.toString(),
                "interval_between_notice_and_dm_data" to (eventTimestamps["received_notice_data"]?.minus((eventTimestamps["received_dm_data"] ?: 0)) ?: 0).toString(),
                "interval_snapshot_conversation" to snapshotMemoryStatus,
                "is_first_attach_snapshot" to firstAttachSnapshot,
            )
        )
    }

    private fun tryReportUnreadPerfEvent(isTimeout: Boolean = false) = CoroutineScope(Dispatchers.Main).launch {
    }

    /**
     * Callers pass their reporting work as fn, so that work runs only on the first, sampled
     * occurrence of the milestone and sees the new stamp already stored.
     */
    private fun recordEventTime(event: String, fn: (() -> Unit)? = null) {
        if (!ConvLoadEventSampling.INSTANCE.isSampled()) return
        if (eventTimestamps.containsKey(event)) return
        eventTimestamps[event] = SystemClock.uptimeMillis()
        fn?.invoke()
    }

    /**
     * With no keys this returns true, and every given key must already be stamped.
     */
    private fun allMarked(vararg keys: String) = keys.all { eventTimestamps.containsKey(it) }

    private fun sendEvent(name: String, params: Map<String, String>? = null, jsonLog: JSONObject? = null) {
        // A non-null params map takes priority, so jsonLog is sent only when params is null; when
        // both are null nothing is logged.
        when {
            params != null -> {
                EventDispatcher.INSTANCE.eventLogger.logMap(name, params)
                if (DeviceInfo.isDebug()) Log.i("IMConvLoadAnalytics", params.toString())
            }
            jsonLog != null -> {
                EventDispatcher.INSTANCE.jsonLogger.logJson(name, jsonLog)
                if (DeviceInfo.isDebug()) Log.i("IMConvLoadAnalytics", jsonLog.toString())
            }
        }
    }
}
