package imcallback;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.common.model.MessagePropertyDiff;

import im.tip.IMInnerPushTip;

import java.util.List;

/** Told of message events: sync done, a message changed, messages loaded, an in-app tip shown. */
public interface ImMessageListener {
    void onSyncComplete();

    void onMessageChanged(Message2 msg, MessagePropertyDiff pairPropertyDiff);

    void onMessagesLoaded(List<? extends Message2> list, int type);

    void onTipShown(IMInnerPushTip tip);
}
