package com.ss.android.ugc.aweme.im.messagelist.api.fake.message;

import ability.Ability;

import app.chat.fake.FakeMessage;

public interface ChatRoomValneVoOperatorAbility extends Ability {

    /**
     * Applies the operation chosen by type to the given fake message.
     */
    void operateValneVo(int type, FakeMessage fakeMessage);

}
