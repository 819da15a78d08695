package com.ss.android.ugc.aweme.im.messagelist.api.fake.message;

import ability.Ability;

import app.chat.fake.FakeMessage;
import fakemsgparams.ValneVoTriggerParams;

public interface ChatRoomValneVoOperatorAbility extends Ability {

    /**
     * Applies the operation chosen by type to the given fake message.
     */
    void operateValneVo(int type, FakeMessage fakeMessage);

    /** A chat-room event (eventType) of the chat in params, for the fake messages it makes. */
    void onChatRoomEvent(int eventType, ValneVoTriggerParams params);

}
