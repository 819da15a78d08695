/*
 * Reports click-to-message analytics for a chat screen through a ClickToMsgTracker built from the
 * shared ChatViewModel's session. The tracker is created only when onHide runs and the session is
 * a SingleSessionInfo. Until then, the null checks drop back presses, clicks, messages and send
 * events. Each later onHide builds a fresh tracker, which replaces the earlier one.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.singlechat;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.im.core.model.MessageInfo;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ClickToMsgTracker;

import chatevent.ChatEvent;
import chatevent.MessageStatusEvent;

import chatinput.ClickToMsgState;

import chatvm.ChatViewModel;

import assemkit.ViewModelLazy;
import assemkit.ViewModelScopes;

import session.SessionInfo;
import session.SingleSessionInfo;

public final class ClickToMsgViewModel extends AssemViewModel<ClickToMsgState> {
    private ClickToMsgTracker tracker;
    /**
     * Delegate the ChatViewModel is read through; initTracker is its only reader here.
     */
    private final ViewModelLazy viewModelDelegate = new ViewModelLazy(true, ViewModelScopes.ofViewModel(this, ChatViewModel.class, null));

    private final ChatViewModel getChatViewModel() {
        return (ChatViewModel) viewModelDelegate.getValue();
    }

    /**
     * Returns false in every case, whether or not a tracker exists.
     */
    public final boolean onBackPressed() {
        ClickToMsgTracker t = tracker;
        if (t != null) {
            t.reportBack();
        }
        return false;
    }

    public final void handleEvent(ChatEvent event) {
        if (event instanceof MessageStatusEvent) {
            MessageStatusEvent sendEvent = (MessageStatusEvent) event;
            // Only messages whose status equals 2 are reported as sent; other status events are
            // ignored.
            if (sendEvent.getMessage().getMsgStatus() == 2) {
                ClickToMsgTracker t = tracker;
                if (t != null) {
                    t.reportMessageSent(sendEvent.getMessage());
                }
            }
        }
    }

    public final void onHide() {
        // initTracker has to run before reportEnter, because reportEnter goes through the tracker
        // it creates.
        initTracker();
        ClickToMsgTracker t = tracker;
        if (t != null) {
            t.reportEnter();
        }
    }

    public final void notifyMessage(MessageInfo messageInfo) {
        ClickToMsgTracker t = tracker;
        if (t != null) {
            t.reportMessage(messageInfo);
        }
    }

    public final void notifyClick() {
        ClickToMsgTracker t = tracker;
        if (t != null) {
            t.reportClick();
        }
    }

    private final void initTracker() {
        SessionInfo sessionInfo = getChatViewModel().getSessionInfo();
        SingleSessionInfo singleSession = null;
        if (sessionInfo instanceof SingleSessionInfo) {
            singleSession = (SingleSessionInfo) sessionInfo;
        }
        SingleSessionInfo clickToMsgSession = singleSession;
        if (clickToMsgSession != null) {
            // Only sessions of type 8001 are marked before tracking starts.
            if (!(clickToMsgSession.getSourceType() == 8001)) {
                clickToMsgSession = null;
            }
            if (clickToMsgSession != null) {
                clickToMsgSession.markFromClickToMsg();
            }
            // A tracker is built for any single-chat session, marked or not, and always from the
            // original singleSession.
            tracker = new ClickToMsgTracker(singleSession, null);
        }
    }

    @Override
    protected ClickToMsgState createState() {
        return new ClickToMsgState(null, 1, null);
    }
}
