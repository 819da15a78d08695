/*
 * Supplies the UI-content settings for the bulletin board chat assem. ChatAssembler passes this
 * shared singleton to uiContentAssem, and configure fills the builder with the assem class and the
 * common container id.
 */
package app.chat.assembly;

import com.ss.android.ugc.aweme.im.sdk.chat.feature.bulletin.assem.BulletinBoardChatAssem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.resources.ResourceIds2;
import store.UiContentBuilder;

final class BulletinBoardAssemConfig extends Lambda implements Function1 {

    public static final BulletinBoardAssemConfig INSTANCE = new BulletinBoardAssemConfig();

    BulletinBoardAssemConfig() {
        // Arity 1 tells the Kotlin runtime that this lambda takes exactly one argument.
        super(1);
    }

    public void configure(UiContentBuilder content) {
        content.setAssemClass(Reflection.getOrCreateKotlinClass(BulletinBoardChatAssem.class));
        content.setContainerId(ResourceIds2.assemContainer);
    }

    @Override
    public Object invoke(Object obj) {
        this.configure((UiContentBuilder) obj);
        return Unit.INSTANCE;
    }
}
