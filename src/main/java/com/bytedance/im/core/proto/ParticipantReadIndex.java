package com.bytedance.im.core.proto;

/** How far one participant has read a conversation: the user and the index of the last message read. */
public final class ParticipantReadIndex {
    public final Long user_id;

    public final Long index;

    public ParticipantReadIndex(Long user_id, Long index) {
        this.user_id = user_id;
        this.index = index;
    }
}
