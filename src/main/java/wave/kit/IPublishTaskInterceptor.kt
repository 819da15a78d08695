package wave.kit

/**
 * Asked by TaskGlobalScheduler before a task takes a slot (a blocked task waits, at priority 0), and
 * told when a task of a net leaves the queues, with whether it succeeded.
 */
interface IPublishTaskInterceptor {
    fun shouldBlock(secId: Any?, netId: String): Boolean

    fun onTaskFinish(secId: Any?, netId: String, isSuccess: Boolean)
}
