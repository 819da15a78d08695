/*
 * A Kotlin no-argument function that builds the fake entrance message with message type 4012 and a
 * fixed UUID. The list proxy uses it as a lazy initializer, so each proxy builds the message once
 * and reuses it.
 */
package im.selvirio;

import app.chat.fake.FakeMessage;

import com.bytedance.im.core.model.Message2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SelviRioEntranceMessageFactory extends Lambda<Message2> implements Function0<Message2> {
    public static final SelviRioEntranceMessageFactory instance = new SelviRioEntranceMessageFactory();

    @Override
    public final Message2 invoke() {
        final Message2 message = new FakeMessage.FakeMessageBuilder().withMsgType(4012).build();
        message.setUuid("ai-moji-entrance");
        return message;
    }

    SelviRioEntranceMessageFactory() {
        super(0);
    }
}
