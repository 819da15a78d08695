/*
 * Builds the display data for a type 1809 message from its parsed SendMessageRequest. The
 * constructor walks the request's text, user, image and status components and reads each value
 * through null checks, so a missing component leaves "" in every text field but one. The top text
 * becomes null rather than "" when it is missing or empty. The status component's value goes
 * through UnavailableAwemeProtocol.resolveStoryStatus. The getters return the stored values, and
 * the diff callbacks use the shared defaults.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols;

import app.chat.cell.UnavailableAwemeSkeletonLayoutData;
import app.component.ImageContent;
import component.LongPressPopupProvider;
import component.StatusComponent;
import app.component.TextComponent;
import app.component.UserComponent;
import helper.MessageHelper;
import request.SendMessageRequest;
import com.bytedance.im.core.model.Message2;
import im.unavailable.AwemeStatus;
import skeleton.SkeletonResult;
import diff.DiffItem;

public final class VideoItem implements UnavailableAwemeSkeletonLayoutData {

    private final SkeletonResult layoutData;
    private final boolean sentByMe;
    /**
     * The text component's text, returned by getTopInlineText; null when absent or empty.
     */
    private final String mediaUrl;
    /**
     * Holds the user component's user id as decimal text and is returned by getAuthorUid.
     */
    private final String duration;
    /**
     * Holds the image content's item id and is returned by getAwemeId.
     */
    private final String title;
    private final String author;
    private final AwemeStatus status;

    VideoItem(SkeletonResult layoutData, Message2 msg, SendMessageRequest request, UnavailableAwemeProtocol proto) {
        this.layoutData = layoutData;
        this.sentByMe = MessageHelper.isSentByMe(msg);
        TextComponent path = request != null ? request.getTextComponent() : null;
        String url = path != null ? path.getText() : null;
        // Unlike the other fields, an empty string is stored as null: "" gives null, while "x"
        // stays "x".
        this.mediaUrl = (url != null && url.length() > 0) ? url : null;
        UserComponent userComponent = request != null ? request.getUserComponent() : null;
        Long userId = userComponent != null ? userComponent.getUserId() : null;
        // Long.toString gives the decimal digits, for example 12345L becomes "12345"; a missing
        // user component or id leaves "".
        String userText = userId != null ? userId.toString() : null;
        this.duration = userText == null ? "" : userText;
        ImageContent imageContent = request != null ? request.getImageContent() : null;
        String titleValue = imageContent != null ? imageContent.getItemId() : null;
        this.title = titleValue == null ? "" : titleValue;
        UserComponent authorComponent = request != null ? request.getUserComponent() : null;
        // The nickname comes from the same user component that supplied the id; with no nickname
        // the author is "".
        TextComponent nickname = authorComponent != null ? authorComponent.getNickname() : null;
        String authorValue = nickname != null ? nickname.getText() : null;
        this.author = authorValue == null ? "" : authorValue;
        StatusComponent statusComponent = request != null ? request.getStatusComponent() : null;
        LongPressPopupProvider statusMode = statusComponent != null ? statusComponent.getStatus() : null;
        // A null request, status component or status maps to UNAVAILABLE; FRIENDS_ONLY and
        // STORY_EXPIRED carry over as they are.
        this.status = UnavailableAwemeProtocol.resolveStoryStatus(proto, statusMode);
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) { return UnavailableAwemeSkeletonLayoutData.UnavailableAwemeDefaults.isContentChanged(this, other); }

    @Override
    public Object getChangePayload(DiffItem other) { return UnavailableAwemeSkeletonLayoutData.UnavailableAwemeDefaults.getDiffPayload(this, other); }

    @Override
    public boolean areContentsTheSame(DiffItem other) { return UnavailableAwemeSkeletonLayoutData.UnavailableAwemeDefaults.isSameContentAs(this, other); }

    @Override
    public SkeletonResult getSkeletonLayoutData() { return layoutData; }

    @Override
    public boolean isSentBySelf() { return sentByMe; }

    @Override
    public String getTopInlineText() { return mediaUrl; }

    @Override
    public String getAuthorUid() { return duration; }

    @Override
    public String getAwemeId() { return title; }

    @Override
    public String getAuthorUsername() { return author; }

    @Override
    public AwemeStatus getAwemeStatus() { return status; }
}
