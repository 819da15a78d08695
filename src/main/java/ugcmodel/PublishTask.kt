package ugcmodel

/**
 * A moment on its way to the server, or kept as a draft (UgcApi): its publish id, the local file it
 * posts, whether it is a draft, and where its publishing stands.
 */
class PublishTask(
    val publishId: String,
    val filePath: String?,
    private val draft: Boolean,
) {
    var state: PublishState = PublishState.IDLE

    fun isDraft(): Boolean = draft

    override fun toString(): String = "PublishTask(publishId=$publishId, filePath=$filePath, draft=$draft, state=$state)"
}
