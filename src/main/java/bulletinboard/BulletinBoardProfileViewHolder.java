/*
 * Shows a bulletin board's profile card in the chat list. On each bind it looks up the
 * conversation for the holder's session, builds a ProfileItemData from the group helper and the
 * bulletin info, and writes the board and creator names into views found once in the constructor.
 * The card is rebuilt from the IM client on every bind, not read from the bound message.
 */
package bulletinboard;

import android.view.View;
import android.widget.TextView;

import app.im.sayhi.ChatTypeChecker;

import com.bytedance.im.core.model.Conversation;
import com.bytedance.im.core.model.Message2;
import com.bytedance.tux.input.TuxTextView;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.im.common.model.BulletinInfo;
import com.ss.android.ugc.aweme.im.common.view.StrokeBorderAvatarImageView;
import com.ss.android.ugc.aweme.im.sdk.group.controller.GroupUtilCenter;

import app.chat.holder.BaseMessageViewHolder;

import im.client2.ImClient;

import im.util.AppContextHolder;
import im.util.IMLog;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.im.visibility.MessageViewType;

import app.resources.ResourceIds2;
import app.resources.ResourceIds4;

import app.im.session.ImConversation;

import fake.MessageDisplayState;

public final class BulletinBoardProfileViewHolder extends BaseMessageViewHolder {
    private final StrokeBorderAvatarImageView avatarView;
    private final TuxTextView boardNameView;
    private final TuxTextView creatorNameView;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public BulletinBoardProfileViewHolder(View itemView, MessageViewType messageType, ImConversation conv) {
        super(itemView, messageType, conv);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(messageType, "type");
        Intrinsics.checkNotNullParameter(conv, "sessionInfo");
        // Views are looked up once per holder. The two text views may be null if the layout lacks
        // their ids, and the bind methods check for that.
        this.avatarView = (StrokeBorderAvatarImageView) itemView.findViewById(ResourceIds2.bulletinAvatar);
        this.boardNameView = itemView.findViewById(ResourceIds2.bulletinName);
        this.creatorNameView = itemView.findViewById(ResourceIds2.bulletinCreatorName);
    }

    @Override
    protected void bindMessage(Message2 msg, MessageDisplayState state, Message2 nextMessage, Message2 nextNextMessage) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(state, "state");
        // The message is handed only to the base holder. The card data comes from the session's
        // conversation through buildProfileItemData.
        super.bindMessage(msg, state, nextMessage, nextNextMessage);
        bindData(buildProfileItemData());
    }

    private final void bindData(ProfileItemData data) {
        // Logs all four fields through ProfileItemData.toString.
        IMLog.info("BulletinBoardProfileItemViewHolder", "display data = " + data);
        bindAvatar(data.getAvatar());
        bindBoardName(data.getBulletinBoardName());
        bindCreatorName(data.getCreatorName());
    }

    private final void bindAvatar(UrlModel avatar) {
    }

    private final void bindBoardName(String boardName) {
        TextView textView = this.boardNameView;
        // Skips silently when the layout has no view for this id.
        if (textView == null) {
            return;
        }
        textView.setText(boardName);
    }

    private final void bindCreatorName(String creatorName) {
        TextView textView = this.creatorNameView;
        if (textView == null) {
            return;
        }
        // The creator name is inserted into a format string resource. An unknown owner is
        // formatted as "".
        textView.setText(AppContextHolder.getString(ResourceIds4.creatorNameFormat, creatorName));
    }

    private final ProfileItemData buildProfileItemData() {
        String bulletin;
        // Looks up the conversation by the session's business id and conversation id. The result
        // may be null, for example when the client does not hold it.
        Conversation conv = ImClient.companion.forBusiness(getSessionInfo().getBusinessId()).getConversation(getSessionInfo().getConversationId());
        if (conv == null) {
            // A mask of 15 (binary 1111) sets all four default bits, so the card gets a new
            // UrlModel and three empty strings.
            return new ProfileItemData((UrlModel) null, (String) null, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
        }
        ChatTypeChecker chatTypeChecker = ChatTypeChecker.INSTANCE;
        String conversationId = conv.getConversationId();
        Intrinsics.checkNotNullExpressionValue(conversationId, "conv.conversationId");
        // bulletinInfo may be null. Both the owner name and the description then fall back to "".
        BulletinInfo bulletinInfo = chatTypeChecker.getBulletinInfo(conversationId);
        UrlModel avatar = new UrlModel();
        // The avatar holds a one-element URL list with the group avatar, or "" when the helper
        // returns null.
        String[] avatarUrls = new String[1];
        GroupUtilCenter groupUtilCenter = GroupUtilCenter.INSTANCE;
        String avatarUrl = groupUtilCenter.getConversationHelper().getGroupAvatar(conv);
        if (avatarUrl == null) {
            avatarUrl = "";
        }
        avatarUrls[0] = avatarUrl;
        avatar.setUrlList(CollectionsKt.mutableListOf(avatarUrls));
        // The group name is passed on unchanged. ProfileItemData null-checks it, so a null name
        // throws there.
        String bulletinBoardName = groupUtilCenter.getConversationHelper().getGroupName(conv);
        if (bulletinInfo != null) {
            bulletin = bulletinInfo.ownerName;
        } else {
            bulletin = null;
        }
        // The local variable bulletin is reused, first for the owner name and then for the
        // description.
        String creatorName = bulletin == null ? "" : bulletin;
        if (bulletinInfo != null) {
            bulletin = bulletinInfo.description;
        } else {
            bulletin = null;
        }
        return new ProfileItemData(avatar, bulletinBoardName, creatorName, bulletin == null ? "" : bulletin);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
