package storyanim;

import app.subscribe.AssemFragmentState;
import assem.vm.EventWrapper;

/** The story-reply animation of a chat: the uuid of the message to animate next, once. */
public final class StoryAnimState implements AssemFragmentState {
    private final EventWrapper<String> animMessageUuid;

    public StoryAnimState(EventWrapper<String> animMessageUuid) {
        this.animMessageUuid = animMessageUuid;
    }

    /** Bit 1 of mask: no message yet. */
    public StoryAnimState(EventWrapper<String> animMessageUuid, int mask, Object marker) {
        this((mask & 1) != 0 ? null : animMessageUuid);
    }

    public final EventWrapper<String> getAnimMessageUuid() {
        return animMessageUuid;
    }

    public final StoryAnimState copy(EventWrapper<String> animMessageUuid) {
        return new StoryAnimState(animMessageUuid);
    }
}
