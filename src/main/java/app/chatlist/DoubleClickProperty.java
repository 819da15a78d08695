/*
 * A shared property reference reading ChatListState's doubleClick event. ChatListAssem subscribes
 * with it and reloads the DM chunk when the unhandled value is true.
 */
package app.chatlist;

import kotlin.jvm.internal.PropertyReference1Impl;

final class DoubleClickProperty extends PropertyReference1Impl {
    public static final DoubleClickProperty INSTANCE = new DoubleClickProperty();

    DoubleClickProperty() {
        super(ChatListState.class, "doubleClick", "getDoubleClick()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((ChatListState) receiver).getDoubleClick();
    }
}
