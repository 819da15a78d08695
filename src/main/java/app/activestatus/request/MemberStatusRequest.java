/*
 * Holds one group conversation's id and its member uids, as an observer handed to a status client.
 */
package app.activestatus.request;

import java.util.List;

import app.activestatus.client.ActivityStatusObserver;

/** A group conversation whose members' activity statuses a status client keeps. */
public final class MemberStatusRequest implements ActivityStatusObserver {
    private final String conversationId;
    private final List<String> memberUids;

    public MemberStatusRequest(String conversationId, List<String> memberUids) {
        this.conversationId = conversationId;
        // The list is stored as given, not copied.
        this.memberUids = memberUids;
    }

    public String getConversationId() {
        return conversationId;
    }

    public List<String> getMemberUids() {
        return memberUids;
    }
}
