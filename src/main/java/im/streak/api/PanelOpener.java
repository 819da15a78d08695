/*
 * Declares a binder that opens a streak panel, plus a static helper that fills in omitted
 * arguments before delegating to bind.
 */
package im.streak.api;

import app.im.contact.ChatTargetType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public interface PanelOpener {
    void bind(String src, ChatTargetType conversationId, int type, Function1<? super Boolean, Unit> listener);

    final class DefaultArgs {
        /**
         * Bits of i mark omitted arguments: 2 sets the target to USER, 4 sets type to 1, and 8
         * drops the listener. src has no default. For example, i = 6 keeps the listener but resets
         * target and type. A non-null obj always throws.
         */
        public static void bind(PanelOpener panelOpener, String src, ChatTargetType conversationId, int type, Function1 listener, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bind");
            }
            if ((i & 2) != 0) {
                conversationId = ChatTargetType.USER;
            }
            if ((i & 4) != 0) {
                type = 1;
            }
            if ((i & 8) != 0) {
                listener = null;
            }
            panelOpener.bind(src, conversationId, type, listener);
        }
    }
}
