package chatdetail.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.chat.single.SingleDetailState;

/**
 * Selects SingleDetailState's mute flag, boxed as Boolean, for the mute switch subscription.
 */
final class MutedPropertyRef extends PropertyReference1Impl {
    public static final MutedPropertyRef INSTANCE = new MutedPropertyRef();

    MutedPropertyRef() {
        super(SingleDetailState.class, "mute", "getMute()Z", 0);
    }

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((SingleDetailState) obj).getMute());
    }
}
