/*
 * Carries the inputs for entering the SelviRio creation flow: a required context and entry method,
 * plus an optional conversation id and type, story id, photo-change flag and source. The nested
 * Factory builds instances from a conversation or from a message. It fills only the conversation
 * id and type and leaves the other optional fields at their defaults through the mask constructor.
 * The fromSessionInfo$default helper lets callers omit the context, which is then resolved from
 * the top activity and can throw. equals, hashCode and toString cover all seven fields, so
 * instances behave as value objects.
 */
package app.selvirio;

import com.bytedance.im.core.model.Message2;

import app.im.session.ImConversation;
import im.core.client.ConversationTypes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnterSelviRioCreationFlowParam {
    /**
     * Single shared Factory with no fields, so callers can use it from any thread without
     * coordination.
     */
    public static final Factory Factory = new Factory(null);
    private final SelviRioContext context;
    private final String conversationId;
    /**
     * Nullable. fromSessionInfo sets it from ConversationTypes, and fromMessage sets it from the
     * message's own type.
     */
    private final Integer conversationType;
    private final String enterMethod;

    private final boolean isChangePhoto;
    private final String source;
    private final Long storyId;

    /**
     * Only context and enterMethod are null-checked; every other argument may be null and is
     * stored as given.
     */
    public EnterSelviRioCreationFlowParam(SelviRioContext selviRioContext, String str, String str2, Integer num, Long l, boolean z, String str3) {
        Intrinsics.checkNotNullParameter(selviRioContext, "context");
        Intrinsics.checkNotNullParameter(str, "enterMethod");
        this.context = selviRioContext;
        this.enterMethod = str;
        this.conversationId = str2;
        this.conversationType = num;
        this.storyId = l;
        this.isChangePhoto = z;
        this.source = str3;
    }

    public static final class Factory {

        // Bit 4 of i makes the context default to the top activity.
        public static EnterSelviRioCreationFlowParam fromSessionInfo$default(Factory factory, ImConversation imConversation, String str, SelviRioContext selviRioContext, int i, Object obj) {
            // When no activity is on top, fromTopActivity throws IllegalArgumentException, so this
            // path fails instead of passing a null context on.
            if ((i & 4) != 0) {
                SelviRioContext.ContextFactory contextFactory = SelviRioContext.factory;
                selviRioContext = contextFactory.fromTopActivity();
            }
            return factory.fromSessionInfo(imConversation, str, selviRioContext);
        }

        private Factory() {
        }

        /**
         * Public constructor used by the static field initializer; the marker argument is ignored.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final EnterSelviRioCreationFlowParam fromSessionInfo(ImConversation imConversation, String str, SelviRioContext selviRioContext) {
            int i;
            Intrinsics.checkNotNullParameter(imConversation, "sessionInfo");
            Intrinsics.checkNotNullParameter(str, "enterMethod");
            Intrinsics.checkNotNullParameter(selviRioContext, "context");
            String conversationId = imConversation.getConversationId();
            // The type is decided by isGroupChat alone: group chats map to GROUP_TYPE and every
            // other conversation maps to ONE_TO_ONE_TYPE.
            if (imConversation.isGroupChat()) {
                i = ConversationTypes.GROUP_TYPE;
            } else {
                i = ConversationTypes.ONE_TO_ONE_TYPE;
            }
            // Mask 112 is 16 + 32 + 64, so storyId, isChangePhoto and source become null, false
            // and null, while the id and type passed here are kept.
            return new EnterSelviRioCreationFlowParam(selviRioContext, str, conversationId, Integer.valueOf(i), null, false, null, 112, null);
        }

        public final EnterSelviRioCreationFlowParam fromMessage(Message2 message2, String str, SelviRioContext selviRioContext) {
            Intrinsics.checkNotNullParameter(message2, "message");
            Intrinsics.checkNotNullParameter(str, "enterMethod");
            Intrinsics.checkNotNullParameter(selviRioContext, "context");
            // Unlike fromSessionInfo, the conversation type comes straight from the message rather
            // than from a group flag; the same mask 112 resets the other three optional fields.
            return new EnterSelviRioCreationFlowParam(selviRioContext, str, message2.getConversationId(), Integer.valueOf(message2.getConversationType()), null, false, null, 112, null);
        }
    }

    // Each set bit of i replaces the matching argument with its default value.
    public EnterSelviRioCreationFlowParam(SelviRioContext selviRioContext, String str, String str2, Integer num, Long l, boolean z, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1 and 2 are never tested, so context and enterMethod are always used as passed; for
        // example, mask 8 alone sets conversationType to null and keeps every other argument.
        this(selviRioContext, str, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? null : num, (i & 16) != 0 ? null : l, (i & 32) != 0 ? false : z, (i & 64) != 0 ? null : str3);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterSelviRioCreationFlowParam)) {
            return false;
        }
        EnterSelviRioCreationFlowParam enterSelviRioCreationFlowParam = (EnterSelviRioCreationFlowParam) obj;
        // Contexts are compared with their own equals; ViewContext compares by wrapped view, so
        // two wrappers around one view count as equal here.
        if (!Intrinsics.areEqual(this.context, enterSelviRioCreationFlowParam.context) || !Intrinsics.areEqual(this.enterMethod, enterSelviRioCreationFlowParam.enterMethod) || !Intrinsics.areEqual(this.conversationId, enterSelviRioCreationFlowParam.conversationId) || !Intrinsics.areEqual(this.conversationType, enterSelviRioCreationFlowParam.conversationType) || !Intrinsics.areEqual(this.storyId, enterSelviRioCreationFlowParam.storyId) || this.isChangePhoto != enterSelviRioCreationFlowParam.isChangePhoto || !Intrinsics.areEqual(this.source, enterSelviRioCreationFlowParam.source)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        // Builds the hash with a multiplier of 31 over the fields in the same order as equals;
        // context and enterMethod are non-null, so they are hashed directly.
        int hashCode = ((this.context.hashCode() * 31) + this.enterMethod.hashCode()) * 31;
        String str = this.conversationId;
        int i2 = 0;
        // A null optional field adds 0, which stays consistent with equals treating two nulls as
        // equal.
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int i3 = (hashCode + i) * 31;
        Integer num = this.conversationType;
        if (num == null) {
            i = 0;
        } else {
            i = num.hashCode();
        }
        int i4 = (i3 + i) * 31;
        Long l = this.storyId;
        if (l == null) {
            i = 0;
        } else {
            i = l.hashCode();
        }
        int i5 = (i4 + i) * 31;
        // The boolean adds 1 when true and 0 when false.
        int i6 = this.isChangePhoto ? 1 : 0;
        if (i6 == 0) {
            i = i6;
        } else {
            i = 1;
        }
        int i7 = (i5 + i) * 31;
        String str2 = this.source;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return i7 + i2;
    }

    @Override
    public String toString() {
        SelviRioContext selviRioContext = this.context;
        String str = this.enterMethod;
        String str2 = this.conversationId;
        Integer num = this.conversationType;
        Long l = this.storyId;
        boolean z = this.isChangePhoto;
        String str3 = this.source;
        return "EnterSelviRioCreationFlowParam(context=" + selviRioContext + ", enterMethod=" + str + ", conversationId=" + str2 + ", conversationType=" + num + ", storyId=" + l + ", isChangePhoto=" + z + ", source=" + str3 + ")";
    }
}
