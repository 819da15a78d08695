/*
 * View holder for a music share received as a multi-share message. It shows a music icon, the
 * track title, a count of users in plural form, and the cover images taken from the bound
 * MusicContent.
 */
package app.chat.holder;

import android.view.View;

import androidx.core.text.BidiFormatter;

import com.bytedance.im.core.model.Message2;

import format.FetchLogger;

import state.ResponseParam;

import chat.content.MusicContent;

import app.im.visibility.MessageViewType;

import app.im.session.ImConversation;

import app.resources.IconTokens;
import imres.Plurals;

import kotlin.jvm.internal.Intrinsics;

import app.ui.layout.ContentViewContainer;

public final class MultiReceiveMusicShareViewHolder extends BaseShareViewHolder<MusicContent> {
    public MultiReceiveMusicShareViewHolder(View view, MessageViewType messageType2, ImConversation imConversation) {
        super(view, messageType2, imConversation);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(messageType2, "type");
        Intrinsics.checkNotNullParameter(imConversation, "sessionInfo");
        setIcon(IconTokens.MUSIC);
        ContentViewContainer container = getContentContainer();
        // The container may be absent, in which case the property is simply not set.
        if (container != null) {
            container.setProperty(50331648, 17);
        }
    }

    @Override // app.chat.holder.BaseShareViewHolder
    public void onBind(Message2 message2, ResponseParam responseParam, Message2 refMessage, MusicContent musicContent) {
        Intrinsics.checkNotNullParameter(message2, "msg");
        Intrinsics.checkNotNullParameter(responseParam, "state");
        // A null content leaves the title, description and covers as they are.
        if (musicContent != null) {
            BidiFormatter bidiFormatter = BidiFormatter.getInstance();
            getTitleView().setText(musicContent.getTitle());
            getDescView().setVisibility(0);
            // The plural form is chosen by the user count. The formatted count is wrapped by
            // BidiFormatter so it keeps its order inside right-to-left text.
            getDescView().setText(mafService.getContext().getResources().getQuantityString(Plurals.im_content_name_on_board_n, musicContent.getUserCount(), new Object[]{bidiFormatter.unicodeWrap(FetchLogger.formatCount(musicContent.getUserCount()))}));
            // Covers load with the holder's configured load option and are tagged with a fixed
            // name string.
            loadCovers("ShareMusicMultiReceiveViewHolder", musicContent.getCoverUrls(), getConfig().getLoadOption());
        }
    }
}
