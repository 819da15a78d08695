/*
 * Reports bulletin messages as seen in batches. Each qualifying exposure is queued and a timer
 * restarted; after 800 ms with no new exposure, the queued ids go out in one request. Only a
 * status of 0 leads to saving the messages' local extensions and removing them from the queue.
 */
package im.bulletin

import android.view.View
import app.chat.holder.BaseMessageViewHolder
import com.bytedance.im.core.internal.utils.Tracer
import com.bytedance.im.core.model.Message2
import com.bytedance.im.core.proto.BusinessID
import com.ss.android.ugc.aweme.base.api.BaseResponse
import im.api.IMInitializer
import im.client2.MessageOperator
import im.msg.BulletinReportChecker
import im.util.IMLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 公告消息曝光上报
 * 1.上报条件：公告类消息、未被上报过、可见范围>50%
 * 2.客户端批量发送上报请求
 * -status_code=0: 将本地的上报结果存入数据库
 * -status_code!=0: 不更新数据库
 */
object BulletinExposer {
    private const val TAG = "BulletinExposer"

    // Exposures arriving within this delay are reported together
    private const val WINDOW_SIZE_MILLIS = 800L

    private var pendingJob: Job? = null
    private val toReportMsgList = mutableListOf<Message2>()

    /**
     * A message is marked reported as soon as it is queued, before any request is sent. Duplicates
     * are found through Message2 equality.
     */
    fun checkReportReadBulletin(curMsg: Message2, itemView: View) {
        IMLog.info(TAG, "checkReportReadBulletin, curMsgId = ${curMsg.msgId} msgId = ${curMsg.msgId}")
        if (!shouldReport(curMsg, itemView)) {
            IMLog.info(TAG, "should not report, return ")
            return
        }
        if (toReportMsgList.contains(curMsg)) {
            IMLog.info(TAG, "should not report, return ")
            return
        }
        BulletinReportChecker.markReported(curMsg)
        toReportMsgList.add(curMsg)
        // Each call cancels the previous delayed job, so exposures every 500 ms keep postponing
        // the request until an 800 ms gap.
        CoroutineScope(Dispatchers.Default).launch {
            pendingJob?.cancel()
            pendingJob = launch {
                delay(WINDOW_SIZE_MILLIS)
                batchReport()
            }
        }
    }

    private suspend fun batchReport() {
        IMLog.info(TAG, "batch report toReportMsgList = ${toReportMsgList.map { it.msgId }}")
        val reportingList = toReportMsgList.toList()
        var response: BaseResponse? = null
        try {
            // The ids are sent as one comma-joined string, such as "11,12,13".
            response = IMInitializer.getTikTokImApi().batchReportMsgHasSeen(reportingList.map { it.msgId }.joinToString(","))
        } catch (e: Exception) {
            IMLog.error(TAG, "batchReport: request error")
        }
        // On a non-zero status or an exception the list is kept, so those ids are sent again with
        // the next batch. Messages queued while the request was in flight stay for the next batch.
        if (response?.status_code == 0) {
            batchSaveLocalExtToDB(reportingList)
        }
    }

    private fun batchSaveLocalExtToDB(reportedList: List<Message2>) {
        IMLog.info(TAG, "batchSaveLocalExtToDB reportedList = ${reportedList.map { it.msgId }}")
        if (reportedList.isEmpty()) return
        MessageOperator.forBusiness(BusinessID.SNAIL_IM).updateLocalExts(
            Tracer(),
            reportedList, false
        )
        // The removal runs only after updateLocalExts returns.
        toReportMsgList.removeAll(reportedList)
    }

    private fun shouldReport(curMsg: Message2, itemView: View): Boolean {
        val isBulletinMsg = BulletinReportChecker.isBulletinMessage(curMsg)
        if (!isBulletinMsg) {
            return false
        }
        val isVisible = isMostlyVisible(itemView)

        // The result is true only when isMostlyVisible is false. For example, bottom 300 and
        // height 400 give 0.75, so the message is reported, while bottom 100 gives 0.25 and it is
        // not.
        return !isVisible
    }

    /**
     * 底部位置不足自身高度一半时返回 true
     */
    private fun isMostlyVisible(itemView: View): Boolean {
        // With height 0 the double division yields Infinity or NaN, and neither is below 0.5.
        val percentage = itemView.bottom * 1.0 / itemView.height
        val isVisible = percentage < 0.5
        IMLog.info(
            TAG,
            "in notCount visible over 0.5, current percentage = $isVisible, " +
                    "bottom = ${itemView.bottom}, " +
                    "height = ${itemView.height}"
        )
        return isVisible
    }

    /**
     * Runs the same check for each holder and skips holders with no message.
     */
    fun compensateReportAfterSubscribe(vhList: List<BaseMessageViewHolder<*>>) {
        IMLog.info(TAG, "compensateReportAfterSubscribe vhList.size = ${vhList.size}")
        for (vh in vhList) {
            val msg = vh.message ?: continue
            checkReportReadBulletin(msg, vh.itemView)
        }
    }
}
