/*
 * Marks a message as dismissed when invoked, by writing the local extension "dismiss" = "true" on
 * it. createCell in SelviRioEntranceCardProtocol reads that same key back, so the key and value
 * must stay in step.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.viewholder;

import com.bytedance.im.core.model.Message2;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissMessageAction extends Lambda<Unit> implements Function0<Unit> {
    final Message2 $message;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        markDismissed();
        return Unit.INSTANCE;
    }

    public final void markDismissed() {
        this.$message.addLocalExt("dismiss", "true");
    }

    DismissMessageAction(Message2 message2) {
        super(0);
        this.$message = message2;
    }
}
