package chatdetail.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

import state.DetailState;

/**
 * Selects DetailState's muted flag, boxed as Boolean, for the mute switch subscription.
 */
final class MutedPropertyRef extends PropertyReference1Impl {
    public static final MutedPropertyRef INSTANCE = new MutedPropertyRef();

    MutedPropertyRef() {
        super(DetailState.class, "muted", "getMuted()Z", 0);
    }

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((DetailState) obj).isMuted());
    }
}
