/*
 * Puts the SingleChatFragment into the shared assem container as UI content. ChatAssembler adds it
 * only for visible sessions of a supported type, alongside the single-chat hierarchy data.
 */
package app.chat.assembly;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.resources.ResourceIds2;
import app.chat.input.SingleChatFragment;
import store.UiContentBuilder;

final class SingleChatConfig extends Lambda implements Function1 {

    public static final SingleChatConfig INSTANCE = new SingleChatConfig();

    SingleChatConfig() {
        super(1);
    }

    public void configure(UiContentBuilder content) {
        content.setAssemClass(Reflection.getOrCreateKotlinClass(SingleChatFragment.class));
        content.setContainerId(ResourceIds2.assemContainer);
    }

    @Override
    public Object invoke(Object obj) {
        this.configure((UiContentBuilder) obj);
        return Unit.INSTANCE;
    }
}
