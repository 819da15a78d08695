/*
 * A dispatcher is built from two functions: one turns objects into JSON and the other finds a
 * Conversation by id. Creation and deletion both take the conversation id, session uuid and
 * content context. They hand the work to the supplied protocol and report through the optional
 * callback. The static default instance and Companion.getInstance return the same object.
 */
package app.valnevo;

import app.valnevo.core.ValneVoCallback;
import app.valnevo.core.ValneVoContext;
import app.valnevo.core.ValneVoResult;

import com.bytedance.im.core.model.Conversation;
import com.ss.android.ugc.aweme.im.sdk.fake.message.ValneVoProtocol;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates and deletes fake messages in a conversation through a ValneVoProtocol. The shared
 * default instance uses the built-in JSON and conversation lookups.
 */
public final class ValneVoDispatcher {
    public static final Companion Companion = new Companion(null);
    /**
     * Mask 3 sets bits 1 and 2, so the synthetic constructor puts DefaultJsonProvider and
     * DefaultConversationProvider in place of the two null arguments.
     */
    private static final ValneVoDispatcher defaultInstance = new ValneVoDispatcher(null, null, 3, null);

    private final Function1<Object, String> jsonStringProvider;
    private final Function1<String, Conversation> conversationProvider;

    public ValneVoDispatcher(Function1<Object, String> getJsonString, Function1<? super String, Conversation> getConversation) {
        Intrinsics.checkNotNullParameter(getJsonString, "getJsonString");
        Intrinsics.checkNotNullParameter(getConversation, "getConversation");
        this.jsonStringProvider = getJsonString;
        // A function that accepts any supertype of String also accepts a String, so this cast only
        // drops the wildcard.
        this.conversationProvider = (Function1<String, Conversation>) getConversation;
    }

    public /* synthetic */ ValneVoDispatcher(Function1 function1, Function1 function12, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit of the mask replaces its argument with a default: bit 1 the JSON provider,
        // bit 2 the conversation provider.
        this((i & 1) != 0 ? DefaultJsonProvider.INSTANCE : function1, (i & 2) != 0 ? DefaultConversationProvider.INSTANCE : function12);
    }

    public static final ValneVoDispatcher getInstance() {
        return defaultInstance;
    }

    /**
     * Fills omitted arguments according to the mask. Bit 16 looks the conversation up by id first,
     * so the later defaults read the conversation it returned. Bit 32 sets createdTime to the
     * larger of the last message order index and 10000: 500 gives 10000 and 25000 gives 25000, and
     * with no conversation it is 10000. Bit 64 sets orderIndex to the last message index, or to 1
     * with no conversation. Bit 128 drops the callback.
     */
    public static /* synthetic */ ValneVoResult createValneVo$default(ValneVoDispatcher valneVoDispatcher, String str, String str2, ValneVoContext valneVoContext, ValneVoProtocol valneVoProtocol, Conversation conversation, long j, long j2, ValneVoCallback valneVoCallback, int i, Object obj) {
        if ((i & 16) != 0) {
            conversation = valneVoDispatcher.conversationProvider.invoke(str);
        }
        return valneVoDispatcher.createValneVo(str, str2, valneVoContext, valneVoProtocol, conversation, (i & 32) != 0 ? Math.max(conversation != null ? conversation.getLastMessageOrderIndex() : 0L, 10000L) : j, (i & 64) != 0 ? conversation != null ? conversation.getLastMessageIndex() : 1L : j2, (i & 128) != 0 ? null : valneVoCallback);
    }

    /**
     * 创建假消息
     *
     * @param conversationId 会话 id
     * @param valneVoContext 假消息内容信息
     * @param protocol 假消息协议
     * @param conversation 会话 Conversation
     * @param callback 假消息构造回调
     *
     * @return 假消息构造结果
     * */
    public final ValneVoResult createValneVo(String conversationId, String sessionUuid, ValneVoContext valneVoContext, ValneVoProtocol protocol, Conversation conversation, long createdTime, long orderIndex, ValneVoCallback callback) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(sessionUuid, "sessionUuid");
        Intrinsics.checkNotNullParameter(valneVoContext, "valneVoContext");
        if (protocol != null) {
            protocol.prepareCreate();
            throw null;
        }
        // With no protocol nothing is created. A supplied callback receives code -2 with a message
        // naming the content's type, and the result is null.
        if (callback != null) {
            callback.onError(valneVoContext, -2, "no " + valneVoContext.getTypeName() + " fake message protocol exists");
        }
        return null;
    }

    public static /* synthetic */ void deleteValneVo$default(ValneVoDispatcher valneVoDispatcher, String str, String str2, ValneVoContext valneVoContext, ValneVoProtocol valneVoProtocol, ValneVoCallback valneVoCallback, int i, Object obj) {
        // Only bit 16 is checked, and it drops the callback; all other arguments pass through as
        // given.
        valneVoDispatcher.deleteValneVo(str, str2, valneVoContext, valneVoProtocol, (i & 16) != 0 ? null : valneVoCallback);
    }

    public final void deleteValneVo(String conversationId, String sessionUuid, ValneVoContext valneVoContext, ValneVoProtocol protocol, ValneVoCallback callback) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(sessionUuid, "sessionUuid");
        Intrinsics.checkNotNullParameter(valneVoContext, "valneVoContext");
        if (protocol != null) {
            protocol.prepareDelete();
        }
        if (callback != null) {
            callback.onError(valneVoContext, -2, "can't delete fake msg for protocol type");
        }
    }

    public static final class Companion {

        /**
         * Returns the same shared default instance as the static getInstance.
         */
        public final ValneVoDispatcher getInstance() {
            return ValneVoDispatcher.getInstance();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
