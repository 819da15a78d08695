/*
 * Caps how many tasks run at once per key and holds the overflow in per-key waiting queues sorted
 * by priority. checkAndStart resolves the key through bindNodes and compares its running count
 * with the configured limit, then starts or queues the task. finishNode and finishNet remove tasks
 * and promote the next waiting task for the freed key. Interceptors can veto a start, which sends
 * the task back to waiting with priority 0, and they hear whenever a task leaves a queue. When the
 * scheduler is disabled, tasks start at once and nothing is tracked.
 */
package wave

import java.util.LinkedList
import wave.kit.DefaultTaskLogger
import wave.kit.IPublishTaskInterceptor
import wave.kit.ITaskLogger

/**
 * 全局任务调度：按节点限制同时运行的任务数，超出限制的任务进入等待队列
 */
object TaskGlobalScheduler {
    /**
     * When false, checkAndStart starts every task immediately, and finishNode, finishNet and log
     * return at once.
     */
    private var enabled = false
    private var logger: ITaskLogger = DefaultTaskLogger()
    private val interceptors = ArrayList<IPublishTaskInterceptor>()
    var config: SchedulerConfig = SchedulerConfig()
        private set

    fun getInterceptors(): List<IPublishTaskInterceptor> {
        // Returns a copy, so callers iterate a snapshot rather than the live list.
        return ArrayList(interceptors)
    }

    /**
     * Both maps are keyed by the resolved key; the length of a key's running list is what its
     * limit is checked against.
     */
    private val waitingQueues = HashMap<Any, LinkedList<SyncResponse>>()
    private val runningQueues = HashMap<Any, LinkedList<SyncResponse>>()
    /**
     * Maps a node to the key its tasks are counted under, so nodes mapped to one key share its
     * limit.
     */
    private val bindNodes = HashMap<Any, Any>()

    fun getEnabled() = enabled


    private fun addOrNewTask(
        map: HashMap<Any, LinkedList<SyncResponse>>,
        node: Any,
        task: SyncResponse,
    ): LinkedList<SyncResponse> {
        // The duplicate check looks up nodeId in both maps, whichever is the target; on a
        // duplicate, the returned queue may be a new list that was never stored.
        val queue = map[node] ?: LinkedList<SyncResponse>()

        val existingInWaiting = waitingQueues[node]?.any { it.nodeId == task.nodeId } ?: false
        val existingInFinish = runningQueues[node]?.any { it.nodeId == task.nodeId } ?: false
        //这里做下幂等，已在等待或运行队列中的任务不重复添加
        if (existingInWaiting) {
            log("addOrNew, existing task in waiting queue: $task")
            return queue
        }

        if (existingInFinish) {
            log("addOrNew, existing task in running queue: $task")
            return queue
        }

        queue.add(task)
        map[node] = queue
        return queue
    }

