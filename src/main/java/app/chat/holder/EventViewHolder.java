/*
 * Binds an event-invitation chat message, showing the organizer avatar, title, start time and
 * organizer name, or a restricted placeholder when the event's link or organizer avatar passes a
 * paid check. The constructor caches all child views once. bindExtras tags the container with a
 * paid flag, bindState fills the views and reports a show event, and bindBackground styles the
 * content layout. bindExtras and bindState each apply the same paid test on their own, so a change
 * to that test must be made in both.
 */
package app.chat.holder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;

import avatar.AvatarUrls;

import checks.PaidEventLinkChecker;
import checks.PaidOrganizerChecker;

import com.bytedance.im.core.model.Message2;
import com.bytedance.tux.avatar.TuxAvatarView;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.im.sdk.chat.analytics.EventAnalytics;
import com.ss.android.ugc.aweme.utils.EventTextUtils;
import com.ss.android.ugc.aweme.utils.RelativeDateFormatter;

import chat.content.EventContent;

import dm.config.LoadImagesNoCookiesConfig;

import imageconfig.ImageLoaders;


import kotlin.jvm.internal.Intrinsics;

import app.ui.layout.BubbleStyle;
import app.ui.layout.BubbleStyler;
import app.ui.layout.ContentViewContainer;

import params.UriParams;

import resources.PlaceholderImages;
import resources.R;
import resources.StringIds;

import app.im.session.ImConversation;

import fake.MessageDisplayState;

import app.im.visibility.MessageViewType;

public class EventViewHolder extends BaseEventViewHolder<EventContent> {

    private final View contentLayout;
    private final TuxTextView eventNameView;
    private final TuxAvatarView eventAvatarView;
    private final TuxTextView eventStartTimeView;
    private final TuxTextView eventHosterView;
    private final TuxTextView tagView;

