/*
 * Declares an ability with a single callback that receives the updated user and conversation
 * together, both non-null, so one call carries both.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist;

import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;

import ability.Ability;

import org.jetbrains.annotations.NotNull;

import app.im.session.ImConversationWithUser;

public interface ProfileItemUpdater extends Ability {

    /**
     * 会话信息被更新
     *
     * @param user 更新过的user
     * @param conversation 更新过的会话
     */
    void updateProfileItem(@NotNull IMUser user, @NotNull ImConversationWithUser conversation);
}
