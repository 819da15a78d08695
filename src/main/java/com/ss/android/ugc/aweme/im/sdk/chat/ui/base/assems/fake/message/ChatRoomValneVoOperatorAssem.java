package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.fake.message;

import app.chat.fake.FakeMessage;

import com.bytedance.assem.provider.LogicAssemExtKt;
import com.ss.android.ugc.aweme.im.messagelist.api.fake.message.ChatRoomValneVoOperatorAbility;

import fakemsgparams.ValneVoTriggerParams;
import im.util.IMLog;
import store.Assem;

/**
 * The chat page's fake (client-made) message operator: offers ChatRoomValneVoOperatorAbility to the
 * page from its creation (the message list asks for it as soon as it has assembled this assem) until
 * it goes. No fake-message protocol of the app says which message a chat-room event makes, so an
 * event makes none; it is logged with the chat it came from.
 */
public final class ChatRoomValneVoOperatorAssem extends Assem implements ChatRoomValneVoOperatorAbility {
    private static final String TAG = "ChatRoomValneVoOperator";

    private Object scopeOwner() {
        return getFragment() != null ? getFragment() : this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LogicAssemExtKt.registerAbility(scopeOwner(), this, ChatRoomValneVoOperatorAbility.class, null);
    }

    @Override
    protected void onDestroy() {
        LogicAssemExtKt.unregisterAbility(scopeOwner(), ChatRoomValneVoOperatorAbility.class, (String) null);
        super.onDestroy();
    }

    @Override
    public void onChatRoomEvent(int eventType, ValneVoTriggerParams params) {
        IMLog.info(TAG, "chat room event " + eventType + " in "
                + (params.getSessionInfo() != null ? params.getSessionInfo().getConversationId() : null));
    }

    @Override
    public void operateValneVo(int type, FakeMessage fakeMessage) {
        IMLog.info(TAG, "operation " + type + " on fake message " + fakeMessage.getUuid());
    }
}
