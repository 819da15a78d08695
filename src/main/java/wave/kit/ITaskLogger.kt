package wave.kit

/** Where TaskGlobalScheduler writes its lines (under a tag). */
interface ITaskLogger {
    fun log(tag: String, msg: String)
}
