/*
 * Places the group chat assem in the shared assem container. ChatAssembler uses it only for
 * visible group sessions that are neither a supported type nor a comment chat.
 */
package app.chat.assembly;

import im.groupchat.GroupChatAssem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.resources.ResourceIds2;
import store.UiContentBuilder;

final class GroupChatConfig extends Lambda implements Function1 {

    public static final GroupChatConfig INSTANCE = new GroupChatConfig();

    /**
     * Arity 1: the single argument is a UiContentBuilder.
     */
    GroupChatConfig() {
        super(1);
    }

    public void configure(UiContentBuilder content) {
        content.setAssemClass(Reflection.getOrCreateKotlinClass(GroupChatAssem.class));
        content.setContainerId(ResourceIds2.assemContainer);
    }

    @Override
    public Object invoke(Object obj) {
        this.configure((UiContentBuilder) obj);
        return Unit.INSTANCE;
    }
}
