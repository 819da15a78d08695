/*
 * Wraps another user base info DAO and times each forwarded call with PerformanceTimer. After the
 * call returns, it logs an event with the duration and a transaction size. The event is sent only
 * after the wrapped call succeeds, so an exception from actual propagates with no event logged.
 */
package im.contacts.dao

import app.events2.EventDispatcher
import app.events2.EventLogger
import app.im.contact.UserContact
import app.perf.PerformanceTimer

/**
 * Wraps an [IMUserBaseInfoDao] to report performance to monitor.
 */
internal class IMUserBaseInfoDaoPerformance(
    private val actual: IMUserBaseInfoDao,
    private val onEventV3: EventLogger = EventDispatcher.INSTANCE.eventLogger,
) : IMUserBaseInfoDao {

    override suspend fun insertOrReplace(userContact: UserContact) {
        // count is always 1, so the elvis fallback below never applies and every insert reports
        // size 1.
        val count: Int? = 1
        val durationTimer = PerformanceTimer.start()
        actual.insertOrReplace(userContact)
        val duration: Long = durationTimer.elapsed()
        sendEvent("insert",
            count ?: 1,
            duration
        )
    }

    override suspend fun getIMUserBaseInfo(id: Long?): UserContact? {
        val durationTimer = PerformanceTimer.start()
        val result = actual.getIMUserBaseInfo(id)
        // A hit reports size 1 and a miss reports 0.
        sendEvent("get", if (result != null) 1 else 0, durationTimer.elapsed())
        return result
    }

    override suspend fun delete(id: Long?) {
        val durationTimer = PerformanceTimer.start()
        actual.delete(id)
        // Always reports size 0, whatever was deleted.
        sendEvent("delete", 0, durationTimer.elapsed())
    }

    private fun sendEvent(action: String, transactionSize: Int, duration: Long) {
        // For example, action "get" yields "IM_USER_BASE_INFO_get".
        val eventName = "IM_USER_BASE_INFO_$action"
        // Every value is sent as a string, including the duration and the size.
        onEventV3.logMap(eventName, mapOf("isRoom" to "true", "duration" to duration.toString(), "transaction_size" to transactionSize.toString()))
    }
}