    public EventViewHolder(View itemView, MessageViewType type, ImConversation sessionInfo) {
        super(itemView, type, sessionInfo);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(sessionInfo, "sessionInfo");
        // Each lookup fails fast with an exception if the layout lacks the view, so later binds
        // use the fields without null checks.
        View contentLayoutView = itemView.findViewById(R.id.content_layout);
        Intrinsics.checkNotNullExpressionValue(contentLayoutView, "itemView.findViewById(R.id.content_layout)");
        contentLayout = contentLayoutView;
        View nameView = itemView.findViewById(R.id.event_name_tv);
        Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.event_name_tv)");
        eventNameView = (TuxTextView) nameView;
        View avatarView = itemView.findViewById(R.id.event_avatar_iv);
        Intrinsics.checkNotNullExpressionValue(avatarView, "itemView.findViewById(R.id.event_avatar_iv)");
        eventAvatarView = (TuxAvatarView) avatarView;
        View startTimeView = itemView.findViewById(R.id.event_start_time_tv);
        Intrinsics.checkNotNullExpressionValue(startTimeView, "itemView.findViewById(R.id.event_start_time_tv)");
        eventStartTimeView = (TuxTextView) startTimeView;
        View hosterView = itemView.findViewById(R.id.event_hoster_tv);
        Intrinsics.checkNotNullExpressionValue(hosterView, "itemView.findViewById(R.id.event_hoster_tv)");
        eventHosterView = (TuxTextView) hosterView;
        View tagTextView = itemView.findViewById(R.id.tag_tv);
        Intrinsics.checkNotNullExpressionValue(tagTextView, "itemView.findViewById(R.id.tag_tv)");
        tagView = (TuxTextView) tagTextView;
        ContentViewContainer contentContainer = getContentContainer();
        if (contentContainer != null) {
            contentContainer.setTag(50331648, 45);
        }
    }

    @Override
    public void bindExtras(Message2 msg, Message2 preview, EventContent eventContent) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ContentViewContainer contentContainer = getContentContainer();
        if (contentContainer != null) {
            // Reset to false before the check so a recycled holder does not keep a true flag from
            // an earlier paid event.
            contentContainer.setTag(150994945, false);
        }
        // True when either the link URL or the organizer avatar passes its paid check; a null
        // eventContent passes null to both checks.
        if (PaidEventLinkChecker.isPaidEventLink$default(PaidEventLinkChecker.INSTANCE, eventContent != null ? eventContent.getLinkUrl() : null, null, 2, null) || PaidOrganizerChecker.isPaidOrganizer$default(PaidOrganizerChecker.INSTANCE, eventContent != null ? eventContent.getOrganizerAvatar() : null, null, 2, null)) {
            ContentViewContainer paidEventContainer = getContentContainer();
            if (paidEventContainer != null) {
                paidEventContainer.setTag(150994945, true);
            }
        }
    }

    @Override
    public void bindState(Message2 msg, MessageDisplayState state, Message2 preview, EventContent eventContent) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(state, "state");
        String linkUrl;
        String decodedLink;
        Uri uri;
        // The link is decoded, or used as is, before parsing; uri stays null when there is no
        // content, no link, or decoding yields null.
        if (eventContent != null && (linkUrl = eventContent.getLinkUrl()) != null && (decodedLink = PaidEventLinkChecker.decodeOrRaw(linkUrl)) != null) {
            uri = Uri.parse(decodedLink);
            Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        } else {
            uri = null;
        }
        // The is_paid_event query parameter defaults to false and feeds only the analytics call.
        boolean isPaidEvent = UriParams.getBooleanParam(uri, "is_paid_event", false);
        // Reported on every bindState call, whether or not the event is restricted.
        EventAnalytics.reportEvent$default(eventContent != null ? eventContent.getEventId() : null, isPaidEvent, "show", null, 8, null);
        boolean isRestricted = false;
        // Same paid test as bindExtras; its result picks the restricted view below.
        if (PaidEventLinkChecker.isPaidEventLink$default(PaidEventLinkChecker.INSTANCE, eventContent != null ? eventContent.getLinkUrl() : null, null, 2, null) || PaidOrganizerChecker.isPaidOrganizer$default(PaidOrganizerChecker.INSTANCE, eventContent != null ? eventContent.getOrganizerAvatar() : null, null, 2, null)) {
            isRestricted = true;
        }
        // The restricted view clears the start time and organizer name before returning.
        if (isRestricted) {
            this.eventNameView.setText(StringIds.restrictedEventTitle);
            this.eventStartTimeView.setText(null);
            this.eventHosterView.setText(null);
            // The placeholder replaces the organizer's avatar, so no organizer image is loaded for
            // a restricted event.
            ImageLoaders.loadResource(PlaceholderImages.defaultAvatar).into(this.eventAvatarView).show();
            return;
        }
        TuxTextView nameView = this.eventNameView;
        String verifyReason = null;
        nameView.setText(eventContent != null ? eventContent.getTitle() : null);
        TuxTextView startTimeView = this.eventStartTimeView;
        RelativeDateFormatter.Companion companion = RelativeDateFormatter.companion;
        // A missing or non-numeric start time is formatted as 0 instead of failing the bind.
        startTimeView.setText(companion.formatAdaptive(parseLongOrZero(eventContent != null ? eventContent.getStartTime() : null)));
        this.eventHosterView.setText(eventContent != null ? eventContent.getOrganizerName() : null);
        // Whether the avatar request skips cookies is read from LoadImagesNoCookiesConfig on each
        // bind.
        ImageLoaders.load(AvatarUrls.getAvatarUrl(eventContent != null ? eventContent.getOrganizerAvatar() : null)).setNoCookies(LoadImagesNoCookiesConfig.isEnabled()).into(this.eventAvatarView).show();
        Context context = this.itemView.getContext();
        if (eventContent != null) {
            verifyReason = eventContent.getOrganizerVerifyReason();
        }
        // verifyReason stays null when eventContent is null, and the enterprise value is null in
        // that case too.
        EventTextUtils.bind(context, verifyReason, eventContent != null ? eventContent.getOrganizerEnterprise() : null, this.eventHosterView);
    }

    @Override
    protected void bindBackground(BubbleStyle backgroundConfig, Message2 msg, Message2 preview, Message2 next) {
        Intrinsics.checkNotNullParameter(backgroundConfig, "backgroundConfig");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Base styling runs first; the content layout then gets its own new GradientDrawable
        // styled with the same config, so no drawable is shared between binds.
        super.bindBackground(backgroundConfig, msg, preview, next);
        this.contentLayout.setBackground(BubbleStyler.apply(new GradientDrawable(), backgroundConfig));
    }

    /**
     * Example: "42" gives 42, while null, "" and "4x" all give 0, because parse failures are
     * caught.
     */
    private final long parseLongOrZero(String str) {
        if (str == null) {
            return 0;
        }
        try {
            return Long.parseLong(str);
        } catch (Exception ignored) {
            return 0;
        }
    }
}
