/*
 * Describes the report screen as UI content for the chat. ChatAssembler hands this singleton to
 * uiContentAssem only for hidden sessions, and the builder receives the ChatReportFragment class
 * plus the shared assem container id.
 */
package app.chat.assembly;

import chat.report.ChatReportFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.resources.ResourceIds2;
import store.UiContentBuilder;

final class ChatReportConfig extends Lambda implements Function1 {

    public static final ChatReportConfig INSTANCE = new ChatReportConfig();

    ChatReportConfig() {
        super(1);
    }

    public void configure(UiContentBuilder content) {
        content.setAssemClass(Reflection.getOrCreateKotlinClass(ChatReportFragment.class));
        content.setContainerId(ResourceIds2.assemContainer);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a UiContentBuilder fails here with ClassCastException.
        this.configure((UiContentBuilder) obj);
        return Unit.INSTANCE;
    }
}
