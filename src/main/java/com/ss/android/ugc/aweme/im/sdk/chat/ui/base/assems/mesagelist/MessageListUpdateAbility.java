/*
 * Declares an ability whose only method receives an int list position to update.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist;

import ability.Ability;

public interface MessageListUpdateAbility extends Ability {

    void updatePosition(int position);
}
