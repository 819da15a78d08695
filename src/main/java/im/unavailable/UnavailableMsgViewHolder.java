/*
 * Renders the text row for a shared post that cannot be shown, and reports analytics events about
 * it. bind copies an UnavailableMsgInfo into mutable fields, which the click handler,
 * getUnavailableText and reportEvent read later. bind also sets the text, sends a feedback report,
 * asks the lazily built AwemeStatusViewModel to populate post data, and reports "show" once per
 * post id. Until bind runs, the fields hold empty strings and UNAVAILABLE, so an onLongPress
 * before bind reports those defaults. updateBackground restyles the text bubble independently,
 * based on grouping with neighbouring messages.
 */
package im.unavailable;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.ss.android.ugc.aweme.im.message.content.ShareAwemeContent;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.UnavailablePostAnalytics;
import com.ss.android.ugc.aweme.im.sdk.chat.ui.view.PostRowTexts;
import com.ss.android.ugc.aweme.im.sdk.chat.viewmodel.AwemeStatusViewModel;
import com.ss.android.ugc.aweme.utils.AwemeUtils;
import com.ss.android.ugc.aweme.utils.StringUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;


import feedback.FeedbackReporter;

import fragments.FragmentResolver;

import app.ui.layout.BubbleStyler;
import app.ui.layout.ContentViewContainer;

import app.message.util.MessageGroupKt;

import app.resources.ResourceIds4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.im.session.ImConversation;

public final class UnavailableMsgViewHolder {

    private final View itemView;
    private final CardViewInfo cardViewInfo;
    /**
     * Null until bind, and it can stay null after bind; every read guards it.
     */
    private ImConversation sessionInfo;
    /**
     * Taken from the message through ShareAwemeContent, not from the author name in
     * UnavailableMsgInfo.
     */
    private String username;
    private String authorUsername;
    private AwemeStatus awemeStatus;
    /**
     * Built on first access, not at construction; if no fragment is found for itemView, the value
     * is null and bind skips populating post data.
     */
    private final Lazy awemeStatusModel;
    private String authorUid;
    private String awemeId;
    /**
     * Remembers the post id already reported as "show", so rebinding the same id does not report
     * it again.
     */
    private String lastShownAwemeId;
    /**
     * Sender of the last bound message; it is sent with every reportEvent call.
     */
    private long senderUid;

    public UnavailableMsgViewHolder(View itemView, CardViewInfo cardViewInfo) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(cardViewInfo, "cardViewInfo");
        this.itemView = itemView;
        this.cardViewInfo = cardViewInfo;
        this.authorUsername = "";
        this.authorUid = "";
        this.awemeId = "";
        this.lastShownAwemeId = "";
        this.awemeStatus = AwemeStatus.UNAVAILABLE;
        // Resolves the fragment that hosts itemView only when the view model is first requested.
        final class AwemeStatusProvider extends Lambda<AwemeStatusViewModel> implements kotlin.jvm.functions.Function0<AwemeStatusViewModel> {
            AwemeStatusProvider() {
                super(0);
            }

