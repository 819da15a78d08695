/*
 * Mention operations other components can look up: insert or remove a mention by uid, and read the
 * mention state at the cursor.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.input.edittext;

import app.mention.MentionPanelUpdateResult;

import ability.Ability;

public interface ChatRoomMentionInputAbility extends Ability {
    void insertMention(String uid, String name);

    void removeMention(String uid);

    MentionPanelUpdateResult getMentionState();
}
