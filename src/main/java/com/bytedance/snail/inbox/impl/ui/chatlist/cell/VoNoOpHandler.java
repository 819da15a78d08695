/*
 * Default row click action of ChatListBaseCell. Like the avatar no-op, it only rejects a null
 * session and returns Unit.
 */
package com.bytedance.snail.inbox.impl.ui.chatlist.cell;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import session.SessionVO;

final class VoNoOpHandler extends Lambda implements Function1 {
    public static final VoNoOpHandler INSTANCE = new VoNoOpHandler();

    VoNoOpHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for an argument that is not a SessionVO.
        invoke((SessionVO) o);
        return Unit.INSTANCE;
    }

    public final void invoke(SessionVO sessionVO) {
        Intrinsics.checkNotNullParameter(sessionVO, "it");
    }
}
