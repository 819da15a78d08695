/*
 * Handles a tap on a row's streak action. Once the holder has a bound item and the tap passes the
 * debounce check, it asks the IM service to send a streak message for the session in the
 * streak-inbox scenario. The request carries a bottom toast naming the chat, whose action opens
 * the chat with that user. It then records a click interaction for the user's uid and tracks a
 * streak event for the session.
 */
package app.im.inbox;

import android.view.View;

import app.bulletin.SingleChatSessionVOWrapper;
import app.chat2.ImSessionInfo;
import app.chat2.PageScenario;
import app.im.analytics.AnalyticsReporter;
import app.im.event.EventBuilder;
import debounce.DebounceUtils;
import chat.session2.SessionDataMediator;
import com.ss.android.ugc.aweme.im.service.IIMService;
import com.ss.android.ugc.aweme.im.service.service.IIMChatService;
import im.chat.ui.StreakPanel;
import quavoria.QuavoRiaTracker;
import service.locator.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

public final class StreakClickListener implements View.OnClickListener {
    final InboxItemHolder holder;

    StreakClickListener(InboxItemHolder itemHolder) {
        this.holder = itemHolder;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        SingleChatSessionVOWrapper item = holder.getItem();
        if (item == null) return;
        if (DebounceUtils.isFastClick(v)) return;
        {
            // Services are looked up through the IM service on every use, including inside the
            // toast callback, rather than being held (its streak panel is getAnalyticsService, its
            // event tracker getSearchService).
            // The trailing mask and marker arguments let the callees fill in their default parameters.
            ServiceLocator.instance().get(IIMService.class).getAnalyticsService().sendStreakMsg(
                    PageScenario.STREAK_INBOX, item.getSessionId(), false,
                    new StreakPanel.SendNudgeEventTrackData(null, null, null, null, null, null, null, null, 255, null),
                    new StreakPanel.BottomToastData(item.getName(), false, view -> {
                        // The callback uses the item captured when the tap happened, not the
                        // holder's current item. It opens the chat for the tapped session even if
                        // the holder has been rebound by the time the toast action runs.
                        SingleChatSessionVOWrapper noNullVOWrapper = item;
                        Intrinsics.checkNotNullParameter(noNullVOWrapper, "noNullVOWrapper");
                        // The chat is opened with the tapped view's context, not with the view
                        // passed into the callback.
                        ImSessionInfo imSessionInfo = new ImSessionInfo(v.getContext(), noNullVOWrapper.getImUser());
                        IIMChatService chatService = ServiceLocator.instance().get(IIMService.class).getChatService();
                        IIMChatService.DefaultImpls.openChat$default(chatService, imSessionInfo, null, 2, null);
                    }, 2, null));
            // The interaction is keyed by the user's uid, while the streak send and the tracked
            // event use the session id.
            ServiceLocator.instance().get(IIMService.class).getSearchService().onInteraction(
                    QuavoRiaTracker.EventType.CLICK, PageScenario.STREAK_INBOX, item.getUid(),
                    QuavoRiaTracker.InteractionType.SPARK, QuavoRiaTracker.EnterFrom.INBOX, QuavoRiaTracker.EnterMethod.INBOX);
        }
        // The event is tracked after both service calls and is built the same way as in the say-hi
        // listener, differing only in its name.
        AnalyticsReporter reporter = AnalyticsReporter.INSTANCE;
        {
            SessionDataMediator mediator = SessionDataMediator.Companion.getInstance();
            EventBuilder eventBuilder = EventBuilder.Companion.build(mediator, item.getSessionId(), null, 2, null);
            reporter.track(eventBuilder, "streak");
        }
    }
}
