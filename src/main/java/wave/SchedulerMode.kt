package wave

/** The scheduler's modes (SchedulerConfig.mode). */
object SchedulerMode {
    /** A node key without a limit is not limited. */
    const val MODE_LENIENT = 0
}
