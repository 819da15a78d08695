/*
 * Claims text messages that are not recalled and pass the emoji-only check while the big-emoji
 * switch is on, and wraps the layout result in big-emoji send or receive skeleton data. Rendering
 * goes to TextBigEmojiPowerCellSend and TextBigEmojiPowerCellReceive, which both bind through
 * TextItemBinder. Unlike StoryReactionProtocol, it is a plain implementation that registers
 * nothing itself and holds no lifecycle state. buildSkeleton and isEnabled defer to the
 * interface's default implementations.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols;

import app.chat.cell.TextBigEmojiReceive;
import app.chat.cell.TextBigEmojiSkeletonLayoutDataSend;

import popup.EmojiPopupConfig;

import chat.content.ChatContentParser;

import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.message.content.TextContent;
import com.ss.android.ugc.aweme.im.messagelist.api.cell.MessageListProtocolEnum;
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.protocol.SkeletonMessageListProtocol;

import java.util.List;

import config.SkeletonConfig;

import skeleton.SkeletonData;
import skeleton.SkeletonResult;

import kotlin.jvm.internal.Intrinsics;

import sticker.util.EmojiChecker;

public final class TextBigEmojiProtocol implements SkeletonMessageListProtocol<TextBigEmojiSkeletonLayoutDataSend, TextBigEmojiReceive> {

    private final Class<? extends PowerCell<TextBigEmojiSkeletonLayoutDataSend>> sendCellClass = TextBigEmojiPowerCellSend.class;
    private final Class<? extends PowerCell<TextBigEmojiReceive>> receiveCellClass = TextBigEmojiPowerCellReceive.class;
    /**
     * Built with the single-argument SkeletonConfig constructor, whereas StoryReactionProtocol
     * passes two values.
     */
    private final SkeletonConfig config = new SkeletonConfig(7);
    private final MessageListProtocolEnum protocolEnum = MessageListProtocolEnum.TEXT_BIG_EMOJI;

    @Override
    public SkeletonData buildSkeleton(SkeletonResult skeletonResult, List<? extends Message2> list, Message2 message2, int i) {
        return SkeletonMessageListProtocol.DefaultImpls.buildSkeleton(this, skeletonResult, list, message2, i);
    }

    @Override
    public boolean isEnabled() {
        return SkeletonMessageListProtocol.DefaultImpls.isEnabled(this);
    }

    @Override
    public Class<? extends PowerCell<TextBigEmojiSkeletonLayoutDataSend>> getSendCellClass() {
        return sendCellClass;
    }

    @Override
    public Class<? extends PowerCell<TextBigEmojiReceive>> getReceiveCellClass() {
        return receiveCellClass;
    }

    @Override
    public SkeletonConfig getSkeletonConfig() {
        return config;
    }

    @Override
    public MessageListProtocolEnum getProtocolType() {
        return protocolEnum;
    }

    @Override
    public boolean matchesMessage(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Recalled messages are rejected before parsing, so their content is never read.
        if (msg.isRecalled()) {
            return false;
        }
        TextContent content = (TextContent) ChatContentParser.parse(msg);
        // The checks short-circuit in order: a null parse result stops evaluation before the
        // switch is read, and the emoji-only scan of the text runs only while the big-emoji switch
        // is enabled.
        return content != null && EmojiPopupConfig.bigEmojiSwitch.isEnabled() && EmojiChecker.isEmojiOnly(content.getText(), 3);
    }

    @Override
    public TextBigEmojiSkeletonLayoutDataSend buildSendSkeleton(List<? extends Message2> messages, Message2 message, int i, SkeletonResult skeletonLayoutData) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(skeletonLayoutData, "skeletonLayoutData");
        // Only the layout result feeds the skeleton data; the message list, message and index are
        // checked for null and otherwise unused.
        return new TextBigEmojiSkeletonLayoutDataSend(skeletonLayoutData);
    }

    @Override
    public TextBigEmojiReceive buildReceiveSkeleton(List<? extends Message2> messages, Message2 message, int i, SkeletonResult skeletonLayoutData) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(skeletonLayoutData, "skeletonLayoutData");
        return new TextBigEmojiReceive(skeletonLayoutData);
    }
}
