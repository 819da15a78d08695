/*
 * Click callback for the report option of the sensitive-content menu: it opens the report flow for
 * the captured message from the captured activity and then records an analytics event. Both calls
 * use the source name sensitive_content_inline and the chat entry point.
 */
package app.chat.ui2;

import android.app.Activity;
import android.view.View;

import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ChatCardAndReportAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.controller.utils.ReportUtils;
import com.ss.android.ugc.aweme.im.service.service.IReportUtils;

import app.im.session.ImConversation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tracking.CategoryMapper;

final class ReportClickHandler extends Lambda implements Function1 {
    final Message2 msg;

    final Activity activity;

    final ImConversation sessionInfo;

    ReportClickHandler(Message2 msg, Activity activity, ImConversation sessionInfo) {
        super(1);
        this.msg = msg;
        this.activity = activity;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public Object invoke(Object view) {
        onClick((View) view);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        IReportUtils.ReportDefaults.report(ReportUtils.INSTANCE, new IReportUtils.ReportSource.FromMessage(msg, "sensitive_content_inline", "chat", null, null, 24, null), activity, "2", msg, false, 16, null);
        // Runs only after the report call returns; the sender is passed to tracking as a string
        // built by concatenation, and the session type is mapped through CategoryMapper as in the
        // block handler.
        ChatCardAndReportAnalytics.trackEvent("" + msg.getSender(), "sensitive_content_inline", null, CategoryMapper.Companion.map(sessionInfo.getSessionType()), null, null, 52, null);
    }
}