    /**
     * Removes every match, not just the first; callers pass only the last removed item to
     * interceptors.
     */
    private fun <T> tryRemoveIf(list: LinkedList<T>, removeTargetPredicate: (T) -> Boolean): Pair<Boolean, T?> {
        val iterator = list.iterator()
        var success = false
        var lastItem: T? = null
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (removeTargetPredicate(item)) {
                iterator.remove()
                log("tryRemoveIf: removed item: $item")
                success = true
                lastItem = item
            }
        }
        return Pair(success, lastItem)
    }


    //按优先级对相应的排队队列进行排序
    fun sortWaitingQueue(node: Any) {
        val queue = waitingQueues[node]
        if (queue != null && queue.size > 1) {
            // Sorts by descending priority, and the sort is stable: priorities [1,3,1] become
            // [3,1,1], and the two 1s keep arrival order.
            queue.sortWith(TaskPriorityComparator<SyncResponse>())
        }
    }

    private fun startTask(task: SyncResponse) {
        // Priority 0 means the task must not start now: the waiting head is tried first, and only
        // then is this task appended, so that same call cannot pick it up.
        if (task.priority == 0) {
            startNextWaiting(task.node)
            addOrNewTask(waitingQueues, task.node, task)
            return
        }

        // Any interceptor returning true blocks the start; the task is demoted to priority 0 and
        // queued behind the next waiting task.
        for (interceptor in getInterceptors()) {
            val result = interceptor.shouldBlock(task.secId, task.netId)
            if (result) {
                startNextWaiting(task.node)
                task.priority = 0
                addOrNewTask(waitingQueues, task.node, task)
                return
            }
        }
        task.blocked = false
        // Registered as running before its callback fires, so the slot is already counted if the
        // callback re-enters the scheduler.
        addOrNewTask(runningQueues, task.node, task)
        task.startCallback.start()
    }

    /**
     * 检查节点逻辑
     */
    @Synchronized
    fun checkAndStart(
        node: Any,  //不全是节点
        task: SyncResponse,
    ) {
        if (!getEnabled()) {
            task.startCallback.start()
            return
        }

        log("checkAndStart: node = $node, task = $task")
        task.node =
            bindNodes[node] ?: node

        val limit = config.nodeLimits.get(task.node)
        // In lenient mode, a key with no configured limit is unbounded; otherwise a missing limit
        // counts as 1. Example: in strict mode with no limit and one task running, the next task
        // waits.
        if (limit == null && config.mode == SchedulerMode.MODE_LENIENT) {
            log("start: node = $node, limit = null, wait time = ${System.currentTimeMillis() - task.createTime}")
            startTask(task)
            return
        }

        val taskRunningCount = runningQueues[task.node]?.size ?: 0
        if (taskRunningCount < (limit ?: 1)) {
            log("start: node = $node, limit = $limit, wait time = ${System.currentTimeMillis() - task.createTime}")
            startTask(task)
        } else {
            addOrNewTask(waitingQueues, task.node, task)
            // Each newly queued task re-sorts the whole waiting queue.
            sortWaitingQueue(task.node)
            log("node blocked: node = $node, limit = $limit, waitingQueueLength = ${waitingQueues[task.node]?.size}")
        }
    }

    /**
     * 结束节点逻辑
     */
    @Synchronized
    fun finishNode(
        node: Any,
        nodeId: String, //可能是等待中被取消，可能是放行后结束
        finishType: TaskEndState,
    ) {
        if (!getEnabled()) return
        log("finish node: node = $node")

        val taskBindNodeKey = bindNodes[node] ?: node
        // A task removed from waiting never ran, so interceptors get isSuccess = false; only a
        // running task frees a slot and reports the real finishType.
        waitingQueues[taskBindNodeKey]?.let {
            val (success, finishTask) = tryRemoveIf(it) {
                it.nodeId == nodeId
            }
            if (success && finishTask != null) {
                notifyInterceptorsFinish(finishTask.secId, finishTask.netId, isSuccess = false)
            }
        }

        runningQueues[taskBindNodeKey]?.let {
            val (success, finishTask) = tryRemoveIf(it) {
                it.nodeId == nodeId
            }
            if (success && finishTask != null) {
                // The next waiting task is started before interceptors hear of this finish.
                startNextWaiting(taskBindNodeKey)
                notifyInterceptorsFinish(
                    finishTask.secId,
                    finishTask.netId,
                    isSuccess = finishType == TaskEndState.Success,
                )
            }
        }
    }

    private fun notifyInterceptorsFinish(secId: Any?, netId: String, isSuccess: Boolean) {
        getInterceptors().forEach { interceptor -> interceptor.onTaskFinish(secId, netId, isSuccess) }
    }

    /**
     * 结束一个网络的逻辑
     */
    @Synchronized
    fun finishNet(netID: String) {
        if (!getEnabled()) return
        log("finish net: netId = $netID")

        // Waiting queues are swept first, so a task promoted below never belongs to the finishing
        // net.
        waitingQueues.entries
            .forEach {
                val (success, finishTask) = tryRemoveIf(it.value) { task ->
                    task.netId == netID
                }
                if (success && finishTask != null) {
                    notifyInterceptorsFinish(finishTask.secId, finishTask.netId, isSuccess = false)
                }
            }

        runningQueues.entries
            .forEach {
                val (success, finishTask) = tryRemoveIf(it.value) { task ->
                    task.netId == netID
                }
                if (success && finishTask != null) {
                    // Promotes only one waiting task per key, even if several of this net's tasks
                    // ran there.
                    startNextWaiting(it.key)
                    notifyInterceptorsFinish(finishTask.secId, finishTask.netId, isSuccess = false)
                }
            }
    }

    private fun startNextWaiting(key: Any) {
        // The polled task goes through checkAndStart again, so it may start, be re-queued, or be
        // blocked by an interceptor.
        waitingQueues[key]?.poll()?.let {
            checkAndStart(key, it)
        }
    }

    fun log(msg: String) {
        if (!getEnabled()) return
        logger.log("WaveTaskGlobalScheduler", msg)
    }

    class TaskPriorityComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            // Negating the priorities puts higher priority first; both arguments are cast to
            // SyncResponse.
            return compareValues(-(o1 as SyncResponse).priority, -(o2 as SyncResponse).priority)
        }
    }

}
