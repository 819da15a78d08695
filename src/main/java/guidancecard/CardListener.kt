package guidancecard

import app.friend.guidance.FriendRequestGuidanceCard

/** Told by a friend-request guidance card: it was dismissed (accept, later, close), then its exit animation ended. */
interface CardListener {
    fun onCardDismissed(card: FriendRequestGuidanceCard)

    fun onExitFinished()
}
