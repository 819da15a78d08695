package invitetrack

import analytics2.FriendsTracker
import friendrequest.InviteFriendItem

/** The invite list's events, reported with the page's enter_from (params of its chunk config). */
class InviteFriendTracker(private val params: Map<String, String>) {
    /** The contacts were read after the user authorized it: how many, from which page. */
    fun trackAuthorizeFinish(count: Int, enterFrom: String) {
        FriendsTracker.INSTANCE.trackAuthorizeFinish(count, enterFrom)
    }

    private val shown = HashSet<String>()

    /** A contact's row came into view: reported once per phone number. */
    fun record(item: InviteFriendItem) {
        if (shown.add(item.phoneNumber)) {
            FriendsTracker.INSTANCE.trackInviteContactFriends(params["enter_from"].orEmpty(), "show")
        }
    }

    /** The user invited a contact. */
    fun trackInviteClick() {
        FriendsTracker.INSTANCE.trackInviteContactFriends(params["enter_from"].orEmpty(), "click")
    }
}
