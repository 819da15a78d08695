package wave

/** How a scheduled task ended (TaskGlobalScheduler.finishNode). */
enum class TaskEndState {
    Success,
    Fail,
}
