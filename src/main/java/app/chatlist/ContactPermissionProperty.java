/*
 * A shared property reference reading ChatListState's contactPermissionResult event. ChatListAssem
 * selects it so that a true result resets the chunk statuses and reloads every chunk.
 */
package app.chatlist;

import kotlin.jvm.internal.PropertyReference1Impl;

final class ContactPermissionProperty extends PropertyReference1Impl {
    public static final ContactPermissionProperty INSTANCE = new ContactPermissionProperty();

    ContactPermissionProperty() {
        super(ChatListState.class, "contactPermissionResult", "getContactPermissionResult()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((ChatListState) receiver).getContactPermissionResult();
    }
}
