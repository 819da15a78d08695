package chatdetail.ui;

import kotlin.jvm.internal.PropertyReference1Impl;

import state.DetailState;

/**
 * Selects DetailState's user event, which the block row subscription unwraps and ignores when
 * empty.
 */
final class UserPropertyRef extends PropertyReference1Impl {
    public static final UserPropertyRef INSTANCE = new UserPropertyRef();

    UserPropertyRef() {
        super(DetailState.class, "user", "getUser()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((DetailState) obj).getUser();
    }
}
