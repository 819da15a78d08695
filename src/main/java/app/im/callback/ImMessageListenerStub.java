package app.im.callback;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.common.model.MessagePropertyDiff;

import im.tip.IMInnerPushTip;

import imcallback.ImMessageListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to no IM event: onSyncComplete is empty, and each other method only hands its object
 * arguments, with their names, to Intrinsics.checkNotNullParameter.
 */
public final class ImMessageListenerStub implements ImMessageListener {
    @Override // imcallback.ImMessageListener
    public void onSyncComplete() {
    }

    @Override // imcallback.ImMessageListener
    public void onMessageChanged(Message2 msg, MessagePropertyDiff pairPropertyDiff) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(pairPropertyDiff, "pairPropertyDiff");
    }

    @Override // imcallback.ImMessageListener
    public void onMessagesLoaded(List<? extends Message2> list, int type) {
        Intrinsics.checkNotNullParameter(list, "list");
    }

    @Override // imcallback.ImMessageListener
    public void onTipShown(IMInnerPushTip tip) {
        Intrinsics.checkNotNullParameter(tip, "tip");
    }
}
