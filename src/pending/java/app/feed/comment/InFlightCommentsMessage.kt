/*
 * Builds a log line marking the updateAllComments call for updateTime as in flight.
 */
package app.feed.comment

internal class InFlightCommentsMessage(
    private val delegate: MomentsVMCommentDelegate,
    private val updateTime: Long
) : () -> String {
    override fun invoke(): String {
        return "${delegate.vm}.updateAllComments($updateTime): IN FLIGHT"
    }
}
