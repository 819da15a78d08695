package chatdetail.ui;

import rf2.c0_2;

import state.DetailState;

/**
 * Selects DetailState's muted flag, boxed as Boolean, for the mute switch subscription.
 */
final class MutedPropertyRef extends c0_2 {
    public static final MutedPropertyRef INSTANCE = new MutedPropertyRef();

    MutedPropertyRef() {
        super(DetailState.class, "muted", "getMuted()Z", 0);
    }

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((DetailState) obj).isMuted());
    }
}
