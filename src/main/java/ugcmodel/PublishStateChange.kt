package ugcmodel

/** One step of a publish task (UgcApi.observeState / observeUserUgc): what happened, to which task. */
class PublishStateChange(
    val type: PublishEventType,
    val task: PublishTask,
) {
    override fun toString(): String = "PublishStateChange(type=$type, task=$task)"
}
