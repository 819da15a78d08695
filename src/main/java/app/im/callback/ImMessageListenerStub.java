package app.im.callback;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.common.model.ResponseParam;

import im.tip.IMInnerPushTip;

import imcallback.ImMessageListener;

import java.util.List;

import rf2.o_2;

/**
 * Reacts to no IM event: onSyncComplete is empty, and each other method only hands its object
 * arguments, with their names, to o_2.i.
 */
public final class ImMessageListenerStub implements ImMessageListener {
    @Override // imcallback.ImMessageListener
    public void onSyncComplete() {
    }

    @Override // imcallback.ImMessageListener
    public void onMessageChanged(Message2 msg, ResponseParam pairPropertyDiff) {
        o_2.i(msg, "msg");
        o_2.i(pairPropertyDiff, "pairPropertyDiff");
    }

    @Override // imcallback.ImMessageListener
    public void onMessagesLoaded(List<? extends Message2> list, int type) {
        o_2.i(list, "list");
    }

    @Override // imcallback.ImMessageListener
    public void onTipShown(IMInnerPushTip tip) {
        o_2.i(tip, "tip");
    }
}
