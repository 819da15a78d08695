/*
 * Declares how a message type joins the skeleton message list: separate send and receive cell
 * classes, a config, a message matcher, and one builder per side. DefaultImpls holds the shared
 * bodies. isEnabled reads a global modularisation flag. buildSkeleton sends the user's own
 * messages to the send builder and all others to the receive builder, with the same base result.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.protocol;

import app.im.config.SkeletonModularisation;

import helper.MessageHelper;
import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.messagelist.api.cell.MessageListProtocolEnum;

import protocol.Protocol;

import java.util.List;

import skeleton.SkeletonData;
import skeleton.SkeletonResult;

import kotlin.jvm.internal.Intrinsics;

import config.SkeletonConfig;

public interface SkeletonMessageListProtocol<SEND extends SkeletonData, RECEIVE extends SkeletonData> extends Protocol {
    Class<? extends PowerCell<SEND>> getSendCellClass();

    Class<? extends PowerCell<RECEIVE>> getReceiveCellClass();

    SkeletonConfig getSkeletonConfig();

    boolean matchesMessage(Message2 message);

    SEND buildSendSkeleton(List<? extends Message2> messages, Message2 message, int index, SkeletonResult baseSkeletonData);

    RECEIVE buildReceiveSkeleton(List<? extends Message2> messages, Message2 message, int index, SkeletonResult baseSkeletonData);

    MessageListProtocolEnum getProtocolType();

    public static final class DefaultImpls {
        /**
         * Ignores the protocol instance, so every implementation delegating here gets the same
         * global answer.
         */
        public static <SEND extends SkeletonData, RECEIVE extends SkeletonData> boolean isEnabled(SkeletonMessageListProtocol<SEND, RECEIVE> $this) {
            return SkeletonModularisation.instance.isSkeletonModularisationEnabled();
        }

        // Sent messages get the send skeleton, all others the receive skeleton.
        public static <SEND extends SkeletonData, RECEIVE extends SkeletonData> SkeletonData buildSkeleton(SkeletonMessageListProtocol<SEND, RECEIVE> $this, SkeletonResult baseSkeletonData, List<? extends Message2> messages, Message2 targetMessage, int relativePosition) {
            // Each check throws on null, so neither builder is reached with a null base result,
            // list or message.
            Intrinsics.checkNotNullParameter(baseSkeletonData, "baseSkeletonData");
            Intrinsics.checkNotNullParameter(messages, "messages");
            Intrinsics.checkNotNullParameter(targetMessage, "message");
            if (MessageHelper.isOwnMessage(targetMessage)) {
                // Arguments are reordered: the base result moves from first to last, and
                // relativePosition becomes the builder's index.
                return $this.buildSendSkeleton(messages, targetMessage, relativePosition, baseSkeletonData);
            }
            return $this.buildReceiveSkeleton(messages, targetMessage, relativePosition, baseSkeletonData);
        }
    }

    boolean isEnabled();

    SkeletonData buildSkeleton(SkeletonResult baseSkeletonData, List<? extends Message2> messages, Message2 message, int index);
}
