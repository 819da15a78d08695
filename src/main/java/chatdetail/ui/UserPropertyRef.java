package chatdetail.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.chat.single.SingleDetailState;

/**
 * Selects SingleDetailState's user event, which the block row subscription unwraps and ignores when
 * empty.
 */
final class UserPropertyRef extends PropertyReference1Impl {
    public static final UserPropertyRef INSTANCE = new UserPropertyRef();

    UserPropertyRef() {
        super(SingleDetailState.class, "userWrapper", "getUserWrapper()Lassem/vm/EventWrapper;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((SingleDetailState) obj).getUserWrapper();
    }
}
