/*
 * Contract for loading a single conversation member under an UpdateScope, with a static helper
 * that substitutes the default scope.
 */
package app.chat2;

import app.im.contact.ConversationContact;

/**
 * 会话成员拉取管理器
 */
public interface MemberLoader {
    void onLoadMember(ConversationContact member, UpdateScope updateScope);

    public static final class MemberLoaderKt {
        /**
         * Bit 2 of mask swaps in UpdateScope.DEFAULT, so e.g. mask 3 ignores updateScope; any
         * non-null marker throws.
         */
        public static void onLoadMember(MemberLoader memberLoader, ConversationContact member, UpdateScope updateScope, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onLoadMember");
            }
            memberLoader.onLoadMember(member, (mask & 2) != 0 ? UpdateScope.DEFAULT : updateScope);
        }
    }
}