            @Override
            public final AwemeStatusViewModel invoke() {
                Fragment fragment = FragmentResolver.INSTANCE.findFragment(UnavailableMsgViewHolder.this.getItemView());
                return fragment != null ? AwemeStatusViewModel.Companion.ViewModelFactory(fragment) : null;
            }
        }
        this.awemeStatusModel = LazyKt.lazy(new AwemeStatusProvider());
        ContentViewContainer contentV = cardViewInfo.getContentV();
        if (contentV != null) {
            // The container gets this fixed tag once per holder; bind never changes it.
            contentV.setTag(50331648, 111);
        }
    }

    public final View getItemView() {
        return this.itemView;
    }

    private final AwemeStatusViewModel getAwemeStatusViewModel() {
        return (AwemeStatusViewModel) this.awemeStatusModel.getValue();
    }

    public final void bind(UnavailableMsgInfo msgInfo) {
        Intrinsics.checkNotNullParameter(msgInfo, "msgInfo");
        this.authorUid = msgInfo.getAuthorUid();
        this.awemeId = msgInfo.getAwemeId();
        this.sessionInfo = msgInfo.getSessionInfo();
        String str = msgInfo.getAuthorUsername();
        // A null author name becomes "", which selects the plain toast text below.
        if (str == null) {
            str = "";
        }
        this.authorUsername = str;
        this.awemeStatus = msgInfo.getAwemeStatus();
        this.username = ShareAwemeContent.Companion.getUsername(msgInfo.getMessage());
        Message2 message2 = msgInfo.getMessage();
        this.senderUid = message2.getSender();
        Context context = this.itemView.getContext();
        CharSequence textContent;
        // With no author name, the row shows the fixed unavailToast string with no clickable part.
        // Otherwise it shows the status hint from getUnavailableText with a clickable "@name"
        // part.
        if (this.authorUsername.length() == 0) {
            textContent = context.getString(ResourceIds4.unavailToast);
            Intrinsics.checkNotNullExpressionValue(textContent, "{\n            context.ge\u2026_unavail_toast)\n        }");
        } else {
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // 点击用户名时上报点击事件
            final class ShareClickHandler extends Lambda implements kotlin.jvm.functions.Function0 {
                ShareClickHandler() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }

                /**
                 * Sends the generic "click" status event and a separate reportClick. The holder
                 * fields are read at click time, so after a rebind an older handler reports the
                 * new state, while the sender comes from the msgInfo captured here.
                 */
                public final void onClick() {
                    UnavailableMsgViewHolder.this.reportEvent("click");
                    UnavailablePostAnalytics typeFilter = UnavailablePostAnalytics.INSTANCE;
                    Long sender = msgInfo.getMessage().getSender();
                    ImConversation sessionInfo = UnavailableMsgViewHolder.this.sessionInfo;
                    UnavailablePostAnalytics.reportClick$default(typeFilter, sender, sessionInfo != null ? Integer.valueOf(sessionInfo.getSessionType()) : null, UnavailableMsgViewHolder.this.awemeStatus, UnavailableMsgViewHolder.this.username, null, 16, null);
                }
            }
            // A null authorUid becomes "" for the clickable part.
            textContent = PostRowTexts.Companion.buildClickableText(context, getUnavailableText(this.awemeStatus), "@" + this.authorUsername, this.authorUid == null ? "" : this.authorUid, new ShareClickHandler());
        }
        this.cardViewInfo.getTextView().setText(textContent);
        ImConversation imConversationInfo = this.sessionInfo;
        // Feedback is reported only when both the session and its business id are present; the
        // single message is wrapped in a list.
        if (imConversationInfo != null) {
            BusinessID businessId = imConversationInfo.getBusinessId();
            if (businessId != null) {
                FeedbackReporter.INSTANCE.report(CollectionsKt.listOf(message2), true, businessId);
            }
        }
        String str2 = this.awemeId;
        // A null awemeId, or a null view model, skips population; an empty id is still passed
        // through.
        if (str2 != null) {
            AwemeStatusViewModel awemeStatusViewModel = getAwemeStatusViewModel();
            if (awemeStatusViewModel != null) {
                awemeStatusViewModel.populateAwemeData(str2, message2.getMsgId(), this.authorUid);
            }
        }
        // Example: binding post "a" reports "show" and stores "a"; binding "a" again reports
        // nothing; binding "b" reports again and stores "b".
        if (StringUtils.isNotEmpty(this.awemeId) && !Intrinsics.areEqual(this.lastShownAwemeId, this.awemeId)) {
            reportEvent("show");
            this.lastShownAwemeId = this.awemeId;
        }
    }

    /**
     * Picks the bubble drawable from selection, RTL direction and whether msg starts or ends a
     * group relative to its neighbours.
     */
    public final void updateBackground(boolean selected, Message2 msg, Message2 firstMsg, Message2 lastMsg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        boolean hasReference = msg.getReferenceInfo() != null;
        // A message with reference info never counts as a group break at its start; the reverse
        // break below ignores references.
        boolean isGroupBreak = MessageGroupKt.isGroupBreak(msg, firstMsg) && !hasReference;
        boolean isGroupBreakReverse = MessageGroupKt.isGroupBreakReverse(msg, lastMsg);
        TextView textView = this.cardViewInfo.getTextView();
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        textView.setBackground(BubbleStyler.createBackground(context, selected, AwemeUtils.isRtl(), isGroupBreak, isGroupBreakReverse));
    }

    public final void onLongPress() {
        reportEvent("long_press");
    }

    /**
     * Each of the three AwemeStatus constants selects its own string resource, with "@" plus the
     * author name substituted in.
     */
    private final String getUnavailableText(AwemeStatus awemeStatus) {
        Context context = this.itemView.getContext();
        String string;
        switch (awemeStatus) {
            case FRIENDS_ONLY:
                string = context.getString(ResourceIds4.friendsOnlyHint, "@" + this.authorUsername);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(\n     \u2026@$username\"\n            )");
                return string;
            case STORY_EXPIRED:
                string = context.getString(ResourceIds4.storyExpiredHint, "@" + this.authorUsername);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(\n     \u2026@$username\"\n            )");
                return string;
            case UNAVAILABLE:
                string = context.getString(ResourceIds4.unavailableHint, "@" + this.authorUsername);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(\n     \u2026@$username\"\n            )");
                return string;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    private final void reportEvent(String eventName) {
        // Title, summary and session type are sent as null when no session is bound; the post id,
        // uid, status, sender and username are the ones stored by the last bind.
        UnavailablePostAnalytics.reportStatus$default(UnavailablePostAnalytics.INSTANCE, this.sessionInfo != null ? this.sessionInfo.getTitle() : null, this.sessionInfo != null ? this.sessionInfo.getSummary() : null, this.awemeId, this.authorUid, this.awemeStatus, Long.valueOf(this.senderUid), this.sessionInfo != null ? Integer.valueOf(this.sessionInfo.getSessionType()) : null, eventName, this.username, null, 512, null);
    }
}
