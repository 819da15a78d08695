/*
 * Collects hybrid monitoring events on a queue and reports them. Common events go through bid
 * lookup, sampling and a per-bid sequence counter before ReportSender sends them, while custom
 * events use a sampling chain that tries the bid, then the event, then the level. Callers enqueue
 * through enqueueNormalData or enqueueCustomData, and the queue's consumer dispatches by event
 * type to reportNormalData or monitorCustom. reportToService is a separate entry point: it wraps
 * ready-built data under "extra", caches the setting bid, sends through a non-default container or
 * ServiceReporter, and notifies HybridMultiMonitor's interceptor. The counters map is shared by
 * both queued paths and keyed by bid.
 */
package com.bytedance.android.monitorV2

import android.text.TextUtils
import com.bytedance.android.monitorV2.hybridSetting.entity.BidInfo.BidConfig
import com.bytedance.android.monitorV2.webview.DefaultWebViewContainer
import com.bytedance.android.monitorV2.webview.WebViewContainer
import custom.CustomInfo
import events.BaseEvent
import events.CommonEvent
import events.CustomEvent
import app.logging2.HBLogger
import org.json.JSONException
import org.json.JSONObject
import queue.EventQueue
import report.ReportMonitor
import report.ServiceReporter
import sender.ReportSender
import util.ConsumerRequestParam
import util.CrashLogger
import util.JsonUtils
import util.ReportParamsBuilder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object DataReporter {
    /**
     * A single sender, shared by every report that reaches sendReport.
     */
    private val reporter = ReportSender()
    /**
     * Holds the per-bid counters that supply inc_id in each debugLog; getCounter creates entries
     * on first use, and nothing here removes them.
     */
    private val counters = ConcurrentHashMap<String, AtomicLong>()
    /**
     * Assigned once in init with a consumer, so every item offered to it is routed back into this
     * object.
     */
    private val eventQueue: EventQueue<Pair<BaseEvent, WebViewContainer?>>

    init {
        // Types are checked in order, CommonEvent first. An item that matches neither type is
        // ignored, and only the common path uses the container half of the pair.
        val queueConsumer = object : EventQueue.Consumer<Pair<BaseEvent, WebViewContainer?>> {
            override fun accept(item: Pair<BaseEvent, WebViewContainer?>) {
                val event = item.first
                if (event is CommonEvent) {
                    reportNormalData(event, item.second)
                } else if (event is CustomEvent) {
                    monitorCustom(event)
                }
            }
        }
        eventQueue = EventQueue(queueConsumer)
    }

    /**
     * Returns the same queue instance that both enqueue methods feed.
     */
    fun getEventQueue(): EventQueue<Pair<BaseEvent, WebViewContainer?>> {
        return eventQueue
    }

    /**
     * @param bidConfig hybrid数据的Bid信息
     * @return 是否需要上传
     */
    private fun isSampled(data: Any, bidConfig: BidConfig): Boolean {
        // 非自定义数据
        if (data is CommonEvent) {
            // The container type picks the sampling rule: "lynx" and "web" have their own checks,
            // and any other value, including null, falls back to the generic event check.
            val baseEvent: BaseEvent = data
            val containerType = baseEvent.containerInfo.containerType
            return when (containerType) {
                "lynx" -> ConsumerRequestParam.isLynxEventSampled(
                    baseEvent.eventName,
                    bidConfig
                )
                "web" -> ConsumerRequestParam.isWebEventSampled(
                    baseEvent.eventName,
                    bidConfig
                )
                else -> ConsumerRequestParam.isEventSampled(baseEvent.eventName, bidConfig)
            }
        } else if (data is CustomEvent) { //自定义数据
            // Custom events ignore bidConfig and use the bid stored on their CustomInfo. The !!
            // means a CustomEvent without customInfo throws here.
            return shouldSampleByBid(data.customInfo!!)
        }
        // Data of any other type is never sampled.
        return false
    }

    /**
     * For "custom" the bid is read from params.bid_info.setting_bid; every other event name has it
     * one level deeper, under nativeBase. A missing key is logged and leaves bid at its initial
     * value.
     */
    private fun getSettingBid(eventName: String, params: JSONObject): String {
        var bid = ""
        if (eventName != "custom") {
            try {
                bid = params
                    .getJSONObject("nativeBase")
                    .getJSONObject("bid_info")
                    .getString("setting_bid")
            } catch (e: JSONException) {
                CrashLogger.log(e)
            }
        } else {
            try {
                bid = params.getJSONObject("bid_info")
                    .getString("setting_bid")
            } catch (e: JSONException) {
                CrashLogger.log(e)
            }
        }
        return bid
    }

    /**
     * Returns the counter for this bid, creating and storing a new one at 0 on first use, so the
     * first incrementAndGet yields 1.
     */
    private fun getCounter(bid: String): AtomicLong {
        var counter = counters[bid]
        if (counter == null) {
            counter = AtomicLong()
            counters[bid] = counter
        }
        return counter
    }

    /**
     * Records the setting bid for this event name with ReportMonitor before the all-in-one report
     * is sent.
     */
    private fun cacheSetting(eventName: String, data: JSONObject) {
        val bid = getSettingBid(eventName, data)
        ReportMonitor.saveSetting(eventName, bid)
    }

    /**
     * Caps log text at 500 characters: a 1200-character message becomes its first 500, and a
     * 300-character one is returned unchanged.
     */
    private fun truncate(message: String): String {
        var msg = message
        if (msg.length > 500) {
            msg = msg.substring(0, 500)
        }
        return msg
    }

    /**
     * 是否跳过上报数据的日志输出
     */
    private fun isSkipUpload(eventName: String): Boolean {
        // These three names skip only the detailed report log line in reportToService; they are
        // still sent, and the interceptor is still notified.
        return (eventName == "jsbPerf"
                || eventName == "jsbPerfV2"
                || eventName == "custom")
    }

    /**
     * 将指标上报给服务端。
     */
    fun reportToService(
        container: WebViewContainer?,
        data: JSONObject?,
        eventName: String?,
        containerType: String?,
        event: BaseEvent? = null
    ) {
        // If any argument is missing, the event is marked PARAM_EXCEPTION and nothing is cached,
        // sent or logged.
        if (data == null || eventName == null || containerType == null) {
            event?.setStatus(BaseEvent.ReportStatus.PARAM_EXCEPTION)
            return
        }

        // allInOne中的事件名
        var realAllInOneEventName = "bd_hybrid_monitor_service_all_in_one"
        val allInOneReportFields = JSONObject()

        // The caller's data is nested unchanged under "extra", so the logged and intercepted
        // payload is {"extra": data}.
        JsonUtils.put(allInOneReportFields, "extra", data)

        // 缓存Setting
        cacheSetting(eventName, data)

        // 上报AllInOne
            try {
                    // A container other than DefaultWebViewContainer sends the report itself; a
                    // null or default container falls through to ServiceReporter.
                    if (container != null && container !is DefaultWebViewContainer) {
                        HBLogger.info("DataReporter", "use another $container")
                        container.monitorStatusAndDuration(realAllInOneEventName, 0, null, allInOneReportFields)
                    } else {
                        realAllInOneEventName = sendMonitorData(
                            realAllInOneEventName,
                            eventName,
                            containerType,
                            allInOneReportFields
                        )
                    }
                        // Reached only if the send did not throw. A throw instead marks
                        // CATCH_EXCEPTION and is logged, and either way execution continues to the
                        // logging block.
                        event?.onReported()
                } catch (t: Throwable) {
                    event?.setStatus(BaseEvent.ReportStatus.CATCH_EXCEPTION)
                    CrashLogger.log(t)

                }

        // Logging and interceptor notification run in their own try, so a failure here cannot
        // change the status already set by the send.
        try {
            HBLogger.info("DataReporter", "upload $eventName")

            if (isSkipUpload(eventName).not()) {
                val fieldsString = allInOneReportFields.toString()
                val eventDescription = String.format(
                    "report: event:%s container:%s data:%s",
                    eventName,
                    containerType,
                    truncate(fieldsString)
                )
                HBLogger.info("DataReporter", eventDescription)
            }
            // 通知Hybrid_Monitor_Multi
            HybridMultiMonitor.getInstance().notifyReportInterceptor(
                realAllInOneEventName,
                eventName,
                containerType,
                allInOneReportFields
            )
        } catch (t: Throwable) {
            CrashLogger.log(t)
        }
    }

    /**
     * Delegates to ServiceReporter, passing the all-in-one name, the event name as service key and
     * the container type as default key. It returns the event name used from then on.
     */
    private fun sendMonitorData(eventName: String, serviceKey: String, defaultServiceKey: String, data: JSONObject):String{
       return ServiceReporter.report(eventName,serviceKey,defaultServiceKey,data)
    }

    /**
     * 上报数据
     *
     * @param container 要被监控的容器
     * @param reportParams 要上报的数据
     * @param eventName 事件名称
     * @param containerType 容器类型
     */
    private fun sendReport(
        container: WebViewContainer?,
        reportParams: JSONObject,
        eventName: String,
        containerType: String,
        event: BaseEvent?
    ) {
        reporter.send(container, reportParams, eventName, containerType, event)
    }

    /**
     * 先进入MQ
     * @param webViewContainer 要被监控的容器
     * @param event 要存的数据
     */
    fun enqueueNormalData(
        event: CommonEvent,
        webViewContainer: WebViewContainer?
    ) {
        // Only queues the pair; reporting happens later, when the queue hands it to the consumer
        // set up in init.
        eventQueue.offer(Pair<BaseEvent, WebViewContainer?>(event, webViewContainer))
    }

    /**
     * Steps run in this order: prepare the event, resolve bid and bidConfig, skip jsbPv, sample,
     * then build params, attach debugLog and send. ReportMonitor sees start, sampled and submit in
     * that order, and any throw marks the event CATCH_EXCEPTION.
     */
    private fun reportNormalData(event: CommonEvent?, container: WebViewContainer?) {
        try {
            if (event == null) {
                // The explicit throw sends a null event into the catch block, which logs it;
                // setStatus does nothing there because event is null.
                throw NullPointerException("data should not be null")
            }
            HBLogger.info(
                "DataReporter",
                "reportNormalData: ${event.containerInfo.containerType}, ${event.eventName}"
            )

            ReportParamsBuilder.prepare(event)
            val bid = ReportParamsBuilder.getBid(event)
            val bidConfig = ReportParamsBuilder.getBidConfig(bid)

            // jsbPv events are reported as skipped and stop before sampling, so they never reach
            // reportStart or the sender.
            if (isJsbPv(event)) {
                ReportMonitor.reportSkipped(event, bidConfig.bid)
                return
            }
            val isSample = isSampled(event, bidConfig)
            ReportMonitor.reportStart(event.eventName, bidConfig.bid)
            // reportSampled receives the raw bid, while the other monitor calls use bidConfig.bid.
            ReportMonitor.reportSampled(event, bid, isSample)
            // An unsampled event is marked skipped and returns after reportStart and
            // reportSampled, but before reportSubmit.
            if (!isSample) {
                event.markSkipped()
                return
            }
            ReportMonitor.reportSubmit(event.eventName, bidConfig.bid)

            val reportParams = ReportParamsBuilder.buildNormalParams(event)
            // The counter is keyed by the raw bid, so common and custom events that share a bid
            // share one rising inc_id sequence.
            val counter = getCounter(bid)
            // debugLog pairs a random uuid with the per-bid sequence number and the event's
            // traceId; for example, the third event sent for a bid carries inc_id 3.
            val debugLog = JSONObject()
            JsonUtils.putString(
                debugLog,
                "uuid",
                UUID.randomUUID().toString()
            )
            JsonUtils.putLong(
                debugLog,
                "inc_id",
                counter.incrementAndGet()
            )
            JsonUtils.put(
                debugLog,
                "trace_id",
                event.traceId
            )
            JsonUtils.put(reportParams, "debugLog", debugLog)
            // A null container type is sent as the empty string.
            val containerType = event.containerInfo.containerType ?: ""

            sendReport(container, reportParams, event.eventName, containerType, event)
        } catch (t: Throwable) {
            event?.setStatus(BaseEvent.ReportStatus.CATCH_EXCEPTION)
            CrashLogger.log(t)
        }
    }

    /**
     * Null-safe: for a null event the comparison is null against "jsbPv", so the result is false.
     */
    private fun isJsbPv(event: CommonEvent?): Boolean {
        return event?.eventName == "jsbPv"
    }

    /**
     * 先进入MQ
     * @param info 自定义性能数据
     */
    fun enqueueCustomData(info: CustomEvent) {
        // Custom events carry no container in the pair; monitorCustom takes the WebView from
        // CustomInfo instead.
        eventQueue.offer(Pair<BaseEvent, WebViewContainer?>(info, null))
    }

    /**
     * Follows reportNormalData with the fixed event name "custom": prepare, resolve bid, build
     * params, then check report target and sampling before sending. Unlike the common path, a
     * throw here is logged, but the event's status is left unchanged.
     */
    private fun monitorCustom(reportData: CustomEvent?) {
        try {
            HBLogger.info("DataReporter", "monitorCustom: ${reportData?.customInfo}")
            // A null event, or one without customInfo, returns quietly after the log line.
            val info = reportData?.customInfo ?: return
            ReportParamsBuilder.prepare(reportData)
            val bid = ReportParamsBuilder.getBid(reportData)
            val reportParams = ReportParamsBuilder.buildCustomParams(reportData)
            // The resolved bid is written back into CustomInfo before sampling, because
            // shouldSampleByBid reads info.bid.
            info.bid = bid
            val bidConfig = ReportParamsBuilder.getBidConfig(bid)
            ReportMonitor.reportStart("custom", bidConfig.bid)
            // The || short-circuits: a Tea target is skipped without running the sampling check,
            // and otherwise an unsampled event is skipped. Both cases stop after reportStart.
            if (reportData.reportTarget == BaseEvent.ReportTarget.Tea || !isSampled(
                    reportData,
                    bidConfig
                )
            ) {
                reportData.markSkipped()
                //如果指定了只需要上报Tea，则不需要进入服务端
                return
            }
            ReportMonitor.reportSubmit("custom", bidConfig.bid)
            HBLogger.info(
                "DataReporter",
                String.format("do report bid: %s, event: %s", info.bid, info.eventName)
            )
            val counter = getCounter(bid)
            val debugLog = JSONObject()
            JsonUtils.putString(
                debugLog,
                "uuid",
                UUID.randomUUID().toString()
            )
            JsonUtils.putLong(
                debugLog,
                "inc_id",
                counter.incrementAndGet()
            )
            JsonUtils.put(
                debugLog,
                "trace_id",
                reportData.traceId
            )
            JsonUtils.put(reportParams, "debugLog", debugLog)
            // Custom reports always pass an empty container type, and the WebView held in
            // CustomInfo serves as the container.
            sendReport(info.webView, reportParams, "custom", "", reportData)
        } catch (t: Throwable) {
            CrashLogger.log(t)
            HBLogger.error("DataReporter", "monitorCustom error: " + t.message)
        }
    }

    /**
     * 根据bid进行采样
     */
    private fun shouldSampleByBid(info: CustomInfo): Boolean {
        // Three-level fallback: a bid-and-event sample of 1 accepts and 0 rejects, and any other
        // value defers to shouldSampleByEvent, which in turn defers to shouldSampleByLevel. An
        // empty event name is rejected before any lookup.
        val bid =  info.bid
        val event = info.eventName
        if (TextUtils.isEmpty(event)) {
            return false
        }
        // The lookup can run twice, once for each comparison. A result of 0 logs and then falls
        // through to return false.
        if (ConsumerRequestParam.getBidEventSample(bid, event) == 1) {
            HBLogger.info(
                "DataReporter",
                String.format("bid: %s, event: %s, sample hit", bid, event)
            )
            return true
        } else if (ConsumerRequestParam.getBidEventSample(bid, event) == 0) {
            HBLogger.info(
                "DataReporter",
                String.format("bid: %s, event: %s, sample not hit", bid, event)
            )
        } else {
            HBLogger.info(
                "DataReporter",
                String.format(
                    "bid: %s, event: %s, sample not found, checking all...",
                    bid,
                    event
                )
            )
            return shouldSampleByEvent(info)
        }
        return false
    }

    /**
     * 根据事件是否需要采样
     * 全部有这个事件的,可以采集/不能采集
     */
    private fun shouldSampleByEvent(info: CustomInfo): Boolean {
        val event = info.eventName
        // Uses the same 1, 0 or other rule as the bid check, but keyed only by event name; only
        // the "other" case consults the bid's level setting.
        if (ConsumerRequestParam.getEventSample(event) == 1) {
            HBLogger.info("DataReporter", String.format("event: %s, sample hit", event))
            return true
        } else if (ConsumerRequestParam.getEventSample(event) == 0) {
            HBLogger.info(
                "DataReporter",
                String.format("event: %s, sample not hit", event)
            )
        } else {
            HBLogger.info(
                "DataReporter",
                String.format("event: %s, sample not found, checking canSample level...", event)
            )
           return shouldSampleByLevel(info)
        }
        return false
    }

    /**
     * 看bid有没有 整体可以采样的标记
     */
    private fun shouldSampleByLevel(info: CustomInfo):Boolean{
        // Fetches the bid's config from the shared setting manager. A bid with no config is never
        // sampled at this level; otherwise canSample decides from the event's level.
        val bidConfig =
            HybridMultiMonitor.getInstance().hybridSettingManager.bidInfo.getBidConfig(
                info.bid
            )
        return if (bidConfig != null) {
            ConsumerRequestParam.canSample(bidConfig, info.level)
        } else false
    }
}
