/*
 * Sets up the message list as a UI content assem inside the shared container. ChatAssembler
 * registers it for every session, whether hidden or visible.
 */
package app.chat.assembly;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.mesagelist.MessageListAssem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.resources.ResourceIds2;
import store.UiContentBuilder;

final class MessageListConfig extends Lambda implements Function1 {

    public static final MessageListConfig INSTANCE = new MessageListConfig();

    MessageListConfig() {
        super(1);
    }

    public void configure(UiContentBuilder content) {
        content.setAssemClass(Reflection.getOrCreateKotlinClass(MessageListAssem.class));
        content.setContainerId(ResourceIds2.assemContainer);
    }

    @Override
    public Object invoke(Object obj) {
        this.configure((UiContentBuilder) obj);
        return Unit.INSTANCE;
    }
}
