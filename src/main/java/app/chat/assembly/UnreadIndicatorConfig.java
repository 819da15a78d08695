/*
 * Places the unread indicator assem in the shared container as UI content. ChatAssembler adds it
 * last, and only for visible sessions whose conversation id is a single chat and not a group.
 */
package app.chat.assembly;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.unreadindicator.UnreadIndicatorAssem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.resources.ResourceIds2;
import store.UiContentBuilder;

final class UnreadIndicatorConfig extends Lambda implements Function1 {

    public static final UnreadIndicatorConfig INSTANCE = new UnreadIndicatorConfig();

    UnreadIndicatorConfig() {
        super(1);
    }

    public void configure(UiContentBuilder content) {
        content.setAssemClass(Reflection.getOrCreateKotlinClass(UnreadIndicatorAssem.class));
        content.setContainerId(ResourceIds2.assemContainer);
    }

    @Override
    public Object invoke(Object obj) {
        this.configure((UiContentBuilder) obj);
        return Unit.INSTANCE;
    }
}
