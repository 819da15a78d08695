/*
 * Reports a "show" tracking event for each notification row visible in a PowerList2. The layout
 * manager is captured at once, and the visible range is read on the main dispatcher 100 ms later.
 * Each index in that range is looked up in the list state and, when it is a
 * NotificationDataProvider, its data goes to NoticeTracker with that index.
 */
package notice.report

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import app.systemnotice.NotificationDataProvider
import com.bytedance.ies.powerlist.PowerList2
import com.bytedance.snail.common.base.appinst.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import notice.tracking.NoticeTracker

/**
 * 负责处理通知相关的事件上报。
 */
object NoticeEventUtils {

    /**
     * 手动上报当前页面可见的通知消息。
     * @param list 列表实例，用于查找可见项
     * @param isCurrentUser 透传给上报事件的标记
     */
    fun manualReportVisibleMessages(list: PowerList2, isCurrentUser: Boolean) {
        // Lists whose layout manager is not a LinearLayoutManager are skipped without reporting.
        val layoutManager = list.layoutManager as? LinearLayoutManager ?: return
        CoroutineScope(Dispatchers.Main).launch {
            delay(100)
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // A negative position means no visible item (for example, an empty list), and then
            // nothing is reported.
            if (firstVisibleItemPosition < 0 || lastVisibleItemPosition < 0 || firstVisibleItemPosition > lastVisibleItemPosition) {
                return@launch
            }
            for (index in firstVisibleItemPosition..lastVisibleItemPosition) {
                // In local test builds a failing state lookup throws out of the coroutine;
                // otherwise it is logged, that index is skipped and the loop continues.
                val item = if (App.holder.instance().isLocalTest()) {
                    list.state[index] as? NotificationDataProvider
                } else {
                    try {
                        list.state[index] as? NotificationDataProvider
                    } catch (e: Exception) {
                        Log.e("NoticeEventUtils", "manualReportVisibleMessages failed! index = $index", e)
                        null
                    }
                }
                item?.let {
                    NoticeTracker.INSTANCE.reportNotificationMessage(
                        "notification_page",
                        "show",
                        index,
                        it.getData(),
                        isCurrentUser,
                    )
                }
            }
        }
    }
}
