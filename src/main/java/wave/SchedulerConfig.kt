package wave

/**
 * TaskGlobalScheduler's settings: the number of tasks each node key may run at once, the mode (in
 * SchedulerMode.MODE_LENIENT a node without a limit is not limited), and whether a wrong
 * dependency change throws (strict) or is only logged.
 */
class SchedulerConfig(
    val nodeLimits: Map<Any, Int> = emptyMap(),
    val mode: Int = SchedulerMode.MODE_LENIENT,
    val isStrict: Boolean = false,
)
