/*
 * Declares an ability whose only method hands the mention panel a fresh, non-null list of strings.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mention;

import ability.Ability;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ChatRoomMentionPanelAbility extends Ability {
    /**
     * 更新@提示列表
     */
    void updateMentionList(@NotNull List<String> mentionList);
}
