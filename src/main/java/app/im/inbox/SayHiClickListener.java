/*
 * Handles a tap on a row's say-hi action. If the holder has a bound item and the tap is not a
 * rapid repeat, it asks the SayHiHelper instance to greet that user. It then tracks a say_hi event
 * for the item's session.
 */
package app.im.inbox;

import android.view.View;

import app.bulletin.SingleChatSessionVOWrapper;
import app.im.analytics.AnalyticsReporter;
import app.im.event.EventBuilder;
import debounce.DebounceUtils;
import chat.session2.SessionDataMediator;

import kotlin.jvm.internal.Intrinsics;

public final class SayHiClickListener implements View.OnClickListener {
    final InboxItemHolder holder;

    SayHiClickListener(InboxItemHolder itemHolder) {
        this.holder = itemHolder;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        SingleChatSessionVOWrapper item = holder.getItem();
        if (item == null) return;
        if (DebounceUtils.isFastClick(v)) return;
        // The uid, user and recommended-chat flag are all read from the item bound at tap time.
        SayHiHelper.Companion.get().sayHi(
                item.getUid(), item.getImUser(), v.getContext(), item.isRecommendedChat());
        AnalyticsReporter reporter = AnalyticsReporter.INSTANCE;
        {
            SessionDataMediator dataMediator = SessionDataMediator.Companion.getInstance();
            EventBuilder eventBuilder = EventBuilder.Companion.build(dataMediator, item.getSessionId(), null, 2, null);
            // Tracking runs after sayHi returns, so an exception thrown from sayHi would skip the
            // event.
            reporter.track(eventBuilder, "say_hi");
        }
    }
}
