/*
 * Renders system-style notices for three pairs of message view types: unsupported, unavailable and
 * violation, each in a send and a receive variant. The view type is fixed at construction.
 * bindMessage stores the message, tags the container with it and picks one notice branch from the
 * view type. The unavailable notice can include a clickable @mention that opens that user's
 * profile. The unsupported notice has a clickable link that opens the conversation through
 * TikTokRedirect. bindBackground replaces the base background with a bubble that depends on sender
 * and message grouping.
 */
package app.chat.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.bytedance.im.core.model.Message2;
import com.bytedance.im.core.proto.BusinessID;
import com.bytedance.snail.common.base.constant.SnailEnterFrom;
import com.bytedance.snail.common.base.model.ProfileMobParam;
import com.bytedance.snail.contacts.api.ContactsApi;
import com.bytedance.snail.profile.api.ProfileApi;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.im.contacts.api.model.IMUser;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.ConversationAnalytics;
import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.aweme.utils.ThemeUtils;

import app.component.UserComponent;


import animation.MainFragmentDirections;

import app.ext.UserExtKt;

import fake.MessageDisplayState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.message.util.MessageGroupKt;


import java.util.List;

import app.ui.layout.BubbleStyle;
import app.ui.layout.BubbleStyler;
import app.ui.layout.ContentViewContainer;

import mention.MentionChecker;

import chat.content.ChatContentParser;
import helper.MessageHelper;

import app.storage3.TikTokRedirect;

import request.SendMessageRequest;

import app.resources.ResourceIds2;
import app.resources.ResourceIds4;

import app.im.session.ImConversation;

import kotlin.text.StringsKt;

import app.im.user.IMUserRepository;

import im.util.AppContextHolder;

import app.im.visibility.MessageViewType;

public final class SnailNoticeViewHolder extends BaseMessageViewHolder {

    private final MessageViewType messageViewType;
    /**
     * Set on each bindMessage and read by bindMentionUser. It is null before the first bind, which
     * gives the plain unavailable notice.
     */
    private Message2 currentMessage;
    private final Lazy contentViewProvider;
    private final Lazy textViewProvider;

    public SnailNoticeViewHolder(@NonNull View itemView, @NonNull MessageViewType messageViewType, @NonNull ImConversation sessionInfo) {
        super(itemView, messageViewType, sessionInfo);

        this.messageViewType = messageViewType;
        // Both views are looked up on first access rather than in the constructor. The getters
        // throw if the layout lacks the id.
        contentViewProvider = LazyKt.lazy(new Function0<ViewGroup>() {
            @Override
            public final ViewGroup invoke() {
                return itemView.findViewById(ResourceIds2.content_container);
            }
        });
        textViewProvider = LazyKt.lazy(new Function0<TuxTextView>() {
            @Override
            public final TuxTextView invoke() {
                return itemView.findViewById(ResourceIds2.notice_text);
            }
        });
    }

    private ViewGroup getContentView() {
        Object value = contentViewProvider.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-content>(...)");
        return (ViewGroup) value;
    }

    private TuxTextView getTextView() {
        Object value = textViewProvider.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-text>(...)");
        return (TuxTextView) value;
    }

    @Override
    protected void bindMessage(
            @NonNull Message2 msg,
            @NonNull MessageDisplayState state,
            Message2 prevMsg,
            Message2 nextMsg
    ) {
        // The base bind runs first, then the message is recorded so the notice branches below read
        // the current message.
        super.bindMessage(msg, state, prevMsg, nextMsg);
        currentMessage = msg;
        ContentViewContainer contentContainer = getContentContainer();
        if (contentContainer != null) {
            // tag key holding the bound message
            contentContainer.setTag(134217728, msg);
        }

        // The checks are exclusive and run in this order. A view type outside all three pairs
        // leaves the notice text as previously bound.
        if (isUnsupportedSend()) {
            bindUnsupportedSendNotice();
        } else if (isUnavailable()) {
            bindMentionUser();
        } else if (isViolation()) {
            bindViolationNotice();
        }
    }

