/*
 * A shared Kotlin property reference to ChatListState's bannerState event. ChatListAssem passes it
 * as the selector for its banner subscription, and reading it calls getBannerState.
 */
package app.chatlist;

import kotlin.jvm.internal.PropertyReference1Impl;

final class BannerStateProperty extends PropertyReference1Impl {
    public static final BannerStateProperty INSTANCE = new BannerStateProperty();

    BannerStateProperty() {
        super(ChatListState.class, "bannerState", "getBannerState()Lcom/bytedance/assem/arch/extensions/AssemEvent;", 0);
    }

    @Override
    public Object get(Object receiver) {
        return ((ChatListState) receiver).getBannerState();
    }
}
