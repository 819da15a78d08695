/*
 * Message-list protocol for card messages. It names the send and receive power cells, a skeleton
 * config with one message type and the AWEME_CARD protocol type. matchesMessage filters out
 * recalled messages and restricted ones whose restriction is not lifted. The two build methods
 * produce the send and receive skeleton models, each combining the layout data with a bubble style
 * built from the app context. buildSkeleton and isEnabled delegate to the interface's default
 * implementations.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols;

import app.chat.cell.CardAssemReceive;
import app.chat.cell.CardAssemSend;

import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.messagelist.api.cell.MessageListProtocolEnum;
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.protocol.SkeletonMessageListProtocol;

import im.entry.InviteLogger;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.message.util.MessageGroupKt;
import app.ui.layout.BubbleStyler;

import message.MessageHelper;

import app.meta.AppContext;

import config.SkeletonConfig;

import skeleton.SkeletonData;
import skeleton.SkeletonResult;

public final class AwemeCardProtocol implements SkeletonMessageListProtocol<CardAssemSend, CardAssemReceive> {
    /**
     * All four fields are set once in the constructor and returned unchanged by the getters.
     */
    private final Class<? extends PowerCell<CardAssemSend>> sendCellClass;
    private final Class<? extends PowerCell<CardAssemReceive>> receiveCellClass;
    private final SkeletonConfig layoutConfig;
    private final MessageListProtocolEnum protocolEnum;

    @Override
    public SkeletonData buildSkeleton(SkeletonResult skeletonLayoutData, List<? extends Message2> messages, Message2 message, int index) {
        // Delegates with this as the receiver; no card-specific logic is added here.
        return SkeletonMessageListProtocol.DefaultImpls.buildSkeleton(this, skeletonLayoutData, messages, message, index);
    }

    @Override
    public boolean isEnabled() {
        return SkeletonMessageListProtocol.DefaultImpls.isEnabled(this);
    }

    public AwemeCardProtocol() {
        this.sendCellClass = AwemeCardPowerCellSend.class;
        this.receiveCellClass = AwemeCardPowerCellReceive.class;

        // Exactly one message type is handed to SkeletonConfig. The getLogger result in between is
        // discarded.
        int[] messageTypes = new int[1];
        InviteLogger.INSTANCE.getLogger();
        messageTypes[0] = 1809;
        // The config is built once per protocol instance and the same object is returned by every
        // getSkeletonConfig call.
        this.layoutConfig = new SkeletonConfig(messageTypes);

        this.protocolEnum = MessageListProtocolEnum.AWEME_CARD;
    }

    @Override
    public Class<? extends PowerCell<CardAssemSend>> getSendCellClass() {
        return this.sendCellClass;
    }

    @Override
    public Class<? extends PowerCell<CardAssemReceive>> getReceiveCellClass() {
        return this.receiveCellClass;
    }

    @Override
    public SkeletonConfig getSkeletonConfig() {
        return this.layoutConfig;
    }

    @Override
    public MessageListProtocolEnum getProtocolType() {
        return this.protocolEnum;
    }

    @Override
    public boolean matchesMessage(Message2 msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Worked cases: a recalled message never matches; a restricted message matches only once
        // its restriction is lifted; an unrestricted message that is not recalled matches. A null
        // msg throws in the check above.
        return (!MessageHelper.isRestricted(msg) || MessageHelper.isRestrictionLifted(msg)) && !msg.isRecalled();
    }

    @Override
    public CardAssemSend buildSendSkeleton(List<? extends Message2> messages, Message2 message, int index, SkeletonResult skeletonLayoutData) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(skeletonLayoutData, "skeletonLayoutData");
        // The group break compares the message with the one at index + 1; getOrNull gives null
        // past the end, e.g. for index 2 of 3 messages the neighbour is null. The third style
        // argument is always true and the fourth is the isOwnMessage result.
        return new CardAssemSend(skeletonLayoutData, BubbleStyler.create(AppContext.INSTANCE.getContext(), MessageGroupKt.isGroupBreak(message, CollectionsKt.getOrNull(messages, index + 1)), true, helper.MessageHelper.isOwnMessage(message)));
    }

    @Override
    public CardAssemReceive buildReceiveSkeleton(List<? extends Message2> messages, Message2 message, int index, SkeletonResult skeletonLayoutData) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(skeletonLayoutData, "skeletonLayoutData");
        // Inputs mirror buildSendSkeleton exactly; only the returned model type differs.
        return new CardAssemReceive(skeletonLayoutData, BubbleStyler.create(AppContext.INSTANCE.getContext(), MessageGroupKt.isGroupBreak(message, CollectionsKt.getOrNull(messages, index + 1)), true, helper.MessageHelper.isOwnMessage(message)));
    }
}
