/*
 * Picks at most one incoming quote message per batch to play the story reaction animation, and
 * publishes its uuid as a one-shot event in the view model state. It decides with shouldAnimate.
 * That check skips excluded and non-quote messages, skips messages older than the last index it
 * saw, and saves each accepted index to a Keva repo per conversation. Views then ask
 * isCurrentMessage whether a uuid is the pending one, and they call clearCurrentMessage to consume
 * it.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.storyreaction;

import messaging.MessageHelper;

import com.bytedance.assem.arch.viewModel.AssemViewModel;
import com.bytedance.im.core.model.Message2;
import com.bytedance.keva.Keva;

import quote.MessageQuoteUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import assem.vm.EventWrapper;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import storyanim.StoryAnimState;

public final class StoryV2AnimViewModel extends AssemViewModel<StoryAnimState> {

    public static final Companion Companion = new Companion(null);

    /**
     * Turns a repo name into a Keva store. It is called once, by the lazy kevaRepo initializer.
     */
    private final Function1<String, Keva> kevaProvider;

    /**
     * Caches the stored index across calls; it is loaded from Keva only while null, keyed by the
     * first checked message's conversation.
     */
    private Long lastAnimIndex;

    /**
     * This is created on first use with no locking, because of mode NONE, so the view model must
     * be used from one thread.
     */
    private final Lazy kevaRepo$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new KevaRepoInitializer());

    // Bit 0 of mask selects the default Keva repo lookup instead of getKeva.
    public StoryV2AnimViewModel(Function1 getKeva, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? KevaRepoGetter.INSTANCE : getKeva);
    }

    @Override
    protected StoryAnimState defaultState() {
        // Mask 1 asks the Kotlin default constructor to use the default for the first parameter,
        // so the initial state holds its default animMessageUuid.
        return new StoryAnimState(null, 1, null);
    }

    private final Keva getKevaRepo() {
        return (Keva) this.kevaRepo$delegate.getValue();
    }

    private final boolean shouldAnimate(Message2 msg) {
        if (MessageHelper.isExcluded(msg)) {
            return false;
        }
        if (!MessageQuoteUtils.isQuoteMessage(msg)) {
            return false;
        }
        if (this.lastAnimIndex == null) {
            // The default of -1 means a conversation with no stored index accepts any message
            // whose index is 0 or higher.
            this.lastAnimIndex = getKevaRepo().getLong(msg.getConversationId(), -1L);
        }
        long index = msg.getIndex();
        Long lastIndex = this.lastAnimIndex;
        // Messages older than the last stored index have already been handled.
        if (index < (lastIndex != null ? lastIndex.longValue() : -1L)) {
            return false;
        }
        String conversationId = msg.getConversationId();
        // The index is saved even when the message is then rejected for its reaction_anim flag.
        // Example: with a last index of 7, a message at index 9 stores 9, and later messages below
        // 9 return false.
        saveLastIndex(conversationId, msg.getIndex());
        // A message whose local ext already has reaction_anim set to "1" is not animated again.
        return !Objects.equals(msg.getLocalExt().get("reaction_anim"), "1");
    }

    private final void saveLastIndex(String conversation, long index) {
        this.lastAnimIndex = Long.valueOf(index);
        getKevaRepo().storeLong(conversation, index);
    }

    /**
     * Stops at the first message that shouldAnimate accepts. Because shouldAnimate saves indexes
     * as a side effect, only the messages up to that point update the stored index. If no message
     * qualifies, the state is left as it is.
     */
    public final void handleMessages(List<? extends Message2> msgList) {
        Object next;
        Iterator<? extends Message2> it = msgList.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (shouldAnimate((Message2) next)) {
                break;
            }
        }
        Message2 message = (Message2) next;
        if (message == null) {
            return;
        }
        setState(new MarkMessageState(message));
    }

    /**
     * Returns true only when a pending event exists, has not been handled, and holds exactly this
     * uuid. The check reads the event without consuming it.
     */
    public final boolean isCurrentMessage(String msgUUID) {
        EventWrapper<String> event = getState().getAnimMessageUuid();
        boolean isCurrent = event != null && !event.hasBeenHandled() && Objects.equals(msgUUID, event.peekContent());
        if (isCurrent) {
            EventWrapper<String> currentEvent = getState().getAnimMessageUuid();
            if (currentEvent != null) {
                currentEvent.peekContent();
            }
        }
        return isCurrent;
    }

    /**
     * Consumes the pending event through getContentIfNotHandled and discards the returned uuid.
     */
    public final void clearCurrentMessage() {
        EventWrapper<String> event = getState().getAnimMessageUuid();
        if (event != null) {
            event.getContentIfNotHandled();
        }
    }

    public StoryV2AnimViewModel() {
        // Passes mask 1, so Keva.getRepo through KevaRepoGetter supplies the store.
        this(null, 1, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    final class KevaRepoInitializer extends Lambda<Keva> implements Function0<Keva> {
        KevaRepoInitializer() {
            super(0);
        }

        @Override
        public final Keva invoke() {
            // Every instance shares the same repo name, so stored indexes are keyed only by
            // conversation id.
            return (Keva) StoryV2AnimViewModel.this.kevaProvider.invoke("story_v2_anim");
        }
    }

    public StoryV2AnimViewModel(Function1<? super String, ? extends Keva> getKeva) {
        this.kevaProvider = (Function1<String, Keva>) getKeva;
    }
}
