/*
 * A shared property reference reading ChatListState's refresh event, which ChatListAssem observes
 * to either scroll to the top or refresh every refreshable chunk.
 */
package app.chatlist;

import kotlin.jvm.internal.PropertyReference1Impl;

final class RefreshProperty extends PropertyReference1Impl {
    public static final RefreshProperty INSTANCE = new RefreshProperty();

    RefreshProperty() {
        super(ChatListState.class, "refresh", "getRefresh()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((ChatListState) receiver).getRefresh();
    }
}
