/*
 * Adds the story reaction protocol class as a logic assem. ChatAssembler registers it for every
 * session, second after the skeleton layout.
 */
package app.chat.assembly;

import com.ss.android.ugc.aweme.im.sdk.chat.ui.base.assems.skeleton.protocols.StoryReactionProtocol;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import store.AssemBuilder;

final class StoryReactionConfig extends Lambda implements Function1 {

    public static final StoryReactionConfig INSTANCE = new StoryReactionConfig();

    StoryReactionConfig() {
        super(1);
    }

    public void configure(AssemBuilder assem) {
        assem.addAssem(Reflection.getOrCreateKotlinClass(StoryReactionProtocol.class));
    }

    @Override
    public Object invoke(Object obj) {
        this.configure((AssemBuilder) obj);
        return Unit.INSTANCE;
    }
}
