/*
 * A shared property reference reading ChatListState's nullable Boolean isEmpty; ChatListAssem
 * observes it to show or hide the empty status view.
 */
package app.chatlist;

import kotlin.jvm.internal.PropertyReference1Impl;

final class IsEmptyProperty extends PropertyReference1Impl {
    public static final IsEmptyProperty INSTANCE = new IsEmptyProperty();

    IsEmptyProperty() {
        super(ChatListState.class, "isEmpty", "isEmpty()Ljava/lang/Boolean;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((ChatListState) receiver).isEmpty();
    }
}
