/*
 * Acts as a state reducer: it wraps the message's uuid in a new EventWrapper and passes it to
 * StoryAnimState.copy. This yields the state that handleMessages sets.
 */
package com.ss.android.ugc.aweme.im.sdk.chat.feature.storyreaction;

import com.bytedance.im.core.model.Message2;

import assem.vm.EventWrapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import storyanim.StoryAnimState;

final class MarkMessageState extends Lambda<StoryAnimState> implements Function1<StoryAnimState, StoryAnimState> {

    final Message2 message;

    MarkMessageState(Message2 message) {
        super(1);
        this.message = message;
    }

    @Override
    public final StoryAnimState invoke(StoryAnimState state) {
        return state.copy(new EventWrapper<>(this.message.getUuid()));
    }
}