    private void bindMentionUser() {
        Object mentionUser;
        Message2 msg = currentMessage;
        // Without a mention, or before any message is bound, the plain unavailable string is shown
        // and no lookup happens.
        boolean showMention = (msg == null) ? false : MentionChecker.hasMention(msg);

        if (!showMention) {
            getTextView().setText(AppContextHolder.getString(ResourceIds4.unavailableNotice));
            return;
        }

        SendMessageRequest request = null;
        UserComponent userComponent = null;

        Message2 msg2 = currentMessage;
        if (msg2 != null) {
            // The mentioned user is taken from the message's FEED_POST_CARD content. A missing
            // request, user component or user id leaves userIdStr null.
            request = (SendMessageRequest) ChatContentParser.parseContent(msg2, SendMessageRequest.FEED_POST_CARD);
            if (request != null) {
                userComponent = request.getUserComponent();
            }
        }

        String rawName = null;
        String userIdStr = null;

        IMUserRepository repository = ContactsApi.INSTANCE.getInstance()
                .getRepositoryFor(BusinessID.SNAIL_IM);
        if (userComponent != null) {
            Long idValue = userComponent.getUserId();
            if (idValue != null) {
                userIdStr = idValue.toString();
            }
        }
        // Only the local cache of the SNAIL_IM contacts repository is queried. Nothing is fetched
        // here, so an uncached user gives a null result.
        IMUser u = repository.findCachedUser(userIdStr);

        mentionUser = u;
        rawName = u != null ? u.getNickName() : null;
        // An uncached user yields just "@". A cached nickname "abc" yields "@abc", which is the
        // only clickable span in the formatted notice.
        String name = "@" + (rawName != null ? rawName : "");

        String content = AppContextHolder.formatString(ResourceIds4.unavailableMentionFormat, name);
        AppContextHolder.setClickableText(
                getTextView(),
                CollectionsKt.listOf(name),
                content,
                new Function1() {
                    @Override
                    public Object invoke(Object iv) {
                        // The clicked span index is read but not used, since there is only one
                        // span.
                        int i = ((Number) iv).intValue();
                        // Clicking does nothing when the user was not in the cache at bind time.
                        if (mentionUser == null) {
                            return Unit.INSTANCE;
                        }

                        IMUser im = (IMUser) mentionUser;
                        User userInner = IMUser.toUser(im);
                        // The converted User is stored in the profile service's user cache before
                        // the navigation below.
                        ProfileApi.Companion.get().profileService().userCache().cacheUser(userInner);

                        View view = itemView;
                        NavController nav = Navigation.findNavController(view);

                        MainFragmentDirections.Companion factory =
                                MainFragmentDirections.Companion;

                        // A null or non-numeric uid falls back to 0, for example "12a" gives 0L.
                        long userIdL = 0L;
                        if (userInner != null) {
                            String uidStr = userInner.getUid();
                            if (uidStr != null) {
                                Long lv = StringsKt.toLongOrNull(uidStr);
                                if (lv != null) {
                                    userIdL = lv;
                                }
                            }
                        }

                        // The profile is opened as a non-Snail-account user when the user has no
                        // Snail account.
                        boolean isSaasUser = !UserExtKt.hasSnailAccountUser(userInner);

                        String enterFrom = SnailEnterFrom.homepage_message.toString();
                        ProfileMobParam mobParam = new ProfileMobParam(
                                enterFrom,
                                null,
                                ConversationAnalytics.INSTANCE.getPageSource(
                                        getSessionInfo().getBusinessId()
                                ),
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null
                        );

                        nav.navigate(
                                factory.actionToProfile(userIdL, isSaasUser, mobParam)
                        );
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    private void bindUnsupportedSendNotice() {
        // The link text is formatted into the notice and also registered as its clickable part, so
        // the two must be the same string.
        String splitText = AppContextHolder.getString(ResourceIds4.unsupportedLinkText);
        String content = AppContextHolder.formatString(ResourceIds4.unsupportedNoticeFormat, splitText);
        List clickableText = CollectionsKt.listOf(splitText);

        AppContextHolder.setClickableText(
                getTextView(),
                clickableText,
                content,
                new Function1() {
                    @Override
                    public Object invoke(Object iv) {
                        TikTokRedirect instance = TikTokRedirect.instance;
                        Context context = itemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                        // The click opens this conversation, identified by the session's
                        // conversation id, through TikTokRedirect.
                        instance.openChat(context, getSessionInfo().getConversationId());
                        return Unit.INSTANCE;
                    }
                }
        );
    }

    private void bindViolationNotice() {
        getTextView().setText(AppContextHolder.getString(ResourceIds4.violationNotice));
    }

    /**
     * Each predicate matches the send and the receive variant of one notice kind.
     */
    private boolean isUnsupportedSend() {
        List types = CollectionsKt.listOf(
                new MessageViewType[]{MessageViewType.SNAIL_UNSUPPORTED_SEND, MessageViewType.SNAIL_UNSUPPORTED_RECEIVE}
        );
        return types.contains(messageViewType);
    }

    private boolean isUnavailable() {
        List types = CollectionsKt.listOf(
                new MessageViewType[]{MessageViewType.SNAIL_UNAVAILABLE_SEND, MessageViewType.SNAIL_UNAVAILABLE_RECEIVE}
        );
        return types.contains(messageViewType);
    }

    private boolean isViolation() {
        List types = CollectionsKt.listOf(
                new MessageViewType[]{MessageViewType.SNAIL_VIOLATION_SEND, MessageViewType.SNAIL_VIOLATION_RECEIVE}
        );
        return types.contains(messageViewType);
    }

    @Override
    protected void bindBackground(
            @NonNull BubbleStyle backgroundConfig,
            @NonNull Message2 msg,
            Message2 prevMsg,
            Message2 nextMsg
    ) {

        // The base bindBackground is not called and backgroundConfig is ignored, so this bubble
        // fully replaces the default background.
        boolean hasReferenceInfo = msg.getReferenceInfo() != null;
        // The top group edge applies only when the message starts a new group and has no reference
        // info.
        boolean hasTopMargin = MessageGroupKt.isGroupBreak(msg, prevMsg) && !hasReferenceInfo;
        boolean hasBottomMargin = MessageGroupKt.isGroupBreakReverse(msg, nextMsg);

        boolean isSentByMe = MessageHelper.isSentByMe(msg);
        boolean useThemeAccent = ThemeUtils.useThemeAccent();

        ViewGroup contentView = getContentView();
        Context context = itemView.getContext();

        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        Drawable drawable = BubbleStyler.createBackground(
                context,
                isSentByMe,
                useThemeAccent,
                hasTopMargin,
                hasBottomMargin
        );

        contentView.setBackground(drawable);
    }
}
