/*
 * Builds the display data for a type 8 shared-post message from its parsed ShareAwemeContent. The
 * constructor reads every value up front and turns each missing one into an empty string, so the
 * getters never return null, except getTopInlineText. The status comes from
 * UnavailableAwemeProtocol, which maps a flag kept in the message's local extension data to an
 * AwemeStatus. The diff methods hand off to the shared defaults, so this class and VideoItem
 * compare the same way.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols;

import app.chat.cell.UnavailableAwemeSkeletonLayoutData;
import helper.MessageHelper;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.ShareAwemeContent;
import im.unavailable.AwemeStatus;
import skeleton.SkeletonResult;
import diff.DiffItem;

public final class ShareItem implements UnavailableAwemeSkeletonLayoutData {

    private final SkeletonResult layoutData;
    private final boolean sentByMe;
    /**
     * Only ever assigned null, so getTopInlineText always returns null for a share.
     */
    private final String label;
    private final String user;
    private final String itemId;
    private final String displayName;
    private final AwemeStatus status;

    /**
     * The content is null when the message did not parse, which matchesMessage accepts for type 8;
     * then user, itemId and displayName all end up as "".
     */
    ShareItem(SkeletonResult layoutData, Message2 msg, ShareAwemeContent content, UnavailableAwemeProtocol proto) {
        this.layoutData = layoutData;
        this.sentByMe = MessageHelper.isSentByMe(msg);
        this.label = null;
        String userValue = content != null ? content.getUser() : null;
        this.user = userValue == null ? "" : userValue;
        String itemValue = content != null ? content.getItemId() : null;
        this.itemId = itemValue == null ? "" : itemValue;
        String name = content != null ? content.getContentName() : null;
        // The content name wins; the author username is used only when the name is null. For
        // example, name null and author "abc" gives "abc", and both null gives "".
        if (name == null) name = content != null ? content.getAuthorUsername() : null;
        if (name == null) name = "";
        this.displayName = name;
        // An absent key gives a null flag, which maps to UNAVAILABLE. A stored value that is not a
        // String makes this cast throw ClassCastException.
        String flag = (String) msg.getLocalExt().get("feed_video_status_flag");
        // Nothing in a share's content tells that it came from the feed; the status mapper reads the flag alone.
        boolean fromFeed = false;
        this.status = UnavailableAwemeProtocol.resolveVideoStatus(proto, flag, fromFeed);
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
    public String getTopInlineText() { return label; }

    @Override
    public String getAuthorUid() { return user; }

    @Override
    public String getAwemeId() { return itemId; }

    @Override
    public String getAuthorUsername() { return displayName; }

    @Override
    public AwemeStatus getAwemeStatus() { return status; }
}
