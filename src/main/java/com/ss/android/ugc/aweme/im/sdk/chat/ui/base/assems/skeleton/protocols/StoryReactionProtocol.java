/*
 * Matches quoted messages whose quoted content is a thumbnail and wraps the layout result in
 * story-reaction send or receive skeleton data, which StoryReactionPowerCellSend and
 * StoryReactionPowerCellReceive draw. Because it is an assem, onCreate registers this instance
 * with the protocol registry under its logic assem. It then attaches a
 * StoryReactionLifecycleObserver to the host lifecycle, so the same instance is unregistered on
 * ON_DESTROY. matchesMessage also goes through that logic assem to find the quoted-item UI-state
 * factory it needs to inspect a message's quoted content.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols;

import androidx.lifecycle.Lifecycle;

import app.chat.cell.StoryReactionReceive;
import app.chat.cell.StoryReactionSend;

import com.bytedance.assem.provider.LogicAssemExtKt;
import com.bytedance.ies.powerlist.PowerCell;
import com.bytedance.im.core.model.Message2;
import com.ss.android.ugc.aweme.im.messagelist.api.cell.MessageListProtocolEnum;
import com.ss.android.ugc.aweme.im.sdk.chat.feature.quoted.factory.IQuotedItemUIStateFactory;
import com.ss.android.ugc.aweme.im.sdk.chat.messagelist.skeleton.protocol.SkeletonMessageListProtocol;

import quote.MessageQuoteUtils;

import kotlin.collections.CollectionsKt;

import protocol.ProtocolRegistry;

import im.entry.InviteLogger;

import java.util.List;

import config.SkeletonConfig;

import logic.LogicAssem;

import skeleton.SkeletonData;
import skeleton.SkeletonResult;

import quote.QuotedContent;
import quote.QuotedItemUIState;

import quote.media.QuotedThumbnail;

import kotlin.jvm.internal.Intrinsics;

import store.Assem;

public final class StoryReactionProtocol extends Assem implements SkeletonMessageListProtocol<StoryReactionSend, StoryReactionReceive> {

    /**
     * The cell classes are fixed per direction: sent messages render through
     * StoryReactionPowerCellSend and received ones through StoryReactionPowerCellReceive.
     */
    private final Class<? extends PowerCell<StoryReactionSend>> sendCellClass = StoryReactionPowerCellSend.class;
    private final Class<? extends PowerCell<StoryReactionReceive>> receiveCellClass = StoryReactionPowerCellReceive.class;
    private final SkeletonConfig config;
    private final MessageListProtocolEnum protocolEnum;
    @Override
    public void onCreate() {
        super.onCreate();
        LogicAssem logicAssem = LogicAssemExtKt.logicAssem(StoryReactionProtocol.this);
        // The registry entry is keyed by the logic assem plus the SkeletonMessageListProtocol
        // class, the same pair StoryReactionLifecycleObserver later passes to unregister.
        ProtocolRegistry.register(logicAssem, SkeletonMessageListProtocol.class, CollectionsKt.listOf(new SkeletonMessageListProtocol[]{this}), true);
        // With no host lifecycle owner no observer is added, and then nothing in this class ever
        // unregisters the protocol.
        Lifecycle lifecycle = getHostLifecycleOwner() == null ? null : getHostLifecycleOwner().getLifecycle();
        if (lifecycle != null) {
            lifecycle.addObserver(new StoryReactionLifecycleObserver(logicAssem, StoryReactionProtocol.this));
        }
    }

    public StoryReactionProtocol() {
        InviteLogger.INSTANCE.getLogger();
        config = new SkeletonConfig(7, 1805);
        protocolEnum = MessageListProtocolEnum.STORY_2_0_REACTION;
    }

    @Override
    public SkeletonData buildSkeleton(SkeletonResult skeletonResult, List<? extends Message2> list, Message2 message2, int i) {
        return SkeletonMessageListProtocol.DefaultImpls.buildSkeleton(this, skeletonResult, list, message2, i);
    }

    @Override
    public boolean isEnabled() {
        return SkeletonMessageListProtocol.DefaultImpls.isEnabled(this);
    }


    @Override
    public Class<? extends PowerCell<StoryReactionSend>> getSendCellClass() {
        return sendCellClass;
    }

    @Override
    public Class<? extends PowerCell<StoryReactionReceive>> getReceiveCellClass() {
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
        // A message matches only when every step succeeds: it is a quote message, the factory
        // ability is found, the factory yields a UI state with content, that content is a
        // QuotedThumbnail, and the message is not recalled. A null at any step falls through to
        // false.
        if (MessageQuoteUtils.isQuoteMessage(msg)) {
            LogicAssem logicAssem = LogicAssemExtKt.logicAssem(this);
            IQuotedItemUIStateFactory factory = LogicAssemExtKt.findAbility(logicAssem, IQuotedItemUIStateFactory.class, null);
            QuotedItemUIState quoteState = factory == null ? null : factory.buildUiState(msg);
            QuotedContent content = quoteState == null ? null : quoteState.getContent();

            if (content instanceof QuotedThumbnail && !msg.isRecalled()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public StoryReactionSend buildSendSkeleton(List<? extends Message2> messages, Message2 message, int i, SkeletonResult skeletonLayoutData) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(skeletonLayoutData, "skeletonLayoutData");
        // The message list, message and index are only null-checked; the skeleton data is built
        // from the layout result alone, the same as in buildReceiveSkeleton.
        return new StoryReactionSend(skeletonLayoutData);
    }

    @Override
    public StoryReactionReceive buildReceiveSkeleton(List<? extends Message2> messages, Message2 message, int i, SkeletonResult skeletonLayoutData) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(skeletonLayoutData, "skeletonLayoutData");
        return new StoryReactionReceive(skeletonLayoutData);
    }
}
