/*
 * A shared property reference reading ChatListState's nullable Boolean dmEmpty, which
 * ChatListAssem observes to add or remove the DM empty view.
 */
package app.chatlist;

import kotlin.jvm.internal.PropertyReference1Impl;

final class DmEmptyProperty extends PropertyReference1Impl {
    public static final DmEmptyProperty INSTANCE = new DmEmptyProperty();

    DmEmptyProperty() {
        super(ChatListState.class, "dmEmpty", "getDmEmpty()Ljava/lang/Boolean;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((ChatListState) receiver).getDmEmpty();
    }
}
